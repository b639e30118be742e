/*
 * Shows supplier units as an expandable list. Each Supplier is a group row with name, address and
 * up to four certificate warning lines, and its pictures are split into child rows of three.
 * getChildrenCount sets the number of picture rows and so decides where the closing divider goes,
 * in both getChildView and getGroupView. Warning lines come from the supplier's CertificateWarn
 * list and are matched to the holder's fixed views by position.
 */
package com.belvalin.supervisor.activitys.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.entity.Attachment;
import com.belvalin.supervisor.entity.user.CertificateWarn;
import com.belvalin.supervisor.entity.user.Supplier;
import com.belvalin.supervisor.util.ImageLoaderUtil;

import java.util.List;

/**
 * 主要供货单位
 */
public final class SupplierExpandableAdapter extends BaseExpandableListAdapter {
    
    private List<Supplier> suppliers;
    
    /**
     * Kept for looking up text colours while binding.
     */
    private Context context;
    private LayoutInflater inflater;
    
    public SupplierExpandableAdapter(Context context, List<Supplier> suppliers) {
        super();
        this.suppliers = suppliers;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    
    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public final View getChildView(final int groupPosition,final int childPosition,
            boolean isLastChild,View convertView, ViewGroup parent) {
        
        SupplierPictureRowHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_supplier_pic, parent, false);
            holder = new SupplierPictureRowHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (SupplierPictureRowHolder) convertView.getTag();
        }
        
        // Child row n shows pictures 3n to 3n+2. The first picture always exists, because
        // getChildrenCount rounds up and so a row exists only when it starts inside the list.
        List<Attachment> picList = suppliers.get(groupPosition).getPicList();
        
        int size = picList.size();
        int index = childPosition * 3;
        
        String url1 = new StringBuilder().append("https://files.example/fdWebFile").
                append(picList.get(index).getFilePath()).toString();
        ImageLoaderUtil.displayImage(url1, holder.firstImage);
        
        // Missing second and third slots are cleared so a recycled row shows no pictures from an
        // earlier supplier. For example, 5 pictures give a second row with two images and an empty
        // third slot.
        if (index + 1 < size) {
            String url2 = new StringBuilder().append("https://files.example/fdWebFile").
                    append(picList.get(index + 1).getFilePath()).toString();
            ImageLoaderUtil.displayImage(url2, holder.secondImage);
        } else {
            holder.secondImage.setImageDrawable(null);
        }
        
        if (index + 2 < size) {
            String url3 = new StringBuilder().append("https://files.example/fdWebFile").
                    append(picList.get(index + 2).getFilePath()).toString();
            ImageLoaderUtil.displayImage(url3, holder.thirdImage);
        } else {
            holder.thirdImage.setImageDrawable(null);
        }
        // Only the group's last picture row shows the divider.
        if (childPosition == getChildrenCount(groupPosition) - 1) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        List<Attachment> picList = suppliers.get(groupPosition).getPicList();
        if (picList == null || picList.isEmpty()) {
            return 0;
        }
        // Rounds the picture count up to whole rows of three: 4 pictures give 1 + 1 = 2 rows, and
        // 3 pictures give 1. A null or empty list gives 0 rows.
        return picList.size() / 3 + (picList.size() % 3 == 0 ? 0 : 1);
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public final int getGroupCount() {
        return (suppliers == null) ? 0 : suppliers.size();
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded,
            View convertView, ViewGroup parent) {
        
        SupplierHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_supplier, parent,false);
            
            holder = new SupplierHolder(this, convertView);
            
            convertView.setTag(holder);
        } else {
            holder = (SupplierHolder) convertView.getTag();
        }
        
        Supplier supplier = suppliers.get(groupPosition);
        
        // Set on every bind, so a reused row always shows the name in black.
        holder.nameView.setTextColor(context.getResources().getColor(R.color.text_black));
        holder.nameView.setText(supplier.getName());
        
        StringBuilder builder = new StringBuilder();
        String address = supplier.getContactAddress();
        builder.append("地址：").append(TextUtils.isEmpty(address) ? "" : address);
        holder.addressView.setText(builder.toString());
        
        List<CertificateWarn> certificateWarns = supplier.getListDtoCertificateWarns();
        if (certificateWarns != null) {
            // Only as many warnings as there are warning views are shown. For example, with 6
            // warnings and 4 views, the fifth and sixth warnings are dropped.
            int size = Math.min(certificateWarns.size(), holder.warnViews.size());
            builder.delete(0, builder.length());
            // i is declared outside the loop so the trailing loop continues from the first unused
            // view; for example, 2 warnings leave views 2 and 3 to be hidden.
            int i = 0;
            for (; i < size; i++) {
                CertificateWarn warn = certificateWarns.get(i);
                builder.delete(0, builder.length());
                
                String warnName = warn.getCertificateWarnName();
                // A warning missing its name, its number or its date hides its line entirely
                // instead of showing partial text.
                if (TextUtils.isEmpty(warnName)) {
                    holder.warnViews.get(i).setVisibility(View.GONE);
                    continue;
                }
                builder.append(warnName).append("：");
                
                String warnNum = warn.getCertificateWarnNum();
                if (TextUtils.isEmpty(warnNum)) {
                    holder.warnViews.get(i).setVisibility(View.GONE);
                    continue;
                } else {
                    builder.append(warnNum);
                }
                
                String warnDate = warn.getCertificateWarnDate();
                if (TextUtils.isEmpty(warnDate)) {
                    holder.warnViews.get(i).setVisibility(View.GONE);
                    continue;
                } else {
                    // A complete warning reads name：number(到期日date); for example, name L, number 7
                    // and date D give L：7(到期日D).
                    builder.append("(");
                    builder.append("到期日" + warnDate).append(")");
                }
                holder.warnViews.get(i).setVisibility(View.VISIBLE);
                holder.warnViews.get(i).setText(builder.toString());
                // isStats true paints the line red and false paints it gray; the colour is set on
                // each bind because views are reused.
                if (warn.isStats()) {
                    holder.warnViews.get(i).setTextColor(context.getResources().getColor(R.color.text_red));
                } else {
                    holder.warnViews.get(i).setTextColor(context.getResources().getColor(R.color.text_gray));
                }
            }
            // hide the certificate rows left over from a recycled view
            for (; i < holder.warnViews.size(); i++) {
                holder.warnViews.get(i).setVisibility(View.GONE);
            }
        } else {
            // With no warning list, every warning line is hidden.
            for (int j = 0; j < holder.warnViews.size(); j++) {
                holder.warnViews.get(j).setVisibility(View.GONE);
            }
        }
        
        // A supplier without pictures puts the divider under its group row, since no child row
        // follows to carry it.
        if (getChildrenCount(groupPosition) == 0) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition,
            int childPosition) {
        return false;
    }

}

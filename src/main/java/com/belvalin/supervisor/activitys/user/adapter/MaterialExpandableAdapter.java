/*
 * Shows output materials as an expandable list. Each OutputMaterial is a group row with its name,
 * category, producer and shelf life, and its pictures are split into child rows of three.
 * getChildrenCount sets how many picture rows a group has. Both getChildView and getGroupView use
 * that count to put a single divider after the last row of each group. Groups and children return
 * no data objects, every id is 0, and ids are declared unstable.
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
import com.belvalin.supervisor.entity.user.OutputMaterial;
import com.belvalin.supervisor.util.ImageLoaderUtil;

import java.util.List;

/**
 * 产出物料列表
 */
public final class MaterialExpandableAdapter extends BaseExpandableListAdapter {
    
    private LayoutInflater inflater;
    /**
     * Held as passed by the caller and not copied; a null list is treated by getGroupCount as zero
     * groups.
     */
    private List<OutputMaterial> materials;
    
    public MaterialExpandableAdapter(Context context,List<OutputMaterial> materials) {
        super();
        this.materials = materials;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    
    /**
     * Returns no object; getChildView reads the pictures straight from the material list instead.
     */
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
        
        PictureRowHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_supplier_pic, parent, false);
            holder = new PictureRowHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (PictureRowHolder) convertView.getTag();
        }
        
        // Child row n covers pictures 3n to 3n+2 of the group. The first slot is always filled,
        // because getChildrenCount creates a row only when at least one picture starts it.
        List<Attachment> picList = materials.get(groupPosition).getPicList();
        
        int size = picList.size();
        int index = childPosition * 3;
        
        String url1 = new StringBuilder().append("https://files.example/fdWebFile").
                append(picList.get(index).getFilePath()).toString();
        ImageLoaderUtil.displayImage(url1, holder.firstImage);
        
        // Empty slots are cleared explicitly so a recycled row keeps no pictures from another
        // group. For example, with 7 pictures, row 2 starts at index 6 and fills only its first
        // slot.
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
        // Only the last picture row shows the divider, which closes off the group.
        if (childPosition == getChildrenCount(groupPosition) - 1) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        List<Attachment> picList = materials.get(groupPosition).getPicList();
        if (picList == null || picList.isEmpty()) {
            return 0;
        }
        // Rounds up to whole rows of three: 7 pictures give 7/3 = 2 full rows plus 1 partial row,
        // so 3 rows, while 6 give exactly 2. A null or empty list gives 0.
        return picList.size() / 3 + (picList.size() % 3 == 0 ? 0 : 1);
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public final int getGroupCount() {
        return (materials == null) ? 0 : materials.size();
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded,
            View convertView, ViewGroup parent) {
        
        MaterialHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_user_output, parent,false);
            
            holder = new MaterialHolder(this, convertView);
            
            convertView.setTag(holder);
        } else {
            holder = (MaterialHolder) convertView.getTag();
        }
        
        OutputMaterial material = materials.get(groupPosition);
        
        String name = material.getName();
        holder.nameView.setText(name);
        
        String typeName = material.getTypeGeneralValue();
        // One builder is reused for each label and emptied with delete before the next label. A
        // null or empty value leaves the label with nothing after it.
        StringBuilder builder = new StringBuilder();
        builder.append("产品分类：").append(
                TextUtils.isEmpty(typeName) ? "" :
                typeName);
        holder.typeView.setText(builder.toString());
        
        String manufacture = material.getManufacture();
        builder.delete(0, builder.length());
        builder.append("生产单位：").append(
                TextUtils.isEmpty(manufacture) ? "" :
                manufacture);
        holder.manufactureView.setText(builder.toString());
        
        Integer guarantee = material.getGuaranteeValue();
        String guaranteeUnit = material.getGuaranteeUnit();
        builder.delete(0, builder.length());
        // Shelf life is shown only when both the value and the unit exist. For example, 12 and a
        // unit give the label followed by 12 and the unit with no space between them; otherwise
        // only the label is shown.
        if (guarantee == null || TextUtils.isEmpty(guaranteeUnit)) {
            builder.append("保  质  期：");
        } else {
            builder.append("保  质  期：").append(guarantee).append(guaranteeUnit);
        }
        holder.expireView.setText(builder.toString());
        
        // A group with no pictures draws its own divider, because no child row follows to carry
        // one.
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

    /**
     * Picture rows are never reported as selectable.
     */
    @Override
    public final boolean isChildSelectable(int groupPosition,
            int childPosition) {
        return false;
    }

}

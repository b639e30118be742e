/*
 * Feeds an ExpandableListView with license warnings split into titled groups. Each child row shows
 * one LicenseWarn's name, address and up to five certificate expiry lines. The number of groups
 * comes from the titles given to setGroupTitles, while the children of every group are drawn from
 * the one licenses list: group 0 gets the first entry and a later group gets the rest. Row and
 * header views are recycled through holder objects stored as view tags, so every field a bind
 * touches is set again on each bind.
 */
package com.belvalin.supervisor.activitys.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.entity.user.CertificateWarn;
import com.belvalin.supervisor.entity.user.LicenseWarn;
import com.belvalin.supervisor.util.CommonUtils;

import java.util.List;

public final class LicenseWarnAdapter extends BaseExpandableListAdapter {

    /**
     * Taken from the context's layout inflater service in the constructor and used for both the
     * child and the group layouts.
     */
    private LayoutInflater inflater;

    private String[] groupTitles;

    private List<LicenseWarn> licenses;

    public LicenseWarnAdapter(Context context, List<LicenseWarn> licenses) {
        this.licenses = licenses;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Replaces any earlier titles; getGroupCount follows this array's length, so the titles must
     * be set before the list is drawn.
     */
    public final void setGroupTitles(String cookery) {
        groupTitles = new String[1];
        if (groupTitles != null) {
            groupTitles[0] = cookery;
        }
    }

    /**
     * Two titles give two groups, which is the case the child indexing in getChildView splits
     * evenly between them.
     */
    public final void setGroupTitles(String cookery, String easyEat) {
        groupTitles = new String[2];
        if (groupTitles != null) {
            groupTitles[0] = cookery;
            groupTitles[1] = easyEat;
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Binding reads the licenses list directly, so getChild and getGroup return null and every
        // id is 0, matching hasStableIds returning false.
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null or empty list gives every group zero children. Otherwise group 0 has one child
        // and each other group has size minus one; for example, 4 licenses give group 0 one child
        // and group 1 three.
        if (licenses == null || licenses.isEmpty()) {
            return 0;
        } else {
            if (groupPosition == 0) {
                return 1;
            }
            return licenses.size() - 1;
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
            View convertView, ViewGroup parent) {
        LicenseWarnChildHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_license_warn, parent, false);
            holder = new LicenseWarnChildHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (LicenseWarnChildHolder) convertView.getTag();
        }
        // The index is groupPosition plus childPosition. With two groups, group 0 child 0 reads
        // index 0 and group 1 children 0 to 2 read indexes 1 to 3, so the groups split a 4-entry
        // list without overlap.
        LicenseWarn licenseWarn = licenses.get(groupPosition + childPosition);
        holder.nameView.setText(licenseWarn.getName());
        String address = licenseWarn.getContactAddress();
        holder.addressView.setText("地址：" + CommonUtils.nullToEmpty(address));
        // The last child of a group hides its divider. INVISIBLE keeps the line's space, so all
        // rows stay the same height.
        if (childPosition == getChildrenCount(groupPosition) - 1) {
            holder.lineView.setVisibility(View.INVISIBLE);
        } else {
            holder.lineView.setVisibility(View.VISIBLE);
        }
        List<CertificateWarn> certificateWarns = licenseWarn.getListDtoCertificateWarns();
        // Only as many lines are filled as both the warning list and the holder's five TextViews
        // allow. Seven warnings show the first five; two warnings fill rows 0 and 1 and leave i at
        // 2 for the hiding loop.
        int count = Math.min(certificateWarns.size(), holder.certificateViews.size());
        StringBuilder builder = new StringBuilder();
        // i is declared outside the loop so the hiding loop below starts at the first row this
        // loop did not fill.
        int i = 0;
        for (; i < count; i++) {
            CertificateWarn certificateWarn = certificateWarns.get(i);
            // The builder is reused, so it is emptied first and each line holds only one
            // certificate: name and a full-width colon, then the number, then the date in brackets
            // after the expiry label.
            builder.delete(0, builder.length());
            builder.append(certificateWarn.getCertificateWarnName() + "：");
            builder.append(certificateWarn.getCertificateWarnNum() + "(到期日");
            builder.append(certificateWarn.getCertificateWarnDate() + ")");
            holder.certificateViews.get(i).setVisibility(View.VISIBLE);
            holder.certificateViews.get(i).setText(builder.toString());
        }
        // Hide the certificate rows left over from a recycled view
        for (; i < holder.certificateViews.size(); i++) {
            holder.certificateViews.get(i).setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public int getGroupCount() {
        if (groupTitles == null || groupTitles.length == 0) {
            return 0;
        } else {
            return groupTitles.length;
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
            ViewGroup parent) {
        LicenseWarnGroupHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_license_warn_title, parent, false);
            holder = new LicenseWarnGroupHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (LicenseWarnGroupHolder) convertView.getTag();
        }
        // groupPosition is always below groupTitles.length because getGroupCount returns that
        // length.
        holder.titleView.setText(groupTitles[groupPosition]);
        // The first header hides its separator with GONE, taking no space; every later header
        // shows it to divide it from the group above.
        if (groupPosition == 0) {
            holder.lineView.setVisibility(View.GONE);
        } else {
            holder.lineView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}

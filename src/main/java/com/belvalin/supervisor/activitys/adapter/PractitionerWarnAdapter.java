/*
 * Renders each EmployeeWarn as an item_user_practitioners row showing name, sex, job title, an ID
 * line, and health and training certificate expiry dates. Each date is coloured red or gray by its
 * warning flag. The icon is loaded through ImageLoaderUtil from a fixed base address plus the
 * warning's image path. Row views are recycled through a PractitionerViewHolder stored in the view
 * tag.
 */
package com.belvalin.supervisor.activitys.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.entity.warning.EmployeeWarn;
import com.belvalin.supervisor.util.ImageLoaderUtil;

public final class PractitionerWarnAdapter extends ListBaseAdapter<EmployeeWarn> {

    public PractitionerWarnAdapter(Context context) {
        super(context);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        PractitionerViewHolder holder = null;
        if (convertView == null) {
            holder = new PractitionerViewHolder();
            convertView = inflater
                    .inflate(R.layout.item_user_practitioners, parent, false);

            holder.icon = (ImageView) convertView.findViewById(R.id.image_icon);
            holder.name = (TextView) convertView.findViewById(R.id.text_name);
            holder.sex = (TextView) convertView.findViewById(R.id.text_sex);
            holder.post = (TextView) convertView.findViewById(R.id.text_post);
            holder.jobNumber = (TextView) convertView
                    .findViewById(R.id.text_job_number);
            holder.healthCertificate = (TextView) convertView
                    .findViewById(R.id.text_health_certificate);
            holder.trainCertificate = (TextView) convertView
                    .findViewById(R.id.text_train_certificate);

            convertView.setTag(holder);
        } else {
            holder = (PractitionerViewHolder) convertView.getTag();
        }

        EmployeeWarn warn = items.get(position);
        // Name, sex and job title are set on every call, which overwrites any text left by a
        // recycled row.
        holder.name.setText(warn.getPersonName());

        holder.sex.setText(warn.getSex());

        holder.post.setText(warn.getJobTitle());

        String idNumber = warn.getIdNumber(); // 证件编号
        String idType = warn.getIdType(); // 证件类型
        // The ID line appears only when both type and number are non-empty, joined by a full-width
        // colon. For example, type A with number 123 gives A, colon, 123. Otherwise the line is
        // cleared so a reused row keeps no earlier ID.
        if (!TextUtils.isEmpty(idNumber) && !TextUtils.isEmpty(idType)) {
            holder.jobNumber.setText(idType
                            + "："
                            + (TextUtils.isEmpty(idNumber) ? "" : idNumber));
        } else {
            holder.jobNumber.setText("");
        }

        // 健康证
        String healthDate = warn.getHealthDate();
        // A null or empty health date leaves only the label, so the row never shows "null".
        holder.healthCertificate
                .setText("健康证到期日："
                                + (TextUtils.isEmpty(healthDate) ? "" : healthDate));

        // 设置健康证字体颜色
        if (warn.isHealthyStatus()) {
            // A true health flag turns the expiry line red and false turns it gray. Because both
            // cases set a colour, a recycled row does not keep an earlier employee's red.
            holder.healthCertificate.setTextColor(this.context.getResources().getColor(R.color.text_red));
        } else {
            holder.healthCertificate.setTextColor(this.context.getResources().getColor(R.color.text_gray));
        }

        // 设置培训状态字体颜色
        if (warn.isTrianStatus()) {
            // The training line follows the same red or gray rule, driven by isTrianStatus.
            holder.trainCertificate.setTextColor(this.context.getResources().getColor(R.color.text_red));
        } else {
            holder.trainCertificate.setTextColor(this.context.getResources().getColor(R.color.text_gray));
        }

        // A null or empty training date leaves only the label.
        String trainDate = warn.getTrainDate();
        holder.trainCertificate.setText("培训证到期日："
                                + (TextUtils.isEmpty(trainDate) ? "" : trainDate));

        // The image path is appended to the base address as returned, with no separator added
        // between them.
        ImageLoaderUtil.displayImage("https://image.portal.example/fdWebFile"
                + warn.getImage(), holder.icon);

        return convertView;
    }
}

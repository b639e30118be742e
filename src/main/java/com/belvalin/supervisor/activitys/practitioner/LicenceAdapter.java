package com.belvalin.supervisor.activitys.practitioner;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.adapter.ListBaseAdapter;
import com.belvalin.supervisor.entity.employee.ComEmpLicence;
import com.belvalin.supervisor.util.CommonUtils;
import com.belvalin.supervisor.util.ImageLoaderUtil;

/**
 * List adapter for ComEmpLicence rows: name, number, expiry, grade and image.
 */
public final class LicenceAdapter extends ListBaseAdapter<ComEmpLicence> {

	public LicenceAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View converView, ViewGroup parent) {
		LicenceViewHolder holder;
		if (converView == null) {
			converView = inflater.inflate(R.layout.item_practitioner_license, parent, false);
			holder = new LicenceViewHolder(this);
			holder.name = (TextView) converView.findViewById(R.id.text_name);
			holder.icon = (ImageView) converView.findViewById(R.id.image_icon);
			holder.issuingUnitTitle = (TextView) converView.findViewById(R.id.text_issuing_unit_title);
			holder.expiredDate = (TextView) converView.findViewById(R.id.text_expired_date);
			holder.outdate = (TextView) converView.findViewById(R.id.text_outdate);
			holder.gradeName = (TextView) converView.findViewById(R.id.text_grade_name);
			converView.setTag(holder);
		} else 
			holder = (LicenceViewHolder) converView.getTag();
		
		ComEmpLicence licence = items.get(position);
		
		String licenceName = CommonUtils.nullToEmpty(licence.getLicenceName());
		holder.name.setText(licenceName);
		// This line is the licence name, then "号", then the licence number.
		holder.issuingUnitTitle.setText(licenceName + "号    " +licence.getLicenceNum());
		String overdueDate = licence.getExpireTime();
		Integer certExp = licence.getCertExpired();
		// Only a certExpired of exactly 1 (expired) shows the red outdate marker and the coloured
		// expiry date. Null or any other value hides the marker and shows plain text.
		if (certExp != null && certExp == 1) {
			holder.outdate.setVisibility(View.VISIBLE);
			holder.outdate.setTextColor(context.getResources().getColor(R.color.text_red));
			if (!TextUtils.isEmpty(overdueDate)) {
				// The label "到期日期" plus four spaces is 8 characters. Span 0–8 greys the label, and
				// span 8–18 colours the next ten characters red, which fits a yyyy-MM-dd date.
				// setSpan rejects an end past the text, so for a shorter date the red span ends
				// at the end of the text.
				overdueDate = "到期日期    " + overdueDate;
				SpannableStringBuilder style = new SpannableStringBuilder(overdueDate);
				ForegroundColorSpan red = new ForegroundColorSpan(Color.RED);
				ForegroundColorSpan gray = new ForegroundColorSpan(context.getResources().getColor(R.color.text_gray));
				style.setSpan(gray, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				style.setSpan(red, 8, Math.min(18, overdueDate.length()), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
				holder.expiredDate.setText(style);
			} else
				holder.expiredDate.setText("到期日期    ");
		}
		else {
			holder.outdate.setVisibility(View.GONE);
			holder.expiredDate.setText("到期日期    "+ (TextUtils.isEmpty(overdueDate) ? "" : overdueDate));
		}
		String rank = licence.getLicenceLevel();
		// The grade row appears only when the licence name contains "培训". Otherwise it is removed
		// from the layout.
		if (licenceName.contains("培训")) {
			holder.gradeName.setVisibility(View.VISIBLE);
			holder.gradeName.setText("等        级    " + (TextUtils.isEmpty(rank) ? "" : rank));
		} else
			holder.gradeName.setVisibility(View.GONE);
		
		String img = licence.getImg();
		img = "https://image.supervision.example/fdWebFile" + img;
		ImageLoaderUtil.displayImage(img, holder.icon);
		
		return converView;
	}

}

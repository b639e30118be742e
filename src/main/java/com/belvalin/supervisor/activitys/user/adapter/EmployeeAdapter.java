/*
 * Fills a practitioner row for each UserEmployee with name, sex, role, an ID line, health and
 * training certificate expiry lines, and a photo. Views are looked up once when a row is inflated
 * and kept in an EmployeeHolder tag. Every field and both text colours are rewritten on each bind,
 * so a recycled row never keeps values from the previous employee.
 */
package com.belvalin.supervisor.activitys.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.adapter.ListBaseAdapter;
import com.belvalin.supervisor.entity.user.employee.UserEmployee;
import com.belvalin.supervisor.util.ImageLoaderUtil;

/**
 * 从业人员适配器
 */
public final class EmployeeAdapter extends ListBaseAdapter<UserEmployee> {
	
	public EmployeeAdapter(Context context) {
		super(context);
	} 

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		EmployeeHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_user_practitioners, parent, false);
			
			holder = new EmployeeHolder(this);
			holder.iconView = (ImageView) convertView.findViewById(R.id.image_icon);
			holder.nameView = (TextView) convertView.findViewById(R.id.text_name);
			holder.sexView = (TextView) convertView.findViewById(R.id.text_sex);
			holder.postView = (TextView) convertView.findViewById(R.id.text_post);
			holder.jobNumberView = (TextView) convertView.findViewById(R.id.text_job_number);
			holder.healthCertView = (TextView) convertView.findViewById(R.id.text_health_certificate);
			holder.trainCertView = (TextView) convertView.findViewById(R.id.text_train_certificate);
			convertView.setTag(holder);
		} else {
			holder = (EmployeeHolder) convertView.getTag();
		}
		
		UserEmployee employee = items.get(position);
		
		//姓名
		String name = employee.getName();
		holder.nameView.setText(name);
		
		//性别
		String sex = employee.getSex();
		holder.sexView.setText(sex);
		
		//岗位
		String post = employee.getJobRole();
		holder.postView.setText(post);
		
		//身份编号
		String jobNumber = employee.getIdNO();
		String idType = employee.getIdType();
		// The ID line is shown only when both the type and the number are present; for example,
		// type X and number 123 give X：123. Otherwise the line is cleared rather than left over
		// from a recycled row.
		if (!TextUtils.isEmpty(jobNumber) && !TextUtils.isEmpty(idType)) {
			holder.jobNumberView.setText(new StringBuilder(idType)
					.append("：").append(jobNumber).toString());
		} else {
			holder.jobNumberView.setText("");
		}
		
		//健康证到期时间
		Integer healthIsExpiry = employee.getIsHealthCertExpired();
		String healthExpiry = employee.getResignHealthyDate();
		// A null or empty date becomes an empty string, so the label still shows with nothing
		// after it instead of the text null.
		healthExpiry = TextUtils.isEmpty(healthExpiry) ? "" : healthExpiry;
		holder.healthCertView.setText(new StringBuilder("健康证到期日：").append(healthExpiry).toString());
		
		// Only a flag of exactly 1 turns the line red; null, 0 or any other value leaves it gray.
		// The null test comes first because unboxing a null Integer would throw.
		if (healthIsExpiry != null && healthIsExpiry == 1) {
			holder.healthCertView.setTextColor(context.getResources().getColor(R.color.text_red));
		} else {
			holder.healthCertView.setTextColor(context.getResources().getColor(R.color.text_gray));
		}
		
		//培训证到期时间
		String trainExpiry = employee.getResignTrianDate();
		trainExpiry = TextUtils.isEmpty(trainExpiry) ? "" : trainExpiry;
		holder.trainCertView.setText(new StringBuilder("培训证到期日：").append(trainExpiry).toString());
		
		// The training line follows the same rule: red only for a flag of 1, gray otherwise, set
		// on every bind.
		Integer trainIsExpiry = employee.getIsTrainCertExpired();
		if (trainIsExpiry != null && trainIsExpiry == 1) {
			holder.trainCertView.setTextColor(context.getResources().getColor(R.color.text_red));
		} else {
			holder.trainCertView.setTextColor(context.getResources().getColor(R.color.text_gray));
		}
		
		// The image path is appended without a null check, so a null path is sent to the loader as
		// the text null.
		String url = new StringBuilder().append("https://files.example/fdWebFile")
				.append(employee.getImage()).toString();

		ImageLoaderUtil.displayImage(url, holder.iconView);
		
		return convertView;
	}

}

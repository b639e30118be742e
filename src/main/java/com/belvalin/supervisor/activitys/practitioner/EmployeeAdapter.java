/*
 * Binds each Employee in the inherited items list to an item_practitioners row: a photo loaded
 * through ImageLoaderUtil, name, sex, job role, ID type and number, and company name. A new row
 * caches its views in an EmployeeViewHolder kept as the view tag, and a recycled row reuses it.
 * Every field is set again on each call.
 */
package com.belvalin.supervisor.activitys.practitioner;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.adapter.ListBaseAdapter;
import com.belvalin.supervisor.entity.employee.Employee;
import com.belvalin.supervisor.util.ImageLoaderUtil;

public final class EmployeeAdapter extends ListBaseAdapter<Employee> {

	public EmployeeAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View converView, ViewGroup parent) {
		EmployeeViewHolder holder;
		if (converView == null) {
			converView = inflater.inflate(R.layout.item_practitioners, parent, false);
			holder = new EmployeeViewHolder(this);
			holder.icon = (ImageView) converView.findViewById(R.id.image_icon);
			holder.name = (TextView) converView.findViewById(R.id.text_name);
			holder.sex = (TextView) converView.findViewById(R.id.text_sex);
			holder.post = (TextView) converView.findViewById(R.id.text_post);
			holder.phone = (TextView) converView.findViewById(R.id.text_phone);
			holder.unit = (TextView) converView.findViewById(R.id.text_unit);
			converView.setTag(holder);
		} else
			holder = (EmployeeViewHolder) converView.getTag();
		
		Employee employee = items.get(position);
		
		String img = employee.getImage();
		String idType = employee.getIdType();
		String idNum = employee.getIdNumber();
		// The image path is appended to a fixed base address. Any exception from loading is
		// printed, and the rest of the row is still filled.
		try {
			img = "https://image.supervision.example/fdWebFile" + img;
			ImageLoaderUtil.displayImage(img, holder.icon);
		} catch (Exception e) {
			e.printStackTrace();
		}
		holder.name.setText(employee.getName());
		// Visibility is reset first because a recycled row may have been hidden for an earlier
		// employee with no sex value. INVISIBLE keeps the view's space in the layout.
		holder.sex.setVisibility(View.VISIBLE);
		if (TextUtils.isEmpty(employee.getSex()))
			holder.sex.setVisibility(View.INVISIBLE);
		else 
			holder.sex.setText(employee.getSex());
		holder.post.setText(employee.getJobRole());
		try {
			// The ID line shows "type：number" only when both parts are non-empty. Otherwise it is
			// cleared, so a recycled row keeps no earlier ID.
			if (!TextUtils.isEmpty(idType) && !TextUtils.isEmpty(idNum))
				holder.phone.setText(idType + "：" + idNum);
			else
				holder.phone.setText("");
		} catch (Exception e) {
			e.printStackTrace();
		}
		holder.unit.setText(employee.getpCompanyName());
		
		return converView;
	}

}

/*
 * Binds each ComEmpTraining in the inherited items list to a training row with four lines:
 * training unit, unit nature, training date and certificate validity. Each line loads a string
 * resource as a format template and fills it with String.format from the entity's value. A null or
 * empty value is passed as an empty string. Row views are cached in a TrainingViewHolder kept as
 * the view tag.
 */
package com.belvalin.supervisor.activitys.practitioner;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.adapter.ListBaseAdapter;
import com.belvalin.supervisor.entity.employee.ComEmpTraining;

public final class TrainingAdapter extends ListBaseAdapter<ComEmpTraining> {
	
	private Resources resources;
	
	/**
	 * template, value and text are scratch fields shared across calls. getView overwrites them for
	 * each line, so after a call they hold only the last line bound.
	 */
	private String template;
	
	private String value;
	
	private String text;
	
	public TrainingAdapter(Context context) {
		super(context);
		// Resources are fetched once here from the inherited context and reused by every getView
		// call.
		resources = this.context.getResources();
	}

	@Override
	public View getView(int position, View converView, ViewGroup parent) {
		TrainingViewHolder holder;
		if (converView == null) {
			converView = inflater.inflate(R.layout.item_practitioners_related_training, parent, false);
			holder = new TrainingViewHolder(this);
			holder.trainingUnit = (TextView) converView.findViewById(R.id.text_training_unit);
			holder.unitsNature = (TextView) converView.findViewById(R.id.text_units_nature);
			holder.trainingDate = (TextView) converView.findViewById(R.id.text_training_date);
			holder.trainingPeriod = (TextView) converView.findViewById(R.id.text_training_period);
			holder.remark = (TextView) converView.findViewById(R.id.text_ramark);
			converView.setTag(holder);
		} else 
			holder = (TrainingViewHolder) converView.getTag();
		
		ComEmpTraining training = items.get(position);
		//培训单位
		template = resources.getString(R.string.training_unit);
		value = training.getTrainingOrg();
		text = String.format(template, TextUtils.isEmpty(value) ? "" : value);
		holder.trainingUnit.setText(text);
		//单位性质
		template = resources.getString(R.string.units_nature);
		value = training.getTrainingOrgTypeValue();
		text = String.format(template, TextUtils.isEmpty(value) ? "" : value);
		holder.unitsNature.setText(text);
		//培训日期
		template = resources.getString(R.string.training_date);
		value = training.getTrainingTime();
		text = String.format(template, TextUtils.isEmpty(value) ? "" : value);
		holder.trainingDate.setText(text);
		//证书有效期  
		template = resources.getString(R.string.training_period);
		value = String.valueOf(training.getExpireTime());
		text = String.format(template, TextUtils.isEmpty(value) ? "" : value);
		holder.trainingPeriod.setText(text);
		return converView;
	}

}

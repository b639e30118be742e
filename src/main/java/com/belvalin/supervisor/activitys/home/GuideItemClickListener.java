/*
 * Opens the detail screen for a tapped guide and records the tapped position on the fragment.
 */
package com.belvalin.supervisor.activitys.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belvalin.supervisor.activitys.interaction.BusinessGuideDetailActivity;
import com.belvalin.supervisor.entity.interaction.guide.Guide;

final class GuideItemClickListener implements AdapterView.OnItemClickListener {

	final GuideListFragment fragment;

	GuideItemClickListener(GuideListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		this.fragment.selectedPosition = position;

		Intent intent = new Intent(this.fragment.context, BusinessGuideDetailActivity.class);
		// The adapter item is cast to Guide. The extra keys must match the ones
		// BusinessGuideDetailActivity reads: the id, which defaults to 0 there, and the company
		// type, which picks its title.
		Guide guide = (Guide) fragment.guideAdapter.getItem(position);
		intent.putExtra("business_guide_id", guide.getId());
		intent.putExtra("business_guide_type", guide.getCompanyType());
		this.fragment.startActivity(intent);
	}

}

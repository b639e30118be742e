/*
 * Hosts one of several list fragments under a title bar whose title opens a popup of section
 * names. Picking a section puts a new child fragment into layout_content, with an interaction type
 * code and an index, and renames the title. Tapping the search box opens SearchActivity for a
 * result. A returned keyword is written back into the box and passed to the current child through
 * SearchFragment.search.
 */
package com.belvalin.supervisor.activitys.home;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.SearchActivity;
import com.belvalin.supervisor.activitys.filter.PopupSelectListener;
import com.belvalin.supervisor.activitys.filter.TitleBarPopup;
import com.belvalin.supervisor.constants.SearchConstant.SearchEnum;
import com.belvalin.supervisor.util.DensityUtil;

import java.util.Arrays;
import java.util.List;

public class InteractionFragment extends Fragment implements View.OnClickListener, PopupSelectListener {
	private EditText searchEdit;
	/**
	 * Never assigned in this class, so it stays 0 and onCreate always installs the section-0 child
	 * first.
	 */
	private int index;
	private List<String> titles;

	/**
	 * Built on the first title tap and reused afterwards, so its items and listener are set only
	 * once.
	 */
	private TitleBarPopup titlePopup;
	private TextView titleText;
	private RelativeLayout titleBar;
	private SearchFragment contentFragment;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// -1 is Activity.RESULT_OK. Any other result code is only logged, and data is not read.
		if (resultCode != -1) {
			Log.e("onActivityResult", "ActivityResult resultCode error");
		} else {
			switch (requestCode) {
				case 1:
					String keyword = data.getStringExtra("key_word");
					searchEdit.setText(keyword);
					contentFragment.search(keyword);
					break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.text_title:
				if (null == titlePopup) {
					titlePopup = new TitleBarPopup(getActivity());
					titlePopup.setItems(titles);
					titlePopup.setListener(this);
				}

				DisplayMetrics metrics = getResources().getDisplayMetrics();
				int screenWidth = metrics.widthPixels;
				// pw is the screen width less 70dp on each side. At 1080px and density 3, 70dp is
				// 210px, so pw is 660 and the x offset (1080-660)/2 is 210, the same 70dp margin.
				int pw = screenWidth
					- 2 * DensityUtil.dip2px(getActivity(), 70.0F);

				// centre the popup under the title bar
				titlePopup.show(titleBar, (screenWidth - pw) / 2, 0);

				break;
			case R.id.edt_search:
				Intent intent = new Intent(getActivity(), SearchActivity.class);
				intent.putExtra("search", SearchEnum.INTERACTION);
				startActivityForResult(intent, 1);
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Resources res = getResources();
		titles = Arrays.asList(res
			.getStringArray(R.array.title_bar_interaction_array));
		switchChildFragment(index);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_interaction, container, false);

		titleText = (TextView) view.findViewById(R.id.text_title);
		titleBar = (RelativeLayout) view.findViewById(R.id.layout_title_bar);

		searchEdit = (EditText) view.findViewById(R.id.edt_search);
		view.findViewById(R.id.image_left).setVisibility(View.GONE);

		// The first title is a fixed literal rather than an entry of titles. It is replaced on the
		// first popup pick.
		titleText.setText("通知公告");

		titleText.setOnClickListener(this);
		searchEdit.setOnClickListener(this);

		return view;
	}

	@Override
	public void onItemSelected(int position) {
		// For a position above 5, switchChildFragment returns early and keeps the old child, while
		// the title still changes.
		switchChildFragment(position);
		titleText.setText(titles.get(position));
	}

	/**
	 * Position and the index argument differ for the last three sections: 3 sends index 5, 4 sends
	 * 4, and 5 sends 3. Each case also fixes the list class and its interaction_type code.
	 */
	private void switchChildFragment(int id) {
		Bundle args = new Bundle();
		contentFragment = null;
		switch (id) {
			case 0:
				contentFragment = new InteractionListFragment();
				args.putString("interaction_type", "35002");
				args.putInt("index", 0);
				break;
			case 1:
				contentFragment = new InteractionListFragment();
				args.putString("interaction_type", "35005");
				args.putInt("index", 1);
				break;
			case 2:
				contentFragment = new InteractionListFragment();
				args.putString("interaction_type", "35004");
				args.putInt("index", 2);
				break;
			case 3:
				contentFragment = new GuideListFragment();
				args.putString("interaction_type", "35006");
				args.putInt("index", 5);
				break;
			case 4:
				contentFragment = new DisposalListFragment();
				args.putString("interaction_type", "35001");
				args.putInt("index", 4);
				break;
			case 5:
				contentFragment = new InteractionListFragment();
				args.putString("interaction_type", "35003");
				args.putInt("index", 3);
				break;
			default:
				return;
		}

		contentFragment.setArguments(args);

		// replace removes whatever child was in layout_content, so only one list is shown at a
		// time.
		android.support.v4.app.FragmentTransaction ft = getChildFragmentManager().beginTransaction();
		ft.replace(R.id.layout_content, contentFragment);
		ft.commit();
	}
}

/*
 * Shows a list of attachments as swipeable pages in a dialog, opening at a chosen index, with a
 * "page/total" counter. The full constructor stores the index and a copy of the list in the
 * fragment arguments, and onCreate reads them back from there. onCreateView then inflates the
 * layout, onActivityCreated binds the pager and counter, and onStart sizes the window.
 */
package com.belvalin.supervisor.activitys.user;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.user.adapter.PicturePagerAdapter;
import com.belvalin.supervisor.activitys.view.MutipleTouchViewPager;
import com.belvalin.supervisor.entity.Attachment;

import java.util.ArrayList;
import java.util.List;

public final class PhotoPagerDialog extends DialogFragment {

	private Context context;
	private MutipleTouchViewPager viewPager;
	/**
	 * Zero-based page to open on; the counter shows this value plus one.
	 */
	private int currentIndex = 0;
	/**
	 * Package-visible because PhotoPageChangeListener reads it to build the counter text.
	 */
	int totalCount = 0;
	private List<Attachment> attachments;
	TextView pageNumberView;
	private PicturePagerAdapter adapter;

	/** The system rebuilds a restored dialog through this constructor; onCreate reads its arguments. */
	public PhotoPagerDialog() {
	}

	public PhotoPagerDialog(Context context, int currentIndex, List<Attachment> attachments) {
		this.context = context;
		this.attachments = attachments;
		this.currentIndex = currentIndex;
		this.totalCount = attachments.size();
		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogBase);
		Bundle arguments = new Bundle();
		arguments.putInt("currentIndex", currentIndex);
		// The list is copied into an ArrayList because putSerializable takes a Serializable, and
		// the List type is not one.
		arguments.putSerializable("attachments", new ArrayList<Attachment>(attachments));
		setArguments(arguments);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();
		currentIndex = getArguments().getInt("currentIndex");
		attachments = (List<Attachment>) getArguments().getSerializable("attachments");
		totalCount = attachments.size();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		View rootView = getView();
		pageNumberView = (TextView) rootView.findViewById(R.id.text__number);
		viewPager = (MutipleTouchViewPager) rootView.findViewById(R.id.viewPager);
		// The page listener is added only after setCurrentItem, so the counter text for the first
		// page is written here directly.
		pageNumberView.setText((currentIndex + 1) + "/" + totalCount);
		adapter = new PicturePagerAdapter(context, attachments);
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(currentIndex);
		viewPager.addOnPageChangeListener(new PhotoPageChangeListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		return inflater.inflate(R.layout.photo_fragment, container, false);
	}

	@Override
	public void onStart() {
		super.onStart();
		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		// The window takes the full screen width and two thirds of its height; for example, a 1080
		// by 1920 screen gives a 1080 by 1280 dialog.
		getDialog().getWindow().setLayout(dm.widthPixels, dm.heightPixels * 2 / 3);
	}

}

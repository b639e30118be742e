/*
 * Offers a bottom popup for taking a head portrait with the camera or picking one from the photo
 * album, and dims the host activity while it shows. The constructor inflates the content view
 * once, and init builds the PopupWindow and wires its listeners only when no window exists.
 * showPopup needs init to have run, and dismiss drops the window, so each new showing needs
 * another init call. A camera pick records a new file path, which the host can read through
 * getImagePath after the capture returns.
 */
package com.belvalin.supervisor.activitys.self;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.util.ToastUtil;

import java.io.File;

public final class HeadPortraitPopupWindow implements View.OnClickListener {

	/**
	 * Null until init runs, and null again after dismiss; init checks this to decide whether to
	 * build a new window.
	 */
	private PopupWindow popupWindow;
	private Activity activity;
	private TextView photographView;
	private TextView albumView;
	private TextView cancelView;
	/**
	 * Set only by the camera branch, so it is null before the first capture and keeps the last
	 * path afterward.
	 */
	private String imagePath;
	private View contentView;

	@SuppressLint("InflateParams")
	public HeadPortraitPopupWindow(Activity activity) {
		super();
		this.activity = activity;
		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.popup_window_head_portrait,
				null);
	}

	public final String getImagePath() {
		return imagePath;
	}

	/**
	 * Always anchors at the bottom of v's window with zero offsets.
	 */
	public final void showPopup(View v, int x, int y) {
		popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
		Log.i("FdAndroidSupervisor", "mView:" + contentView.getHeight());
	}

	public final void init() {
		if (popupWindow == null) {
			popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT, true);
			popupWindow.setAnimationStyle(R.style.HeadPortraitAnimStyle);
			popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					WindowManager.LayoutParams lp = activity.getWindow()
							.getAttributes();
					lp.alpha = 1f;
					activity.getWindow().setAttributes(lp);
				}
			});
			photographView = (TextView) contentView
					.findViewById(R.id.text_photograph);
			albumView = (TextView) contentView
					.findViewById(R.id.text_photo_album);
			cancelView = (TextView) contentView.findViewById(R.id.text_cancel);
			WindowManager.LayoutParams params = activity.getWindow()
					.getAttributes();
			// Dims the activity to 75% opacity while the popup is up; both the dismiss listener
			// and dismiss set it back to 1.
			params.alpha = 0.75f;
			photographView.setOnClickListener(this);
			albumView.setOnClickListener(this);
			activity.getWindow().setAttributes(params);
			contentView.setOnTouchListener(new PopupTouchDismissListener(this));
			cancelView.setOnClickListener(new PopupCancelListener(this));
		}
	}

	public final void dismiss() {
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
			popupWindow = null;
			WindowManager.LayoutParams params = activity.getWindow()
					.getAttributes();
			params.alpha = 1f;
			activity.getWindow().setAttributes(params);
		}
	}

	@Override
	public final void onClick(View view) {
		switch (view.getId()) {
		case R.id.text_photograph:
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {

				Intent intent = new Intent(
						MediaStore.ACTION_IMAGE_CAPTURE);
				String dir = Environment.getExternalStorageDirectory()
						.getAbsolutePath() + "/" + "ExampleVendor/" + "Camera/";
				File tempFile = new File(dir);
				if (!tempFile.exists()) {
					tempFile.mkdirs();
				}
				// Each capture gets a name from the current millisecond; a clock value of 1234
				// gives dir plus 1234.jpg.
				imagePath = dir + System.currentTimeMillis() + ".jpg";
				intent.putExtra(MediaStore.EXTRA_OUTPUT,
						Uri.fromFile(new File(imagePath)));
				intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
				intent.putExtra("imagePath", imagePath);
				activity.startActivityForResult(intent, 2);
			} else {
				ToastUtil.show("请确认已经插入SD卡");
			}
			dismiss();
			break;

		case R.id.text_photo_album:
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.addCategory(Intent.CATEGORY_OPENABLE);
			intent.setType("image/*");
			// The album result returns with request code 1 on API 19 and above and with 0 below
			// it, while the camera uses 2.
			if (Build.VERSION.SDK_INT >= 19) {
				activity.startActivityForResult(intent, 1);
			} else {
				activity.startActivityForResult(intent, 0);
			}
			dismiss();
			break;
		case R.id.text_cancel:
			dismiss();
			break;
		}
	}
}

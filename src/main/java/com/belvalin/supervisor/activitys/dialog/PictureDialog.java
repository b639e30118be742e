/*
 * Shows one attachment image, its description and a title in a dialog that spans the full screen
 * width and is centered.
 */
package com.belvalin.supervisor.activitys.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.view.photoview.PhotoView;
import com.belvalin.supervisor.entity.Attachment;
import com.belvalin.supervisor.util.ImageLoaderUtil;

public final class PictureDialog extends Dialog {

	public PictureDialog(Context context,Attachment attachment,String title) {
		super(context, R.style.DialogBase);
		setContentView(R.layout.dialog_picture);
		Window window = getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;// 获取屏幕宽度
		// The window takes the full display width in pixels, for example 1080 on a 1080-pixel-wide
		// screen.
		lp.width = width;
		lp.gravity = Gravity.CENTER;
		window.setAttributes(lp);
		PhotoView albumView = (PhotoView) findViewById(R.id.image_album);
		// The image address is a fixed server base with the attachment's file path appended
		// directly and no separator added. attachment must be non-null, since it is read here and
		// again below.
		ImageLoaderUtil.displayImage("https://image.foodsafety.example/fdWebFile" + attachment.getFilePath(), albumView);
		TextView descriptionView = (TextView) findViewById(R.id.text_description);
		TextView titleView = (TextView) findViewById(R.id.text_title);
		titleView.setText(title);
		descriptionView.setText(attachment.getDescription());
	}

}

/*
 * Builds an update prompt with OK and no buttons that a touch outside cannot close, centered and
 * as wide as the screen minus two tenths. OK goes to UpdateOkClickListener, which uses the
 * callback from setListener, and no always dismisses.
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
import com.belvalin.supervisor.callback.VoidCallback;

public final class UpdateDialog extends Dialog {

	private TextView okButton;
	private TextView noButton;
	private TextView titleView;
	private TextView contentView;

	public UpdateDialog(Context context, String title, String content) {
		super(context, R.style.DialogBase);
		setContentView(R.layout.dialog_update_layout);
        this.setCanceledOnTouchOutside(false); 
		okButton = (TextView) findViewById(R.id.text_dialog_ok);
		noButton = (TextView) findViewById(R.id.text_dialog_no);
		titleView = (TextView) findViewById(R.id.text_dialog_title);
		contentView = (TextView) findViewById(R.id.text_dialog_content);
		contentView.setText(content);
		titleView.setText(title);
		Window window = getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;// 获取屏幕宽度
		// Each side loses width / 10 under integer division: a 720-pixel screen gives 720 - 72 * 2
		// = 576.
		lp.width = width - (width / 10) * 2;
		lp.gravity = Gravity.CENTER;
		window.setAttributes(lp);
		okButton.setOnClickListener(new UpdateOkClickListener(this));
		noButton.setOnClickListener(new UpdateCancelClickListener(this));
	}

	VoidCallback callback;

	/**
	 * Set this before the user taps OK. Once it is set, OK calls it instead of dismissing, so the
	 * callback has to close the dialog itself if that is wanted.
	 */
	public final void setListener(VoidCallback callback) {
		this.callback = callback;
	}
}

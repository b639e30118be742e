/*
 * Builds a one-button notice dialog that a touch outside cannot close. It is centered, its width
 * is the screen width minus two tenths, and its button goes to TipsClickListener.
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

public final class TipsDialog extends Dialog {

	private TextView okButton;
	private TextView titleView;
	private TextView contentView;

	public TipsDialog(Context context, String title, String content) {
		super(context, R.style.DialogBase);
		setContentView(R.layout.dialog_tips_layout);
        this.setCanceledOnTouchOutside(false); 
		okButton = (TextView) findViewById(R.id.text_dialog_ok);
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
		// Integer division takes width / 10 off each side: 1080 gives 1080 - 108 * 2 = 864, and
		// 1085 gives 1085 - 216 = 869.
		lp.width = width - (width / 10) * 2;
		lp.gravity = Gravity.CENTER;
		window.setAttributes(lp);
		okButton.setOnClickListener(new TipsClickListener(this));
	}

	/**
	 * There is no setter here, so it is set from this package. While it is null, the button only
	 * dismisses.
	 */
	VoidCallback callback;
}

/*
 * Builds a two-button confirm dialog from the given title and content. Cancel always dismisses,
 * and OK is handled by ConfirmClickListener.
 */
package com.belvalin.supervisor.activitys.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.callback.VoidCallback;

public final class ConfirmDialog extends Dialog {

	private TextView okButton;
	private TextView cancelButton;
	private TextView titleView;
	private TextView contentView;
	
	public ConfirmDialog(Context context, String title,String content) {
		super(context, R.style.DialogBase);
		setContentView(R.layout.dialog_confirm);
		okButton = (TextView) findViewById(R.id.text_dialog_ok);
		cancelButton = (TextView) findViewById(R.id.text_dialog_cancel);
		titleView = (TextView) findViewById(R.id.text_dialog_title);
		contentView = (TextView) findViewById(R.id.text_dialog_content);
		titleView.setText(title);
		contentView.setText(content);
		cancelButton.setOnClickListener(new CancelClickListener(this));
		okButton.setOnClickListener(new ConfirmClickListener(this));
	}
	
	/**
	 * Read by ConfirmClickListener on OK. It is package-private and has no setter here, so only
	 * code in this package can set it, and while it is null OK just dismisses.
	 */
	VoidCallback callback;

}

/*
 * Closes the download popup and sets the owner's cancelled flag, which DownloadTask's copy loop
 * checks after each chunk, so the transfer stops.
 */
package com.belvalin.supervisor.download;

import android.view.View;

/**
 * 点击取消按钮监听器
 *
 */
final class CancelClickListener implements View.OnClickListener {

	final ApkDownloadDialog owner;

	CancelClickListener(ApkDownloadDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		PopupHelper.dismiss(owner.getPopupWindow());
		// 设置取消状态
		owner.cancelled = true;
	}
}

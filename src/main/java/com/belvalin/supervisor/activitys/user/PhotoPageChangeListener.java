package com.belvalin.supervisor.activitys.user;

import android.support.v4.view.ck;

final class PhotoPageChangeListener implements ck {

    final PhotoPagerDialog dialog;

	PhotoPageChangeListener(PhotoPagerDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void a(int position, float positionOffset) {
		
	}

	@Override
	public final void a(int position) {
		dialog.pageNumberView.setText((position + 1) + "/" + dialog.totalCount);
	}

	@Override
	public final void b(int state) {
		
	}
}

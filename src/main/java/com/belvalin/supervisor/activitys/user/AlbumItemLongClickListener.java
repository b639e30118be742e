/*
 * Opens a picture dialog for a tapped picture in the album fragment's grid, using the attachment
 * at the tapped position. The dialog title comes from the fragment's album type, so this listener
 * reads three of the fragment's fields: albumType, resources and adapter.
 */
package com.belvalin.supervisor.activitys.user;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.dialog.PictureDialog;
import com.belvalin.supervisor.activitys.view.grid.OnPictureClickListener;
import com.belvalin.supervisor.entity.Attachment;

final class AlbumItemLongClickListener implements OnPictureClickListener {

	final UserAlbumFragment fragment;

	AlbumItemLongClickListener(UserAlbumFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onPictureClick(final int position) {
		// The title stays empty when the album type matches none of the three cases, so the dialog
		// then shows no title.
		String title = "";
		switch (fragment.albumType) {
		// 企业图片
		case UNIT_PICTURE:
			title = fragment.resources.getString(R.string.unit_picture);
			break;
		// 资质证照
		case QUALI_CRET:
			title = fragment.resources.getString(R.string.qualification_certificate);
			break;
		// 平面图
		case PLAN_PICTURE:
			title = fragment.resources.getString(R.string.plan_picture);
			break;
		default:
			break;
		}
		new PictureDialog(fragment.getActivity(), (Attachment) fragment.adapter.getItem(position), title).show();
	}
}

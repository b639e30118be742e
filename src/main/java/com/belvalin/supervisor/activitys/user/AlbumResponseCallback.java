/*
 * Receives the attachment query result for the album fragment and passes any non-empty list to
 * showAttachments; an error message is shown as a toast.
 */
package com.belvalin.supervisor.activitys.user;

import com.belvalin.supervisor.callback.ResponseCallback;
import com.belvalin.supervisor.entity.Attachment;
import com.belvalin.supervisor.entity.AttachmentResponse;
import com.belvalin.supervisor.util.ToastUtil;

import java.util.List;

final class AlbumResponseCallback implements ResponseCallback<AttachmentResponse> {

	final UserAlbumFragment fragment;

	AlbumResponseCallback(UserAlbumFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onSuccess(AttachmentResponse response) {
		List<Attachment> data = response.getBody().getResultList();
		// A null or empty list is skipped, so the grid keeps whatever it showed before this
		// response.
		if (null != data && data.size() != 0) {
			fragment.showAttachments(data);
		}
	}

	@Override
	public final void onError(String message) {
		ToastUtil.show(message);
	}

}

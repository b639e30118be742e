/*
 * Extends FdResponse with one body field holding a NoticeBody page. The body stays null until
 * setBody is called.
 */
package com.belvalin.supervisor.entity.interaction;

import com.belvalin.supervisor.entity.FdResponse;

public class NoticeResponse extends FdResponse {

	private NoticeBody body;

	public NoticeBody getBody() {
		return body;
	}

	public void setBody(NoticeBody body) {
		this.body = body;
	}

}

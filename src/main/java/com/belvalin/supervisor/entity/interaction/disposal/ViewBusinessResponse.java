/*
 * Extends FdResponse with a body holding a ViewBusinessBody page of ViewBusiness entries, which
 * stays null until setBody is called.
 */
package com.belvalin.supervisor.entity.interaction.disposal;

import com.belvalin.supervisor.entity.FdResponse;

public class ViewBusinessResponse extends FdResponse {

	private ViewBusinessBody body;

	public ViewBusinessBody getBody() {
		return body;
	}

	public void setBody(ViewBusinessBody body) {
		this.body = body;
	}

}

/*
 * Extends FdResponse with a body that is a plain list of ViewResult rows rather than a Page
 * subclass; the body is null until set.
 */
package com.belvalin.supervisor.entity.interaction.disposal;

import com.belvalin.supervisor.entity.FdResponse;

import java.util.List;

public class ViewResultResponse extends FdResponse {

	private List<ViewResult> body;

	public List<ViewResult> getBody() {
		return body;
	}

	public void setBody(List<ViewResult> body) {
		this.body = body;
	}

}

/*
 * Extends FdResponse with a WarningBody, so one parsed reply holds the common response fields and
 * a page of company warnings.
 */
package com.belvalin.supervisor.entity.warning;

import com.belvalin.supervisor.entity.FdResponse;

public class WarningResponse extends FdResponse {
	private static final long serialVersionUID = 1L;
	private WarningBody body;

	public WarningBody getBody() {
		return this.body;
	}

	public void setBody(WarningBody body) {
		this.body = body;
	}
}

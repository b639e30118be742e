/*
 * Extends FdResponse with one body field holding a ReceiveUnitBody page, which stays null until
 * setBody is called.
 */
package com.belvalin.supervisor.entity.interaction;

import com.belvalin.supervisor.entity.FdResponse;

public class ReceiveUnitResponse extends FdResponse {

	private ReceiveUnitBody body;

	public ReceiveUnitBody getBody() {
		return body;
	}

	public void setBody(ReceiveUnitBody body) {
		this.body = body;
	}

}

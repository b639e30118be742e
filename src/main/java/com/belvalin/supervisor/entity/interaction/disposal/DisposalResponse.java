/*
 * Extends FdResponse with a body holding a DisposalBody page of Disposal entries, which stays null
 * until setBody is called.
 */
package com.belvalin.supervisor.entity.interaction.disposal;

import com.belvalin.supervisor.entity.FdResponse;

public class DisposalResponse extends FdResponse {

	private DisposalBody body;

	public DisposalBody getBody() {
		return body;
	}

	public void setBody(DisposalBody body) {
		this.body = body;
	}

}

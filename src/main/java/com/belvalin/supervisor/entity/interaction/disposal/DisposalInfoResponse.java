/*
 * Extends FdResponse with a body holding a single DisposalInfo record rather than a page of them;
 * the body is null until set.
 */
package com.belvalin.supervisor.entity.interaction.disposal;

import com.belvalin.supervisor.entity.FdResponse;

public class DisposalInfoResponse extends FdResponse {

	private DisposalInfo body;

	public DisposalInfo getBody() {
		return body;
	}

	public void setBody(DisposalInfo body) {
		this.body = body;
	}

}

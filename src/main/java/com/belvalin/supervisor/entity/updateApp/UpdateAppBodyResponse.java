/*
 * Response type that adds one UpdateBody payload on top of the FdResponse base type.
 */
package com.belvalin.supervisor.entity.updateApp;

import com.belvalin.supervisor.entity.FdResponse;

public class UpdateAppBodyResponse extends FdResponse{
	private UpdateBody body;

	public UpdateBody getBody() {
		return body;
	}

	public void setBody(UpdateBody body) {
		this.body = body;
	}
}

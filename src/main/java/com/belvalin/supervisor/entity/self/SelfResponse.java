/*
 * Adds one SelfBody payload to what FdResponse carries; body stays null until setBody runs.
 */
package com.belvalin.supervisor.entity.self;

import com.belvalin.supervisor.entity.FdResponse;

public class SelfResponse extends FdResponse{
	private SelfBody body;

	public SelfBody getBody() {
		return body;
	}

	public void setBody(SelfBody body) {
		this.body = body;
	}
	
}

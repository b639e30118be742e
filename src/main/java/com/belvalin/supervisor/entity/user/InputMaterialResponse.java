/*
 * Extends FdResponse with one InputMaterialBody field that carries a page of input materials.
 */
package com.belvalin.supervisor.entity.user;

import com.belvalin.supervisor.entity.FdResponse;

public class InputMaterialResponse extends FdResponse {

	private InputMaterialBody body;

	public InputMaterialBody getBody() {
		return body;
	}

	public void setBody(InputMaterialBody body) {
		this.body = body;
	}
}

/*
 * Extends FdResponse with one OutputMaterialBody field carrying a page of finished products.
 */
package com.belvalin.supervisor.entity.user;

import com.belvalin.supervisor.entity.FdResponse;

public class OutputMaterialResponse extends FdResponse {

	private OutputMaterialBody body;

	public OutputMaterialBody getBody() {
		return body;
	}

	public void setBody(OutputMaterialBody body) {
		this.body = body;
	}
}

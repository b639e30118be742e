/*
 * Adds one SupplyProductBody payload to what FdResponse carries; body is null until set.
 */
package com.belvalin.supervisor.entity.supply;

import com.belvalin.supervisor.entity.FdResponse;

public class SupplyProductResponse extends FdResponse{
	private SupplyProductBody body;

	public SupplyProductBody getBody() {
		return body;
	}

	public void setBody(SupplyProductBody body) {
		this.body = body;
	}
	
}

/*
 * Adds one SupplyRelativeshipBody payload to what FdResponse carries; body stays null until
 * setBody runs.
 */
package com.belvalin.supervisor.entity.supply;

import com.belvalin.supervisor.entity.FdResponse;

public class SupplyRelativeshipResponse extends FdResponse{

	private SupplyRelativeshipBody body;

	public SupplyRelativeshipBody getBody() {
		return body;
	}

	public void setBody(SupplyRelativeshipBody body) {
		this.body = body;
	}
	
}

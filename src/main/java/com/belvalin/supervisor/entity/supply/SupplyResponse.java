/*
 * Adds one SupplyBody page of Supply records to what FdResponse carries; body starts null.
 */
package com.belvalin.supervisor.entity.supply;

import com.belvalin.supervisor.entity.FdResponse;

public class SupplyResponse extends FdResponse{
	private SupplyBody body;

	public SupplyBody getBody() {
		return body;
	}

	public void setBody(SupplyBody body) {
		this.body = body;
	}
	
}

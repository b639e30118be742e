/*
 * Adds one SupplierBaseInfoBody payload to what FdResponse carries; body stays null until setBody
 * runs.
 */
package com.belvalin.supervisor.entity.supply;

import com.belvalin.supervisor.entity.FdResponse;

public class SupplierBaseInfoResponse extends FdResponse {
	private SupplierBaseInfoBody body;

	public SupplierBaseInfoBody getBody() {
		return body;
	}

	public void setBody(SupplierBaseInfoBody body) {
		this.body = body;
	}
	
	
}

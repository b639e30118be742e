/*
 * Extends FdResponse with a typed EmployeeWarnBody, so one parsed reply carries both the common
 * response fields and a page of employee warnings.
 */
package com.belvalin.supervisor.entity.warning;

import com.belvalin.supervisor.entity.FdResponse;

public class EmployeeWarnResponse extends FdResponse {
	private static final long serialVersionUID = 1L;
	private EmployeeWarnBody body;

	public EmployeeWarnBody getBody() {
		return this.body;
	}

	public void setBody(EmployeeWarnBody body) {
		this.body = body;
	}
}

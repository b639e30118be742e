/*
 * Response type extending FdResponse whose body is a single EmployeeInfo, null until setBody is
 * called.
 */
package com.belvalin.supervisor.entity.employee;

import com.belvalin.supervisor.entity.FdResponse;

public class EmployeeInfoResponse extends FdResponse {
	private EmployeeInfo body;

	public EmployeeInfo getBody() {
		return body;
	}

	public void setBody(EmployeeInfo body) {
		this.body = body;
	}
}

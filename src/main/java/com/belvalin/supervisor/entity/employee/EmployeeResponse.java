/*
 * Response type extending FdResponse whose body is an EmployeeBody page of employees.
 */
package com.belvalin.supervisor.entity.employee;

import com.belvalin.supervisor.entity.FdResponse;

public class EmployeeResponse extends FdResponse {
	private EmployeeBody body;

	public EmployeeBody getBody() {
		return body;
	}

	public void setBody(EmployeeBody body) {
		this.body = body;
	}
}

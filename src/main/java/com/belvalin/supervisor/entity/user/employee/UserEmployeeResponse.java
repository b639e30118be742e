/*
 * Extends FdResponse with a body typed as UserEmployeeBody, so a page of employees travels inside
 * the response.
 */
package com.belvalin.supervisor.entity.user.employee;

import com.belvalin.supervisor.entity.FdResponse;

public class UserEmployeeResponse extends FdResponse {
    private UserEmployeeBody body;

    public UserEmployeeBody getBody() {
        return body;
    }

    public void setBody(UserEmployeeBody body) {
        this.body = body;
    }
}

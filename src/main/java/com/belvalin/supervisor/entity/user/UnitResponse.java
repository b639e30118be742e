/*
 * Extends FdResponse with a body of type UnitBody, so unit results arrive as a page.
 */
package com.belvalin.supervisor.entity.user;

import com.belvalin.supervisor.entity.FdResponse;

public class UnitResponse extends FdResponse {
    private UnitBody body;

    public UnitBody getBody() {
        return body;
    }

    public void setBody(UnitBody body) {
        this.body = body;
    }
}

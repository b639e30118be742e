/*
 * Extends FdResponse with a single UserSupplierBody field that carries a page of UserSupplier
 * records. The body is null until setBody is called.
 */
package com.belvalin.supervisor.entity.user.supplier;

import com.belvalin.supervisor.entity.FdResponse;

/**
 * 功能:供应商详情Response
 */

public class UserSupplierResponse extends FdResponse {
    private UserSupplierBody body;

    public UserSupplierBody getBody() {
        return body;
    }

    public void setBody(UserSupplierBody body) {
        this.body = body;
    }
}

/*
 * Extends FdResponse with a body field typed as SupplierBody, so a supplier page travels inside
 * the response.
 */
package com.belvalin.supervisor.entity.user;

import com.belvalin.supervisor.entity.FdResponse;

public class SupplierResponse extends FdResponse {
    private SupplierBody body;

    public SupplierBody getBody() {
        return body;
    }

    public void setBody(SupplierBody body) {
        this.body = body;
    }
}

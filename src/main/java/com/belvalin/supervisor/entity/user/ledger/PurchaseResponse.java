/*
 * Wraps a paged PurchaseBody as the body of an FdResponse; the body is null until setBody is
 * called.
 */
package com.belvalin.supervisor.entity.user.ledger;

import com.belvalin.supervisor.entity.FdResponse;

public class PurchaseResponse extends FdResponse {
    private PurchaseBody body;

    public PurchaseBody getBody() {
        return body;
    }

    public void setBody(PurchaseBody body) {
        this.body = body;
    }
}

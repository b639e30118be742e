/*
 * Wraps a paged PartyMealBody as the body of an FdResponse; the body is null until setBody is
 * called.
 */
package com.belvalin.supervisor.entity.user.ledger;

import com.belvalin.supervisor.entity.FdResponse;

public class PartyMealResponse extends FdResponse {
    private PartyMealBody body;

    public PartyMealBody getBody() {
        return body;
    }

    public void setBody(PartyMealBody body) {
        this.body = body;
    }
}

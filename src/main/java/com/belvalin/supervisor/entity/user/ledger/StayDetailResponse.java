/*
 * Wraps a single StayDetailBody, not a page, as the body of an FdResponse; the body is null until
 * setBody is called.
 */
package com.belvalin.supervisor.entity.user.ledger;

import com.belvalin.supervisor.entity.FdResponse;

public class StayDetailResponse extends FdResponse {
    private StayDetailBody body;

    public StayDetailBody getBody() {
        return body;
    }

    public void setBody(StayDetailBody body) {
        this.body = body;
    }
}

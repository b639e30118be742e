/*
 * Wraps a paged SampleBody as the body of an FdResponse; the body is null until setBody is called.
 */
package com.belvalin.supervisor.entity.user.ledger;

import com.belvalin.supervisor.entity.FdResponse;

public class SampleResponse extends FdResponse {
    private SampleBody body;

    public SampleBody getBody() {
        return body;
    }

    public void setBody(SampleBody body) {
        this.body = body;
    }
}

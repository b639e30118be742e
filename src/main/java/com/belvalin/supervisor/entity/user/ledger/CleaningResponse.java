/*
 * Wraps a paged CleaningBody as the body of an FdResponse; the body is null until setBody is
 * called.
 */
package com.belvalin.supervisor.entity.user.ledger;

import com.belvalin.supervisor.entity.FdResponse;

public class CleaningResponse extends FdResponse {
    private CleaningBody body;

    public CleaningBody getBody() {
        return body;
    }

    public void setBody(CleaningBody body) {
        this.body = body;
    }
}

/*
 * Extends FdResponse with one TemHumControlBody field holding the paged TemHumControl rows. The
 * field stays null until setBody is called.
 */
package com.belvalin.supervisor.entity.user.temhum;

import com.belvalin.supervisor.entity.FdResponse;

/**
 * 功能:温湿度管控RE
 */

public class TemHumControlResponse extends FdResponse {
    private TemHumControlBody body;

    public TemHumControlBody getBody() {
        return body;
    }

    public void setBody(TemHumControlBody body) {
        this.body = body;
    }
}

/*
 * Extends FdResponse with one HistoryTemHumBody field holding the paged HistoryTemHum result. The
 * field stays null until setBody is called.
 */
package com.belvalin.supervisor.entity.user.temhum;

import com.belvalin.supervisor.entity.FdResponse;

/**
 * 功能:历史温湿度RE
 */

public class HistoryTemHumResponse extends FdResponse {
    private HistoryTemHumBody body;

    public HistoryTemHumBody getBody() {
        return body;
    }

    public void setBody(HistoryTemHumBody body) {
        this.body = body;
    }
}

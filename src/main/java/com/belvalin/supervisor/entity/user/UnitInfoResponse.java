/*
 * Extends FdResponse with a body holding a single UnitInfo object rather than a page.
 */
package com.belvalin.supervisor.entity.user;

import com.belvalin.supervisor.entity.FdResponse;

public class UnitInfoResponse extends FdResponse {
    private UnitInfo body;

    public UnitInfo getBody() {
        return body;
    }

    public void setBody(UnitInfo body) {
        this.body = body;
    }
}

/*
 * Extends FdResponse with a body that is a bare List of WarningLedger rather than the
 * WarningLedgerBody page type. The body is null until set.
 */
package com.belvalin.supervisor.entity.user.warning;

import com.belvalin.supervisor.entity.FdResponse;

import java.util.List;

/**
 * 功能:预警台账RE
 */

public class WarningLedgerResponse extends FdResponse {

    private List<WarningLedger> body;


    public List<WarningLedger> getBody() {
        return body;
    }

    public void setBody(List<WarningLedger> body) {
        this.body = body;
    }
}

/*
 * Extends FdResponse with one WarrantyBody field holding the paged Warranty records. The field is
 * null until set.
 */
package com.belvalin.supervisor.entity.user.warning;

import com.belvalin.supervisor.entity.FdResponse;

/**
 * 功能:保质期预警实体
 */

public class WarrantyResponse extends FdResponse {
    private WarrantyBody body;

    public WarrantyBody getBody() {
        return body;
    }

    public void setBody(WarrantyBody body) {
        this.body = body;
    }
}

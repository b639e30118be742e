/*
 * Extends FdResponse with one LicenseInformationBody field, so a paged list of license information
 * travels as the response body.
 */
package com.belvalin.supervisor.entity.user;

import com.belvalin.supervisor.entity.FdResponse;

public class LicenseInformationResponse extends FdResponse {

    private LicenseInformationBody body;

    public LicenseInformationBody getBody() {
        return body;
    }

    public void setBody(LicenseInformationBody body) {
        this.body = body;
    }
}

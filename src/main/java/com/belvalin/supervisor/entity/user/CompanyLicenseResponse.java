/*
 * Extends FdResponse with one CompanyLicenseBody field, so a paged list of company licenses
 * travels as the response body.
 */
package com.belvalin.supervisor.entity.user;

import com.belvalin.supervisor.entity.FdResponse;

public class CompanyLicenseResponse extends FdResponse {
    private CompanyLicenseBody body;

    public CompanyLicenseBody getBody() {
        return body;
    }

    public void setBody(CompanyLicenseBody body) {
        this.body = body;
    }
}

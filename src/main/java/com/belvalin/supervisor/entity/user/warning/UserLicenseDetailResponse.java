/*
 * Extends FdResponse with a body that is a single CompanyLicense rather than a page, so callers
 * read one license detail directly.
 */
package com.belvalin.supervisor.entity.user.warning;

import com.belvalin.supervisor.entity.FdResponse;
import com.belvalin.supervisor.entity.user.CompanyLicense;

public class UserLicenseDetailResponse extends FdResponse {
    private CompanyLicense body;

    public CompanyLicense getBody() {
        return body;
    }

    public void setBody(CompanyLicense body) {
        this.body = body;
    }
}

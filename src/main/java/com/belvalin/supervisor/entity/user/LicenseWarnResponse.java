/*
 * Extends FdResponse with one LicenseWarnBody field carrying a page of license warnings.
 */
package com.belvalin.supervisor.entity.user;

import com.belvalin.supervisor.entity.FdResponse;

public class LicenseWarnResponse extends FdResponse {
	private LicenseWarnBody body;

	public LicenseWarnBody getBody() {
		return body;
	}

	public void setBody(LicenseWarnBody body) {
		this.body = body;
	}

}

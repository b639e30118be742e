/*
 * Extends FdResponse with a LedgerWarnBody, so one parsed reply holds the common response fields
 * and a page of ledger warnings.
 */
package com.belvalin.supervisor.entity.warning;

import com.belvalin.supervisor.entity.FdResponse;

public class LedgerWarnResponse extends FdResponse {
	private static final long serialVersionUID = 1L;
	private LedgerWarnBody body;

	public LedgerWarnBody getBody() {
		return this.body;
	}

	public void setBody(LedgerWarnBody body) {
		this.body = body;
	}
}

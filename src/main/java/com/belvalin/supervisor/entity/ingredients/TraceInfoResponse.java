/*
 * The common status fields plus a TraceInfo body that holds the ledger rows.
 */
package com.belvalin.supervisor.entity.ingredients;

import com.belvalin.supervisor.entity.FdResponse;

/**
 * 台账详情的返回。
 */
public class TraceInfoResponse extends FdResponse {
	private TraceInfo body;

	public TraceInfo getBody() {
		return body;
	}
}

/*
 * The common status fields plus one Page of Trace records, with its list and its totals.
 */
package com.belvalin.supervisor.entity.ingredients;

import com.belvalin.supervisor.entity.FdResponse;
import com.belvalin.supervisor.entity.Page;

/**
 * 追溯查询的分页结果。
 */
public class TraceResponse extends FdResponse {
	private Page<Trace> body;

	public Page<Trace> getBody() {
		return body;
	}
}

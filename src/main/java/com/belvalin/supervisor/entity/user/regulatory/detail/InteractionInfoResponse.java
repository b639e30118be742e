/*
 * Adds a read-only InteractionInfo payload to the shared FdResponse reply fields.
 */
package com.belvalin.supervisor.entity.user.regulatory.detail;

import com.belvalin.supervisor.entity.FdResponse;

/**
 * 详情的应答，body 为一条 InteractionInfo。
 */
public class InteractionInfoResponse extends FdResponse {
	private InteractionInfo body;

	public InteractionInfo getBody() {
		return body;
	}
}

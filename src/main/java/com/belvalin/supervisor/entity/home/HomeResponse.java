/*
 * Pairs the common status fields with one HomeBody that holds the home page statistics.
 */
package com.belvalin.supervisor.entity.home;

import com.belvalin.supervisor.entity.FdResponse;

/**
 * body 为首页统计信息的返回信息。
 */
public class HomeResponse extends FdResponse {

	private static final long serialVersionUID = 1L;

	private HomeBody body;

	public HomeBody getBody() {
		return body;
	}
}

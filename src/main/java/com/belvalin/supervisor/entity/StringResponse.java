/*
 * Adds a string body, with a getter only, to the common status fields.
 */
package com.belvalin.supervisor.entity;

/**
 * body 为字符串的返回信息。
 */
public class StringResponse extends FdResponse {

	private static final long serialVersionUID = 1L;

	private String body;

	public String getBody() {
		return body;
	}
}

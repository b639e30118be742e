/*
 * The fields have getters only, so they can be set just by deserialization or reflection.
 * Subclasses add a body field for the payload.
 */
package com.belvalin.supervisor.entity;

import java.io.Serializable;

/**
 * 服务器返回的公共信息：status 0 为成功，其他为失败，message 为提示，messageCode 为错误码。
 */
public class FdResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private int status;
	private String message;
	private String messageCode;

	public int getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

	public String getMessageCode() {
		return messageCode;
	}
}

/*
 * A mutable holder for the token, the cookie, the login flag and the user id. Its fields start as
 * null, false and 0 until they are set.
 */
package com.belvalin.supervisor.entity;

/**
 * 本地保存的登录信息。
 */
public class AppData {
	private String token;
	private String cookie;
	private boolean login;
	private int userId;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getCookie() {
		return cookie;
	}

	public void setCookie(String cookie) {
		this.cookie = cookie;
	}

	public boolean isLogin() {
		return login;
	}

	public void setLogin(boolean login) {
		this.login = login;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
}

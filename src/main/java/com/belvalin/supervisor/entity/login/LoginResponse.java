/*
 * Adds a read-only LoginBody payload to the shared FdResponse reply fields; nothing here sets it.
 */
package com.belvalin.supervisor.entity.login;

import com.belvalin.supervisor.entity.FdResponse;

/**
 * 登录的返回信息。
 */
public class LoginResponse extends FdResponse {

    private static final long serialVersionUID = 1L;

    private LoginBody body;

    public LoginBody getBody() {
        return body;
    }
}

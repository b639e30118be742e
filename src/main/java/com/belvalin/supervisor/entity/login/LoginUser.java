/*
 * Exposes the logged-in user's numeric id only, with no setter.
 */
package com.belvalin.supervisor.entity.login;

/**
 * 登录用户。
 */
public class LoginUser {
    private int id;

    public int getId() {
        return id;
    }
}

/*
 * Gathers a login result into one object: a LoginUser, a token string and version details. Each is
 * set and read through its own accessor without checks.
 */
package com.belvalin.supervisor.entity.login;

/**
 * @说明 登录的返回信息
 */
public class LoginBody {

    private  String downloadURL;
    private LoginUser loginUser;
    /**
     * Stored and returned exactly as given; nothing here checks its format or expiry.
     */
    private String token;
    /**
     * Primitive int that defaults to 0 when unset; versionName and versionType are separate
     * strings and are not derived from it.
     */
    private int version;
    private String versionName;
    private String versionType;

    public String getDownloadURL() {
        return downloadURL;
    }

    public LoginUser getLoginUser() {
        return loginUser;
    }

    public String getToken() {
        return token;
    }

    public int getVersion() {
        return version;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVersionType() {
        return versionType;
    }

    public void setDownloadURL(String downloadURL) {
        this.downloadURL = downloadURL;
    }

    public void setLoginUser(LoginUser loginUser) {
        this.loginUser = loginUser;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionType(String versionType) {
        this.versionType = versionType;
    }
}

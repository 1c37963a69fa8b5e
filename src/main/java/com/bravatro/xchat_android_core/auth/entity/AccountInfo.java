/*
 * Holds the tokens and identity returned by login; DemoCache stores it as JSON under account_info
 * and reads it back the same way. Field names keep the snake_case of the reply, since Gson maps
 * JSON keys to fields by name.
 */
package com.bravatro.xchat_android_core.auth.entity;

import java.io.Serializable;

public class AccountInfo implements Serializable {
    private String access_token;
    /**
     * captchaVerify and phone have getters but no setters, so they keep their parsed or default
     * values.
     */
    private boolean captchaVerify;
    /**
     * Kept as text, not a number, so any arithmetic on it needs parsing first.
     */
    private String expires_in;
    private String jti;
    private String netEaseToken;
    private String phone;
    private String refresh_token;
    private String scope;
    private String token_type;
    private long uid;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public boolean isCaptchaVerify() {
        return captchaVerify;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public String getJti() {
        return jti;
    }

    public void setJti(String jti) {
        this.jti = jti;
    }

    public String getNetEaseToken() {
        return netEaseToken;
    }

    public void setNetEaseToken(String netEaseToken) {
        this.netEaseToken = netEaseToken;
    }

    public String getPhone() {
        return phone;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}

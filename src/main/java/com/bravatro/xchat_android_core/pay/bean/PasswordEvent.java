/*
 * Carries one password string; setPassword returns this so building and setting chain together.
 */
package com.bravatro.xchat_android_core.pay.bean;

public class PasswordEvent {

    private String password;

    public String getPassword() {
        return password;
    }

    public PasswordEvent setPassword(String password) {
        this.password = password;
        return this;
    }

}

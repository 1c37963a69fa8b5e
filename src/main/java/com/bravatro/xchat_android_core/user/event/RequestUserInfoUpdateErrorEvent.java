/*
 * Event carrying one String set at construction and returned unchanged; null is allowed.
 */
package com.bravatro.xchat_android_core.user.event;

public class RequestUserInfoUpdateErrorEvent {
    private String data;

    public RequestUserInfoUpdateErrorEvent(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}

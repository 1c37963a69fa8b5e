/*
 * Event that carries a kick-out payload as a raw JSON string, set once when it is built.
 */
package com.bravatro.xchat_android_core.auth.event;

public class KickOutEvent {

    private String json;

    public KickOutEvent(String json) {
        this.json = json;
    }

    public String getJson() {
        return json;
    }
}

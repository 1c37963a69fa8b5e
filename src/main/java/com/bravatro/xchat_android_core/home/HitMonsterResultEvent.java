/*
 * Event holding one raw json string, which getJson returns unchanged; no constructor sets it.
 */
package com.bravatro.xchat_android_core.home;

public class HitMonsterResultEvent {
    private String json;

    public String getJson() {
        return json;
    }
}

/*
 * Event carrying one login flag, fixed by the constructor since no setter exists.
 */
package com.bravatro.xchat_android_core.auth.event;

public class GetCurrentUidEvent {
    private boolean login;

    public boolean getLogin() {
        return login;
    }

    public GetCurrentUidEvent(boolean login) {
        this.login = login;
    }
}

/*
 * Logout event carrying an int type that stays 0 when the no-argument constructor is used.
 */
package com.bravatro.xchat_android_core.auth.event;

public class LogoutEvent {

    private int eventType = 0;

    public LogoutEvent() {

    }

    /**
     * Lets the sender say which kind of logout happened, matching the int that
     * IAuthModel.logout(int) takes.
     */
    public LogoutEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }


}

/*
 * Carries a Throwable in a public mutable field, set by the constructor.
 */
package com.bravatro.xchat_android_core.user.event;

public class CurrentUserInfoCompleteFailEvent {
    public Throwable errorMsg;

    public CurrentUserInfoCompleteFailEvent(Throwable errorMsg) {
        this.errorMsg = errorMsg;
    }
}

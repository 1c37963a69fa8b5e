/*
 * Event carrying an optional error; the throwable stays null unless setThrowable is called.
 */
package com.bravatro.xchat_android_core.auth.event;

public class LoginBackEvent {
    private Throwable throwable;

    public Throwable getThrowable() {
        return throwable;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }
}

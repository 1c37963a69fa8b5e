/*
 * Carries one boolean set at construction, read through the field or isFastRun().
 */
package com.mellador.siyu.circle.event;

public class CommentFastRunEvent {

    public boolean isFastRun;

    public CommentFastRunEvent(boolean isFastRun) {
        this.isFastRun = isFastRun;
    }

    public boolean isFastRun() {
        return isFastRun;
    }
}

/*
 * Carries one int source, set by the constructor and read through getSource.
 */
package com.bravatro.hanhan.avroom.event;

public class GuideVideoFinishEvent {
    public int source;

    public GuideVideoFinishEvent(int source) {
        this.source = source;
    }

    public int getSource() {
        return source;
    }
}

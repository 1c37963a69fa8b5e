/*
 * Carries one int source, given at construction and read through getSource.
 */
package com.bravatro.hanhan.avroom.event;

public class GuideVideoOpenGiftEvent {

    public int source;

    public GuideVideoOpenGiftEvent(int source) {
        this.source = source;
    }

    public int getSource() {
        return source;
    }
}

package com.bravatro.hanhan.bills.event;

/**
 * The day chosen for the bill list of tab position (millSeconds: a time in that day).
 */
public class DateInfoEvent {
    public final long millSeconds;
    public final int position;

    public DateInfoEvent(long millSeconds, int position) {
        this.millSeconds = millSeconds;
        this.position = position;
    }
}

/*
 * Reports whether a list is at its top, tagged with an int type.
 */
package com.mellador.siyu.circle.event;

public class ListScrollEvent {

    public boolean isOnTop;
    public int type;

    public ListScrollEvent(boolean isOnTop, int type) {
        this.isOnTop = isOnTop;
        this.type = type;
    }
}

/*
 * Pairs an int state with a list position; the no-argument constructor leaves both at zero.
 */
package com.bravatro.hanhan.avroom.event;

public class MovieListChangeEvent {
    public int state;
    public int position;

    public MovieListChangeEvent() {
    }

    public MovieListChangeEvent(int state, int position) {
        this.state = state;
        this.position = position;
    }
}

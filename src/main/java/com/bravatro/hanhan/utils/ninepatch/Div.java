package com.bravatro.hanhan.utils.ninepatch;

/**
 * A stretchable range of a nine-patch, in bitmap pixels [start, stop).
 */
public class Div {
    public int start;
    public int stop;

    public Div() {
    }

    public Div(int start, int stop) {
        this.start = start;
        this.stop = stop;
    }
}

/*
 * Plain holder pairing a song id with its money amount, both set through the constructor.
 */
package com.bravatro.xchat_android_core.songorder;

public class SongValue {
    public int id;
    public double money;

    public SongValue(int id, double money) {
        this.id = id;
        this.money = money;
    }
}

/*
 * Groups three string lists (krypton, vigour and room), each with a getter and setter. The getters
 * return the stored list itself, so edits through them change this object.
 */
package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;
import java.util.List;

public class FunRoomRank implements Serializable {
    private List<String> krypton;
    private List<String> vigour;
    private List<String> room;

    public List<String> getKrypton() {
        return krypton;
    }

    public void setKrypton(List<String> krypton) {
        this.krypton = krypton;
    }

    public List<String> getVigour() {
        return vigour;
    }

    public void setVigour(List<String> vigour) {
        this.vigour = vigour;
    }

    public List<String> getRoom() {
        return room;
    }

    public void setRoom(List<String> room) {
        this.room = room;
    }
}

/*
 * Serializable holder for one prize message, with getters that format its fields for display.
 */
package com.bravatro.xchat_android_core.wheelsurf.bean;

import java.io.Serializable;

public class WheelSurfMessageBean implements Serializable {
    public String nickName;
    public int prizeNum;
    public String prizeName;

    public String getPrizeName() {
        // Joins name and count with an "x", e.g. prizeName "Gold" and prizeNum 3 give "Goldx3".
        return prizeName+"x"+prizeNum;
    }

    public String getNickName() {
        // Names longer than four characters are cut, e.g. "Alexander" becomes "Alex...".
        if(nickName.length() > 4) {
            return nickName.substring(0, 4) + "...";
        }
        return nickName;
    }
}

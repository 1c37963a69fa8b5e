/*
 * Serializable pair of a boolean isGen flag and a String value. The accessors are named isIsGen
 * and setIsGen, not isGen.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class DragonBarInfo implements Serializable {
    private boolean isGen;
    private String value;

    public boolean isIsGen() {
        return isGen;
    }

    public void setIsGen(boolean gen) {
        isGen = gen;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

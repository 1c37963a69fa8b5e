/*
 * Serializable, read-only pair of a background picture and an effect string, both null until
 * assigned.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;

public class UserBackgroundInfo implements Serializable {
    private String effect;
    private String pic;

    public String getEffect() {
        return effect;
    }

    public String getPic() {
        return pic;
    }
}

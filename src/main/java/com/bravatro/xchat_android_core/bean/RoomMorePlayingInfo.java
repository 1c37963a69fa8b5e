/*
 * Holds data for one extra room play entry: an icon readable only through its getter, and an id,
 * skip type, skip URL and small icon kept as public fields.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class RoomMorePlayingInfo implements Serializable {
    private String icon;
    /**
     * Public fields have no accessors and can be read or written directly by any caller.
     */
    public int id;
    public int skipType;
    public String skipUrl;
    public String smallIcon;

    /**
     * The only way to read icon, because the field is private and has no setter.
     */
    public String getIcon() {
        return icon;
    }
}

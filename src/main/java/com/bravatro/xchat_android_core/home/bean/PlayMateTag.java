/*
 * Tag with an id, name and icon; the no-argument constructor leaves them 0 and null.
 */
package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;

public class PlayMateTag implements Serializable {
    private String icon;
    private int id;
    private String name;

    public PlayMateTag() {
    }

    /**
     * The arguments come in the order id, name, icon, unlike the field order icon, id, name.
     */
    public PlayMateTag(int id, String name, String icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

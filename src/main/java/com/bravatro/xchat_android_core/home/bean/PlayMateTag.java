package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;

public class PlayMateTag implements Serializable {
    private String icon;
    private int id;
    private String name;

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

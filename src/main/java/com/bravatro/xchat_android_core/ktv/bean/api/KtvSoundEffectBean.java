package com.bravatro.xchat_android_core.ktv.bean.api;

import java.io.Serializable;

public class KtvSoundEffectBean implements Serializable {
    private int imageType;
    private String name;
    private int type;

    public int getImageType() {
        return imageType;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public KtvSoundEffectBean(String name, int type) {
        this.name = name;
        this.type = type;
    }
}

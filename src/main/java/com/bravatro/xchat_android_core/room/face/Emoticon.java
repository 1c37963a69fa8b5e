/*
 * Serializable read-only description of one emoticon: an id, a name, a type, a picture URL or a
 * list of URLs, a gif flag and URL, a cycle count, and flags for have, show and random type.
 */
package com.bravatro.xchat_android_core.room.face;

import java.io.Serializable;
import java.util.List;

public class Emoticon implements Serializable {
    private int cycles;
    private boolean gif;
    private String gifUrl;
    private boolean have;
    private int id;
    private String name;
    private String picUrl;
    /**
     * The getter returns this same list object, so a caller that changes the list changes this
     * bean as well.
     */
    private List<String> picUrlList;
    private boolean randomType;
    private boolean show;
    private int type;

    public int getCycles() {
        return cycles;
    }

    public boolean isGif() {
        return gif;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public boolean isHave() {
        return have;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public List<String> getPicUrlList() {
        return picUrlList;
    }

    public boolean isRandomType() {
        return randomType;
    }

    public boolean isShow() {
        return show;
    }

    public int getType() {
        return type;
    }
}

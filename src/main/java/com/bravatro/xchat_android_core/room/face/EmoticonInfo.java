/*
 * Serializable group of Emoticon entries with its own picture URL, type, micType and show flag.
 */
package com.bravatro.xchat_android_core.room.face;

import java.io.Serializable;
import java.util.List;

public class EmoticonInfo implements Serializable {
    /**
     * childEmoticonsVos is public and its getter also returns it by reference, so edits made by
     * either route change the same list.
     */
    public List<Emoticon> childEmoticonsVos;
    private int micType;
    private String picUrl;
    private boolean show;
    private int type;

    public List<Emoticon> getChildEmoticonsVos() {
        return childEmoticonsVos;
    }

    public int getMicType() {
        return micType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public boolean isShow() {
        return show;
    }

    public int getType() {
        return type;
    }
}

/*
 * Describes one list item by an image resource id, a text, an id and a task-tip flag, all as
 * public fields with matching accessors.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;

public class MeItemInfo implements Serializable {

    public int imgRes;
    /**
     * Typed as CharSequence, so the text may be styled rather than a plain String.
     */
    public CharSequence text;
    public int id;
    /**
     * Starts false until setTaskTip is called.
     */
    public boolean isTaskTip = false;


    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isTaskTip() {
        return isTaskTip;
    }

    public void setTaskTip(boolean taskTip) {
        isTaskTip = taskTip;
    }
}

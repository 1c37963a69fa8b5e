/*
 * A selectable choice with display text and a value; only the select flag has a setter, so text
 * and value stay as parsed.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class GameAttr implements Serializable {
    private boolean select;
    private String text;
    private String value;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }
}

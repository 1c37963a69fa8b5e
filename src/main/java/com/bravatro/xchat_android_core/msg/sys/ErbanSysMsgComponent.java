/*
 * Serializable holder for one piece of a system message: its text, a bold flag, a colour string, a
 * font size, and the ints routerType and routerValue. It has getters only, so its values come in
 * through deserialization or reflection.
 */
package com.bravatro.xchat_android_core.msg.sys;

import java.io.Serializable;

public class ErbanSysMsgComponent implements Serializable {
    private String content;
    private boolean fontBold;
    private String fontColor;
    private int fontSize;
    /**
     * Both router ints read as 0 when unset, and the strings read as null.
     */
    private int routerType;
    private int routerValue;

    public String getContent() {
        return content;
    }

    public boolean isFontBold() {
        return fontBold;
    }

    public String getFontColor() {
        return fontColor;
    }

    public int getFontSize() {
        return fontSize;
    }

    public int getRouterType() {
        return routerType;
    }

    public int getRouterValue() {
        return routerValue;
    }
}

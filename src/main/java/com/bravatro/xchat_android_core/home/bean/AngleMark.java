/*
 * Holds one picUrl string, read-only; it is the type of SquareViewBean.TopBean.angleMark.
 */
package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;

public class AngleMark implements Serializable {
    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }
}

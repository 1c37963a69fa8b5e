/*
 * Holds a list of moment URL strings and a moment count. The count is kept as a String, so callers
 * must parse it before doing arithmetic.
 */
package com.bravatro.xchat_android_core.circle.bean;

import java.io.Serializable;
import java.util.List;

public class MyCommentsBean implements Serializable {


    private List<String> momentUrls;
    private String momentsCount;

    public List<String> getMomentUrls() {
        return momentUrls;
    }

    public void setMomentUrls(List<String> momentUrls) {
        this.momentUrls = momentUrls;
    }

    public String getMomentsCount() {
        return momentsCount;
    }

    public void setMomentsCount(String momentsCount) {
        this.momentsCount = momentsCount;
    }
}

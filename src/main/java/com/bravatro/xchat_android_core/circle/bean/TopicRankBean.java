/*
 * Serializable holder for two lists of TopicSearchBean, newRank and noRank, with plain getters and
 * setters; either list stays null until it is set.
 */
package com.bravatro.xchat_android_core.circle.bean;

import java.io.Serializable;
import java.util.List;

public class TopicRankBean implements Serializable {

    private List<TopicSearchBean> newRank;
    private List<TopicSearchBean> noRank;

    public List<TopicSearchBean> getNewRank() {
        return newRank;
    }

    public void setNewRank(List<TopicSearchBean> newRank) {
        this.newRank = newRank;
    }

    public List<TopicSearchBean> getNoRank() {
        return noRank;
    }

    public void setNoRank(List<TopicSearchBean> noRank) {
        this.noRank = noRank;
    }
}

/*
 * Read-only record of one works item: id, content, cover, an int play count and an int status
 * code. Only getters exist, so the fields stay null or 0 unless they are set from outside the
 * class.
 */
package com.bravatro.xchat_android_core.friendscircle.bean;

import java.io.Serializable;

public class PersonalHomepageWorksListInfo implements Serializable {
    private String content;
    private String cover;
    private String id;
    private int playCount;
    private int status;

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getId() {
        return id;
    }

    public int getPlayCount() {
        return playCount;
    }

    public int getStatus() {
        return status;
    }
}

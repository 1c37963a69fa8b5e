/*
 * Serializable read-only track record: an id, a name, a singer, a URL, a cover, the uploader, two
 * duration strings, and two user identities, namely the uid and userNick plus the operationUid and
 * operationNick.
 */
package com.bravatro.xchat_android_core.room.ktv.bean;

import java.io.Serializable;

public class MusicInfo implements Serializable {
    private String avatar;
    private String cover;
    /**
     * duration and durationFormat are both Strings, and nothing here converts between them or into
     * a number.
     */
    private String duration;
    private String durationFormat;
    private String musicId;
    private String musicName;
    private String musicUrl;
    private String operationNick;
    private long operationUid;
    private String singer;
    private long uid;
    private String uploader;
    private String userNick;

    public String getAvatar() {
        return avatar;
    }

    public String getCover() {
        return cover;
    }

    public String getDuration() {
        return duration;
    }

    public String getDurationFormat() {
        return durationFormat;
    }

    public String getMusicId() {
        return musicId;
    }

    public String getMusicName() {
        return musicName;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public String getOperationNick() {
        return operationNick;
    }

    public long getOperationUid() {
        return operationUid;
    }

    public String getSinger() {
        return singer;
    }

    public long getUid() {
        return uid;
    }

    public String getUploader() {
        return uploader;
    }

    public String getUserNick() {
        return userNick;
    }
}

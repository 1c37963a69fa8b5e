package com.bravatro.xchat_android_core.ktv.bean.api;

import java.io.Serializable;

public class DownLoadSongBean implements Serializable {
    private String krcToken;
    private String resourceId;
    private String shareToken;
    private String songId;
    private String zgSongId;

    public String getKrcToken() {
        return krcToken;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getShareToken() {
        return shareToken;
    }

    public String getSongId() {
        return songId;
    }

    public String getZgSongId() {
        return zgSongId;
    }
}

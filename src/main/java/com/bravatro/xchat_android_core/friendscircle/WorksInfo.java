/*
 * Read-only works record with content, cover, id and nickname, all strings that stay null when
 * unset.
 */
package com.bravatro.xchat_android_core.friendscircle;

import java.io.Serializable;

public class WorksInfo implements Serializable {
    private String content;
    private String cover;
    private String id;
    private String nick;

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getId() {
        return id;
    }

    public String getNick() {
        return nick;
    }
}

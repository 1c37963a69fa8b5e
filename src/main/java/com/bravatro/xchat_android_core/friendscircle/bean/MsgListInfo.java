/*
 * Read-only record of one message-list entry: content and cover strings, a long createTime,
 * refType and the refIsDeleted flag, the source user's avatar, nick and long uid, and a worksId
 * string. Only getters are declared, so each field keeps its default (null, 0 or false) unless it
 * is assigned from outside the class.
 */
package com.bravatro.xchat_android_core.friendscircle.bean;

import java.io.Serializable;

public class MsgListInfo implements Serializable {
    private String content;
    private String cover;
    private long createTime;
    private boolean refIsDeleted;
    private int refType;
    private String sourceAvatar;
    private String sourceNick;
    private long sourceUid;
    private String worksId;

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public long getCreateTime() {
        return createTime;
    }

    public boolean isRefIsDeleted() {
        return refIsDeleted;
    }

    public int getRefType() {
        return refType;
    }

    public String getSourceAvatar() {
        return sourceAvatar;
    }

    public String getSourceNick() {
        return sourceNick;
    }

    public long getSourceUid() {
        return sourceUid;
    }

    public String getWorksId() {
        return worksId;
    }
}

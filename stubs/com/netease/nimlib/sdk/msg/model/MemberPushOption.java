// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.msg.model): forced push to chosen team members.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;
import java.util.List;

public class MemberPushOption implements Serializable {
    private boolean forcePush = true;
    private List<String> forcePushList;
    private String forcePushContent;

    public void setForcePush(boolean forcePush) {
        this.forcePush = forcePush;
    }

    public boolean isForcePush() {
        return forcePush;
    }

    public void setForcePushList(List<String> forcePushList) {
        this.forcePushList = forcePushList;
    }

    public void setForcePushContent(String forcePushContent) {
        this.forcePushContent = forcePushContent;
    }

    public List<String> getForcePushList() {
        return forcePushList;
    }
}

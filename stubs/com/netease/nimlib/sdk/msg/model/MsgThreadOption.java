// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.msg.model): thread (reply) info of a message.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class MsgThreadOption implements Serializable {
    private String threadMsgIdClient = "";

    public String getThreadMsgIdClient() {
        return threadMsgIdClient;
    }

    public void setThreadMsgIdClient(String threadMsgIdClient) {
        this.threadMsgIdClient = threadMsgIdClient;
    }
}

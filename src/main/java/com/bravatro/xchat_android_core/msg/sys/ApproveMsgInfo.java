/*
 * A serializable approval result: a status code plus the approver's uid and nickname. It is the
 * payload type that ErbanSysMsgModel.Api.requestUrl parses from the server reply.
 */
package com.bravatro.xchat_android_core.msg.sys;

import java.io.Serializable;

public class ApproveMsgInfo implements Serializable {

    // 审核状态
    private int status;
    // 审核人 UId
    private String approverUid;
    // 审核人昵称
    private String approverNick;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getApproverUid() {
        return approverUid;
    }

    public void setApproverUid(String approverUid) {
        this.approverUid = approverUid;
    }

    public String getApproverNick() {
        return approverNick;
    }

    public void setApproverNick(String approverNick) {
        this.approverNick = approverNick;
    }
}

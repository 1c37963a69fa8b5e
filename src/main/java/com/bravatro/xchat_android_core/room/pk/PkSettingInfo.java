/*
 * Serializable pair of public boolean PK invite flags with plain accessors; both start as false.
 */
package com.bravatro.xchat_android_core.room.pk;

import java.io.Serializable;

public class PkSettingInfo implements Serializable{
    public boolean pkInviteFlag;//打开邀请pk
    public boolean temporaryPkInviteFlag;//被动开启

    public boolean isPkInviteFlag() {
        return pkInviteFlag;
    }

    public void setPkInviteFlag(boolean pkInviteFlag) {
        this.pkInviteFlag = pkInviteFlag;
    }

    public boolean isTemporaryPkInviteFlag() {
        return temporaryPkInviteFlag;
    }

    public void setTemporaryPkInviteFlag(boolean temporaryPkInviteFlag) {
        this.temporaryPkInviteFlag = temporaryPkInviteFlag;
    }
}

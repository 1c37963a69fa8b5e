/*
 * Holds one friend relation read from the relation endpoint through Gson, where only status and
 * avatar carry explicit JSON names. Equality and hashing combine status, avatar and target uid, so
 * two relations match only when all three agree.
 */
package com.bravatro.xchat_android_core.im.friend;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class FriendRelation implements Serializable {
    @SerializedName("status")
    private int status;// 好友状态

    @SerializedName("targetAvatar")
    private String targetAvatar;// 对方头像

    /**
     * With no SerializedName, Gson matches this by its field name; IMFriendModel.getRelation also
     * sets it from the requested uid once the response arrives.
     */
    private long targetUid;

    public String getTargetAvatar() {
        return targetAvatar;
    }

    public void setTargetAvatar(String targetAvatar) {
        this.targetAvatar = targetAvatar;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getTargetUid() {
        return targetUid;
    }

    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }

    @Override
    public boolean equals(Object o){
        if(this == o){
            return true;
        }
        if(!(o instanceof FriendRelation)){
            return false;
        }
        FriendRelation r = (FriendRelation)o;
        // Objects.equals lets two null avatars count as equal instead of throwing.
        return status == r.status && targetUid == r.targetUid && Objects.equals(targetAvatar, r.targetAvatar);
    }

    @Override
    public int hashCode(){
        return Objects.hash(status, targetAvatar, targetUid);
    }
}

/*
 * Holds a red packet's sender, id, type, title text and room uid as a mutable Serializable bean.
 */
package com.bravatro.xchat_android_core.redPacket.bean;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;

//红包消息对象
public class RedPacketInfoV3 implements Serializable {

    @SerializedName("sender")
    private UserInfo sender;

    @SerializedName("redPacketId")
    private String redPacketId;
    //红包类型
    private int type;
    //红包标题
    private String text;

    /**
     * roomUid has no SerializedName, so it binds by its field name.
     */
    private long roomUid;

    /**
     * Reads only redPacketId and then roomUid, in that order, which must match how the Parcel was
     * written; sender, type and text stay at their defaults. The class itself does not implement
     * Parcelable.
     */
    public RedPacketInfoV3(Parcel in) {
        redPacketId = in.readString();
        roomUid = in.readLong();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public RedPacketInfoV3() {

    }

    /**
     * Leaves type, text and roomUid at their defaults of 0, null and 0.
     */
    public RedPacketInfoV3(UserInfo sender, String redPacketId) {
        this.sender = sender;
        this.redPacketId = redPacketId;
    }

    public UserInfo getSender() {
        return sender;
    }

    public void setSender(UserInfo sender) {
        this.sender = sender;
    }

    public String getRedPacketId() {
        return redPacketId;
    }

    public void setRedPacketId(String redPacketId) {
        this.redPacketId = redPacketId;
    }

}

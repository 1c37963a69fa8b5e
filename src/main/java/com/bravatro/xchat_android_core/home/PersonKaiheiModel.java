/*
 * Carries one room entry: text, room uid, erbanNo, a UserInfo, an online count and a tag picture,
 * filled by setters or read back from an Android Parcel. As a Serializable, Java serialization of
 * it succeeds at runtime only if UserInfo is serializable too.
 */
package com.bravatro.xchat_android_core.home;

import android.os.Parcel;

import com.bravatro.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;

public class PersonKaiheiModel  implements Serializable {
    private String text;
    private long roomUid;
    private long erbanNo;
    private UserInfo userGeneralVo;
    private int onlineNum;
    private String tagPict;

    public String getTagPict() {
        return tagPict;
    }

    public void setTagPict(String tagPict) {
        this.tagPict = tagPict;
    }

    /**
     * Leaves every field at its default, null or 0, until setters fill it.
     */
    public PersonKaiheiModel(){}

    /**
     * Reads in a fixed order (string, long, long, parcelable, int), which must match the order the
     * Parcel was written in. tagPict is not read and stays null.
     */
    public PersonKaiheiModel(Parcel in) {
        text = in.readString();
        roomUid = in.readLong();
        erbanNo = in.readLong();
        // Passing UserInfo's class loader lets the Parcel find that class when it rebuilds the
        // object.
        userGeneralVo = in.readParcelable(UserInfo.class.getClassLoader());
        onlineNum = in.readInt();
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

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public UserInfo getUserGeneralVo() {
        return userGeneralVo;
    }

    public void setUserGeneralVo(UserInfo userGeneralVo) {
        this.userGeneralVo = userGeneralVo;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }
}

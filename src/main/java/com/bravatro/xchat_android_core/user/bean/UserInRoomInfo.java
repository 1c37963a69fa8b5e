/*
 * Keeps one user's room state (uid, title, room id, a permit flag and a live status string) as a
 * Realm-persisted, Serializable object. Every public getter and setter calls the matching
 * realmGet$/realmSet$ method rather than the field. On a plain instance those methods just use the
 * fields, while a Realm proxy that overrides them can read and write stored data through the same
 * calls. Each constructor injects the Realm object context first when the instance is a proxy,
 * before any value is set.
 */
package com.bravatro.xchat_android_core.user.bean;

import android.os.Parcel;

import io.realm.RealmObject;
import io.realm.com_bravatro_xchat_android_core_user_bean_UserInRoomInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class UserInRoomInfo extends RealmObject implements Serializable,
        com_bravatro_xchat_android_core_user_bean_UserInRoomInfoRealmProxyInterface {
    private long uid;
    private String title;
    private long roomId;

    private int isPermitRoom;
    private String liveStatus;

    public UserInRoomInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads values from the Parcel in a fixed order and type: long uid, String title, long roomId,
     * int isPermitRoom, String liveStatus. Whatever wrote the Parcel must use this exact sequence,
     * or each later field is read from the wrong bytes.
     */
    public UserInRoomInfo(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$uid(in.readLong());
        realmSet$title(in.readString());
        realmSet$roomId(in.readLong());
        realmSet$isPermitRoom(in.readInt());
        realmSet$liveStatus(in.readString());
    }

    public String getLiveStatus() {
        return realmGet$liveStatus();
    }

    public void setLiveStatus(String liveStatus) {
        realmSet$liveStatus(liveStatus);
    }

    public long getUid() {
        return realmGet$uid();
    }

    public void setUid(long uid) {
        realmSet$uid(uid);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public long getRoomId() {
        return realmGet$roomId();
    }

    public void setRoomId(long roomId) {
        realmSet$roomId(roomId);
    }

    public int getIsPermitRoom() {
        return realmGet$isPermitRoom();
    }

    public void setIsPermitRoom(int isPermitRoom) {
        realmSet$isPermitRoom(isPermitRoom);
    }

    /**
     * Field-level accessors that the public methods delegate to; they are the only code in this
     * class that reads or writes the private fields.
     */
    @Override
    public int realmGet$isPermitRoom() {
        return isPermitRoom;
    }

    @Override
    public String realmGet$liveStatus() {
        return liveStatus;
    }

    @Override
    public long realmGet$roomId() {
        return roomId;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public long realmGet$uid() {
        return uid;
    }

    @Override
    public void realmSet$isPermitRoom(int isPermitRoom) {
        this.isPermitRoom = isPermitRoom;
    }

    @Override
    public void realmSet$liveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    @Override
    public void realmSet$roomId(long roomId) {
        this.roomId = roomId;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$uid(long uid) {
        this.uid = uid;
    }

}

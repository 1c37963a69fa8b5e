/*
 * Parcelable photo record with an id, URL, type, legality code and two flags. The Parcel
 * constructor and writeToParcel must keep the same order and types (a long, a string, two ints,
 * then two bytes), because a Parcel is read back positionally; adding a field to one side only
 * shifts every later read. CREATOR rebuilds instances through that constructor.
 */
package com.bravatro.xchat_android_core.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A photo on the user's page; isBackend marks the one used as the page background.
 */
public class UserPhoto implements Parcelable {
    private long pid;
    private String photoUrl;
    private int type;
    private int legality;
    private boolean avatarAnime;
    private boolean isBackend;

    public UserPhoto() {
    }

    protected UserPhoto(Parcel in) {
        pid = in.readLong();
        photoUrl = in.readString();
        type = in.readInt();
        legality = in.readInt();
        // Each boolean travels as one byte: it is written as 1 or 0 and read back as true for any
        // nonzero byte.
        avatarAnime = in.readByte() != 0;
        isBackend = in.readByte() != 0;
    }

    /**
     * Android looks up this public static final field by the name CREATOR when unparceling, so
     * renaming it stops UserPhoto from being read back from a Parcel.
     */
    public static final Creator<UserPhoto> CREATOR = new Creator<UserPhoto>() {
        @Override
        public UserPhoto createFromParcel(Parcel in) {
            return new UserPhoto(in);
        }

        @Override
        public UserPhoto[] newArray(int size) {
            return new UserPhoto[size];
        }
    };

    public long getPid() {
        return pid;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public int getType() {
        return type;
    }

    public int getLegality() {
        return legality;
    }

    public boolean isAvatarAnime() {
        return avatarAnime;
    }

    public boolean isBackend() {
        return isBackend;
    }

    public void setBackend(boolean backend) {
        isBackend = backend;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are flattened into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(pid);
        dest.writeString(photoUrl);
        dest.writeInt(type);
        dest.writeInt(legality);
        dest.writeByte((byte) (avatarAnime ? 1 : 0));
        dest.writeByte((byte) (isBackend ? 1 : 0));
    }
}

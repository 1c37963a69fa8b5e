// Stand-in for ByteRTC / VolcEngine RTC (com.ss.bytertc.engine): a user in an RTC room.
package com.ss.bytertc.engine;

public class UserInfo {
    private final String uid;
    private final String metaData;

    public UserInfo(String uid, String metaData) {
        this.uid = uid;
        this.metaData = metaData;
    }

    public static UserInfo create(String uid, String metaData) {
        return new UserInfo(uid, metaData);
    }

    public String getUid() {
        return uid;
    }

    public String getMetaData() {
        return metaData;
    }
}

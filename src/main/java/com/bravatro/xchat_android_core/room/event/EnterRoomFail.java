/*
 * Describes a failed room entry with a room uid, an error code and a source type, all fixed at
 * construction and read-only afterwards. The CODE_ constants, 10 through 17, are the values meant
 * for errorCode, but the constructor accepts any int without checking it against them, and
 * fromType is likewise stored unchecked.
 */
package com.bravatro.xchat_android_core.room.event;

//进房失败
public class EnterRoomFail {

    private long roomUid;

    private int errorCode;

    private int fromType;

    public static final int CODE_ROOM_LOCK = 10;
    public static final int CODE_BAD_NETWORK = 11;
    public static final int CODE_KICKED = 12;
    public static final int CODE_ILLEGAL_ROOM = 13;
    public static final int CODE_ROOM_CLOSE = 14;
    public static final int CODE_BLACKLIST = 15;
    public static final int CODE_RES_ERROR = 16;
    public static final int CODE_NOT_AVATAR_JSON_ERROR = 17;


    public EnterRoomFail(long roomUid, int errorCode,int fromType) {
        this.roomUid = roomUid;
        this.errorCode = errorCode;
        this.fromType = fromType;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public int getFromType() {
        return fromType;
    }
}

/*
 * Plain holder pairing a song id with a target user uid, both set through the constructor.
 */
package com.bravatro.xchat_android_core.songorder;

/*
下麦实体
 */
public class SongGiving {
    //歌曲id
    public int id;
    //用户uid
    public int targetUid;

    public SongGiving(int id, int targetUid) {
        this.id = id;
        this.targetUid = targetUid;
    }
}

/*
 * Serializable playlist entry for a requested song, where id -1 marks a random pick.
 */
package com.bravatro.xchat_android_core.songorder;

import java.io.Serializable;

public class SongOrder implements Serializable {
    /**顺序*/
    public int seq;
    /**歌手Uid*/
    public int uid;
    /**歌手名称*/
    public String nick;
    /**歌名*/
    public String song;
    /**音价*/
    public double songPrice;
    /**点歌id,-1代表随机*/
    public int id;
    /**点歌用户昵称*/
    public String singerName;
    /**歌名*/
    public String songName;

    public boolean isRandom() {
        return id == -1;
    }

    /**
     * Gives each random entry an id based on its singer: id -1 with uid 42 yields -42, while any
     * other entry returns its id unchanged.
     */
    public int getFakeId() {
        if (isRandom()) {
            return -uid;
        }

        return id;
    }
}

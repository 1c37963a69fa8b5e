/*
 * Event value that pairs an int type code, taken from the constants below, with an optional
 * MusicInfo. newInstance builds one in a single expression by chaining setMusicInfo, which returns
 * the same event.
 */
package com.bravatro.xchat_android_core.room.ktv.event;

import androidx.annotation.Nullable;

import com.bravatro.xchat_android_core.room.ktv.bean.MusicInfo;

public class KtvEvent {
    /**
     * The twelve type codes run from 1 to 12 with no repeats, so a switch on getType can tell them
     * apart. The constructor accepts any int, not only these.
     */
    public final static int CLOSE_KTV_MODEL=1;//关闭ktv模式
    public final static int SWITCH_MUSIC=2;   //切歌
    public final static int POP_MUSIC=3;//插入歌曲
    public final static int ADD_MUSIC=4;//添加歌曲
    public final static int DELETE_USER_CHOOSE_MUSIC=5;//删除用户已选歌曲
    public final static int DELETE_USER_ALL_MUSIC=6;//删除用户所有已选歌曲
    public final static int NO_MUSIC=7;//暂无歌曲
    public final static int STOP=8;//暂停播放歌曲
    public final static int CONTINUE=9;//继续 播放歌曲
    public final static int ADD_MUSIC_BY_USER= 10;//当前用户自己插入歌曲
    public final static int MUSIC_UPDATE = 11;//歌曲更新
    public final static int MUSIC_COMPLETE = 12;//歌曲播放完成

    private int type;
    @Nullable
    private MusicInfo musicInfo;

    public static KtvEvent newInstance (int type, MusicInfo musicInfo) {
        return new KtvEvent(type).setMusicInfo(musicInfo);
    }
    public KtvEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Nullable
    public MusicInfo getMusicInfo() {
        return musicInfo;
    }

    /**
     * Returns this so the call can be chained, as newInstance does.
     */
    public KtvEvent setMusicInfo(MusicInfo musicInfo) {
        this.musicInfo = musicInfo;
        return this;
    }

    @Override
    public String toString() {
        return "KtvEvent{" +
              "type=" + type +
              ", musicInfo=" + musicInfo +
              '}';
    }
}

package com.bravatro.xchat_android_core.ktv.bean.api;

import java.io.Serializable;

public class KtvSongBean implements Serializable {
    private String avatar;
    private int channel;
    private String convertToLocalMusicInfo;
    private String nick;
    private boolean originPlay;
    private String singerName;
    private String songId;
    private String songName;
    private long uid;
    private String zgSongId;
    private long duration;
    private int thirdPartyFlag;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getChannel() {
        return channel;
    }

    public String getConvertToLocalMusicInfo() {
        return convertToLocalMusicInfo;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public boolean getOriginPlay() {
        return originPlay;
    }

    public void setOriginPlay(boolean originPlay) {
        this.originPlay = originPlay;
    }

    public String getSingerName() {
        return singerName;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getZgSongId() {
        return zgSongId;
    }

    public void setZgSongId(String zgSongId) {
        this.zgSongId = zgSongId;
    }

    public long getDuration() {
        return duration;
    }

    public int getThirdPartyFlag() {
        return thirdPartyFlag;
    }
}

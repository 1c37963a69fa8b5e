/*
 * Serializable result of ktv/getRoomChooseMusics, holding the song being sung and the list of
 * chosen songs, with no validation.
 */
package com.bravatro.xchat_android_core.room.ktv.bean;

import java.io.Serializable;
import java.util.List;

public class RoomMusicInfo implements Serializable {
    private MusicInfo  singingMusicVo;//正在唱歌曲MusicInfo
    private List<MusicInfo> userChooseMusicVos;//已点的歌曲MusicInfo

    public MusicInfo getSingingMusicVo() {
        return singingMusicVo;
    }

    public void setSingingMusicVo(MusicInfo singingMusicVo) {
        this.singingMusicVo = singingMusicVo;
    }

    /**
     * Returns the stored list reference itself, so changes made through it change this object. It
     * is null until set.
     */
    public List<MusicInfo> getUserChooseMusicVos() {
        return userChooseMusicVos;
    }

    public void setUserChooseMusicVos(List<MusicInfo> userChooseMusicVos) {
        this.userChooseMusicVos = userChooseMusicVos;
    }

    @Override
    public String toString() {
        return "RoomMusicInfo{" +
              "singingMusicVo=" + singingMusicVo +
              ", userChooseMusicVos=" + userChooseMusicVos +
              '}';
    }
}

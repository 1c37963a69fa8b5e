/*
 * Carries a song's details as a custom attachment around a MusicInfo, with the caller choosing the
 * type pair. parseData decodes the whole JSON through JsonUtil. packData writes a fixed list of
 * fields out by hand and returns an empty object when no info is set.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.room.ktv.bean.MusicInfo;

public class MusicInfoAttachment extends CustomAttachment {

    private MusicInfo musicInfo;

    public MusicInfoAttachment(int first, int second) {
        // Both type values are supplied by the caller.
        super(first, second);
    }

    @Override
    public void parseData(JSONObject jsonObject) {
        // Unlike packData, this method does not guard against null, so jsonObject must be
        // non-null.
        musicInfo = JsonUtil.fromJson(jsonObject.toJSONString(), MusicInfo.class);
    }

    public MusicInfo getMusicInfo() {
        return musicInfo;
    }

    public void setMusicInfo(MusicInfo musicInfo) {
        this.musicInfo = musicInfo;
    }

    @Override
    public JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        // With no info set, packData returns an empty object instead of failing.
        if (musicInfo != null) {
            jsonObject.put("userNick", musicInfo.getUserNick());
            jsonObject.put("avatar", musicInfo.getAvatar());
            jsonObject.put("cover", musicInfo.getCover());
            jsonObject.put("duration", musicInfo.getDuration());
            jsonObject.put("durationFormat", musicInfo.getDurationFormat());
            jsonObject.put("musicId", musicInfo.getMusicId());
            jsonObject.put("musicName", musicInfo.getMusicName());
            jsonObject.put("musicUrl", musicInfo.getMusicUrl());
            jsonObject.put("operationNick", musicInfo.getOperationNick());
            jsonObject.put("operationUid", musicInfo.getOperationUid());
            jsonObject.put("singer", musicInfo.getSinger());
            jsonObject.put("uid", musicInfo.getUid());
            jsonObject.put("uploader", musicInfo.getUploader());
        }
        return jsonObject;
    }

    @Override
    public String toString() {
        // Prints the wrapped MusicInfo together with both type values from the superclass.
        return "MusicInfoAttachment{" +
                "musicInfo=" + musicInfo +
                ", first=" + first +
                ", second=" + second +
                '}';
    }
}

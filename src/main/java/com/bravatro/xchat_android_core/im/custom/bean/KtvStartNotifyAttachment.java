/*
 * Carries a song start notice for the 1200 family: two song ids and a start time. parseData copies
 * only the keys present, and packData always writes all three, so the same three keys round-trip.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class KtvStartNotifyAttachment  extends CustomAttachment{

    private String zgSongId;
    private long startTime;
    private String songId;

    public String getZgSongId() {
        return zgSongId;
    }

    public void setZgSongId(String zgSongId) {
        this.zgSongId = zgSongId;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public KtvStartNotifyAttachment(int subType) {
        super(1200, subType);
    }

    @Override
    public void parseData(JSONObject data) {
        // The base class receives the payload before any field here is read.
        super.parseData(data);
        if (data.containsKey("songId")) {
            this.songId = data.getString("songId");
        }
        if (data.containsKey("zgSongId")) {
            this.zgSongId = data.getString("zgSongId");
        }
        // A missing startTime keeps the previous value, which is 0 on a new instance.
        if (data.containsKey("startTime")) {
            this.startTime= data.getLong("startTime");
        }
    }

    @Override
    public JSONObject packData() {
        final JSONObject obj = new JSONObject();
        obj.put("zgSongId", zgSongId);
        obj.put("startTime", startTime);
        obj.put("songId", songId);
        return obj;
    }
}

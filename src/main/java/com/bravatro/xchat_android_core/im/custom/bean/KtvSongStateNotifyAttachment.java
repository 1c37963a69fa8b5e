/*
 * Carries one song state notice for the 1200 attachment family: the acting uid and optNick, the
 * song as songId, zgSongId and songName, and a time value. parseData updates only the keys
 * present, and packData always writes all six, so a packed object parses back into an equal set of
 * fields.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class KtvSongStateNotifyAttachment extends CustomAttachment{

    private long uid;
    private String songId;
    private String songName;
    private String optNick;
    private String zgSongId;
    private long time;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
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

    public String getOptNick() {
        return optNick;
    }

    public void setOptNick(String optNick) {
        this.optNick = optNick;
    }

    public String getZgSongId() {
        return zgSongId;
    }

    public void setZgSongId(String zgSongId) {
        this.zgSongId = zgSongId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Only the first type is fixed; the caller supplies the sub type, so this one class can serve
     * any sub type under 1200.
     */
    public KtvSongStateNotifyAttachment(int subType) {
        super(1200, subType);
    }

    @Override
    public void parseData(JSONObject data) {
        super.parseData(data);
        // Each key is guarded, so a payload with only songId leaves the other five fields at their
        // current values, or at null and 0 on a new instance.
        if (data.containsKey("songId")) {
            this.songId = data.getString("songId");
        }
        if (data.containsKey("zgSongId")) {
            this.zgSongId = data.getString("zgSongId");
        }
        if (data.containsKey("songName")) {
            this.songName = data.getString("songName");
        }
        if (data.containsKey("optNick")) {
            this.optNick = data.getString("optNick");
        }
        if (data.containsKey("time")) {
            this.time= data.getLong("time");
        }
        if (data.containsKey("uid")) {
            this.uid = data.getLong("uid");
        }
    }

    @Override
    public JSONObject packData() {
        final JSONObject obj = new JSONObject();
        // Unset fields are written too: uid and time go out as 0 when they were never assigned.
        obj.put("uid", uid);
        obj.put("songId", songId);
        obj.put("songName", songName);
        obj.put("optNick", optNick);
        obj.put("zgSongId", zgSongId);
        obj.put("time", time);
        return obj;
    }
}

/*
 * Plain mutable holder of a host's playback progress, total length, timing point, state, role and
 * song ids, with simple getters.
 */
package com.bravatro.xchat_android_core.ktv.bean.zego;

public class HostSEIInfo {
    /**
     * Both start at -1 to mark a value not yet set.
     */
    public long kProgressKey = -1;
    public long kTotalKey = -1;
    public long kPointTimeKey;
    public int kState;
    public int kRole;
    public String zgSongId = "";
    public String songId = "";

    public HostSEIInfo() {
    }

    public long getProcessMillis() {
        return kProgressKey;
    }

    public long getTotalDuration() {
        // An unset total of -1 reads as 0, while getProcessMillis returns the raw progress, -1
        // included.
        return kTotalKey < 0 ? 0 : kTotalKey;
    }

    public void setRole(int role) {
        kRole = role;
    }

    public int getRole() {
        return kRole;
    }

    public String getMySongId() {
        return songId;
    }

    public String getZgSongId() {
        return zgSongId;
    }

    public long getPointTimeKey() {
        return kPointTimeKey;
    }

    public int getState() {
        return kState;
    }
}

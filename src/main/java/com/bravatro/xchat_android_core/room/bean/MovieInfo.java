/*
 * Describes one video for a room, plus its playback progress, and builds an attribution line for
 * sharing from the provider name and source.
 */
package com.bravatro.xchat_android_core.room.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class MovieInfo implements Serializable {

    public String cover;

    public String title;

    public String desc;

    public String url;

    public int vid;

    public int tid;

    public String source;

    public String providerName;

    public String[] categoryNames;

    public long duration;
    public long playedTime;

    /**
     * True only strictly inside the video: with duration 100, playedTime 0 and 100 both give
     * false, and 50 gives true.
     */
    public boolean isPlaying() {
        return playedTime > 0 && playedTime < duration;
    }

    /**
     * Returns the empty string when both parts are empty. Otherwise it joins whichever parts
     * exist. The last two branches run only when source is non-empty.
     */
    public String getShareText() {
        boolean providerNameIsEmpty = TextUtils.isEmpty(providerName);
        boolean sourceIsEmpty = TextUtils.isEmpty(source);
        if (providerNameIsEmpty && sourceIsEmpty) return "";
        // Writes the shortened name back into the field, so later reads see it too. Repeat calls
        // give the same 7-character result: "ABCDEFGHI" becomes "ABCDEF…".
        if (!providerNameIsEmpty && providerName.length() > 6) {
            providerName = providerName.substring(0, 6) + "…";
        }
        if (!providerNameIsEmpty && sourceIsEmpty) {
            return providerName + " 分享";
        } else if (providerNameIsEmpty) {
            return "分享自 " + source;
        } else {
            return providerName + " 分享自 " + source;
        }
    }
}

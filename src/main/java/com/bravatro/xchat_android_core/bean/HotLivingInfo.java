/*
 * Public-field data for a live entry, with a helper that picks one voice clip at random from
 * voiceFiles.
 */
package com.bravatro.xchat_android_core.bean;

import androidx.annotation.Nullable;

import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.List;

public class HotLivingInfo {

    public long uid;
    public String nick;
    public String coverPhoto;
    public String avatar;
    public int onlineNum;
    public String tagPict;
    public boolean isLive;
    public boolean isSubscribe;
    public boolean isPking;
    public String introduction;
    public List<VoiceInfo> voiceFiles;

    /**
     * Returns null when ListUtils judges the list empty. Otherwise Math.random() in [0,1) is
     * scaled by size and truncated to an index from 0 to size-1; for example, size 3 and 0.7 give
     * index 2.
     */
    @Nullable
    public VoiceInfo getRandomVoice() {
        if (ListUtils.isListEmpty(voiceFiles)) {
            return null;
        } else {
            int index = (int) (Math.random() * voiceFiles.size());
            return voiceFiles.get(index);
        }
    }

    public static class VoiceInfo {
        public String url;
        public int duration;
    }
}

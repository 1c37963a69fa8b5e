/*
 * Event carrying what a circle post publishes: a list of strings, a video cover string, an invite
 * flag and a uids string. All four fields are final and set in the constructor.
 */
package com.bravatro.xchat_android_core.circle.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class CirclePublishEvent {
    private final List<String> data;
    private final String videoCoverStr;
    private final boolean mIsInvite;
    private final String uids;
    /**
     * Stores the list reference as given, so later changes to the caller's list show through
     * getData.
     */
    public CirclePublishEvent(@NonNull List<String> data, @Nullable String videoCoverStr, @Nullable boolean isInvite, String uids) {
        this.data = data;
        this.videoCoverStr = videoCoverStr;
        this.mIsInvite = isInvite;
        this.uids = uids;
    }

    public List<String> getData() {
        return data;
    }

    public String getVideoCoverStr() {
        return videoCoverStr;
    }

    public boolean isInvite() {
        return mIsInvite;
    }

    public String getUids() {
        return uids;
    }
}

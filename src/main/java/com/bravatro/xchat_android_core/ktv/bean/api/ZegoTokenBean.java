/*
 * Carries token strings and song identifiers for one song as a mutable bean. Identity is defined
 * by songId alone: equals and hashCode ignore the tokens, resourceId and zgSongId, so beans can be
 * matched or deduplicated in collections by song.
 */
package com.bravatro.xchat_android_core.ktv.bean.api;

import java.util.Objects;

public class ZegoTokenBean {
    private String shareToken;
    private String krcToken;
    private String resourceId;

    private String songId;
    private String zgSongId;

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getZgSongId() {
        return zgSongId;
    }

    public void setZgSongId(String zgSongId) {
        this.zgSongId = zgSongId;
    }

    public String getShareToken() {
        return shareToken;
    }

    public void setShareToken(String shareToken) {
        this.shareToken = shareToken;
    }

    public String getKrcToken() {
        return krcToken;
    }

    public void setKrcToken(String krcToken) {
        this.krcToken = krcToken;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * Two beans with the same songId are equal even if their tokens differ, and two beans with
     * null songId are equal to each other.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ZegoTokenBean that = (ZegoTokenBean) o;
        return Objects.equals(songId, that.songId);
    }

    @Override
    public int hashCode() {
        // Hashes only songId, keeping it consistent with equals.
        return Objects.hash(songId);
    }
}

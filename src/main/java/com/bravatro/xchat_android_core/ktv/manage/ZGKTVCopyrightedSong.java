package com.bravatro.xchat_android_core.ktv.manage;

import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVSongLoadState;
import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVSongState;
import com.bravatro.xchat_android_core.ktv.callbacks.IZGKTVCopyrightedSongCallback;
import com.bravatro.xchat_android_core.ktv.callbacks.IZGKTVCopyrightedSongUpdateListener;

import im.zego.lyricview.model.ZGKTVLyric;

public class ZGKTVCopyrightedSong {

    /**
     * 歌曲ID
     */
    private String zgSongId;
    /**
     * 歌曲名称
     */
    private String songName;
    /**
     * 资源ID
     */
    private String resourceID;
    /**
     * 版权token
     */
    private String token;
    /**
     * KRC歌词token
     */
    private String krcToken;
    /**
     * 演唱者
     */
    private String singerName;
    /**
     * 专辑ID
     */
    private String albumID;
    /**
     * 专辑名称
     */
    private String albumName;
    /**
     * 专辑图片URI
     */
    private String albumImageUri;
    /**
     * 是否有伴奏
     */
    private boolean hasAccompany;
    /**
     * 是否有原唱
     */
    private boolean hasOriginal;
    /**
     * 时长
     */
    private long duration;
    /**
     * 播放状态
     */
    private ZGKTVSongState state;
    /**
     * 下载状态
     */
    private ZGKTVSongLoadState loadState;
    /**
     * 下载进度
     */
    private float progressRate;
    /**
     * 当前播放伴奏还是原唱（true：伴奏，false：原唱）
     */
    private boolean audioTrackIsAccompany;

    /**
     * Written by setLyric. getLyric reads the lyric manager's cache by zgSongId rather than this
     * field.
     */
    private ZGKTVLyric lyric;

    /**
     * Receives this song when its lyric or name changes, or when its load state becomes
     * LOAD_COMPLETE. When it is null, no one is told.
     */
    private IZGKTVCopyrightedSongUpdateListener mSongUpdateListener;
    /**
     * Only stored here and handed back by getCallback. Nothing in this class calls it.
     */
    private IZGKTVCopyrightedSongCallback mCallback;

    /**
     * A new song starts with the accompaniment track selected and both its play state and load
     * state at NO_LOAD.
     */
    public ZGKTVCopyrightedSong() {
        audioTrackIsAccompany = true;
        state = ZGKTVSongState.NO_LOAD;
        loadState = ZGKTVSongLoadState.NO_LOAD;
    }

    public void load() {
        // Uses zgSongId, so setZgSongId must have been called first.
        ZGKTVPlayerManager.getInstance().load(zgSongId);
    }

    public void pause() {
        // Like resume and stop, this acts on the current player and does not pass this song's id.
        ZGKTVPlayerManager.getInstance().pause();
    }

    public void resume() {
        ZGKTVPlayerManager.getInstance().resume();
    }

    public void stop() {
        ZGKTVPlayerManager.getInstance().stop();
    }

    /**
     * Switches between the original vocal and the accompaniment, but only when the target track
     * exists. For example, on the accompaniment with hasOriginal false, nothing changes. The
     * player call receives the new value of audioTrackIsAccompany.
     */
    public void setAudioOrigin() {
        if (audioTrackIsAccompany) {
            if (hasOriginal) {
                audioTrackIsAccompany = false;
                ZGKTVPlayerManager.getInstance().setAudioOrigin(false);
            }
        } else {
            if (hasAccompany) {
                audioTrackIsAccompany = true;
                ZGKTVPlayerManager.getInstance().setAudioOrigin(true);
            }
        }
    }

    public void playAtPosition(long position) {
        // Plays this song by its zgSongId, starting from the given position.
        ZGKTVPlayerManager.getInstance().play(zgSongId, position);
    }

    public void seekToPosition(long position) {
        ZGKTVPlayerManager.getInstance().seekTo(position);
    }

    public ZGKTVLyric getLyric() {
        // Returns null until ZGKTVLyricManager has cached a lyric for this id.
        return ZGKTVLyricManager.getInstance().getLyric(this.zgSongId);
    }

    public void setLyric(ZGKTVLyric lyric) {
        this.lyric = lyric;
        if (mSongUpdateListener != null) {
            // Notification follows the store, so the listener already sees the new lyric.
            mSongUpdateListener.onZGKTVCopyrightedSongUpdate(this);
        }
    }

    public String getZgSongId() {
        return zgSongId;
    }

    public void setZgSongId(String zgSongId) {
        this.zgSongId = zgSongId;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
        if (mSongUpdateListener != null) {
            mSongUpdateListener.onZGKTVCopyrightedSongUpdate(this);
        }
    }

    public String getResourceID() {
        return resourceID;
    }

    public void setResourceID(String resourceID) {
        this.resourceID = resourceID;
    }

    public String getKrcToken() {
        return krcToken;
    }

    public void setKrcToken(String krcToken) {
        this.krcToken = krcToken;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSingerName() {
        return singerName;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public String getAlbumID() {
        return albumID;
    }

    public void setAlbumID(String albumID) {
        this.albumID = albumID;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getAlbumImageUri() {
        return albumImageUri;
    }

    public void setAlbumImageUri(String albumImageUri) {
        this.albumImageUri = albumImageUri;
    }

    public boolean isHasAccompany() {
        return hasAccompany;
    }

    public void setHasAccompany(boolean hasAccompany) {
        // Also resets the selected track. True selects the accompaniment, false selects the
        // original, whatever hasOriginal holds.
        this.hasAccompany = hasAccompany;
        audioTrackIsAccompany = hasAccompany;
    }

    public boolean isHasOriginal() {
        return hasOriginal;
    }

    public void setHasOriginal(boolean hasOriginal) {
        this.hasOriginal = hasOriginal;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setCallback(IZGKTVCopyrightedSongCallback mCallback) {
        this.mCallback = mCallback;
    }

    public IZGKTVCopyrightedSongCallback getCallback() {
        return mCallback;
    }

    public IZGKTVCopyrightedSongUpdateListener getSongUpdateListener() {
        return mSongUpdateListener;
    }

    public void setSongUpdateListener(IZGKTVCopyrightedSongUpdateListener songUpdateListener) {
        this.mSongUpdateListener = songUpdateListener;
    }

    public ZGKTVSongState getState() {
        return state;
    }

    public void setState(ZGKTVSongState state) {
        this.state = state;
    }

    public ZGKTVSongLoadState getLoadState() {
        return loadState;
    }

    public void setLoadState(ZGKTVSongLoadState loadState) {
        this.loadState = loadState;
        // Only LOAD_COMPLETE triggers notification. Other states, and setProgressRate, are stored
        // without telling the listener.
        if (this.loadState == ZGKTVSongLoadState.LOAD_COMPLETE) {
            if (mSongUpdateListener != null) {
                mSongUpdateListener.onZGKTVCopyrightedSongUpdate(this);
            }
        }
    }

    public float getProgressRate() {
        return progressRate;
    }

    public void setProgressRate(float progressRate) {
        this.progressRate = progressRate;
    }

}

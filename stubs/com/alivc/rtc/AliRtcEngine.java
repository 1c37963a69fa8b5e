// Stand-in for Aliyun RTC (com.alivc.rtc), which no registry serves. An audio engine is a device: this one keeps
// channel, role, mute and accompaniment state, captures and plays nothing, and reports to the app's listeners what
// a machine with no media path gets: joins succeed, volumes are zero, an accompaniment ends at once.
package com.alivc.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * State setters only record values and return 0, and listeners hear back on the main looper after
 * the call returns. While in a channel with an observer and a positive interval, the volume task
 * reposts itself every interval, so enableAudioVolumeIndication must come before joinChannel for
 * reports to start. destroy leaves the channel and drops the singleton, so getInstance then builds
 * a new one.
 */
public class AliRtcEngine {
    public enum AliRTCSdkChannelProfile { AliRTCSdkCommunication, AliRTCSdkInteractiveLive }

    public enum AliRTCSdkClientRole { AliRTCSdkInteractive, AliRTCSdkLive }

    public enum AliRtcAudioProfile { AliRtcEngineLowQualityMode, AliRtcEngineBasicQualityMode, AliRtcEngineHighQualityMode }

    public enum AliRtcAudioScenario { AliRtcSceneDefaultMode, AliRtcSceneMediaMode }

    public enum AliRtcMuteLocalAudioMode { AliRtcMuteAudioModeDefault, AliRtcMuteAllAudioMode, AliRtcMuteOnlyMicAudioMode }

    public enum AliRtcAudioEffectReverbMode { AliRtcSdk_AudioEffect_Reverb_Off, AliRtcSdk_AudioEffect_Reverb_Large_Room }

    public enum AliRtcAudioEffectVoiceChangerMode { AliRtcSdk_AudioEffect_Voice_Changer_OFF, AliRtcSdk_AudioEffect_Voice_Changer_Robot }

    public enum AliRtcAudioAccompanyStateCode {
        AliRtcAudioAccompanyStarted, AliRtcAudioAccompanyStopped, AliRtcAudioAccompanyPaused,
        AliRtcAudioAccompanyResumed, AliRtcAudioAccompanyEnded, AliRtcAudioAccompanyFailed
    }

    public enum AliRtcAudioAccompanyErrorCode { AliRtcAudioAccompanyNoError, AliRtcAudioAccompanyOpenFailed }

    public enum AliRtcSubscribeState { AliRtcStatsNoSubscribe, AliRtcStatsSubscribing, AliRtcStatsSubscribed }

    public enum AliRtcUserOfflineReason { AliRtcUserOfflineQuit, AliRtcUserOfflineDropped }

    public enum AliRtcAudioTrack { AliRtcAudioTrackNo, AliRtcAudioTrackMic }

    public enum AliRtcVideoTrack { AliRtcVideoTrackNo, AliRtcVideoTrackCamera }

    public static class AliRtcStats {
        public long callDuration;
    }

    public static class AliRtcRemoteAudioStats {
        public String userId;
    }

    public static class AliRtcAudioVolume {
        public String mUserId;
        public int mVolume;

        public AliRtcAudioVolume(String userId, int volume) {
            mUserId = userId;
            mVolume = volume;
        }
    }

    public abstract static class AliRtcAudioVolumeObserver {
        public void onAudioVolume(List<AliRtcAudioVolume> audio, int totalVolume) {
        }
    }

    public static class AliRtcAudioAccompanyConfig {
        public boolean onlyLocalPlay;
        public boolean replaceMic;
        public int loopCycles = 1;
        public long startPosMs;
        public int publishVolume = 100;
        public int playoutVolume = 100;
    }

    private static AliRtcEngine instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AliRtcEngineEventListener listener;
    private AliRtcEngineNotify notify;
    private AliRtcAudioVolumeObserver volumeObserver;
    private int volumeInterval;
    private String channelId;
    private String userId;
    private long joinTime;
    private AliRTCSdkClientRole role = AliRTCSdkClientRole.AliRTCSdkLive;
    private boolean micMuted;
    private boolean remoteMuted;
    private boolean publishAudio = true;
    private boolean accompanyPlaying;

    /**
     * Unlike the real SDK, which reports measured levels, each tick reports one speaker with id
     * "0" at volume 0. It stops once the channel is left, the observer is removed or the interval
     * is 0 or less.
     */
    private final Runnable volumeReport = new Runnable() {
        @Override
        public void run() {
            if (channelId == null || volumeObserver == null || volumeInterval <= 0) return;
            List<AliRtcAudioVolume> list = new ArrayList<>();
            list.add(new AliRtcAudioVolume("0", 0));
            volumeObserver.onAudioVolume(list, 0);
            main.postDelayed(this, volumeInterval);
        }
    };

    public static synchronized AliRtcEngine getInstance(Context context) {
        if (instance == null) instance = new AliRtcEngine();
        return instance;
    }

    public void destroy() {
        leaveChannel();
        synchronized (AliRtcEngine.class) {
            if (instance == this) instance = null;
        }
    }

    public void setRtcEngineEventListener(AliRtcEngineEventListener listener) {
        this.listener = listener;
    }

    public void setRtcEngineNotify(AliRtcEngineNotify notify) {
        this.notify = notify;
    }

    public void registerAudioVolumeObserver(AliRtcAudioVolumeObserver observer) {
        volumeObserver = observer;
    }

    public void unRegisterAudioVolumeObserver() {
        volumeObserver = null;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, int reportVad) {
        volumeInterval = interval;
        return 0;
    }

    public int publishLocalAudioStream(boolean enable) {
        publishAudio = enable;
        return 0;
    }

    public int setClientRole(AliRTCSdkClientRole role) {
        this.role = role;
        return 0;
    }

    public int setAudioOnlyMode(boolean audioOnly) {
        return 0;
    }

    public int setChannelProfile(AliRTCSdkChannelProfile profile) {
        return 0;
    }

    public int setAudioProfile(AliRtcAudioProfile profile, AliRtcAudioScenario scenario) {
        return 0;
    }

    /**
     * Unlike the real SDK, no server checks the token: the result is always 0 (success), posted
     * with the channel and user ids taken from authInfo.
     */
    public int joinChannel(AliRtcAuthInfo authInfo, String userName) {
        channelId = authInfo.getChannelId();
        userId = authInfo.getUserId();
        joinTime = System.currentTimeMillis();
        String channel = channelId;
        String user = userId;
        main.post(() -> {
            if (listener != null) listener.onJoinChannelResult(0, channel, user, 0);
        });
        main.removeCallbacks(volumeReport);
        if (volumeInterval > 0) main.postDelayed(volumeReport, volumeInterval);
        return 0;
    }

    public int leaveChannel() {
        if (channelId == null) return 0;
        channelId = null;
        accompanyPlaying = false;
        main.removeCallbacks(volumeReport);
        AliRtcStats stats = new AliRtcStats();
        stats.callDuration = (System.currentTimeMillis() - joinTime) / 1000;
        AliRtcEngineEventListener l = listener;
        main.post(() -> {
            if (l != null) l.onLeaveChannelResult(0, stats);
        });
        return 0;
    }

    public int muteLocalMic(boolean mute, AliRtcMuteLocalAudioMode mode) {
        micMuted = mute;
        return 0;
    }

    public int setPlayoutVolume(int volume) {
        return 0;
    }

    public int muteAllRemoteAudioPlaying(boolean mute) {
        remoteMuted = mute;
        return 0;
    }

    public int muteRemoteAudioPlaying(String uid, boolean mute) {
        return 0;
    }

    public int setRemoteAudioVolume(String uid, int volume) {
        return 0;
    }

    public int setRecordingVolume(int volume) {
        return 0;
    }

    public int enableEarBack(boolean enable) {
        return 0;
    }

    public int setAudioEffectReverbMode(AliRtcAudioEffectReverbMode mode) {
        return 0;
    }

    public int setAudioEffectVoiceChangerMode(AliRtcAudioEffectVoiceChangerMode mode) {
        return 0;
    }

    public int setAudioEffectPitchValue(double value) {
        return 0;
    }

    public int subscribeRemoteDestChannelStream(String channelId, String uid, AliRtcVideoTrack track, boolean subscribeAudio, boolean subscribe) {
        return 0;
    }

    /** Nothing is played: a readable file starts and ends at once, an unreadable one fails. */
    public int startAudioAccompany(String path, AliRtcAudioAccompanyConfig config) {
        boolean ok = path != null && new File(path).canRead();
        accompanyPlaying = false;
        AliRtcEngineNotify n = notify;
        main.post(() -> {
            if (n == null) return;
            if (ok) {
                n.onAudioAccompanyStateChanged(AliRtcAudioAccompanyStateCode.AliRtcAudioAccompanyStarted, AliRtcAudioAccompanyErrorCode.AliRtcAudioAccompanyNoError);
                n.onAudioAccompanyStateChanged(AliRtcAudioAccompanyStateCode.AliRtcAudioAccompanyEnded, AliRtcAudioAccompanyErrorCode.AliRtcAudioAccompanyNoError);
            } else {
                n.onAudioAccompanyStateChanged(AliRtcAudioAccompanyStateCode.AliRtcAudioAccompanyFailed, AliRtcAudioAccompanyErrorCode.AliRtcAudioAccompanyOpenFailed);
            }
        });
        return ok ? 0 : -1;
    }

    public int stopAudioAccompany() {
        accompanyPlaying = false;
        return 0;
    }

    /**
     * accompanyPlaying is never set true in this stub, so pause and resume always return -1,
     * whereas the real SDK acts on a playing accompaniment.
     */
    public int pauseAudioAccompany() {
        return accompanyPlaying ? 0 : -1;
    }

    public int resumeAudioAccompany() {
        return accompanyPlaying ? 0 : -1;
    }

    public int setAudioAccompanyPlayoutVolume(int volume) {
        return 0;
    }

    public int setAudioAccompanyPublishVolume(int volume) {
        return 0;
    }
}

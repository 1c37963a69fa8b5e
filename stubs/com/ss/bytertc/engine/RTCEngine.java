// Stand-in for ByteRTC / VolcEngine RTC (com.ss.bytertc.engine), which no registry serves. An RTC engine is a device:
// this one keeps room, publish/subscribe, mute and mixing state, captures and renders nothing, and calls the app's
// handler with what a machine with no media path gets: the join succeeds, volumes are zero, a mix ends at once,
// the licensed video-effect module is absent. The RTC service's rooms are kept here too: an engine in a room is told of
// the visible users of the other engines in it (another device's is one made beside the app's), those there before it
// joined and those who join or leave later.
package com.ss.bytertc.engine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ss.bytertc.engine.audio.IAudioMixingManager;
import com.ss.bytertc.engine.data.AudioMixingConfig;
import com.ss.bytertc.engine.data.AudioMixingError;
import com.ss.bytertc.engine.data.AudioMixingState;
import com.ss.bytertc.engine.data.AudioMixingType;
import com.ss.bytertc.engine.data.AudioPropertiesConfig;
import com.ss.bytertc.engine.data.CameraId;
import com.ss.bytertc.engine.data.EarMonitorMode;
import com.ss.bytertc.engine.data.LocalAudioPropertiesInfo;
import com.ss.bytertc.engine.data.MirrorType;
import com.ss.bytertc.engine.data.MuteState;
import com.ss.bytertc.engine.data.RemoteAudioPropertiesInfo;
import com.ss.bytertc.engine.data.StreamIndex;
import com.ss.bytertc.engine.handler.IRTCEngineEventHandler;
import com.ss.bytertc.engine.type.AudioScenarioType;
import com.ss.bytertc.engine.type.MediaStreamType;
import com.ss.bytertc.engine.type.PauseResumeControlMediaType;
import com.ss.bytertc.engine.type.RTCRoomStats;
import com.ss.bytertc.engine.type.SubscribeMediaType;
import com.ss.bytertc.engine.type.VoiceReverbType;
import com.ss.bytertc.engine.video.IFaceDetectionObserver;
import com.ss.bytertc.engine.video.IVideoProcessor;
import com.ss.bytertc.engine.video.VideoCaptureConfig;
import com.ss.bytertc.engine.video.VideoPreprocessorConfig;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RTCEngine {
    private static final int EFFECT_UNAVAILABLE = -1;

    private final Handler main = new Handler(Looper.getMainLooper());
    private IRTCEngineEventHandler handler;
    private int reportInterval;
    private String roomId;
    private String uid;
    private long joinTime;
    private boolean published;
    private boolean audioCapturing;
    private boolean videoCapturing;
    private boolean visible = true;
    private final Map<String, SubscribeMediaType> subscriptions = new HashMap<>();
    /** The RTC service: room id -> the engines in the room, in the order they joined. */
    private static final Map<String, List<RTCEngine>> rooms = new HashMap<>();
    private final Set<Integer> mixing = new HashSet<>();

    private final Runnable audioReport = new Runnable() {
        @Override
        public void run() {
            if (roomId == null || reportInterval <= 0) return;
            if (handler != null) {
                handler.onLocalAudioPropertiesReport(new LocalAudioPropertiesInfo[]{new LocalAudioPropertiesInfo()});
                handler.onRemoteAudioPropertiesReport(new RemoteAudioPropertiesInfo[0], 0);
            }
            main.postDelayed(this, reportInterval);
        }
    };

    private final IAudioMixingManager mixingManager = new IAudioMixingManager() {
        @Override
        public void startAudioMixing(int mixId, String filePath, AudioMixingConfig config) {
            boolean ok = filePath != null && new File(filePath).canRead();
            if (ok) mixing.add(mixId);
            post(h -> {
                if (ok) {
                    h.onAudioMixingStateChanged(mixId, AudioMixingState.AUDIO_MIXING_STATE_PLAYING, AudioMixingError.AUDIO_MIXING_ERROR_OK);
                    mixing.remove(mixId);
                    h.onAudioMixingStateChanged(mixId, AudioMixingState.AUDIO_MIXING_STATE_FINISHED, AudioMixingError.AUDIO_MIXING_ERROR_OK);
                } else {
                    h.onAudioMixingStateChanged(mixId, AudioMixingState.AUDIO_MIXING_STATE_FAILED, AudioMixingError.AUDIO_MIXING_ERROR_START_FAILED);
                }
            });
        }

        @Override
        public void stopAudioMixing(int mixId) {
            // A mix leaves the set once its posted start runs, so stopping it after that reports
            // nothing; the real engine reports STOPPED for a mix that is still playing.
            if (mixing.remove(mixId)) {
                post(h -> h.onAudioMixingStateChanged(mixId, AudioMixingState.AUDIO_MIXING_STATE_STOPPED, AudioMixingError.AUDIO_MIXING_ERROR_OK));
            }
        }

        // Pausing does nothing and reports no state; the real manager pauses the mix and reports
        // PAUSED.
        @Override
        public void pauseAudioMixing(int mixId) {
        }

        @Override
        public void resumeAudioMixing(int mixId) {
        }

        @Override
        public void setAudioMixingVolume(int mixId, int volume, AudioMixingType type) {
        }
    };

    private interface Call {
        void run(IRTCEngineEventHandler h);
    }

    private void post(Call call) {
        main.post(() -> {
            if (handler != null) call.run(handler);
        });
    }

    /**
     * appId and context are ignored; the real engine uses the app id to reach the app's RTC
     * service.
     */
    public static RTCEngine create(Context context, String appId, IRTCEngineEventHandler handler) {
        RTCEngine engine = new RTCEngine();
        engine.handler = handler;
        return engine;
    }

    public static void destroyEngine(RTCEngine engine) {
        if (engine != null) {
            engine.leaveRoom();
            engine.roomId = null;
            engine.handler = null;
            engine.main.removeCallbacksAndMessages(null);
        }
    }

    public void setRtcEngineEventHandler(IRTCEngineEventHandler handler) {
        this.handler = handler;
    }

    public void enableAudioPropertiesReport(AudioPropertiesConfig config) {
        reportInterval = config == null ? 0 : config.interval;
    }

    /**
     * The token and all RTCRoomConfig flags are ignored, so even with isAutoPublish set nothing is
     * published; the real service checks the token and auto-publishes or auto-subscribes as the
     * config asks.
     */
    public void joinRoom(String token, String roomId, UserInfo userInfo, RTCRoomConfig config) {
        leaveRoom();
        this.roomId = roomId;
        this.uid = userInfo.getUid();
        joinTime = System.currentTimeMillis();
        String room = roomId;
        String user = uid;
        post(h -> h.onRoomStateChanged(room, user, 0, "{}"));
        for (RTCEngine other : others(true)) {
            // Users arrive with empty metadata and elapsed 0 whatever UserInfo they joined with;
            // the real service passes each user's metadata on.
            if (other.visible) post(h -> h.onUserJoined(UserInfo.create(other.uid, ""), 0));
            if (visible) other.post(h -> h.onUserJoined(UserInfo.create(user, ""), 0));
        }
        main.removeCallbacks(audioReport);
        // Reports start only on a join, so enabling them while already in a room starts none until
        // the next join; the real engine starts them when enableAudioPropertiesReport is called.
        if (reportInterval > 0) main.postDelayed(audioReport, reportInterval);
    }

    /** The other engines in this one's room; joining, this one is put in it. */
    private List<RTCEngine> others(boolean joining) {
        synchronized (rooms) {
            List<RTCEngine> in = rooms.computeIfAbsent(roomId, k -> new java.util.ArrayList<>());
            List<RTCEngine> others = new java.util.ArrayList<>(in);
            others.remove(this);
            if (joining) in.add(this);
            return others;
        }
    }

    public void leaveRoom() {
        if (roomId == null) return;
        List<RTCEngine> others = others(false);
        synchronized (rooms) {
            rooms.get(roomId).remove(this);
        }
        String user = uid;
        for (RTCEngine other : others) {
            if (visible) other.post(h -> h.onUserLeave(user, 0));
        }
        roomId = null;
        published = false;
        subscriptions.clear();
        main.removeCallbacks(audioReport);
        RTCRoomStats stats = new RTCRoomStats();
        // Only the duration is filled; users stays 0, where the real engine counts the room's
        // users.
        stats.totalDuration = (int) ((System.currentTimeMillis() - joinTime) / 1000);
        post(h -> h.onLeaveRoom(stats));
    }

    public void setUserVisibility(boolean visible) {
        if (roomId != null && visible != this.visible) {
            String user = uid;
            for (RTCEngine other : others(false)) {
                other.post(h -> {
                    if (visible) h.onUserJoined(UserInfo.create(user, ""), 0);
                    else h.onUserLeave(user, 0);
                });
            }
        }
        this.visible = visible;
    }

    public void publish() {
        published = true;
    }

    public void unpublish() {
        published = false;
    }

    public void unpublishStream(MediaStreamType type) {
        published = false;
    }

    public void subscribeUserStream(String userId, StreamIndex index, SubscribeMediaType type, SubscribeVideoConfig config) {
        subscriptions.put(userId, type);
    }

    public void unsubscribeStream(String userId, MediaStreamType type) {
        subscriptions.remove(userId);
    }

    public void pauseAllSubscribedStream(PauseResumeControlMediaType type) {
    }

    public void resumeAllSubscribedStream(PauseResumeControlMediaType type) {
    }

    public void startAudioCapture() {
        audioCapturing = true;
    }

    public void stopAudioCapture() {
        audioCapturing = false;
    }

    public void startVideoCapture() {
        videoCapturing = true;
    }

    public void stopVideoCapture() {
        videoCapturing = false;
    }

    public void muteLocalVideo(MuteState state) {
    }

    public void switchCamera(CameraId cameraId) {
    }

    public void setCaptureVolume(StreamIndex index, int volume) {
    }

    public void setRemoteAudioPlaybackVolume(String userId, int volume) {
    }

    public void setEarMonitorMode(EarMonitorMode mode) {
    }

    public void setVoiceReverbType(VoiceReverbType type) {
    }

    public void setAudioScenario(AudioScenarioType type) {
    }

    public void setLocalVideoMirrorType(MirrorType type) {
    }

    public void setVideoCaptureConfig(VideoCaptureConfig config) {
    }

    public void setVideoEncoderConfig(List<VideoStreamDescription> descriptions) {
    }

    public void setLocalVideoCanvas(StreamIndex index, VideoCanvas canvas) {
    }

    public void setRemoteVideoCanvas(String userId, StreamIndex index, VideoCanvas canvas) {
    }

    public IAudioMixingManager getAudioMixingManager() {
        return mixingManager;
    }

    public void registerFaceDetectionObserver(IFaceDetectionObserver observer, int interval) {
    }

    public void registerLocalVideoProcessor(IVideoProcessor processor, VideoPreprocessorConfig config) {
    }

    public int checkVideoEffectLicense(Context context, String licenseFile) {
        return EFFECT_UNAVAILABLE;
    }

    public void setVideoEffectAlgoModelPath(String modelPath) {
    }

    public int enableVideoEffect(boolean enable) {
        return enable ? EFFECT_UNAVAILABLE : 0;
    }

    public void setVideoEffectNodes(List<String> effectNodes) {
    }

    public void updateVideoEffectNode(String effectNode, String key, float value) {
    }

    public void setVideoEffectColorFilter(String resFile) {
    }

    public void setVideoEffectColorFilterIntensity(float intensity) {
    }
}

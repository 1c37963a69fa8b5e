// Stand-in for the Zego Express SDK (im.zego.zegoexpress), which no registry serves. An RTC engine is a device: this one
// keeps room, publish/play, mute and mixer state, captures and plays nothing, and calls the app's handler with what a
// machine with no media path gets: the room connects, own streams publish, sound levels are zero.
package im.zego.zegoexpress;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoMixerStartCallback;
import im.zego.zegoexpress.constants.ZegoAECMode;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoLanguage;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoReverbPreset;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoVoiceChangerPreset;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoAutoMixerTask;
import im.zego.zegoexpress.entity.ZegoCustomAudioConfig;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoMixerOutput;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestConfig;
import im.zego.zegoexpress.entity.ZegoNetworkTimeInfo;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoReverbAdvancedParam;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ZegoExpressEngine {
    private static ZegoExpressEngine engine;
    private static ZegoEngineConfig engineConfig;

    private final Handler main = new Handler(Looper.getMainLooper());
    private IZegoEventHandler handler;
    private String roomID;
    private ZegoUser user;
    private final Map<ZegoPublishChannel, String> publishing = new HashMap<>();
    private final Set<String> roomStreams = new HashSet<>();
    private final Set<String> playing = new HashSet<>();
    private boolean microphoneMuted;
    private boolean speakerMuted;
    private int soundLevelInterval;

    /**
     * Every report gives a level of 0, for the microphone and for each played stream, where the
     * SDK reports measured levels; it stops rescheduling itself once the room is left or the
     * interval is 0 or less.
     */
    private final Runnable soundLevelReport = new Runnable() {
        @Override
        public void run() {
            if (roomID == null || soundLevelInterval <= 0) return;
            if (handler != null) {
                handler.onCapturedSoundLevelUpdate(0f);
                HashMap<String, Float> levels = new HashMap<>();
                for (String s : playing) levels.put(s, 0f);
                handler.onRemoteSoundLevelUpdate(levels);
            }
            main.postDelayed(this, soundLevelInterval);
        }
    };

    private interface Call {
        void run(IZegoEventHandler h);
    }

    private void post(Call call) {
        main.post(() -> {
            if (handler != null) call.run(handler);
        });
    }

    public static void setEngineConfig(ZegoEngineConfig config) {
        engineConfig = config;
    }

    /**
     * The appID, appSign, environment, scenario and application are ignored here, where the SDK
     * uses them to authenticate and set itself up.
     */
    public static synchronized ZegoExpressEngine createEngine(long appID, String appSign, boolean isTestEnv, ZegoScenario scenario, Application application, IZegoEventHandler eventHandler) {
        if (engine == null) {
            engine = new ZegoExpressEngine();
            engine.handler = eventHandler;
        }
        return engine;
    }

    public static synchronized ZegoExpressEngine getEngine() {
        return engine;
    }

    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {
        ZegoExpressEngine e;
        synchronized (ZegoExpressEngine.class) {
            e = engine;
            engine = null;
        }
        Handler main = new Handler(Looper.getMainLooper());
        if (e != null) {
            e.roomID = null;
            e.handler = null;
            e.main.removeCallbacksAndMessages(null);
        }
        if (callback != null) main.post(callback::onDestroyCompletion);
    }

    public void setEventHandler(IZegoEventHandler handler) {
        this.handler = handler;
    }

    /**
     * Connects at once, with no server or login check, reporting CONNECTING and then CONNECTED;
     * the SDK connects over the network and can fail.
     */
    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        this.roomID = roomID;
        this.user = user;
        post(h -> h.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTING, 0, new JSONObject()));
        post(h -> h.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTED, 0, new JSONObject()));
        main.removeCallbacks(soundLevelReport);
        if (soundLevelInterval > 0) main.postDelayed(soundLevelReport, soundLevelInterval);
    }

    public void logoutRoom() {
        if (roomID != null) logoutRoom(roomID);
    }

    public void logoutRoom(String roomID) {
        if (this.roomID == null || !this.roomID.equals(roomID)) return;
        for (ZegoPublishChannel channel : new HashSet<>(publishing.keySet())) stopPublishingStream(channel);
        playing.clear();
        roomStreams.clear();
        this.roomID = null;
        main.removeCallbacks(soundLevelReport);
        post(h -> h.onRoomStateUpdate(roomID, ZegoRoomState.DISCONNECTED, 0, new JSONObject()));
    }

    public void startPublishingStream(String streamID, ZegoPublisherConfig config, ZegoPublishChannel channel) {
        if (roomID == null) {
            post(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, 1000002, new JSONObject()));
            return;
        }
        publishing.put(channel, streamID);
        roomStreams.add(streamID);
        post(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISH_REQUESTING, 0, new JSONObject()));
        post(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISHING, 0, new JSONObject()));
    }

    public void stopPublishingStream() {
        stopPublishingStream(ZegoPublishChannel.MAIN);
    }

    public void stopPublishingStream(ZegoPublishChannel channel) {
        String streamID = publishing.remove(channel);
        if (streamID == null) return;
        roomStreams.remove(streamID);
        post(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, 0, new JSONObject()));
    }

    /** A stream is played once it exists in the room; until then the request stays pending, as on a real server. */
    public void startPlayingStream(String streamID) {
        playing.add(streamID);
        ZegoPlayerState state = roomStreams.contains(streamID) ? ZegoPlayerState.PLAYING : ZegoPlayerState.PLAY_REQUESTING;
        post(h -> h.onPlayerStateUpdate(streamID, state, 0, new JSONObject()));
    }

    public void stopPlayingStream(String streamID) {
        if (playing.remove(streamID)) post(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.NO_PLAY, 0, new JSONObject()));
    }

    /**
     * This does nothing here, and neither do the two play setters below; the SDK mutes that
     * stream, sets its volume or sets its buffering.
     */
    public void mutePlayStreamAudio(String streamID, boolean mute) {
    }

    public void setPlayVolume(String streamID, int volume) {
    }

    public void setPlayStreamBufferIntervalRange(String streamID, int minBufferInterval, int maxBufferInterval) {
    }

    /**
     * Nothing is mixed: each output target only becomes a stream that can be played, and success
     * is reported without the server task the SDK starts.
     */
    public void startAutoMixerTask(ZegoAutoMixerTask task, IZegoMixerStartCallback callback) {
        if (roomID == null) {
            if (callback != null) main.post(() -> callback.onMixerStartResult(1000002, new JSONObject()));
            return;
        }
        for (ZegoMixerOutput out : task.outputList) roomStreams.add(out.target);
        if (callback != null) main.post(() -> callback.onMixerStartResult(0, new JSONObject()));
    }

    public void startSoundLevelMonitor(int millisecond) {
        soundLevelInterval = millisecond;
        main.removeCallbacks(soundLevelReport);
        if (roomID != null) main.postDelayed(soundLevelReport, millisecond);
    }

    public void stopSoundLevelMonitor() {
        soundLevelInterval = 0;
        main.removeCallbacks(soundLevelReport);
    }

    public void startPerformanceMonitor(int millisecond) {
    }

    public void startNetworkSpeedTest(ZegoNetworkSpeedTestConfig config) {
    }

    public void stopNetworkSpeedTest() {
    }

    /**
     * Reads the device clock, not the network-synchronised time the SDK gives.
     */
    public ZegoNetworkTimeInfo getNetworkTimeInfo() {
        ZegoNetworkTimeInfo info = new ZegoNetworkTimeInfo();
        info.timestamp = System.currentTimeMillis();
        return info;
    }

    /**
     * Drops the data, so this engine never raises onPlayerRecvSEI.
     */
    public void sendSEI(byte[] data) {
    }

    public void muteMicrophone(boolean mute) {
        microphoneMuted = mute;
    }

    public boolean isMicrophoneMuted() {
        return microphoneMuted;
    }

    /**
     * Only stores the flag, which nothing reads, so playback is not muted.
     */
    public void muteSpeaker(boolean mute) {
        speakerMuted = mute;
    }

    /**
     * This and the audio setters below have empty bodies, so volume, echo and noise processing,
     * monitoring, reverb, voice change and audio config have no effect.
     */
    public void setCaptureVolume(int volume) {
    }

    public void enableAEC(boolean enable) {
    }

    public void setAECMode(ZegoAECMode mode) {
    }

    public void enableAGC(boolean enable) {
    }

    public void enableANS(boolean enable) {
    }

    public void setANSMode(ZegoANSMode mode) {
    }

    public void enableHeadphoneMonitor(boolean enable) {
    }

    public void setHeadphoneMonitorVolume(int volume) {
    }

    public void setReverbPreset(ZegoReverbPreset preset) {
    }

    public void setReverbAdvancedParam(ZegoReverbAdvancedParam param) {
    }

    public void setVoiceChangerPreset(ZegoVoiceChangerPreset preset) {
    }

    public void setAudioConfig(ZegoAudioConfig config, ZegoPublishChannel channel) {
    }

    public void enableCustomAudioIO(boolean enable, ZegoCustomAudioConfig config, ZegoPublishChannel channel) {
    }

    public void setStreamAlignmentProperty(int alignment, ZegoPublishChannel channel) {
    }

    public void setDebugVerbose(boolean enable, ZegoLanguage language) {
    }

    public ZegoMediaPlayer createMediaPlayer() {
        return new ZegoMediaPlayer();
    }

    public void destroyMediaPlayer(ZegoMediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.setEventHandler(null);
        }
    }

    public ZegoCopyrightedMusic createCopyrightedMusic() {
        return new ZegoCopyrightedMusic();
    }

    public void destroyCopyrightedMusic(ZegoCopyrightedMusic copyrightedMusic) {
        if (copyrightedMusic != null) copyrightedMusic.setEventHandler(null);
    }
}

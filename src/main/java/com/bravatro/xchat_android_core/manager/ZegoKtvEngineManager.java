/*
 * Drives a Zego Express audio engine for a KTV voice room. It creates and configures the engine,
 * logs into the room, and switches each user between two listening modes. A seated user plays
 * every other user's voice stream directly and publishes a MAIN voice stream, plus an AUX music
 * stream while singing. An audience member instead plays one server-mixed stream, which is started
 * once publishing begins. Engine callbacks keep the uid-to-stream map, the mix-playing flag and
 * the speaker mic-position list current, and post speaking positions to the chat room observable;
 * most calls need the engine from initRtcEngine, and leaving, changing or resetting the channel
 * destroys it.
 */
package com.bravatro.xchat_android_core.manager;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.ktv.bean.zego.HostSEIInfo;
import com.bravatro.xchat_android_core.ktv.manage.KtvRoomManager;
import com.bravatro.xchat_android_core.ktv.manage.KtvSongManager;
import com.bravatro.xchat_android_core.ktv.manage.ZGKTVCopyrightedMusicManager;
import com.bravatro.xchat_android_core.ktv.manage.ZGKTVPlayerManager;
import com.bravatro.xchat_android_core.room.model.FmRoomModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.statistic.LogWrapper;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_library.utils.DeviceUuidUtils;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.TelephonyUtils;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoMixerStartCallback;
import im.zego.zegoexpress.constants.ZegoAECMode;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioCodecID;
import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoAudioSourceType;
import im.zego.zegoexpress.constants.ZegoDeviceExceptionType;
import im.zego.zegoexpress.constants.ZegoDeviceType;
import im.zego.zegoexpress.constants.ZegoLanguage;
import im.zego.zegoexpress.constants.ZegoNetworkSpeedTestType;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoReverbPreset;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoStreamAlignmentMode;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVoiceChangerPreset;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoAutoMixerTask;
import im.zego.zegoexpress.entity.ZegoCustomAudioConfig;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoMixerAudioConfig;
import im.zego.zegoexpress.entity.ZegoMixerOutput;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestConfig;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestQuality;
import im.zego.zegoexpress.entity.ZegoNetworkTimeInfo;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoReverbAdvancedParam;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Stream IDs follow one scheme throughout: a user's voice stream is the uid as a string (offset by
 * 1000000000 for a PC push), the music stream is the user ID plus "_mv", and the mix is the
 * channel ID plus "_mix". Any ID containing an underscore is kept out of the user map and the
 * speaker list.
 */
public class ZegoKtvEngineManager extends AudioEngineManager {

    private static final String TAG = "ZegoKtvEngineManager";
    /**
     * Passed as maxMemberCount in the room config built by enterChannel.
     */
    public static final int MAX_USER_COUNT = 10000000; // 房间最大人数
    private static final String MAX_CHANNELS = "50";

    /**
     * Env.isDebug() picks the dev or the release ID and sign pair when initRtcEngine creates the
     * engine.
     */
    private static final long ZEGO_DEV_APP_ID = 0L;
    private static final long ZEGO_APP_ID = 0L;
    private static final String ZEGO_DEV_APP_SIGN = "YOUR_DEV_APP_SIGN";
    private static final String ZEGO_APP_SIGN = "YOUR_APP_SIGN";

    /**
     * Created lazily in initRtcEngine and set to null when the engine is destroyed, so most
     * methods check it before use.
     */
    private ZegoExpressEngine zegoExpressEngine;
    private ZegoUser mUserInfo = null;
    /**
     * Last publisher state reported by onPublisherStateUpdate.
     */
    private ZegoPublisherState mMyPublisherState = ZegoPublisherState.NO_PUBLISH;

    /**
     * Delayed restart scheduled by reconnet; leaveChannel and changeChannel dispose it so a
     * pending restart does not run after leaving.
     */
    private Disposable subscribe;
    /**
     * Maps a real uid (after any PC offset is removed) to the stream ID to play for it;
     * onRoomStreamUpdate fills and empties it, and the start/stop methods for existing streams
     * read it.
     */
    private final HashMap<Long, String> mUserStreamIDMap = new HashMap<Long, String>();
    /**
     * Room ID stored by enterChannel; logout, the publisher room ID and the mix stream ID all
     * derive from it.
     */
    private long channelId;
    /**
     * Linear monitor volume; the engine receives twice this value.
     */
    private int mHeadphoneMonitorVolumeNum = 50;
    /**
     * Holds the current uid as a string while the own microphone captures sound unmuted, or empty
     * when muted; volatile because engine callbacks write it.
     */
    private volatile String mySoundLevel;
    /**
     * Last linear capture volume (0–100) given to adjustRecordingSignalVolume, reported by
     * getSingerVolume.
     */
    private int captureVolume = 0;

    /**
     * Mirrors the last value passed to enableHeadphoneMonitor.
     */
    private boolean mLoopbackSwitch = false;

    public ZegoKtvEngineManager() {
        L.e(TAG);
        // The engine config must be set before createEngine, so it is applied here, ahead of any
        // initRtcEngine call.
        ZegoKtvEngineManager.this.preEngineConfig();
    }

    /**
     * Registered in initRtcEngine; reconnet, resetChannel, changeChannel and leaveChannel detach
     * it with setEventHandler(null) before logging out.
     */
    public IZegoEventHandler eventHandler = new IZegoEventHandler() {
        @Override
        public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, JSONObject extendedData) {
            super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData);
            L.e(TAG, "onRoomStreamUpdate-: updateType" + updateType.value() + ":streamList:" + streamList.size() + ":roomID:" + roomID);
            // On-mic state is read once before the loop and decides, after it, whether to play
            // streams directly or play the mix.
            boolean onMic = AvRoomDataManager.get().isOnMic(AuthModel.get().getCurrentUid());
            if (ZegoUpdateType.ADD == updateType) {
                for (ZegoStream stream : streamList) {
                    // Streams with an underscore, the "_mv" music stream and the "_mix" stream,
                    // are not user voice streams and skip the map.
                    if (!stream.streamID.contains("_")) {
                        long uid = JavaUtil.str2long(stream.streamID);
                        // IDs above 1000000000 are PC pushes: "1000000042" yields uid 42. If that
                        // uid is the current user, the server is told the PC stream is on,
                        // inPcPlug is set and local capture volume goes to 0.
                        if (uid > 1000000000) {
                            uid -= 1000000000;
                            if (uid == AuthModel.get().getCurrentUid()){
                                FmRoomModel.getInstance().callFmRoomMicChangeToServer(uid+1000000000,true);
                                inPcPlug = true;
                                adjustRecordingSignalVolume(0);
                                IMNetEaseManager.get().updateMyRoomRole(false);
                            }
                        }
                        // Keyed by the real uid, so a PC stream and a phone stream of the same uid
                        // share one entry and the later one wins.
                        mUserStreamIDMap.put(uid, stream.streamID);
                    }
                }
                // Seated users play each voice stream directly and republish music if they are the
                // singer; others play only the mix, which startPlayingAux skips if it is already
                // playing.
                if (onMic) {
                    startPlayingExistedStreams();
                    restartMvStream();
                } else {
                    startPlayingAux();
                }
            } else if (ZegoUpdateType.DELETE == updateType) {
                for (ZegoStream stream : streamList) {
                    // Playback stops for every deleted stream, including "_mv" and "_mix" ones,
                    // before the user-stream filter is applied.
                    stopPlayingSteam(stream.streamID);
                    if (!stream.streamID.contains("_")) {
                        long uid = JavaUtil.str2long(stream.streamID);
                        // Mirror of the add case: when the current user's PC push ends, the server
                        // is told, inPcPlug clears and capture volume returns to 100.
                        if (uid > 1000000000) {
                            uid -= 1000000000;
                            if (uid == AuthModel.get().getCurrentUid()){
                                FmRoomModel.getInstance().callFmRoomMicChangeToServer(uid+1000000000,false);
                                inPcPlug = false;
                                adjustRecordingSignalVolume(100);
                                IMNetEaseManager.get().updateMyRoomRole(false);
                            }
                        }
                        mUserStreamIDMap.remove(uid);
                    }
                }
            }
        }

        @Override
        public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData) {
            super.onPublisherStateUpdate(streamID, state, errorCode, extendedData);
            mMyPublisherState = state;
            L.e(TAG, "--onPublisherStateUpdate--" + streamID + "--state--" + state + "--int--" + errorCode + "--json--" + extendedData);
            // Once the own stream is publishing, updateMixStream starts the auto mixer, whose
            // callback may start playing the mix.
            if (mMyPublisherState == ZegoPublisherState.PUBLISHING) {// 推流状态改变
                updateMixStream();
            }

        }

        @Override
        public void onLocalDeviceExceptionOccurred(ZegoDeviceExceptionType exceptionType, ZegoDeviceType deviceType, String deviceName) {
            super.onLocalDeviceExceptionOccurred(exceptionType, deviceType, deviceName);
        }

        @Override
        public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {
            super.onPlayerStateUpdate(streamID, state, errorCode, extendedData);
            L.e(TAG, "--onPlayerStateUpdate--" + streamID + "--state--" + state + "--int--" + errorCode + "--json--" + extendedData);
            // Only the mix stream's state drives isPlayingAux; PLAY_REQUESTING counts as playing
            // so startPlayingAux does not request it twice.
            if (getMixStreamID().equals(streamID)) {
                isPlayingAux = ZegoPlayerState.PLAYING == state || ZegoPlayerState.PLAY_REQUESTING == state;
            }

        }

        /**
         * 当前推流的音量
         * @param soundLevel 采集的音量大小
         */
        @Override
        public void onCapturedSoundLevelUpdate(float soundLevel) {
            super.onCapturedSoundLevelUpdate(soundLevel);
            // Zero-level updates are ignored, leaving the previously posted speaker list in place.
            if (soundLevel == 0) return;
            if (speakQueueMembersPosition.size() > 0) speakQueueMembersPosition.clear();
            // The own uid counts as speaking only while the microphone is unmuted; the list is
            // rebuilt from empty on each non-zero update and posted as event 13.
            if (!zegoExpressEngine.isMicrophoneMuted()) {
                ZegoKtvEngineManager.this.mySoundLevel = AuthModel.get().getCurrentUid() + "";
                addToSpeakerList(mySoundLevel);
            } else {
                ZegoKtvEngineManager.this.mySoundLevel = "";
            }
            IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(13)
                    .setMicPositionList(speakQueueMembersPosition));
        }

        /**
         * 当前拉流的音量
         * @param soundLevels <流id，音量信息>
         *
         */
        @Override
        public void onRemoteSoundLevelUpdate(HashMap<String, Float> soundLevels) {
            super.onRemoteSoundLevelUpdate(soundLevels);
            if (AvRoomDataManager.get().mCurrentRoomInfo == null) return;
            // The list is cleared before the null or empty check, so an empty update leaves it
            // empty without posting an event.
            if (speakQueueMembersPosition.size() > 0) speakQueueMembersPosition.clear();
            TextUtils.isEmpty(mySoundLevel);
            if (soundLevels == null || soundLevels.isEmpty()) {
                return;
            }
            for (HashMap.Entry<String, Float> entry : soundLevels.entrySet()) {
                // Streams louder than 0.01 count as speaking; underscore IDs are skipped, and
                // addToSpeakerList maps the rest to mic positions.
                if (entry.getValue() > 0.01) {
                    if (entry.getKey().contains("_")) {
                        continue;
                    }
                    addToSpeakerList(entry.getKey());
                }
            }
            IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(13).setMicPositionList(speakQueueMembersPosition));
        }

        /**
         * 混流后的音量
         * @param soundLevels <流id，音量信息>
         */
        @Override
        public void onAutoMixerSoundLevelUpdate(HashMap<String, Float> soundLevels) {
            super.onAutoMixerSoundLevelUpdate(soundLevels);
            if (AvRoomDataManager.get().mCurrentRoomInfo == null) return;
            // Same rules as onRemoteSoundLevelUpdate, but fed from the mix task's levels, which
            // updateMixStream enables; each callback rebuilds the shared list from empty.
            if (speakQueueMembersPosition.size() > 0) speakQueueMembersPosition.clear();
            TextUtils.isEmpty(mySoundLevel);
            if (soundLevels == null || soundLevels.isEmpty()) {
                return;
            }
            for (HashMap.Entry<String, Float> entry : soundLevels.entrySet()) {
                if (entry.getValue() > 0.01) {
                    if (entry.getKey().contains("_")) {
                        continue;
                    }
                    addToSpeakerList(entry.getKey());
                }
            }
            IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(13).setMicPositionList(speakQueueMembersPosition));
        }

        @Override
        public void onAudioRouteChange(ZegoAudioRoute audioRoute) {
            super.onAudioRouteChange(audioRoute);
            L.i(TAG, "onAudioRouteChange: " + audioRoute);
            KtvRoomManager.INSTANCE.onAudioRoute(audioRoute);
            if (zegoExpressEngine == null) {
                return;
            }
            // Echo cancellation is off when audio goes to headphones or Bluetooth, and on for any
            // other route.
            zegoExpressEngine.enableAEC(audioRoute != ZegoAudioRoute.HEADPHONE && audioRoute != ZegoAudioRoute.BLUETOOTH);
        }

        @Override
        public void onNetworkSpeedTestQualityUpdate(ZegoNetworkSpeedTestQuality zegoNetworkSpeedTestQuality, ZegoNetworkSpeedTestType zegoNetworkSpeedTestType) {
            super.onNetworkSpeedTestQualityUpdate(zegoNetworkSpeedTestQuality, zegoNetworkSpeedTestType);
        }

        @Override
        public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, JSONObject extendedData) {
            AvRoomDataManager.get().zegoRoomState = state;
            if (state == ZegoRoomState.CONNECTED) {
                // inRoom guards joinAvRoom, so a later reconnect that reaches CONNECTED does not
                // join the chat room again.
                if (!inRoom) {
                    IMNetEaseManager.get().joinAvRoom();
                }
                inRoom = true;
                // Reapplies the stored mute flags, since enterChannel muted the mic before login.
                zegoExpressEngine.muteMicrophone(isMute);
                zegoExpressEngine.muteSpeaker(isRemoteMute());
                // A user not in audience role is put back on mic through setRole(1), which
                // republishes and leaves isAudienceRole false again; capture volume then follows
                // isMute. An audience member starts the uplink speed test and plays the mix.
                if (!isAudienceRole) {
                    isAudienceRole = true;
                    setRole(1);
                    if (isMute) {
                        adjustRecordingSignalVolume(0);
                    } else {
                        adjustRecordingSignalVolume(100);
                    }
                } else {
                    startNetworkMonitor();
                    startPlayingAux();
                }

                KtvRoomManager.INSTANCE.refreshChooseSong();

            }
        }

        @Override
        public void onDebugError(int errorCode, String funcName, String info) {
            super.onDebugError(errorCode, funcName, info);
            // Packs the error text and device details into fastjson objects and sends them as an
            // "enter_room_error" log; any exception is swallowed so the callback never throws back
            // into the engine.
            try {
                com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                jsonObject.put("des", info);

                com.alibaba.fastjson.JSONObject userInfo = new com.alibaba.fastjson.JSONObject();
                userInfo.put("uid", AuthModel.get().getCurrentUid());
                userInfo.put("deviceId", DeviceUuidUtils.getDeviceId(BasicConfig.INSTANCE.getAppContext()));
                userInfo.put("model", TelephonyUtils.getPhoneModel());
                userInfo.put("netType", String.valueOf(TelephonyUtils.getNetworkType(BasicConfig.INSTANCE.getAppContext())));

                LogWrapper logInfo = LogWrapper.create()
                        .append("__topic__", "enter_room_error")
                        .append("et", "3")
                        .append("message", jsonObject.toJSONString())
                        .append("info", userInfo.toJSONString());
                StatisticManager.Instance().sendDevALiYunLog(logInfo);
            } catch (Exception e) {
            }
        }

        @Override
        public void onPlayerRecvSEI(String streamID, byte[] data) {
            super.onPlayerRecvSEI(streamID, data);
            try {
                // The SEI payload is decoded with the platform default charset and parsed as
                // HostSEIInfo JSON; parse failures are dropped silently.
                L.i("SEI", "onPlayerRecvSEI SEI:" + new String(data));
                HostSEIInfo hostSEIInfo = JsonUtil.fromJson(new String(data), HostSEIInfo.class);
                KtvRoomManager.INSTANCE.receivedSEIMsg(streamID, hostSEIInfo);
            } catch (Exception e) {
            }

        }
    };
    /**
     * Reverb preset last set through setSoundEffect, returned by getSoundEffect.
     */
    private ZegoReverbPreset mZegoReverbPreset = ZegoReverbPreset.NONE;
    /**
     * True while the mix stream is playing or requested; it guards startPlayingAux and
     * stopPlayingAux.
     */
    private boolean isPlayingAux = false;

    @Override
    public void startRtcEngine(long channelId) {
        // The argument becomes the engine user ID (reconnet passes the current uid), and the room
        // ID comes from the current room info, which must be non-null.
        mUserInfo = new ZegoUser(String.valueOf(channelId));
        joinChannel(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId(), channelId);
    }

    @Override
    public void joinChannel(long roomId, long uid) {
        // Both join paths run the same setup; the role and quality arguments are not used.
        initRtcEngine(roomId, uid, 1, 0);
    }

    @Override
    public void joinHighQualityChannel(long roomId, long uid, boolean isAudioRoom) {
        initRtcEngine(roomId, uid, 1, 0);
    }

    @Override
    public void initRtcEngine(long roomId, long uid, int otherChannelProfile, int role) {
        // Creates the engine once, then reapplies configuration, the handler and a 500 ms
        // sound-level monitor on every call before logging in.
        if (zegoExpressEngine == null) {
            zegoExpressEngine = ZegoExpressEngine.createEngine(Env.isDebug() ? ZEGO_DEV_APP_ID : ZEGO_APP_ID,
                    Env.isDebug() ? ZEGO_DEV_APP_SIGN : ZEGO_APP_SIGN,
                    Env.isDebug(), ZegoScenario.GENERAL, BasicConfig.INSTANCE.getApplication(), null);
        }
        engineConfig();
        zegoExpressEngine.setEventHandler(eventHandler);
        //开启说话音量回调
        zegoExpressEngine.startSoundLevelMonitor(500);
        enterChannel(roomId, (int) uid, otherChannelProfile, role);
    }

    private void engineConfig() {
        zegoExpressEngine.startPerformanceMonitor(3000);//性能监听，周期3000ms
        ZegoCustomAudioConfig customAudioConfig = new ZegoCustomAudioConfig();
        customAudioConfig.sourceType = ZegoAudioSourceType.MEDIA_PLAYER;
        // AUX takes its audio from the media player through custom audio IO, while MAIN keeps the
        // microphone.
        zegoExpressEngine.enableCustomAudioIO(true, customAudioConfig, ZegoPublishChannel.AUX);//开启自定义采集
        zegoExpressEngine.setDebugVerbose(false, ZegoLanguage.CHINESE);
        ZegoAudioConfig audioConfig = new ZegoAudioConfig();
        //设置音频编码格式
        audioConfig.codecID = ZegoAudioCodecID.LOW3;
        //设置音频声道数量
        audioConfig.channel = ZegoAudioChannel.MONO;
        //设置音频码率
        audioConfig.bitrate = 64;
        //设置音频配置
        zegoExpressEngine.setAudioConfig(audioConfig, ZegoPublishChannel.MAIN);

        ZegoAudioConfig audioConfig2 = new ZegoAudioConfig();
        //设置音频编码格式
        audioConfig2.codecID = ZegoAudioCodecID.LOW3;
        //设置音频声道数量
        audioConfig2.channel = ZegoAudioChannel.STEREO;
        //设置音频码率
        audioConfig2.bitrate = 128;

        zegoExpressEngine.setAudioConfig(audioConfig2, ZegoPublishChannel.AUX);

        ZegoRoomConfig config = new ZegoRoomConfig();
        config.isUserStatusNotify = true;
    }

    private void preEngineConfig() {
        ZegoEngineConfig zegoEngineConfig = new ZegoEngineConfig();
        // Low-latency and callback settings are passed as string keys; publish and play quality
        // callbacks come every 500 ms.
        zegoEngineConfig.advancedConfig.put("prefer_play_ultra_source", "1");
        //开启低延时
        zegoEngineConfig.advancedConfig.put("ultra_low_latency", "true");
        zegoEngineConfig.advancedConfig.put("enforce_audio_loopback_in_sync", "true");
        //关闭高通滤波器
        zegoEngineConfig.advancedConfig.put("prep_high_pass_filter", "false");
        //启动捕获或渲染高频内容分析日志
        zegoEngineConfig.advancedConfig.put("allow_verbose_print_high_frequency_content", "true");

        zegoEngineConfig.advancedConfig.put("enable_callback_verbose", "true");

        zegoEngineConfig.advancedConfig.put("publish_quality_interval", "500");
        zegoEngineConfig.advancedConfig.put("play_quality_interval", "500");

        //在创建引擎前设置引擎配置
        ZegoExpressEngine.setEngineConfig(zegoEngineConfig);
    }

    @Override
    public void enterChannel(long channelId, int uid, int otherChannelProfile, int role) {
        // Stored first, because stream IDs, logout and publishing all derive from it.
        this.channelId = channelId;
        // The mic starts muted; onRoomStateUpdate reapplies the isMute flag once the room
        // connects.
        zegoExpressEngine.muteMicrophone(true);
        initAudioProcessParams(); // 初始化参数
        ZegoRoomConfig config = new ZegoRoomConfig();
        config.maxMemberCount = MAX_USER_COUNT;
        config.isUserStatusNotify = true;
        // Logging out of any previous room first keeps the engine in a single room.
        zegoExpressEngine.logoutRoom();
        // Keeps the user set by startRtcEngine; only a direct call with no user set builds it from
        // uid.
        if (mUserInfo == null) {
            mUserInfo = new ZegoUser(String.valueOf(uid));
        }
        ZGKTVCopyrightedMusicManager.getInstance().setUserID(mUserInfo);
        ZGKTVCopyrightedMusicManager.getInstance().init(null);


        zegoExpressEngine.loginRoom(String.valueOf(channelId), mUserInfo, config);
        KtvRoomManager.INSTANCE.initListener();
    }

    public void initAudioProcessParams() {
        // Requires a live engine, because setLoopBackVolume and enableHeadphoneMonitor use it
        // without a null check. Defaults are full capture volume, monitor volume 50 (engine value
        // 100) with monitoring off, AEC and ANS on at medium, and AGC off.
        adjustRecordingSignalVolume(100);
        setLoopBackVolume(50);
        enableHeadphoneMonitor(false);
        zegoExpressEngine.enableAEC(true);
        zegoExpressEngine.enableAGC(false);
        zegoExpressEngine.enableANS(true);
        zegoExpressEngine.setAECMode(ZegoAECMode.MEDIUM);
        zegoExpressEngine.setANSMode(ZegoANSMode.MEDIUM);
        zegoExpressEngine.enableHeadphoneMonitor(false);
    }

    @Override
    public void resetChannel() {
        if (zegoExpressEngine == null) return;
        // The handler is detached first, so no callbacks arrive during logout and destroy.
        zegoExpressEngine.setEventHandler(null);
        zegoExpressEngine.logoutRoom(String.valueOf(channelId));
        ZegoExpressEngine.destroyEngine(new IZegoDestroyCompletionCallback() {
            @Override
            public void onDestroyCompletion() {
                // Destruction is asynchronous, so the reference is cleared and the rejoin issued
                // only in the completion callback.
                zegoExpressEngine = null;

                long uid = AuthModel.get().getCurrentUid();
                AudioManager mAudioManager = (AudioManager) BasicConfig.INSTANCE.getAppContext().getSystemService(Context.AUDIO_SERVICE);
                int volumeMax = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                // Music volume at or below half the maximum triggers a toast; for example, max 15
                // and volume 7 gives 7 <= 7.5.
                boolean lowVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) <= (float) volumeMax / 2;
                AudioEngineManager.get().reJoinChannel(AvRoomDataManager.get().getRoomId(), uid);
                if (lowVolume) {
                    SingleToastUtil.showToast("您当前声音过低哦,请注意调节您的音量");
                }
            }
        });


    }

    @Override
    public void changeChannel() {
        KtvRoomManager.INSTANCE.clear();
        ZGKTVCopyrightedMusicManager.getInstance().clearData();
        ZGKTVCopyrightedMusicManager.getInstance().uninit();

        if (zegoExpressEngine != null) {
            stopAudioMixing();
            stopNetworkMonitor();
            zegoExpressEngine.setEventHandler(null);
            zegoExpressEngine.logoutRoom(channelId + "");
            zegoExpressEngine.stopSoundLevelMonitor();
            ZegoExpressEngine.destroyEngine(new IZegoDestroyCompletionCallback() {
                @Override
                public void onDestroyCompletion() {
                    // The engine reference and AudioEngineManager.INSTANCE are cleared, and
                    // updateRtcParams runs, only after destruction completes.
                    zegoExpressEngine = null;
                    AudioEngineManager.INSTANCE = null;
                    updateRtcParams();
                }
            });
        }

        // Cancels a pending reconnet restart.
        if (subscribe != null) subscribe.dispose();
    }

    @Override
    public void leaveChannel() {
        // Unlike changeChannel, the engine reference and INSTANCE are cleared here right away
        // rather than in the destroy callback.
        KtvRoomManager.INSTANCE.clear();
        ZGKTVCopyrightedMusicManager.getInstance().clearData();
        ZGKTVCopyrightedMusicManager.getInstance().uninit();
        if (zegoExpressEngine != null) {
            stopAudioMixing();
            stopNetworkMonitor();
            zegoExpressEngine.setEventHandler(null);
            zegoExpressEngine.logoutRoom(channelId + "");
            ZegoExpressEngine.destroyEngine(new IZegoDestroyCompletionCallback() {
                @Override
                public void onDestroyCompletion() {

                }
            });
            zegoExpressEngine.stopSoundLevelMonitor();
            zegoExpressEngine = null;
        }

        if (subscribe != null) subscribe.dispose();

        // Flags return to defaults for the next room: unmuted, remote audio on, no recording, not
        // in a room, audience role.
        isMute = false;
        setRemoteMuteLiveData(false);
        needRecord = false;
        inRoom = false;
        isAudienceRole = true;
        AudioEngineManager.INSTANCE = null;
    }

    @Override
    public void reconnet() {
        // Requires a live engine whenever a room is set. It logs out, then after 1 s re-runs
        // startRtcEngine with the current uid, which reuses the engine and logs in again; the
        // stored Disposable lets leave and channel change cancel it.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }
        zegoExpressEngine.setEventHandler(null);
        zegoExpressEngine.logoutRoom(channelId + "");
        subscribe = Single.timer(1000, TimeUnit.MILLISECONDS)
                .subscribe(aLong ->
                        startRtcEngine(AuthModel.get().getCurrentUid()));
    }

    /**
     * Uplink speed test at an expected 128 kbps, started for audience members on connect and
     * stopped before publishing.
     */
    public void startNetworkMonitor() {
        if (zegoExpressEngine == null) return;
        ZegoNetworkSpeedTestConfig config = new ZegoNetworkSpeedTestConfig();
        // 测试上行
        config.testUplink = true;
        // 期望码率
        config.expectedUplinkBitrate = 128;
        zegoExpressEngine.startNetworkSpeedTest(config);
    }

    public void stopNetworkMonitor() {
        if (zegoExpressEngine == null) return;
        zegoExpressEngine.stopNetworkSpeedTest();
    }

    @Override
    public void setRemoteMute(boolean mute) {
        if (zegoExpressEngine == null) return;
        // The same value is a no-op, so the live data is written only on change.
        if (mute == isRemoteMute()) {
            return;
        }
        // 静音全部扬声器
        zegoExpressEngine.muteSpeaker(mute);
        setRemoteMuteLiveData(mute);
    }

    @Override
    public void setRemoteMute(long uid, boolean mute) {
        if (zegoExpressEngine == null) return;
        L.d(TAG, "setRemoteMute uid="+uid+" mute="+mute);
        // The per-user stream ID is the uid string, so only that user's voice stream is muted.
        zegoExpressEngine.mutePlayStreamAudio(String.valueOf(uid),mute);
    }

    @Override
    public void setRole(int role) {
        if (zegoExpressEngine == null) return;
        // Role 1 goes on mic and role 2 goes off mic and stops music; any other value only updates
        // the flag and capture volume. Capture volume is 0 when muted and 100 otherwise.
        if (role == 1) {
            onWheat();
        } else if (role == 2) {
            downWheat(false);
        }
        this.isAudienceRole = role != 1;
        if (isMute) {
            adjustRecordingSignalVolume(0);
        } else {
            adjustRecordingSignalVolume(100);
        }
    }

    /**
     * Same as setRole, except that going off mic keeps the player and direct streams running and
     * only stops publishing; getMicPosition uses it when the current user has lost their seat.
     */
    public void setRoleNoStopMusic(int role) {
        if (zegoExpressEngine == null) return;
        if (role == 1) {
            onWheat();
        } else if (role == 2) {
            downWheat(true);
        }
        this.isAudienceRole = role != 1;
        if (isMute) {
            adjustRecordingSignalVolume(0);
        } else {
            adjustRecordingSignalVolume(100);
        }
    }

    private void onWheat() {
        // The order is: leave audience mode (speed test and mix), play each known voice stream,
        // publish music if this user is the singer, then publish voice.
        L.e(TAG, "onWheat");
        stopNetworkMonitor();
        stopPlayingAux();
        startPlayingExistedStreams();
        restartMvStream();
        startPublishAudio();
    }

    private void downWheat(boolean hasChooseSong) {
        L.e(TAG, "downWheat" + hasChooseSong);
        // With hasChooseSong false, the user switches to the mix, stops direct streams and halts
        // the music player and its timer; publishing stops in both cases.
        if (!hasChooseSong) {
            startPlayingAux();
            stopPlayingExistedStreams();
            ZGKTVPlayerManager.getInstance().stopTimerTask();
            ZGKTVPlayerManager.getInstance().stop();
        }
        stopPublishAudio();
    }

    @Override
    public void setMute(boolean mute) {
        if (zegoExpressEngine == null) return;
        // Muting also sets capture volume to 0 and clears mySoundLevel; unmuting restores volume
        // 100.
        zegoExpressEngine.muteMicrophone(mute);
        if (mute) {
            isMute = true;
            this.mySoundLevel = "";
            adjustRecordingSignalVolume(0);
        } else {
            adjustRecordingSignalVolume(100);
            isMute = false;
        }
    }

    //拉流
    @Override
    public void startPlayStream(String streamID, long channelId) {
        // The stream ID played is the channelId string, and non-positive IDs are ignored.
        if (channelId <= 0) return;
        L.d(TAG, "startPlayStream streamId=" + channelId);
        if (zegoExpressEngine != null) {
            zegoExpressEngine.startPlayingStream(String.valueOf(channelId));
        }
    }

    //停止拉流
    @Override
    public void stopPlayStream(String streamID, long channelId) {
        if (channelId <= 0) return;
        L.d(TAG, "stopPlayStream streamId=" + channelId);
        if (zegoExpressEngine != null) {
            zegoExpressEngine.stopPlayingStream(String.valueOf(channelId));
        }
    }

    @Override
    public void mutePlayStream(String streamId, long uid, boolean isMute) {
        if (zegoExpressEngine == null) return;
        // A user's stream ID is their uid as a string, as in stopPlayStream.
        zegoExpressEngine.mutePlayStreamAudio(String.valueOf(uid), isMute);
    }

    @Override
    public void setPlayVolume(long streamId, int streamVolume) {
        // Non-positive IDs are ignored, and the volume is passed to the engine unchanged.
        if (streamId <= 0) return;
        L.d(TAG, "setPlayVolume streamId=" + streamId + " volume=" + streamVolume);
        if (zegoExpressEngine != null) {
            zegoExpressEngine.setPlayVolume(String.valueOf(streamId), streamVolume);
        }
    }

    public void enableHeadphoneMonitor(boolean enabled) {
        // Needs a live engine, since there is no null check.
        L.i(TAG, "enableHeadphoneMonitor :" + enabled);
        mLoopbackSwitch = enabled;
        zegoExpressEngine.enableHeadphoneMonitor(mLoopbackSwitch);
    }

    public void setLoopBackVolume(int volume) {
        mHeadphoneMonitorVolumeNum = volume;
        // The linear value is doubled: 50 becomes 100.
        zegoExpressEngine.setHeadphoneMonitorVolume(mHeadphoneMonitorVolumeNum * 2);
    }

    @Override
    public void enableAux(int enabled, boolean isOpenElectric) {

    }

    /**
     * Uids in the FM stream list and muted opponents in a multi-room PK are skipped; a seated uid
     * is added at most once per update.
     */
    private void addToSpeakerList(String uid) {
        if (FmRoomModel.getInstance().checkUidIsInFmStreamList(uid)) {
            return;
        }
        if (MultiRoomPkModel.get().checkUidIsOpponentAndMute(uid)) return;
        int micPosition = getMicPosition(uid);
        if (micPosition != Integer.MIN_VALUE && !speakQueueMembersPosition.contains(micPosition)) {
            speakQueueMembersPosition.add(micPosition);
        }
    }

    public int getMicPosition(String streamIDByUId) {
        // Returns Integer.MIN_VALUE when there is no room or the uid has no seat. It also has side
        // effects: an unseated current user who is not pushing from PC goes off mic with music
        // kept, and an unseated other user's stream is muted.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) return Integer.MIN_VALUE;
        int micPosition;
        long streamUid = getUidFromSteamID(streamIDByUId);
        long uid = streamUid;
        // 大于1000000000的流为PC端推流，减去偏移得到真实uid
        if (uid > 1000000000) {
            uid -= 1000000000;
        }
        micPosition = AvRoomDataManager.get().getMicPosition(uid);
        if ((micPosition == Integer.MIN_VALUE) && (uid == AuthModel.get().getCurrentUid())) {
            if (!inPcPlug) {
                setRoleNoStopMusic(2);
            }
        } else if ((micPosition == Integer.MIN_VALUE) && uid != AuthModel.get().getCurrentUid()) {
            // The mute uses the unadjusted streamUid, which matches the stream ID: "1000000042"
            // mutes stream "1000000042", not "42".
            setRemoteMute(streamUid, true);
        }
        return micPosition;
    }

    @Override
    public void openRever(boolean open) {
        if (zegoExpressEngine != null) {
            if (open) {
                //声音反射设置
                ZegoReverbAdvancedParam zegoReverbAdvancedParam = new ZegoReverbAdvancedParam();
                // Custom reverb: room size 100, reverberance 50, no damping or pre-delay, wet gain
                // -9 against dry gain 0, full stereo width, and dry signal kept.
                zegoReverbAdvancedParam.roomSize = 100;
                zegoReverbAdvancedParam.preDelay = 0;
                zegoReverbAdvancedParam.reverberance = 50;
                //声音衰减
                zegoReverbAdvancedParam.damping = 0;
                //低频内容
                zegoReverbAdvancedParam.toneLow = 100;
                //高频内容
                zegoReverbAdvancedParam.toneHigh = 100;
                //湿信号增益
                zegoReverbAdvancedParam.wetGain = -9;
                //干信号增益
                zegoReverbAdvancedParam.dryGain = 0;
                //立体声宽度
                zegoReverbAdvancedParam.stereoWidth = 100;
                zegoReverbAdvancedParam.wetOnly = false;
                zegoExpressEngine.setReverbAdvancedParam(zegoReverbAdvancedParam);
            } else {
                // Turning reverb off applies the NONE preset.
                int preset = ZegoReverbPreset.NONE.value();
                zegoExpressEngine.setReverbPreset(ZegoReverbPreset.getZegoReverbPreset(preset));
            }
        }
    }

    @Override
    public void openMonitor(boolean openMonitor) {
        if (zegoExpressEngine != null) {
            // Unlike enableHeadphoneMonitor, this leaves mLoopbackSwitch unchanged.
            zegoExpressEngine.enableHeadphoneMonitor(openMonitor);
        }
    }

    @Override
    public void openElectricSound(boolean un) {
        if (zegoExpressEngine != null) {
            if (un) {
                // Applies the MAJOR_C voice changer preset when on and no preset when off.
                zegoExpressEngine.setVoiceChangerPreset(ZegoVoiceChangerPreset.MAJOR_C);

            } else {
                zegoExpressEngine.setVoiceChangerPreset(ZegoVoiceChangerPreset.NONE);
            }
        }
    }

    /**
     * 设置混响预设，无效值时使用NONE
     * @param preset 混响预设值
     */
    @Override
    public void setSoundEffect(int preset) {
        // With no engine, the preset is not stored either, so getSoundEffect keeps returning the
        // previous value.
        if (zegoExpressEngine == null) return;
        mZegoReverbPreset = ZegoReverbPreset.getZegoReverbPreset(preset);
        if (mZegoReverbPreset == null) {
            mZegoReverbPreset = ZegoReverbPreset.NONE;
        }
        zegoExpressEngine.setReverbPreset(mZegoReverbPreset);
    }

    @Override
    public int getSoundEffect() {
        return mZegoReverbPreset.value();
    }

    @Override
    public void adjustRecordingSignalVolume(int volume) {
        // With no engine, neither the stored linear value nor the engine volume changes; the
        // engine receives the converted value.
        if (zegoExpressEngine == null) return;
        captureVolume = volume;
        zegoExpressEngine.setCaptureVolume(getZegoVolumeByLinearValue(volume));
    }

    /**
     * This method and the mixing and effect overrides below have no effect here; the int ones
     * return 0.
     */
    @Override
    public void adjustAudioMixingVolume(int volume) {

    }

    @Override
    public int getSingerVolume() {
        return captureVolume;
    }

    @Override
    public int getAudioMixingCurrentPosition() {
        return 0;
    }

    @Override
    public int getAudioMixingDuration() {
        return 0;
    }

    @Override
    public int pauseAudioEffectMixing() {
        return 0;
    }

    @Override
    public int pauseAudioMixing() {
        return 0;
    }

    @Override
    public void reJoinChannel(long roomId, long uid) {

    }

    @Override
    public void reJoinHighQualityChannel(long roomId, long selfUid, boolean isAudioRoom) {

    }

    @Override
    public int resumeAudioEffectMixing() {
        return 0;
    }

    @Override
    public int resumeAudioMixing() {
        return 0;
    }

    @Override
    public int startAudioEffectMixing(String file, boolean replace, int repeat) {
        return 0;
    }

    @Override
    public int startAudioEffectMixingForce(String filePath, boolean loopback, int replace) {
        return 0;
    }

    @Override
    public int startAudioMixing(String file, boolean replace, int cycle) {
        // The overloads funnel into the four-argument version, the second with Integer.MAX_VALUE
        // repeats; that version returns 0 without playing.
        return startAudioMixing(file, replace, cycle, null);
    }

    @Override
    public int startAudioMixing(String file, boolean replace, LoadResourceCallback previewCallback) {
        return startAudioMixing(file, replace, Integer.MAX_VALUE, previewCallback);
    }

    public int startAudioMixing(String file, boolean replace, int repeat,
                                LoadResourceCallback previewCallback) {
        return 0;
    }

    @Override
    public boolean startForwardStream(String ip, String str) {
        // Returns true without forwarding anything.
        return true;
    }

    @Override
    public int stopAudioEffectMixing() {
        return 0;
    }

    @Override
    public int stopAudioMixing() {
        return 0;
    }

    /**
     * 将线性音量值转换为Zego采集音量值
     *
     * @param linearValue 线性音量值，取值在[0-100]范围
     * @return Zego音量值，取值范围[0-100]
     */
    private static int getZegoVolumeByLinearValue(int linearValue) {
        // The value is converted to decibels and clamped to [-40, 0]; for example, 50 gives
        // 20·log10(0.5) ≈ -6.02 dB.
        float decibelValue = 20 * (float) Math.log10((float) linearValue / 100);
        if (decibelValue > 0) {
            decibelValue = 0;
        } else if (decibelValue < -40) {
            decibelValue = -40;
        }

        // Stays 0 for negative input, because log10 then gives NaN, which fails every comparison.
        int zegoVolume = 0;

        // Three linear segments meet at -15 dB (value 50) and -27 dB (value 20). Examples: 50 →
        // -6.02 dB → (1 − 0.2007)·100 = 79; 10 → -20 dB → 15/40·100 = 37; 0 → -Infinity clamped to
        // -40 → 0; 100 or more → 0 dB → 100.
        if (decibelValue > -15) {
            zegoVolume = (int) ((decibelValue / 30 + 1) * 100);
        } else if (decibelValue > -27) {
            zegoVolume = (int) (((decibelValue + 35) / 40) * 100);
        } else if (decibelValue <= -27) {
            zegoVolume = (int) (((decibelValue + 40) / 65) * 100);
        }

        return zegoVolume;
    }

    /**
     * 获取SDK网络时间
     *
     * @return 无引擎或无网络时间信息时返回0
     */
    @Override
    public long getNetworkTime() {
        if (zegoExpressEngine == null) {
            return 0;
        }
        // A null time info gives 0.
        ZegoNetworkTimeInfo zegoNetworkTimeInfo = zegoExpressEngine.getNetworkTimeInfo();
        if (zegoNetworkTimeInfo == null) return 0;
        return zegoNetworkTimeInfo.timestamp;


    }

    /**
     * 重新推送音乐流
     */
    @Override
    public void restartMvStream() {
        L.i(TAG, "restartMvStream");
        if (zegoExpressEngine == null) return;
        // Only the user recorded as the current singer publishes AUX; the own ID is parsed from
        // mUserInfo, which must be set.
        if (KtvSongManager.INSTANCE.getSongSingingUser() == JavaUtil.str2long(mUserInfo.userID)) {
            // Stopping first replaces any running AUX publish, so it restarts with the
            // network-time settings below.
            zegoExpressEngine.stopPublishingStream(ZegoPublishChannel.AUX);
            zegoExpressEngine.setStreamAlignmentProperty(1, ZegoPublishChannel.AUX);
            ZegoPublisherConfig zegoPublisherConfig = new ZegoPublisherConfig();
            zegoPublisherConfig.forceSynchronousNetworkTime = 1;
            zegoPublisherConfig.roomID = String.valueOf(channelId);
            zegoExpressEngine.startPublishingStream(getMVStreamId(), zegoPublisherConfig, ZegoPublishChannel.AUX);
        } else {
            zegoExpressEngine.stopPublishingStream(ZegoPublishChannel.AUX);
        }
    }

    public String getMVStreamId() {
        // For example, user "42" gives "42_mv".
        return String.format("%s%s", mUserInfo.userID, "_mv");
    }

    public String getMainStreamId() {
        return mUserInfo.userID;
    }

    /**
     * 开始混流，不在麦上时拉混流
     */
    private void updateMixStream() {
        L.i(TAG, "updateMixStream");

        // Auto mixer over the room's streams with one output named by getMixStreamID. Sound levels
        // are on so onAutoMixerSoundLevelUpdate fires, and alignment is TRY; the audio matches AUX
        // at LOW3 stereo 128 kbps.
        ZegoAutoMixerTask task = new ZegoAutoMixerTask();
        task.roomID = String.valueOf(channelId);
        task.taskID = getMixStreamID();
        task.enableSoundLevel = true;
        task.streamAlignmentMode = ZegoStreamAlignmentMode.TRY;

        ZegoMixerAudioConfig audioConfig = new ZegoMixerAudioConfig();
        audioConfig.bitrate = 128;
        audioConfig.codecID = ZegoAudioCodecID.LOW3;
        audioConfig.channel = ZegoAudioChannel.STEREO;
        task.audioConfig = audioConfig;

        ArrayList<ZegoMixerOutput> mixOut = new ArrayList<>();
        mixOut.add(new ZegoMixerOutput(getMixStreamID()));
        task.outputList = mixOut;

        zegoExpressEngine.startAutoMixerTask(task, new IZegoMixerStartCallback() {
            @Override
            public void onMixerStartResult(int errorCode, JSONObject extendedData) {
                L.e(TAG, "---onMixerStartResult--" + errorCode + ":" + "json= " + extendedData);
                // The callback starts the mix for users not on mic, whatever errorCode is.
                if (!AvRoomDataManager.get().isOnMic(AuthModel.get().getCurrentUid())) {
                    startPlayingAux();
                }
            }
        });
    }

    public String getMixStreamID() {
        // For example, channel 9001 gives "9001_mix".
        return channelId + "_mix";
    }

    public void stopPlayingSteam(String streamId) {
        if (zegoExpressEngine != null) {
            zegoExpressEngine.stopPlayingStream(streamId);
        }
    }

    public void stopPublishAudio() {
        if (zegoExpressEngine != null) {
            zegoExpressEngine.stopPublishingStream();
        }
    }

    public void stopPlayingAux() {
        // The flag clears only when an engine exists, so a missing engine leaves it unchanged.
        if (!isPlayingAux) return;
        L.i(TAG, "stopPlayingAux");
        if (zegoExpressEngine != null) {
            zegoExpressEngine.stopPlayingStream(getMixStreamID());
            isPlayingAux = false;
        }
    }

    public void startPlayingAux() {
        if (isPlayingAux) return;
        L.i(TAG, "startPlayingAux");
        if (zegoExpressEngine != null) {
            // The mix plays with a 500–3000 ms buffer, wider than the fixed 30 ms used for direct
            // streams. Setting the flag makes repeat calls no-ops until stopPlayingAux or a player
            // state update clears it.
            zegoExpressEngine.setPlayStreamBufferIntervalRange(getMixStreamID(), 500, 3000);
            zegoExpressEngine.startPlayingStream(getMixStreamID());
            isPlayingAux = true;
        }
    }

    public void startPublishAudio() {
        L.i(TAG, "startPublishAudio");
        // The speed test is stopped before the null check, so this runs even without an engine.
        stopNetworkMonitor();
        if (zegoExpressEngine == null) return;
        // Alignment property 1 and forceSynchronousNetworkTime 1 are set the same way as for AUX
        // in restartMvStream, and the publish is bound to the current room ID.
        zegoExpressEngine.setStreamAlignmentProperty(1, ZegoPublishChannel.MAIN);
        ZegoPublisherConfig zegoPublisherConfig = new ZegoPublisherConfig();
        zegoPublisherConfig.forceSynchronousNetworkTime = 1;
        zegoPublisherConfig.roomID = String.valueOf(channelId);
        L.i(TAG, "startPublishAudio MAIN");
        zegoExpressEngine.startPublishingStream(getMainStreamId(), zegoPublisherConfig, ZegoPublishChannel.MAIN);
    }

    public void stopPlayingExistedStreams() {
        if (zegoExpressEngine == null) return;
        // Streams stay in the map, so startPlayingExistedStreams can replay them later.
        for (String streamId : mUserStreamIDMap.values()) {
            zegoExpressEngine.stopPlayingStream(streamId);
        }
    }

    public void startPlayingExistedStreams() {
        if (zegoExpressEngine == null) return;
        for (String streamId : mUserStreamIDMap.values()) {
            // Direct voice streams get a fixed 30 ms buffer.
            zegoExpressEngine.setPlayStreamBufferIntervalRange(streamId,30,30);
            zegoExpressEngine.startPlayingStream(streamId);
        }
    }

    public void startPublishMV() {
        // Publishes the music stream like restartMvStream, but with no singer check and without
        // stopping AUX first.
        L.i(TAG, "startPublishMV");
        if (zegoExpressEngine == null) return;
        zegoExpressEngine.setStreamAlignmentProperty(1, ZegoPublishChannel.AUX);
        ZegoPublisherConfig zegoPublisherConfig = new ZegoPublisherConfig();
        zegoPublisherConfig.forceSynchronousNetworkTime = 1;
        zegoPublisherConfig.roomID = String.valueOf(channelId);
        L.i(TAG, "startPublishAudio AUX");
        zegoExpressEngine.startPublishingStream(getMVStreamId(), zegoPublisherConfig, ZegoPublishChannel.AUX);
    }
}

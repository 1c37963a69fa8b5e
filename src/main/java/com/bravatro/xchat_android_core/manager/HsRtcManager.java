/*
 * Drives a real-time audio/video room through the RTC engine, implementing the AudioEngineManager
 * contract for voice rooms, live-video rooms and order mask chat rooms. initRtcEngine creates and
 * configures the engine asynchronously and then calls enterChannel, which joins the room and, in
 * order mask chat rooms, attaches face detection and a local video processor. From then on the
 * engine's event handler turns callbacks into RoomEvent values pushed onto the chat room event
 * observable and updates shared room state in AvRoomDataManager. Mute, role, mixing and video
 * calls act on the live engine and the inherited flags (isMute, inRoom, isAudienceRole,
 * isMusicPlaying). leaveChannel or changeChannel tears the engine down.
 */
package com.bravatro.xchat_android_core.manager;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.BasicConfig;
import com.ss.bytertc.engine.RTCEngine;
import com.ss.bytertc.engine.RTCRoomConfig;
import com.ss.bytertc.engine.UserInfo;
import com.ss.bytertc.engine.VideoCanvas;
import com.ss.bytertc.engine.VideoStreamDescription;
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
import com.ss.bytertc.engine.data.RemoteStreamKey;
import com.ss.bytertc.engine.data.StreamIndex;
import com.ss.bytertc.engine.data.VideoFrameInfo;
import com.ss.bytertc.engine.data.VideoPixelFormat;
import com.ss.bytertc.engine.handler.IRTCEngineEventHandler;
import com.ss.bytertc.engine.type.AudioScenarioType;
import com.ss.bytertc.engine.type.ChannelProfile;
import com.ss.bytertc.engine.type.PauseResumeControlMediaType;
import com.ss.bytertc.engine.type.RTCRoomStats;
import com.ss.bytertc.engine.type.RemoteVideoState;
import com.ss.bytertc.engine.type.RemoteVideoStateChangeReason;
import com.ss.bytertc.engine.type.SubscribeMediaType;
import com.ss.bytertc.engine.type.VoiceReverbType;
import com.ss.bytertc.engine.video.ExpressionDetectResult;
import com.ss.bytertc.engine.video.FaceDetectionResult;
import com.ss.bytertc.engine.video.IFaceDetectionObserver;
import com.ss.bytertc.engine.video.VideoCaptureConfig;
import com.ss.bytertc.engine.video.VideoPreprocessorConfig;
import com.tencent.mmkv.MMKV;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.hs.CVUtils;
import com.bravatro.xchat_android_core.manager.hs.VideoProcessor;
import com.bravatro.xchat_android_core.player.PlayerModel;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.model.FmRoomModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.utils.JavaUtil;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public class HsRtcManager extends AudioEngineManager {

    private static final String TAG = "MaskChat:HsRtcManager";
    /**
     * Null until the asynchronous setup in initRtcEngine assigns it, and set back to null by
     * leaveChannel and changeChannel, which may run on another thread; volatile makes those writes
     * visible to the callbacks and UI calls that read it.
     */
    private volatile RTCEngine mInstance;
    private IHsEventListener mHsEventListener;
    /**
     * Static, so it is shared by every instance; onMediaDeviceStateChanged rewrites it on each
     * device state report.
     */
    public static boolean cameraError = false;

    public HsRtcManager() {
        L.e("HsRtcManager");
    }


    public void setHsEventListener(IHsEventListener mHsEventListener) {
        this.mHsEventListener = mHsEventListener;
    }

    @Override
    public RTCEngine getRTCEngine() {
        return mInstance;
    }

    /**
     * 开始rtc sdk
     *
     * @param uid 用户uid
     */
    @Override
    public void startRtcEngine(long uid) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo.isKaihei()) {//高音房间，使用高音频道
            joinHighQualityChannel(roomInfo.getRoomId(), uid, true);
        } else {
            joinChannel(roomInfo.getRoomId(), uid);
        }
    }


    @Override
    public void joinChannel(long channelId, long uid) {
        // Passes channel type 0 and 0 as the last argument, the values that mark an ordinary
        // channel here.
        initRtcEngine(channelId, uid, 0, 0);
    }

    /**
     * 加入高质量频道，用于高音房间
     */
    @Override
    public void joinHighQualityChannel(long roomUid, long uid, boolean isCreate) {
        // Same join path as joinChannel but with channel type 1; isCreate is not forwarded.
        initRtcEngine(roomUid, uid, 1, 0);
    }

    @SuppressLint("CheckResult")
    @Override
    public synchronized void initRtcEngine(long id, long uid, int channalType, int ethc) {
        if (mInstance == null) {
            Single.create((SingleEmitter<Boolean> emitter) -> {
                // The event handler passed here is the field below, so every engine callback lands
                // in mIRtcEngineEventHandler.
                mInstance = RTCEngine.create(BasicConfig.INSTANCE.getAppContext(), "YOUR_VOLC_APP_ID",
                        mIRtcEngineEventHandler);
                // Asks the engine for volume reports every 800; these drive the speaking-indicator
                // logic in the audio property callbacks.
                mInstance.enableAudioPropertiesReport(new AudioPropertiesConfig(800));
                // Only order mask chat rooms get a manual 360x640 capture at 15 fps, matching the
                // portrait encoder setting used outside live video.
                if (AvRoomDataManager.get().isOrderMaskChatRoom()) {
                    VideoCaptureConfig config = new VideoCaptureConfig(360, 640, 15);
                    config.capturePreference = VideoCaptureConfig.CapturePreference.MANUAL;
                    mInstance.setVideoCaptureConfig(config);
                }
                VideoStreamDescription videoStreamDescription;
                // Live video encodes landscape 640x360, everything else portrait 360x640, both at
                // 15 fps with 800 as the bitrate cap.
                if (AvRoomDataManager.get().isStartLiveVideo()) {
                    videoStreamDescription = new VideoStreamDescription(640, 360, 15, 800);
                } else {
                    videoStreamDescription = new VideoStreamDescription(360, 640, 15, 800);
                }
                mInstance.setVideoEncoderConfig(Collections.singletonList(videoStreamDescription));
                mInstance.setAudioScenario(AudioScenarioType.AUDIO_SCENARIO_HIGHQUALITY_COMMUNICATION);
                mInstance.setLocalVideoMirrorType(MirrorType.MIRROR_TYPE_RENDER_AND_ENCODER);
                // The mixing manager is fetched once per engine; every music method checks it for
                // null and does nothing before setup has run.
                mixingManager = mInstance.getAudioMixingManager();
                emitter.onSuccess(true);
            }).compose(RxHelper.handleSchedulers())
                    .subscribe((Boolean aBoolean) -> {
                        // Runs after the Single emits true, so mInstance is already assigned when
                        // enterChannel dereferences it.
                        enterChannel(id, (int) uid, channalType, ethc);
                    });
        } else {
            enterChannel(id, (int) uid, channalType, ethc);
        }
    }


    @Override
    public void enterChannel(long channelId, int uid, int channalType, int ethc) {
        // enterChannel assumes mInstance is non-null; callers reach it only from initRtcEngine
        // after the engine exists.
        RTCRoomConfig config = new RTCRoomConfig(ChannelProfile.CHANNEL_PROFILE_COMMUNICATION, false, true, true);
        String token = "";
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
            // The join token comes from the current room-in info when present; otherwise the join
            // is attempted with an empty token.
            token = AvRoomDataManager.get().mCurrentRoomInInfo.getVolcToken();
        }
        if (channelId == 123456 && TextUtils.isEmpty(token)) {
            token = "";
        }
        // The engine identifies rooms and users by strings, so the numeric channel id and uid are
        // converted with string concatenation.
        mInstance.joinRoom(token, channelId + "", UserInfo.create("" + uid, ""), config);
        // Face detection reports and the I420 local processor are attached only in order mask chat
        // rooms, so the mosaic logic below runs nowhere else.
        if (AvRoomDataManager.get().isOrderMaskChatRoom()) {
            mInstance.registerFaceDetectionObserver(mFaceDetectionObserver2,
                    1);
            VideoPreprocessorConfig videoPreprocessorConfig = new VideoPreprocessorConfig();
            videoPreprocessorConfig.required_pixel_format =
                    VideoPixelFormat.kVideoPixelFormatI420;
            mInstance.registerLocalVideoProcessor(mVideoProcessor, videoPreprocessorConfig);
        }
    }

    /**
     * Mixing id of the current music track: the hashCode of its file path, with 0 meaning no track
     * has been started. stop, resume and volume calls are skipped while it is 0.
     */
    private int id;

    /**
     * Local video processor whose mosaic is switched on and off by the face detection observer
     * below.
     */
    private VideoProcessor mVideoProcessor = new VideoProcessor();


    /**
     * Prepares video effects: initializes the effect resources, checks the license bundle under
     * the external resource path, points the engine at the model bundle and enables effects. The
     * license check and enable results are only logged, so a failure does not stop the later
     * steps.
     */
    private void initCV() {
        CVUtils.initVideoEffect(BasicConfig.INSTANCE.getAppContext());
        File dir = new File(CVUtils.getExternalResourcePath(), "cvlab/LicenseBag.bundle");
        File dir2 = new File(CVUtils.getExternalResourcePath(), "cvlab/ModelResource.bundle");
        String licensePath = dir.getAbsolutePath() + "/qianyin2nd_20220614_20230613_com.jingyou.huanhuan_4.2.3.licbag";
        int licCheckRes = mInstance.checkVideoEffectLicense(BasicConfig.INSTANCE.getAppContext(), licensePath);
        L.e(TAG, "licCheckRes:" + licCheckRes);
        mInstance.setVideoEffectAlgoModelPath(dir2.getAbsolutePath());
        int effectOpenRes = mInstance.enableVideoEffect(true);
        L.e(TAG, "effectOpenRes:" + effectOpenRes);
    }

    private IAudioMixingManager mixingManager;

    /**
     * True only while setVideoEffectNodes has installed a non-empty node list; the face observer
     * forces the mosaic off whenever it is false.
     */
    private boolean mOpenEffect = false;
    /**
     * Starts true, so the first frame without a qualifying face switches the mosaic on, while a
     * frame with one changes nothing.
     */
    private boolean mHasFace = true;
    /**
     * Decides per detection result whether a large enough face is in frame and toggles the mosaic
     * only when that answer flips, so the processor is not reconfigured on every frame.
     */
    private final IFaceDetectionObserver mFaceDetectionObserver2 = new IFaceDetectionObserver() {

        @Override
        public void onFaceDetectResult(FaceDetectionResult result) {
            if (!mOpenEffect) {
                mVideoProcessor.enableMosaic(false);
                return;
            }

            boolean hasFace = false;
            if (result != null && result.detectResult == 0) {
                if (result.faces != null && result.faces.length > 0) {
                    // A face counts when twice its rectangle, times 8, reaches the frame area,
                    // that is, it covers at least 1/16 of the frame. For a 360x640 frame (230400)
                    // a 90x160 face gives 28800*8 = 230400, which passes; an 80x160 face gives
                    // 204800 and does not.
                    int rectArea = result.faces[0].width * result.faces[0].height * 2;
                    int imageArea = result.imageWidth * result.imageHeight;
                    if (rectArea * 8 >= imageArea) {
                        hasFace = true;
                    }
                }
            }

            // A failed detection, a null result or an empty face list all count as no face and
            // switch the mosaic on.
            if (hasFace) {
                if (!mHasFace) {
                    mHasFace = true;
                    mVideoProcessor.enableMosaic(false);
                }
            } else {
                if (mHasFace) {
                    mHasFace = false;
                    mVideoProcessor.enableMosaic(true);
                }
            }
        }

        @Override
        public void onExpressionDetectResult(ExpressionDetectResult result) {

        }
    };

    /**
     * Users in the FM stream list, or opponents flagged by the multi-room PK model, are never
     * marked as speaking. Mic positions are added at most once per report, because contains is
     * checked first.
     */
    private void addToSpeakerList(String userId) {
        if (FmRoomModel.getInstance().checkUidIsInFmStreamList(userId) || MultiRoomPkModel.get().checkUidIsOpponentAndMute(userId)) {
            return;
        }
        int uid = getMicPosition(userId);
        if (uid != Integer.MIN_VALUE && !speakQueueMembersPosition.contains(uid)) {
            speakQueueMembersPosition.add(uid);
        }
    }

    /**
     * Maps a stream user id to a mic position and returns Integer.MIN_VALUE when there is no room
     * or the user holds no mic. The lookup has side effects: if the user is the local user,
     * setRole(2) is applied unless inPcPlug is set; if it is anyone else, their stream is
     * re-subscribed through setRemoteMute.
     */
    public int getMicPosition(String uid) {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return Integer.MIN_VALUE;
        }
        long streamUid = getUidFromSteamID(uid);
        long realUid = streamUid;
        // Stream ids above one billion carry an offset that is stripped before the mic lookup:
        // 1000012345 becomes 12345. The unshifted stream id is still used for the re-subscription
        // below.
        if (streamUid > 1_000_000_000L) {
            realUid = streamUid - 1_000_000_000L;
        }
        int result = AvRoomDataManager.get().getMicPosition(realUid);
        if (result == Integer.MIN_VALUE && realUid == AuthModel.get().getCurrentUid()) {//是自己
            if (!inPcPlug) {
                setRole(2);
            }
        } else if (result == Integer.MIN_VALUE && realUid != AuthModel.get().getCurrentUid()) {//麦下人
            setRemoteMute(streamUid, true);
        }
        return result;
    }

    /**
     * Engine callback handler. Most branches translate SDK events into RoomEvent codes on the chat
     * room event observable and keep AvRoomDataManager's publisher field in step.
     */
    private IRTCEngineEventHandler mIRtcEngineEventHandler = new IRTCEngineEventHandler() {

        @Override
        public void onLeaveRoom(RTCRoomStats stats) {
            super.onLeaveRoom(stats);
            L.d(TAG, "onLeaveRoom: ");
        }

        @Override
        public void onNetworkTypeChanged(int networkType) {
            super.onNetworkTypeChanged(networkType);
            // Network type 0 triggers the no-network toast; other types are passed to the
            // superclass only.
            if (networkType == 0) {
                SingleToastUtil.showToast("当前无网络连接，请检查网络");
            }
        }

        @Override
        public void onRemoteVideoStateChanged(RemoteStreamKey streamKey, RemoteVideoState videoState, RemoteVideoStateChangeReason videoStateReason) {
            super.onRemoteVideoStateChanged(streamKey, videoState, videoStateReason);
            L.d(TAG, "onRemoteVideoStateChanged() called with: streamKey = [" + streamKey + "], videoState = [" + videoState + "], videoStateReason = [" + videoStateReason + "]");
            RoomEvent roomEvent = new RoomEvent();
            // Every remote video state change emits one of two events, the congestion reason
            // picking the first and any other reason the second.
            if (videoStateReason == RemoteVideoStateChangeReason.REMOTE_VIDEO_STATE_CHANGE_REASON_NETWORK_CONGESTION) {
                roomEvent.setEvent(862);
            } else {
                roomEvent.setEvent(863);
            }
            IMNetEaseManager.get().getChatRoomEventObservable().onNext(roomEvent);
            // The extra event fires only in live video, for the tracked video user, when their
            // video comes back because of an unmute on either side.
            if (AvRoomDataManager.get().isStartLiveVideo() && AvRoomDataManager.get().getVideoUid() == JavaUtil.str2long(streamKey.getUserId())) {
                if (videoStateReason == RemoteVideoStateChangeReason.REMOTE_VIDEO_STATE_CHANGE_REASON_REMOTE_UNMUTED || videoStateReason == RemoteVideoStateChangeReason.REMOTE_VIDEO_STATE_CHANGE_REASON_LOCAL_UNMUTED) {
                    IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(120));
                }
            }
        }

        @Override
        public void onMediaDeviceStateChanged(String s, int i, int i1, int i2) {
            super.onMediaDeviceStateChanged(s, i, i1, i2);
            L.d(TAG, "onMediaDeviceStateChanged: " + i2);
            // The static camera flag becomes true only for device state 5 and is cleared by any
            // other report.
            if (i2 == 5) {
                cameraError = true;
            } else {
                cameraError = false;
            }
        }

        @Override
        public void onRoomStateChanged(String roomId, String uid, int state, String extra_info) {
            super.onRoomStateChanged(roomId, uid, state, extra_info);
            // Room state changes are routed into onJoinRoomResult with zero join type and elapsed
            // time, so state 0 counts as a successful join.
            onJoinRoomResult(roomId, uid, state, 0, 0);

        }

        public void onJoinRoomResult(String roomId, String uid, int result, int joinType, int elapsed) {
            L.d(TAG, "onJoinRoomResult() called with: roomId = [" + roomId + "], uid = [" + uid + "], errorCode = [" + result + "], joinType = [" + joinType + "], elapsed = [" + elapsed + "]");
            // This event is emitted for every state, success or failure, before the result code is
            // checked.
            IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(2000));
            if (result == 0) {//加入房间成功
                // joinAvRoom runs on the main thread only on the first successful join; later
                // successes just re-apply the settings below.
                if (!inRoom) {
                    Single.just("")
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(u -> IMNetEaseManager.get().joinAvRoom());
                }
                inRoom = true;
                // Capture volume is re-applied from the isMute flag because mute state is kept
                // locally and must hold after a rejoin.
                if (isMute) {
                    adjustRecordingSignalVolume(0);
                } else {
                    adjustRecordingSignalVolume(100);
                }
                // A remote mute set before the join is enforced again by pausing audio on all
                // subscribed streams.
                if (isRemoteMute()) {
                    mInstance.pauseAllSubscribedStream(PauseResumeControlMediaType.RTC_PAUSE_RESUME_CONTROL_AUDIO);
                }
                // When the flag says the user is not in the audience role, setRole(1) repeats the
                // speaking setup; setRole ends by setting the flag to false again.
                if (!isAudienceRole) {
                    isAudienceRole = true;
                    setRole(1);
                }
                // Music that was playing is restarted from the player's current track after the
                // join.
                if (isMusicPlaying) {
                    startAudioMixing(PlayerModel.get().getCurrent().getLocalUri(), false, 1);
                }
            }
        }

        @Override
        public void onLocalAudioPropertiesReport(LocalAudioPropertiesInfo[] audioPropertiesInfos) {
            super.onLocalAudioPropertiesReport(audioPropertiesInfos);
            // The MIN_VALUE result fails the >= -1 test, so only a local user holding a mic and
            // not muted is checked. The lookup itself may call setRole(2) as a side effect.
            if (getMicPosition(String.valueOf(AuthModel.get().getCurrentUid())) >= -1 && !isMute) {
                int level = 0;
                // The linear volume of every local report entry is summed: entries of 3 and 4 give
                // 7, above the threshold of 5.
                for (LocalAudioPropertiesInfo localAudioPropertiesInfo : audioPropertiesInfos) {
                    level += localAudioPropertiesInfo.audioPropertiesInfo.linearVolume;
                }
                // The local user is also shown as speaking while music mixes at a volume above 0,
                // even if the microphone is quiet.
                if (level > 5 || (isMusicPlaying && PlayerModel.get().getCurrentVolume() > 0)) {
                    addToSpeakerList(AuthModel.get().getCurrentUid() + "");
                    IMNetEaseManager.get().getChatRoomEventObservable()
                            .onNext(new RoomEvent()
                                    .setEvent(13)
                                    .setMicPositionList(speakQueueMembersPosition));
                }
            }
        }

        @Override
        public void onRemoteAudioPropertiesReport(RemoteAudioPropertiesInfo[] audioPropertiesInfos, int totalVolume) {
            super.onRemoteAudioPropertiesReport(audioPropertiesInfos, totalVolume);
            // Without a current room, nothing is cleared or emitted.
            if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
                return;
            }
            // The shared speaker list is rebuilt from scratch on each remote report, so it holds
            // only users above the threshold this round, plus any entry the local report adds
            // before the next one.
            if (speakQueueMembersPosition.size() > 0) {
                speakQueueMembersPosition.clear();
            }
            for (RemoteAudioPropertiesInfo audioVolumeInfo : audioPropertiesInfos) {
                if (audioVolumeInfo.audioPropertiesInfo.linearVolume > 5) {
                    addToSpeakerList(audioVolumeInfo.streamKey.getUserId());
                }
            }
            // An event goes out only when at least one speaker was found, so an all-quiet report
            // emits nothing.
            if (speakQueueMembersPosition.size() > 0) {
                IMNetEaseManager.get().getChatRoomEventObservable()
                        .onNext(new RoomEvent()
                                .setEvent(13)
                                .setMicPositionList(speakQueueMembersPosition));
            }
        }

        @Override
        public void onFirstRemoteVideoFrameRendered(RemoteStreamKey streamKey, VideoFrameInfo videoFrameInfo) {
            super.onFirstRemoteVideoFrameRendered(streamKey, videoFrameInfo);
            L.d(TAG, "onFirstRemoteVideoFrame: " + streamKey.toString());
            // Only the first frame of the tracked live-video user records the publisher id and
            // emits the event.
            if (AvRoomDataManager.get().isStartLiveVideo() && AvRoomDataManager.get().getVideoUid() == JavaUtil.str2long(streamKey.getUserId())) {
                AvRoomDataManager.get().pubVideoUid = streamKey.getUserId();
                IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(120));
            }
        }

        @Override
        public void onUserJoined(UserInfo userInfo, int elapsed) {
            super.onUserJoined(userInfo, elapsed);
            L.d(TAG, "onUserJoined: " + userInfo.getUid());
            if (mInstance == null) {
                return;
            }
            // In order mask chat rooms a joining user causes a local publish and a full audio and
            // video subscription to that user, keyed by their parsed numeric id.
            if (AvRoomDataManager.get().isOrderMaskChatRoom()) {
                mInstance.publish();
                startPlayStream("", Long.parseLong(userInfo.getUid()));
                IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(2001).setAccount(userInfo.getUid()));
            }
        }

        @Override
        public void onUserLeave(String uid, int elapsed) {
            super.onUserLeave(uid, elapsed);
            L.d(TAG, "onUserOffline: " + uid + "===" + AvRoomDataManager.get().getVideoUid());
            // The leave event is emitted only when elapsed equals 1.
            if (elapsed == 1) {
                IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(2002));
            }
            // Publisher state is cleared, and its event sent, only when the leaving user is the
            // recorded publisher.
            if (!Objects.equals(AvRoomDataManager.get().pubVideoUid, uid)) {
                return;
            }
            AvRoomDataManager.get().pubVideoUid = null;
            IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(121).setAccount(uid));
        }

        @Override
        public void onUserStartVideoCapture(String uid) {
            super.onUserStartVideoCapture(uid);
            L.d(TAG, "onUserStartVideoCapture" + uid + "===" + AvRoomDataManager.get().getVideoUid());
            // Ignored when no video user is set. Otherwise the capturing user becomes the
            // publisher, but the event is suppressed during live video, where the first-frame
            // callback emits it instead.
            if (AvRoomDataManager.get().getVideoUid() == 0) {
                return;
            }
            AvRoomDataManager.get().pubVideoUid = uid;
            if (AvRoomDataManager.get().isStartLiveVideo()) {
                return;
            }
            IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(120).setAccount(uid));
        }

        @Override
        public void onUserStopVideoCapture(String uid) {
            super.onUserStopVideoCapture(uid);
            L.d(TAG, "onUserStopVideoCapture" + uid);
            // The recorded publisher is cleared on a match, but the stop event depends only on
            // whether the uid equals the video user.
            if (Objects.equals(AvRoomDataManager.get().pubVideoUid, uid)) {
                AvRoomDataManager.get().pubVideoUid = null;
            }
            if (AvRoomDataManager.get().getVideoUid() != JavaUtil.str2long(uid)) {
                return;
            }
            IMNetEaseManager.get().getChatRoomEventObservable()
                    .onNext(new RoomEvent().setEvent(121).setAccount(uid));
        }

        @Override
        public void onWarning(int warn) {
            super.onWarning(warn);
            L.d(TAG, "onWarning: " + warn);
        }

        @Override
        public void onError(int err) {
            super.onError(err);
            L.d(TAG, "onError: " + err);
        }

        @Override
        public void onAudioMixingStateChanged(int mixingId, AudioMixingState mixingState, AudioMixingError error) {
            super.onAudioMixingStateChanged(mixingId, mixingState, error);
        }
    };

    @Override
    public int stopAudioMixing() {
        // Does nothing unless a track was started (id != 0), and leaves isMusicPlaying unchanged
        // in that case; it always returns 0.
        if (mixingManager != null && id != 0) {
            mixingManager.stopAudioMixing(id);
            isMusicPlaying = false;
        }
        return 0;
    }

    @Override
    public void startVideoCapture() {
        L.d(TAG, "startVideoCapture() called");
        if (mInstance != null) {
            // The stored orientation picks the camera: 0, also the default when nothing is stored,
            // means front, any other value means back.
            if (MMKV.defaultMMKV().getInt("camera_orientation", 0) == 0) {
                mInstance.switchCamera(CameraId.CAMERA_ID_FRONT);
            } else {
                mInstance.switchCamera(CameraId.CAMERA_ID_BACK);
            }
            mInstance.startVideoCapture();
        }
    }

    @Override
    public void stopVideoCapture() {
        L.d(TAG, "stopVideoCapture: ");
        if (mInstance != null) {
            mInstance.stopVideoCapture();
        }
    }

    @Override
    public void pueseVideo() {
        L.d(TAG, "pueseVideo() called");
        super.pueseVideo();
        if (mInstance != null) {
            // Mutes the outgoing video while capture keeps running; pubVideo undoes this.
            mInstance.muteLocalVideo(MuteState.MUTE_STATE_ON);
        }
    }

    @Override
    public void switchCamera(CameraId cameraId) {
        super.switchCamera(cameraId);
        if (mInstance != null) {
            mInstance.switchCamera(cameraId);
        }
    }

    @Override
    public void setLocalVideoMirrorType(MirrorType mirrorType) {
        if (mInstance != null) {
            mInstance.setLocalVideoMirrorType(mirrorType);
        }
    }


    @Override
    public void pubVideo() {
        L.d(TAG, "pubVideo: ");
        if (mInstance != null) {
            mInstance.muteLocalVideo(MuteState.MUTE_STATE_OFF);
        }
    }

    @Override
    public void setVideoEffectNodes(ArrayList<String> nodeArray) {
        super.setVideoEffectNodes(nodeArray);
        if (mInstance != null) {
            // The flag is updated only when an engine exists, so it stays unchanged if the nodes
            // are set before setup.
            mOpenEffect = nodeArray != null && nodeArray.size() > 0;
            mInstance.setVideoEffectNodes(nodeArray);
        }
    }

    @Override
    public void updateVideoEffectNode(String nodeName, String key, float value) {
        super.updateVideoEffectNode(nodeName, key, value);
        if (mInstance != null) {
            mInstance.updateVideoEffectNode(nodeName, key, value);
        }
    }

    @Override
    public void setVideoEffectColorFilter(String colorFilterPath) {
        super.setVideoEffectColorFilter(colorFilterPath);
        if (mInstance != null) {
            mInstance.setVideoEffectColorFilter(colorFilterPath);
        }
    }

    @Override
    public void setVideoEffectColorFilterIntensity(float intensity) {
        super.setVideoEffectColorFilterIntensity(intensity);
        if (mInstance != null) {
            mInstance.setVideoEffectColorFilterIntensity(intensity);
        }
    }

    @Override
    public void setLocalVideoCanvas(VideoCanvas videoCanvas, boolean isAudience) {
        super.setLocalVideoCanvas(videoCanvas, isAudience);
        L.d(TAG, "setLocalVideoCanvas: " + mInstance);
        if (mInstance != null) {
            L.d(TAG, "setLocalVideoCanvas: 2");
            // During live video that is not published in the home part, outgoing video is muted
            // before the canvas is bound.
            if (AvRoomDataManager.get().isStartLiveVideo() && !AvRoomDataManager.get().isPubVideoInHomePart) {
                pueseVideo();
            }
            // Capture is started here only for the audience case; otherwise it is left as it is.
            if (isAudience) {
                startVideoCapture();
            }
            mInstance.setLocalVideoCanvas(StreamIndex.STREAM_INDEX_MAIN, videoCanvas);

        }
    }

    @Override
    public void releaseLocalVideoCanvas() {
        super.releaseLocalVideoCanvas();
        if (mInstance != null) {
            // Binding a canvas with no render view and uid "0" detaches the local preview from any
            // view.
            VideoCanvas videoCanvas = new VideoCanvas();
            videoCanvas.renderView = null;
            videoCanvas.uid = "0";
            L.d(TAG, "releaseLocalVideoCanvas() called");
            mInstance.setLocalVideoCanvas(StreamIndex.STREAM_INDEX_MAIN, videoCanvas);
        }
    }

    @Override
    public void setRemoteVideoCanvas(long uid, VideoCanvas videoCanvas) {
        super.setRemoteVideoCanvas(uid, videoCanvas);
        L.d(TAG, "setRemoteVideoCanvas() called with uid = [" + uid + "], videoCanvas = [" + videoCanvas + "]");
        if (mInstance != null) {
            mInstance.setRemoteVideoCanvas(uid + "", StreamIndex.STREAM_INDEX_MAIN, videoCanvas);
        }
    }

    @Override
    public void leaveChannel() {
        long start = System.currentTimeMillis();
        // All flag and listener resets below run even when no engine exists, so a later join
        // starts from clean state either way.
        if (mInstance != null) { //防止rtc未init成功而退出
            stopAudioMixing();
            mInstance.leaveRoom();
            RTCEngine.destroyEngine(mInstance);
            mInstance.setRtcEngineEventHandler(null);
            mInstance = null;
            mIRtcEngineEventHandler = null;
        }
        // Mute, remote mute, recording, room, role and filter state return to their defaults, and
        // the inherited INSTANCE field is cleared.
        isMute = false;
        setRemoteMuteLiveData(false);
        needRecord = false;
        inRoom = false;
        isAudienceRole = true;
        mHsEventListener = null;
        filterPosition = -1;
        tagPosition = -1;
        INSTANCE = null;
        L.d(TAG, "leaveChannel: " + (System.currentTimeMillis() - start));
    }

    @SuppressLint("CheckResult")
    @Override
    public void changeChannel() {
        if (mInstance != null) { //防止rtc未init成功而退出
            stopAudioMixing();
            mInstance.leaveRoom();
            // Leaving happens at once, while engine destruction and updateRtcParams run on the IO
            // scheduler afterwards.
            Single.just("").observeOn(Schedulers.io())
                    .subscribe(o -> {
                        RTCEngine.destroyEngine(mInstance);
                        mInstance.setRtcEngineEventHandler(null);
                        mInstance = null;
                        updateRtcParams();
                    });
        }
    }


    @Override
    public void openRever(boolean open) {
        if (mInstance != null) {
            if (open) {
                // On selects the studio reverb, and off returns to the original voice.
                mInstance.setVoiceReverbType(VoiceReverbType.VOICE_REVERB_STUDIO);
            } else {
                mInstance.setVoiceReverbType(VoiceReverbType.VOICE_REVERB_ORIGINAL);
            }
        }
    }

    @Override
    public void openElectricSound(boolean open) {

    }

    @Override
    public void openMonitor(boolean open) {
        if (mInstance != null) {
            mInstance.setEarMonitorMode(open ? EarMonitorMode.EAR_MONITOR_MODE_ON : EarMonitorMode.EAR_MONITOR_MODE_OFF);
        }
    }

    @Override
    public void setRemoteMute(boolean mute) {
        if (mInstance != null) {
            // When an engine exists and the requested state matches the current one, the call
            // returns before touching mixing volume or the live data.
            if (mute == isRemoteMute()) {
                return;
            }
            if (mute) {
                mInstance.pauseAllSubscribedStream(PauseResumeControlMediaType.RTC_PAUSE_RESUME_CONTROL_AUDIO);
            } else {
                mInstance.resumeAllSubscribedStream(PauseResumeControlMediaType.RTC_PAUSE_RESUME_CONTROL_AUDIO);
            }
        }
        // The music's local playout volume follows the mute: 0 when muted, otherwise the player's
        // current volume.
        if (mixingManager != null && id != 0) {
            mixingManager.setAudioMixingVolume(id
                    , mute ? 0 : PlayerModel.get().getCurrentVolume()
                    , AudioMixingType.AUDIO_MIXING_TYPE_PLAYOUT);
        }

        // Reached even without an engine, so the observable mute state can change before setup.
        setRemoteMuteLiveData(mute);
    }

    @Override
    public void setRemoteMute(long uid, boolean mute) {
        if (mInstance == null) {
            return;
        }
        // Re-subscribes only the user's main stream; the media type follows the local isMute flag,
        // none when it is set and audio only otherwise.
        mInstance.subscribeUserStream(uid + "", StreamIndex.STREAM_INDEX_MAIN, isMute ?
                SubscribeMediaType.RTC_SUBSCRIBE_MEDIA_TYPE_NONE : SubscribeMediaType.RTC_SUBSCRIBE_MEDIA_TYPE_AUDIO_ONLY, null);
    }


    @Override
    public void setRole(int role) {
        setRole(role, false);
    }

    /**
     * 设置话筒角色
     *
     * @param role 话筒角色
     */
    @Override
    public void setRole(int role, boolean closeVideo) {
        L.d(TAG, "setRole: " + mInstance + " " + " " + role);
        if (mInstance == null) {
            return;
        }
        // Role 1 makes the user visible and starts audio capture. In order mask chat rooms it
        // starts video capture instead of an explicit publish.
        if (role == 1) {
            mInstance.setUserVisibility(true);
            mInstance.startAudioCapture();
            if (AvRoomDataManager.get().isOrderMaskChatRoom()) {
                startVideoCapture();
            } else {
                mInstance.publish();
            }
        } else if (role == 2) {
            mInstance.setUserVisibility(false);
            if (!AvRoomDataManager.get().isOrderMaskChatRoom()) {
                if (closeVideo) {
                    stopVideoCapture();
                    mInstance.stopAudioCapture();
                    mInstance.unpublish();
                }
            }
            stopAudioMixing();
        }
        // Any role other than 1, including unknown values that change nothing above, marks the
        // user as audience.
        isAudienceRole = role != 1;
    }

    /**
     * 静音
     *
     * @param mute
     */
    @Override
    public void setMute(boolean mute) {
        if (mInstance == null) {
            return;
        }
        // Without an engine the flag is left unchanged, so mute and capture volume cannot drift
        // apart.
        if (mute) {
            isMute = true;
            adjustRecordingSignalVolume(0);
        } else {
            adjustRecordingSignalVolume(100);
            isMute = false;
        }
    }

    /**
     * 音量调节
     *
     * @param volume
     */
    @Override
    public void adjustAudioMixingVolume(int volume) {
        if (mixingManager != null && id != 0) {
            // While remote audio is muted, the music is silenced locally but still sent to the
            // room at the requested volume.
            if (isRemoteMute()) {
                mixingManager.setAudioMixingVolume(id, 0, AudioMixingType.AUDIO_MIXING_TYPE_PLAYOUT);
                mixingManager.setAudioMixingVolume(id, volume, AudioMixingType.AUDIO_MIXING_TYPE_PUBLISH);
            } else {
                mixingManager.setAudioMixingVolume(id, volume, AudioMixingType.AUDIO_MIXING_TYPE_PLAYOUT_AND_PUBLISH);
            }
        }
    }

    @Override
    public void adjustRecordingSignalVolume(int volume) {
        if (mInstance != null) {
            mInstance.setCaptureVolume(StreamIndex.STREAM_INDEX_MAIN, volume);
        }
    }

    @Override
    public int resumeAudioEffectMixing() {
        return 0;
    }

    @Override
    public int resumeAudioMixing() {
        if (mixingManager != null && id != 0) {
            mixingManager.resumeAudioMixing(id);
        }
        return 0;
    }

    @Override
    public int pauseAudioMixing() {
        if (mixingManager != null) {
            mixingManager.pauseAudioMixing(id);
        }
        return 0;
    }

    @Override
    public int pauseAudioEffectMixing() {
        return 0;
    }

    @Override
    public int startAudioMixing(String filePath, boolean loopback, int cycle) {
        if (mixingManager != null) {
            if (id != 0) {
                mixingManager.stopAudioMixing(id);
            }
            // Any earlier track is stopped first. The path's hash becomes the new id, so
            // restarting the same file reuses its id.
            id = filePath.hashCode();
            L.d(TAG, "startAudioMixing: " + filePath);
            mixingManager.startAudioMixing(id, filePath,
                    new AudioMixingConfig(AudioMixingType.AUDIO_MIXING_TYPE_PLAYOUT_AND_PUBLISH, 1));
            // Volume is applied right after the start so that the player's level and any remote
            // mute take effect at once.
            adjustAudioMixingVolume(PlayerModel.get().getCurrentVolume());
        }
        return 0;
    }

    @Override
    public int startAudioMixing(String filePath, boolean loopback, AudioEngineManager.LoadResourceCallback callback) {
        return 0;
    }

    @Override
    public int startAudioEffectMixing(String filePath, boolean loopback, int cycle) {
        return 0;
    }

    @Override
    public int startAudioEffectMixingForce(String filePath, boolean loopback, int cycle) {
        return 0;
    }

    @Override
    public int stopAudioEffectMixing() {
        return 0;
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
    public boolean startForwardStream(String gameId, String vertPaasToken) {
        return true;
    }

    @Override
    public void startPlayStream(String uid, long channelId) {
        if (mInstance == null) {
            return;
        }
        // Subscribes audio and video of the main stream of the user whose id is passed as
        // channelId.
        mInstance.subscribeUserStream(channelId + "", StreamIndex.STREAM_INDEX_MAIN, SubscribeMediaType.RTC_SUBSCRIBE_MEDIA_TYPE_AUDIO_AND_VIDEO, null);
    }

    @Override
    public void stopPlayStream(String uid, long channelId) {
        if (mInstance == null) {
            return;
        }
        mInstance.subscribeUserStream(channelId + "", StreamIndex.STREAM_INDEX_MAIN, SubscribeMediaType.RTC_SUBSCRIBE_MEDIA_TYPE_NONE, null);
    }

    @Override
    public void setPlayVolume(long uid, int volume) {
        if (mInstance == null) {
            return;
        }
        mInstance.setRemoteAudioPlaybackVolume(uid + "", volume);
    }

    @Override
    public void mutePlayStream(String streamId, long uid, boolean mute) {
        // Muting maps to playback volume 0 and unmuting to 100 for that remote user.
        setPlayVolume(uid, mute ? 0 : 100);
    }

    @Override
    public void enableAux(int channelId, boolean enable) {

    }

    @Override
    public void reJoinChannel(long roomId, long uid) {

    }

    @Override
    public void reJoinHighQualityChannel(long roomId, long uid, boolean isCreate) {

    }

    @Override
    public void reconnet() {

    }

    @Override
    public void resetChannel() {

    }

    public interface IHsEventListener {
        /**
         * 检测人脸结果
         */
        void onCheckFaceResult(boolean hasFace);
    }
}

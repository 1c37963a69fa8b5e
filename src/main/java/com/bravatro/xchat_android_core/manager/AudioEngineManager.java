/*
 * Provides the room's real-time audio and video engine as a lazily created singleton whose
 * concrete subclass is picked from the current room state in AvRoomDataManager. Subclasses
 * implement joining and leaving channels, pulling streams, music and effect mixing and role
 * changes. The base class holds state shared across engines: mute, role, inRoom and record flags,
 * speaking-uid lists, playing-state listeners, and a LiveData for remote mute. updateRtcParams
 * drops the singleton, copies that state onto a freshly chosen engine and starts it. Most video,
 * beauty and network-time methods here are empty or zero-returning defaults that an engine may
 * override.
 */
package com.bravatro.xchat_android_core.manager;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.BasicConfig;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.ss.bytertc.engine.RTCEngine;
import com.ss.bytertc.engine.VideoCanvas;
import com.ss.bytertc.engine.data.CameraId;
import com.ss.bytertc.engine.data.MirrorType;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_library.utils.JavaUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AudioEngineManager {

    public static final int AUDIO_MEDIA = 0;
    public static final int AUDIO_EFFECT = 1;

    public static final int K_MUSIC_MODE = 0;
    public static final int GANG_UP_MODE = 1;
    public static final int ROLE_BROADCASTER = 1;
    public static final int ROLE_AUDIENCE = 2;
    public static final int billion = 1000000000;
    public boolean inPcPlug;
    public int filterPosition = -1;
    public int tagPosition = -1;//美颜标识位置

    /**
     * Listener channel is CHANNEL_MUSIC or CHANNEL_EFFECT and state is one of the STATE_* values;
     * the base class only stores listeners and never calls onStateChanged itself.
     */
    public interface OnPlayingStateListener {
        int CHANNEL_MUSIC = 0;
        int CHANNEL_EFFECT = 1;

        int STATE_NO_PLAY = 0;
        int STATE_PLAYING = 1;
        int STATE_PAUSE = 2;
        int STATE_END = 3;

        void onStateChanged(int channel, int state);
    }

    /**
     * Seeded with false by the constructor and written through setRemoteMuteLiveData, so writes
     * from worker threads are posted rather than set directly.
     */
    public MutableLiveData<Boolean> remoteMuteLiveData = new MutableLiveData<>();

    /**
     * These flags are volatile because engine callbacks and the UI may read and write them on
     * different threads.
     */
    public volatile boolean enableLoopBack = false;
    public volatile boolean isMusicPlaying = false;
    public volatile boolean isEffectPlaying = false;
    //是否是切换角色之后的第一次进入
    public boolean isChangeRole = false;

    /*********
     * KTV
     *********/
    public List<OnPlayingStateListener> mOnPlayingStateListenerList = new CopyOnWriteArrayList<>();

    /**
     * Holds at most one listener; each sudEventListener call replaces it.
     */
    public AudioEventListener mAudioEventListener;

    /**
     * Despite the name, it holds uid values, since isSpeaking looks a uid up in it.
     */
    public List<Integer> speakMembersPosition = new ArrayList<>();

    public List<Integer> speakQueueMembersPosition = new ArrayList<>();

    /**
     * Double-checked locking: the engine type is chosen only on the first call, so later room
     * changes have no effect until INSTANCE is cleared, as updateRtcParams does.
     */
    public static AudioEngineManager get() {
        if (INSTANCE == null) {
            synchronized (AudioEngineManager.class) {
                if (INSTANCE == null) {
                    //预约开麦房或带火山token的视频直播采用火山引擎，其余按房间类型选择引擎
                    boolean isOrderMaskChatRoom = AvRoomDataManager.get().isOrderMaskChatRoom();
                    // This branch takes priority. An order-mask room, or a live-video room whose
                    // room info and volc token are both non-null, gets HsRtcManager even if it is
                    // also a KTV room.
                    if (isOrderMaskChatRoom || (AvRoomDataManager.get().isStartLiveVideo() && AvRoomDataManager.get().mCurrentRoomInInfo != null&&AvRoomDataManager.get().mCurrentRoomInInfo.getVolcToken()!=null)) {
                        INSTANCE = new HsRtcManager();
                    } else {
                        // Checked in this order: KTV first, then Ali, with ZegoEngineManager as
                        // the fallback for every other room.
                        if (AvRoomDataManager.get().isKtvRtc()) { //ktv房间
                            INSTANCE = new ZegoKtvEngineManager();
                        } else if (AvRoomDataManager.get().isAliRtc()) {
                            INSTANCE = new AliRtcManager();
                        } else {
                            INSTANCE = new ZegoEngineManager();
                        }
                    }

                }
            }
        }

        return INSTANCE;
    }

    /**
     * Must stay volatile so that a thread reading it outside the lock in get() sees a fully
     * constructed engine.
     */
    public static volatile AudioEngineManager INSTANCE = null;

    /**
     * Gives the LiveData a starting value. If the object is built off the main thread, the value
     * is posted, so it may still read null for a moment.
     */
    public AudioEngineManager() {
        setRemoteMuteLiveData(false);
    }

    /**
     * 设置本地流画布
     */
    public void setLocalVideoCanvas(VideoCanvas videoCanvas) {
        // Passes setupMode as true; the base two-argument version does nothing unless a subclass
        // overrides it.
        setLocalVideoCanvas(videoCanvas, true);
    }

    /**
     * 初始化rtc引擎
     */
    public abstract void initRtcEngine(long ktvSingUid, long appid, int channel, int profile);

    /**
     * 使用token进行登录房间
     */
    public abstract void joinChannel(long roomName, long myUid);

    /**
     * 使用token进行登录房间（及其清晰语音）
     */
    public abstract void joinHighQualityChannel(long roomName, long myUid, boolean isKTVChannel);

    /**
     * 重新进入房间
     */
    public abstract void reJoinChannel(long roomName, long myUid);

    /**
     * 重新进入高品质房间
     */
    public abstract void reJoinHighQualityChannel(long roomName, long myUid, boolean isKTVChannel);

    /** Joins the channel; every engine implements it. */
    public abstract void enterChannel(long channelId, int uid, int quality, int role);

    /**
     * 退出房间
     */
    public abstract void leaveChannel();

    /**
     * 停止推流、拉流重置房间连接的Channel
     */
    @Deprecated
    public abstract void resetChannel();

    /**
     * 切换房间
     */
    public void changeChannel() {

    }

    /**
     * 重连
     */
    public abstract void reconnet();

    /**
     * 设置静音
     */
    public abstract void setMute(boolean needMute);

    /**
     * 是否正在说话
     */
    public boolean isSpeaking(int uid) {
        // The int uid is boxed to Integer, so contains compares by value; a null list reads as not
        // speaking.
        return speakMembersPosition != null && speakMembersPosition.contains(uid);
    }

    public boolean isQueueSpeaking(int uid) {
        return speakQueueMembersPosition != null && speakQueueMembersPosition.contains(uid);
    }

    public abstract void enableAux(int playMode, boolean enable);

    /**
     * 添加拉流的streamId
     */
    public abstract void startPlayStream(String steamId, long uid);

    /**
     * 停止拉流
     */
    public abstract void stopPlayStream(String section, long uid);

    /**
     * 拉流静音
     */
    public abstract void mutePlayStream(String streamId, long uid, boolean isMute);

    /**
     * 设置拉流声音
     */
    public abstract void setPlayVolume(long uid, int volume);

    /**
     * 更换角色
     */
    public abstract void setRole(int role);

    /**
     * 换麦不重连
     */
    public void setRole(int role, boolean isChangetoGameMode) {
        // The default ignores isChangetoGameMode and performs a plain role change.
        setRole(role);
    }

    /**
     * 设置远端静音
     */
    public abstract void setRemoteMute(long uid, boolean isMute);

    /**
     * 设置远端静音
     */
    public void setRemoteMute(ChatRoomMember member, boolean isMute) {
        // A null member is ignored silently.
        if (member == null) {
            return;
        }

        // The account string is parsed as an int; an account such as "1024" gives uid 1024, and a
        // non-numeric one throws NumberFormatException.
        long uid = Integer.valueOf(member.getAccount());
        // Uid 0 is skipped. The call goes to the current singleton rather than to this object,
        // which matters if this object is a discarded engine.
        if (uid != 0) {
            get().setRemoteMute(uid, isMute);
        }
    }

    /**
     * 设置远端静音
     */
    public abstract void setRemoteMute(boolean isMute);

    public boolean isRemoteMute() {
        Boolean isMute = remoteMuteLiveData.getValue();
        // Covers the window where a postValue from the constructor hasn't reached the main thread
        // yet; it treats that case as unmuted and re-seeds the value.
        if (isMute == null) {
            isMute = false;
            setRemoteMuteLiveData(false);
        }
        return isMute;
    }

    public LiveData<Boolean> getRemoteMuteLiveData() {
        return remoteMuteLiveData;
    }

    /**
     * 使用LiveData分发远端用户静音事件
     */
    public void setRemoteMuteLiveData(boolean isMute) {
        // setValue is only legal on the main thread. postValue is asynchronous, and if several
        // posts happen before dispatch, observers see only the last one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            remoteMuteLiveData.setValue(isMute);
        } else {
            remoteMuteLiveData.postValue(isMute);
        }
    }

    /**
     * 开启返听
     */
    public abstract void openMonitor(boolean needMonitor);

    /**
     * 开启电音
     */
    public abstract void openElectricSound(boolean needElectric);

    /**
     * 开启混响
     */
    public abstract void openRever(boolean open);

    /**
     * 获取演唱者音量
     */
    public int getSingerVolume() {
        // The default reports 0 for engines that can't measure the singer's volume.
        return 0;
    }

    /**
     * 开启端推流
     */
    public abstract boolean startForwardStream(String url, String number);

    /***********
     * KTV
     ***********/
    public void switchLoopBack(boolean isEnable) {
        // Only records the flag here; applying loopback to the audio path is up to the engine.
        enableLoopBack = isEnable;
    }

    public boolean isEnableLoopBack() {
        return enableLoopBack;
    }

    /**
     * 开始播放歌曲
     */
    public abstract int startAudioMixing(String path, boolean isRepeat, int cycles);

    /**
     * 播放伴奏资源，结果通过回调通知
     */
    public abstract int startAudioMixing(String url, boolean isRepeat, LoadResourceCallback loadResourceCallback);

    /**
     * 从 url 开始播放音乐
     *
     * @param url                  音乐地址（url）
     * @param loop                 是否开启循环
     * @param load                 播放进度，第一次从头播起
     * @param loadResourceCallback 播放回调
     */
    public int startAudioMixingFromUrl(String url, boolean loop, long load, LoadResourceCallback loadResourceCallback) {
        // The default returns 0 without playing anything or invoking the callback.
        return 0;
    }


    /**
     * 从即构云获取 id 开始播放
     *
     * @param id                   歌曲id
     * @param loop                 是否开启循环
     * @param load                 播放进度，第一次从头播起
     * @param loadResourceCallback 播放回调
     */
    public int startAudioMixingFromZegoMusic(String id, boolean loop, long load, LoadResourceCallback loadResourceCallback) {
        // Same no-op default: it returns 0 and never calls loadResourceCallback.
        return 0;
    }

    /**
     * Carried over to the new engine by updateRtcParams.
     */
    public volatile boolean needRecord;

    /**
     * 停止播放伴奏
     */
    public abstract int stopAudioMixing();

    /**
     * 暂停播放伴奏
     */
    public abstract int pauseAudioMixing();

    public abstract int resumeAudioMixing();

    /**
     * 开始播放音效，不循环，播放一次
     */
    public int startAudioEffectMixing(String path) {
        // One-shot play: no repeat and a cycle count of 1.
        return startAudioEffectMixing(path, false, 1);
    }

    /**
     * 开启播放音效
     */
    public abstract int startAudioEffectMixing(String path, boolean isRepeat, int cycles);

    /**
     * 强制播放音效，不循环，播放一次
     */
    public int startAudioEffectMixingForce(String path) {
        // One-shot forced play with the same defaults: no repeat and 1 cycle.
        return startAudioEffectMixingForce(path, false, 1);
    }

    /**
     * 强制播放音效
     */
    public abstract int startAudioEffectMixingForce(String path, boolean isRepeat, int cycles);

    public abstract int stopAudioEffectMixing();

    public abstract int pauseAudioEffectMixing();

    public abstract int resumeAudioEffectMixing();

    /**
     * 设置音效
     */
    public void setSoundEffect(int soundState) {

    }

    /**
     * 获取当前音效
     */
    public int getSoundEffect() {
        return 0;
    }

    /**
     * 设置伴奏的音量
     */
    public abstract void adjustAudioMixingVolume(int volume);

    /**
     * 调节音效音量大小
     */
    public abstract void adjustRecordingSignalVolume(int volume);

    public abstract int getAudioMixingDuration();

    public abstract int getAudioMixingCurrentPosition();

    public void clearFmValue() {
        // Restores the FM engine to full volume (100) and unmuted.
        FmRadioEngineManager.get().currentFmVolume = 100;
        FmRadioEngineManager.get().isFmVolumeMute = false;
    }

    public void addOnStateListener(OnPlayingStateListener listener) {
        // A null listener is dropped. The copy-on-write list lets listeners be added or removed
        // while it is iterated, and it does not reject duplicates.
        if (listener == null) {
            return;
        }
        mOnPlayingStateListenerList.add(listener);
    }

    public void removeOnEffectPlayingStateListener(OnPlayingStateListener listener) {
        // remove drops only the first occurrence, so a listener added twice stays registered once.
        if (listener == null) {
            return;
        }

        mOnPlayingStateListenerList.remove(listener);
    }

    public volatile boolean inRoom;

    public long getUidFromSteamID(String streamID) {
        // A null or empty id returns -2; any other id is converted by JavaUtil.str2long.
        if (TextUtils.isEmpty(streamID)) {
            return -2;
        }
        return JavaUtil.str2long(streamID);
    }

    /**
     * 重启Rtc
     */
    public void updateRtcParams() {
        // Clearing both singletons makes the next get() build a new engine from the current room
        // state. Unqualified fields such as isMute and needRecord below still belong to this old
        // object, which is why they can be copied across.
        INSTANCE = null;
        FmRadioEngineManager.INSTANCE = null;
        // A null LiveData value counts as not muted.
        boolean remoteMute = remoteMuteLiveData.getValue() != null && remoteMuteLiveData.getValue();
        AudioEngineManager.get().isMute = isMute;
        AudioEngineManager.get().setRemoteMuteLiveData(remoteMute);
        AudioEngineManager.get().needRecord = needRecord;
        AudioEngineManager.get().inRoom = inRoom;
        AudioEngineManager.get().isAudienceRole = isAudienceRole;
        // Flags the new engine as the first entry after a role change.
        AudioEngineManager.get().isChangeRole = true;
        long myUid = AuthModel.get().getCurrentUid();
        boolean needToast = false;
        AudioManager audioManager = (AudioManager) BasicConfig.INSTANCE.getAppContext().getSystemService(Context.AUDIO_SERVICE);

        // Assumes mCurrentRoomInfo is set. Kaihei rooms check stream 0 (voice call) and all other
        // rooms check stream 3 (music), matching which stream each room plays through.
        if (!AvRoomDataManager.get().mCurrentRoomInfo.isKaihei()) {
            //播放媒体的声音
            int streamMax = audioManager.getStreamMaxVolume(3);
            int currentVoice = audioManager.getStreamVolume(3);
            // Float division keeps odd maxima exact. With max 15, volume 7 gives 7 <= 7.5 and
            // shows the toast, while volume 8 does not.
            if (currentVoice <= (float) streamMax / 2) {
                needToast = true;
            }
        } else {
            //开黑连麦
            //通信
            int streamMax = audioManager.getStreamMaxVolume(0);
            int currentVoice = audioManager.getStreamVolume(0);
            if (currentVoice <= (float) streamMax / 2) {
                needToast = true;
            }
        }
        // Starts the newly chosen engine for the logged-in uid after all state has been copied
        // onto it.
        AudioEngineManager.get().startRtcEngine(myUid);

        //提示当前声音过低
        if (needToast) {
            // Shown after the engine is started, so the low-volume hint doesn't delay the restart.
            SingleToastUtil.showToast("您当前声音过低哦,请注意调节您的音量");
        }
    }

    /**
     * 开启rtcEngine
     */
    public abstract void startRtcEngine(long uid);

    /**
     * 监听音频播放状态的更改。
     *
     * @param listener 回调实例。
     */
    public void sudEventListener(AudioEventListener listener) {
        mAudioEventListener = listener;
    }

    public interface LoadResourceCallback {
        void onSuccess();

        void onFailure();
    }

    /**
     * 静音状态
     */
    public volatile boolean isMute;

    /**
     * 是否为观众角色
     */
    public boolean isAudienceRole = true;

    public RTCEngine getRTCEngine() {
        // The default has no engine to return; only an engine that overrides this returns a
        // non-null RTCEngine.
        return null;
    }

    public void sudStartPCMCapture() {
    }

    public void sudStopPCMCapture() {
    }

    public void stopVideoCapture() {
    }

    public void startVideoCapture() {
    }

    public void pubVideo() {
    }

    public void pueseVideo() {
    }

    public void setLocalVideoCanvas(VideoCanvas videoCanvas, boolean setupMode) {
    }

    public void setRemoteVideoCanvas(long uid, VideoCanvas videoCanvas) {
    }

    public void switchCamera(CameraId cameraId) {
    }

    public void updateVideoEffectNode(String filePath, String pubString, float value) {
    }

    public void releaseLocalVideoCanvas() {
    }

    public void restartMvStream() {

    }

    /**
     * 设置本地流镜像
     */
    public void setLocalVideoMirrorType(MirrorType mirrorType) {
    }

    /**
     * 场景滤镜
     */
    public void setVideoEffectNodes(ArrayList<String> addresses) {

    }

    /**
     * 美妆更换
     *
     * @param tag 美妆无效标记。
     */
    public void setVideoEffectColorFilter(String tag) {

    }

    /**
     * 滤镜强度
     */
    public void setVideoEffectColorFilterIntensity(float strength) {

    }

    /**
     * 获取网络时间
     */
    public long getNetworkTime() {
        return 0L;
    }

    public void setKtvSingerUid(long ktvSingerUid) {

    }

    public static final class Helper {
        /**
         * A separate instance chosen only by isKTVRoom when Helper is first initialised. It is
         * independent of INSTANCE, and get() never returns it.
         */
        private static final AudioEngineManager INSTANCE = AvRoomDataManager.get().isKTVRoom()
                ? new ZegoKtvEngineManager() : new ZegoEngineManager();

        private Helper() {
        }
    }
}

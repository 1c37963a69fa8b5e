/*
 * Runs one AliRtcEngine for audio-only voice rooms. startRtcEngine picks a channel mode from the
 * current room info. initRtcEngine creates and configures the engine on an IO coroutine on first
 * use, then calls enterChannel on the main thread. After each successful join, eventListener puts
 * back the mute, role and accompaniment state; after a leave, it joins the stored channel again
 * with a new audio scenario if a rejoin flag is set. audioObserver turns volume reports into a
 * list of mic positions and posts it as a room event. leaveChannel and changeChannel detach the
 * callbacks, stop the accompaniment, leave the channel and destroy the engine on an IO coroutine.
 */
package com.bravatro.xchat_android_core.manager

import android.annotation.SuppressLint
import android.util.Log

import com.alivc.rtc.AliRtcAuthInfo
import com.alivc.rtc.AliRtcEngine
import com.alivc.rtc.AliRtcEngineEventListener
import com.alivc.rtc.AliRtcEngineNotify
import com.tordarel.utils.BasicConfig
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.player.PlayerModel
import com.bravatro.xchat_android_core.room.model.FmRoomModel
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AliRtcManager : AudioEngineManager() {

    /**
     * Assigned inside an IO coroutine in initRtcEngine and nulled in one in leaveChannel, but read
     * from the main thread and SDK callbacks, so the field is volatile to make those writes
     * visible.
     */
    @Volatile
    var engine: AliRtcEngine? = null
    /**
     * Set by reJoinChannel and read in onLeaveChannelResult to join again in media scenario mode;
     * enterChannel clears it so one leave gives at most one rejoin.
     */
    private var isReJoin = false
    private var isReJoinHighQuality = false
    /**
     * Channel and user remembered by enterChannel so onLeaveChannelResult can join the same
     * channel again without the caller passing them.
     */
    private var mChannelId = 0L
    private var mUid = 0
    var eventListener: AliRtcEngineEventListener = object : AliRtcEngineEventListener() {

        @SuppressLint("CheckResult")
        override fun onJoinChannelResult(result: Int, channel: String?, userId: String?, elapsed: Int) {
            super.onJoinChannelResult(result, channel, userId, elapsed)
            Log.d(
                TAG, "onJoinChannelResult() called with: result = " +
                        "$result, channel = $channel, userId = $userId, elapsed = $elapsed"
            )
            // Only a zero result counts as a joined channel; any other result is only logged.
            if (result == 0) {
                // inRoom is still true when a rejoin follows a leave callback, so joinAvRoom runs
                // only on the first join after leaveChannel has reset inRoom.
                if (!inRoom) {
                    // A one-item Single moves the joinAvRoom call onto the Android main thread.
                    Single.just("")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            IMNetEaseManager.get().joinAvRoom()
                        }
                }
                inRoom = true
                // Puts back the mute chosen through setMute, so a mute set before the join or kept
                // across a rejoin still holds.
                engine?.muteLocalMic(
                    isMute,
                    AliRtcEngine.AliRtcMuteLocalAudioMode.AliRtcMuteAudioModeDefault
                )
                engine?.setPlayoutVolume(100) //设置AliRtcEngine的播放音量
                engine?.muteAllRemoteAudioPlaying(isRemoteMute) //设置所有远端用户声音是否静音
                // Accompaniment playout follows remote mute: 0 while all remote audio is muted,
                // otherwise the player's current volume, as in setRemoteMute.
                if (isRemoteMute) {
                    engine?.setAudioAccompanyPlayoutVolume(0)
                } else {
                    engine?.setAudioAccompanyPlayoutVolume(PlayerModel.get().currentVolume)
                }
                // A speaker who is not muted is put back into the interactive role; setRole(1)
                // then leaves isAudienceRole false.
                if (!isAudienceRole && !isMute) {
                    isAudienceRole = true
                    setRole(1)
                }
                if (isMute) {
                    // A muted user switches role only when an isChangeRole request is pending, and
                    // the flag is cleared so it is used only once.
                    if (isChangeRole) { //转型
                        isChangeRole = false
                        setRole(1)
                    }
                }
                if (isMusicPlaying) {
                    // Restarts the accompaniment after a join if music was playing; PlayerModel
                    // must have a current item here, or the !! throws.
                    startAudioMixing(PlayerModel.get().current!!.localUri, false, 1)
                }
            }
        }

        override fun onLeaveChannelResult(result: Int, stats: AliRtcEngine.AliRtcStats?) {
            super.onLeaveChannelResult(result, stats)
            Log.d("AliRtcManager", "onLeaveChannelResult() called with: result = $result, stats = $stats")
            if (result == 0) {
                // isReJoin is checked before isReJoinHighQuality, so if both are set the media
                // scenario (quality 0) wins. A plain leave, with neither flag set, does nothing.
                if (isReJoin) {
                    engine?.setAudioProfile(AliRtcEngine.AliRtcAudioProfile.AliRtcEngineHighQualityMode, AliRtcEngine.AliRtcAudioScenario.AliRtcSceneMediaMode)
                    initRtcEngine(mChannelId, mUid.toLong(),0,0)
                    Log.d("AliRtcManager", "K歌模式")
                } else if (isReJoinHighQuality) {
                    engine?.setAudioProfile(AliRtcEngine.AliRtcAudioProfile.AliRtcEngineHighQualityMode, AliRtcEngine.AliRtcAudioScenario.AliRtcSceneDefaultMode)
                    initRtcEngine(mChannelId, mUid.toLong(),1,0)
                    Log.d("AliRtcManager", "开黑模式")
                }
            }
        }

        override fun onOccurError(error: Int, message: String?) {
            super.onOccurError(error, message)
            Log.i("AliRtcManager", "onOccurError() called with: error = $error, message = $message")
        }

        override fun onOccurWarning(warn: Int, message: String?) {
            super.onOccurWarning(warn, message)
            Log.i("AliRtcManager", "onOccurWarning() called with: warn = $warn, message = $message")
        }


        override fun onAudioSubscribeStateChanged(uid: String?, oldState: AliRtcEngine.AliRtcSubscribeState, newState: AliRtcEngine.AliRtcSubscribeState, elapseSinceLastState: Int, channel: String?) {
            Log.d("AliRtcManager", "onAudioSubscribeStateChanged() called with: uid = $uid, oldState = $oldState, newState = $newState, elapseSinceLastState = $elapseSinceLastState, channel = $channel")
            // When a remote user's audio becomes subscribed in a home party room that is not a
            // license room, and that uid is a playing FM stream, its FM volume is reset. uid must
            // be numeric, or toLong throws.
            if (newState == AliRtcEngine.AliRtcSubscribeState.AliRtcStatsSubscribed) {
                if (!AvRoomDataManager.get().isLicenseRoom() && AvRoomDataManager.get().isHomePartyRoom()) {
                    if (!uid.isNullOrBlank()) {
                        if (FmRoomModel.getInstance().mFmPlayingStreamIdList?.contains(uid.toLong()) == true) {
                            FmRadioEngineManager.get()?.resetFMVolume(uid.toLong())
                        }
                    }
                }
            }
        }
    }
    /**
     * Most overrides only pass through to super; only the accompaniment state change updates this
     * class.
     */
    private val engineNotify = object : AliRtcEngineNotify() {
        override fun onRemoteUserOnLineNotify(uid: String?, elapsed: Int) {
            super.onRemoteUserOnLineNotify(uid, elapsed)
        }

        override fun onRemoteUserOffLineNotify(uid: String?, reason: AliRtcEngine.AliRtcUserOfflineReason?) {
            super.onRemoteUserOffLineNotify(uid, reason)
        }

        override fun onRemoteTrackAvailableNotify(uid: String?, audioTrack: AliRtcEngine.AliRtcAudioTrack?, videoTrack: AliRtcEngine.AliRtcVideoTrack?) {
            super.onRemoteTrackAvailableNotify(uid, audioTrack, videoTrack)
        }

        override fun onRtcRemoteAudioStats(stats: AliRtcEngine.AliRtcRemoteAudioStats?) {
            super.onRtcRemoteAudioStats(stats)
        }

        override fun onAudioAccompanyStateChanged(playState: AliRtcEngine.AliRtcAudioAccompanyStateCode, errorCode: AliRtcEngine.AliRtcAudioAccompanyErrorCode) {
            // isMusicPlaying is true only for Started or Resumed, so any other state, such as
            // paused or ended, clears it; audioObserver and onJoinChannelResult read this flag.
            isMusicPlaying = (playState === AliRtcEngine.AliRtcAudioAccompanyStateCode.AliRtcAudioAccompanyStarted
                    || playState === AliRtcEngine.AliRtcAudioAccompanyStateCode.AliRtcAudioAccompanyResumed)
            // Ended and failed states both post the same room event so listeners learn the
            // accompaniment has stopped.
            if (playState === AliRtcEngine.AliRtcAudioAccompanyStateCode.AliRtcAudioAccompanyEnded
                    || playState === AliRtcEngine.AliRtcAudioAccompanyStateCode.AliRtcAudioAccompanyFailed) {
                IMNetEaseManager.get().chatRoomEventObservable.onNext(RoomEvent().setEvent(28))
            }
        }
    }
    private var disposable: Disposable? = null

    override fun startRtcEngine(uid: Long) {
        // Returns silently if there is no current room or no Ali RTC auth info. Kaihei rooms go to
        // the high-quality path (quality 1), all others to quality 0.
        val currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo ?: return
        val aliRtcAuthInfo = AvRoomDataManager.get().mCurrentRoomInInfo?.aliRtcAuthInfo
        if (aliRtcAuthInfo == null) {
            Log.d("AliRtcManager", "缺少rtc进房信息")
            return
        }
        if (currentRoomInfo.isKaihei) {
            joinHighQualityChannel(currentRoomInfo.roomId, uid, true)
        } else {
            joinChannel(currentRoomInfo.roomId, uid)
        }
    }

    override fun joinChannel(channelId: Long, uid: Long) {
        initRtcEngine(channelId, uid,0,0)
    }

    override fun reconnet() {
    }

    /**
     * Each volume report rebuilds speakQueueMembersPosition from scratch and posts it only if it
     * is not empty.
     */
    private val audioObserver = object : AliRtcEngine.AliRtcAudioVolumeObserver() {

        override fun onAudioVolume(audio: List<AliRtcEngine.AliRtcAudioVolume>?, totalVolume: Int) {
            super.onAudioVolume(audio, totalVolume)
            if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
                return
            }
            if (speakQueueMembersPosition.size > 0) {
                // Clearing first means a user drops out of the list in the first report where
                // their volume is 0.
                speakQueueMembersPosition.clear()
            }
            audio?.forEach {
                if (it.mVolume > 0) {
                    addToSpeakerList(it.mUserId)
                }
            }
            // While accompaniment plays, the current user counts as speaking even if the mic
            // itself is silent.
            if (isMusicPlaying) {
                addToSpeakerList(AuthModel.get().currentUid.toString())
            }
            // A report in which everyone is silent posts no event.
            if (speakQueueMembersPosition.size > 0) {
                Single.just("")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            IMNetEaseManager.get().chatRoomEventObservable.onNext(RoomEvent()
                                    .setEvent(13)
                                    .setMicPositionList(speakQueueMembersPosition))
                        }
            }
        }
    }

    /**
     * Skips uids that are playing FM streams or muted PK opponents. Int.MIN_VALUE from
     * getMicPosition means not on a mic, and contains() keeps each position once per report.
     */
    private fun addToSpeakerList(uid: String) {
        if (!FmRoomModel.getInstance().checkUidIsInFmStreamList(uid)
                && !MultiRoomPkModel.get().checkUidIsOpponentAndMute(uid)) {
            val position = getMicPosition(uid)
            if (position != Int.MIN_VALUE && !speakQueueMembersPosition.contains(position)) {
                speakQueueMembersPosition.add(position)
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun initRtcEngine(channelId: Long, uid: Long,quality:Int,audioShowRoom:Int) {
        if (engine == null) {
            synchronized(AliRtcEngine::class) {
                if (engine == null) {
                    GlobalScope.launch(Dispatchers.IO) {
                        engine = AliRtcEngine.getInstance(BasicConfig.INSTANCE.appContext)
                        engine?.setRtcEngineEventListener(eventListener)
                        engine?.setRtcEngineNotify(engineNotify)
                        engine?.registerAudioVolumeObserver(audioObserver)
                        engine?.publishLocalAudioStream(true)
                        engine?.setClientRole(AliRtcEngine.AliRTCSdkClientRole.AliRTCSdkLive)
                        engine?.enableAudioVolumeIndication(500, 3, 1)
                        engine?.setAudioOnlyMode(true)
                        engine?.setChannelProfile(AliRtcEngine.AliRTCSdkChannelProfile.AliRTCSdkInteractiveLive)
                        // The effect settings saved in preferences are applied once engine is
                        // assigned, because openRever, openMonitor and openElectricSound all act
                        // on engine.
                        openRever(SharedPreferenceUtils.get("openMixing", false) as Boolean)
                        openMonitor(SharedPreferenceUtils.get("openMonitor", false) as Boolean)
                        openElectricSound(SharedPreferenceUtils.get("key_open_electric_sound", false) as Boolean)
                        if (quality == 0) {
                            Log.d("AliRtcManager", "K歌模式")
                            engine?.setAudioProfile(AliRtcEngine.AliRtcAudioProfile.AliRtcEngineHighQualityMode, AliRtcEngine.AliRtcAudioScenario.AliRtcSceneMediaMode)
                        } else {
                            Log.d("AliRtcManager", "开黑模式")
                            engine?.setAudioProfile(AliRtcEngine.AliRtcAudioProfile.AliRtcEngineHighQualityMode, AliRtcEngine.AliRtcAudioScenario.AliRtcSceneDefaultMode)
                        }
                        // Configuration runs on IO, and the join is moved to the main dispatcher.
                        withContext(Dispatchers.Main) {
                            enterChannel(channelId, uid.toInt(), quality, audioShowRoom)
                        }
                    }
                } else {
                    enterChannel(channelId, uid.toInt(), quality, audioShowRoom)
                }
            }
        } else {
            enterChannel(channelId, uid.toInt(), quality, audioShowRoom)
        }
    }

    override fun joinHighQualityChannel(channelId: Long, uid: Long, isKaihei: Boolean) {
        initRtcEngine(channelId, uid,1,0)
    }

    override fun reJoinChannel(channelId: Long, uid: Long) {
        // The arguments are not used; the rejoin happens in onLeaveChannelResult with mChannelId
        // and mUid. It needs eventListener still registered, so no rejoin follows leaveChannel.
        isReJoin = true
        engine?.leaveChannel()
    }

    override fun reJoinHighQualityChannel(channelId: Long, uid: Long, isKaihei: Boolean) {
        isReJoinHighQuality = true
        engine?.leaveChannel()
    }

    override fun enableAux(index: Int, enable: Boolean) {
    }

    /**
     * Stores the channel and user and clears both rejoin flags before joining; quality and
     * audioShowRoom are not used here.
     */
    override fun enterChannel(channelId: Long, uid: Int, quality: Int, audioShowRoom: Int) {
        val authInfo = mockAuthInfo(channelId.toString(), uid.toString())
        mChannelId = channelId
        mUid = uid
        isReJoin = false
        isReJoinHighQuality = false
        engine?.joinChannel(authInfo, "userName")
    }

    override fun stopAudioMixing(): Int {
        // Returns 0 when there is no engine.
        return engine?.stopAudioAccompany() ?: 0
    }

    override fun startForwardStream(source: String, target: String): Boolean {
        return true
    }

    @SuppressLint("CheckResult")
    override fun leaveChannel() {
        Log.d("AliRtcManager", "leaveChannel() called")
        disposable?.dispose()
        engine?.setRtcEngineEventListener(null) //把内部对应的监听设置成null，不再接收sdk的回调
        engine?.setRtcEngineNotify(null)
        engine?.unRegisterAudioVolumeObserver()
        stopAudioMixing()
        engine?.leaveChannel() //离开频道
        GlobalScope.launch(Dispatchers.IO) {
            engine?.destroy()
            engine = null
        }
        isMute = false
        remoteMuteLiveData.value = false
        needRecord = false
        inRoom = false
        isAudienceRole = true
        INSTANCE = null
    }

    /**
     * Same teardown as leaveChannel, but the engine is kept when AvRoomDataManager reports
     * isAliRtc, and the room flags are left alone; updateRtcParams runs afterwards.
     */
    override fun changeChannel() {
        Log.d("AliRtcManager", "leaveChannel() called")
        disposable?.dispose()
        engine?.setRtcEngineEventListener(null) //把内部对应的监听设置成null，不再接收sdk的回调
        engine?.setRtcEngineNotify(null)
        engine?.unRegisterAudioVolumeObserver()
        stopAudioMixing()
        engine?.leaveChannel() //离开频道
        GlobalScope.launch(Dispatchers.IO) {
            if (AvRoomDataManager.get().isAliRtc()) {
                return@launch
            }
            engine?.destroy()
            engine = null
        }
        updateRtcParams()
    }

    override fun resetChannel() {
    }

    override fun getAudioMixingDuration(): Int {
        return 0
    }

    override fun getAudioMixingCurrentPosition(): Int {
        return 0
    }

    /**
     * Example: userId "1000000123" gives uid 1000000123, which is above 1000000000, so realUid is
     * 123 and that is looked up on the mics. A uid of 0 means the current user.
     */
    fun getMicPosition(userId: String): Int {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return Int.MIN_VALUE
        }
        var uid = getUidFromSteamID(userId).toLong()
        if (uid == 0L) {
            uid = AuthModel.get().currentUid
        }
        val realUid = if (uid > 1000000000) {
            uid.minus(1000000000) //找回原uid再到麦位上查找
        } else {
            uid
        }
        var position = AvRoomDataManager.get().getMicPosition(realUid)
        // Side effects when realUid is on no mic: the current user is switched to role 2 (Live)
        // unless inPcPlug is set; any other user has their remote audio muted, keyed by uid before
        // the offset is removed.
        if (position == Int.MIN_VALUE && realUid == AuthModel.get().currentUid) {
            if (!inPcPlug) { //不是PC外设的话自动转型
                setRole(2)
            }
        } else if (position == Int.MIN_VALUE && realUid != AuthModel.get().currentUid) { //不在麦上且不是自己
            setRemoteMute(uid, true)
        }
        return position
    }

    override fun pauseAudioMixing(): Int {
        // Returns 0 whether or not an engine exists.
        engine?.pauseAudioAccompany()
        return 0
    }

    override fun resumeAudioMixing(): Int {
        engine?.resumeAudioAccompany()
        return 0
    }

    override fun openRever(isOpen: Boolean) {
        if (isOpen) {
            // On uses the large room reverb preset; off turns reverb off.
            engine?.setAudioEffectReverbMode(AliRtcEngine.AliRtcAudioEffectReverbMode.AliRtcSdk_AudioEffect_Reverb_Large_Room)
        } else {
            engine?.setAudioEffectReverbMode(AliRtcEngine.AliRtcAudioEffectReverbMode.AliRtcSdk_AudioEffect_Reverb_Off)
        }
    }

    override fun openMonitor(isOpen: Boolean) {
        engine?.enableEarBack(isOpen)
    }

    override fun openElectricSound(isOpen: Boolean) {
        if (isOpen) {
            // On sets the robot voice changer with pitch 2.0; off removes the changer and sets
            // pitch back to 1.0.
            engine?.setAudioEffectVoiceChangerMode(AliRtcEngine.AliRtcAudioEffectVoiceChangerMode.AliRtcSdk_AudioEffect_Voice_Changer_Robot)
            engine?.setAudioEffectPitchValue(2.0)
        } else {
            engine?.setAudioEffectVoiceChangerMode(AliRtcEngine.AliRtcAudioEffectVoiceChangerMode.AliRtcSdk_AudioEffect_Voice_Changer_OFF)
            engine?.setAudioEffectPitchValue(1.0)
        }
    }

    override fun setRemoteMute(mute: Boolean) {
        // Does nothing if the state is unchanged. It also sets accompaniment playout to 0 while
        // muted, and it sets remoteMuteLiveData with .value, which LiveData allows only on the
        // main thread.
        if (mute == isRemoteMute()) {
            return
        }
        engine?.muteAllRemoteAudioPlaying(mute)
        if (mute) {
            engine?.setAudioAccompanyPlayoutVolume(0)
        } else {
            engine?.setAudioAccompanyPlayoutVolume(PlayerModel.get().currentVolume)
        }
        remoteMuteLiveData.value = mute
    }

    override fun setRemoteMute(uid: Long, mute: Boolean) {
        // Mutes one remote user by uid string without touching remoteMuteLiveData or the global
        // remote mute.
        engine?.muteRemoteAudioPlaying(uid.toString(), mute)
    }

    override fun setRole(role: Int) {
        // 2 selects Live and 1 selects Interactive; any other value leaves the engine role as it
        // is but still sets isAudienceRole true, since only role 1 counts as not audience.
        when (role) {
            2 -> {
                engine?.setClientRole(AliRtcEngine.AliRTCSdkClientRole.AliRTCSdkLive)
            }
            1 -> {
                engine?.setClientRole(AliRtcEngine.AliRTCSdkClientRole.AliRTCSdkInteractive)
            }
        }
        //AliRTCSdkLive 观众（主播）,默认模式
        // AliRTCSdkInteractive 互动者（连麦者）
        isAudienceRole = role != 1
    }

    override fun setMute(mute: Boolean) {
        // This call mutes only the mic, while onJoinChannelResult uses the default mode; isMute is
        // stored so each join reapplies it.
        engine?.muteLocalMic(
            mute,
            AliRtcEngine.AliRtcMuteLocalAudioMode.AliRtcMuteOnlyMicAudioMode
        )
        isMute = mute
    }

    /**
     * Copies token, nonce, timestamp and gslb from the current room's in-info; timestamp becomes
     * 0L when missing.
     */
    fun mockAuthInfo(channelId: String, userId: String): AliRtcAuthInfo {
        val authInfo = AliRtcAuthInfo()
        try {
            authInfo.setAppId("YOUR_ALI_RTC_APP_ID")
            authInfo.setChannelId(channelId)
            authInfo.setUserId(userId)
            authInfo.setToken(AvRoomDataManager.get().mCurrentRoomInInfo?.aliRtcAuthInfo?.token)
            authInfo.setNonce(AvRoomDataManager.get().mCurrentRoomInInfo?.aliRtcAuthInfo?.nonce)
            authInfo.setTimestamp(AvRoomDataManager.get().mCurrentRoomInInfo?.aliRtcAuthInfo?.timestamp ?: 0L)
            authInfo.setGslb(AvRoomDataManager.get().mCurrentRoomInInfo?.aliRtcAuthInfo?.gslb)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return authInfo
    }

    @Throws(NoSuchAlgorithmException::class)
    private fun createToken(appId: String, appKey: String, channelId: String, userId: String, nonce: String, timestamp: Long): String {
        val messageDigest = MessageDigest.getInstance("SHA-256")
        messageDigest.update(appId.toByteArray())
        messageDigest.update(appKey.toByteArray())
        messageDigest.update(channelId.toByteArray())
        messageDigest.update(userId.toByteArray())
        messageDigest.update(nonce.toByteArray())
        messageDigest.update(timestamp.toString().toByteArray())
        val digest = messageDigest.digest()
        return bin2hex(digest)
    }

    private fun bin2hex(bytes: ByteArray): String {
        val sb = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            sb.append(String.format("%02x", b))
        }
        return sb.toString()
    }

    override fun adjustAudioMixingVolume(volume: Int) {
        // The publish volume is always set; local playout is 0 while remote audio is muted, as in
        // startAudioMixing.
        engine?.setAudioAccompanyPublishVolume(volume)
        engine?.setAudioAccompanyPlayoutVolume(if (isRemoteMute) 0 else volume)
    }

    override fun adjustRecordingSignalVolume(volume: Int) {
        engine?.setRecordingVolume(volume)
    }

    override fun startPlayStream(roomId: String, streamId: Long) {
        Log.i("AliRtcManager", "startRemotePlayStream() called with: roomId = $roomId, streamId = $streamId")
        // Subscribes to audio only, no video track, of a stream in another channel; the last flag
        // is true here and false in stopPlayStream.
        engine?.subscribeRemoteDestChannelStream(roomId, streamId.toString(), AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo, true, true)
    }

    override fun stopPlayStream(roomId: String, streamId: Long) {
        Log.i("AliRtcManager", "stopRemotePlayStream() called with: roomId = $roomId, streamId = $streamId")
        engine?.subscribeRemoteDestChannelStream(roomId, streamId.toString(), AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo, true, false)
    }

    override fun mutePlayStream(roomId: String, streamId: Long, mute: Boolean) {
        Log.i("AliRtcManager", "muteRemotePlayStream() called with: roomId = $roomId, streamId = $streamId, isMute = $mute")
        // Mute is done by unsubscribing and unmute by subscribing again.
        if (mute) {
            stopPlayStream(roomId, streamId)
        } else {
            startPlayStream(roomId, streamId)
        }
    }

    override fun setPlayVolume(uid: Long, volume: Int) {
        var volume1 = volume
        // Values above 100 are capped, so 150 becomes 100; values of 100 or less, negatives
        // included, pass through.
        volume1 = if (volume1 > 100) {
            100
        } else {
            volume1
        }
        engine?.setRemoteAudioVolume(uid.toString(), volume1)
    }

    override fun pauseAudioEffectMixing(): Int {
        return 0
    }

    override fun resumeAudioEffectMixing(): Int {
        return 0
    }

    override fun stopAudioEffectMixing(): Int {
        return 0
    }

    override fun startAudioEffectMixingForce(path: String, loop: Boolean, loopCycles: Int): Int {
        return 0
    }

    override fun startAudioEffectMixing(path: String, loop: Boolean, loopCycles: Int): Int {
        return 0
    }

    override fun startAudioMixing(path: String, loop: Boolean, loopCycles: Int): Int {
        // The loop flag is not used; loopCycles sets repetition. Playback starts at 0 ms at the
        // player's volume, with playout 0 while remote muted. Returns 0 even when engine is null
        // and nothing starts.
        engine?.let {
            val config = AliRtcEngine.AliRtcAudioAccompanyConfig()
            config.onlyLocalPlay = false
            config.replaceMic = false
            config.loopCycles = loopCycles
            config.startPosMs = 0L
            config.publishVolume = PlayerModel.get().currentVolume
            config.playoutVolume = if (isRemoteMute) 0 else PlayerModel.get().currentVolume
            it.startAudioAccompany(path, config)
        }
        return 0
    }

    override fun startAudioMixing(path: String, loop: Boolean, callback: LoadResourceCallback): Int {
        return 0
    }

    companion object {
        const val TAG = "AliRtcManager"
    }
}

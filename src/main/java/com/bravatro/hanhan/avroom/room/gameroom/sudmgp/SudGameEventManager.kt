/*
 * Bridges game events, chat input and microphone capture for one game room. The handle* methods
 * take game JSON and update LiveData or SudFSMMGCache. handleSendMsg compares outgoing chat text
 * with the cached keyword and reports hits through the decorator. Init observes the ASR flag to
 * toggle capture through SudSceneEngineManager and subscribes to chat room events that stop or
 * restore capture. It also registers a listener that pushes captured PCM to the game.
 * setISudFSTAPP must be called before notifications or audio reach the game, and destory ends the
 * subscription and forces capture off.
 */
package com.bravatro.hanhan.avroom.room.gameroom.sudmgp

import android.text.TextUtils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.bravatro.hanhan.avroom.room.gameroom.config.GameConfig
import com.bravatro.hanhan.avroom.room.gameroom.config.SudMGPMGState.MGCommonPlayerPlaying
import com.bravatro.hanhan.avroom.room.gameroom.config.SudMGPMGState.MGCommonPlayerReady
import com.bravatro.xchat_android_core.manager.AudioEngineManager
import com.bravatro.xchat_android_core.manager.AudioEventListener
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.manager.RoomEvent
import com.bravatro.xchat_android_core.room.sud.AudioPCMData

import io.reactivex.disposables.CompositeDisposable

import java.lang.ref.WeakReference

import org.json.JSONObject

import tech.renlefen.mgp.core.ISudFSTAPP

class SudGameEventManager(val activity: FragmentActivity?) {


    val mCompositeDisposable: CompositeDisposable  by lazy { CompositeDisposable() }
    var mISudFSTAPP: ISudFSTAPP? = null
    val mSudFSTAPPDecorator: SudFSTAPPDecorator  by lazy { SudFSTAPPDecorator() }
    val mSudFSMMGCache: SudFSMMGCache  by lazy { SudFSMMGCache() }
    /**
     * Current keyword set by handleGameKeyWordToHit; handleSendMsg clears it after the first hit.
     */
    val gameKeywordLiveData = MutableLiveData<String?>()
    /**
     * Last "isOpen" value from the game; room events 5 and 9 read it back to restore capture.
     */
    val gameASRLiveData = MutableLiveData<Boolean?>()
    private var mOnAudioEventListener: OnAudioEventListener? = null

    init {
        activity?.let {
            // The observer follows the activity's lifecycle; with a null activity, ASR changes
            // only take effect through later room events.
            gameASRLiveData.observe(activity) { b: Boolean? ->
                SudSceneEngineManager.instance().switchAudio(b)
            }
        }
        mCompositeDisposable.add(
            IMNetEaseManager.get().chatRoomEventObservable.subscribe { roomEvent: RoomEvent ->
                when (roomEvent.event) {
                    // These event codes stop PCM capture and switch audio off, whatever the ASR
                    // flag says.
                    4, 6, 25 -> {
                        AudioEngineManager.get().sudStopPCMCapture()
                        SudSceneEngineManager.instance().switchAudio(false)
                    }
                    // Restores capture to the last ASR flag, or false if none arrived; switchAudio
                    // still refuses when off mic or muted.
                    5 -> {
                        val b = gameASRLiveData.value ?: false
                        SudSceneEngineManager.instance().switchAudio(b)
                    }
                    9 -> {
                        val b = gameASRLiveData.value ?: false
                        SudSceneEngineManager.instance().switchAudio(b)
                    }
                }
            })
        // The listener keeps only a weak reference, so registering it with AudioEngineManager does
        // not keep this manager reachable.
        mOnAudioEventListener = OnAudioEventListener(this)
        AudioEngineManager.get()
            .sudEventListener(mOnAudioEventListener)
    }

    /**
     * Both fields must point at the same app so state notifications and PCM pushes go to the same
     * game.
     */
    fun setISudFSTAPP(fstapp: ISudFSTAPP?) {
        mISudFSTAPP = fstapp
        mSudFSTAPPDecorator.iSudFSTAPP = fstapp
    }

    val sudFSTAPPDecorator: SudFSTAPPDecorator
        get() = mSudFSTAPPDecorator

    fun handleGameASR(json: String?) {
        if (TextUtils.isEmpty(json)) {
            return
        }
        // Malformed JSON throws JSONException to the caller; a missing "isOpen" key yields false.
        val jsonObject = JSONObject(json!!)
        gameASRLiveData.value = jsonObject.optBoolean("isOpen")
    }

    fun handleGameKeyWordToHit(json: String?) {
        if (TextUtils.isEmpty(json)) {
            return
        }
        val jsonObject = JSONObject(json!!)
        // A wordType of "number" sets the cache's hit-bomb flag, and any other type clears it.
        val wordType = jsonObject.optString("wordType")
        gameKeywordLiveData.value = jsonObject.optString("word")
        mSudFSMMGCache.setIsHitBomb("number" == wordType)
    }

    fun handlePlayerPlaying(playerId: String?, json: String?) {
        val playing = JSON.parseObject(json, MGCommonPlayerPlaying::class.java)
        mSudFSMMGCache.onPlayerMGCommonPlayerPlaying(playerId, playing)
    }

    fun handlePlayerReady(playerId: String?, json: String?) {
        val ready = JSON.parseObject(json, MGCommonPlayerReady::class.java)
        mSudFSMMGCache.onPlayerMGCommonPlayerReady(playerId, ready)
    }

    /**
     * With the bomb flag set, the integer check runs first: "42" is reported with hit=false and
     * text "42", and the keyword is never tested. Otherwise, with keyword "apple", the text "red
     * apple" is reported as a hit with word and text. The keyword is then cleared, so a repeat
     * message cannot hit twice.
     */
    fun handleSendMsg(msg: String?) {
        if (msg != null && msg.isNotEmpty()) {
            if (mSudFSMMGCache.isHitBomb() && GameConfig.isInteger(msg)) {
                mSudFSTAPPDecorator.notifyAPPCommonSelfTextHitState(false, text = msg)
                return
            }
            val word: String? = gameKeywordLiveData.value
            if (word != null && word.isNotEmpty() && msg.contains(word)) {
                mSudFSTAPPDecorator.notifyAPPCommonSelfTextHitState(true, word, msg)
                gameKeywordLiveData.value = null //命中后，缓存清空
            }
        }
    }

    /**
     * Disposing ends the room-event subscription before the cache is cleared and capture is forced
     * off.
     */
    fun destory() {
        mOnAudioEventListener = null
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose()
        }
        mSudFSMMGCache.destory()

        //强制停止录音
        AudioEngineManager.get()
            .sudStopPCMCapture()
        SudSceneEngineManager.instance().switchAudio(false)
    }

    /**
     * 获取玩家当前游戏状态 true 正在游戏中
     */
    fun playerIsPlaying(uid: Long): Boolean {
        // The uid is turned into its decimal string, for example 1001 into "1001", to match the
        // cache's string player ids.
        return mSudFSMMGCache.playerIsPlaying("" + uid)
    }

    /**
     * 获取玩家当前准备状态 true 已准备
     */
    fun playerIsReady(playerId: String?): Boolean {
        return mSudFSMMGCache.playerIsReady(playerId)
    }

    /**
     * 获取玩家是否已加入游戏 true 已加入
     */
    fun playerIsIn(playerId: String?): Boolean {
        return mSudFSMMGCache.playerIsIn(playerId)
    }

    companion object {
        /**
         * 监听用户麦克风数据
         */
        class OnAudioEventListener(manager: SudGameEventManager) : AudioEventListener() {
            var mWrHandle: WeakReference<SudGameEventManager>?

            init {
                mWrHandle = WeakReference(manager)
            }

            /**
             * Nothing is pushed once the manager has been collected or no game app is set; a null
             * data object pushes length 0.
             */
            override fun onCapturedPCMData(data: AudioPCMData?) {
                mWrHandle?.let {
                    it.get()?.let {
                        it.mISudFSTAPP?.pushAudio(data?.data, data?.dataLength ?: 0)
                    }
                }
            }
        }
    }

}

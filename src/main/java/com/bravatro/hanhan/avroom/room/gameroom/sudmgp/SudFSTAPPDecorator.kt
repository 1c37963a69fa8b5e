/*
 * Turns app-side user state into game notifications. Each notify method fills a SudMGPAPPState
 * object and serializes it with JsonUtil. It then calls notifyStateChange on the held ISudFSTAPP
 * with a fixed state name and a null third argument. Nothing is sent while iSudFSTAPP is null, so
 * the game app must be attached first, as SudGameEventManager.setISudFSTAPP does.
 */
package com.bravatro.hanhan.avroom.room.gameroom.sudmgp

import com.tordarel.utils.JsonUtil
import com.bravatro.hanhan.avroom.room.gameroom.config.SudMGPAPPState.APPCommonSelfIn
import com.bravatro.hanhan.avroom.room.gameroom.config.SudMGPAPPState.APPCommonSelfPlaying
import com.bravatro.hanhan.avroom.room.gameroom.config.SudMGPAPPState.APPCommonSelfReady
import com.bravatro.hanhan.avroom.room.gameroom.config.SudMGPAPPState.APPCommonSelfTextHitState

import tech.renlefen.mgp.core.ISudFSTAPP

class SudFSTAPPDecorator {

    /**
     * Assigned by SudGameEventManager.setISudFSTAPP; while it is null every notify call returns
     * without doing anything.
     */
    var iSudFSTAPP: ISudFSTAPP? = null

    /**
     * “关键字” 命中状态通知游戏
     */
    fun notifyAPPCommonSelfTextHitState(
        hit: Boolean,
        keyWord: String? = null,
        text: String? = null,
        wordType: String? = null,
        keyWordList: List<String>? = null,
        numberList: List<Int>? = null
    ) {
        // The optional fields default to null, so a miss can be reported with only hit=false and
        // the text, as handleSendMsg does for numeric guesses.
        iSudFSTAPP?.apply {
            val state = APPCommonSelfTextHitState()
            state.isHit = hit
            state.keyWord = keyWord
            state.text = text
            state.wordType = wordType
            state.keyWordList = keyWordList
            state.numberList = numberList
            notifyStateChange("app_common_self_text_hit", JsonUtil.toJson(state), null)
        }
    }

    /**
     * 告知游戏用户是否处于游戏中
     */
    fun notifyAPPCommonSelfPlaying(playing: Boolean, reportGameInfoExtras: String?, reportGameInfoKey: String?) {
        iSudFSTAPP?.apply {
            val state = APPCommonSelfPlaying()
            state.isPlaying = playing
            state.reportGameInfoExtras = reportGameInfoExtras
            state.reportGameInfoKey = reportGameInfoKey
            notifyStateChange("app_common_self_playing", JsonUtil.toJson(state), null)
        }
    }

    /**
     * 告知游戏用户是否为准备状态
     */
    fun notifyAPPCommonSelfReady(ready: Boolean) {
        iSudFSTAPP?.apply {
            val state = APPCommonSelfReady()
            state.isReady = ready
            notifyStateChange("app_common_self_ready", JsonUtil.toJson(state), null)
        }
    }

    /**
     * Values are copied into the state unchanged; seatRandom is stored as isSeatRandom and sent
     * under "app_common_self_in".
     */
    fun notifyAPPCommonSelfIn(isIn: Boolean, seatIndex: Int, seatRandom: Boolean, teamId: Int) {
        iSudFSTAPP?.apply {
            val state = APPCommonSelfIn()
            state.isIn = isIn
            state.seatIndex = seatIndex
            state.isSeatRandom = seatRandom
            state.teamId = teamId
            notifyStateChange("app_common_self_in", JsonUtil.toJson(state), null)
        }
    }
}

package com.bravatro.hanhan.avroom.room.gameroom.config

import java.io.Serializable

/**
 * States the app tells the game (sent as JSON by SudFSTAPPDecorator).
 */
class SudMGPAPPState {

    /** Whether the user's chat text hit the round's key word (or bomb number). */
    class APPCommonSelfTextHitState : Serializable {
        var isHit = false
        var keyWord: String? = null
        var text: String? = null
        var wordType: String? = null
        var keyWordList: List<String>? = null
        var numberList: List<Int>? = null
    }

    /** Whether the user is playing. */
    class APPCommonSelfPlaying : Serializable {
        var isPlaying = false
        var reportGameInfoExtras: String? = null
        var reportGameInfoKey: String? = null
    }

    /** Whether the user is ready. */
    class APPCommonSelfReady : Serializable {
        var isReady = false
    }

    /** Whether the user has joined the game, and at which seat and team. */
    class APPCommonSelfIn : Serializable {
        var isIn = false
        var seatIndex = -1
        var isSeatRandom = true
        var teamId = 1
    }
}

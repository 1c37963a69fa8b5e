/*
 * Plain serializable holders for game-side player state: SudGameEventManager parses incoming JSON
 * into MGCommonPlayerPlaying and MGCommonPlayerReady and hands them to its cache.
 */
package com.bravatro.hanhan.avroom.room.gameroom.config

import java.io.Serializable

class SudMGPMGState {

    class MGCommonPlayerPlaying : Serializable {
        /**
         * 是否正在游戏中
         */
        var isPlaying = false

        /**
         * 游戏局ID
         */
        var gameRoundId: String? = null

        /**
         * 进入游戏失败的原因码
         */
        var reason = 0

        /**
         * 游戏位是否已满 true 游戏位已满
         */
        var spaceMax: Boolean? = null
    }

    class MGCommonPlayerReady : Serializable {
        /**
         * 是否处于准备状态
         */
        var isReady = false

    }
}

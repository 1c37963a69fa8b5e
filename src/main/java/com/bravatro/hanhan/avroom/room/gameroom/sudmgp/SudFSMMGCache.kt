/*
 * Keeps per-player flags from the game's ready and playing callbacks in three sets, plus one bomb
 * flag that is set from outside. Any player named in either callback counts as in and stays so
 * until destory, which empties every set and clears the flag.
 */
package com.bravatro.hanhan.avroom.room.gameroom.sudmgp

import com.bravatro.hanhan.avroom.room.gameroom.config.SudMGPMGState.MGCommonPlayerPlaying
import com.bravatro.hanhan.avroom.room.gameroom.config.SudMGPMGState.MGCommonPlayerReady

/**
 * What the game has told about its players (ready, playing; seen at all = in the game) and
 * whether the current round is the number bomb.
 */
class SudFSMMGCache {

    private val readyPlayers = HashSet<String>()
    private val playingPlayers = HashSet<String>()
    private val inPlayers = HashSet<String>()
    private var hitBomb = false

    fun setIsHitBomb(isHitBomb: Boolean) {
        hitBomb = isHitBomb
    }

    fun isHitBomb(): Boolean = hitBomb

    fun onPlayerMGCommonPlayerPlaying(playerId: String?, playing: MGCommonPlayerPlaying?) {
        playerId ?: return
        inPlayers.add(playerId)
        // A null state counts as not playing and takes the player out of the playing set.
        if (playing?.isPlaying == true) playingPlayers.add(playerId) else playingPlayers.remove(playerId)
    }

    fun onPlayerMGCommonPlayerReady(playerId: String?, ready: MGCommonPlayerReady?) {
        playerId ?: return
        inPlayers.add(playerId)
        // Likewise, a null or false ready state takes the player out of the ready set.
        if (ready?.isReady == true) readyPlayers.add(playerId) else readyPlayers.remove(playerId)
    }

    /**
     * A null id is never playing, ready or in.
     */
    fun playerIsPlaying(playerId: String?): Boolean = playerId != null && playingPlayers.contains(playerId)

    fun playerIsReady(playerId: String?): Boolean = playerId != null && readyPlayers.contains(playerId)

    fun playerIsIn(playerId: String?): Boolean = playerId != null && inPlayers.contains(playerId)

    fun destory() {
        readyPlayers.clear()
        playingPlayers.clear()
        inPlayers.clear()
        hitBomb = false
    }
}

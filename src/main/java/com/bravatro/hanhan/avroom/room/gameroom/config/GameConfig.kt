package com.bravatro.hanhan.avroom.room.gameroom.config

/**
 * Helpers of the in-room games.
 */
object GameConfig {

    /** Whether text is a whole number (a number-bomb guess). */
    @JvmStatic
    fun isInteger(text: String?): Boolean {
        return !text.isNullOrEmpty() && text.trim().toIntOrNull() != null
    }
}

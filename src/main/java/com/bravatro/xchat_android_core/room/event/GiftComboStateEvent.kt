/*
 * Event holding a mutable combo state int; the is* helpers match the companion constants, and any
 * other value matches none.
 */
package com.bravatro.xchat_android_core.room.event

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import java.io.Serializable

@Parcelize
class GiftComboStateEvent(var state: Int) : Parcelable, Serializable {
    companion object {

        const val STATE_RESUME = 1
        const val STATE_PAUSE = 2
        const val STATE_END = 3

        /**
         * Java can call newInstance() without arguments, which defaults to STATE_END.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(state: Int = STATE_END) = GiftComboStateEvent(state)
    }

    fun isResume() = state == STATE_RESUME
    fun isPause() = state == STATE_PAUSE
    fun isEnd() = state == STATE_END

}

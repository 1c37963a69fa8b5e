/*
 * Holds bindable state for a special-gift progress view: the phase, the maximum and current
 * seconds, the gift picture and a new-user flag. The phase field drives two derived
 * ObservableInts, which map it to progress-bar and button drawables.
 */
package com.bravatro.hanhan.avroom.room.fmroom

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseViewModel

class FmSpecialGiftVM : BaseViewModel() {

    //0 1 2 3 4
    val phase = ObservableField(0)

    val maxSeconds = ObservableField(0)
    val curSeconds = ObservableField(0)

    val giftPic = ObservableField("")

    val isNewUser = ObservableField(false)

    /**
     * Built with phase as a dependency, so it re-notifies whenever phase changes and get()
     * recomputes the resource. Phases outside 0..4 yield 0.
     */
    val bgProgress = object : ObservableInt(phase) {
        override fun get(): Int {
            return when (phase.get()) {
                0 -> R.drawable.shape_bg_fm_progress1
                1 -> R.drawable.shape_bg_fm_progress2
                2 -> R.drawable.shape_bg_fm_progress3
                3 -> R.drawable.shape_bg_fm_progress4
                4 -> R.drawable.shape_bg_fm_progress5
                else -> 0
            }
        }
    }

    /**
     * Same dependency and mapping scheme as bgProgress, but it picks the button background.
     */
    val bgBtn = object : ObservableInt(phase) {
        override fun get(): Int {
            return when (phase.get()) {
                0 -> R.drawable.shape_bg_fm_btn1
                1 -> R.drawable.shape_bg_fm_btn2
                2 -> R.drawable.shape_bg_fm_btn3
                3 -> R.drawable.shape_bg_fm_btn4
                4 -> R.drawable.shape_bg_fm_btn5
                else -> 0
            }
        }
    }
}

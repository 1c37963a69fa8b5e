/*
 * Adapts CountDownTimer to lambdas. It counts down mills in steps of time milliseconds, passes
 * each remaining time to onTick and signals the end through onFinish.
 */
package com.bravatro.hanhan.avroom.goldbox.hunting

import android.os.CountDownTimer

class HuntingGroundTimer(
    var mills: Long,
    time: Long,
    private val onFinish: () -> Unit = {},
    private val onTick: (Long) -> Unit
) : CountDownTimer(mills, time) {

    override fun onTick(millisUntilFinished: Long) {
        onTick.invoke(millisUntilFinished)
    }

    override fun onFinish() {
        onFinish.invoke()
    }

}

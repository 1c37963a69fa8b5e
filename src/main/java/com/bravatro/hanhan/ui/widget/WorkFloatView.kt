package com.bravatro.hanhan.ui.widget

/**
 * Values of 100 or more are not cut to two digits.
 */
fun to2w(long: Long): String = if (long < 10) "0$long" else "$long"

/**
 * Milliseconds to HH:mm:ss. For example, 3725000 gives 01:02:05. Hours are not wrapped at 24.
 */
fun toCountDownDate(long: Long): String {
    val cut = 1000
    // Callers must catch this to detect that the countdown has ended.
    if (long < 0) throw Exception("倒计时结束")
    var hour = long / (cut * 3600)
    var minute = (long - hour * (cut * 3600)) / (cut * 60)
    var second = (long - hour * (cut * 3600) - minute * (cut * 60)) / cut

    return "${to2w(hour)}:${to2w(minute)}:${to2w(second)}"
}

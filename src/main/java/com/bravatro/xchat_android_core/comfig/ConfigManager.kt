/*
 * Keeps one boolean flag in memory, read from the user shared preferences when this object is
 * first used, and writes it back only when an update changes it.
 */
package com.bravatro.xchat_android_core.comfig

import com.bravatro.xchat_android_core.utils.UserSharedPreferenceUtil

object ConfigManager {
    private const val KEY_SIMULATOR_FLUENCY_MODE = "simulator_fluency_mode"

    // 是否模拟器流畅模式
    var simulatorFluencyMode = UserSharedPreferenceUtil.getUserSp().getBoolean(
        KEY_SIMULATOR_FLUENCY_MODE, false
    )
        private set

    fun updateSimulatorFluencyMode(fluencyMode: Boolean) {
        // An equal value returns early and skips the preferences write; otherwise the field
        // changes at once and apply() saves it in the background.
        if (fluencyMode == simulatorFluencyMode) {
            return
        }
        simulatorFluencyMode = fluencyMode
        UserSharedPreferenceUtil.getUserSp().edit()
            .putBoolean(KEY_SIMULATOR_FLUENCY_MODE, fluencyMode).apply()
    }
}

/*
 * Shows a settings screen with one switch that mirrors and writes the simulator fluency flag kept
 * in ConfigManager. The onCreate method sets up the binding before initSimulatorFluencyMode reads
 * it. The static start method finds an Activity from a Fragment or Activity owner and launches the
 * screen from it.
 */
package com.bravatro.hanhan.ui.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.databinding.ActivityFluencyModeBinding
import com.bravatro.xchat_android_core.comfig.ConfigManager

class FluencyModeActivity : BaseActivity() {
    lateinit var binding: ActivityFluencyModeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is lateinit, so it must be assigned here, before initSimulatorFluencyMode
        // touches the switch.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fluency_mode)
        initTitleBar("流畅模式")

        initSimulatorFluencyMode()
    }

    private fun initSimulatorFluencyMode() {
        // The checked state is set before the listener is attached, so showing the stored value
        // does not write it back.
        binding.switchSimulatorFluencyMode.isChecked = ConfigManager.simulatorFluencyMode
        binding.switchSimulatorFluencyMode.setOnCheckedChangeListener { buttonView, isChecked ->
            ConfigManager.updateSimulatorFluencyMode(isChecked)
        }
    }

    companion object {
        @JvmStatic
        fun start (lifecycleOwner: LifecycleOwner) {
            // A detached Fragment yields a null activity, and any other LifecycleOwner gives null,
            // so in both cases nothing is launched.
            val activity: Activity?

            if (lifecycleOwner is Fragment) {
                activity = lifecycleOwner.activity
            } else if (lifecycleOwner is Activity) {
                activity = lifecycleOwner
            } else {
                activity = null
            }

            activity?.let {
                it.startActivity(Intent(it, FluencyModeActivity::class.java))
            }
        }
    }
}

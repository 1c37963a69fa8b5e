/*
 * Shows the workbench settings screen and keeps its switches in step with WorkBenchConfig. Each
 * switch is first set from the stored value, then given a click listener that writes the new state
 * back through the matching update method. The three master switches (order, single and blind)
 * also show or hide their own group of sub-options, both when the screen opens and when they are
 * clicked. The two exclusive-pickup switches also report a click event after saving their state.
 */
package com.galvavia.activity

import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.databinding.ActivityWorkBenchSettingBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.ordertaking.WorkBenchConfig

class WorkBenchSettingActivity : BaseActivity() {

    /**
     * Assigned at the start of onCreate, before any listener can run; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding : ActivityWorkBenchSettingBinding

    companion object {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_bench_setting)
        initTitleBar("设置")

        // A null LiveData value counts as on: if order.value is null the switch is checked and
        // vgOrderConfig stays visible.
        binding.smOrder.isChecked = WorkBenchConfig.order.value ?: true
        // Only the off case is handled here, so when the switch is on the group keeps the
        // visibility the layout gives it.
        if (!binding.smOrder.isChecked) {
            binding.vgOrderConfig.visibility = View.GONE
        }

        //接单设置
        binding.smOrder.setOnClickListener {
            // For a CompoundButton-style switch the toggle happens before onClick runs, so
            // isChecked already holds the new state that is saved below.
            val isChecked = binding.smOrder.isChecked
            // The group's visibility and the stored value both come from the same isChecked, so
            // the screen matches what was saved.
            binding.vgOrderConfig.visibility = if (isChecked) View.VISIBLE else View.GONE
            WorkBenchConfig.updateOrder(isChecked)
        }

        // Sub-options are read as plain values with no null fallback. Setting isChecked in code
        // does not fire an OnClickListener, so these first assignments do not write back to
        // WorkBenchConfig.
        binding.smOrderSound.isChecked = WorkBenchConfig.orderSound
        binding.smOrderSound.setOnClickListener {
            val isChecked = binding.smOrderSound.isChecked
            WorkBenchConfig.updateOrderSound(isChecked)
        }

        binding.smOrderVibrate.isChecked = WorkBenchConfig.orderVibrate
        binding.smOrderVibrate.setOnClickListener {
            val isChecked = binding.smOrderVibrate.isChecked
            WorkBenchConfig.updateOrderVibrate(isChecked)
        }

        binding.smOrderInvite.isChecked = WorkBenchConfig.orderInvite
        binding.smOrderInvite.setOnClickListener {
            val isChecked = binding.smOrderInvite.isChecked
            WorkBenchConfig.updateOrderInvite(isChecked)
        }

        //单聊设置
        binding.smSingle.isChecked = WorkBenchConfig.single.value ?: true
        // Uses the same rule as the order switch: a null single.value shows the switch as on and
        // leaves vgSingleConfig visible.
        if (!binding.smSingle.isChecked) {
            binding.vgSingleConfig.visibility = View.GONE
        }

        binding.smSingle.setOnClickListener {
            val isChecked = binding.smSingle.isChecked
            binding.vgSingleConfig.visibility = if (isChecked) View.VISIBLE else View.GONE
            WorkBenchConfig.updateSingle(isChecked)
        }

        binding.smSingleSound.isChecked = WorkBenchConfig.singleSound
        binding.smSingleSound.setOnClickListener {
            val isChecked = binding.smSingleSound.isChecked
            WorkBenchConfig.updateSingleSound(isChecked)
        }

        binding.smSingleVibrate.isChecked = WorkBenchConfig.singleVibrate
        binding.smSingleVibrate.setOnClickListener {
            val isChecked = binding.smSingleVibrate.isChecked
            WorkBenchConfig.updateSingleVibrate(isChecked)
        }

        binding.smSingleOnline.isChecked = WorkBenchConfig.singleOnline
        binding.smSingleOnline.setOnClickListener {
            val isChecked = binding.smSingleOnline.isChecked
            WorkBenchConfig.updateSingleOnline(isChecked)
        }

        binding.smSingleExclusive.isChecked = WorkBenchConfig.singleExclusive
        binding.smSingleExclusive.setOnClickListener {
            val isChecked = binding.smSingleExclusive.isChecked
            WorkBenchConfig.updateSingleExclusive(isChecked)
            // Sends type "open" when the switch is now checked and "close" otherwise, under the
            // single-dating settings page. This runs after the new state is saved.
            UploadPointUtils.uploadClick("dating_center","set_up_single_dating", "exclusive_pickup_switch", Pair.create("type", if (binding.smSingleExclusive.isChecked) "open" else "close"))

        }

        //匿名配置
        binding.smBlind.isChecked = WorkBenchConfig.blind.value ?: true
        // Follows the order and single pattern: if blind.value is null it counts as on, and the
        // group is hidden only when the switch is off.
        if (!binding.smBlind.isChecked) {
            binding.vgBlindConfig.visibility = View.GONE
        }
        binding.smBlind.setOnClickListener {
            val isChecked = binding.smBlind.isChecked
            binding.vgBlindConfig.visibility = if (isChecked) View.VISIBLE else View.GONE
            WorkBenchConfig.updateBlind(isChecked)
        }

        binding.smBlindSound.isChecked = WorkBenchConfig.blindSound
        binding.smBlindSound.setOnClickListener {
            val isChecked = binding.smBlindSound.isChecked
            WorkBenchConfig.updateBlindSound(isChecked)
        }

        binding.smBlindVibrate.isChecked = WorkBenchConfig.blindVibrate
        binding.smBlindVibrate.setOnClickListener {
            val isChecked = binding.smBlindVibrate.isChecked
            WorkBenchConfig.updateBlindVibrate(isChecked)
        }


        binding.smBlindExclusive.isChecked = WorkBenchConfig.blindExclusive
        binding.smBlindExclusive.setOnClickListener {
            val isChecked = binding.smBlindExclusive.isChecked
            WorkBenchConfig.updateBlindExclusive(isChecked)
            // Sends the same exclusive-pickup event as the single section, under the blind-dating
            // page name.
            UploadPointUtils.uploadClick("dating_center","set_up_blind_dating", "exclusive_pickup_switch", Pair.create("type", if (binding.smBlindExclusive.isChecked) "open" else "close"))

        }
    }
}

/*
 * Shows a settings screen with one switch. Each change of its checked state is sent to
 * `OrderTakingModel.updateNotify`.
 */
package com.galvavia.activity

import android.os.Bundle
import android.widget.CompoundButton
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.xchat_android_core.ordertaking.model.OrderTakingModel

class OrderSettingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_setting)
        initTitleBar("设置")

        val switchOrderNotify = findView<CompoundButton>(R.id.switch_order_notify)


        // Fires on every checked-state change, including programmatic ones, and sends the new
        // value each time.
        switchOrderNotify.setOnCheckedChangeListener { buttonView, isChecked ->
            OrderTakingModel.updateNotify(isChecked)
        }
    }

}

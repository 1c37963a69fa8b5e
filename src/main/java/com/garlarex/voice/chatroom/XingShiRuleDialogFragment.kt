/*
 * Shows the rule text in a dialog that closes only through its close button, with the rule text
 * scrolling inside its own view.
 */
package com.garlarex.voice.chatroom

import android.text.method.ScrollingMovementMethod
import android.view.View
import com.bravatro.hanhan.databinding.ChatroomFragmentDialogXingShiRulerBinding
import hzy.app.networklibrary.base.SimpleBaseDialogFragment

class XingShiRuleDialogFragment :
    SimpleBaseDialogFragment<ChatroomFragmentDialogXingShiRulerBinding>(true) {

    override fun initView(view: View) {
        bind.ruleClose.setOnClickListener {
            dismiss()
        }

        // Lets the TextView scroll long rule text by itself, without a surrounding ScrollView.
        bind.ruleTxt.movementMethod = ScrollingMovementMethod.getInstance()

    }
}

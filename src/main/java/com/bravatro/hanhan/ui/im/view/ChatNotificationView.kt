/*
 * Shows a banner asking the user to turn on push notifications, hidden whenever the system reports
 * them enabled. The constructor inflates the layout into this frame and runs the visibility check
 * once, and callers can run setViewVisibility again later. Both buttons log a click event and hide
 * the banner, and the open button then opens the notification settings screen.
 */
package com.bravatro.hanhan.ui.im.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.tordarel.utils.StatusBarUtil
import com.bravatro.hanhan.databinding.ChatDialogNotificationBinding
import com.bravatro.hanhan.utils.UploadPointUtils

/**
 * 消息推送提示 view
 */
class ChatNotificationView : FrameLayout {

    val mBinding: ChatDialogNotificationBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {

        val inflater = LayoutInflater.from(context)
        // Passing true adds the inflated layout as this frame's child, and mBinding must be
        // assigned before setView reads its buttons.
        mBinding = ChatDialogNotificationBinding.inflate(inflater, this, true)

        setView()
    }


    private fun setView() {
        setViewVisibility()

        mBinding.ivChatNotificationClose.setOnClickListener {
            UploadPointUtils.uploadClick("message_b", "turn_notifications", "close")
            this.visibility = View.GONE
        }

        mBinding.gbChatNotificationOpen.setOnClickListener {
            UploadPointUtils.uploadClick("message_b", "turn_notifications", "open")
            this.visibility = View.GONE
            StatusBarUtil.goSetNotification(context)
        }
    }

    /**检查推送开关状态 */
    fun setViewVisibility() {
        this.visibility = if (StatusBarUtil.isNotificationEnabled(context)) GONE else VISIBLE
    }
}

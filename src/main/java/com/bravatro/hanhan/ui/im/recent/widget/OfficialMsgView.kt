/*
 * Shows the pinned row for the official notice conversation, with its latest content, time and
 * unread badge. Tapping the row records two analytics events and opens the P2P chat with the
 * PUSH_OFFICIAL account id. It uses the room-scoped chat activity when isInRoom is true. setData
 * fills the preview text and the badge.
 */
package com.bravatro.hanhan.ui.im.recent.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Pair
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.ViewMsgOfficialBinding
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity
import com.bravatro.hanhan.ui.im.avtivity.NimRoomP2PMessageActivity
import com.bravatro.hanhan.ui.im.recent.RecentContactUtils
import com.bravatro.hanhan.utils.UploadPointUtils

class OfficialMsgView @JvmOverloads constructor(
    context: Context,
    var isInRoom: Boolean = false,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val mBinding: ViewMsgOfficialBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_msg_official, this, true)

    init {
        setOnClickListener {
            UploadPointUtils.uploadClick("message_b", "message", "official_notice")
            UploadPointUtils.uploadClick(
                "message_b",
                "chat_page",
                "enter_chat_page",
                Pair.create("page", "not_private_chat")
            )
            // isInRoom is a public var read at click time, so a later change takes effect without
            // recreating the view.
            if (isInRoom) {
                NimRoomP2PMessageActivity.start(context, RecentContactUtils.PUSH_OFFICIAL.toString())
            } else {
                NimP2PMessageActivity.start(context, RecentContactUtils.PUSH_OFFICIAL.toString())
            }
        }
    }

    /**
     * 设置数据
     */
    fun setData(content: String = "", time: String = "", unReadNum: Int) {
        mBinding.tvContent.text = content
        mBinding.tvTime.text = time
        // Counts above 99 are capped, so 150 shows 99+ while 42 shows 42. A count of zero or less
        // makes the badge invisible but keeps its layout space, unlike a gone view.
        if (unReadNum > 0) {
            mBinding.tvCount.isVisible = true
            mBinding.tvCount.text = if (unReadNum > 99) "99+" else "$unReadNum"
        } else {
            mBinding.tvCount.isInvisible = true
        }
    }

}

/*
 * Shows an entry card in the recent-contacts list that summarizes the activity center and opens it
 * in a web view on tap. The binding is inflated and attached in the property initializer, which
 * runs before init registers the click listener. A tap clears the shared
 * RecentContactsFragment.isActivityDot flag and hides the dot on this view. showDot and hideDot
 * let the owner toggle the dot directly.
 */
package com.bravatro.hanhan.ui.im.recent.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.ViewMsgActivityBinding
import com.bravatro.hanhan.ui.im.recent.RecentContactsFragment
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.bean.ActivityCenter

class MsgActivityView @JvmOverloads constructor(
    context: Context,
    var isRoomIn: Boolean = false,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val mBinding: ViewMsgActivityBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_msg_activity, this, true)

    init {
        setOnClickListener {
            RecentContactsFragment.isActivityDot = false
            UploadPointUtils.uploadClick("message_b", "message", "activity_entrance")
            mBinding.tvCount.isVisible = false
            CommonWebViewActivity.start(context, UriProvider.getActivityCenter())
        }
    }

    /**
     * 设置数据
     */
    fun setData(center: ActivityCenter?) {
        // A null center and a num of zero or less both fall through to the empty-state text; a num
        // of 3, for example, shows the in-progress message with 3.
        if ((center?.num ?: 0) > 0) {
            mBinding.tvContent.text = "${center?.num}个活动正在火热进行中"
        } else {
            mBinding.tvContent.text = "当前没有进行中的活动"
        }
    }

    /**
     * 显示小圆点
     */
    fun showDot(){
        mBinding.tvCount.isVisible = true
    }

    /**
     * 隐藏小圆点
     */
    fun hideDot(){
        mBinding.tvCount.isVisible = false
    }
}

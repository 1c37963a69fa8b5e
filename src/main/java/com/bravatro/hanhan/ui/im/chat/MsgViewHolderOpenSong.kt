/*
 * Shows an open-song notice as a centred card, with no bubble, avatar or read receipt.
 * inflateContentView looks up the three labels, resizes the content container and attaches the
 * card's click handler once. bindContentView only copies the title, message and button text from
 * an OpenSongAttachment into those labels. The click handler reads the cached login user when the
 * tap happens, so it follows the user's singer status at that moment, not at bind time.
 */
package com.bravatro.hanhan.ui.im.chat

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.bravatro.hanhan.R
import com.bravatro.hanhan.songorder.activity.MySongOrderActivity
import com.bravatro.xchat_android_core.im.custom.bean.OpenSongAttachment
import com.bravatro.xchat_android_core.user.UserModel

class MsgViewHolderOpenSong(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {

    private var mTvTitle: TextView? = null
    private var mTvContent: TextView? = null
    private var mTvStart: TextView? = null


    override fun inflateContentView() {
        mTvTitle = findViewById(R.id.tv1)
        mTvContent = findViewById(R.id.tv2)
        mTvStart = findViewById(R.id.tv_start)
        val params = contentContainer.layoutParams
        // The width is the screen width minus 32 dp. At a density of 3, 32 dp is 96 px, so a 1080
        // px screen gives 984 px.
        params.width = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(32f)
        // Margins are zeroed only when the container's layout params are LinearLayout params.
        if (params is LinearLayout.LayoutParams) {
            params.setMargins(0, 0, 0, 0)
        }
        findViewById<View>(R.id.root).setOnClickListener {
            var userInfo = UserModel.get().cacheLoginUserInfo
            // A missing cached user is handled like a non-singer: the closed-feature toast is
            // shown and the song list is not opened.
            if (userInfo == null || !userInfo.isSinger) {
                SingleToastUtil.showToast("您的电子歌单功能已关闭")
            } else {
                MySongOrderActivity.start(context, false, true, 0)
            }
        }
    }

    override fun bindContentView() {
        val attachment = message.attachment
        if (attachment !is OpenSongAttachment) {
            return
        }

        if(null != mTvTitle) {
            mTvTitle!!.setText(attachment.getTitle())
        }
        if(null != mTvContent) {
            mTvContent!!.setText(attachment.getMsg())
        }
        if(null != mTvStart) {
            mTvStart!!.setText(attachment.getButton())
        }
    }

    override fun leftBackground(): Int {
        return 0;
    }

    override fun rightBackground(): Int {
        return 0;
    }

    override fun getContentResId(): Int {
        return R.layout.layout_msg_view_holder_open_song
    }

    override fun isShowBubble(): Boolean {
        return false;
    }
    override fun isMiddleItem(): Boolean {
        return true
    }

    override fun isShowHeadImage(): Boolean {
        return false
    }

    override fun shouldDisplayReceipt(): Boolean {
        return false
    }
}

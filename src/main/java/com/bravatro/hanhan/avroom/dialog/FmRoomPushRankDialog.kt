/*
 * Shows a centred dialog built from a push attachment. It announces a user's hourly rank with the
 * nickname highlighted, shows the avatar, and lists the ranking below. init registers for bus
 * events, then fills the header text and avatar, then binds the list adapter. The close button
 * does not dismiss directly: it posts a dismiss event that the subscriber here handles. That way
 * closing always goes through the override that unregisters from the bus.
 */
package com.bravatro.hanhan.avroom.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.adapter.FmRoomPushRankAdapter
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog
import com.bravatro.hanhan.databinding.DialogFmRoomPushRankBinding
import com.bravatro.hanhan.ui.widget.DividerItemDecoration
import com.bravatro.xchat_android_core.im.custom.bean.FmRoomPushRankAttachment
import com.bravatro.xchat_android_core.room.event.FmPushRankDismissEvent
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * FM房间内-广播推送排行榜的弹窗
 */
@ActLayoutRes(R.layout.dialog_fm_room_push_rank)
class FmRoomPushRankDialog(context: Context, var fmRoomPushRankAttachment: FmRoomPushRankAttachment) :
    BaseBindingDialog<DialogFmRoomPushRankBinding>(context) {

    /**
     * Created on first use, in initAdapter.
     */
    val fmAdapter: FmRoomPushRankAdapter by lazy { FmRoomPushRankAdapter() }

    override fun init() {
        EventBus.getDefault().register(this)
        initView()
        initAdapter()
    }

    fun initView() {
        val nick = fmRoomPushRankAttachment.nick
        // Nickname is shortened before display; see cutStr.
        val shortNick = cutStr(nick)
        val builder = SpannableStringBuilder()
        builder.append("恭喜 ")
        // 高亮昵称部分
        val start = builder.length
        builder.append(shortNick)
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_A40061)),
            start,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append(" 小时榜获得第")
        // e.g. rankNo 3 makes the text end in 第3名.
        builder.append(fmRoomPushRankAttachment.rankNo.toString())
        builder.append("名")
        mBinding.tvRankDes.text = builder

        // Without an avatar URL the image view keeps whatever the layout shows.
        if (!TextUtils.isEmpty(fmRoomPushRankAttachment.avatar)) {
            ImageLoadUtils.loadAvatar(mBinding.imgAvatar, fmRoomPushRankAttachment.avatar)
        }

        mBinding.imgClose.setOnClickListener {
            // Every shown dialog of this type is registered and dismisses on this event.
            EventBus.getDefault().post(FmPushRankDismissEvent())
        }
    }

    /**
     * Keeps at most four UTF-16 characters: "abcdefg" becomes "abcd...", while null and strings of
     * four or fewer characters come back unchanged.
     */
    fun cutStr(str: String?): String? {
        if (str != null && str.length > 4) {
            return str.substring(0, 4) + "..."
        }
        return str
    }

    fun initAdapter() {
        mBinding.rvRankingList.layoutManager = LinearLayoutManager(context)
        mBinding.rvRankingList.adapter = fmAdapter
        // Rows are separated by a 1 dp divider in the given colour.
        mBinding.rvRankingList.addItemDecoration(
            DividerItemDecoration(context, 1,
                ScreenUtils.dp2px(1f), R.color.color_FBCBFE
            )
        )

        val userRankList = fmRoomPushRankAttachment.userRankList
        // A null or empty list leaves the adapter without data.
        if (!ListUtils.isListEmpty(userRankList)) {
            fmAdapter.setNewData(userRankList)
        }
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * Pairs with the register call in init.
     */
    override fun dismiss() {
        EventBus.getDefault().unregister(this)
        super.dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveFmPushRankDismiss(event: FmPushRankDismissEvent?) {
        event ?: return
        dismiss()
    }


}

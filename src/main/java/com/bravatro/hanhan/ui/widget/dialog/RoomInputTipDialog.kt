/*
 * Shows a tip dialog whose background and two text lines come from one of two fixed sets chosen by
 * isRocket, and passes the open button's click to the caller's action.
 */
package com.bravatro.hanhan.ui.widget.dialog

import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.databinding.DialogRoomInputTipBinding
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.dialog_room_input_tip)
class RoomInputTipDialog(private val isRocket: Boolean, val action: () -> Unit) :
    BaseDialogFragment<DialogRoomInputTipBinding>() {
    /**
     * Width is the screen width minus 74dp; for example, a 1080px screen at density 3 gives 1080 -
     * 222 = 858px.
     */
    override fun getWidth(): Int = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(74f)

    override fun initiate() {
        super.initiate()
        if (isRocket) {
            mBinding.ivBg.setImageResource(R.drawable.ic_room_input_bg)
            mBinding.tv1.text = "炫酷弹幕  贵族专属"
            mBinding.tv2.text = "全场焦点，我发我精彩,开通/续费V5可获得贵族弹幕使用权"
        } else {
            mBinding.ivBg.setImageResource(R.drawable.ic_room_input_mic_bg)
            mBinding.tv1.text = "麦位气泡消息"
            mBinding.tv2.text = "麦位气泡弹幕，精彩实时呈现"
        }

        // The dialog is not dismissed here, so closing it after the action is left to the caller.
        mBinding.tvOpen.setOnClickListener { action.invoke() }
    }
}

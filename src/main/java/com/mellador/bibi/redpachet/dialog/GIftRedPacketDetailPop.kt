/*
 * Shows a wrap-content popup under an anchor view with one gift prize's image, its name with
 * count, and its total value. Callers chain create, setData and show. show reads the stored data,
 * fills the views, and places the popup and its arrow according to which half of the screen the
 * anchor starts in.
 */
package com.mellador.bibi.redpachet.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketVoList
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.SpannableStringUtils

class GIftRedPacketDetailPop(val context: Context) : PopupWindow() {

    private var mData: GiftRedPacketVoList? = null
    private var mPlatformValue: String? = null

    private var mView: View? = null
    private var mIvArrow: View? = null
    private var mIvIcon: ImageView? = null
    private var mTvName: TextView? = null
    private var mTvDesc: TextView? = null

    init {
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true

        val view = View.inflate(context, R.layout.pop_gift_red_packet_detail, null)
        mView = view
        mIvArrow = mView?.findViewById(R.id.iv_arrow)
        mIvIcon = mView?.findViewById(R.id.iv_icon)
        mTvName = mView?.findViewById(R.id.tv_name)
        mTvDesc = mView?.findViewById(R.id.tv_desc)

        contentView = mView
    }

    /**
     * Returns the same popup so calls can be chained. The data is only read inside show, so this
     * has to be called before show.
     */
    fun setData(data: GiftRedPacketVoList?, platformValue: String?): GIftRedPacketDetailPop {
        mPlatformValue = platformValue
        mData = data
        return this
    }

    fun show(view: View?) {
        if (view == null) return
        try {
            val xy = IntArray(2)
            view.getLocationOnScreen(xy)
            val x = xy[0]

            ImageLoadUtils.loadImage(mIvIcon, mData?.prizeImgUrl)
            mTvName?.run {
                text = SpannableStringUtils.getBuilder("${mData?.prizeName}")
                    .append(" x${mData?.num}").setForegroundColor(Color.parseColor("#29f2e1"))
                    .create()
            }
            mTvDesc?.run {
                // The total value is the unit value times the count, with a missing value or count
                // treated as zero; a platformValue of 50 with num 3 gives 150.
                text = SpannableStringUtils.getBuilder("总价值")
                    .append(" ${(mData?.platformValue ?: 0) * (mData?.num ?: 0)}淘乐币").setForegroundColor(Color.parseColor("#FF9600"))
                    .create()
            }

            val margin = ScreenUtils.dp2px(22f)
            // Anchor in the left half of the screen: drop down aligned left, otherwise shift the popup left
            if (x < ScreenUtils.getScreenWidth(context).shr(1)) {
                // The arrow sits one margin (22 dp) in from the popup's left edge, and that edge
                // stays aligned with the anchor's left edge.
                mIvArrow?.x = margin.toFloat()
                showAsDropDown(view)
            } else {
                val itemWidth = ScreenUtils.dp2px(188f)
                // In dp terms the arrow lands at 188 − 44 + 11 = 155 from the popup's left edge.
                // The popup is moved 188 − 58 = 130 to the left, so the arrow ends up about 25 to
                // the right of the anchor's left edge.
                mIvArrow?.x = (itemWidth - margin.toInt().shl(1) + margin.toInt().shr(1)).toFloat()
                showAsDropDown(view, (-(itemWidth - ScreenUtils.dp2px(58f))).toInt(), 0)
            }
        } catch (e: Exception) {
        }
    }

    companion object {
        fun create(context: Context) = GIftRedPacketDetailPop(context)
    }

}

/*
 * Shows a tip bubble beside a rocket's on-screen rectangle. show fills in the text, chooses which
 * side of the rocket the bubble sits on and positions it; hide removes it from layout. The text is
 * a fixed sentence when the rocket's uid is the current user's, and otherwise a coloured span
 * naming the rocket's nick.
 */
package com.bravatro.hanhan.avroom.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.maxLength
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.ViewRocketBubbleBinding
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.room.bean.UserRocketInfo
import com.bravatro.xchat_android_library.utils.SpannableStringUtils

class RocketBubbleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(
    context, attrs, defStyleAttr
) {

    private val mBinding: ViewRocketBubbleBinding

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_rocket_bubble,
            this,
            true
        )
    }

    @SuppressLint("SetTextI18n")
    fun show(rocketInfo: UserRocketInfo, rocketRectF: RectF) {
        visibility = VISIBLE
        if (rocketInfo.uid == AuthModel.get().currentUid) {
            mBinding.tvRocketTip.text =
                "恭喜你获得${rocketInfo.rocketName}，倒计时内达到发射值即可发射哦！"
        } else {
            mBinding.tvRocketTip.text = SpannableStringUtils.getBuilder("恭喜 ")
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_white))
                .append(rocketInfo.nick.maxLength())
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_fff580))
                .append(" 获得${rocketInfo.rocketName}！")
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_white))
                .create()
        }
        val rocketWidth = rocketRectF.right - rocketRectF.left
        val rocketHeight = rocketRectF.bottom - rocketRectF.top
        // The bubble goes left of the rocket when the rocket's left edge lies right of where a
        // centred rocket would start. A screen 1080 wide with a rocket 100 wide gives 490, so left
        // 800 places the bubble on the left and shows the right-hand triangle.
        val isLeftShow =
            rocketRectF.left > (ScreenUtils.getScreenWidth() - rocketWidth) / 2
        mBinding.ivTriangleLeft.visibility = if (isLeftShow) GONE else VISIBLE
        mBinding.ivTriangleRight.visibility = if (isLeftShow) VISIBLE else GONE
        // Posting defers reading width and height, which a view made visible just now may not have
        // measured yet. The rectangle's values become x and y directly, and those are relative to
        // the parent.
        post {
            x = if (isLeftShow) {
                rocketRectF.left - width
            } else {
                rocketRectF.left + rocketWidth
            }
            // This centres the bubble vertically: top 300, rocket height 100 and bubble height 60
            // give y 320.
            y = rocketRectF.top + (rocketHeight - height) / 2
        }
    }

    fun hide() {
        visibility = GONE
    }
}

/*
 * Empty-state panel that inflates its layout into itself and passes taps on the add and invite
 * buttons to whatever CircleHeaderListener is set. If no listener is set, the taps do nothing.
 * showRewardView fills up to two reward slots from the first two prizes of a medal's gift pack.
 */
package com.bravatro.hanhan.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.LayoutIndexCircleListEmptyBinding
import com.bravatro.xchat_android_core.user.bean.MedalDesInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

/**
 * 首页空白页面
 */
class IndexCircleListEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    /**
     * With attachToRoot set to true, the inflated layout is added as a child of this view, so the
     * binding's views are live as soon as construction ends.
     */
    val binding: LayoutIndexCircleListEmptyBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_index_circle_list_empty, this, true)

    var listener: CircleHeaderListener? = null

    init {


        binding.circleTvAdd.setOnClickListener {
            listener?.clickAddCircle()
        }
        binding.tvInvite.setOnClickListener{
            listener?.clickInviteCircle()
        }
    }

    interface CircleHeaderListener {
        fun clickAddCircle()
        fun clickInviteCircle()
    }

    /**
     * A slot is made visible only when its prize exists, and this method never hides one again. A
     * null medalDesInfo or giftPackVO leaves every view as it was, and so does a call with no
     * prizes.
     */
    fun showRewardView(medalDesInfo: MedalDesInfo?) {
        if (medalDesInfo != null) {
            val info = medalDesInfo.giftPackVO
            if (info != null) {
                // getOrNull returns null past the end of the list. With one prize, only the first
                // slot is filled, and prizes after index 1 are never shown.
                val box = info.prizes?.getOrNull(0)
                val card = info.prizes?.getOrNull(1)
                if (box != null) {
                    binding.mRewardView1.visibility = View.VISIBLE
                    ImageLoadUtils.loadImageNoAnim(
                        binding.mIvReward.context,
                        box.prizeImgUrl,
                        binding.mIvReward
                    )
                    binding.mTvRewardName.text = box.prizeName
                }
                if (card != null) {
                    binding.mRewardView2.visibility = View.VISIBLE
                    ImageLoadUtils.loadImageNoAnim(
                        binding.mIvCard.context,
                        card.prizeImgUrl,
                        binding.mIvCard
                    )
                    binding.mTvCardName.text = card.prizeName
                }
            }
        }
    }
}

/*
 * Empty-state view for the circle list that inflates its layout into itself and forwards its add
 * and invite buttons to an optional listener. It can also show up to two reward prizes from a
 * MedalDesInfo. The listener is read at click time, so it may be set or replaced after
 * construction.
 */
package com.bravatro.hanhan.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.LayoutCircleListEmptyBinding
import com.bravatro.xchat_android_core.user.bean.MedalDesInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

class CircleListEmptyView @JvmOverloads constructor(context: Context,attrs: AttributeSet?=null,defStyleAttr: Int=0 )
    : RelativeLayout(context,attrs,defStyleAttr){
   interface CircleHeaderListener{
       fun clickAddCircle()
       fun clickInviteCircle()
   }

    var listener:CircleHeaderListener?=null

    val binding:LayoutCircleListEmptyBinding

    init {
        binding=DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.layout_circle_list_empty,this,true)
        binding.circleTvAdd.setOnClickListener {
            listener?.clickAddCircle()
        }
        binding.tvInvite.setOnClickListener {
            listener?.clickInviteCircle()
        }
    }

    /**
     * Does nothing when info or its giftPackVO is null. Prizes at index 0 and 1 fill the first and
     * second reward slots, and any further prizes are ignored. Slots are only ever set visible
     * here, never hidden, so a one-prize list leaves the second slot as the layout defines it.
     */
    fun showRewardView(info: MedalDesInfo?) {
        info?.giftPackVO?.let { bean ->
            val bean1 = bean.prizes?.getOrNull(0)
            val bean2 = bean.prizes?.getOrNull(1)
            bean1?.let {
                binding.mRewardView1.visibility = View.VISIBLE
                ImageLoadUtils.loadImageNoAnim(binding.mIvReward.context, it.prizeImgUrl, binding.mIvReward)
                binding.mTvRewardName.text = it.prizeName
            }

            bean2?.let {
                binding.mRewardView2.visibility = View.VISIBLE
                ImageLoadUtils.loadImageNoAnim(binding.mIvCard.context, it.prizeImgUrl, binding.mIvCard)
                binding.mTvCardName.text = it.prizeName
            }
        }
    }
}

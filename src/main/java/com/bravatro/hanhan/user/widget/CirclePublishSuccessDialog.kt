/*
 * Dialog that shows up to two reward prizes, read from a serializable GiftPackVOBean stored under
 * the GIFT_DATA argument. It cannot be dismissed by touching outside. The confirm button closes it
 * with dismissAllowingStateLoss, so closing still works after state has been saved.
 */
package com.bravatro.hanhan.user.widget

import android.view.View
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.databinding.DialogPublishCircleSuccessBinding
import com.bravatro.xchat_android_core.user.bean.MedalDesInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.dialog_publish_circle_success)
class CirclePublishSuccessDialog : BaseDialogFragment<DialogPublishCircleSuccessBinding>() {
    companion object {
        private const val GIFT_DATA = "GIFT_DATA"
    }

    override fun onStart() {
        super.onStart()
        try {
            dialog?.setCanceledOnTouchOutside(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initiate() {
        super.initiate()
        mBinding.mTvSure.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The safe cast gives null for a missing argument or one of another type. showRewardView
        // then returns without showing any prize.
        showRewardView(arguments?.getSerializable(GIFT_DATA) as? MedalDesInfo.GiftPackVOBean)
    }

    /**
     * Index 0 fills the first reward slot and index 1 the second, and any later prizes are
     * ignored. Slots are only set visible, never hidden.
     */
    fun showRewardView(bean: MedalDesInfo.GiftPackVOBean?) {
        bean ?: return
        val bean1 = bean.prizes?.getOrNull(0)
        val bean2 = bean.prizes?.getOrNull(1)
        bean1?.let {
            mBinding.mRewardView1.visibility = View.VISIBLE
            ImageLoadUtils.loadImageNoAnim(mBinding.mIvReward.context, it.prizeImgUrl, mBinding.mIvReward)
            mBinding.mTvRewardName.text = it.prizeName
        }

        bean2?.let {
            mBinding.mRewardView2.visibility = View.VISIBLE
            ImageLoadUtils.loadImageNoAnim(mBinding.mIvCard.context, it.prizeImgUrl, mBinding.mIvCard)
            mBinding.mTvCardName.text = it.prizeName
        }
    }

    /**
     * Width is the screen width less 84dp. For example, 1080px at density 3 gives 1080 - 252 =
     * 828px.
     */
    override fun getWidth() = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(84f)
}

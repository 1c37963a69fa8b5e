/*
 * Draws one top-rank entry: an avatar sized and framed by its position, the user's name, a level
 * badge, a formatted value, and a click that opens that user's profile. setRankInfo applies the
 * position styling before returning early on null info, so an empty slot still shows its frame.
 * reset clears only the per-user content and leaves the frame and width as they were.
 */
package com.bravatro.hanhan.avroom.fragment.rank

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.tordarel.toast.SingleToastUtil
import com.bravatro.hanhan.R
import com.bravatro.hanhan.UIHelper
import com.bravatro.hanhan.databinding.CustomNewRankAvatarBinding
import com.bravatro.hanhan.ext.clickNoRepeat
import com.bravatro.hanhan.utils.setCharmLpKtx
import com.bravatro.hanhan.utils.setRichLevelLpKtx
import com.bravatro.xchat_android_core.room.bean.RoomRankingsInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.JavaUtil

@SuppressLint("ViewConstructor")
class NewRoomRankAvatar @JvmOverloads constructor(
    private val mContext: Context, val attrs: AttributeSet? = null, val defStyleAttr: Int = 0,
    val defStyleRes: Int = 0
) : ConstraintLayout(mContext, attrs, defStyleAttr, defStyleRes) {

    private val mBinding: CustomNewRankAvatarBinding =
        CustomNewRankAvatarBinding.bind(inflate(mContext, R.layout.custom_new_rank_avatar, this))

    fun setRankInfo(rank: Int, info: RoomRankingsInfo?, type: Int) {
        val params = mBinding.avatar1Iv.layoutParams as LayoutParams
        var resContainer = 0
        // rank is a 0-based position. 0 gets a width fraction of 0.58 with the first frame, 1 gets
        // 0.62 with the second, and any other value gets 0.62 with the third.
        when (rank) {
            0 -> {
                params.matchConstraintPercentWidth = 0.58f
                resContainer = R.drawable.icon_wealth_rank_avatar_bg_1
            }
            1 -> {
                params.matchConstraintPercentWidth = 0.62f
                resContainer = R.drawable.icon_wealth_rank_avatar_bg_2
            }
            else -> {
                params.matchConstraintPercentWidth = 0.62f
                resContainer = R.drawable.icon_wealth_rank_avatar_bg_3
            }
        }
        // Assigning the layout params back makes the new percent width take effect on the next
        // layout.
        mBinding.avatar1Iv.layoutParams = params
        mBinding.avatarBg1Iv.setImageResource(resContainer)
        if (info == null) return
        ImageLoadUtils.loadAvatar(mBinding.avatar1Iv, info.avatar)
        // A null nick shows as empty text.
        mBinding.name1Tv.text = String.format("%s", info.nick ?: "")

        // Type 0 shows the charm badge and value, and type 1 shows wealth. Any other type leaves
        // the badge and value text untouched, so earlier content stays unless reset was called
        // first.
        when (type) {
            0 -> {
                mBinding.badgeIv1.setCharmLpKtx(31.5f)
                ImageLoadUtils.loadImage(mBinding.badgeIv1, info.userLevelVo?.charmUrl)
                mBinding.value1Tv.text = String.format("魅力值: %s", JavaUtil.transBigNum(info.amount))
            }
            1 -> {
                mBinding.badgeIv1.setRichLevelLpKtx(31.5f)
                ImageLoadUtils.loadImage(mBinding.badgeIv1, info.userLevelVo?.wealthUrl)
                val formatMoney = JavaUtil.transBigNum(info.amount)
                mBinding.value1Tv.text = String.format("财富值: %s", formatMoney)
            }
            else -> {
            }

        }
        // Each call sets the click action for the latest info, so the profile opened matches the
        // uid shown.
        clickNoRepeat {
            if (context == null) {
                SingleToastUtil.showToast("跳转失败")
            }
            UIHelper.showUserInfoAct(context, info.uid)
        }

    }
    /**
     * Clears avatar, name, badge and value so a reused view shows nothing stale.
     */
    fun reset() {
        mBinding.avatar1Iv.setImageDrawable(null)
        mBinding.name1Tv.text = ""
        mBinding.badgeIv1.setImageDrawable(null)
        mBinding.value1Tv.text = ""
    }
}

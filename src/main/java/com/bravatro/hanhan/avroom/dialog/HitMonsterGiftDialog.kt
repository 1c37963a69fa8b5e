/*
 * Shows the gift won from the reward popup, with its image and name taken from the YearMonsterGift
 * passed to setData. The close and OK buttons both just dismiss. setData must be called before the
 * view is built, because initiate reads mData once; with no data, a null URL and a null name are
 * passed on.
 */
package com.bravatro.hanhan.avroom.dialog

import android.view.View

import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.databinding.DialogHitMonsterGiftBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.bean.YearMonsterGift
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.dialog_hit_monster_gift)
class HitMonsterGiftDialog : BaseDialogFragment<DialogHitMonsterGiftBinding>(), View.OnClickListener {

    var mData: YearMonsterGift? = null

    override fun initiate() {
        UploadPointUtils.uploadView("g_room", "room", "open_year_reward_window")
        mBinding.ivClose.setOnClickListener(this)
        mBinding.ivOk.setOnClickListener(this)
        ImageLoadUtils.loadImage(mBinding.ivGift, mData?.prizeImgUrl)
        mBinding.tvName.text = mData?.prizeName
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> dismiss()
            R.id.iv_ok -> dismiss()
            else -> {
            }
        }
    }

    /**
     * Returns this so it chains after create().
     */
    fun setData(mData: YearMonsterGift?): HitMonsterGiftDialog {
        this.mData = mData
        return this
    }

    companion object {
        fun create(): HitMonsterGiftDialog {
            return HitMonsterGiftDialog()
        }
    }
}

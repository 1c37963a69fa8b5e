/*
 * A reward dialog for the gift task that shows one gift image and name and closes from its confirm
 * button. show stores the image URL and text on a new instance before showing it, and initiate
 * reads them when the view is set up.
 */
package com.bravatro.hanhan.avroom.authorgift

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.databinding.DialogAuthorGiftRewardBinding
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.dialog_author_gift_reward)
@SuppressLint("NonConstantResourceId")
class AuthorGiftTaskRewardDialog : BaseDialogFragment<DialogAuthorGiftRewardBinding>() {
    /**
     * These values are held only as fields on the instance built by show, not as fragment
     * arguments.
     */
    private var giftImgUrl: String? = null
    private var giftText: String? = null
    override fun initiate() {
        super.initiate()
        // An empty giftText leaves the layout's own text in place, while the image is loaded even
        // when giftImgUrl is null.
        if (!TextUtils.isEmpty(giftText)) {
            mBinding.tvName.setText(giftText)
        }

        ImageLoadUtils.loadImage(mBinding.ivImage, giftImgUrl)

        mBinding.tvSure.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            imgUrl: String?,
            giftText: String?
        ): AuthorGiftTaskRewardDialog {
            return AuthorGiftTaskRewardDialog().apply {
                this.giftImgUrl = imgUrl
                this.giftText = giftText
                showAllowingStateLoss(fragmentManager, TAG)
            }
        }

        val TAG: String = AuthorGiftTaskRewardDialog::class.java.simpleName
    }


}

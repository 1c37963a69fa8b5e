/*
 * Shows the auction rules as an image: the rule string is passed to ImageLoadUtils.loadImage as
 * the image source.
 */
package com.bravatro.auction.room.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bravatro.hanhan.base.BaseBindingDialogFragment
import com.bravatro.hanhan.databinding.DialogAuctionRuleBinding
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

/**
 * desc   : 拍卖准则弹窗
 *
 */
class AuctionRuleDialog(val rule: String? = null)
    : BaseBindingDialogFragment<DialogAuctionRuleBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DialogAuctionRuleBinding {
        return DialogAuctionRuleBinding.inflate(inflater, container, false)
    }

    override fun onSetRootPadding(rootView: View) {
    }

    @SuppressLint("SetTextI18n")
    override fun onInit() {
        // A null or empty rule hides the dialog at once instead of loading an empty image.
        if (TextUtils.isEmpty(rule)) {
            hide()
            return
        }
        ImageLoadUtils.loadImage(context, rule, mBinding.ivImage)
    }

}

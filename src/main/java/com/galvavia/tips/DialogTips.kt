package com.galvavia.tips

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.base.BaseFragment
import com.bravatro.hanhan.databinding.DialogBlindWxPicBinding
import com.bravatro.hanhan.databinding.DialogInviteBindBlindPlayerBinding
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

object DialogTips {

    fun showInviteBindBlindPlayer(
        activity: BaseActivity,
        root: ViewGroup,
        nick: String,
        avatar: String,
        block: () -> Unit
    ) {
        // With false the view is not added to root; root only supplies layout params before the
        // view goes to the dialog.
        DataBindingUtil.inflate<DialogInviteBindBlindPlayerBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_invite_bind_blind_player,
            root,
            false
        ).apply {
            ImageLoadUtils.loadAvatar(activity, avatar, iv, true)
            tvNick.text = nick
            tvCancel.setOnClickListener {
                activity.dialogManager?.dismissDialog()
            }
            tvOk.setOnClickListener {
                // The dialog closes before block runs; Cancel closes it without calling block.
                activity.dialogManager?.dismissDialog()
                block()
            }
        }.let {
            // Without a dialogManager nothing is shown.
            activity.dialogManager?.showCustomViewDialog2(it.root)
        }
    }

    fun showWxCode(fragment: BaseFragment, root: ViewGroup, code: String, block: (bitmap: Bitmap) -> Unit) {
        DialogBlindWxPicBinding.inflate(LayoutInflater.from(fragment.context), root, false).apply {
            ImageLoadUtils.loadImage(fragment.context, code, ivWx)
            tvSave.setOnClickListener {
                fragment.dialogManager?.dismissDialog()
                // The bitmap is read from the view when Save is tapped, so it holds whatever the
                // view shows at that moment.
                block(ivWx.drawable.toBitmap())
            }
        }.let {
            fragment.dialogManager?.showCustomViewDialog2(it.root)
        }
    }
}

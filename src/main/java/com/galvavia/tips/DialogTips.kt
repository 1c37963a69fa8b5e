/*
 * Builds small dialogs shown through the host screen's dialogManager, and does nothing visible
 * when that manager is null. Custom dialogs inflate a binding with the root only for layout
 * params, fill in an image and text, and pass the view to showCustomViewDialog2. Their buttons
 * dismiss first and then run the caller's callback. The credit explainers instead colour key
 * phrases in fixed text and pass it to showWorkBenchTipDialog.
 */
package com.galvavia.tips

import android.graphics.Bitmap
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.base.BaseFragment
import com.bravatro.hanhan.databinding.DialogBlindWxPicBinding
import com.bravatro.hanhan.databinding.DialogInviteBindBlindPlayerBinding
import com.bravatro.hanhan.databinding.LayoutWorkbenchGetBinding
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

object DialogTips {

    /**
     * Shows the avatar and nick; block runs only on the OK button, never on cancel.
     */
    fun showInviteBindBlindPlayer(
        activity: BaseActivity,
        root: ViewGroup,
        nick: String,
        avatar: String,
        block: () -> Unit
    ) {
        // attachToRoot is false, so root only supplies layout params and the view is attached by
        // the dialog.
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
                // Dismissing before block means the callback runs with this dialog already closed.
                activity.dialogManager?.dismissDialog()
                block()
            }
        }.let {
            activity.dialogManager?.showCustomViewDialog2(it.root)
        }
    }

    /**
     * Passes the displayed QR image to block as a bitmap when save is tapped.
     */
    fun showWxCode(fragment: BaseFragment, root: ViewGroup, code: String, block: (bitmap: Bitmap) -> Unit) {
        DialogBlindWxPicBinding.inflate(LayoutInflater.from(fragment.context), root, false).apply {
            ImageLoadUtils.loadImage(fragment.context, code, ivWx)
            tvSave.setOnClickListener {
                fragment.dialogManager?.dismissDialog()
                // Converts whatever drawable ivWx holds at tap time, so the bitmap reflects what
                // has loaded by then.
                block(ivWx.drawable.toBitmap())
            }
        }.let {
            fragment.dialogManager?.showCustomViewDialog2(it.root)
        }
    }
}

fun BaseFragment.showCreditExplainSingle() {
    val content = "1.在12小时内未完成互动，该玩伴会重新派发并-5信誉分；完成互动+20信誉分；\n" +
            "2.若积极跟玩伴发送私信则不扣信誉分；\n" +
            "3.信誉分低于60分本周内将不再派发，每周日晚上12点重置。"
    val s = SpannableString(content)
    // Span end is start plus the phrase length: "-5信誉分" has 5 characters, and indexOf finds its
    // first occurrence.
    s.setSpan(ForegroundColorSpan(Color.parseColor("#FFFF9500")),
        content.indexOf("-5信誉分"),
        content.indexOf("-5信誉分") + 5,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    // "+20信誉分" is 6 characters, hence the +6 end offset.
    s.setSpan(ForegroundColorSpan(Color.parseColor("#FFFF9500")),
        content.indexOf("+20信誉分"),
        content.indexOf("+20信誉分") + 6,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    dialogManager?.showWorkBenchTipDialog(s, "我知道了", null, true, false, null)
}

fun BaseFragment.showCreditExplain() {
    val content = "1.需在3天内完成互动，未完成该玩伴会重新派发，专属领取未完成和主动放弃-5信誉分，快速领取未完成不扣分；完成互动后可+20信誉分。\n" +
            "2.信誉分低于60分本周内不再派发专属领取，快速领取正常派发，每周日晚上12点重置；"
    val s = SpannableString(content)
    // Colours the 3-character "3天内" time limit as well as the two score phrases.
    s.setSpan(ForegroundColorSpan(Color.parseColor("#FFFF9500")),
        content.indexOf("3天内"),
        content.indexOf("3天内") + 3,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    s.setSpan(ForegroundColorSpan(Color.parseColor("#FFFF9500")),
        content.indexOf("-5信誉分"),
        content.indexOf("-5信誉分") + 5,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    s.setSpan(ForegroundColorSpan(Color.parseColor("#FFFF9500")),
        content.indexOf("+20信誉分"),
        content.indexOf("+20信誉分") + 6,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    dialogManager?.showWorkBenchTipDialog(s, "我知道了", null, true, false, null)
}

fun BaseFragment.showBeforeGetTips2(picUrl: String, block: () -> Unit) {
    // Needs an attached fragment, because the non-null cast has no fallback when activity is
    // absent.
    val rootView = activity?.window?.decorView as ViewGroup
    val layout: LayoutWorkbenchGetBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.layout_workbench_get, rootView, false)
    ImageLoadUtils.loadImage(activity, picUrl, layout.ivContent)
    layout.btnCancel.setOnClickListener {
        dialogManager?.dismissDialog()
    }
    // As in the other dialogs, OK dismisses before running block, while cancel only dismisses.
    layout.btnOk.setOnClickListener {
        dialogManager?.dismissDialog()
        block()
    }
    dialogManager?.showCustomViewDialog2(layout.root)
}

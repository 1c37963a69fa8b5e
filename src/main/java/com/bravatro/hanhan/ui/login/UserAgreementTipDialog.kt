/*
 * Runs an action only after the user has ticked a user-agreement checkbox. If the box is unticked,
 * it opens a bottom dialog whose text has two tappable links instead. The companion's
 * checkUserAgreementStatus builds and shows the dialog. Its dismiss listener reads the dialog's
 * isTvOk flag, which only the agree button clears, to report a cancel. Agreeing ticks the caller's
 * box but does not run okAction. Click tracking is uploaded only when moduleName, pageName and
 * eventName are all non-null.
 */
package com.bravatro.hanhan.ui.login

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog
import com.bravatro.hanhan.databinding.DialogUserAgreementTipBinding
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

/**
 * Holds the caller's checkbox so that agreeing can tick it. eventName is mutable because the agree
 * handler rewrites it before uploading.
 */
@ActLayoutRes(R.layout.dialog_user_agreement_tip)
class UserAgreementTipDialog(context: Context,
                             //勾选框
                             val cb: CheckBox,
                             //模块名
                             val moduleName: String?,
                             //页面名称
                             val pageName: String?,
                             //按钮名
                             var eventName: String?) : BaseBindingDialog<DialogUserAgreementTipBinding>(context, R.style.DialogTheme) {

    /**
     * Stays true for any dismissal (cancel button, back or outside tap) except the agree button,
     * so the dismiss listener can tell a cancel apart from an agree.
     */
    private var isTvOk = true

    companion object {
        fun checkUserAgreementStatus(activity: Activity,
                                     cb: CheckBox,
                                     moduleName: String? = null,
                                     pageName: String? = null,//页面名称
                                     eventName: String? = null,//按钮名
                                     okAction: () -> Unit) {
            // An already ticked box skips the dialog and the tracking entirely.
            if (cb.isChecked) {
                okAction.invoke()
            } else {
                val dialog = UserAgreementTipDialog(activity, cb, moduleName, pageName, eventName)
                dialog.setOnDismissListener {
                    // Skipped after agree, because tvOk clears isTvOk before dismissing, so each
                    // closing reports either cancel or agree, never both.
                    if (dialog.isTvOk && moduleName != null && pageName != null && eventName != null) {
                        // The one-click login event is reported with trigger_mode "OneClick"
                        // rather than its own name, matching the agree report.
                        if (eventName == "OneClick_login") {
                            UploadPointUtils.uploadClick(moduleName, "protocol_window", "button", Pair.create("trigger_mode", "OneClick"),
                                    Pair.create("button_type", "cancel_button"))
                            return@setOnDismissListener
                        }
                        UploadPointUtils.uploadClick(moduleName, "protocol_window", "button", Pair.create("trigger_mode", eventName),
                                Pair.create("button_type", "cancel_button"))
                    }
                }
                dialog.show()
                // This upload records that the dialog was opened, under the caller's own page and
                // event names.
                if (pageName != null && eventName != null && moduleName != null) {
                    UploadPointUtils.uploadClick(moduleName, pageName, eventName, Pair.create("type", "protocol_window"))
                }
            }
        }

        /**
         * This overload and the two below only fill the missing tracking names with null, which
         * turns all tracking off.
         */
        fun checkUserAgreementStatus(activity: Activity,
                                     cb: CheckBox,
                                     moduleName: String?,
                                     pageName: String?,
                                     okAction: () -> Unit) {
            checkUserAgreementStatus(activity, cb, moduleName, pageName, null, okAction)
        }

        fun checkUserAgreementStatus(activity: Activity,
                                     cb: CheckBox,
                                     moduleName: String?,
                                     okAction: () -> Unit) {
            checkUserAgreementStatus(activity, cb, moduleName, null, null, okAction)
        }

        fun checkUserAgreementStatus(activity: Activity,
                                     cb: CheckBox,
                                     okAction: () -> Unit) {
            checkUserAgreementStatus(activity, cb, null, null, null, okAction)
        }

        fun buildUserAgreementTipSpanString(context: Context): SpannableString {
            val userProtocolStr = "《用户协议》"
            val privacyStr = "《隐私政策》"
            // Gives "我已经阅读并同意《用户协议》 《隐私政策》", with a space between the two titles.
            val content = String.format("我已经阅读并同意%s %s", userProtocolStr, privacyStr)
            //已阅读并同意《用户协议》《隐私政策》相关内容
            val spanString = SpannableString(content)
            // Grey is laid over the whole text first; setClickSpan then adds the link colour on
            // each title's range.
            spanString.setSpan(ForegroundColorSpan(Color.parseColor("#FF8c8c8c")), 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            //点击用户协议
            setClickSpan(spanString, content, userProtocolStr, UriProvider.getRecommendHelpUrl(), context, Color.parseColor("#FF519BFF"))
            //点击隐私政策
            setClickSpan(spanString, content, privacyStr, UriProvider.getPrivacy(), context, Color.parseColor("#FF519BFF"))
            return spanString
        }

        private fun setClickSpan(stringBuilder: SpannableString,
                                 content: String,
                                 span: String,
                                 url: String?,
                                 context: Context,
                                 color: Int) {
            // Both callers pass a title taken from content, so the first match is the title's real
            // start and never -1.
            val index = content.indexOf(span)
            stringBuilder.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    // This override leaves out the default link colour and underline, so the text
                    // colour comes only from the ForegroundColorSpan added below.
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    // A null or empty URL from UriProvider makes the link do nothing.
                    if (!TextUtils.isEmpty(url)) {
                        CommonWebViewActivity.start(context, url)
                    }
                }
            }, index, index + span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            stringBuilder.setSpan(ForegroundColorSpan(color), index, index + span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun init() {
        // Without LinkMovementMethod the ClickableSpans get no taps; the transparent highlight
        // stops a coloured block flashing on the tapped link.
        mBinding.tip.text = buildUserAgreementTipSpanString(context)
        //去除点击背景色
        mBinding.tip.highlightColor = Color.TRANSPARENT
        //设置文字可点
        mBinding.tip.movementMethod = LinkMovementMethod.getInstance()
        //取消
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        //同意
        mBinding.tvOk.setOnClickListener {
            // isTvOk is cleared before dismiss() so the dismiss listener sees the agree and skips
            // its cancel report.
            cb.isChecked = true
            isTvOk = false
            dismiss()
            if (moduleName != null && pageName != null && eventName != null) {
                if (eventName == "OneClick_login") {
                    // Same rename as the dismiss listener applies, so agree and cancel report the
                    // same trigger_mode.
                    eventName = "OneClick"
                }
                UploadPointUtils.uploadClick(moduleName, "protocol_window", "button", Pair.create("trigger_mode", eventName), Pair.create("button_type", "agree_button"))
            }
        }
    }
}

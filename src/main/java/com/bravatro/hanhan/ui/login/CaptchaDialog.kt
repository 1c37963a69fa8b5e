/*
 * Shows a captcha dialog hosting the SDK's web view and reports the outcome through two callbacks.
 * onCreate sets the layout on a transparent window and wires the close icon to onCancel.
 * addCaptchaIn then builds the web view, initializes it with an option set, and inserts it once
 * the container has been laid out. A passing result hands its rid to onPassed and dismisses the
 * dialog, while other events are only logged.
 */
package com.bravatro.hanhan.ui.login

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.tordarel.log.L
import com.tordarel.utils.BasicConfig
import com.ishumei.sdk.captcha.SimpleResultListener
import com.ishumei.sdk.captcha.SmCaptchaWebView
import com.bravatro.hanhan.R

import org.json.JSONObject

/**
 * 立体验证码验证弹窗
 */
class CaptchaDialog @JvmOverloads constructor(
    context: Context,
    private val onPassed: (String) -> Unit,
    private val onCancel: (() -> Unit)? = null
) : AlertDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dlg_captcha)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside touches are blocked, so the close icon and a passed captcha are
        // the only paths here that dismiss the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        findViewById<View>(R.id.iv_close)?.setOnClickListener {
            onCancel?.invoke()
            dismiss()
        }

        // If the layout has no such container, no captcha is added and only the close icon works.
        findViewById<ViewGroup>(R.id.box_captcha_container)?.let {
            addCaptchaIn(it)
        }
    }


    private fun addCaptchaIn(root: ViewGroup) {
        val resultListener = object : SimpleResultListener() {
            override fun onInitWithContent(resultContent: JSONObject) {
                super.onInitWithContent(resultContent)
                log("onInitWithContent: " + resultContent.optString("captchaUuid"))
            }

            override fun onReadyWithContent(resultContent: JSONObject) {
                super.onReadyWithContent(resultContent)
                log("onReadyWithContent: " + resultContent.optString("captchaUuid"))
            }

            override fun onSuccessWithContent(resultContent: JSONObject) {
                super.onSuccessWithContent(resultContent)
                // A success event with pass false leaves the dialog open; only pass true calls
                // onPassed with the rid and then dismisses.
                if (resultContent.optBoolean("pass")) {
                    val rid = resultContent.optString("rid")
                    onPassed(rid)
                    dismiss()
                }
                log(
                    "onSuccessWithContent: " +
                            "${resultContent.optString("captchaUuid")}, " +
                            "${resultContent.optBoolean("pass")}, " +
                            resultContent.optString("rid")
                )
            }

            override fun onErrorWithContent(resultContent: JSONObject) {
                super.onErrorWithContent(resultContent)
                log(
                    "onErrorWithContent: " +
                            "${resultContent.optString("captchaUuid")}, ${resultContent.optInt("code")}"
                )
            }

            override fun onCloseWithContent(resultContent: JSONObject) {
                super.onCloseWithContent(resultContent)
                log("onCloseWithContent: " + resultContent.optString("captchaUuid"))
            }
        }

        val smCaptchaWebView = SmCaptchaWebView(root.context)
        val option = SmCaptchaWebView.SmOption()
        option.organization = "YOUR_ORGANIZATION_ID"
        option.appId = "default"
        option.channel = BasicConfig.getChannel()
        // initWithOption returns a status code, and a failure is only logged; the web view is
        // still added to the container below.
        val result = smCaptchaWebView.initWithOption(option, resultListener)

        if (SmCaptchaWebView.SMCAPTCHA_SUCCESS != result) {
            log("init failed:$result")
        }

        // Posting waits until after layout so root.width is measured. The height is the width
        // divided by 1.5, so 900 px wide gives 600 px tall. Any existing children of the container
        // are replaced.
        root.post {
            val w = root.width
            smCaptchaWebView.layoutParams = ViewGroup.LayoutParams(w, (w / 1.5f).toInt())
            root.removeAllViews()
            root.addView(smCaptchaWebView)
        }
    }

    private fun log(msg: String) {
        L.i("CaptchaLog", msg)
    }
}

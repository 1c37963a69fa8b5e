/*
 * Shows the help and feedback menu, where rows open help, feedback, app info, web pages or
 * customer service. The log row starts two upload branches at once: the NIM SDK zips its logs for
 * one upload, and the local log file from LogHelper is uploaded and then filed as feedback. Every
 * outcome of each branch calls hideProgress once, and a counter plus a shared failure flag close
 * the progress dialog with a single result toast only after both branches have reported.
 */
package com.bravatro.hanhan.ui.user

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.tordarel.log.L
import com.tordarel.log.LogHelper
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.TimeUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.misc.MiscService
import com.bravatro.hanhan.R
import com.bravatro.hanhan.UIHelper
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.home.activity.CustomerServiceActivity
import com.bravatro.hanhan.ui.setting.AppInfoActivity
import com.bravatro.hanhan.ui.setting.FeedbackActivity
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.file.FileModel
import com.bravatro.xchat_android_core.home.HomeModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_library.utils.ViewUtils

class AboutActivity : BaseActivity() {
    /**
     * Count of branches that have reported since the last click; reset to 0 when it reaches
     * ALL_LOG_COMPLETE_NUM.
     */
    private var mIsAllLogComplete = 0
    /**
     * Set by any failure in either branch and cleared after the toast, so one failed branch turns
     * the whole run into a failure message.
     */
    private var mHasLogFailed = false
    /**
     * Two, one per upload branch started by the log row.
     */
    private val ALL_LOG_COMPLETE_NUM = 2
    private val TAG = "AboutActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
initTitleBar("反馈帮助")
        findViewById<View>(R.id.tv_help).setOnClickListener {
            UIHelper.showHelp(this)
        }
        findViewById<View>(R.id.tv_chrge).setOnClickListener {
startActivity(Intent(this,FeedbackActivity::class.java))
        }
        findViewById<View>(R.id.tv_privacy).setOnClickListener {
            CommonWebViewActivity.start(this, UriProvider.getPrivacy())
        }
        findViewById<View>(R.id.tv_check).setOnClickListener {
            startActivity(Intent(this,AppInfoActivity::class.java))

        }
        findViewById<View>(R.id.tv_log).setOnClickListener {
            // Taps repeated within the 5000 window given to ViewUtils are refused before any
            // upload starts, which keeps a second run from adding its reports to the counter of a
            // run still in progress.
            if (ViewUtils.isFastDoubleClick(5000)) {
                SingleToastUtil.showToast("频率过快，请稍后再操作")
                return@setOnClickListener
            }
            dialogManager.showProgressDialog(this)
            NIMClient.getService(MiscService::class.java)
                    .zipLogs().setCallback(object : RequestCallback<String> {
                        @SuppressLint("CheckResult")
                        override fun onSuccess(path: String?) {
                            // The name is the uid, then erbanNo and nick when a cached user
                            // exists, then the time: uid 1001 with erbanNo 88 and nick Ann gives
                            // 1001_88_Ann_ followed by the yyyy_MM_dd_HH_mm_ss time and .zip.
                            var uploadFilename = AuthModel.get().currentUid.toString() + "_"
                            UserModel.get().cacheLoginUserInfo?.let {
                                uploadFilename += (it.erbanNo.toString() + "_" + it.nick + "_")
                            }
                            uploadFilename = uploadFilename + TimeUtils.getDateTimeString(System.currentTimeMillis(), "yyyy_MM_dd_HH_mm_ss") + ".zip"
                            FileModel.get().uploadFile(path
                                    , uploadFilename
                            )
                                    .compose(bindToLifecycle())
                                    .subscribe({
                                        hideProgress()
                                    }, {
                                        // An upload error still counts as this branch's report, so
                                        // hideProgress follows the failure mark.
                                        mHasLogFailed = true
                                        hideProgress()
                                    })
                        }

                        // Zip failures report through hideProgress too; otherwise the counter
                        // would never reach two and the dialog would stay open.
                        override fun onFailed(code: Int) {
                            mHasLogFailed = true
                            hideProgress()
                        }

                        override fun onException(exception: Throwable) {
                            mHasLogFailed = true
                            hideProgress()
                        }
                    })
            // The second branch starts right after the zip request without waiting for it; with no
            // log file, the else reports this branch as done at once.
            val log = LogHelper.getLog(0)
            if (log != null && log.exists()) {
                val nick = UserModel.get()?.cacheLoginUserInfo?.nick ?: ""
                var uploadFilename = AuthModel.get().currentUid.toString() + "_"
                uploadFilename = uploadFilename + nick + "_" + TimeUtils.getCurrentTimeStrDefault() + "_"
                uploadFilename = "${uploadFilename}${log.name}"
                L.i(TAG, "xlog upload $uploadFilename")
                FileModel.get().uploadFile(log.absolutePath
                        , uploadFilename
                )
                        .compose(bindToLifecycle())
                        .subscribe({
                            // The upload result goes on to commitFeedback, and this branch reports
                            // only when that call ends.
                            uploadLog(it)
                        }, {
                            mHasLogFailed = true
                            hideProgress()
                        })
            } else hideProgress()
        }
        findViewById<View>(R.id.tv_xieyi).setOnClickListener {
            CommonWebViewActivity.start(this, UriProvider.getRecommendHelpUrl())
        }
        findViewById<View>(R.id.tv_privacy).setOnClickListener {
            CommonWebViewActivity.start(this, UriProvider.getPrivacy())
        }
        findViewById<View>(R.id.tv_rule).setOnClickListener {
            CommonWebViewActivity.start(this, UriProvider.getCommunity())
        }
        findViewById<View>(R.id.tv_link_cs).setOnClickListener {
            CustomerServiceActivity.start(this)
        }
    }

    private fun uploadLog(path: String) {
        // The callback gets a result and an error; a non-null error marks the run failed, and
        // either way this branch reports once.
        HomeModel.get().commitFeedback(path, "android-主动上传日志").compose(bindToLifecycle()).subscribe { t1, t2 ->
            if (t2 != null) mHasLogFailed = true
            hideProgress()
        }
    }

    // Called once per finished upload; the dialog closes after both log uploads are done.
    internal fun hideProgress() {
        // Example: the NIM branch fails first, so the count goes to 1 with the flag set; the log
        // branch then succeeds and the count reaches 2, closing the dialog with the failure toast
        // and resetting both fields.
        this.mIsAllLogComplete++
        if (this.mIsAllLogComplete == this.ALL_LOG_COMPLETE_NUM) {
            this.mIsAllLogComplete = 0
            this.dialogManager.hideProgressDialog()
            this.toast(if (this.mHasLogFailed) "上传失败" else "上传成功")
            this.mHasLogFailed = false
        }
    }
}

/*
 * Handles the help and feedback screen: each row click opens another screen, and the upload-log
 * row sends two logs, the NIM SDK's zipped logs and the local client log file. These two uploads
 * run as separate async chains, and each chain calls hideProgress exactly once when it ends. When
 * a counter reaches ALL_LOG_COMPLETE_NUM, the dialog closes and a single success or failure toast
 * appears. Any failure from either chain is carried in mHasLogFailed. The client-log chain also
 * submits the uploaded result as feedback before it counts as finished.
 */
package com.bravatro.hanhan.ui.setting

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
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
import com.bravatro.hanhan.base.BaseViewModel
import com.bravatro.hanhan.base.BaseVmActivity
import com.bravatro.hanhan.databinding.ActivityHelpBinding
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.file.FileModel
import com.bravatro.xchat_android_core.home.HomeModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ViewUtils

/**
 * <p> 帮助设置页面 </p>
 *
 */
@ActLayoutRes(R.layout.activity_help)
class HelpActivity : BaseVmActivity<ActivityHelpBinding, BaseViewModel>() {

    /**
     * Counts finished upload chains; it goes back to 0 once it reaches ALL_LOG_COMPLETE_NUM.
     */
    private var mIsAllLogComplete = 0
    /**
     * Set by any failing step of either chain, and read and cleared only when both chains have
     * finished.
     */
    private var mHasLogFailed = false
    private val ALL_LOG_COMPLETE_NUM = 2
    private val TAG = "HelpActivity"

    override fun creatModel(): BaseViewModel = BaseViewModel()

    override fun init() {
        initTitleBar("反馈帮助")
    }

    override fun onClick(v: View?) {
        val viewId = v?.id
        when (viewId) {
            mBinding.rlyAppDiagnosis.id -> {
                startActivity(Intent(this, AppInfoActivity::class.java))
            }
            mBinding.rlyFeedBack.id -> {
                startActivity(Intent(this, FeedbackActivity::class.java))
            }
            mBinding.rlyContactUs.id -> {
                UIHelper.openContactUs(this)
            }
            mBinding.rlyHelp.id -> {
                UIHelper.showHelp(this)
            }
            mBinding.rlyCommunityNorms.id -> {
                CommonWebViewActivity.start(this, UriProvider.getCommunity())
            }
            mBinding.rlyUploadLog.id -> {
                // A second tap within 5000 ms returns before the dialog opens, so no chains start
                // and the counter stays as it was.
                if (ViewUtils.isFastDoubleClick(5000)) {
                    SingleToastUtil.showToast("频率过快，请稍后再操作")
                    return
                }
                // The dialog stays open until hideProgress has been called twice, once per chain.
                getDialogManager().showProgressDialog(this)
                // 上传云信日志
                NIMClient.getService(MiscService::class.java).zipLogs().setCallback(object:
                    RequestCallback<String?> {
                    @SuppressLint("CheckResult")
                    override fun onSuccess(param: String?) {
                        // Example: uid 1001 with cached erbanNo 2002 and nick Amy gives
                        // "1001_2002_Amy_<timestamp>.zip"; with no cached user info it gives
                        // "1001_<timestamp>.zip".
                        var fileName = AuthModel.get().currentUid.toString() + "_"
                        UserModel.get().getCacheLoginUserInfo()?.let {
                            fileName += it.erbanNo.toString() + "_" + it.nick + "_"
                        }
                        fileName += TimeUtils.getDateTimeString(
                            System.currentTimeMillis(),
                            "yyyy_MM_dd_HH_mm_ss"
                        ) + ".zip"
                        // The string returned by zipLogs is passed as the file to upload, in the
                        // same way absolutePath is passed below; both the success and error
                        // branches count this chain once.
                        FileModel.get().uploadFile(param, fileName)
                            .compose(bindToLifecycle())
                            .subscribe({
                                hideProgress()
                            }, {
                                mHasLogFailed = true
                                hideProgress()
                            })
                    }

                    // SDK failures still count toward completion, so the dialog cannot hang
                    // waiting for this chain.
                    override fun onFailed(code: Int) {
                        mHasLogFailed = true
                        hideProgress()
                    }

                    override fun onException(exception: Throwable) {
                        mHasLogFailed = true
                        hideProgress()
                    }
                })

                // 上传客户端日志
                val log = LogHelper.getLog(0)
                if (log != null && log.exists()) {
                    val sb = StringBuilder()
                    sb.apply {
                        append(AuthModel.get().currentUid.toString())
                        append("_")
                        append(UserModel.get()?.getCacheLoginUserInfo()?.nick ?: "")
                        append("_")
                        append(TimeUtils.getCurrentTimeStrDefault())
                        append("_")
                        append(log.name)
                    }

                    val name = sb.toString()
                    L.i(TAG, "xlog upload $name")
                    FileModel.get().uploadFile(log.absolutePath, name)
                        .compose(bindToLifecycle())
                        .subscribe({
                            // The value emitted by the upload is passed on as the url for
                            // feedback, so this chain counts only after commitFeedback has
                            // answered.
                            uploadLog(it)
                        }, {
                            mHasLogFailed = true
                            hideProgress()
                        })
                } else {
                    // With no log file, this chain counts as done straight away so the counter can
                    // still reach 2.
                    hideProgress()
                }
            }
        }
    }

    /**
     * 给后台上传日志记录
     */
    private fun uploadLog(url: String?) {
        // Submits the url with a fixed label; both success and error end in a single hideProgress
        // call.
        HomeModel.get().commitFeedback(url, "android-主动上传日志")
            .compose(bindToLifecycle())
            .subscribe { s: String?, throwable: Throwable? ->
                if (throwable != null) mHasLogFailed = true
                hideProgress()
            }
    }

    private fun hideProgress() {
        // Trace: the first call takes the counter from 0 to 1 and does nothing more; the second
        // takes it from 1 to 2, closes the dialog and shows the toast.
        mIsAllLogComplete++
        if (mIsAllLogComplete == ALL_LOG_COMPLETE_NUM) {
            // Resetting the counter and, below, the failure flag lets the next upload start clean.
            mIsAllLogComplete = 0
            getDialogManager().hideProgressDialog()
            toast(if (mHasLogFailed) "上传失败" else "上传成功")
            mHasLogFailed = false
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, HelpActivity::class.java))
        }
    }

}

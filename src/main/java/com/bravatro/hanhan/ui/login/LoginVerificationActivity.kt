/*
 * Offers two ways to verify a login: an SMS code or a face check. The SMS button requests a code
 * (skipped in debug builds), then hands the phone number to InputCodeActivity and closes. The face
 * button gets a certifyId for the uid and runs ZIMFacade.verify. On success, ZIMCallbackImpl
 * confirms the result with the server and calls passwordLogin with the account and pwd given to
 * start. Login outcomes arrive as EventBus events, registered in onCreate and unregistered in
 * onDestroy, and lead to the splash screen, account selection or closing.
 */
package com.bravatro.hanhan.ui.login

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.view.WindowManager
import com.aliyun.aliyunface.api.ZIMCallback
import com.aliyun.aliyunface.api.ZIMFacade
import com.aliyun.aliyunface.api.ZIMFacadeBuilder
import com.aliyun.aliyunface.api.ZIMResponse
import com.tordarel.toast.SingleToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.readystatesoftware.systembartint.SystemBarTintManager
import com.bravatro.hanhan.MainActivity
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.other.activity.SplashActivity
import com.bravatro.hanhan.user.activity.AccountSelectActivity
import com.bravatro.xchat_android_core.Env
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.auth.event.AccountSelectEvent
import com.bravatro.xchat_android_core.code.CodeModel
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.net.ServerException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginVerificationActivity : BaseActivity() {

    companion object {
        private const val KEY_PHONE = "phone"
        private const val KEY_UID = "uid"
        private const val KEY_PWD = "pwd"
        private const val KEY_ACCOUNT = "account"

        @JvmStatic
        fun start(context: Context, uid: Long, phone: String, account: String, pwd: String) {
            val starter = Intent(context, LoginVerificationActivity::class.java)
                    .putExtra(KEY_PHONE, phone)
                    .putExtra(KEY_UID, uid)
                    .putExtra(KEY_ACCOUNT, account).putExtra(KEY_PWD, pwd)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_verification)
        initTitleBar()
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).navigationBarDarkIcon(true).transparentNavigationBar().init()

        // Missing extras become an empty string or 0 rather than null, so the click handlers below
        // always pass non-null values on.
        val phone = intent.getStringExtra(KEY_PHONE) ?: ""
        val uid = intent.getLongExtra(KEY_UID, 0)
        val account = intent.getStringExtra(KEY_ACCOUNT) ?: ""
        val pwd = intent.getStringExtra(KEY_PWD) ?: ""
        findViewById<View>(R.id.tv_sms).setOnClickListener {
            dialogManager.showProgressDialog(this, "获取验证码中...")
            // In debug builds no code is requested from the server; the flow goes straight to code
            // entry.
            if (Env.isDebug()) {
                startInputCode(phone)
            } else {
                // On failure, doOnError dismisses the progress dialog and shows a network tip; on
                // success, startInputCode dismisses it instead.
                CodeModel.get().sendCode(phone, 1)
                        .compose(bindToDestroy())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError { dialogManager.dismissDialog(); it?.let { throwable -> ErrorTipUtils.showNetErrorTip(throwable) } }
                        .subscribe {
                            startInputCode(phone)
                        }

            }

        }

        findViewById<View>(R.id.tv_face).setOnClickListener {
            dialogManager.showProgressDialog(this, "正在准备实人认证")
            // The device meta info and the uid are sent to get a result whose certifyId drives the
            // face check below.
            val metaInfos = ZIMFacade.getMetaInfos(applicationContext)
            PayModel.get().getZIMFacadeCertifyIdV3(uid, metaInfos)
                    .compose(bindToDestroy())
                    .subscribe { result, throwable ->
                        dialogManager.dismissDialog()
                        if (throwable != null) {
                            ErrorTipUtils.showNetErrorTip(throwable)
                        } else {
                            val certifyId: String = result.getString("certifyId")
                            // Uses MainActivity.instance as the face SDK context, falling back to
                            // the application context when it is null.
                            val zimContext: Context = MainActivity.instance ?: applicationContext
                            val zimFacade = ZIMFacadeBuilder.create(zimContext)
                            // The callback holds this activity only weakly, so a result that
                            // arrives after the activity is gone starts no server check.
                            zimFacade.verify(certifyId, true, ZIMCallbackImpl(this, uid, account, pwd, certifyId)) // 开始认证
                        }
                    }
        }
        // 移动sdk初始化
        ZIMFacade.install(applicationContext)
        // Pairs with the unregister in onDestroy; without it the two @Subscribe handlers never
        // receive login results.
        EventBus.getDefault().register(this)
    }

    /**
     * Used by both the debug path and the network path; finishing here removes this screen, so
     * going back from InputCodeActivity does not return to it.
     */
    private fun startInputCode(phone: String) {
        uploadClickEvent("getCaptchaCode", "VerificationCode_login", Pair.create("type", "successfully_acquired"))
        dialogManager.dismissDialog()
        InputCodeActivity.start(this, phone)
        finish()
    }

    /**
     * Receives the face-check result and keeps the login inputs needed to finish logging in once
     * the server confirms the check.
     */
    class ZIMCallbackImpl(loginVerificationActivity: LoginVerificationActivity, val uid: Long, val account: String, val pwd: String, val certifyId: String) : ZIMCallback {

        val activity: WeakReference<LoginVerificationActivity>

        init {
            activity = WeakReference(loginVerificationActivity)
        }

        override fun response(response: ZIMResponse?): Boolean {
            // Only response code 1000 leads to the server check; any other code, or a null
            // response, shows the same toast as a failed server check.
            if (response != null && response.code == 1000) {
                // If the activity has already been collected, the result is dropped; the method
                // returns true in every case.
                var vc = activity.get() ?: return true
                vc.dialogManager.showProgressDialog(vc)
                // retry(3) re-subscribes on error, so the server check runs up to four times
                // before the failure toast appears.
                PayModel.get()
                        .checkAliFaceResult(uid, certifyId, 9)
                        .compose(vc.bindToDestroy())
                        .retry(3)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { _, throwable ->
                            if (throwable == null) {
                                // Continues as a password login without a captcha; the progress
                                // dialog stays open until passwordLogin's subscriber or an event
                                // handler dismisses it.
                                vc.passwordLogin(account, pwd, null, null)
                            } else {
                                vc.dialogManager.dismissDialog()
                                SingleToastUtil.showToast("请确认是本人后再次尝试或采用短信验证")
                            }
                        }
            } else {
                SingleToastUtil.showToast("请确认是本人后再次尝试或采用短信验证")
            }
            return true
        }
    }

    /**
     * Makes the status bar translucent on KitKat and later, and tints both system bars fully
     * transparent.
     */
    override fun setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        val tintManager = SystemBarTintManager(this)
        tintManager.setStatusBarTintEnabled(true)
        tintManager.setNavigationBarTintEnabled(true)
        tintManager.setTintColor(Color.parseColor("#00000000"))
    }

    override fun needSteepStateBar(): Boolean {
        return false
    }

    override fun initTitleBar() {
        mTitleBar = findViewById(R.id.title_bar)
        mTitleBar.setCommonBackgroundColor(0)
        mTitleBar.setDividerColor(0)
        mTitleBar.setLeftImageResource(R.drawable.arrow_left_white)
        // The back arrow opens LoginActivity explicitly and closes this screen.
        mTitleBar.setLeftClickListener { LoginActivity.start(this@LoginVerificationActivity);finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs when user info arrives after login. It opens SplashActivity only when the cached user
     * has a nickname and this is the first open, and it finishes this activity in every case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCurrentUserInfoComplete(info: UserInfo) {
        dialogManager.dismissDialog()
        val userInfo = UserModel.get().getCacheLoginUserInfo()
        if (userInfo != null && !TextUtils.isEmpty(userInfo.nick) && AuthModel.get().isFirstOpen()) {
            SplashActivity.star(this, true)
        }
        this.finish()
    }

    /**
     * Opens the account picker when login needs an account chosen; this activity stays open
     * underneath.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountSelectEvent(event: AccountSelectEvent) {
        dialogManager.dismissDialog()
        AccountSelectActivity.start(this)
    }

    /**
     * Logs in with account and pwd. A ServerException with code 9001 opens CaptchaDialog, and the
     * entered code re-runs this method with that captcha and the server's message. This can repeat
     * for as long as 9001 comes back; any other error shows a network tip.
     */
    @SuppressLint("CheckResult")
    fun passwordLogin(account: String, pwd: String, captchaCode: String?, message: String?) {
        AuthModel.get().login(account, pwd, "token", captchaCode, message)
                .compose(bindToDestroy())
                .doOnError(Consumer<Throwable> { throwable ->
                    if (throwable is ServerException && throwable.code == 9001) {
                        CaptchaDialog(context, { s: String -> passwordLogin(account, pwd, s, throwable.message) }).show()
                    } else {
                        ErrorTipUtils.showNetErrorTip(throwable)
                    }
                })
                .subscribe { authInfo, throwable -> dialogManager.dismissDialog() }
    }

    /**
     * Back presses are consumed without calling super, so the system back key does not close this
     * screen; only the title bar arrow leaves.
     */
    override fun onBackPressed() {
       
    }
}

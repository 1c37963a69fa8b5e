/*
 * Lets the user bind an extra account, either by phone number plus SMS code or by account name
 * plus password. Taps go through onClick: the switch toggles between the two modes, the code
 * button checks the number, starts a countdown and requests an SMS code, and the confirm button
 * checks the input and asks the view model whether the account is certified. A
 * CertificationResultEvent arriving over EventBus decides the next step, and status 2 leads to
 * addAccountMember, which posts AccountAddEvent and closes the screen. The credential fields and
 * loginType are captured at confirm time and reused there, so that event has to follow a confirm
 * tap.
 */
package com.bravatro.hanhan.user.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.tordarel.log.L
import com.trello.rxlifecycle3.android.ActivityEvent
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseVmActivity
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.databinding.ActivityAccountAddBinding
import com.bravatro.hanhan.ui.login.CodeDownTimer
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.hanhan.user.event.AccountAddEvent
import com.bravatro.hanhan.user.viewmodel.AccountVm
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.certification.event.CertificationResultEvent
import com.bravatro.xchat_android_core.code.CodeModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import java.text.NumberFormat

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@ActLayoutRes(R.layout.activity_account_add)
class AccountAddActivity: BaseVmActivity<ActivityAccountAddBinding, AccountVm>() {

    companion object

    /**
     * Filled from the inputs when a button is tapped, then read again by addAccountMember.
     */
    private var phoneNumber: String? = null
    private var smsCode: String? = null
    private var passWord: String? = null

    /**
     * Also picks the second argument sent to isCertified and addAccountMember.
     */
    private var loginType = 1//1:验证码登录 2:密码登录
    /**
     * Holds the latest countdown started by the code button, so onDestroy can cancel it.
     */
    private var timer: CodeDownTimer? = null

    /**
     * Returns the AccountVm from VmProviders for this activity; the calls below reach it through
     * viewModel.
     */
    override fun creatModel(): AccountVm {
        return VmProviders.of(this).get(AccountVm::class.java)
    }

    override fun init() {
        // Needed for handleCertificationResultEvent to be called; onDestroy unregisters it.
        EventBus.getDefault().register(this)

        initTitleBar("增加账号")
        setListener()
    }

    fun setListener() {
        // One watcher is shared by the phone and code fields, so an edit to either one re-checks
        // both.
        val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                // Both fields are read, not just the edited one, so the button is enabled
                // whichever field is filled last.
                if (mBinding.etPhone.text.isNotEmpty() && mBinding.etSmsCode.text.isNotEmpty()) {
                    mBinding.btnBinderTrue.isEnabled = true
                }
            }
        }
        mBinding.etPhone.addTextChangedListener(textWatcher)
        mBinding.etSmsCode.addTextChangedListener(textWatcher)
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches none of the branches below.
        val vId = v?.id
        val switchId = mBinding.tvSwitchLogin.id
        val codeId = mBinding.btnGetCode.id
        val btnId = mBinding.btnBinderTrue.id

        if (vId == switchId) {
            // Mode 1 to 2 hides the code row, shows the password field and relabels the switch as
            // phone login; the else branch reverses each change.
            if (loginType == 1) {
                loginType = 2
                mBinding.etPhone.hint = "请输入要绑定的账号"
                mBinding.codeLayout.visibility = View.GONE
                mBinding.etPassword.visibility = View.VISIBLE
                mBinding.tvSwitchLogin.text = "手机号登陆"
            } else {
                loginType = 1
                mBinding.etPhone.hint = "请输入要绑定的账号手机"
                mBinding.codeLayout.visibility = View.VISIBLE
                mBinding.etPassword.visibility = View.GONE
                mBinding.tvSwitchLogin.text = "密码登陆"
            }
        } else if (vId == codeId) {
            //发送短信
            phoneNumber = mBinding.etPhone.text.toString().trim()
            // Text that does not start with a digit makes parse throw; the catch turns that into
            // null so the check below rejects it, for example "abc".
            val formatPhone: Number? = try {
                NumberFormat.getIntegerInstance().parse(phoneNumber)
            } catch (e: Exception) {
                L.e("add account", e.message, e)
                null
            }
            // Rejects unparsable input, a value of 0 such as "0", and any length other than 11.
            if (formatPhone == null || formatPhone.toInt() == 0 || phoneNumber?.length != 11) {
                toast("请输入正确的手机号")
                return
            }
            //计时时间60s
            timer = CodeDownTimer(mBinding.btnGetCode, 60000, 1000)
            // Started only after the number passes, and before the request, so the button counts
            // down whether or not the send succeeds.
            timer!!.start()
            // bindUntilEvent(DESTROY) stops results reaching the toasts once the activity is
            // destroyed.
            CodeModel.get()
                    .sendCode(phoneNumber, 22)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(object : SingleObserver<String>{
                        override fun onSubscribe(d: Disposable) {}

                        override fun onSuccess(t: String) {
                            toast(t)
                        }

                        override fun onError(e: Throwable) {
                            toast(e.message)
                        }

                    })
        } else if (vId == btnId) {
            // In password mode the same field holds an account name rather than a phone number.
            phoneNumber = mBinding.etPhone.text.toString().trim()
            //是否短信验证码登录
            if (loginType == 1) {

                smsCode = mBinding.etSmsCode.text.toString().trim()
                if (TextUtils.isEmpty(phoneNumber)) {
                    toast("请输入手机号")
                    return
                }
                // The same parse as the code button, but split into separate checks so an empty
                // field gets its own prompt.
                val formatPhone: Number? = try {
                    NumberFormat.getIntegerInstance().parse(phoneNumber)
                } catch (e: Exception) {
                    L.e("add account", e.message, e)
                    null
                }
                if (formatPhone == null || formatPhone.toInt() == 0) {
                    toast("请输入正确的手机号")
                    return
                }
                if (phoneNumber?.length != 11) {
                    toast("请输入正确的手机号")
                    return
                }
                if (TextUtils.isEmpty(smsCode)) {
                    toast("请输入验证码")
                    return
                }
            } else {//密码登录
                // Password mode checks only that both values are non-empty, with no number format
                // check.
                passWord = mBinding.etPassword.text.toString().trim()
                if (TextUtils.isEmpty(phoneNumber)) {
                    toast("请输入账号")
                    return
                }
                if (TextUtils.isEmpty(passWord)) {
                    toast("请输入密码")
                    return
                }
            }

            // The !! assertions rely on the early returns above, because TextUtils.isEmpty also
            // returns true for null.
            viewModel.isCertified(phoneNumber!!, if (loginType == 1) smsCode!! else DESAndBase64(passWord!!))
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .doOnSuccess {
                        // Only a certified result opens the web page; an uncertified one does
                        // nothing here.
                        if (it != null && it.isCertified) {
                            CommonWebViewActivity.start(this, UriProvider.getMengshengRealNamePage())
                        }
                    }.doOnError {
                        it?.let {
                            // Shows the error message with confirm and cancel buttons, and neither
                            // button does anything beyond the default.
                            dialogManager.showGlobalOkCancelDialog(it.message, "确认", "取消", false, false, object : DialogManager.OkCancelDialogListener {
                                override fun onCancel() {
                                    super.onCancel()
                                }

                                override fun onOk() {

                                }

                            })
                        }
                    }
                    .subscribe()

        }
    }

    /**
     * Runs on the main thread, so it can show dialogs directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleCertificationResultEvent(event: CertificationResultEvent) {
        when (event.status) {
            // Status 1 reports that face recognition failed, status 2 goes on to bind, and any
            // other status is ignored.
            1 -> {
                dialogManager.showGlobalOkCancelDialog(
                        "绑定失败，人脸识别未通过",
                        "确认",
                        "取消",
                        false,
                        false,
                        object : DialogManager.OkCancelDialogListener {
                            override fun onCancel() {
                                super.onCancel()
                            }

                            override fun onOk() {
                            }
                        })
            }
            2 -> {
                addAccountMember()
            }
        }
    }

    /**
     * Sends the phone number and code, or the DESAndBase64 password, kept from the last confirm
     * tap.
     */
    fun  addAccountMember() {
        viewModel.addAccountMember(phoneNumber!!, if (loginType == 1) smsCode!! else DESAndBase64(passWord!!))
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .doOnSuccess {
                        dialogManager.dismissDialog()
                        // Other subscribers receive the new account result before this screen
                        // closes.
                        EventBus.getDefault().post(AccountAddEvent(it))
                        finish()
                    }
                    .doOnError {
                        it?.let {
                            dialogManager.showGlobalOkCancelDialog(it.message, "确认", "取消", false, false, object : DialogManager.OkCancelDialogListener {
                                override fun onCancel() {
                                    super.onCancel()
                                }

                                override fun onOk() {

                                }

                            })
                        }
                    }
                    .subscribe()
        // Shown right after subscribing and dismissed in doOnSuccess.
        dialogManager.showProgressDialog(this, "正在绑定账号")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in init and stops any running countdown.
        EventBus.getDefault().unregister(this)
        timer?.cancel()
        timer = null
    }
}

/*
 * Settings screen for account and security: it shows the logged-in user's third-party login,
 * phone, Alipay, WeChat and password states, and sends taps to the matching binding, verification
 * or password screens. init fills the rows from the cached login user and a withdraw-info request,
 * then listens on RxBus for phone changes. Tapping the WeChat row either binds directly or, when
 * already bound, runs a face check before rebinding. A user who is not yet certified is sent to a
 * real-name web page first, and onResume uses two flags to pick the binding back up after
 * returning.
 */
package com.bravatro.hanhan.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat

import com.alibaba.fastjson.JSONObject
import com.aliyun.aliyunface.api.ZIMFacade
import com.aliyun.aliyunface.api.ZIMFacadeBuilder
import com.aliyun.aliyunface.api.ZIMResponse
import com.bravatro.hanhan.MainActivity
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseViewModel
import com.bravatro.hanhan.base.BaseVmActivity
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.databinding.ActivityAccountSafeBinding
import com.bravatro.hanhan.ui.login.BinderPhoneActivity
import com.bravatro.hanhan.ui.setting.event.VerifyPhoneEvent
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.hanhan.ui.withdraw.BinderAlipayActivity
import com.bravatro.xchat_android_core.utils.net.ErrorConsumer
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.WechatInfo
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.withdraw.WithdrawModel
import com.bravatro.xchat_android_core.withdraw.bean.WithdrawInfo
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

@ActLayoutRes(R.layout.activity_account_safe)
class AccountAndSafeActivity : BaseVmActivity<ActivityAccountSafeBinding, BaseViewModel>() {
    /**
     * Set to true only by the dialog OK handlers that open the real-name page. onResume reads it
     * once and clears it, so the resumed binding can run only on the first return from that page.
     */
    private var goToRealNameCertified: Boolean = false // 是否是去实名认证
    /**
     * Passed by onResume as bindWechat's changeBind argument: true when the real-name page was
     * opened from the rebind dialog, false when opened from the first-bind dialog.
     */
    private var resumeToChangeWechat: Boolean = false // 回到activity是否保持替换绑微信
    /**
     * Latest result of init's withdraw-info request. It stays null until that request delivers,
     * and while null the Alipay screen opens with no extras.
     */
    private var withdrawInfoS: WithdrawInfo? = null
    override fun creatModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun init() {
        initTitleBar("账号与安全")
        // Installs the face SDK on the application context, so that ZIMFacade.getMetaInfos in
        // changeBindWechat can run later.
        ZIMFacade.install(applicationContext)
        val uInfo = UserModel.get().cacheLoginUserInfo
        // Without a cached user no row can be filled, so the screen closes before touching any
        // view.
        if (uInfo == null) {
            finish()
            return
        }

        // Third-party info with a non-empty user name takes precedence. Otherwise bindType 1 shows
        // WeChat, 2 shows QQ, and any other value hides the whole row.
        if (AuthModel.get().thirdUserInfo != null && !TextUtils.isEmpty(AuthModel.get().thirdUserInfo.userName)) {
            mBinding.tvThird.text = AuthModel.get().thirdUserInfo.platform
            mBinding.tvWx.text = AuthModel.get().thirdUserInfo.userName
        } else {
            when (uInfo.bindType) {
                1 -> {
                    mBinding.tvThird.text = "微信"
                    mBinding.tvWx.text = "已绑定"
                }
                2 -> {
                    mBinding.tvThird.text = "QQ"
                    mBinding.tvWx.text = "已绑定"
                }
                else -> mBinding.rlThird.visibility = View.GONE
            }
        }
        // The phone number is written only when one is bound; otherwise the layout's default text
        // stays.
        if (uInfo.isBindPhone) mBinding.tvPhone.text = uInfo.phone
        WithdrawModel.get().getWithdrawUserInfo(AuthModel.get().currentUid).compose<WithdrawInfo>(bindToLifecycle())
            .subscribe(Consumer<WithdrawInfo> { withdrawInfo: WithdrawInfo? ->
                if (withdrawInfo == null) return@Consumer
                withdrawInfoS = withdrawInfo
                // A literal "null" string is treated the same as an empty account and shown as
                // unbound.
                if (TextUtils.isEmpty(withdrawInfo.alipayAccount) || withdrawInfo.alipayAccount == "null") {
                    mBinding.tvAlipay.text = "未绑定"
                } else {
                    try {
                        // Masks every character of the account name after the first. For example,
                        // "ABC" has length 3, so two stars are built and replace(1, 3, "**") gives
                        // "A**", shown as "account(A**)". A one-character name is left as is.
                        val sb = StringBuffer(withdrawInfo.alipayAccountName)
                        if (withdrawInfo.alipayAccountName.length > 1) {
                            val replace = StringBuffer()
                            for (i in 0 until (withdrawInfo.alipayAccountName.length - 1)) {
                                replace.append("*")
                            }
                            sb.replace(1, withdrawInfo.alipayAccountName.length, replace.toString())
                        }
                        mBinding.tvAlipay.text = withdrawInfo.alipayAccount + "(" + sb + ")"
                    } catch (ignore: Exception) {
                        mBinding.tvAlipay.text = withdrawInfo.alipayAccount
                            .toString() + "(" + withdrawInfo.alipayAccountName + ")"
                    }
                }
            })
        // The row's selected state mirrors the binding, and onClick reads isSelected to choose
        // between rebinding and first binding.
        showIsBindWeChatUI(uInfo.isBindWx)
        // 校验手机号
        RxBus.get().toFlowable(VerifyPhoneEvent::class.java).compose<VerifyPhoneEvent>(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<VerifyPhoneEvent> { phoneEvent ->
                    val cacheLoginUserInfo = UserModel.get().cacheLoginUserInfo
                    // Writes the verified phone into the cached user and saves it back, so later
                    // reads of cacheLoginUserInfo see the new number. If the cache is null, the
                    // text is set to null and null is saved.
                    val uInfo = cacheLoginUserInfo
                    uInfo?.phone = phoneEvent.phone
                    mBinding.tvPhone.text = (uInfo?.phone)
                    UserModel.get().saveCacheLoginUserInfo(uInfo)
                })
    }

    /**
     * Also called after a successful bind, so the row text and selected state change together.
     */
    private fun showIsBindWeChatUI(isBindWx: Boolean) {
        if (isBindWx) {
            mBinding.tvWechat.text = "已绑定"
            mBinding.rlWechatBinder.isSelected = true
        } else {
            mBinding.tvWechat.text = "未绑定(仅用于公众号充值认证)"
            mBinding.rlWechatBinder.isSelected = false
        }
    }

    /**
     * Re-reads the cached user on every tap. On most rows a user without a bound phone is sent to
     * BinderPhoneActivity first.
     */
    override fun onClick(v: View?) {
        val userInfo = UserModel.get().cacheLoginUserInfo
        val viewId = v?.id
        if (viewId == mBinding.rlyBinder.id) {
            if (userInfo == null) {
                toast("获取用户信息失败")
                return
            }
            if (!userInfo.isBindPhone) {
                startActivity(Intent(this, BinderPhoneActivity::class.java))
            } else {
                // Changing an already bound phone is allowed only for a certified account.
                if (!userInfo.isCertified) {
                    toast("当前账号尚未实名，无法修改绑定手机号")
                    return
                }
                startActivity(Intent(this, VerifyPhoneActivity::class.java))
            }
        } else if (viewId == mBinding.rlyAlipayBinder.id) {
            if (userInfo == null) return
            if (!userInfo.isBindPhone) {
                startActivity(Intent(this, BinderPhoneActivity::class.java))
            } else {
                val intent = Intent(applicationContext, BinderAlipayActivity::class.java)
                // Hands over the withdraw info loaded in init, if it has arrived, so the Alipay
                // screen receives the current binding.
                if (withdrawInfoS != null) {
                    val bundle = Bundle()
                    bundle.putSerializable("withdrawInfo", withdrawInfoS)
                    intent.putExtras(bundle)
                }
                startActivity(intent)
            }
        } else if (viewId == mBinding.rlWechatBinder.id) {
            // Both WeChat paths need a valid ShareSDK WeChat client, so this check runs before
            // either one.
            val platform = ShareSDK.getPlatform(Wechat.NAME)
            if (platform == null || !platform.isClientValid) {
                toast("未安装微信")
                return
            }
            // Selected means already bound, which leads to the rebind flow.
            if (v!!.isSelected) changeBindWechat() else checkAndBindWechat()
        } else if (viewId == mBinding.rlyLoginPwd.id) {
            if (userInfo == null) {
                return
            }
            if (userInfo.isBindPhone) {
                // With a password already set, the user goes through phone verification before
                // changing it; with none set, the password screen opens directly. Type 1 is used
                // on this row and type 3 on the payment row.
                if (userInfo.isBindPasswd) {
                    VerifyPhoneActivity.start(this, true, 1)
                } else {
                    ModifyPwdActivity.start(this, 1)
                }
            } else {
                startActivity(Intent(this, BinderPhoneActivity::class.java))
            }
        } else if (viewId == mBinding.rlyPayPwd.id) {
            if (userInfo == null) return
            if (userInfo.isBindPhone) {
                if (userInfo.isBindPaymentPwd) {
                    // Unlike the login password, changing an existing payment password first needs
                    // the user to confirm an SMS-verification dialog.
                    dialogManager.showOkCancelWithTitleDialog(
                            "短信验证",
                            "为保障您的账户安全，修改密码前需进行短信验证确认身份。",
                            "前往验证", "取消"
                    ) { VerifyPhoneActivity.start(this, true, 3) }
                } else {
                    ModifyPwdActivity.start(this, 3)
                }
            } else {
                startActivity(Intent(this, BinderPhoneActivity::class.java))
            }
        }
    }

    //改绑微信
    private fun changeBindWechat() {
        val userInfo = UserModel.get().cacheLoginUserInfo ?: return
        if (!userInfo.isCertified) {
            // Not certified: OK opens the real-name page and sets both flags, so that onResume
            // later calls bindWechat(true) once certification has succeeded.
            dialogManager?.showOkCancelWithTitleDialog(
                    "换绑确认",
                    "您还没完成实名认证哦，为了您的账号安全，请先完成实名认证，再进行微信换绑",
                    "确认", "取消",
                    object : DialogManager.AbsOkDialogListener() {
                        override fun onOk() {
                            CommonWebViewActivity.start(context, UriProvider.getMengshengRealNamePage())
                            goToRealNameCertified = true
                            resumeToChangeWechat = true
                        }

                    }, 0, true, 0
            )
        } else {
            dialogManager?.showOkCancelWithTitleDialog(
                    "换绑确认",
                    "确认更换绑定微信号吗？",
                    "确认", "取消", object : DialogManager.AbsOkDialogListener() {
                override fun onOk() {
                    // Certified: device meta info is sent to obtain a certifyId, then face
                    // verification runs. Only response code 1000 proceeds to bindWechat(true); any
                    // other result or a null response just shows the failure toast.
                    val metaInfos = ZIMFacade.getMetaInfos(context)
                    PayModel.get().getZIMFacadeCertifyId(metaInfos)
                            .compose<JSONObject>(bindToLifecycle())
                            .subscribe(
                                    Consumer<JSONObject> { jsonObject ->
                                        ZIMFacadeBuilder.create(MainActivity.instance)
                                                .verify(
                                                        jsonObject.getString("certifyId"), false
                                                ) { response: ZIMResponse? ->
                                                    if (response != null && response.code == 1000) {
                                                        toast("验证成功")
                                                        bindWechat(true)
                                                    } else {
                                                        toast("验证失败")
                                                    }
                                                    true
                                                }
                                    }, ErrorConsumer(true)
                            )
                }
            }, 0, true, 0
            )
        }
    }

    /**
     * First binding: a certified user binds straight away, while an uncertified one is offered the
     * real-name page.
     */
    private fun checkAndBindWechat() {
        val userInfo = UserModel.get().cacheLoginUserInfo ?: return
        if (!userInfo.isCertified) {
            dialogManager?.showOkCancelWithTitleDialog(
                    "实名认证",
                    "您还没完成实名认证哦，为了您的账号安全，请先完成实名认证，再进行微信绑定",
                    "去认证", "暂不认证",
                    object : DialogManager.AbsOkDialogListener() {
                        override fun onOk() {
                            CommonWebViewActivity.start(context, UriProvider.getMengshengRealNamePage())
                            goToRealNameCertified = true
                            // False so that returning from the page performs a first binding
                            // rather than a rebind.
                            resumeToChangeWechat = false
                        }
                    }, 0, true, 0
            )
        } else {
            bindWechat(false)
        }
    }

    //绑定微信
    private fun bindWechat(changeBind: Boolean) {
        // Fetches the user's WeChat info, shows it in a confirmation dialog, and on confirm sends
        // its unionId with changeBind. An error at either request shows a network tip and stops.
        // Success marks the row as bound. Both requests are tied to destroy, not to the shorter
        // lifecycle used elsewhere.
        AuthModel.get().requestWechatInfo().compose<WechatInfo>(bindToDestroy())
                .subscribe { wechatInfo, throwable ->
                    if (throwable != null) {
                        ErrorTipUtils.showNetErrorTip(throwable)
                        return@subscribe
                    }
                    dialogManager.showIsBindWechatDialog(wechatInfo) {
                        AuthModel.get().bindWechat(wechatInfo.unionId, changeBind).compose<String>(bindToDestroy())
                                .subscribe { _: String?, throwable: Throwable? ->
                                    if (throwable != null) {
                                        ErrorTipUtils.showNetErrorTip(throwable)
                                        return@subscribe
                                    }
                                    toast("绑定成功")
                                    showIsBindWeChatUI(true)
                                }
                    }
                }
    }

    /**
     * Runs on every return to the screen, including the first display after init, so password rows
     * reflect changes made on the screens opened from here.
     */
    override fun onResume() {
        super.onResume()
        // A password that is set shows grey "修改" with no dot. An unset one shows the other color,
        // the dot, and "去设置".
        val greyTextColor = context.resources.getColor(R.color.color_8c8c8c)
        val yellowTextColor = context.resources.getColor(R.color.color_ff5c90)
        val uInfo = UserModel.get().cacheLoginUserInfo
        if (uInfo != null && uInfo.isBindPasswd) {
            mBinding.tvLoginPwd.setTextColor(greyTextColor)
            mBinding.viewSettingPwdPoint.visibility = View.GONE
            mBinding.tvLoginPwd.text = "修改"
        } else {
            mBinding.tvLoginPwd.setTextColor(yellowTextColor)
            mBinding.viewSettingPwdPoint.visibility = View.VISIBLE
            mBinding.tvLoginPwd.text = "去设置"
        }

        // The same three-way update for the payment password.
        if (uInfo != null && uInfo.isBindPaymentPwd) {
            mBinding.tvPayPwd.setTextColor(greyTextColor)
            mBinding.viewSettingPaypwdPoint.visibility = View.GONE
            mBinding.tvPayPwd.text = "修改"
        } else {
            mBinding.tvPayPwd.setTextColor(yellowTextColor)
            mBinding.viewSettingPaypwdPoint.visibility = View.VISIBLE
            mBinding.tvPayPwd.text = "去设置"
        }
        // 从web返回
        if (goToRealNameCertified) {
            // 实名认证
            if (uInfo != null) {
                // Binding resumes only if the cached user already reports certification when the
                // screen resumes. Otherwise nothing happens, and the flags are still cleared
                // below.
                if (uInfo.isCertified) {
                    bindWechat(resumeToChangeWechat)
                }
            }
        }
        // Clearing on every resume keeps a later, unrelated return from starting the WeChat
        // binding again.
        goToRealNameCertified = false
        resumeToChangeWechat = false
    }

    companion object {
        const val CERTIFICATION_STATUS = "certificationStatus"

        /**
         * Opens this screen from any Context with no extras.
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, AccountAndSafeActivity::class.java)
            context.startActivity(intent)
        }
    }
}

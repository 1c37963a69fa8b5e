/*
 * Screen where a logged-in user toggles two VIP privacy options, hiding their user id and
 * forbidding follows, and asks to clear their charm value. init loads the cached login user and
 * closes the screen if there is none. Otherwise it seeds both switches and attaches listeners, and
 * each listener checks the user's vipId before sending the change. A switch is put back on failure
 * or when the level is too low. onResume reloads userInfo from the server, so later level checks
 * use fresh data, but the switch states set in init are not updated. The ignoreSwitchChange flag
 * must wrap every setChecked made from code, so that these reverts do not send another request.
 */
package com.bravatro.hanhan.ui.setting

import android.content.Context
import android.content.Intent
import android.text.Html
import android.util.Pair
import android.view.View
import com.tordarel.toast.SingleToastUtil
import com.google.gson.JsonElement
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseViewModel
import com.bravatro.hanhan.base.BaseVmActivity
import com.bravatro.hanhan.databinding.ActivityVipPowerSettingBinding
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiConsumer
import org.json.JSONException
import org.json.JSONObject

@ActLayoutRes(R.layout.activity_vip_power_setting)
class VipPowerSettingActivity : BaseVmActivity<ActivityVipPowerSettingBinding, BaseViewModel>() {

    /**
     * This is the login user, read in init and replaced on each onResume. The vipId checks in the
     * listeners and in onClick read it when the user acts, not when the screen opened.
     */
    private var userInfo: UserInfo? = null

    // Set while a switch is changed from code, so its listener ignores that change.
    private var ignoreSwitchChange = false

    /**
     * Asks the server whether the current user may clear their charm. On success it opens the
     * verification web page, and a result code of 500 shows the limit toast instead. The two
     * checks are independent of each other, and errors show the exception message.
     */
    private fun getUserCharmClearStatus() {
        UserModel.get().userCharmClearStatus(AuthModel.get().currentUid)
            .compose(bindToDestroy())
            .subscribe(object : SingleObserver<ServiceResult<JsonElement?>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onSuccess(jsonElementServiceResult: ServiceResult<JsonElement?>) {
                    if (jsonElementServiceResult.isSuccess) {
                        CommonWebViewActivity.start(this@VipPowerSettingActivity, UriProvider.getClearUserCharmVerify())
                    }
                    if (jsonElementServiceResult.code == 500) {
                        SingleToastUtil.showToast(R.string.user_charm_clear_limit_num)
                    }
                }

                override fun onError(e: Throwable) {
                    SingleToastUtil.showToast(e.message)
                }
            })
    }

    override fun creatModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun init() {
        initTitleBar("贵族特权设置")
        userInfo = UserModel.get().cacheLoginUserInfo
        // Without a cached login user there is nothing to seed the switches from, so the screen
        // closes before any listener is attached.
        if (userInfo == null) {
            finish()
            return
        }
        // The switch is seeded before its listener is set, so this initial value does not send a
        // server request.
        mBinding.hideIdSwitch.setChecked((userInfo?.isHideUserId ?: false))
        mBinding.hideIdSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (ignoreSwitchChange) return@setOnCheckedChangeListener
            // Only vipId 2 or above may change this setting. For example, vipId 1 goes to the else
            // branch, and a missing userVipInfo is treated the same way.
            if (userInfo?.userVipInfo != null && userInfo?.userVipInfo!!.vipId >= 2) {
                UserModel.get().setHideUserId(isChecked)
                    .compose(bindToLifecycle())
                    .subscribe(BiConsumer { result, error ->
                        if (error != null) {
                            // On failure the switch goes back to the value it had before this
                            // change.
                            ErrorTipUtils.showNetErrorTip(error)
                            ignoreSwitchChange = true
                            mBinding.hideIdSwitch.setChecked(!isChecked)
                            ignoreSwitchChange = false
                        } else {
                            // The analytics event records the new state as open or close and is
                            // sent only after the server accepted the change. A JSONException
                            // skips the upload without any message.
                            try {
                                val jsonObject = JSONObject()
                                if (isChecked) {
                                    jsonObject.put("value", "open")
                                } else {
                                    jsonObject.put("value", "close")
                                }
                                UploadPointUtils.uploadClick(
                                    "m_business",
                                    "set_up",
                                    "hide_id_switch",
                                    jsonObject.toString()
                                )
                            } catch (e: JSONException) {
                            }
                        }
                    })
            } else {
                // Below the required level, a dialog offers the VIP page opened with level 2. The
                // switch is then forced back to unchecked under the guard, so it cannot stay on.
                dialogManager.showOkCancelDialog(
                    Html.fromHtml(getString(R.string.user_charm_limit_level2)),
                    "确定",
                    "取消",
                    false
                ) {
                    CommonWebViewActivity.start(
                        this@VipPowerSettingActivity,
                        UriProvider.getVip(),
                        Pair.create("level", "2")
                    )
                }
                ignoreSwitchChange = true
                mBinding.hideIdSwitch.setChecked(false)
                ignoreSwitchChange = false
            }
        }
        mBinding.followSwitch.setChecked(userInfo?.isForbidFollowing ?: false)
        mBinding.followSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (ignoreSwitchChange) return@setOnCheckedChangeListener
            // The follow setting uses the same rule and flow as the hide-id switch: level 2 is
            // needed, the switch reverts on error, and a follow_switch event is uploaded on
            // success.
            if (userInfo?.userVipInfo != null && userInfo?.userVipInfo!!.vipId >= 2) {
                UserModel.get().setForbidFollowing(isChecked)
                    .compose(bindToLifecycle())
                    .subscribe(BiConsumer { result, error ->
                        if (error != null) {
                            ErrorTipUtils.showNetErrorTip(error)
                            ignoreSwitchChange = true
                            mBinding.followSwitch.setChecked(!isChecked)
                            ignoreSwitchChange = false
                        } else {
                            try {
                                val jsonObject = JSONObject()
                                if (isChecked) {
                                    jsonObject.put("value", "open")
                                } else {
                                    jsonObject.put("value", "close")
                                }
                                UploadPointUtils.uploadClick(
                                    "m_business",
                                    "set_up",
                                    "follow_switch",
                                    jsonObject.toString()
                                )
                            } catch (e: JSONException) {
                            }
                        }
                    })
            } else {
                dialogManager.showOkCancelDialog(
                    Html.fromHtml(getString(R.string.user_charm_limit_level2)),
                    "确定",
                    "取消",
                    false
                ) {
                    CommonWebViewActivity.start(
                        this@VipPowerSettingActivity,
                        UriProvider.getVip(),
                        Pair.create("level", "2")
                    )
                }
                ignoreSwitchChange = true
                mBinding.followSwitch.setChecked(false)
                ignoreSwitchChange = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The result only replaces userInfo, and the switches are not seeded again. On error the
        // previous userInfo stays in place.
        UserModel.get().getUserInfo(AuthModel.get().currentUid, true)
            .subscribe(object : SingleObserver<UserInfo> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onSuccess(userInfo: UserInfo) {
                    this@VipPowerSettingActivity.userInfo = userInfo
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    override fun onClick(view: View?) {
        if (view?.id == mBinding.clClearUserCharm.id) {
            // Clearing charm needs vipId 3 or above, one level higher than the switches. For
            // example, vipId 2 gets the dialog pointing at level 3.
            if (userInfo != null && userInfo?.userVipInfo != null && userInfo?.userVipInfo!!.vipId >= 3) {
                getUserCharmClearStatus()
            } else {
                dialogManager.showOkCancelDialog(Html.fromHtml(getString(R.string.user_charm_limit_level3)), "确定", "取消", false) {
                    CommonWebViewActivity.start(
                        this@VipPowerSettingActivity,
                        UriProvider.getVip(),
                        Pair.create("level", "3")
                    )
                }
            }
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers write VipPowerSettingActivity.start(context) without going
         * through Companion.
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, VipPowerSettingActivity::class.java)
            context.startActivity(intent)
        }
    }
}

/*
 * Carries out a confirmed gender change for EditUserSexFragment and records the outcome. onOk
 * sends an update holding only the uid and the fragment's mCurGender, bound to the fragment's
 * lifecycle. Success and each failure kind are handled separately, and a final callback logs an
 * analytics click for every result.
 */
package com.bravatro.hanhan.ui.user.info

import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.ui.wallet.dialog.RechargeDialogFragment
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.user.event.UserEvent
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption
import com.bravatro.xchat_android_core.utils.net.ServerException

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class SexModifyDialogListener(val fragment: EditUserSexFragment) : DialogManager.OkCancelDialogListener {

    override fun onOk() {
        val updateInfo = UserInfo()
        updateInfo.uid = AuthModel.get().currentUid
        updateInfo.gender = fragment.mCurGender
        UserModel.get().requestUpdateUserInfo(updateInfo)
                .compose(fragment.bindToLifecycle())
                .doOnSuccess {
                    fragment.toast("保存成功")
                    fragment.mSuccessListener?.invoke(it)
                    EventBus.getDefault().post(UserEvent.UserNextModifyInfoEvent())

                }
                .doOnError { throwable ->
                    // 余额不足
                    if (throwable is BalanceNotEnoughExeption) {
                        // The pay type and recharge origin are stored in shared static fields
                        // before the recharge dialog opens, and they stay set afterward.
                        PayModel.CURRENT_FORM_PAY_TYPE = 19
                        RechargeDialogFragment.module = "out_room"
                        RechargeDialogFragment.from = "modify_gender"
                        fragment.dialogManager?.let {
                            it.showNeedRechargeInDialog(fragment.activity?.supportFragmentManager)
                        }
                    } else if (throwable is ServerException && throwable.showPurseLock()) {
                        fragment.dialogManager?.showPurseLockDialog()
                    } else {
                        fragment.onRequestUserInfoUpdateError(throwable)
                    }
                }
                .subscribe { _, throws ->
                    val jsonObject = JSONObject()
                    jsonObject.put("old_sex", if (fragment.mCurGender == 1) "女" else "男")
                    jsonObject.put("new_sex", if (fragment.mCurGender == 1) "男" else "女")
                    if (throws is BalanceNotEnoughExeption) {
                        jsonObject.put("result", "insufficient_balance")
                    } else {
                        jsonObject.put("result", "other")
                    }
                    UploadPointUtils.uploadClick("home_page", "modify_the_gender", "confirm_change", jsonObject.toString())
                }
    }

    /**
     * Declining only reports the cancel click; nothing is sent to the server.
     */
    override fun onCancel() {
        fragment.uploadClickEvent("modify_the_gender", "cancel_change")
    }
}

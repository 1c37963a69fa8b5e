/*
 * Builds the privacy settings screen with four controls. The user can clear chat history after
 * confirming, open the blocked-authors list, switch location visibility, and, for contracted users
 * only, switch wealth hiding. init must find a cached login user, or the screen closes before any
 * listener is attached. The shared flag isOpenLocationMode drives the location switch. It starts
 * true, is overwritten by the server value from checkLocationShow, and is flipped by clicks.
 * Dialog cancels reset the switch from this flag. Each change is sent through UserModel and also
 * reported as a click point.
 */
package com.bravatro.hanhan.ui.setting

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseViewModel
import com.bravatro.hanhan.base.BaseVmActivity
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.databinding.ActivityPrivacySettingBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

/**
 *  隐私设置页面
 */
@ActLayoutRes(R.layout.activity_privacy_setting)
class PrivacySettingActivity : BaseVmActivity<ActivityPrivacySettingBinding, BaseViewModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, PrivacySettingActivity::class.java)
            context.startActivity(intent)
        }
    }
    /**
     * Mirrors the server's location visibility. The switch click branches on this flag, not on the
     * switch's own checked state, which has already toggled by the time the listener runs.
     */
    private var isOpenLocationMode = true

    override fun creatModel(): BaseViewModel = BaseViewModel()

    override fun onClick(v: View?) {
        when (v?.id) {
            mBinding.rlyCleanHistory.id -> {
                val content = "删除所有聊天记录将不可恢复，请谨慎使用！"
                // The red span runs from the start of "不可恢复" up to, but not including, the first
                // "，". Only that phrase is coloured, and the span grows or shrinks if the literal
                // changes.
                val textSpan = SpannableString(content).apply {
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#E02020")),
                        content.indexOf("不可恢复"), content.indexOf("，"),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                getDialogManager().showOkCancelDialog(textSpan, "删除", "取消", false) {
                    // Runs only on confirm: clears P2P history for the current uid locally, server
                    // history for every recent contact, then the local message database.
                    NIMClient.getService(MsgService::class.java).clearChattingHistory(AuthModel.get().currentUid.toString(), SessionTypeEnum.P2P, true)
                    // If the recent contact query returns null, the safe call skips the loop and
                    // no server history is cleared.
                    NIMClient.getService(MsgService::class.java).queryRecentContactsBlock()?.forEach {
                        NIMClient.getService(MsgService::class.java).clearServerHistory(it.contactId, it.sessionType, true)
                    }
                    NIMClient.getService(MsgService::class.java).clearMsgDatabase(true)
                    toast("清空所有聊天记录成功")
                }
            }
            mBinding.rlyShieldList.id -> {
                ShieldDynamicActivity.start(this)
                uploadClickEvent("reject_the_author")
            }
        }
    }

    override fun init() {
        initTitleBar("隐私设置")
        val userInfo = UserModel.get().cacheLoginUserInfo
        if (userInfo == null) {
            finish()
            return
        }
        // 设置位置信息开关初始状态
        mBinding.locationSwitch.isChecked = isOpenLocationMode
        // 设置位置信息开关点击事件
        mBinding.locationSwitch.setOnClickListener {
            // Turning location off needs a confirmation. Turning it on is applied at once with no
            // dialog.
            if (isOpenLocationMode) {
                getDialogManager().showOkCancelDialog(
                    "是否关闭【位置信息】\n关闭后，其他人无法在“附近的人”找到您",
                    "是", "我再想想",
                    false,
                    object : DialogManager.OkCancelDialogListener {
                        override fun onOk() {
                            // The flag changes before the request is sent. The Completable-style
                            // subscribe() takes no result, so the UI is not rolled back here if
                            // the request fails.
                            isOpenLocationMode = false
                            UserModel.get().setLocationShow(0).subscribe()
                            try {
                                val value = JSONObject()
                                value.put("value", "close")
                                UploadPointUtils.uploadClick(
                                    "m_business",
                                    "set_up",
                                    "seat_info_switch",
                                    value.toString()
                                )
                            } catch (e: JSONException) {
                            }
                        }

                        // A click has already unchecked the switch, so cancelling must re-check
                        // it. After 200 ms, on the main thread, it copies the unchanged flag
                        // (true) back into the switch.
                        override fun onCancel() {
                            mCompositeDisposable.add(
                                Observable.timer(200, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe {
                                        mBinding.locationSwitch.isChecked = isOpenLocationMode
                                    }
                            )
                        }
                    }
                )
            } else {
                // The switch is already checked by the click, so only the flag, the server and the
                // point need updating.
                isOpenLocationMode = true
                UserModel.get().setLocationShow(1).subscribe()
                try {
                    val value = JSONObject()
                    value.put("value", "open")
                    UploadPointUtils.uploadClick(
                        "m_business",
                        "set_up",
                        "seat_info_switch",
                        value.toString()
                    )
                } catch (e: JSONException) {
                }
            }
        }
        // Whenever this emits, it overwrites both the flag and the switch, including any state the
        // user set before the response arrived.
        mCompositeDisposable.add(UserModel.get()
            .checkLocationShow()
            .subscribe {
                isOpenLocationMode = it
                mBinding.locationSwitch.isChecked = it
            })

        // Only contracted users see the wealth row. For everyone else the row stays hidden and its
        // switch is never loaded.
        val isSignContract = userInfo.isSignContract()
        mBinding.clHideWealth.visibility = if (isSignContract) View.VISIBLE else View.GONE
        if (isSignContract) {
            mCompositeDisposable.add(UserModel.get().isHideWealth().subscribe {
                mBinding.hideWealthSwitch.isChecked = it
            })
        }

        mBinding.hideWealthSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView?.isPressed != true) {
                return@setOnCheckedChangeListener
            }
            uploadClickEvent(if (isChecked) "hide_wealth_open" else "hide_wealth_off")
            mCompositeDisposable.add(UserModel.get().setHideWealth(isChecked).subscribe())
        }
    }

    override fun initPointArgs() {
        // These inherited fields name the module and page for this screen's click points.
        businessModule = "set_up"
        pageName = "privacy_settings"
    }
}

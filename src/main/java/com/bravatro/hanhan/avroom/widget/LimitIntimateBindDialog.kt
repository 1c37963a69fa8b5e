/*
 * Shows a prompt that cannot be cancelled, asking the current user to bind or upgrade an intimate
 * relationship with another room user. Its content comes from a UserRelationshipLineBind passed in
 * the "data" argument. initiate fills in the other user's avatar and name, picks texts by type and
 * operType, and starts a ten-second countdown on the confirm button. Each exit (cancel, confirm or
 * the end of the countdown) reports a click through UploadPointUtils, sends the choice through
 * bindIntimateRelationShip and dismisses the dialog. mIsBind decides whether events go under the
 * binding or the escalation window name.
 */
package com.bravatro.hanhan.avroom.widget

import android.util.Pair
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.databinding.DlgLimitIntimateBindBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.utils.net.ErrorConsumer
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.UserRelationshipLineBind
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Describe:自动绑定亲密度关系弹窗
 */
@ActLayoutRes(R.layout.dlg_limit_intimate_bind)
class LimitIntimateBindDialog : BaseDialogFragment<DlgLimitIntimateBindBinding>() {
    override fun getWidth(): Int {
        // Leaves 38dp on each side; for example, a 1080px screen at density 3 gives 1080 - 228 =
        // 852px.
        return ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(76f)
    }

    /**
     * Kept from the arguments so bindIntimateRelationShip can read uidKey; it stays null when no
     * "data" argument is given, and then no request is sent.
     */
    private var mUserRelationshipLineBind: UserRelationshipLineBind? = null
    /**
     * True only for operType 1 with type 1 or 2; every other case, including the type 2 upgrade
     * prompt, reports under the escalation window name.
     */
    private var mIsBind: Boolean = false

    override fun initiate() {
        super.initiate()
        // Blocks back press and outside taps, so the dialog closes only through its buttons or the
        // countdown.
        isCancelable = false
        (arguments?.getSerializable("data") as? UserRelationshipLineBind)
            ?.apply {
                mUserRelationshipLineBind = this
                userList?.forEach {
                    // Every entry that is not the current user overwrites the avatar and name, so
                    // with several such entries the last one is shown.
                    if (it.uid != AuthModel.get().currentUid) {
                        ImageLoadUtils.loadAvatar(mBinding.mIvAvatar, it.avatar)
                        mBinding.mTvName.text = it.nick
                    }
                }
                // Prefix for the countdown label; it is replaced by the upgrade text only for type
                // 2 with operType 2.
                var mRoomIntimateRelationshipStr = getString(R.string.room_intimate_miyou_bind_txt)
                if (type == 1) {
                    if (operType == 1) {
                        mIsBind = true
                        UploadPointUtils.uploadView("g_room", "relationship_binding_window", "open_window")
                        mBinding.mTvBind.text =
                            getString(R.string.room_intimate_miyou_bind)
                    }
                } else if (type == 2) {
                    if (operType == 1) {
                        mIsBind = true
                        UploadPointUtils.uploadView("g_room", "relationship_binding_window", "open_window")
                        mBinding.mTvBind.text =
                            getString(R.string.room_intimate_cp_bind)
                    } else if (operType == 2) {
                        UploadPointUtils.uploadView("g_room", "relationship_escalation_window", "open_window")
                        mBinding.mTvBind.text = getString(R.string.room_intimate_miyou_bind_update)
                        mBinding.tvOk.text = getString(R.string.room_intimate_miyou_bind_update_default)
                        mBinding.mGBCancel.text =
                            getString(R.string.room_intimate_miyou_bind_update_cancel_txt)
                        mBinding.mGBSure.text =
                            getString(R.string.room_intimate_miyou_bind_update_txt)
                        mRoomIntimateRelationshipStr =
                            getString(R.string.room_intimate_miyou_bind_update_txt)
                    }
                }
                // interval emits 0 to 9 one second apart and take(10) then completes, so the label
                // reads (10S) after one second and (1S) after ten, and completion fires about ten
                // seconds after opening.
                val disposable = Observable.interval(
                    1, TimeUnit.SECONDS
                )
                    .take(10)
                    .subscribeOn(
                        Schedulers.io()
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // For example, with it = 3 the label becomes the prefix followed by
                            // (7S).
                            mBinding?.mGBSure?.text = mRoomIntimateRelationshipStr + "(" + (10 - it) + "S)"
                        }, {

                        }, {
                            if (mIsBind) {
                                UploadPointUtils.uploadClick(
                                    "g_room",
                                    "relationship_binding_window",
                                    "button",
                                    Pair.create("button", "auto_binding")
                                )
                            } else {
                                UploadPointUtils.uploadClick(
                                    "g_room",
                                    "relationship_escalation_window",
                                    "button",
                                    Pair.create("button", "auto_upgrade")
                                )
                            }
                            // Completion counts as acceptance and sends 1, like the confirm
                            // button.
                            bindIntimateRelationShip(1)
                            // Allows dismissal even after the host state has been saved, since the
                            // timer may complete while the screen is in the background.
                            dismissAllowingStateLoss()
                        }
                    )
                mCompositeDisposable.add(disposable)
            }
        mBinding.mGBCancel.setOnClickListener {
            if (mIsBind) {
                UploadPointUtils.uploadClick(
                    "g_room",
                    "relationship_binding_window",
                    "button",
                    Pair.create("button", "not_bind")
                )
            } else {
                UploadPointUtils.uploadClick(
                    "g_room",
                    "relationship_escalation_window",
                    "button",
                    Pair.create("button", "not_upgrade")
                )
            }
            // Declining sends 0 before the dialog closes.
            bindIntimateRelationShip(0)
            dismissAllowingStateLoss()
        }
        mBinding.mGBSure.setOnClickListener {
            if (mIsBind) {
                UploadPointUtils.uploadClick(
                    "g_room",
                    "relationship_binding_window",
                    "button",
                    Pair.create("button", "manual_binding")
                )
            } else {
                UploadPointUtils.uploadClick(
                    "g_room",
                    "relationship_escalation_window",
                    "button",
                    Pair.create("button", "manual_upgrade")
                )
            }
            bindIntimateRelationShip(1)
            dismissAllowingStateLoss()
        }
    }

    //  1.确定绑定
    //  0.拒绝绑定
    private fun bindIntimateRelationShip(settingVal: Int) {
        // Sends uidKey and the current uid with the setting; the request is subscribed
        // fire-and-forget, with errors passed to ErrorConsumer and the subscription not held by
        // the dialog.
        mUserRelationshipLineBind?.run {
            UserModel.get().bindRoomIntimateRelationShip(
                uidKey,
                AuthModel.get().currentUid,
                settingVal
            )
                .doOnError(ErrorConsumer(true))
                .subscribe()
        }
    }
}

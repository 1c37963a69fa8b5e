/*
 * Handles the confirm dialog for unfollowing the user shown in a PersonalHomePageFragment. Cancel
 * only closes the dialog. Ok records a click event, replaces the dialog with a progress dialog and
 * asks whether the user has special attention. If so, the progress dialog is closed and the
 * fragment's dedicated unfollow dialog opens. Otherwise the view model unfollows the user, and the
 * progress dialog is closed three seconds later.
 */
package com.bravatro.hanhan.user

import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.xchat_android_core.user.UserModel
import io.reactivex.functions.BiConsumer

class UnFollowConfirmListener(
    private val manager: DialogManager,
    private val fragment: PersonalHomePageFragment
) : DialogManager.OkCancelDialogListener {
    override fun onCancel() {
        manager.dismissDialog()
    }

    override fun onOk() {
        fragment.uploadClickEvent("cancel_attention", "unsubscribe")
        manager.dismissDialog()
        manager.showProgressDialog(manager.context, "请稍后...")
        val single =
            UserModel.get().getSpecialAttentionStatus(fragment.mUserId.toString())
                .compose(fragment.bindToLifecycle())
        single.subscribe(object : BiConsumer<Boolean?, Throwable?> {
            override fun accept(aBoolean: Boolean?, throwable: Throwable?) {
                // A failed lookup also falls to the else branch, so an error still leads to the
                // plain unfollow.
                if (throwable == null && aBoolean == true) {
                    if (fragment.dialogManager != null && fragment.dialogManager?.isDialogShowing() == true) {
                        if (fragment.dialogManager != null) {
                            fragment.dialogManager?.dismissDialog()
                        }
                    }
                    fragment.showVip3UnFocusDialog(fragment.mUserId)
                } else {
                    // The close is posted with a delay on the fragment's handler, and the unfollow
                    // request below is sent at once without waiting for it.
                    fragment.mHandlder.postDelayed({
                        if (fragment.dialogManager != null && fragment.dialogManager?.isDialogShowing() == true) {
                            if (fragment.dialogManager != null) {
                                fragment.dialogManager?.dismissDialog()
                            }
                        }
                    }, 3000)
                    fragment.viewModel.followOrUnFollow(fragment.mUserId, false)
                }
            }
        })
    }

}

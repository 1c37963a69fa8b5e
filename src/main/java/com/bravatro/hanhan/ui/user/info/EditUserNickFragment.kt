/*
 * Edits the user's nickname as one step of the profile edit flow. It prefills the field from the
 * cached user info, keeps the clear and Next buttons in step with the text, and opens the keyboard
 * shortly after setup. Next sends a UserInfo holding only uid and nick, then on success calls the
 * optional listener with the new nick and posts UserNextModifyInfoEvent so the host moves on. Skip
 * posts the same event without saving, while close and back both go through the exit dialog.
 */
package com.bravatro.hanhan.ui.user.info

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.fragment.app.FragmentManager

import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.KeyBoardUtils
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseBindingFragment
import com.bravatro.hanhan.databinding.FragmentEditUserNickBinding
import com.bravatro.hanhan.ui.utils.DialogFragmentUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.user.event.UserEvent
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

import org.greenrobot.eventbus.EventBus

@ActLayoutRes(R.layout.fragment_edit_user_nick)
class EditUserNickFragment(val mSuccessListener: ((String) -> Unit)? = null): BaseBindingFragment<FragmentEditUserNickBinding>() {

    companion object {
        const val TAG = "EditUserNickFragment"
    }

    override fun onFindViews() {
        super.onFindViews()
        val currentUid = AuthModel.get().currentUid
        val info = UserModel.get().getCacheUserInfoByUid(currentUid)

        // The watcher is added before the prefill below, so setting the cached nick already
        // updates the clear icon and Next button.
        mBinding.etContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                mBinding.mIvClear.visibility = if(s != null && s.isNotEmpty()) View.VISIBLE else View.GONE
                val isEmpty = s==null || s.isEmpty()
                mBinding.mTvNext.isEnabled = !isEmpty
                mBinding.mTvNext.alpha = if(isEmpty)0.6f else 1f

            }
        })

        ScreenUtils.dp2px(1)
        // A missing cache entry leaves the field empty, which keeps Next disabled.
        mBinding.etContent.setText(info?.nick ?: "")
        // Puts the cursor after the prefilled text.
        mBinding.etContent.setSelection(mBinding.etContent.length())

        mBinding.etContent.postDelayed({
            // The binding is checked again because the view may be gone by the time the 200 ms
            // delay ends.
            mBinding?.let { KeyBoardUtils.showKeyboard(it.etContent) }
        }, 200)

        mBinding.mIvClear.setOnClickListener {
            mBinding.etContent.setText("")
        }

        mBinding.tvJump.setOnClickListener {
            EventBus.getDefault().post(UserEvent.UserNextModifyInfoEvent())
        }
        mBinding.mIvClose.setOnClickListener {showExitDialog()}
        mBinding.mTvNext.setOnClickListener {
            val contentText = mBinding.etContent.text
            val nick = contentText?.toString()
            // Only an empty string is refused; a nick of spaces passes this check.
            if (nick.isNullOrEmpty()) {
                SingleToastUtil.showToast("用户昵称不能为空")
            } else {
                KeyBoardUtils.hideKeyBoard(activity, mBinding.etContent)
                val newUserInfo = UserInfo()
                newUserInfo.uid = AuthModel.get().currentUid
                newUserInfo.nick = nick
                // The progress dialog opens on subscribe and closes in the callback for both
                // success and failure; the request is bound to fragment destruction.
                UserModel.get().requestUpdateUserInfo(newUserInfo)
                    .doOnSubscribe { dialogManager?.showProgressDialog(activity) }
                    .compose(bindToDestroy())
                    .subscribe { _: UserInfo?, throwable: Throwable? ->
                        dialogManager?.dismissDialog()
                        // A failure shows a network error tip, and the listener and event are
                        // skipped.
                        if (throwable !== null) {
                            ErrorTipUtils.showNetErrorTip(throwable)
                        } else {
                            toast("修改成功")
                            mSuccessListener?.invoke(nick)
                            EventBus.getDefault()
                                .post(UserEvent.UserNextModifyInfoEvent())
                        }
                    }

            }

        }

        // Same completion-rate request as in the hobby step; a null result shows 0.
        UserModel.get().getMinePage(AuthModel.get().currentUid, AuthModel.get().ticket)
            .compose(bindToLifecycle()).subscribe { t ->
                mBinding.progressBarInfo.progress = t?.infoCompleteRate ?: 0
            }
    }

    override fun onBackPressed(): Boolean {
        showExitDialog()
        // Consumes the back press so leaving always goes through the exit dialog.
        return true
    }

    private fun showExitDialog() {
        DialogFragmentUtils.show("ExitInfoEditDialog", activity, ExitInfoEditDialog::class.java, null, false)
            .setCLickListener {
                if (isAdded) {
                    parentFragmentManager.beginTransaction().remove(this@EditUserNickFragment).commitAllowingStateLoss()
                    // Only while attached: removes this fragment, then pops the whole back stack
                    // inclusively to leave the edit flow.
                    parentFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
            }
    }
}

/*
 * Lets the signed-in user edit their personal signature (userDesc) as one step of a
 * profile-completion flow. The field is prefilled from the cached user info, and a save request is
 * sent when Next is tapped. A successful save and a Skip both post UserNextModifyInfoEvent. The
 * close icon and the back key both open an exit dialog. The fragment also loads the profile
 * completion rate into a progress bar.
 */
package com.bravatro.hanhan.ui.user.info

import android.text.Editable
import android.view.View

import androidx.fragment.app.FragmentManager

import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.KeyBoardUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseBindingFragment
import com.bravatro.hanhan.databinding.FragmentEditUserSignBinding
import com.bravatro.hanhan.ui.utils.DialogFragmentUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.MinePageInfo
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.user.event.UserEvent
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.TextWatcherLength

import org.greenrobot.eventbus.EventBus

/**
 * The optional listener receives the saved signature, but only after the update request succeeds.
 */
@ActLayoutRes(R.layout.fragment_edit_user_sign)
class EditUserSignFragment(
    private val mSuccessListener: ((String?) -> Unit)? = null
) : BaseBindingFragment<FragmentEditUserSignBinding>() {

    companion object {
        const val TAG = "EditUserSignFragment"
    }

    override fun onFindViews() {
        super.onFindViews()
        val uid = AuthModel.get().currentUid
        val user = UserModel.get().getCacheUserInfoByUid(uid)

        // 输入监听
        mBinding!!.etContent.addTextChangedListener(object : TextWatcherLength(mBinding!!.tvCount, 20) {
            // The super call keeps the base watcher's handling of tvCount with the limit of 20.
            // While the text is empty, the hint shows and Next is disabled and dimmed to 0.6
            // alpha.
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                mBinding!!.mTvDes.visibility = if (editable.isNullOrEmpty()) View.VISIBLE else View.GONE
                mBinding!!.mTvNext.isEnabled = !editable.isNullOrEmpty()
                mBinding!!.mTvNext.alpha = if (editable.isNullOrEmpty()) 0.6f else 1f
            }
        })

        // 初始化数据
        mBinding!!.etContent.setText(user?.userDesc ?: "")
        // Setting the prefilled text has already run the watcher, so the Next state matches it.
        // This line moves the cursor to the end.
        mBinding!!.etContent.setSelection(mBinding!!.etContent.length())
        // The keyboard opens after 200 ms, and the nullable check skips it if the binding is gone
        // by then.
        mBinding!!.etContent.postDelayed({
            mBinding?.let {
                KeyBoardUtils.showKeyboard(it.etContent)
            }
        }, 200)

        // 跳过
        mBinding!!.tvJump.setOnClickListener {
            // Skip posts the same event as a successful save, without sending any update.
            EventBus.getDefault().post(UserEvent.UserNextModifyInfoEvent())
        }

        // 返回键显示弹窗
        mBinding!!.mIvClose.setOnClickListener { showExitDialog() }


        // 下一步，提交个签
        mBinding!!.mTvNext.setOnClickListener {
            val userSign = mBinding!!.etContent.text?.toString()
            // This repeats the empty check even though the watcher disables Next on empty text.
            if (!userSign.isNullOrEmpty()) {
                KeyBoardUtils.hideKeyBoard(activity, mBinding!!.etContent)
                // The request carries a fresh UserInfo with only the uid and the new userDesc set.
                val userInfo = UserInfo()
                userInfo.uid = AuthModel.get().currentUid
                userInfo.userDesc = userSign
                UserModel.get().requestUpdateUserInfo(userInfo)
                    .doOnSubscribe { dialogManager?.showProgressDialog(activity) } // 显示加载框
                    .compose(bindToDestroy())
                    .subscribe({ _, throwable ->
                        dialogManager?.dismissDialog()
                        // The callback is given either a result or a throwable, and the progress
                        // dialog is dismissed in both cases.
                        if (throwable != null) {
                            ErrorTipUtils.showNetErrorTip(throwable)
                        } else {
                            toast("修改成功")
                            mSuccessListener?.invoke(userSign)
                            //发布完善个人信息下一步event
                            EventBus.getDefault().post(UserEvent.UserNextModifyInfoEvent())
                        }
                    })
            } else {
                SingleToastUtil.showToast("个性签名不能为空")
            }
        }

        // 计算进度条
        UserModel.get().getMinePage(AuthModel.get().currentUid, AuthModel.get().ticket)
            .compose(bindToLifecycle<MinePageInfo>())
            .subscribe { minePageBean ->
                mBinding!!.progressBarInfo.progress = minePageBean?.infoCompleteRate ?: 0
            }
    }


   /**
    * Returning true consumes the back press, so only the exit dialog decides whether to leave.
    */
   override fun onBackPressed(): Boolean {
        showExitDialog()
        return true
    }

    /**
     * 退出提示弹窗
     */
    private fun showExitDialog() {
        DialogFragmentUtils.show(
            "ExitInfoEditDialog",
            activity,
            ExitInfoEditDialog::class.java,
            null,
            false
        ).setCLickListener {
            // The confirm click can arrive after the fragment is detached, when
            // parentFragmentManager would fail. The fragment removes itself, then a null name with
            // INCLUSIVE pops every back stack entry.
            if (isAdded) {
                parentFragmentManager.beginTransaction().remove(this@EditUserSignFragment)
                    .commitAllowingStateLoss()
                parentFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
    }
}

/*
 * Lets the user pick a gender, shows what a change costs, and sends the choice through a
 * confirmation dialog. onFindViews seeds mCurGender from cached user info and wires the taps. The
 * tiles set mCurGender and restyle through setGenderView, and the next button runs modifySex.
 * modifySex passes the choice to SexModifyDialogListener, which reads mCurGender and
 * mSuccessListener back from this fragment.
 */
package com.bravatro.hanhan.ui.user.info

import android.graphics.Color
import androidx.fragment.app.FragmentManager

import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseBindingFragment
import com.bravatro.hanhan.databinding.FragmentEditUserSexBinding
import com.bravatro.hanhan.ui.utils.DialogFragmentUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.user.event.UserEvent
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

import org.greenrobot.eventbus.EventBus

/**
 * mSuccessListener is optional and receives the UserInfo returned by a successful update;
 * SexModifyDialogListener invokes it, so it and mCurGender are internal.
 */
@ActLayoutRes(R.layout.fragment_edit_user_sex)
class EditUserSexFragment(internal val mSuccessListener: ((UserInfo) -> Unit)? = null) : BaseBindingFragment<FragmentEditUserSexBinding>() {

    companion object {
        const val TAG = "EditUserSexFragment"
    }

    /**
     * 1 is the boy tile and 2 the girl tile; it stays 0 until cached info or a tap sets it, and
     * setGenderView ignores 0.
     */
    internal var mCurGender = 0

    override fun onFindViews() {
        super.onFindViews()
        val uid = AuthModel.get().currentUid
        val cacheUserInfo = UserModel.get().getCacheUserInfoByUid(uid)
        // Without cached info, the tip and the selection keep their layout state.
        cacheUserInfo?.let {
            if (it.isAllowUpdateGender) {
                mBinding.mTvTips.text = "（仅免费修改一次）"
            } else {
                mBinding.mTvTips.text = "（${it.updateUserGenderAmount}淘乐币修改一次）"
            }
            mCurGender = it.gender
            setGenderView(mCurGender)
        }
        mBinding.mRlBoy.setOnClickListener {
            mCurGender = 1
            setGenderView(mCurGender)
        }
        mBinding.mRlGirl.setOnClickListener {
            mCurGender = 2
            setGenderView(mCurGender)
        }
        mBinding.tvJump.setOnClickListener {
            EventBus.getDefault().post(UserEvent.UserNextModifyInfoEvent())
        }
        mBinding.mIvClose.setOnClickListener {
            showExitDialog()
        }
        mBinding.mTvNext.setOnClickListener {
            modifySex()
        }
        // Only fills the completion bar, showing 0 when the page info is null.
        UserModel.get().getMinePage(AuthModel.get().currentUid, AuthModel.get().ticket)
                .compose(bindToLifecycle())
                .subscribe { minePageInfo ->
                    mBinding.progressBarInfo.progress = minePageInfo?.infoCompleteRate ?: 0
                }
    }

    private fun modifySex() {
        // Fresh info, not the cache, so the unchanged check and the free-or-paid wording match the
        // server when the button is tapped.
        UserModel.get().getUserInfo(AuthModel.get().currentUid)
                .doOnSubscribe {
                    dialogManager?.showProgressDialog(activity)
                }
                .subscribe({ userInfo ->
                    dialogManager?.dismissDialog()
                    val updateUserGender = userInfo.gender
                    val allowUpdateGender = userInfo.isAllowUpdateGender
                    val updateUserGenderAmount = userInfo.updateUserGenderAmount
                    // An unchanged selection only closes the progress dialog. Example: server
                    // gender 2 and mCurGender 1 with no free change left gives the male prompt
                    // plus the coin cost line.
                    if (updateUserGender != mCurGender) {
                        val stringBuilder = StringBuilder()
                        if (mCurGender == 1) stringBuilder.append("确认修改性别为男性吗？\n") else stringBuilder.append("确认修改性别为女性吗？\n")
                        if (allowUpdateGender) stringBuilder.append("只能免费修改一次哦") else stringBuilder.append("此次修改将花费${updateUserGenderAmount}淘乐币")
                        dialogManager?.showOkCancelDialog(stringBuilder.toString(), "确认", "取消", false, SexModifyDialogListener(this))
                    }
                }, { throwable -> onRequestUserInfoUpdateError(throwable) })
    }

    /**
     * Also the fallback for SexModifyDialogListener when the update fails for a reason other than
     * low balance or purse lock.
     */
    fun onRequestUserInfoUpdateError(throwable: Throwable) {
        dialogManager?.dismissDialog()
        ErrorTipUtils.showNetErrorTip(throwable)
    }

    /**
     * The chosen tile gets a 1dp border and its hue as fill at alpha 0x26. The other tile gets the
     * neutral fill and no border.
     */
    private fun setGenderView(gender: Int) {
        when (gender) {
            1 -> {
                mBinding.mRlBoy.helper.setBackgroundColorNormal(Color.parseColor("#267080FF"))
                mBinding.mRlBoy.helper.setBorderWidthNormal(ScreenUtils.dp2px(1))
                mBinding.mRlBoy.helper.setBorderColorNormal(Color.parseColor("#7080FF"))
                mBinding.mRlGirl.helper.setBackgroundColorNormal(Color.parseColor("#F6F7F9"))
                mBinding.mRlGirl.helper.setBorderWidthNormal(ScreenUtils.dp2px(0))
            }
            2 -> {
                mBinding.mRlGirl.helper.setBackgroundColorNormal(Color.parseColor("#26FF66B2"))
                mBinding.mRlGirl.helper.setBorderWidthNormal(ScreenUtils.dp2px(1))
                mBinding.mRlGirl.helper.setBorderColorNormal(Color.parseColor("#FF66B2"))
                mBinding.mRlBoy.helper.setBackgroundColorNormal(Color.parseColor("#F6F7F9"))
                mBinding.mRlBoy.helper.setBorderWidthNormal(ScreenUtils.dp2px(0))
            }
        }
    }

    override fun onBackPressed(): Boolean {
        showExitDialog()
        return true
    }

    /**
     * The isAdded check guards parentFragmentManager, which throws after detach. Popping with a
     * null name and POP_BACK_STACK_INCLUSIVE clears the whole back stack.
     */
    private fun showExitDialog() {
        val exitInfoEditDialog = DialogFragmentUtils.show("ExitInfoEditDialog", activity, ExitInfoEditDialog::class.java, null, false)
        exitInfoEditDialog.setCLickListener {
            if (isAdded) {
                parentFragmentManager.beginTransaction().remove(this@EditUserSexFragment).commitAllowingStateLoss()
                parentFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
    }
}

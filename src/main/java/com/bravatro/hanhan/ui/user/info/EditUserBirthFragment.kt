/*
 * Runs one step of a profile-editing flow where the user picks a birth date on a year-month-day
 * wheel picker laid out just below the title. Pressing Next hands the chosen date to the
 * constructor's callback, then posts UserNextModifyInfoEvent on EventBus to move the flow on; Skip
 * posts the same event without calling the callback. The picker and the latest wheel value, kept
 * in mPvOptions and mSelectDate, are created in onFindViews and the picker is dismissed in
 * onDestroyView. The close icon and back both open an exit confirmation that removes this fragment
 * and clears the parent back stack. The progress bar shows the profile completion rate loaded
 * through getMinePage.
 */
package com.bravatro.hanhan.ui.user.info

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseBindingFragment
import com.bravatro.hanhan.databinding.FragmentEditUserBirthBinding
import com.bravatro.hanhan.ui.utils.DialogFragmentUtils
import com.bravatro.hanhan.ui.widget.timepick.NewCustomTimePickerBuilder
import com.bravatro.hanhan.ui.widget.timepick.NewCustomTimePickerView
import com.bravatro.hanhan.utils.ColorUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.event.UserEvent
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.Date

/**
 * <p> 修改用户生日信息界面 </p>
 */
@ActLayoutRes(R.layout.fragment_edit_user_birth)
class EditUserBirthFragment constructor(
    /* 修改用户信息成功回调监听器 */
    private val mSuccessListener: ((date: Date?) -> Unit)? = null
) : BaseBindingFragment<FragmentEditUserBirthBinding>() {

    companion object {
        const val TAG = "EditUserBirthFragment"
    }

    /** 时间选择器实例 */
    private var mPvOptions: NewCustomTimePickerView? = null
    /** 当前选择的日期 */
    private var mSelectDate: Date? = null

    override fun onFindViews() {
        super.onFindViews()
        val uid = AuthModel.get().currentUid
        // Null for a user not in the cache, in which case the picker starts without a preset date.
        val userInfo = UserModel.get().getCacheUserInfoByUid(uid)
        mBinding.tvJump.setOnClickListener {
            // 下一步
            EventBus.getDefault().post(UserEvent.UserNextModifyInfoEvent())
        }
        mBinding.mIvClose.setOnClickListener { showExitDialog() }
        // mSelectDate stays null until a wheel moves, so an untouched picker falls back to the
        // date it currently shows.
        mBinding.mTvNext.setOnClickListener {
            // 保存生日
            mSuccessListener?.invoke(mSelectDate ?: mPvOptions?.date)
            // 下一步
            EventBus.getDefault().post(UserEvent.UserNextModifyInfoEvent())
        }
        // 已有生日时作为默认选中日期
        val selectedDate: Calendar? =
            if (userInfo != null && userInfo.birth != 0L) Calendar.getInstance().apply { time = Date(userInfo.birth) } else null
        // The submit callback does nothing. The date comes from the change listener, or from
        // the wheels as shown when Next is pressed before they move.
        mPvOptions =
            NewCustomTimePickerBuilder(activity) { _, _ -> }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setDate(selectedDate)
                .setOutSideColor(ColorUtils.getColor(R.color.white))
                .setSubmitColor(ColorUtils.getColor(R.color.white))
                .setTimeSelectChangeListener { date -> mSelectDate = date }
                .setOutSideCancelable(false)
                .build()
        // 执行时间选择器布局修改，父布局的 params 是 FrameLayout.LayoutParams 类型
        mPvOptions?.dialogContainerLayout?.layoutParams =
            (mPvOptions?.dialogContainerLayout?.layoutParams as? FrameLayout.LayoutParams)
                ?.apply {
                    // Pins the picker container to the top at full width, so its vertical position
                    // comes only from the parent's top margin set below.
                    this.gravity = Gravity.TOP
                    this.width = ViewGroup.LayoutParams.MATCH_PARENT
                    this.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
        // The picker's own parent view gets a white background and is the view that is moved under
        // the title.
        mPvOptions?.dialogContainerLayout?.parent?.apply {
            if (this is ViewGroup) {
                this.setBackgroundColor(ColorUtils.getColor(R.color.white))
                // Posting waits until the title has been laid out; before that its on-screen
                // position is not final.
                mBinding.mTvTitle.post {
                    // 目的：使得日期选择保持到标题下方
                    val location = IntArray(2)
                    mBinding.mTvTitle.getLocationOnScreen(location)
                    this.layoutParams = (this.layoutParams as? ViewGroup.MarginLayoutParams)
                        ?.apply {
                            // For example, a title whose top sits at y=200 px plus dp2px(25)=75 on
                            // a 3x screen gives a topMargin of 275.
                            this.topMargin = location[1] + ScreenUtils.dp2px(25)
                            this.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                }
            }
        }
        mPvOptions?.show(false)
        // bindToLifecycle ties the request to this fragment. A null result or a missing rate sets
        // the progress to 0.
        UserModel.get()
            .getMinePage(AuthModel.get().currentUid, AuthModel.get().ticket)
            .compose(bindToLifecycle())
            .subscribe { mBinding.progressBarInfo.progress = it?.infoCompleteRate ?: 0 }
    }

    override fun onDestroyView() {
        // The picker is built from the activity rather than inflated into this fragment's view, so
        // it is dismissed explicitly when the view goes away.
        mPvOptions?.dismiss()
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        // Back is routed to the same exit confirmation as the close icon.
        showExitDialog()
        return true
    }

    private fun showExitDialog() {
        DialogFragmentUtils.show(
            "ExitInfoEditDialog",
            activity,
            ExitInfoEditDialog::class.java,
            null,
            false
        ).setCLickListener {
            // isAdded guards against the click arriving after detachment, when
            // parentFragmentManager would throw.
            if (isAdded) {
                // commitAllowingStateLoss lets the removal go through even after the activity has
                // saved its state.
                parentFragmentManager
                    .beginTransaction()
                    .remove(this)
                    .commitAllowingStateLoss()
                // Passing null with POP_BACK_STACK_INCLUSIVE pops every entry on the parent back
                // stack at once.
                parentFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
    }
}

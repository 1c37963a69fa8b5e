/*
 * Screen where the user edits a single text value of up to 20 characters, saved through
 * UserModel.requestVx. onFindViews does all the wiring. It pre-fills the field from the cached
 * login user and installs an InputFilter that accepts only non-blank input with no Chinese
 * characters or emoji. On a successful save it updates the cache, calls the optional success
 * listener and posts UserNextModifyInfoEvent to move the flow on. Closing or pressing back opens
 * ExitInfoEditDialog, which must be confirmed before this fragment is removed.
 */
package com.bravatro.hanhan.ui.user.info

import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.KeyBoardUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseBindingFragment
import com.bravatro.hanhan.databinding.FragmentEditUserVxBinding
import com.bravatro.hanhan.ui.utils.DialogFragmentUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.event.UserEvent
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus

/**
 * 完善个人信息
 */
@ActLayoutRes(R.layout.fragment_edit_user_vx)
class EditUserVxFragment(private val mSuccessListener: ((String) -> Unit)? = null) :
    BaseBindingFragment<FragmentEditUserVxBinding>() {

    companion object {
        const val TAG = "EditUserVxFragment"
    }


    override fun onFindViews() {
        super.onFindViews()
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(seq: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(seq: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // The next button is enabled only when the field is non-empty, and it is dimmed to
                // 0.6 alpha while disabled. The counter shows the current length against 20, for
                // example "7/20".
                mBinding.mTvNext.isEnabled = !(editable == null || editable.isEmpty())
                mBinding.mTvNext.alpha = if (editable == null || editable.isEmpty()) 0.6f else 1f
                mBinding.tvCount.text = "${editable?.length ?: 0}/20"
            }
        })
        // The watcher is registered before setText so that the pre-filled value updates the button
        // and counter at once. The filters are set afterwards, so the pre-filled value is not
        // checked by them.
        mBinding.etContent.setText(UserModel.get().cacheLoginUserInfo?.exclusiveVx ?: "")
        mBinding.etContent.setSelection(mBinding.etContent.text?.length ?: 0)
        // The keyboard is shown after 200 ms, and the binding is checked again in case the view
        // has gone by then.
        mBinding.etContent.postDelayed({
            mBinding?.let {
                KeyBoardUtils.showKeyboard(it.etContent)
            }
        }, 200)

        mBinding.etContent.filters = arrayOf(
            InputFilter { source, start, end, dest, dstart, dend ->
                //1字母、数字和符号均属于1个字
                //3字母数字符号的提示是只能输入字母或者数字
                //5字符串长度不能为0，输入空格不能显示
                val matches = Pattern.matches(
                    "[a-zA-Z\\d]*+$",
                    source.toString()
                )
                // Returning null keeps the input and returning "" drops it. The input is kept only
                // if the text left after removing the replaced range is under 20 characters and
                // adding the input keeps the total at 20 or less. For example, dest "abc" plus
                // "de" gives 3 + 2 = 5 and is kept, while any input into a full 20-character field
                // is dropped. Symbols such as "-" pass. A deletion has an empty source and returns
                // "", which still deletes.
                if (source.trim().isNotEmpty() && !isEmojiCharacter(source) && (!isChinese(source) || matches) && source.length <= 20
                    && dest.length - (dend - dstart) < 20 && dest.length - (dend - dstart) + source.length <= 20
                ) {
                    null
                } else {
                    // The toast is shown only for non-empty, non-alphanumeric input while the
                    // field is under the limit. A space or "中" triggers it, but input dropped only
                    // for length does not.
                    if (!matches && source.isNotEmpty() && (mBinding.etContent.text?.length
                            ?: 0) < 20 && source.length < 20
                    ) {

                        SingleToastUtil.showToast("仅可输入字母或者数字")
                    }
                    ""
                }
            }
        )

        // Skipping moves the flow on without saving anything.
        mBinding.tvJump.setOnClickListener { EventBus.getDefault().post(UserEvent.UserNextModifyInfoEvent()) }

        mBinding.mIvClose.setOnClickListener {
            showExitDialog()
        }
        mBinding.mTvNext.setOnClickListener {
            val content = mBinding.etContent.text.toString()
            if (TextUtils.isEmpty(content)) {
                SingleToastUtil.showToast("请输入内容")
                return@setOnClickListener
            }
            // bindToDestroy ties the save request to this fragment's lifetime. The progress dialog
            // is dismissed whether the call succeeds or fails.
            dialogManager?.showProgressDialog(activity)
            (UserModel.get().requestVx(content))
                .compose(bindToDestroy())
                .subscribe({ result, throwable ->
                    dialogManager?.dismissDialog()
                    if (throwable == null) {
                        if (result.isSuccess) {
                            SingleToastUtil.showToast("保存成功")

                            // The cached user info is updated so that reopening this screen
                            // pre-fills the saved value.
                            UserModel.get().cacheLoginUserInfo?.exclusiveVx = content

                            mSuccessListener?.invoke(content)
                            EventBus.getDefault().post(UserEvent.UserNextModifyInfoEvent())

                        } else {
                            SingleToastUtil.showToast(result.message)
                        }
                    } else {
                        SingleToastUtil.showToast(throwable.message)
                    }
                })
        }
        // The profile completion rate from the current user's mine page is shown on the progress
        // bar, defaulting to 0 when absent.
        UserModel.get().getMinePage(AuthModel.get().currentUid, AuthModel.get().ticket)
            .compose(bindToLifecycle())
            .subscribe {
                this.mBinding.progressBarInfo.progress = it?.infoCompleteRate ?: 0
            }

    }


    /**
     * 判断字符串是否为表情字符
     *
     * @param source 字符串
     * @return true 为表情
     */
    private fun isEmojiCharacter(source: CharSequence?): Boolean {
        // Each UTF-16 char is checked on its own. Characters outside the BMP, which include most
        // emoji, show up as SURROGATE halves, and BMP pictographs fall under OTHER_SYMBOL.
        source?.let {
            for (i in source.indices) {
                val codePoint = source[i]
                when (Character.getType(codePoint)) {
                    Character.OTHER_SYMBOL.toInt(),
                    Character.SURROGATE.toInt() -> return true
                    else -> {

                    }
                }
            }

        }
        return false
    }

    fun isChinese(source: CharSequence?): Boolean {
        source?.let {
            for (i in source.indices) {
                val ch = source[i]
                if (isChineseChar(ch)) {
                    return true
                }
            }
        }
        return false
    }

    private fun isChineseChar(c: Char): Boolean {
        // This covers the main CJK Unified Ideographs range, so characters outside it are not
        // counted as Chinese.
        return c.code >= 0x4E00 && c.code <= 0x9FA5
    }

    override fun onBackPressed(): Boolean {
        showExitDialog()
        // Returning true consumes the back press, so leaving always goes through the exit dialog.
        return true
    }

    private fun showExitDialog() {
        DialogFragmentUtils.show(ExitInfoEditDialog.TAG, activity, ExitInfoEditDialog::class.java, null, false)
            .setCLickListener {
                // The isAdded check stops a late click from using a fragment manager the fragment
                // no longer belongs to. Flag 1 is POP_BACK_STACK_INCLUSIVE, which with a null name
                // pops the whole back stack.
                if (isAdded) {
                    parentFragmentManager.beginTransaction().remove(this)
                        .commitAllowingStateLoss()
                    parentFragmentManager.popBackStackImmediate(null, 1)
                }
            }
    }


}

/*
 * Edits the logged-in user's exclusive VX value. init installs a save action and a TextWatcher
 * that mirrors the text length into tvCount. It then pre-fills the field from the cached login
 * user info and adds an InputFilter that limits what can be typed. requestSave sends the text
 * through requestVx. On success it writes the value back into the cache and closes the screen.
 */
package com.bravatro.hanhan.user

import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.tordarel.toast.SingleToastUtil
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseViewModel
import com.bravatro.hanhan.base.BaseVmActivity
import com.bravatro.hanhan.base.TitleBar
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.databinding.ActivityVxEditBinding
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import java.util.regex.Pattern

@ActLayoutRes(R.layout.activity_vx_edit)
class VxEditActivity : BaseVmActivity<ActivityVxEditBinding, BaseViewModel>() {

    companion object {

    }

    override fun init() {
        initTitleBar("专属VX号")
        mTitleBar?.addAction(object : TitleBar.TextAction("保存") {
            override fun performAction(view: View) {
                requestSave()
            }
        })
        showKeyboardDelayed(mBinding.etContent) // 弹出键盘
        // The watcher is added before setText, so tvCount already shows the length of the
        // pre-filled value.
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                mBinding.tvCount.text = length.toString()
            }
        })
        // The text is set before the filter is installed, so the cached value is not filtered.
        mBinding.etContent.setText(UserModel.get().cacheLoginUserInfo?.exclusiveVx ?: "")
        mBinding.etContent.setSelection(mBinding.etContent.text.length)
        // Returning null keeps the insertion and returning "" drops it. An insertion is kept when
        // all of these hold: it is not blank, has no surrogate or OTHER_SYMBOL characters, and has
        // no CJK ideographs (or is only letters and digits). It must also be at most 20 chars
        // long, and the result must stay at most 20. Example: typing "d" into "abc" gives 3 < 20
        // and 3+1 ≤ 20, so it is kept. A 21st character is dropped.
        mBinding.etContent.filters = arrayOf(InputFilter { source, start, end, spanned, dstart, dend ->
            val isLetterOrNumber = Pattern.matches("[a-zA-Z\\d]*+$", source.toString())
            // Despite the name, this is true when the source has non-whitespace content.
            val isInputEmpty = source.trim().isNotEmpty()
            if (isInputEmpty && !isEmojiCharacter(source) && (!isChinese(source) || isLetterOrNumber) &&
                source.length <= 20 && spanned.length - (dend - dstart) < 20 && (spanned.length - (dend - dstart) + source.length <= 20)
            ) {
                null
            } else {
                // The toast appears only for non-empty input that is not pure letters and digits,
                // while both the current text and the source are under 20 chars.
                if (!isLetterOrNumber && (source.isNotEmpty() && mBinding.etContent.text.length < 20 && source.length < 20)) {
                    SingleToastUtil.showToast("仅可输入字母或者数字")
                }
                ""
            }
        })
    }

    /**
     * Empty text stops with a toast. Otherwise a progress dialog covers the request, is dismissed
     * on every outcome, and the request is tied to activity destruction.
     */
    fun requestSave() {
        val content = mBinding.etContent.text.toString()
        if (TextUtils.isEmpty(content)) {
            SingleToastUtil.showToast("请输入内容")
            return
        }
        dialogManager.showProgressDialog(this)
        UserModel.get().requestVx(content) // 请求保存
            .compose(bindToDestroy())
            .subscribe { t, throwable ->
                dialogManager.dismissDialog()
                if (throwable == null) {
                    if (t.isSuccess) {
                        SingleToastUtil.showToast("保存成功")
                        // The cache is updated before finish, so later reads of cacheLoginUserInfo
                        // see the saved value.
                        UserModel.get().cacheLoginUserInfo?.exclusiveVx = content
                        finish()
                    } else {
                        SingleToastUtil.showToast(t.message)
                    }
                } else {
                    SingleToastUtil.showToast(throwable.message)
                }
            }
    }
    /**
     * Returns true if any char is a surrogate half or OTHER_SYMBOL; a null sequence returns false.
     * Characters outside the BMP, such as most emoji, are stored as surrogate pairs, so they match
     * the first check.
     */
    fun isEmojiCharacter(charSequence: CharSequence?): Boolean {
        charSequence?.let {
            for (sequence in it.indices) {
                val type = Character.getType(charSequence[sequence])
                if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                    return true
                }
            }
        }
        return false
    }

    fun isChinese(charSequence: CharSequence?): Boolean {
        charSequence?.let {
            for (sequence in it.indices) {
                if (isChineseChar(charSequence[sequence])) {
                    return true
                }
            }
        }
        return false
    }

    fun isChineseChar(c: Char): Boolean {
        // The range U+4E00..U+9FA5 lies within the CJK Unified Ideographs block.
        return c.toInt() in 0x4E00..0x9FA5
    }

    /**
     * Only a plain BaseViewModel is created; this screen talks to UserModel directly.
     */
    override fun creatModel(): BaseViewModel {
        return VmProviders.of(this).get(BaseViewModel::class.java)
    }
}

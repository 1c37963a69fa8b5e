/*
 * Edits the remark nickname for a given uid. The fragment arguments supply the uid and the
 * starting text. The title bar's text action submits the field through UserModel.remarkNick. On
 * success, the cached user info is updated and the host activity finishes with RESULT_OK. onCreate
 * copies the arguments into fields before onFindViews puts the starting text in the field. A text
 * watcher keeps a character counter in step with the text.
 */
package com.bravatro.hanhan.user

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import com.tordarel.log.L
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.StringUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseBindingFragment
import com.bravatro.hanhan.base.TitleBar
import com.bravatro.hanhan.databinding.FragmentModifyNicknameBinding
import com.bravatro.hanhan.utils.ColorUtils
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

@ActLayoutRes(R.layout.fragment_modify_nickname)
class ModifyNicknameFragment: BaseBindingFragment<FragmentModifyNicknameBinding>() {


    companion object {
        /**
         * The bundle keys must match the ones onCreate reads back.
         */
        fun newInstance(targetUid: Long, originName: String?): Fragment {
            val args = Bundle()
            args.putLong("target_uid", targetUid)
            args.putString("origin_name", originName)
            val fragment: Fragment = ModifyNicknameFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * A value of 0 means there is no target, and modifyNickname then sends nothing.
     */
    var mTargetUid: Long = 0
    var mOriginNickName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            mTargetUid = arguments.getLong("target_uid", 0)
            // A null name is stored as an empty string, so the field starts empty.
            mOriginNickName = arguments.getString("origin_name") ?: ""
        }
    }


    override fun onFindViews() {
        getDialogManager()?.showBanAcountTipsDiaglog(null)
        initTitleBar(getString(R.string.setting_nick_name))
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The counter shows the current length over 8, so "abc" shows "3/8". This watcher only
            // displays the count and does not limit length.
            override fun afterTextChanged(s: Editable?) {
                val curTextNum: Int = mBinding.etContent.getText().length
                mBinding.mTvNum.setText("$curTextNum/8")
            }
        })

        // The watcher is added first, so this setText already fills the counter before any typing.
        // The cursor then moves to the end of the text.
        mBinding.etContent.setText(mOriginNickName)
        mBinding.etContent.setSelection(mBinding.etContent.text?.length ?: 0)
    }


    fun initTitleBar(title: String) {
        mBinding.titleBar.setTitle(title)
        mBinding.titleBar.setImmersive(false)
        mBinding.titleBar.setDividerColor(Color.TRANSPARENT)
        mBinding.titleBar.setTitleColor(ColorUtils.getColor(R.color.black))
        mBinding.titleBar.setLeftImageResource(R.drawable.arrow_left)
        // Finishing here sets no result, so a caller waiting on startActivityForResult gets
        // RESULT_CANCELED.
        mBinding.titleBar.setLeftClickListener(View.OnClickListener { v: View? ->
            activity?.finish()
        })
        mBinding.titleBar.setActionTextColor(ColorUtils.getColor(R.color.color_262626))
        mBinding.titleBar.addAction(object : TitleBar.TextAction("完成") {
            override fun performAction(view: View) {
                modifyNickname()
            }
        })
    }


    /**
     * Submits whatever the field holds, including an empty string. A target uid of 0 skips the
     * request entirely.
     */
    fun modifyNickname() {
        val content = mBinding.etContent.text.toString()
        if (mTargetUid != 0L) {
            UserModel.get().remarkNick(mTargetUid, content)
                .subscribe(object : SingleObserver<String> {
                    override fun onSubscribe(d: Disposable) {
                        L.i("ModifyNicknameFragment", "modifyNickname $content")
                    }

                    override fun onSuccess(t: String) {
                        // The cached copy is patched so later reads of the cache return the new
                        // remark. If there is no cache entry, nothing is patched.
                        val userInfo = UserModel.get().getCacheUserInfoByUid(mTargetUid)
                        userInfo?.setRemarkNick(content)
                        SingleToastUtil.showToast(StringUtils.getString(R.string.setting_success_hint))
                        // RESULT_OK tells the caller that started this screen for a result that
                        // the change was saved.
                        getActivity()?.setResult(Activity.RESULT_OK)
                        getActivity()?.finish()
                    }

                    override fun onError(e: Throwable) {
                        L.e("ModifyNicknameFragment", e)
                        // Shows the error's own message if it has one, otherwise the generic
                        // failure text.
                        SingleToastUtil.showToast(e.message?:StringUtils.getString(R.string.setting_fail_hint))
                    }

                })
        }
    }
}

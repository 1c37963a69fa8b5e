/*
 * Bottom-anchored dialog where the user types a comment and posts it to the friend-wall entry
 * whose id arrives in the fragment arguments. show puts the id in a Bundle, keeps the callback in
 * block and displays the dialog. initiate then wires the send button to
 * FriendWallModel.commentFriendWall, enables that button only while text is present, and opens the
 * keyboard after a short delay. A successful post dismisses the dialog with a toast; a
 * ServerException with code 500 runs block and dismisses too, and every failure shows a network
 * error tip. onDestroyView hides the keyboard, disposes pending requests and drops block.
 */
package com.bravatro.hanhan.friendwall.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.castToOrNull
import com.tordarel.utils.KeyBoardUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.databinding.DialogFriendWallResBinding
import com.bravatro.hanhan.friendwall.model.FriendWallModel
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.net.ServerException
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.dialog_friend_wall_res)
class FriendWallResDialogFragment : BaseDialogFragment<DialogFriendWallResBinding>(), View.OnClickListener {

    companion object {
        /**
         * The callback lives in an instance field, not in the arguments Bundle, so it is not
         * restored if the system recreates the fragment; only the id survives that.
         */
        fun show(manager: FragmentManager, id: Long, block: (() -> Unit)?): FriendWallResDialogFragment {
            return FriendWallResDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong("id", id)
                }
                this.block = block
                showAllowingStateLoss(manager, "FriendWallResDialogFragment")
            }
        }
    }

    var block: (() -> Unit)? = null

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initiate() {
        // Missing arguments fall back to id 0.
        val id = arguments?.getLong("id") ?: 0L
        mBinding.mTvSend.setOnClickListener {
            // Guards against sending empty text even if the button was clicked while enabled;
            // there is no trimming, so whitespace-only text is still sent.
            if (mBinding.mEtMsg.text.isNullOrEmpty()) {
                return@setOnClickListener
            }
            (activity as? BaseActivity)?.dialogManager?.showProgressDialog(activity)
            mCompositeDisposable?.add(
                FriendWallModel.commentFriendWall(id, mBinding.mEtMsg.text.toString())
                    .subscribe { _, throwable ->
                        (activity as? BaseActivity)?.dialogManager?.hideProgressDialog()
                        if (throwable == null) {
                            dismissAllowingStateLoss()
                            SingleToastUtil.showToast("对方收到你的留言啦")
                        } else {
                            throwable.castToOrNull<ServerException>()?.run {
                                // Only server code 500 runs block and closes the dialog; other
                                // failures leave it open with the typed text, and the error tip
                                // below is shown in every failure case.
                                if (code == 500) {
                                    block?.invoke()
                                    dismissAllowingStateLoss()
                                }
                            }
                            ErrorTipUtils.showNetErrorTip(throwable)
                        }
                    })
        }
        mBinding.mEtMsg.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                mBinding.mTvSend.isEnabled = length > 0
            }
        })
        // The keyboard is requested 200 ms after setup instead of immediately.
        mBinding.mEtMsg.postDelayed(
            { KeyBoardUtils.showKeyboard(mBinding.mEtMsg) },
            200
        )
    }

    override fun onClick(v: View?) {
    }

    override fun onDestroyView() {
        KeyBoardUtils.hideKeyboard(mBinding.mEtMsg)
        mCompositeDisposable?.dispose()
        // Clearing block releases the caller's lambda once the view is gone, so a late result
        // cannot invoke it.
        block = null
        super.onDestroyView()
    }

}

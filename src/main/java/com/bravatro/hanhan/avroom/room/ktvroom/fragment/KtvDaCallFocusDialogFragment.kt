/*
 * A non-cancelable KTV dialog that shows a singer's nickname and avatar and offers to follow that
 * user. show() creates the fragment, stores the song bean in mSongInfo, then shows it under TAG,
 * allowing state loss. onViewCreated fills the view from that bean, fetches the user's headwear
 * and wires the buttons. Subscriptions go into mCompositeDisposable. Following records a click
 * point, adds attention from the current uid to the singer's uid, and on success toasts and
 * dismisses.
 */
package com.bravatro.hanhan.avroom.room.ktvroom.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.databinding.DialogKtvDaCallFocusBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean
import com.bravatro.xchat_android_core.user.AttentionModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

/**
 * KTV 关注弹框
 */
@ActLayoutRes(R.layout.dialog_ktv_da_call_focus)
class KtvDaCallFocusDialogFragment : BaseDialogFragment<DialogKtvDaCallFocusBinding>() {

    companion object {
        val TAG = "KtvDaCallFocusDialogFragment"

        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            bean: KtvSongBean?
        ): KtvDaCallFocusDialogFragment {
            val fragment = KtvDaCallFocusDialogFragment()
            // mSongInfo is assigned before showing, so it is already set when onViewCreated reads
            // it.
            fragment.mSongInfo = bean
            fragment.showAllowingStateLoss(fragmentManager, TAG)
            return fragment
        }
    }

    @JvmField
    var mSongInfo: KtvSongBean? = null

    /**
     * The dialog width is fixed at 308dp, and its height wraps the content.
     */
    override fun getWidth(): Int {
        return ScreenUtils.dp2px(308)
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        mBinding.mTvName.text = mSongInfo?.nick
        mBinding.mAvatarView.setAvatar(mSongInfo?.avatar)
        // Without song info, uid falls back to 0. Nickname and avatar show at once, and the
        // headwear is added only when the user info arrives.
        val userDisposable = UserModel.get().getUserInfo(mSongInfo?.uid ?: 0, true)
            .subscribe { userInfo ->
                mBinding.mAvatarView.setHeadWear(userInfo.userHeadwear)
            }
        mCompositeDisposable.add(userDisposable)
        setOnListener()
    }

    fun setOnListener() {
        mBinding.mIvClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mBinding.mTvFocus.setOnClickListener {
            UploadPointUtils.uploadClick("g_room", "ktv_room", "support_attention")
            // Attention is added from the logged-in uid to the singer's uid, falling back to 0 if
            // there is no song info. The dialog closes only in the success callback.
            val disposable = AttentionModel.get().addAttention(
                AuthModel.get().currentUid,
                mSongInfo?.uid ?: 0
            )
                .subscribe {
                    SingleToastUtil.showToast("关注成功")
                    dismissAllowingStateLoss()
                }
            mCompositeDisposable.add(disposable)
        }
    }

    override fun initiate() {
        super.initiate()
        // Back presses and outside taps do not close the dialog, so it closes only through the
        // close button or a successful follow.
        isCancelable = false
    }
}

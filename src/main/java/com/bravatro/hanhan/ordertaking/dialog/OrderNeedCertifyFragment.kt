/*
 * Dialog telling the user that real-name verification is required to take orders, with a 60-second
 * countdown that closes it on its own. A companion flag stops duplicates: show returns early while
 * it is set, and only onDestroyView clears it. The timer subscription is kept so onDestroyView can
 * stop it together with resetting the flag.
 */
package com.bravatro.hanhan.ordertaking.dialog

import androidx.fragment.app.FragmentManager

import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.TimeUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.activity.AVRoomActivity
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.databinding.FragmentOrderNeedSertifyBinding
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * function:接单需要实名认证提示框
 */
@ActLayoutRes(R.layout.fragment_order_need_sertify)
class OrderNeedCertifyFragment : BaseDialogFragment<FragmentOrderNeedSertifyBinding>() {
    private var disposable: Disposable? = null
    companion object {
        /**
         * Shared by every instance; it is set after each show call and cleared only when a
         * dialog's view is destroyed.
         */
        var showing = false
        fun show(fragmentManager: FragmentManager) {
            if(showing)return
            OrderNeedCertifyFragment().showAllowingStateLoss(fragmentManager, OrderNeedCertifyFragment::class.java.name)
            showing = true
        }
    }
    override fun getWidth(): Int {
        return ScreenUtils.dp2px(300f)
    }

    override fun initiate() {
        super.initiate()
        // The first tick fires at once; take(60) passes ticks 0 to 59 and then completes.
        disposable = Observable.interval(0,1,TimeUnit.SECONDS)
            .take(60)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Counts down from 60 to 1; the tick with value 2 shows 58 seconds.
                    mBinding.tvMessage.text = String.format("当前匹配时长：%s", TimeUtils.getTimeStrMSBySecond((60-it).toInt()) )
                },
                {

                },
                {

                    // Completion comes right after the final tick, so the dialog closes about 59
                    // seconds after it opens.
                    dismissAllowingStateLoss()
                }
            )
        mBinding.btnCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The room is left only when the host is AVRoomActivity; the verification page opens in
        // either case, and this button does not dismiss the dialog.
        mBinding.btnOk.setOnClickListener {
            (activity as? AVRoomActivity)?.exitAvRoom()
            CommonWebViewActivity.start(activity, UriProvider.getMengshengRealNamePage())
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops further ticks so they never write to a destroyed binding.
        disposable?.dispose()
        showing = false
    }
}

/*
 * Dialog fragment that buys keys with a message, opens the gold box with the keys already held, or
 * opens the headline record screen. The companion show packs keyNum, selectedNum, price and msg
 * into arguments. Lazy properties read these on first use, and onViewCreated copies keyNum into a
 * mutable field that a purchase later overwrites. A purchase calls buyKey, sends known errors to
 * real-name, purse-lock or recharge flows, and on success refreshes the count, updates the gold
 * balance and posts the result on RxBus. The pending purchase is disposed when the view is
 * destroyed.
 */
package com.bravatro.hanhan.avroom.goldbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager

import com.tordarel.toast.SingleToastUtil
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.databinding.DialogTopLineSuccessBinding
import com.bravatro.hanhan.home.activity.HeadLinesRecordActivity
import com.bravatro.hanhan.ui.wallet.dialog.RechargeDialogFragment
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.manager.RoomEvent
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.room.box.BoxModel
import com.bravatro.xchat_android_core.room.box.event.BoxBall
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption
import com.bravatro.xchat_android_core.utils.net.ServerException
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.xchat_android_library.utils.JavaUtil

import io.reactivex.disposables.Disposable

class TopLineSuccessDialog : AppCompatDialogFragment(), View.OnClickListener {

    lateinit var binding: DialogTopLineSuccessBinding
    /**
     * Held key count: seeded from arguments in onViewCreated and replaced by the response's keyNum
     * after each purchase; tv_use refuses to open the box when it is zero or below.
     */
    private var keyNum = 0
    /**
     * Missing arguments and a stored 0 both give 10. For example, selectedNum 0 gives 10 and
     * selectedNum 5 gives 5.
     */
    val selectNum by lazy {
        arguments?.getInt("selectedNum", 0)?.run {
            if (this == 0) {
                10
            } else {
                this
            }
        } ?: 10
    }

    val price by lazy {
        arguments?.getInt("price") ?: 0
    }

    val msg by lazy {
        arguments?.getString("msg") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.let {
            // The window feature is requested here, before the content view exists, as Android
            // requires.
            it.requestFeature(Window.FEATURE_NO_TITLE)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setBackgroundDrawableResource(R.color.transparent)
        }

        binding = DialogTopLineSuccessBinding.inflate(inflater, container, false)
        // Makes this fragment the click handler, so the layout's clickable views dispatch to
        // onClick.
        binding.click = this
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        keyNum = arguments?.getInt("keyNum") ?: 0
        updateKeyNumUi()

        binding.tvSelectedNum.text = "魔法棒 x $selectNum"
    }

    fun updateKeyNumUi() {
        binding.tvKeyNum.text = "当前已有魔法棒 ${JavaUtil.transBigNum(keyNum.toDouble())} 个"
    }

    /**
     * Latest purchase subscription, disposed in onDestroyView.
     */
    private var disposable: Disposable? = null
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_post -> {
                disposable = BoxModel.get().buyKey(BoxModel.BOX_TYPE_GOLD, selectNum, msg)
                    .doOnError { e ->
                        context ?: return@doOnError
                        // The check just above means nothing is shown once the fragment has lost
                        // its context. Code 10108 offers a dialog that opens the real-name page. A
                        // purse-lock error shows its own dialog and returns early, skipping the
                        // generic tip.
                        if (e is ServerException) {
                            if (e.code == 10108) {
                                (activity as BaseActivity).dialogManager.showOkCancelDialog("你还没实名认证哦", "实名认证", "取消") {
                                    CommonWebViewActivity.start(activity, UriProvider.getMengshengRealNamePage())
                                }
                            } else if (e.showPurseLock()) {
                                (activity as? BaseActivity)?.dialogManager?.showPurseLockDialog()
                                return@doOnError
                            }
                        } else if (e is BalanceNotEnoughExeption) {
                            RechargeDialogFragment.from = "headlines"
                            IMNetEaseManager.get().chatRoomEventObservable.onNext(RoomEvent().setEvent(16))
                        }
                        // Reached for every error except the purse-lock case.
                        ErrorTipUtils.showNetErrorTip(e)
                    }
                    .subscribe { keyInfo ->
                        SingleToastUtil.showToast("发布成功！头条将展示在首页~")
                        // The count is taken from the response rather than summed locally.
                        keyNum = keyInfo.keyNum
                        updateKeyNumUi()

                        // Pushes the response's gold balance to PayModel, then broadcasts the
                        // whole result on RxBus.
                        PayModel.get().changeGold(keyInfo.goldNum.toFloat())
                        RxBus.get().post(keyInfo)
                    }
            }
            R.id.tv_use -> {
                if (keyNum <= 0) {
                    SingleToastUtil.showToast("没有魔法棒可以使用哦~")
                    return
                }
                // Opens the gold box with the constant 1, the price and the held key count. When
                // that box closes, a BoxBall of type 1 is posted. This fragment dismisses right
                // after showing it, so the box outlives it.
                GoldBoxActivity(activity, 1, price, keyNum.toLong()).run {
                    setOnDismissListener {
                        RxBus.get().post(BoxBall().apply {
                            type = 1
                        })
                    }
                    show()
                }
                dismiss()
            }
            R.id.iv_close -> {
                dismissAllowingStateLoss()
            }
            R.id.v_head_line -> {
                HeadLinesRecordActivity.start(activity, 6)
            }
            else -> {
            }
        }
    }

    override fun onDestroyView() {
        // Stops a pending purchase so its callbacks no longer touch the binding after the view is
        // gone.
        disposable?.dispose()
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager, keyNum: Int, selectedNum: Int, price: Int, msg: String): TopLineSuccessDialog {
            val args = Bundle()
            args.putString("msg", msg)
            args.putInt("keyNum", keyNum)
            args.putInt("selectedNum", selectedNum)
            args.putInt("price", price)
            val dialog = TopLineSuccessDialog().apply {
                arguments = args
            }
            dialog.show(fragmentManager, "TopLineSuccessDialog")
            return dialog
        }
    }
}

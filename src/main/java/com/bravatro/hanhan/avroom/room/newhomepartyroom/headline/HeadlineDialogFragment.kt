/*
 * A full-screen dialog for publishing a paid headline from up to 30 characters of text and a gold
 * amount. Publishing checks the content, the wallet balance and HeadlineManager before calling
 * HeadlineVm.publishScreenHeadline. The amount field is the shared state: the add, reduce,
 * minimum-price and focus-loss handlers all read it through formatMoney and write it back as text.
 * The balance label refreshes on resume and on wallet events from EventBus. initiate registers
 * EventBus and a soft-input listener and creates dialogManager; onDestroy releases all three, so
 * initiate must run first.
 */
package com.bravatro.hanhan.avroom.room.newhomepartyroom.headline

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Pair
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.tordarel.log.L
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.KeyBoardUtils
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.StatusBarUtil
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.databinding.DialogHeadlineBinding
import com.bravatro.hanhan.ui.pay.activity.ChargeActivity
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.manager.HeadlineManager
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.manager.RoomEvent
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.pay.event.UpdateWalletInfoEvent
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.net.ServerException
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.JavaUtil
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 头条
 * - [show]
 */
@ActLayoutRes(R.layout.dialog_headline)
class HeadlineDialogFragment : BaseDialogFragment<DialogHeadlineBinding>() {
    /**
     * Assigned only in initiate; the rule dialog, the purse-lock dialog and onDestroy all use it,
     * so reaching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dialogManager: DialogManager

    //用于监听页面布局改变，调整页面高度
    var globalLayoutListener: OnGlobalLayoutListener? = null

    override fun initiate() {
        super.initiate()
        EventBus.getDefault().register(this)
        dialogManager = DialogManager(context)
        initView()
        mBinding.headlineCloseIv.setOnClickListener {
            hideKeyBoard()
            dismissAllowingStateLoss()
        }
        mBinding.headlineCancelTv.setOnClickListener {
            hideKeyBoard()
            dismissAllowingStateLoss()
        }
        mBinding.headlineRechargeTv.setOnClickListener {
            hideKeyBoard()
            UploadPointUtils.uploadClick("headline", "publish_page", "recharge")
            ChargeActivity.start(context)
        }
        mBinding.headlineAddIv.setOnClickListener { addMoney() }
        mBinding.headlineReduceIv.setOnClickListener { reduceMoney() }
        mBinding.headlinePublishTv.setOnClickListener {
            // An unparsable amount reads as 0 here, and empty content returns with a toast before
            // any balance check.
            val headlineMoney = formatMoney()
            val headlineContent = mBinding.headlineContentEt.text.toString()
            if (headlineContent.isEmpty()) {
                SingleToastUtil.showToast("头条内容不为空")
                return@setOnClickListener
            }

            val walletInfo = PayModel.get().currentWalletInfo
            // Missing wallet info counts as a zero balance. For example, 50 gold against an amount
            // of 100 fails, so publishing stops and only the pay-type flag and room event 16 are
            // sent.
            if ((walletInfo?.goldNum?.toLong() ?: 0L) < headlineMoney) {
                PayModel.CURRENT_FORM_PAY_TYPE = 14
                IMNetEaseManager.get().chatRoomEventObservable.onNext(RoomEvent().setEvent(16))
                UploadPointUtils.uploadClick("headline", "publish_page", "release",
                    Pair.create("result", "insufficient_balance"))
                return@setOnClickListener
            }

            UploadPointUtils.uploadClick("headline", "publish_page", "release", Pair.create("result", "other"))
            // If HeadlineManager refuses the amount, the click does nothing further and shows no
            // message.
            if (HeadlineManager.get().canPublishHeadline(headlineMoney)) {
                HeadlineVm.publishScreenHeadline(headlineMoney, headlineContent)
                    .doOnSubscribe { mCompositeDisposable.add(it) }
                    .subscribe(object : SingleObserver<String> {
                        // Left empty because doOnSubscribe above already hands the Disposable to
                        // mCompositeDisposable.
                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onSuccess(t: String) {
                            // The local balance drops by the published amount instead of being
                            // fetched again, and then the dialog closes.
                            PayModel.get().minusGold(headlineMoney.toFloat())
                            SingleToastUtil.showToast("头条发布成功！")
                            hideKeyBoard()
                            dismissAllowingStateLoss()
                        }

                        override fun onError(e: Throwable) {
                            // Only a ServerException with the purse-lock flag opens the lock
                            // dialog; every other error, including BalanceNotEnoughExeption, goes
                            // to the generic tip.
                            if (e is ServerException && e.showPurseLock()) {
                                //钱包已锁，需设置密码后才能操作
                                dialogManager.showPurseLockDialog()
                            } else {
                                ErrorTipUtils.showNetErrorTip(e)
                            }
                        }
                    })
            }
        }

        //点击【关于主播头条】
        mBinding.headlineAboutIv.setOnClickListener {
            dialogManager.showTextRuleDialog(resources.getString(R.string.headline_rule_title), 0, R.string.user_charm_headline_rule,true)
        }

        //监听键盘的显示状态的
        globalLayoutListener =
            KeyBoardUtils.registerSoftInputChangedListener(activity) { height ->
                //键盘的显示状态
                val layoutLocation = intArrayOf(0, 0)
                // The gap is the distance from the bottom of headlineCl to the bottom of the
                // window. If the keyboard is taller than that gap, the scroll view is padded by
                // the difference plus the nav bar height. For example, an 800px keyboard and a
                // 300px gap give 500 plus the nav bar. A height of 10 or less resets the padding.
                mBinding.headlineCl.getLocationOnScreen(layoutLocation)
                //页面的高-view距离顶部的高度
                val heightNew = (activity?.window?.decorView?.bottom?:ScreenUtils.getScreenHeight()) - (layoutLocation[1] + mBinding.headlineCl.bottom)
                if (height > 10 && heightNew < height) {
                    mBinding.headlineSv.setPadding(0, 0, 0, height - heightNew + StatusBarUtil.getNavBarHeight())
                } else {
                    mBinding.headlineSv.setPadding(0, 0, 0, 0)
                }
            }

        //键盘弹出来
        mBinding.headlineContentEt.postDelayed({
            // Runs 300 ms after setup, so focus and the keyboard arrive once the dialog is
            // showing.
            mBinding.headlineContentEt.requestFocus()
            KeyBoardUtils.showKeyBoard(activity, mBinding.headlineContentEt)
        }, 300)

        // Tapping the layout or the content field enforces the minimum price.
        mBinding.headlineCl.setOnClickListener {  checkMoney() }
        mBinding.headlineContentEt.setOnClickListener { checkMoney() }

        mBinding.headlineInputMoneyEt.setOnFocusChangeListener { v, hasFocus ->
            if(!hasFocus){
                // On blur the text is only normalized, for example "007" becomes "7" and junk
                // becomes "0". It is not raised to the minimum here.
                val formatMoney = formatMoney()
                mBinding.headlineInputMoneyEt.setText(formatMoney.toString())
            }
        }
    }

    /**
     * Raises any amount below the default price up to it and leaves higher amounts unchanged. For
     * example, with a default of 1000, an input of 500 becomes 1000.
     */
    fun checkMoney() {
        val headlinePrice = HeadlineManager.get().getDefaultPublishPrice()
        //判断输入的钱是否比默认的少
        val formatMoney = formatMoney()
        if (formatMoney < headlinePrice) {
            mBinding.headlineInputMoneyEt.setText(headlinePrice.toString())
        }
    }

    /**
     * Hides the keyboard only for whichever of the two fields holds focus; if neither does,
     * nothing happens.
     */
    fun hideKeyBoard() {
        if (mBinding.headlineContentEt.isFocused) {
            if (KeyBoardUtils.isShowSoftInput(activity, mBinding.headlineContentEt)) {
                //隐藏键盘
                KeyBoardUtils.hideKeyBoard(activity, mBinding.headlineContentEt)
            }
        } else if (mBinding.headlineInputMoneyEt.isFocused) {
            if (KeyBoardUtils.isShowSoftInput(activity, mBinding.headlineInputMoneyEt)) {
                //隐藏键盘
                KeyBoardUtils.hideKeyBoard(activity, mBinding.headlineInputMoneyEt)
            }
        }
    }

    /**
     * Subtracts 100 only when the amount is above 100, so 150 becomes 50 and 100 stays 100. It can
     * drop below the default price until checkMoney runs.
     */
    fun reduceMoney() {
        var  formatMoney = formatMoney()
        if(formatMoney>100){
            formatMoney-=100
        }
        mBinding.headlineInputMoneyEt.setText(formatMoney.toString())
    }

    fun addMoney() {
        // There is no upper bound, and unparsable text counts as 0, so it becomes 100.
        mBinding.headlineInputMoneyEt.setText((formatMoney()+100).toString())
    }

    fun formatMoney():Long{
        try {
            // Null or empty text parses as "0". Non-digits or values outside the Long range throw,
            // are logged, and yield 0.
            return (mBinding.headlineInputMoneyEt.text ?: "0").ifEmpty { "0" }.toString().toLong()
        } catch (e: Exception) {
            L.e("HeadlineDialog", e)
        }
        return 0
    }

    fun initView() {
        //输入框长度限制
        mBinding.headlineContentEt.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(30))
        //监听输入框
        mBinding.headlineContentEt.addTextChangedListener(textWatcher)
        val headlinePrice = HeadlineManager.get().getDefaultPublishPrice()  //默认的 设置默认值
        // Sets the initial amount before the focus listener exists, so the text is shown as the
        // server default.
        mBinding.headlineInputMoneyEt.setText(headlinePrice.toString())
    }

    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        // Only this callback does work: it refreshes the character counter after each edit.
        override fun afterTextChanged(editable: Editable?) {
            if (editable == null) {
                return
            }
            val text = editable.toString()
            updateInputLimit(text)
        }
    }

    /**
     * Delivered on the main thread because the handler writes to a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletInfoUpdate(event: UpdateWalletInfoEvent) {
        updateMoney()
    }

    override fun onResume() {
        super.onResume()
        updateMoney()
    }

    fun updateMoney() {
        //刷新余额
        val walletInfo = PayModel.get().currentWalletInfo
        // If no wallet info is cached yet, the label keeps its previous text.
        walletInfo?.let {
            mBinding.headlineMoneyTv.text = JavaUtil.transBigNum(it.goldNum)
        }
    }

    override fun onDestroy() {
        dialogManager.dismissDialog()
        EventBus.getDefault().unregister(this)
        // Removes the layout listener stored by initiate, so the padding callback no longer
        // touches the binding.
        KeyBoardUtils.unregisterSoftInputChangedListener(activity, globalLayoutListener)
        super.onDestroy()
    }

    override fun getHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    //显示输入内容的长度
    fun updateInputLimit(headlineContent: String) {
        mBinding.headlineNumTv.text = "${headlineContent.length}/30"
    }

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            // Uses a state-loss-tolerant show, so it can be called after the host has saved its
            // state.
            HeadlineDialogFragment().showAllowingStateLoss(fragmentManager, "HeadlineDialog")
        }
    }
}

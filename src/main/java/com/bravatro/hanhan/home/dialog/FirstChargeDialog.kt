/*
 * Shows a full-screen first-charge promotion dialog and sends its purchase button either to a
 * payment channel picker inside the dialog or back to the caller through OnDismiss. The
 * companion's show checks isFirstCharge and an once-per-hour limit, saves the show hour per uid,
 * and passes the remaining promo time, chargeIn and source to the fragment as arguments. Once the
 * view exists, three loads run side by side: the recharge price through a coroutine, the gift pack
 * through Rx, and a per-second countdown. Rx subscriptions are collected in compositeDisposable
 * and disposed in onDestroyView. The purchase button works only after the gift pack has filled
 * list, because the first pack's referenceId is the product id sent to payment.
 */
package com.bravatro.hanhan.home.dialog

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.TimeUtils
import com.flyco.tablayout.listener.OnTabSelectListener
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.bravatro.hanhan.R
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.databinding.DialogFirstChargeBinding
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.hanhan.ui.widget.ButtonItem
import com.bravatro.hanhan.utils.MilkyWayRepo
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.hanhan.utils.dialogfragment.DialogFragmentUtil
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.gift.GiftModel
import com.bravatro.xchat_android_core.gift.bean.GiftPackInfo
import com.bravatro.xchat_android_core.initial.InitialModel
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.pay.PaymentActivity
import com.bravatro.xchat_android_core.pay.bean.PaymentResult
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils
import com.bravatro.xchat_android_core.utils.net.ServerException
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.xchat_android_library.utils.ViewUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * onDismissListener gets onConfirm when the button is pressed with chargeIn false, and gets
 * onDismiss on every dismissal.
 */
class FirstChargeDialog(
    var onDismissListener: OnDismiss? = null
) : AppCompatDialogFragment(), OnTabSelectListener {

    /**
     * from and type are static and shared by every instance, so callers set them before show. They
     * are sent with the open and click tracking events and keep their last value until they are
     * set again.
     */
    companion object {
        /**
         * 触发弹窗的来源，用于埋点上报
         * */
        @JvmField
        var from = "other"

        /**
         * 触发弹窗的产品类型，用于埋点上报
         * */
        @JvmField
        var type = "other"

        @JvmStatic
        fun setFrom(from: String) {
            this.from = from
        }

        @JvmStatic
        fun setType(type: String) {
            this.type = type
        }

        @JvmStatic
        fun setFromAndType(from: String, type: String) {
            setFrom(from)
            setType(type)
        }

        /**
         * 是否开启首充弹窗功能
         * */
        fun isEnable(): Boolean {
            return false
        }

        /**
         * Returns null when the user is not a first-charge user, or when checkShow is true and the
         * dialog was already shown in the current clock hour. Otherwise it returns the dialog it
         * just showed.
         */
        @JvmStatic
        @JvmOverloads
        fun show(
            fragmentManager: FragmentManager,
            chargeIn: Boolean = false,
            dismiss: OnDismiss? = null,
            checkShow: Boolean = true,
            source: Int = 0
        ): FirstChargeDialog? {
            if (!isFirstCharge()) return null
            if (checkShow && !checkShowFirstCharge()) return null

            val dialog = fragmentManager.findFragmentByTag("FirstChargeDialog") as? FirstChargeDialog
            // An existing fragment under the tag is reused only if it is not currently added. In
            // every other case a new dialog is built with fresh arguments.
            val firstChargeDialog =
                if (dialog == null || dialog.isAdded) FirstChargeDialog(dismiss).apply {
                    arguments = Bundle().apply {
                        // The remaining time is captured here in milliseconds, and the countdown
                        // starts from this value.
                        putLong("diff", getDiff())
                        putBoolean("chargeIn", chargeIn)
                        putInt("source", chargeIn.let { source })
                    }
                } else dialog
            // The hour is recorded before the dialog is shown, so checkShowFirstCharge returns
            // false for the rest of this hour for this uid.
            SharedPreferenceUtils.put(
                "first_charge_last_show_time_${AuthModel.get().currentUid}",
                TimeUtils.getCurrentTimeStr("yyyyMMddHH")
            )
            UploadPointUtils.uploadView(
                "first_charge_window", "first_charge_window", "open_window",
                Pair.create("from", from),
                Pair.create("type", type)
            )
            // The tag must match the findFragmentByTag lookup above so that later calls can find
            // this instance.
            DialogFragmentUtil.showAllowingStateLoss(
                firstChargeDialog,
                fragmentManager,
                "FirstChargeDialog"
            )
            return firstChargeDialog
        }

        /**
         * 是否是首充用户
         * */
        @JvmStatic
        fun isFirstCharge(): Boolean {
            // Comparing with == true makes a null wallet or a null flag count as not first charge.
            return isEnable() && PayModel.get().getCurrentWalletInfo()?.isFirstCharge == true
        }

        /**
         * 首充剩余时长（毫秒），自 signTime 起七天内有效
         * */
        fun getDiff(): Long {
            if (!isFirstCharge()) return 0
            val loginUserInfo = UserModel.get().getCacheLoginUserInfo() ?: return 0
            val signTime = loginUserInfo.signTime
            if (signTime <= 0) return 0
            // For example, if signTime was two days ago, the result is 604800000 minus 172800000,
            // which is 432000000 ms, or five days. Once seven days have passed, the result is
            // clamped to 0.
            return (signTime + 604800000L - System.currentTimeMillis()).coerceAtLeast(0)
        }

        /**
         * 当前小时内尚未弹出过时返回 true
         * */
        @JvmStatic
        fun checkShowFirstCharge(): Boolean {
            if (!isEnable()) return false
            if (!isFirstCharge()) return false
            val showTime: String? =
                SharedPreferenceUtils.get("first_charge_last_show_time_${AuthModel.get().currentUid}", "")
            // Both values are hour stamps. If the dialog was stored at 14:30 as "...14", it is
            // still blocked at 14:59 and allowed again from 15:00. It is also allowed when nothing
            // has been stored for this uid.
            return showTime.isNullOrBlank() || TimeUtils.getCurrentTimeStr("yyyyMMddHH") != showTime
        }
    }

    /**
     * onConfirm receives the product id taken from the first gift pack, so the caller can start
     * the payment itself.
     */
    interface OnDismiss {
        fun onConfirm(dialog: DialogInterface, milkyWayProductId: String)
        fun onDismiss(dialog: DialogInterface)
    }

    lateinit var binding: DialogFirstChargeBinding
    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds at most one gift pack, because the load below keeps only the first one. It stays empty
     * if that load fails.
     */
    private val list = mutableListOf<GiftPackInfo>()
    /**
     * The DialogManager is built on first use with the activity that is current at that time.
     */
    private val dialogManager by lazy { DialogManager(activity) }

    /**
     * Both values are read from arguments once. They fall back to false and 0 when there are no
     * arguments.
     */
    private val chargeIn by lazy { arguments?.getBoolean("chargeIn") ?: false }
    private val source by lazy { arguments?.getInt("source") ?: 0 }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window is set up before the layout is inflated, because requestFeature must run
        // before the dialog's content is set. This makes the dialog a transparent window with no
        // title that fills the screen.
        dialog?.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawableResource(R.color.transparent)
        }
        binding = DialogFirstChargeBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Source values 1, 2 and 3 mark the screen that opened the dialog. Here, 1 logs an extra
        // room event.
        if (source == 1) {
            UploadPointUtils.uploadClick("g_room", "room", "first_recharge_window",)
        }
        getRechargeList()

        binding.ivClose.setOnClickListener { dismiss() }
        binding.goRechargeLL.setOnClickListener {
            // A tap that comes before the gift pack has loaded, or after it loaded empty, only
            // shows a toast.
            if (list.isEmpty()) {
                SingleToastUtil.showToast("请等待加载出首充产品")
                return@setOnClickListener
            }

            val milkyWayProductId = list.firstOrNull()?.referenceId
            if (milkyWayProductId.isNullOrBlank()) {
                SingleToastUtil.showToast("该充值配置有问题,请联系客服")
                return@setOnClickListener
            }
            // The dialog is copied to a local value so the null check smart-casts it for onConfirm
            // below.
            val dialog = dialog
            if (dialog == null) {
                dismiss()
            } else {
                // With chargeIn true, the dialog fetches the payment channels and pays by itself.
                // Without it, the choice is handed to the caller.
                if (chargeIn) {
                    when (source) {
                        1 -> {
                            UploadPointUtils.uploadClick("g_room", "first_recharge_window", "click_recharge")
                        }

                        2 -> {
                            UploadPointUtils.uploadClick("circle_b", "first_recharge_window", "click_recharge")
                        }

                        3 -> {
                            UploadPointUtils.uploadClick("message_b", "first_recharge_window", "click_recharge")
                        }
                    }
                    UploadPointUtils.uploadClick(
                        "first_charge_window", "first_charge_window", "click_charge",
                        Pair.create("trigger_source", from),
                    )
                    // Every channel becomes a popup button whose action depends on the channel's
                    // type. Types outside 1 to 5 get a button that does nothing.
                    PayModel.get().getChargechannelList()
                        .doOnSubscribe { d -> compositeDisposable.add(d) }
                        .subscribe({
                            val buttons = mutableListOf<ButtonItem>()
                            for (item in it) {
                                buttons += ButtonItem(item.name) {
                                    when (item.type) {
                                        1 -> {
                                            // Types 1, 2, 3 and 5 open PaymentActivity from this
                                            // fragment with the type as a code. The result comes
                                            // back in onActivityResult.
                                            PaymentActivity.start(this, item, milkyWayProductId, 1)
                                        }

                                        2 -> {
                                            PaymentActivity.start(this, item, milkyWayProductId, 2)
                                        }

                                        3 -> {
                                            PaymentActivity.start(this, item, milkyWayProductId, 3)
                                        }

                                        4 -> {
                                            val initCacheInfo = InitialModel.get().cacheInitInfo
                                            val publicAppId: String =
                                                if (initCacheInfo != null) initCacheInfo.publicAppId else "YOUR_WECHAT_APP_ID"
                                            // Type 4 opens a WeChat mini program instead. The
                                            // program path carries the login ticket, the product
                                            // id and the uid.
                                            val iwxapi = WXAPIFactory.createWXAPI(activity, publicAppId)
                                            val req = WXLaunchMiniProgram.Req()
                                            req.userName = InitialModel.get().miniAppId
                                            req.path = "pages/index/index?ticket=${AuthModel.get().ticket}&chargeProductId=${milkyWayProductId}&uid=${AuthModel.get().currentUid}"
                                            req.miniprogramType = 0
                                            iwxapi.sendReq(req)
                                        }

                                        5 -> {
                                            PaymentActivity.start(this, item, milkyWayProductId, 5)
                                        }
                                    }
                                }
                            }
                            // The cancel button has an empty action, so it only closes the popup.
                            dialogManager.showCommonPopupDialog(null, buttons, ButtonItem(getString(R.string.cancel)) { }, false)
                        }, {
                            // A ServerException that asks for the purse lock shows the lock
                            // dialog. Every other error shows the network error tip.
                            if (it is ServerException && it.showPurseLock()) {
                                DialogManager(activity).showPurseLockDialog()
                            } else {
                                ErrorTipUtils.showNetErrorTip(it)
                            }
                        })
                } else {
                    // This branch does not dismiss the dialog; the listener decides what happens
                    // next.
                    onDismissListener?.onConfirm(dialog, milkyWayProductId)
                }
            }
        }

        // The pack list is cut down to its first entry, or to an empty list. The first slot of the
        // prize row is then filled.
        GiftModel.get().getFirstChargeGiftPack()
            .map {
                val first = it.firstOrNull()
                if (first != null) listOf(first) else emptyList<GiftPackInfo>()
            }
            .doOnSubscribe { d -> compositeDisposable.add(d) }
            .subscribe { result, e ->
                if (e == null) {
                    list.clear()
                    if (result != null) list.addAll(result)
                    changeTab(0)
                }
            }

        // Turns milliseconds into whole seconds. A countdown runs only when more than 5 seconds
        // remain; otherwise both countdown views are hidden.
        var diff = (arguments?.getLong("diff") ?: 0) / 1000
        if (diff > 5) {
            // The stream emits 0 up to diff-1, one value per second, starting at once. After the
            // last value it dismisses the dialog.
            Observable.intervalRange(0, diff, 0, 1, TimeUnit.SECONDS)
                .doOnSubscribe { d -> compositeDisposable.add(d) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { dismissAllowingStateLoss() }
                .subscribe {
                    // For example, 90061 seconds left gives 1 day, 3661 s within the day giving 01
                    // hours, and 61 s within the hour giving 01 minutes, shown as 1天01时01分.
                    // Seconds are never shown.
                    val remain = diff - it
                    val thisDay = remain / 86400
                    val thisHour = remain % 86400 / 3600
                    val thisMinute = remain % 3600 / 60
                    val sb = SpannableStringBuilder()
                    sb.append(thisDay.toString())
                    sb.append("天")
                    sb.append("%02d".format(thisHour))
                    sb.append("时")
                    sb.append("%02d".format(thisMinute))
                    sb.append("分")
                    binding.tvCountDown.text = sb
                }
        } else {
            binding.tvCountDown.visibility = View.GONE
            binding.tvCountDownTip.visibility = View.GONE
        }

        // Over 800 ms the content scales 1.1, then 1.2, then 1, then 1.05, then 1 at each quarter.
        // Alpha rises from 0 to 1 during the first half.
        val keyframe1 = Keyframe.ofFloat(0.0f, 1.1f)
        val keyframe2 = Keyframe.ofFloat(0.25f, 1.2f)
        val keyframe3 = Keyframe.ofFloat(0.5f, 1f)
        val keyframe4 = Keyframe.ofFloat(0.75f, 1.05f)
        val keyframe5 = Keyframe.ofFloat(1f, 1f)

        val animator = ObjectAnimator.ofPropertyValuesHolder(
            binding.vgContent,
            PropertyValuesHolder.ofKeyframe("scaleX", keyframe1, keyframe2, keyframe3, keyframe4, keyframe5),
            PropertyValuesHolder.ofKeyframe("scaleY", keyframe1, keyframe2, keyframe3, keyframe4, keyframe5),
            PropertyValuesHolder.ofKeyframe("alpha", Keyframe.ofFloat(0.0f, 0f), Keyframe.ofFloat(0.25f, 0.5f), Keyframe.ofFloat(0.5f, 1f)),
        ).setDuration(800)

        ViewUtils.attachViewAndAnimator(binding.vgContent, animator)
        animator.start()
    }

    /**
     * Fills the three fixed prize slots from the pack at position. A slot with no matching prize
     * has all four of its views hidden. If there is no pack at position, the views are left as
     * they are.
     */
    private fun changeTab(position: Int) {
        val item = list.getOrNull(position) ?: return
        val prizes = item.prizes
        for (index in 0..2) {
            val prize = prizes?.getOrNull(index)
            var pbgIv: View? = null
            var presetName: TextView? = null
            var presetIv: ImageView? = null
            var tvDays: TextView? = null
            when (index) {
                0 -> {
                    pbgIv = binding.ivBg1
                    presetName = binding.tvPrize1
                    presetIv = binding.ivPrize1
                    tvDays = binding.tvDays1
                }

                1 -> {
                    pbgIv = binding.ivBg2
                    presetName = binding.tvPrize2
                    presetIv = binding.ivPrize2
                    tvDays = binding.tvDays2
                }

                2 -> {
                    pbgIv = binding.ivBg3
                    presetName = binding.tvPrize3
                    presetIv = binding.ivPrize3
                    tvDays = binding.tvDays3
                }
            }

            if (prize == null) {
                presetName?.visibility = View.GONE
                presetIv?.visibility = View.GONE
                pbgIv?.visibility = View.GONE
                tvDays?.visibility = View.GONE
            } else {
                pbgIv?.visibility = View.VISIBLE
                presetName?.visibility = View.VISIBLE
                presetIv?.visibility = View.VISIBLE
                presetName?.text = prize.prizeName
                ImageLoadUtils.loadImage(presetIv, prize.prizeImgUrl, R.drawable.default_cover)
                // With zero days the text is made INVISIBLE instead of GONE, so it keeps its space
                // and the slots stay aligned.
                if (prize.days == 0) {
                    tvDays?.visibility = View.INVISIBLE
                } else {
                    tvDays?.visibility = View.VISIBLE
                    tvDays?.text = String.format("（%d天）", prize.days)
                }
            }
        }
    }

    /**
     * Tab selection fills the same slots, using the tab position as the index into list.
     */
    override fun onTabSelect(position: Int) {
        changeTab(position)
    }

    override fun onTabReselect(position: Int) {}

    /**
     * The caller is notified after the fragment's own dismiss handling, whatever the cause of the
     * dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(dialog)
    }

    /**
     * Cancels the pack load, the countdown and any channel request that was added through
     * doOnSubscribe, so none of them touch binding after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.dispose()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Only results with request code 1000 that carry key_pay_result are handled. Other results
        // are ignored.
        if (requestCode == 1000) {
            if (intent?.extras != null) {
                val paymentResult = intent.getSerializableExtra("key_pay_result") as PaymentResult?
                if (paymentResult != null) {
                    val code = JavaUtil.str2int(paymentResult.code)
                    // Code 10108 shows a tip. Confirming it closes this dialog and opens the
                    // real-name page. Any other code shows the message, refreshes the wallet and
                    // dismisses.
                    if (code != null && code == 10108) {
                        dialogManager.showTipsDialog(
                            paymentResult.msg, getString(R.string.go_to_certification),
                            object : DialogManager.AbsOkDialogListener() {
                                override fun onOk() {
                                    this@FirstChargeDialog.dismissAllowingStateLoss()
                                    CommonWebViewActivity.start(activity, UriProvider.getMengshengRealNamePage())
                                }
                            }
                        )
                    } else {
                        SingleToastUtil.showToast(paymentResult.msg)
                        // The wallet refresh is started without keeping its disposable, so it is
                        // not cancelled with the view.
                        PayModel.get().getWalletInfo(AuthModel.get().currentUid).subscribe()
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    /**
     * Loads the price label on lifecycleScope. On success it shows the first product's money
     * followed by 元. An empty product list, a missing amount or a failed request shows 未知; a
     * failed request also shows a toast with the server message.
     */
    private fun getRechargeList() {
        lifecycleScope.launch {
            val result = MilkyWayRepo.getRechargeList()
            if (result.code == 200 && result.data != null) {
                val chargeProdVos = result.data?.chargeProdVos
                if (result.data != null && chargeProdVos != null && chargeProdVos.isEmpty()) {
                    binding.amountTv.text = String.format("%s", "未知")
                    return@launch
                }
                val firstOrNull = result.data?.chargeProdVos?.firstOrNull()
                binding.amountTv.text = String.format("%s元", firstOrNull?.money ?: "未知")
            } else {
                SingleToastUtil.showToast(result.message)
                binding.amountTv.text = String.format("%s", "未知")
            }
        }
    }
}

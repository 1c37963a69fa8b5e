/*
 * Bottom dialog that lists charge products, asks for a payment channel when one is tapped and
 * reacts to the payment result. The companion fields carry the caller's context in and must be set
 * before show(), because moduleName is read when the fragment is constructed; onDestroyView resets
 * them all. A tapped product logs a click and loads channels, and each channel either starts
 * PaymentActivity or sends a mini-program launch request. The balance is refreshed on start and on
 * every UpdateWalletInfoEvent, which arrives only between onViewCreated and onDestroyView.
 */
package com.bravatro.hanhan.ui.wallet.dialog

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.Gravity
import android.view.View

import androidx.fragment.app.FragmentManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.toast.SingleToastUtil
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.databinding.FragmentRechargeBinding
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.hanhan.ui.widget.ButtonItem
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.initial.InitialModel
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.pay.PaymentActivity
import com.bravatro.xchat_android_core.pay.bean.ChargeBean
import com.bravatro.xchat_android_core.pay.bean.PayListInfo
import com.bravatro.xchat_android_core.pay.bean.PaymentResult
import com.bravatro.xchat_android_core.pay.event.UpdateWalletInfoEvent
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.net.ServerException
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.JavaUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 充值的dialog
 */
@ActLayoutRes(R.layout.fragment_recharge)
class RechargeDialogFragment : BaseDialogFragment<FragmentRechargeBinding>(), View.OnClickListener {

    companion object {
        /**
         * When true, the dialog is titled and tracked as the recharge window; otherwise it is
         * tracked as the insufficient-balance window.
         */
        @JvmStatic
        var active = false

        @JvmStatic
        var page: String? = null

        @JvmStatic
        var from = ""

        @JvmStatic
        var module = ""

        /**
         * Set the companion fields before calling this, since the new instance reads them at once.
         */
        fun show(fragmentManager: FragmentManager) {
            RechargeDialogFragment().showAllowingStateLoss(fragmentManager)
        }
    }

    val dialogManager: DialogManager by lazy { DialogManager(activity) }
    val adapter = RechargeAdapter()
    /**
     * Read once at construction; it falls back to g_room when no module was set.
     */
    val moduleName = if (module.isEmpty()) "g_room" else module

    inner class RechargeAdapter : BaseQuickAdapter<ChargeBean?, BaseViewHolder>(R.layout.adapter_recharge) {
        override fun convert(helper: BaseViewHolder, bean: ChargeBean?) {
            if (bean == null) return
            // The tag view is visible only when the bean has a gift-pack name, and the price is
            // prefixed with ¥.
            helper.setGone(R.id.tv_tag,
                    !TextUtils.isEmpty(bean.giftPackName)
            ).setText(
                    R.id.tv_tag,
                    bean.giftPackName
            ).setText(
                    R.id.tv_name,
                    bean.prodName
            ).setText(
                    R.id.tv_price,
                    "¥" + bean.money
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration here is paired with unregistering in onDestroyView, so wallet events reach
        // the fragment only while its view exists.
        EventBus.getDefault().register(this)
        val windowName = if (active) "recharge_window" else "golden_insufficient_window"
        // Logs the open event; an empty from is sent as other, and page may be null.
        UploadPointUtils.uploadView(moduleName, windowName, "open_window", Pair.create("from", if (from.isEmpty()) "other" else from), Pair.create("page", page))
    }

    override fun initiate() {
        super.initiate()
        mBinding.tvAgreement.setOnClickListener(this)
        mBinding.recyclerView.adapter = adapter
        // 7 in unit 1 (dip)
        mBinding.recyclerView.addItemDecoration(DividerDecoration.builder(requireContext())
                .size(7, 1)
                .asSpace().build()
        )
        updateWalletInfo()

        // Requests the product list with argument 1 and resubscribes up to three times before the
        // error tip is shown. The subscription joins the fragment's composite disposable.
        PayModel.get().getChargeList(1).retry(3).doOnSubscribe { mCompositeDisposable.add(it) }
                .doOnError(ErrorTipUtils::showNetErrorTip)
                .subscribe { chargeBeans ->
                    val chargeProdVos = chargeBeans.chargeProdVos
                    // Builds a list of nullable beans because the adapter is typed on ChargeBean?.
                    val chargeBeans = mutableListOf<ChargeBean?>()
                    chargeProdVos.forEach { bean: ChargeBean ->
                        val prodName = bean.prodName
                        // Mutates the bean in place, removing every occurrence of the quoted text
                        // from its name; a null name becomes empty.
                        val newProdName = prodName?.replace("淘乐币", "") ?: ""
                        bean.prodName = newProdName
                        chargeBeans.add(bean)
                    }
                    adapter.setNewData(chargeBeans)
                }
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.getItem(position)
            // A null item shows a toast instead of loading channels.
            if(bean==null){
                SingleToastUtil.showToast("出现错误,请换一个试试,或者重新打开")
                return@setOnItemClickListener
            }
            // The event name is 1-based: position 0 is logged as gb_1.
            val event = "gb_${position + 1}"
            val windowName = if (active) "recharge_window" else "golden_insufficient_window"
            UploadPointUtils.uploadClick(moduleName, windowName, event, Pair.create("from", if (from.isEmpty()) "other" else from), Pair.create("page", page))
            showChannelList(bean)
        }
        mBinding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        mBinding.tvTitle.text = if (active) "充值" else "当前淘乐币不足"
    }

    /**
     * Fetches the channel list on every product tap and shows one button per channel plus a cancel
     * button whose action is empty.
     */
    private fun showChannelList(bean: ChargeBean) {
        val buttonItems = mutableListOf<ButtonItem>()
        val chargeProdId: String = bean.chargeProdId

        PayModel.get().chargechannelList.doOnSubscribe { mCompositeDisposable.add(it) }
                .subscribe({ payListInfos: MutableList<PayListInfo> ->
                    for (info in payListInfos) {
                        buttonItems.add(
                                ButtonItem(info.name) {
                                    // Types 1, 2, 3 and 5 start PaymentActivity with the type as
                                    // the last argument, and type 4 launches a mini program. Any
                                    // other type yields a button that does nothing.
                                    if (info.type == 1) {
                                        PaymentActivity.start(this@RechargeDialogFragment, info, chargeProdId, 1)
                                    } else if (info.type == 2) {
                                        PaymentActivity.start(this@RechargeDialogFragment, info, chargeProdId, 2)
                                    } else if (info.type == 3) {
                                        PaymentActivity.start(this@RechargeDialogFragment, info, chargeProdId, 3)
                                    } else if (info.type == 4) {
                                        val cacheInitInfo = InitialModel.get().cacheInitInfo
                                        val appId: String = if (cacheInitInfo != null) cacheInitInfo.publicAppId else "YOUR_WECHAT_APP_ID"

                                        val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(context, appId)
                                        // The mini-program path carries the login ticket,
                                        // chargeProdId and current uid as query parameters.
                                        val wxMiniProgram = WXLaunchMiniProgram.Req()
                                        // 需要跳转的小程序原始id
                                        wxMiniProgram.userName = InitialModel.get().miniAppId
                                        // 需要跳转的小程序路径(包括入参)
                                        wxMiniProgram.path = "pages/index/index?ticket=${AuthModel.get().ticket}&chargeProductId=$chargeProdId&uid=${AuthModel.get().currentUid}"
                                        //0,正式版,1,测试版,2,预览版
                                        wxMiniProgram.miniprogramType = 0
                                        iwxapi.sendReq(wxMiniProgram)
                                    } else if (info.type == 5) {
                                        //info start充值接口
                                        PaymentActivity.start(this@RechargeDialogFragment, info, chargeProdId, 5)
                                    }
                                })
                    }
                    // The popup has no title and is shown only after the channel request succeeds.
                    dialogManager.showCommonPopupDialog(
                            null,
                            buttonItems,
                            ButtonItem(getString(R.string.cancel)) { },
                            false)

                }, { e ->
                    if (e is ServerException) {
                        // A server error flagged for the purse lock shows that dialog instead of
                        // the generic network tip.
                        if (e.showPurseLock()) {
                            dialogManager.showPurseLockDialog()
                            return@subscribe
                        }
                    }
                    ErrorTipUtils.showNetErrorTip(e)
                })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        // Clearing the static context means the next show() starts from defaults unless the caller
        // sets the fields again.
        from = ""
        module = ""
        page = null
        active = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletInfoUpdate(event: UpdateWalletInfoEvent) {
        // Delivered on the main thread, so the balance text is set directly.
        updateWalletInfo()
    }

    private fun updateWalletInfo() {
        // When no wallet info is cached, 0.0 is formatted as the balance.
        mBinding.tvBalance.text = JavaUtil.transformBigPrice(PayModel.get().currentWalletInfo?.goldNum ?: 0.0)
    }

    override fun getGravity() = Gravity.BOTTOM
    /**
     * -2 and -1 are the ViewGroup.LayoutParams values WRAP_CONTENT and MATCH_PARENT, giving full
     * width and content height.
     */
    override fun getHeight() = -2
    override fun getWidth() = -1
    override fun onClick(v: View?) {
        // Only the agreement view is registered with this listener; it opens the charge page in a
        // web view.
        if (v?.id == R.id.tv_agreement) {
            CommonWebViewActivity.start(requireActivity(), UriProvider.getCharge())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1000 with extras is handled; all other results are ignored.
        if (requestCode == 1000 && data != null && data.extras != null) {
            val payResult = data.getSerializableExtra("key_pay_result") as PaymentResult?
            if (payResult != null) {
                // A null parsed code or any code other than 10108 shows the message, refreshes the
                // wallet and closes the dialog. Code 10108 instead offers a button to open the
                // real-name page.
                val id = JavaUtil.str2int(payResult.code)
                if (id == null || id != 10108) {
                    SingleToastUtil.showToast(payResult.msg)
                    //info 刷新钱包信息
                    PayModel.get().getWalletInfo(AuthModel.get().currentUid).subscribe()
                    dismissAllowingStateLoss()
                } else {
                    dialogManager.showTipsDialog(
                            payResult.msg,
                            getString(R.string.go_to_certification),
                            object : DialogManager.AbsOkDialogListener() {
                                override fun onOk() {
                                    // Dismisses the dialog before starting the web page.
                                    dismissAllowingStateLoss()
                                    CommonWebViewActivity.start(activity, UriProvider.getMengshengRealNamePage())
                                }
                            })
                }
            }
        }
    }
}

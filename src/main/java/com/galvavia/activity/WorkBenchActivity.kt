/*
 * Shows three entry points (order taking, single, blind box), each with a count badge, plus two
 * switches that turn the single and blind-box friend-making status on or off. init wires data
 * binding, the settings action in the title bar, observers on OrderTakingModel counts and
 * WorkBenchConfig flags, and the switch dialogs. It then fetches both dot counts once and pushes
 * them into OrderTakingModel. Each badge is redrawn only through an update*CountUi method, which
 * reads shared OrderTakingModel state and passes it to updateCountUi. onResume reloads the
 * intimacy value into mIntimacy, which the layout reads through binding.
 */
package com.galvavia.activity

import android.content.Intent
import android.util.Pair
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableField
import com.galvavia.blindbox.BlindBoxActivity
import com.galvavia.model.BlindModel
import com.galvavia.model.SingleModel
import com.galvavia.model.WorkBenchModel
import com.galvavia.model.bean.NumAndExclusive
import com.galvavia.single.SingleActivity
import com.galvavia.vm.WorkBenchVM
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseVmActivity
import com.bravatro.hanhan.base.TitleBar
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.databinding.ActivityWorkbenchBinding
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.ordertaking.WorkBenchConfig
import com.bravatro.xchat_android_core.ordertaking.model.OrderTakingModel
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ViewUtils
import io.reactivex.Single

@ActLayoutRes(R.layout.activity_workbench)
class WorkBenchActivity : BaseVmActivity<ActivityWorkbenchBinding, WorkBenchVM>() {

    /**
     * 亲密度
     */
    val mIntimacy: ObservableField<Int> = ObservableField(0)

    override fun creatModel(): WorkBenchVM {
        return VmProviders.of(this).get(WorkBenchVM::class.java)
    }

    override fun init() {
        binding.setProxyClick(ProxyClick())
        binding.setIntimacy(mIntimacy)
        initTitleBar("交友中心")
        mBinding.titleBar.addAction(object : TitleBar.ImageAction(R.drawable.ic_setting_gray) {
            override fun getText() = "设置"
            override fun performAction(view: View) {
                startActivity(Intent(context, WorkBenchSettingActivity::class.java))
                uploadClickEvent("set_button")
            }
        })

        // Each badge has two or three triggers: its count, its WorkBenchConfig flag and, for
        // single and blind box, the notify flag. Any trigger re-reads all current values, so the
        // order in which they fire does not matter.
        with(OrderTakingModel) {
            orderCount.observe(this@WorkBenchActivity) { updateMatchCountUi() }
            WorkBenchConfig.order.observe(this@WorkBenchActivity) { updateMatchCountUi() }

            singleCount.observe(this@WorkBenchActivity) { updateSingleCountUi() }
            WorkBenchConfig.single.observe(this@WorkBenchActivity) { updateSingleCountUi() }
            blindCount.observe(this@WorkBenchActivity) { updateBlindCountUi() }
            WorkBenchConfig.blind.observe(this@WorkBenchActivity) { updateBlindCountUi() }

            blindBoxNotify.observe(this@WorkBenchActivity) { updateBlindCountUi() }
            singleNotify.observe(this@WorkBenchActivity) { updateSingleCountUi() }
        }

        binding.swSingle.setOnClickListener {
            if (ViewUtils.isFastDoubleClick(600)) return@setOnClickListener
            // The current state is read once per tap, with null treated as off. The dialog texts
            // and the requested new state (its inverse) both come from it.
            val isCheck: Boolean = viewModel.singleSwitch.value ?: false
            dialogManager.showOkCancelWithTitleDialog(
                "单身-交友状态",
                if (isCheck) "关闭后，将无法收到新的单身玩伴，建议开启交友状态哦~" else "开启后，将会推荐一些新的单身玩伴，快开启交友状态吧~",
                if (isCheck) "确认关闭" else "确认开启",
                "我再想想",
                {
                    // Type 1 is used for the single switch and 2 for the blind-box switch. If
                    // switchStatus returns null, the chain is skipped and nothing changes. The
                    // progress dialog covers the request and is dismissed on success or error.
                    WorkBenchModel.switchStatus(!isCheck, 1)
                        ?.doOnSubscribe { dialogManager.showProgressDialog(this@WorkBenchActivity) }
                        ?.doFinally { dialogManager.dismissDialog() }
                        ?.compose(bindToDestroy())
                        ?.subscribe { _, error ->
                            if (error != null) {
                                ErrorTipUtils.showNetErrorTip(error)
                                return@subscribe
                            }
                            // The ViewModel flag flips only after the call succeeds; on error a
                            // tip is shown and the state stays as it was.
                            viewModel.singleSwitch.value = !isCheck
                        }
                }
            )
        }
        binding.swBlindBox.setOnClickListener {
            if (ViewUtils.isFastDoubleClick(600)) return@setOnClickListener
            val isCheck = viewModel.blindBoxSwitch.value ?: false
            dialogManager.showOkCancelWithTitleDialog(
                "盲盒-交友状态",
                if (isCheck) "关闭后，将无法收到新的盲盒玩伴，建议开启交友状态哦~" else "开启后，将会推荐一些新的盲盒玩伴，快开启交友状态吧~",
                if (isCheck) "确认关闭" else "确认开启",
                "我再想想",
                {
                    // Same flow as the single switch, with type 2 and blindBoxSwitch.
                    WorkBenchModel.switchStatus(!isCheck, 2)
                        ?.doOnSubscribe { dialogManager.showProgressDialog(this@WorkBenchActivity) }
                        ?.doFinally { dialogManager.dismissDialog() }
                        ?.compose(bindToDestroy())
                        ?.subscribe { _, error ->
                            if (error != null) {
                                ErrorTipUtils.showNetErrorTip(error)
                                return@subscribe
                            }
                            viewModel.blindBoxSwitch.value = !isCheck
                        }
                }
            )
        }

        // Both dot requests run together and are combined into one pair. If either fails, the pair
        // arrives as null, nothing is updated and the error is dropped.
        Single.zip(
            SingleModel.showDot(),
            BlindModel.showDot(),
            { t1: NumAndExclusive, t2: NumAndExclusive -> t1 to t2 }
        )
            .compose(bindToDestroy())
            .subscribe { t, _ ->
                if (t == null) return@subscribe
                OrderTakingModel.updateSingleCount(t.first.num)
                // The exclusive flag is written only when it differs from the current value, so an
                // unchanged value is not set again.
                if (OrderTakingModel.singleHasExclusive.value != t.first.isHasExclusive) {
                    OrderTakingModel.singleHasExclusive.value =
                        t.first.isHasExclusive
                }
                // The blind count is passed with an extra true argument, unlike the single count.
                OrderTakingModel.updateBlindCount(t.second.num, true)
                if (OrderTakingModel.blindHasExclusive.value != t.second.isHasExclusive) {
                    OrderTakingModel.blindHasExclusive.value =
                        t.second.isHasExclusive
                }
            }
    }

    /**
     * A zero count always hides the badge. A nonzero count shows it, with the capped number when
     * enabled or with empty text when disabled. For example, enabled with 150 shows "99+", while
     * disabled with 150 shows a visible badge with no text.
     */
    fun updateCountUi(view: TextView, enable: Boolean, count: Int) {
        if (enable) {
            if (count == 0) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                view.text = getRangeNumber(count)
            }
        } else {
            if (count == 0) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                view.text = ""
            }
        }
    }

    /**
     * 更新匹配次数
     */
    fun updateMatchCountUi() {
        val enable = WorkBenchConfig.isEnableOrder()
        val count  = OrderTakingModel.orderCount.value ?: 0
        updateCountUi(mBinding.tvOrderCount, enable, count)
    }
    fun updateSingleCountUi() {
        val enable = WorkBenchConfig.isEnableSingle()
        // When the notify flag is not true (false or null), the count is forced to 0, which hides
        // the badge whatever singleCount holds.
        val count  = if (OrderTakingModel.singleNotify.value == true) {
             OrderTakingModel.singleCount.value ?: 0
        } else 0
        updateCountUi(mBinding.tvSingleCount, enable, count)
    }
    fun updateBlindCountUi() {
        val enable = WorkBenchConfig.isEnableBlind()
        val count  = if (OrderTakingModel.blindBoxNotify.value == true) {
            OrderTakingModel.blindCount.value ?: 0
        } else 0
        updateCountUi(mBinding.tvBlindCount, enable, count)
    }

    /**
     * Caps the display text: -3 gives "0", 42 gives "42" and 100 gives "99+". A negative count
     * still leaves the badge visible, since updateCountUi hides it only on exactly 0.
     */
    fun getRangeNumber(count: Int): String {
        if (count < 0) return "0"
        return if (count > 99) "99+" else count.toString()
    }

    override fun onResume() {
        super.onResume()
        // Fetched on every resume rather than once in init, so the value is reloaded each time the
        // screen returns to the front.
        WorkBenchModel.getStatusClose()
            .compose(bindToLifecycle())
            .doOnSuccess {
                mIntimacy.set(it.currentCloseValue)
        }.subscribe()
    }

    /**
     * Click handlers bound to the layout through setProxyClick. The three entry handlers share the
     * "order_type" event, with values "1", "2" and "3".
     */
    inner class ProxyClick {
        fun orderTaking() {
            start(OrderActivity::class.java)
            uploadClickEvent("order_type", Pair.create("order_type", "1"))
        }

        fun single() {
            start(SingleActivity::class.java)
            uploadClickEvent("order_type", Pair.create("order_type", "2"))
        }

        fun blindBox() {
            start(BlindBoxActivity::class.java)
            uploadClickEvent("order_type", Pair.create("order_type", "3"))
        }

        fun closeTop() {
            CommonWebViewActivity.start(this@WorkBenchActivity, UriProvider.getPlayerTop())
            uploadClickEvent("intimate_list")
        }

        fun closeDetails(view: View, from: Int /*0:intimateValue 1:intimateStoreNum*/) {
            // 0 selects the "detail" tab; any other value, not just 1, selects "store".
            val tabName = if (from == 0) "detail" else "store"
            CommonWebViewActivity.start(view.context, UriProvider.getPlayerValueDetail(),
                Pair.create("fullScreen", "1"),
                Pair.create("from", "native"),
                Pair.create("tabName", tabName)
            )
        }
    }

    /**
     * The page name and the business module both report "order_center".
     */
    override fun getPageName(): String = "order_center"

    override fun getBusinessModule(): String = "order_center"

    companion object
}

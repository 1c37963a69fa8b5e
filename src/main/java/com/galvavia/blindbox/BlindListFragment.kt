/*
 * Shows a paged list of blind-box rows under a credit header, where a row can be claimed after a
 * tips dialog and each row counts down to its expiry every second. The list module loads pages
 * through getSingleSource into mAdapter. The claim handler, the countdown and the empty state all
 * work on that same adapter data. Credit is loaded when the views are set up and again on each
 * RefreshBlindCreditEvent. The EventBus registration is made at the end of onSetViews and removed
 * in onDestroyView.
 */
package com.galvavia.blindbox

import androidx.databinding.ObservableField
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.toast.SingleToastUtil
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.galvavia.adapter.BlindListAdapter
import com.galvavia.adapter.WrapContentLinearLayoutManager
import com.galvavia.click.ClickEvent
import com.galvavia.event.RefreshBlindCreditEvent
import com.galvavia.model.BlindModel
import com.galvavia.model.WorkBenchModel
import com.galvavia.model.bean.BlindListRows
import com.galvavia.tips.showBeforeGetTips2
import com.galvavia.tips.showCreditExplain
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseViewModel
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.databinding.FragmentBlindListBinding
import com.bravatro.hanhan.ui.list.ISimpleListModule
import com.bravatro.hanhan.ui.widget.marqueeview.Utils
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.concurrent.TimeUnit

@ActLayoutRes(R.layout.fragment_blind_list)
class BlindListFragment : BaseVmFragment<FragmentBlindListBinding, BaseViewModel>(),
        ISimpleListModule<BlindListRows> {

    /**
     * Created empty on first use and shared by the paging module through getAdapter, the claim
     * handler and the countdown.
     */
    val mAdapter: BlindListAdapter by lazy {
        BlindListAdapter(arrayListOf())
    }
    /**
     * Bound to the header and shows placeholder text until refreshCredit sets the real value.
     */
    private val mCreditValue = ObservableField<String>("获取中")
    /**
     * Bound to the layout, starts at 1 and is replaced by the status that getCreditInfo returns.
     */
    private val mStatus = ObservableField<Int>(1)

    override fun creatModel(): BaseViewModel {
        return VmProviders.of(this).get(BaseViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Checked because the register call only happens at the end of onSetViews.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onSetViews() {
        initSingleList()
        binding.setStatus(mStatus)
        binding.setCreditValue(mCreditValue)
        binding.recyclerView.apply {
            mAdapter.setOnGetClickListener { position, postDate, rows ->

                showTipsBeforeGet {
                    // Whole seconds since postDate, truncated by integer division, so 30,900 ms
                    // gives 30.
                    val timeSecond = (System.currentTimeMillis() - postDate) / 1000
                    // Only status-1 rows get this local check. With expire 20 and 30 seconds
                    // elapsed, 20 - 30 = -10, so the toast shows and receiveBlind is not called.
                    if (rows.status == 1 && rows.expire - timeSecond <= 0) {
                        SingleToastUtil.showToast("已失效......")
                    } else {
                        BlindModel.receiveBlind(rows.id)
                                .compose(bindToDestroy())
                                .doOnError { throwable -> ErrorTipUtils.showNetErrorTip(throwable) }
                                .doOnSuccess {
                                    // The current time is appended, so the published string
                                    // differs on each claim even when the result is the same.
                                    ClickEvent.blindNoRefresh.value = "$it-${System.currentTimeMillis()}"
                                    // Looks the row up by id rather than by the clicked position,
                                    // because countdown deletions can shift positions before the
                                    // response arrives.
                                    val index = mAdapter.data.indexOfFirst { it.id == rows.id }
                                    if (index >= 0) mAdapter.remove(index)
                                    // Removing the last row switches to the empty state.
                                    if (mAdapter.data.size <= 0) showNoData()
                                    SingleToastUtil.showToast("领取成功")
                                }
                                .subscribe()
                    }
                }


            }

            adapter = mAdapter
            layoutManager = WrapContentLinearLayoutManager(context)
            addItemDecoration(SpacingDecoration(0, Utils.dip2px(activity, 8f), true))

        }

        binding.tvPoint.setOnClickListener {
           showCreditExplain()
        }

        //过期倒计时
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Runs on each one-second tick on the main thread, starting at once. The
                    // subscription is held in mCompositeDisposable.
                    if (mAdapter.data.size <= 0) return@subscribe
                    mAdapter.data.forEachIndexed { index, rows ->
                        if (rows.status == 1 || rows.status == 11) {
                            // Rows with status 1 or 11 are passed one less than their current
                            // expire, so expire 5 becomes 4 on the next tick.
                            mAdapter.updateItem(index, rows.status, rows.expire - 1)
                        }
                    }
                    // The adapter decides which rows to drop and calls back when the empty state
                    // should show.
                    mAdapter.checkDelete { showNoData() }
                }.apply { mCompositeDisposable.add(this) }

        refreshCredit()
        // Registered after the first credit load, so refreshes come from RefreshBlindCreditEvent
        // from here on.
        EventBus.getDefault().register(this)
    }

    fun refreshCredit() {
        WorkBenchModel.getCreditInfo(2)
                .compose(bindToDestroy())
                .doOnSuccess {
                    // creditValue is turned into text for the bound header.
                    mCreditValue.set("${it.creditValue}")
                    mStatus.set(it.status)
                }
                .subscribe()
    }

    @Subscribe
    public fun onRefreshBlindCreditEvent(refreshBlindCreditEvent: RefreshBlindCreditEvent) {
        // Each event posted on the default EventBus causes a fresh credit request.
        refreshCredit()
    }

    fun showTipsBeforeGet(tipsCallBack: () -> Unit) {
        (activity as BlindBoxActivity).requestExplainUrl {
            this@BlindListFragment.showBeforeGetTips2(it, tipsCallBack)
        }
    }

    override fun getAdapter(): BaseQuickAdapter<BlindListRows, out BaseViewHolder> {
        return mAdapter
    }

    override fun getRefreshView(): SmartRefreshLayout {
        return binding.smartRefreshLayout
    }

    override fun getSingleSource(page: Int, pageSize: Int): Single<ServiceResult<List<BlindListRows>>> {
        // Page source for the list module, tied to the fragment's lifecycle through bindToDestroy.
        return BlindModel.getBlindList(page, pageSize)
                .doAfterSuccess { }
                .compose(bindToDestroy())
    }

    /**
     * Also called by the claim handler and the countdown when the list runs empty.
     */
    override fun showNoData() {
        showNoData(R.drawable.empty_workbench_no_data, "暂无数据")
    }

    /**
     * Each page request asks for 50 rows.
     */
    override fun getPageSize() = 50

}

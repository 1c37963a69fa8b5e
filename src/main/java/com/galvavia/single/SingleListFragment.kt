/*
 * Shows a paged list of SingleListRows that can be claimed, together with the user's credit score
 * and status. When the score is below 60, each item's type moves to its +10 variant. This happens
 * both when getCredit returns and after each page load once the score is known. A once-per-second
 * timer lowers expire on timed types 1 and 11, then lets the adapter drop rows. Claiming shows
 * tips first, rejects expired timed items, calls takeFriends, publishes ClickEvent.singleNoRefresh
 * and removes the row by id.
 */
package com.galvavia.single

import androidx.databinding.ObservableField
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.toast.SingleToastUtil
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.galvavia.adapter.SingleListAdapter
import com.galvavia.adapter.WrapContentLinearLayoutManager
import com.galvavia.click.ClickEvent
import com.galvavia.model.SingleModel
import com.galvavia.model.bean.SingleListRows
import com.galvavia.tips.showBeforeGetTips2
import com.galvavia.tips.showCreditExplainSingle
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseViewModel
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.databinding.FragmentSingleListBinding
import com.bravatro.hanhan.ui.list.ISimpleListModule
import com.bravatro.hanhan.ui.widget.marqueeview.Utils
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

@ActLayoutRes(R.layout.fragment_single_list)
class SingleListFragment :
    BaseVmFragment<FragmentSingleListBinding, BaseViewModel>(), ISimpleListModule<SingleListRows> {
    override fun creatModel(): BaseViewModel = VmProviders.of(this).get(BaseViewModel::class.java)

    override fun onSetViews() {
        initSingleList()
        binding.setStatus(mStatus)
        binding.setCreditValue(mCreditValue)
        binding.recyclerView.apply {
            adapter = mAdapter.apply {
                setOnGetClickListener { pos, t, item ->
                    showTipsBeforeGet {
                        // Remaining seconds, taking into account the time since the click
                        val timeDiff = (System.currentTimeMillis() - t) / 1000
                        // timeDiff uses integer division. For example, with expire 5 and a click
                        // 7s earlier, 5 - 7 = -2 <= 0, so the item counts as expired.
                        if ((item.type == 1 || item.type == 11) && item.expire - timeDiff <= 0) {
                            SingleToastUtil.showToast("已失效......")
                            return@showTipsBeforeGet
                        }
                        SingleModel.takeFriends(item.id).compose(bindToDestroy())
                            .doOnError { ErrorTipUtils.showNetErrorTip(it) }
                            .doOnSuccess {
                                // Appending the current time gives each claim a different value,
                                // even when the results are identical.
                                ClickEvent.singleNoRefresh.value = it + "-" + System.currentTimeMillis()
                                // The row is found again by id rather than by pos, because the
                                // timer may have removed rows while the tips were showing.
                                val index = data.indexOfFirst { it.id == item.id }
                                if (index >= 0) remove(index)
                                if (data.size <= 0) showNoData()
                                SingleToastUtil.showToast("领取成功")
                            }.subscribe()
                    }
                }
            }
            layoutManager = WrapContentLinearLayoutManager(context)
            addItemDecoration(
                SpacingDecoration(
                    0,
                    Utils.dip2px(activity, 8f),
                    true
                )
            )
        }
        binding.tvPoint.setOnClickListener {
            showCreditExplainSingle()
        }

        // Counts down the expiry of timed items once per second
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (mAdapter.data.size <= 0) return@subscribe
                var index = 0
                for (item in mAdapter.data) {
                    if (item.type == 1 || item.type == 11) {
                        // Only types 1 and 11 count down; for example, expire 30 becomes 29. index
                        // still advances for every row so that it stays aligned with adapter
                        // positions.
                        mAdapter.updateItem(index, item.type, item.expire - 1)
                    }
                    index++
                }
                // After the countdown, checkDelete is given showNoData as its callback to show the
                // empty view.
                mAdapter.checkDelete {
                    showNoData()
                }
            }).let { mCompositeDisposable.add(it) }

        SingleModel.getCredit()
            .compose(bindToDestroy())
            .doOnSuccess {
                mCreditValue.set(it.score.toString())
                mStatus.set(it.status)
                // A score below 60 switches every item to its restricted type
                if (it.score < 60) {
                    var index = 0
                    mAdapter.data.forEach {
                        mAdapter.updateItem(index, it.type + 10, it.expire)
                        index++
                    }
                }
            }.subscribe()

    }

    /**
     * Needs the host to be a SingleActivity, otherwise the cast throws. It fetches an explain URL
     * first and hands action on to showBeforeGetTips2.
     */
    fun showTipsBeforeGet(action: () -> Unit) {
        (activity as SingleActivity).requestExplainUrl {
            showBeforeGetTips2(it, action)
        }
    }

    /**
     * "获取中" stays as a placeholder until getCredit succeeds, and getSingleSource checks for it
     * before parsing the score.
     */
    private val mCreditValue: ObservableField<String> = ObservableField("获取中")
    private val mStatus: ObservableField<Int> = ObservableField(0)

    val mAdapter: SingleListAdapter by lazy { SingleListAdapter(arrayListOf()) }

    override fun getAdapter(): BaseQuickAdapter<SingleListRows, out BaseViewHolder> = mAdapter

    override fun getRefreshView(): SmartRefreshLayout = binding.smartRefreshLayout

    override fun getSingleSource(
        page: Int,
        size: Int
    ): Single<ServiceResult<List<SingleListRows>>> {
        // doAfterSuccess acts on mAdapter.data as it stands after the page result is delivered.
        return SingleModel.getSingleList(page, size)
            .doAfterSuccess {
                // Restriction is skipped until the score has arrived; the getCredit handler covers
                // rows already loaded by then.
                if (mCreditValue.get() != "获取中") {
                    // The score string is parsed back to an Int; for example, "58" < 60, so rows
                    // are restricted.
                    if (mCreditValue.get()!!.toInt() < 60) {
                        var index = 0
                        mAdapter.data.forEach {
                            // The type < 10 guard keeps already-restricted rows unchanged: 1
                            // becomes 11, and 11 stays 11.
                            mAdapter.updateItem(index, if (it.type < 10) it.type + 10 else it.type, it.expire)
                            index++
                        }
                    }
                }
            }
            .compose(bindToDestroy())
    }

    override fun showNoData() {
        showNoData(R.drawable.empty_workbench_no_data, "暂无数据")
    }

    /**
     * Each page requests 50 rows.
     */
    override fun getPageSize(): Int = 50
}

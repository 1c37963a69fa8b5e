/*
 * Shows a paged list of SingleNoRows with a countdown on each row. Paging comes from
 * ISimpleListModule, fed by getSingleSource with 50 rows per page, and the first load waits until
 * the fragment is first visible. A one-second ticker on the main thread lowers each row's expire
 * through the adapter. It then calls checkDelete with showNoData as the callback. A
 * singleNoRefresh event reloads page one.
 */
package com.galvavia.single

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.galvavia.adapter.SingleNoAdapter
import com.galvavia.click.ClickEvent
import com.galvavia.model.SingleModel
import com.galvavia.model.bean.SingleNoRows
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseViewModel
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.databinding.FragmentSingleFriendsNoBinding
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity
import com.bravatro.hanhan.ui.list.ISimpleListModule
import com.bravatro.hanhan.ui.utils.isNotNullOrEmpty
import com.bravatro.hanhan.ui.widget.marqueeview.Utils
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * @Description: 未匹配列表
 */
@ActLayoutRes(R.layout.fragment_single_friends_no)
class SingleFriendsNoFragment : BaseVmFragment<FragmentSingleFriendsNoBinding, BaseViewModel>(),
    ISimpleListModule<SingleNoRows> {

    private val mAdapter: SingleNoAdapter by lazy { SingleNoAdapter(arrayListOf()) }

    override fun creatModel(): BaseViewModel = VmProviders.of(this).get(BaseViewModel::class.java)

    override fun onSetViews() {

        binding.recyclerView.apply {
            adapter = mAdapter

            layoutManager = LinearLayoutManager(context)
            // 8dp of spacing, converted to pixels for the current display.
            addItemDecoration(SpacingDecoration(0, Utils.dip2px(activity, 8f), true))
        }

        // Opens a one-to-one chat with the row's uid passed as a string.
        mAdapter.setOnGoChatClickListener { _, item ->
            NimP2PMessageActivity.start(activity, item.uid.toString())
        }

        // Emits at once and then every second, and is kept in mCompositeDisposable with the
        // fragment's other subscriptions.
        val disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {

                // With no rows the tick does nothing, so checkDelete is not reached.
                if (mAdapter.data.size <= 0) return@subscribe

                for ((index, item) in mAdapter.data.withIndex()) {
                    // Each row is given one less than its current expire on every tick; for
                    // example, 30 becomes 29.
                    val expire = item.expire - 1
                    mAdapter.updateItem(index, expire)
                }
                // Runs only after every row has been updated in this tick.
                mAdapter.checkDelete { showNoData() }
            }
        mCompositeDisposable.add(disposable)

        ClickEvent.singleNoRefresh.observe(viewLifecycleOwner) {
            // Only a non-null, non-empty event reloads from the first page.
            if (it.isNotNullOrEmpty()) loadFirstPage(binding.smartRefreshLayout)
        }
    }


    override fun onFirstVisible() {
        super.onFirstVisible()
        // Loading starts here rather than in onSetViews, so nothing is fetched until the page is
        // first shown.
        initSingleList()
    }

    override fun getAdapter(): BaseQuickAdapter<SingleNoRows, out BaseViewHolder> = mAdapter

    override fun getRefreshView(): SmartRefreshLayout = binding.smartRefreshLayout

    override fun getPageSize(): Int = 50

    override fun getSingleSource(page: Int, pageSize: Int): Single<ServiceResult<List<SingleNoRows>>> {
        return SingleModel.getSingleNoDatas(page, pageSize)
            .compose(bindToDestroy())
    }

    override fun showNoData() {
        showNoData(R.drawable.empty_workbench_no_data, "暂无数据")
    }

}

/*
 * Shows a paged list of SingleYesRows, loaded through SingleModel.getSingleYesData using the sort
 * index kept in CacheUtil.singleSortType. When the view model's isSortChecked turns true, a popup
 * listing three sort options drops down under tvPoint. Picking a different option saves the index
 * to CacheUtil and the view model, then reloads the first page. The list loads only on first
 * visibility, and tapping an item's chat action opens a P2P chat with that item's uid.
 */
package com.galvavia.single

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.ScreenUtils
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.galvavia.adapter.CacheUtil
import com.galvavia.adapter.SingleYesAdapter
import com.galvavia.model.SingleModel
import com.galvavia.model.bean.SingleYesRows
import com.galvavia.tips.OptionPopupWindow
import com.galvavia.vm.SingleYesVM
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.databinding.FragmentSingleFriendsYesBinding
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity
import com.bravatro.hanhan.ui.list.ISimpleListModule
import com.bravatro.hanhan.ui.widget.marqueeview.Utils
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import io.reactivex.Single

@ActLayoutRes(R.layout.fragment_single_friends_yes)
class SingleFriendsYesFragment :
    BaseVmFragment<FragmentSingleFriendsYesBinding, SingleYesVM>(), ISimpleListModule<SingleYesRows> {
    override fun creatModel(): SingleYesVM = VmProviders.of(this).get(SingleYesVM::class.java)

    /**
     * The positions 0 to 2 are the index that is saved in CacheUtil.singleSortType and sent as the
     * sort type, so their order must match what getSingleYesData expects.
     */
    private val mOptions = arrayListOf("按最新领取时间", "按玩伴值升序", "按玩伴值降序")
    override fun onSetViews() {
        binding.setOptions(mOptions)
        // Restores the saved sort so the popup opens with the current choice selected.
        viewModel.currentOptionIndex.set(CacheUtil.singleSortType)
        viewModel.isSortChecked.observe(viewLifecycleOwner, {
            if (it) {
                // The popup is offset by the height of vgRankMy plus 11dp.
                OptionPopupWindow(
                    requireActivity(),
                    viewModel.currentOptionIndex.get()!!,
                    binding.vgRankMy.height + ScreenUtils.dp2px(11f),
                    mOptions
                ) {
                    // On dismiss, isSortChecked is cleared first so the observer can fire again on
                    // the next check, even if the choice is unchanged.
                    onDismiss { index ->
                        viewModel.isSortChecked.value = false
                        // Choosing the current sort again does nothing; for example, if 1 is
                        // stored, picking 1 returns here, while picking 2 saves it and reloads.
                        if (CacheUtil.singleSortType == index) return@onDismiss
                        CacheUtil.singleSortType = index
                        viewModel.currentOptionIndex.set(index)
                        // The reload uses the new order because getSingleSource reads
                        // CacheUtil.singleSortType on each request.
                        loadFirstPage(binding.smartRefreshLayout)
                    }
                }.showAsDropDown(binding.tvPoint)
            }
        })
        binding.recyclerView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                SpacingDecoration(
                    0,
                    Utils.dip2px(activity, 8f),
                    true
                )
            )
        }
        mAdapter.setOnGoChatClickListener { _, item ->
            NimP2PMessageActivity.start(activity, item.uid.toString())
        }
    }

    override fun onFirstVisible() {
        initSingleList()
    }

    /**
     * The single lazy instance is shared by the RecyclerView and getAdapter, so both work on the
     * same data.
     */
    val mAdapter: SingleYesAdapter by lazy { SingleYesAdapter(arrayListOf()) }

    override fun getAdapter(): BaseQuickAdapter<SingleYesRows, out BaseViewHolder> = mAdapter

    override fun getRefreshView(): SmartRefreshLayout = binding.smartRefreshLayout

    override fun getSingleSource(
        page: Int,
        size: Int
    ): Single<ServiceResult<List<SingleYesRows>>> {
        // The sort type is read at call time, so each page request uses the latest stored choice.
        return SingleModel.getSingleYesData(page, size, CacheUtil.singleSortType).compose(RxHelper.handleSchedulers())
    }

    override fun showNoData() {
        showNoData(R.drawable.empty_workbench_no_data, "暂无数据")
    }

    override fun getPageSize(): Int = 50
}

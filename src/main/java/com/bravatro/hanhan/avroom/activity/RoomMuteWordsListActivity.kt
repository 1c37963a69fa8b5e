/*
 * Shows a paged list of chat room members who are muted and lets the user lift a mute. init wires
 * the adapter, load-more, the divider and pull-to-refresh, then loads page 1. getData asks the
 * view model for a page and either replaces or appends rows, depending on whether the call was a
 * refresh. Removing a mute asks for confirmation, calls the view model, and drops the row on
 * success.
 */
package com.bravatro.hanhan.avroom.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tordarel.utils.ScreenUtils
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.adapter.RoomMuteWordsListAdapter
import com.bravatro.hanhan.avroom.viewmodel.RoomMuteWordsListViewModel
import com.bravatro.hanhan.base.BaseVmActivity
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.databinding.ActivityRoomMuteWordsListBinding
import com.bravatro.xchat_android_core.room.bean.ChatRoomMemberInfo
import com.bravatro.xchat_android_core.utils.net.ServerException
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import io.reactivex.functions.BiConsumer
import android.view.View
import java.util.ArrayList

/**
 * 房间禁言
 */
@ActLayoutRes(R.layout.activity_room_mute_words_list)
class RoomMuteWordsListActivity : BaseVmActivity<ActivityRoomMuteWordsListBinding, RoomMuteWordsListViewModel>() {

    private val adapter = RoomMuteWordsListAdapter()
    /**
     * Last page requested, starting at 1. A refresh resets it and load-more advances it.
     */
    private var pageNum = 1

    override fun creatModel(): RoomMuteWordsListViewModel =
            VmProviders.of(this).get(RoomMuteWordsListViewModel::class.java)

    override fun init() {
        initTitleBar("禁言列表")

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener {
            adapter, view, position ->
            val item = this@RoomMuteWordsListActivity.adapter.getItem(position) ?: return@OnItemChildClickListener
            when(view.id) {
                R.id.tv_remove -> {
                    //移除禁言词
                    dialogManager.showOkCancelDialog(String.format("确认要移除%1s的禁言吗", item.nick), true, object : DialogManager.OkCancelDialogListener {
                        override fun onOk() {
                            viewModel.removeMuteWords(item.uid).compose(bindToDestroy())
                                    .subscribe(BiConsumer<String, Throwable> { _, throwable ->
                                        if (throwable == null) {
                                            toast("操作成功")
                                            // Removes the row at the position captured when the
                                            // item was clicked. Once the list is empty, the
                                            // no-data status is shown.
                                            adapter.remove(position)
                                            if (adapter.data.isEmpty()) {
                                                showNoData("暂没有设置禁言")
                                            }
                                        } else {
                                            // Server errors show their own message, and any other
                                            // failure shows a generic one.
                                            if (throwable is ServerException) {
                                                toast(throwable.message)
                                            } else {
                                                toast("操作失败")
                                            }
                                        }
                                    })
                        }

                        override fun onCancel() {
                        }
                    })
                }
            }
        }

        adapter.setOnLoadMoreListener({
            getData(false)
        }, mBinding.recyclerView)

        // Load-more stays off while the first page does not fill the list.
        adapter.disableLoadMoreIfNotFullPage(mBinding.recyclerView)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.addItemDecoration(DividerDecoration.builder(applicationContext)
                .insetStart(ScreenUtils.dp2px(16f))
                .size(ScreenUtils.dp2px(1f))
                .colorRes(R.color.color_f5f5f5).build())
        mBinding.swipeRefresh.setOnRefreshListener {
            getData()
        }
        getData()
    }

    /**
     * isRefresh defaults to true, so the first load and pull-to-refresh fetch page 1. The
     * load-more listener passes false to fetch the next page.
     */
    fun getData(isRefresh: Boolean = true) {
        if (isRefresh){
            pageNum = 1
        }else{
            pageNum ++
        }
        viewModel.getMuteWordsList(pageNum).compose(bindToDestroy())
                .subscribe(BiConsumer<List<ChatRoomMemberInfo>, Throwable> { list, throwable ->
                    if (throwable != null) {
                        if (isRefresh) {
                            mBinding.swipeRefresh.finishRefresh()
                            showNetworkErr()
                        } else {
                            // Rolling the counter back makes the next load-more retry the same
                            // page. For example, a failed request for page 3 returns pageNum to 2,
                            // so the next attempt asks for page 3 again.
                            pageNum--
                            adapter.loadMoreFail()
                        }
                    } else {
                        if (isRefresh) {
                            mBinding.swipeRefresh.finishRefresh()
                            if (list.isEmpty()) {
                                showNoData("暂没有设置禁言")
                                // An empty first page clears old rows and turns load-more off,
                                // since there is nothing to page through.
                                adapter.setNewData(ArrayList<ChatRoomMemberInfo>())
                                adapter.setEnableLoadMore(false)
                            } else {
                                hideStatus()
                                adapter.setNewData(list)
                                adapter.setEnableLoadMore(true)
                            }
                        } else {
                            if (list.isEmpty()) {
                                // An empty later page marks the end of the list, so no further
                                // pages are requested.
                                adapter.loadMoreEnd()
                            } else {
                                adapter.addData(list)
                                adapter.loadMoreComplete()
                            }
                        }
                    }
                })
    }

    override fun getLoadListener(): View.OnClickListener {
        // A retry from the error or empty status shows loading and reloads from page 1.
        return View.OnClickListener {
            showLoading()
            getData(true)
        }
    }

    companion object{
        @JvmStatic
        fun start(context: Context){
            val starter = Intent(context,RoomMuteWordsListActivity::class.java)
            context.startActivity(starter)
        }
    }
}

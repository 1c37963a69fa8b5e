/*
 * Shows a paged list of blind-box playmates the user has not yet interacted with. Rows come from
 * BlindModel.getBlindNoDatas through the ISimpleListModule paging hooks, and loading starts only
 * once the fragment is first visible. onSetViews wires the row callbacks (open a playmate, save a
 * WeChat code image, give up a playmate) and a once-per-second countdown over every row's expire
 * value. It also reloads the first page whenever ClickEvent.blindNoRefresh emits a non-empty
 * value. All of these paths read and change the single mAdapter data list.
 */
package com.galvavia.blindbox

import android.content.DialogInterface
import android.os.Environment
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.downloader.download.DownloadUtils
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.FileUtils
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.galvavia.adapter.BlindNoAdapter
import com.galvavia.click.ClickEvent
import com.galvavia.event.RefreshBlindCreditEvent
import com.galvavia.model.BlindModel
import com.galvavia.model.bean.BlindNoRows
import com.galvavia.tips.DialogTips
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseViewModel
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.databinding.FragmentBlindFriendsNoBinding
import com.bravatro.hanhan.home.activity.CustomerServiceActivity
import com.bravatro.hanhan.ui.list.ISimpleListModule
import com.bravatro.hanhan.ui.utils.isNotNullOrEmpty
import com.bravatro.hanhan.ui.widget.marqueeview.Utils
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 未互动的盲盒玩伴列表
 */
@ActLayoutRes(R.layout.fragment_blind_friends_no)
class BlindFriendsNoFragment : BaseVmFragment<FragmentBlindFriendsNoBinding, BaseViewModel>(),
    ISimpleListModule<BlindNoRows> {

    /**
     * Starts empty. getAdapter hands this same instance to the paging module, so paged loads and
     * the click and timer callbacks all work on one list.
     */
    val mAdapter: BlindNoAdapter by lazy { BlindNoAdapter(ArrayList()) }

    override fun getAdapter(): BaseQuickAdapter<BlindNoRows, out BaseViewHolder> {
            return mAdapter
        }


    override fun getRefreshView(): SmartRefreshLayout {
            return binding.smartRefreshLayout
        }

    /**
     * Paging source for the list module. The page and size arrive from it, and size is the value
     * from getPageSize.
     */
    override fun getSingleSource(page: Int, size: Int): Single<ServiceResult<List<BlindNoRows>>> {
        return BlindModel.getBlindNoDatas(page, size)
            .compose(bindToDestroy())
    }

    override fun showNoData() {
        showNoData(R.drawable.empty_workbench_no_data, "暂无数据")
    }

    /**
     * Each page request asks the server for 50 rows.
     */
    override fun getPageSize(): Int {
        return 50
    }


    override fun creatModel(): BaseViewModel {
        return VmProviders.of(this).get(BaseViewModel::class.java)
    }

    override fun onSetViews() {
        val recyclerView = binding.recyclerView

        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // Converts an 8dp gap to pixels for the item spacing.
        recyclerView.addItemDecoration(SpacingDecoration(0, Utils.dip2px(activity, 8f), true))
        mAdapter.setOnBindClickListener { view, data ->
            BlindNewPlayerActivity.start(requireContext(), data.id)
        }
        mAdapter.setOnShowWxClickListener { view, blindNoRows ->
            DialogTips.showWxCode(this, binding.root as ViewGroup, blindNoRows.picUrl) {
                // Each save gets a new name from the current time in milliseconds under the public
                // Pictures directory, so repeated saves never overwrite each other.
                val imgFileName =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        .toString() +
                            File.separator + System.currentTimeMillis() + ".jpg"
                // Downloads picUrl under the "blind" tag. On completion the file is copied to
                // imgFileName and the downloaded copy is deleted, so only the Pictures copy is
                // left.
                DownloadUtils.downloadIfNotExist(
                    "blind",
                    blindNoRows.picUrl,
                    false,
                    object : DownloadUtils.IDownload {
                        override fun onStart() {

                        }

                        override fun onProgressChange(progress: Long, total: Long) {

                        }

                        override fun onComplete(filePath: String) {
                            FileUtils.copy(filePath, imgFileName)
                            FileUtils.delete(filePath)
                            SingleToastUtil.showToast("图片已保存")
                        }

                        override fun onError() {
                            SingleToastUtil.showToast("图片保存失败")
                        }
                    })

            }
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.v_give_up) {
                // Records the row's id when the row is clicked. If no item exists at that
                // position, the dialog is not shown.
                val number = mAdapter.getItem(position)?.id ?: return@setOnItemChildClickListener
                dialogManager?.showOkCancelDialog("是否放弃该玩伴？\n该玩伴会从未互动列表移除\n并且扣除-5信誉分",
                    "确定放弃", "取消", true, object : DialogManager.OkCancelDialogListener {
                        override fun onOk() {
                        }

                        // All of the give-up work happens here, and onOk does nothing.
                        override fun onClickOk(di: DialogInterface?): Boolean {
                            di?.dismiss()
                            // Reads the row at the same position again after the dialog. The
                            // countdown or a refresh may have changed the list meanwhile, so a
                            // changed id stops the wrong playmate from being given up.
                            val current = mAdapter.getItem(position)
                            if (current?.id != number) {
                                toast("已过期,请重新刷新再试")
                                return true
                            }
                            dialogManager?.showProgressDialog(context)
                            BlindModel.giveUp(number)
                                .compose(bindToDestroy<String>())
                                .subscribe { t1, t2 ->
                                    dialogManager?.dismissDialog()
                                    if (t2 != null) {
                                        ErrorTipUtils.showNetErrorTip(t2)
                                    } else {
                                        toast("该玩伴已放弃")
                                        // Finds the row by id rather than by position, because the
                                        // list may have shifted during the request. If the row is
                                        // already gone (index -1), nothing is removed.
                                        val index = mAdapter.data.indexOfFirst { it.id == number }
                                        if (index >= 0) mAdapter.remove(index)
                                        if (mAdapter.itemCount == 0) {
                                            showNoData()
                                        }
                                        // Tells subscribers that the credit score changed, since
                                        // giving up deducts points.
                                        EventBus.getDefault().post(RefreshBlindCreditEvent())
                                    }
                                }
                            return false
                        }
                    })
            }
        }
        // Fires immediately and then every second on the main thread. The subscription is added to
        // mCompositeDisposable.
        val disposable = Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe {
            if (mAdapter.data.size <= 0) {
                return@subscribe
            }
            // i tracks each row's position. Each row is sent its expire minus one, so a row at 30
            // is updated with 29 on this tick.
            var i = 0
            mAdapter.data.forEach {
                mAdapter.updateItem(i, it.expire - 1)
                i++
            }
            // Passes showNoData so the empty view can be shown from inside checkDelete.
            mAdapter.checkDelete { showNoData() }
        }
        mCompositeDisposable.add(disposable)
        binding.ivKefu.setOnClickListener {
            CustomerServiceActivity.start(context)
        }
        // Observed with viewLifecycleOwner, so reloads only happen while the view exists. Null or
        // empty values are ignored.
        ClickEvent.blindNoRefresh.observe(viewLifecycleOwner, Observer {
            if (isNotNullOrEmpty(it)) {
                loadFirstPage(binding.smartRefreshLayout)
            }
        })
    }


    /**
     * The first page loads on first visibility, not when the view is created.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        initSingleList()
    }
}

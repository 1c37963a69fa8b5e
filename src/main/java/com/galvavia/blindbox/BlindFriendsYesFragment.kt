/*
 * Shows a paged list of blind-box friend rows in a RecyclerView, sorted by an option the user
 * picks from a popup, and lets each row open a chat or save its picture. The sort choice is kept
 * in CacheUtil.blindSortType and mirrored into the view model's currentOptionIndex, and picking a
 * different one reloads from the first page. Paging follows the ISimpleListModule contract:
 * initSingleList in onFirstVisible uses getSingleSource, getAdapter, getRefreshView and
 * getPageSize to fetch and show pages.
 */
package com.galvavia.blindbox

import android.os.Environment
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.downloader.download.DownloadUtils
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.FileUtils
import com.tordarel.utils.ScreenUtils
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.galvavia.adapter.BlindYesAdapter
import com.galvavia.adapter.CacheUtil
import com.galvavia.model.BlindModel
import com.galvavia.model.bean.BlindYesRows
import com.galvavia.tips.DialogTips
import com.galvavia.tips.OptionPopupWindow
import com.galvavia.vm.BlindYesVM
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.databinding.FragmentBlindFriendsYesBinding
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity
import com.bravatro.hanhan.ui.list.ISimpleListModule
import com.bravatro.hanhan.ui.widget.marqueeview.Utils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import io.reactivex.Single
import java.io.File

@ActLayoutRes(R.layout.fragment_blind_friends_yes)
class BlindFriendsYesFragment : BaseVmFragment<FragmentBlindFriendsYesBinding, BlindYesVM>(), ISimpleListModule<BlindYesRows> {

    /**
     * The position of each label is the index the popup hands back, which is stored in
     * CacheUtil.blindSortType and sent to the server as the sort type, so the order of these
     * labels matters.
     */
    val mOptions: ArrayList<String> = arrayListOf("按最新领取时间", "按玩伴值升序", "按玩伴值降序")
    val mAdapter: BlindYesAdapter by lazy { BlindYesAdapter(ArrayList()) }

    override fun creatModel(): BlindYesVM = VmProviders.of(this).get(BlindYesVM::class.java)

    override fun onSetViews() {
        binding.setOptions(mOptions)
        // Restores the saved sort index before the observer below can open the popup, so the popup
        // starts on the stored option.
        viewModel.currentOptionIndex.set(CacheUtil.blindSortType)

        viewModel.isSortChecked.observe(viewLifecycleOwner) {
            if (it) {
                // The popup opens only when isSortChecked turns true, offset below vgRankMy by its
                // height plus 11dp.
                OptionPopupWindow(requireActivity(),
                        viewModel.currentOptionIndex.get()!!,
                        binding.vgRankMy.height + ScreenUtils.dp2px(11f),
                        mOptions) {
                    onDismiss {
                        // Clears the flag on every dismiss, so the next check turns it true again
                        // and reopens the popup.
                        viewModel.isSortChecked.value = false
                        // Choosing the option already in use returns here, so there is no reload.
                        if (CacheUtil.blindSortType == it) {
                            return@onDismiss
                        }
                        CacheUtil.blindSortType = it
                        viewModel.currentOptionIndex.set(it)
                        // Saves the new index first, so getSingleSource reads the new sort type
                        // when page one is reloaded.
                        loadFirstPage(binding.smartRefreshLayout)
                    }
                }.showAsDropDown(binding.tvPoint)
            }
        }
        binding.recyclerView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this.context)
            addItemDecoration(SpacingDecoration(0, Utils.dip2px(activity, 8f), true))
        }
        mAdapter.apply {
            // Opens a one-to-one chat with the row's uid passed as a string.
            setOnGoClickListener { position, blindYesData ->
                NimP2PMessageActivity.start(activity, blindYesData.uid.toString())
            }
            setOnShowWxClickListener { position, blindYesRows ->
                DialogTips.showWxCode(this@BlindFriendsYesFragment, binding.root as ViewGroup, blindYesRows.picUrl) {
                    // Target file in the public pictures folder; the download is copied there when done
                    val imgFileName = "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)}" +
                            "${File.separator}${System.currentTimeMillis()}.jpg"

                    DownloadUtils.downloadIfNotExist("blind", blindYesRows.picUrl, false, object : DownloadUtils.IDownload {
                        override fun onStart() {
                        }

                        override fun onComplete(path: String) {
                            // Copies the downloaded file to the pictures path, then deletes the
                            // downloaded copy.
                            FileUtils.copy(path, imgFileName)
                            FileUtils.delete(path)
                            SingleToastUtil.showToast("图片已保存")
                        }

                        override fun onProgressChange(downloaded: Long, total: Long) {
                        }

                        override fun onError() {
                            SingleToastUtil.showToast("图片保存失败")
                        }
                    })
                }
            }
        }
    }

    override fun onFirstVisible() {
        // Starts the list only on first visibility, so nothing loads while the fragment is hidden.
        initSingleList()
    }

    override fun getSingleSource(pageNum: Int, pageSize: Int): Single<ServiceResult<List<BlindYesRows>>> {
        return BlindModel.serviceApi
                .blindFriendsYes(pageNum, pageSize, CacheUtil.blindSortType, AuthModel.get().currentUid.toInt())
                .map {
                    // Keeps code and message but unwraps data.rows, so the list module receives a
                    // plain list of rows.
                    ServiceResult<List<BlindYesRows>>().setCode(it.code).setMessage(it.message).setData(it.data.rows)
                }
                .compose(RxHelper.handleSchedulers())
    }

    override fun getAdapter(): BaseQuickAdapter<BlindYesRows, out BaseViewHolder>? = mAdapter

    override fun getRefreshView(): SmartRefreshLayout = binding.smartRefreshLayout

    /**
     * Each page request asks for 50 rows.
     */
    override fun getPageSize(): Int = 50

    override fun showNoData() {
        showNoData(R.drawable.empty_workbench_no_data, "暂无数据")
    }

}

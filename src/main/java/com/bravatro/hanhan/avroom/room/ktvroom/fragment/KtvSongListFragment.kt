/*
 * Shows one tab's paged KTV song list and lets the user order a song from it. The tab id comes
 * from the arguments and keys both the list request and the filtering of permission events. A tap
 * on order is throttled, then passed to AVRoomActivity.ktvPermission along with the tab id. The
 * outcome comes back as a KtvPermissionEvent on EventBus, which leads to orderSongEntrance and
 * then orderSong. Swipe refresh and load-more change page before calling initData. EventBus
 * registration is added in onSetListener and removed in onDestroyView.
 */
package com.bravatro.hanhan.avroom.room.ktvroom.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.activity.AVRoomActivity
import com.bravatro.hanhan.avroom.room.ktvroom.adpter.KtvSongListAdapter
import com.bravatro.hanhan.base.BaseBindingFragment
import com.bravatro.hanhan.common.widget.EmptyView
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.databinding.FragmentKtvSongListBinding
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvTopSongBean
import com.bravatro.xchat_android_core.ktv.manage.KtvRoomManager
import com.bravatro.xchat_android_core.ktv.model.KtvApiModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.event.KtvPermissionEvent
import com.bravatro.xchat_android_core.utils.net.ServerException
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

@ActLayoutRes(R.layout.fragment_ktv_song_list)
@SuppressLint("NonConstantResourceId")
class KtvSongListFragment : BaseBindingFragment<FragmentKtvSongListBinding>() {
    /**
     * Time in ms of the last accepted click; starting at 0 lets the first click pass.
     */
    private var clickTime = 0L
    private var mTabID: String? = null
    private val ktvSongListAdapter = KtvSongListAdapter()

    /**
     * One-based page that initData requests; load-more raises it before the request and a failed
     * load-more lowers it again.
     */
    var page = 1
        private set
    /**
     * A response shorter than this is taken to mean no more pages.
     */
    val pageSize = 50

    companion object {
        /**
         * Stores the tab id under "tab_id", the key onInitArguments reads back.
         */
        fun newInstance(tabID: String): KtvSongListFragment {
            val ktvSongListFragment = KtvSongListFragment()
            val bundle = Bundle()
            bundle.putString("tab_id", tabID)
            ktvSongListFragment.arguments = bundle
            return ktvSongListFragment
        }
    }

    override fun onInitArguments(bundle: Bundle?) {
        super.onInitArguments(bundle)
        mTabID = bundle?.getString("tab_id")
    }

    /**
     * The adapter is attached before initData so that the first page lands in a list already on
     * screen.
     */
    override fun onFindViews() {
        super.onFindViews()
        initRecycleView()
        initData()
    }

    override fun onSetListener() {
        super.onSetListener()
        mBinding.swipeRefresh.setOnRefreshListener {
            // Resetting to 1 makes onSuccess replace the list instead of appending.
            page = 1
            initData()
        }
        mBinding.swipeRefresh.setOnLoadMoreListener {
            page++
            initData()
        }
        ktvSongListAdapter.setOnClickActionListener(object : KtvSongListAdapter.OnClickActionListener {
            override fun onOrder(position: Int, bean: KtvTopSongBean?) {
                if (!canClick()) {
                    return
                }
                // Only AVRoomActivity hosts handle the tap; under any other activity it does
                // nothing.
                activity?.let {
                    if (it is AVRoomActivity) {
                        it.ktvPermission(bean, mTabID)
                    }
                }
            }
        })

        // EventBus throws if an object is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Example: a click at 1000 is accepted and sets clickTime to 1000. A click at 1500 is rejected
     * because 500 < 800, and clickTime stays 1000. A click at 1800 passes because 800 is not <
     * 800. Rejections show a toast and do not move the window.
     */
    fun canClick(): Boolean {
        var result = true
        if (System.currentTimeMillis() - clickTime < 800) {
            SingleToastUtil.showToast("操作频繁，请稍后再试")
            result = false
        } else {
            clickTime = System.currentTimeMillis()
        }
        return result
    }


    /**
     * Ignores events with a null song or source. Acts only when formSource equals this tab, so
     * other instances of this fragment that receive the same event do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKtvPermissionEvent(event: KtvPermissionEvent?) {
        if (null != event && null != event.ktvSongBean && event.formSource != null) {
            if (event.formSource == mTabID) {
                orderSongEntrance(event.ktvSongBean)
            }
            return
        }
    }

    /**
     * Puts only non-empty song fields into the JSON; a null bean still uploads an empty object.
     * JSON errors are swallowed, so the click point is uploaded regardless. The song is ordered
     * directly when the user is on mic; otherwise it is ordered only after the user confirms the
     * dialog.
     */
    fun orderSongEntrance(bean: KtvSongBean?) {
        var params = JSONObject();
        try {
            if (bean != null) {
                if (!TextUtils.isEmpty(bean.songName)) {
                    params.put("songName", bean.songName)
                }
                if (!TextUtils.isEmpty(bean.songId)) {
                    params.put("songId", bean.songId)
                }
                if (!TextUtils.isEmpty(bean.zgSongId)) {
                    params.put("zgSongId", bean.zgSongId)
                }
                if (!TextUtils.isEmpty(bean.singerName)) {
                    params.put("singerName", bean.singerName)
                }
            }
        } catch (e: Exception) {
        }
        UploadPointUtils.uploadClick("g_room", "choose_song_list", "choose_song", params.toString())
        if (AvRoomDataManager.get().isOnMic(AuthModel.get().currentUid)) {
            //已在房间在麦位
            orderSong(bean)
        } else {
            //不在麦位，确认后上麦点歌
            dialogManager?.showOkCancelDialog("是否确认上麦并点歌", false) {
                orderSong(bean)
            }
        }
    }

    fun orderSong(item: KtvSongBean?) {
        // bindToDestroy ties the request to the fragment's lifecycle. The progress dialog opened
        // in onSubscribe is dismissed on both success and error.
        KtvRoomManager.orderSongUpMic(item)
                .compose(bindToDestroy())
                .subscribe(object : SingleObserver<String> {
                    override fun onSubscribe(d: Disposable) {
                        dialogManager?.showProgressDialog(context)
                    }

                    override fun onSuccess(t: String) {
                        dismissDialog()
                        SingleToastUtil.showToast("${item?.songName} 点歌成功")
                        if (null != item) {
                            // 上麦点歌成功，更新当前已点歌曲状态
                            var index = -1
                            // Marks every row whose zgSongId matches as chosen; index ends at the
                            // last match. With no match, index stays -1 and the whole list is
                            // refreshed.
                            ktvSongListAdapter.data.forEachIndexed { i, it ->
                                if (it.zgSongId == item.zgSongId) {
                                    it.chose = true
                                    index = i
                                    ktvSongListAdapter.notifyItemChanged(i)
                                }
                            }
                            if (index >= 0 && index < ktvSongListAdapter.data.size) {
                                ktvSongListAdapter.notifyItemChanged(index)
                            } else {
                                ktvSongListAdapter.notifyDataSetChanged()
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        dismissDialog()
                        // Server code 102001 opens a tips dialog that leads to the real-name web
                        // page instead of a toast. Any other error shows its message.
                        if (e is ServerException && e.code == 102001) {
                            //未认证
                            dialogManager?.showTipsDialog(getString(R.string.tips_need_to_certification), getString(R.string.go_to_certification), object : DialogManager.AbsOkDialogListener() {
                                override fun onOk() {
                                    CommonWebViewActivity.start(context, UriProvider.getMengshengRealNamePage())
                                }
                            })
                            return
                        }
                        SingleToastUtil.showToast(e.message)
                    }
                })
    }


    fun initData() {
        // Without a tab id, the refresh is ended as failed and no request is made.
        if (TextUtils.isEmpty(mTabID)) {
            mBinding.swipeRefresh.finishRefresh(false)
            return
        }
        KtvApiModel.getKtvTopSongList(mTabID!!, page, pageSize)
                .compose(bindToDestroy())
                .subscribe(object : SingleObserver<List<KtvTopSongBean>> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onError(e: Throwable) {
                        SingleToastUtil.showToast(e.message)
                        // A failed page 1 only ends the refresh. A failed later page is rolled
                        // back so the next load-more asks for it again: if page 3 fails, page
                        // returns to 2 and the next load-more requests 3.
                        if (page == 1) {
                            mBinding.swipeRefresh.finishRefresh(false)
                        } else {
                            page--
                            mBinding.swipeRefresh.finishLoadMore(false)
                        }
                    }

                    override fun onSuccess(t: List<KtvTopSongBean>) {
                        // Page 1 replaces the data. The refresh ends after a 500 ms delay and is
                        // marked finished when fewer than 50 items came back, for example 30.
                        if (page == 1) {
                            ktvSongListAdapter.setNewData(t)
                            mBinding.swipeRefresh.finishRefresh(500, true, t.size < pageSize)
                        } else {
                            // An empty later page adds nothing and, since 0 < 50, marks the end of
                            // the data.
                            if (!ListUtils.isListEmpty(t)) {
                                ktvSongListAdapter.addData(t)
                            }
                            mBinding.swipeRefresh.finishLoadMore(500, true, t.size < pageSize)
                        }

                    }

                })
    }

    /**
     * Built once on first access. If there is no context then, it stays null for the fragment's
     * life.
     */
    val mEmptyView: EmptyView? by lazy {
        context?.let {
            val view = EmptyView.createDefaultNetWorkErrorView(it)
            view.setImageAndText(R.drawable.img_ktv_empty_white, "暂无数据")
            view.setTextColor(ContextCompat.getColor(it, R.color.white_alpha_40))
            view.setTextViewMarginTop(0)
            view.setImageMarginTop(ScreenUtils.dp2px(73f))
            view
        }
    }


    fun initRecycleView() {
        // Without a context, neither the empty view, the layout manager nor the adapter is set.
        if (context != null) {
            ktvSongListAdapter.setEmptyView(mEmptyView)
            mBinding.rvContent.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            mBinding.rvContent.adapter = ktvSongListAdapter
        }
    }

    override fun onDestroyView() {
        // Closes any open dialog first. Unregistering afterwards stops permission events from
        // reaching a fragment whose views are gone.
        dismissDialog()
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


}

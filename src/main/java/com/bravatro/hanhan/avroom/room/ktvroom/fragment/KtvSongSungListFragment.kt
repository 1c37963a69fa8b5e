/*
 * Shows a paged list of songs the current user has sung in the KTV room, and lets them order any
 * of those songs again. Pull-to-refresh and load-more both change a shared page counter, then call
 * initData. Tapping an item's order action is throttled by canClick and passed to the host
 * AVRoomActivity's ktvPermission along with TAG. The result comes back as a KtvPermissionEvent
 * over EventBus, and this fragment acts on it only when formSource equals TAG. orderSongEntrance
 * logs a click point and orders the song, first asking to go on mic if the user is not already on
 * it.
 */
package com.bravatro.hanhan.avroom.room.ktvroom.fragment

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.activity.AVRoomActivity
import com.bravatro.hanhan.avroom.room.ktvroom.adpter.KtvSongSungListAdapter
import com.bravatro.hanhan.base.BaseBindingFragment
import com.bravatro.hanhan.common.widget.EmptyView
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.databinding.FragmentKtvSongListBinding
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSungListBean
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
class KtvSongSungListFragment : BaseBindingFragment<FragmentKtvSongListBinding>() {
    companion object {
        /**
         * Passed as the source to ktvPermission and compared with the event's formSource, so
         * replies meant for other screens are ignored.
         */
        val TAG: String = KtvSongSungListFragment::class.java.simpleName

        fun newInstance(): com.bravatro.hanhan.avroom.room.ktvroom.fragment.KtvSongSungListFragment {
            return com.bravatro.hanhan.avroom.room.ktvroom.fragment.KtvSongSungListFragment()
        }
    }

    /**
     * Time in milliseconds of the last accepted click; starting at 0 lets the first click through.
     */
    private var clickTime: Long = 0
    private val ktvSongListAdapter = KtvSongSungListAdapter()
    /**
     * One-based page number; refresh resets it to 1, load-more raises it before the request, and a
     * failed load-more lowers it again.
     */
    var page = 1
        private set
    /**
     * A response with fewer items than this is treated as the last page.
     */
    val pageSize = 50

    /**
     * Built once, on first access; if no context is attached at that moment, the cached value
     * stays null and the adapter gets no empty view.
     */
    val mEmptyView: EmptyView? by lazy {
        val oContext = context
        if (oContext != null) {
            EmptyView.createDefaultNetWorkErrorView(oContext).apply {
                setImageAndText(
                    R.drawable.img_ktv_empty_white,
                    "暂无记录，快去点歌演唱吧"
                )
                setTextColor(ContextCompat.getColor(oContext, R.color.white_alpha_40))
                setTextViewMarginTop(0)
                setImageMarginTop(ScreenUtils.dp2px(73f))
            }
        } else {
            null
        }
    }

    override fun onFindViews() {
        super.onFindViews()

        // The adapter is attached before the first request, so setNewData fills the list that is
        // already on screen.
        initRecycleView()
        initData()
    }

    override fun onSetListener() {
        super.onSetListener()

        mBinding.swipeRefresh.setOnRefreshListener {
            page = 1
            initData()
        }
        // If page 2 fails, onError in initData sets page back to 1, so the next pull asks for page
        // 2 again.
        mBinding.swipeRefresh.setOnLoadMoreListener {
            page += 1
            initData()
        }
        ktvSongListAdapter.setOnClickActionListener(object : KtvSongSungListAdapter.OnClickActionListener {
            override fun onOrder(i: Int, conBean: KtvSungListBean) {
                if (!canClick())
                    return
                // Taps are ignored unless the host is AVRoomActivity; TAG lets the later
                // permission event find its way back here.
                activity?.takeIf { it is AVRoomActivity }?.run {
                    (this as AVRoomActivity).ktvPermission(conBean, TAG)
                }
            }
        })
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Rejects a click that comes less than 800 ms after the last accepted one, and a rejected
     * click does not reset the timer. Example: clicks at 1000 and 1500 give accepted, then
     * rejected (500 < 800); a click at 1800 is accepted (800 is not < 800).
     */
    fun canClick(): Boolean {
        val nowTime = System.currentTimeMillis()
        if (nowTime - clickTime < 800) {
            SingleToastUtil.showToast("操作频繁，请稍后再试")
            return false
        }
        clickTime = nowTime
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onKtvPermissionEvent(event: KtvPermissionEvent?) {
        event?.run {
            // Ignores events with no song and events raised for another screen.
            if (ktvSongBean != null && TAG == formSource) {
                orderSongEntrance(ktvSongBean)
            }
        }
    }

    /**
     * The tracking payload holds only non-empty fields; a null bean uploads an empty JSON object
     * and still goes on to orderSong with null.
     */
    fun orderSongEntrance(conBean: KtvSongBean?) {
        val jsonObject = JSONObject()
        conBean?.run {
            try {
                if (!TextUtils.isEmpty(songName)) {
                    jsonObject.put("songName", songName)
                }
                if (!TextUtils.isEmpty(songId)) {
                    jsonObject.put("songId", songId)
                }
                if (!TextUtils.isEmpty(zgSongId)) {
                    jsonObject.put("zgSongId", zgSongId)
                }
                if (!TextUtils.isEmpty(singerName)) {
                    jsonObject.put("singerName", singerName)
                }
            } catch (e: Exception) {
            }
        }
        UploadPointUtils.uploadClick(
            "ktv_room",
            "choose_song_list",
            "choose_song",
            jsonObject.toString()
        )
        // When the user is off mic, the order is sent only after they confirm the dialog;
        // cancelling does nothing.
        if (AvRoomDataManager.get().isOnMic(AuthModel.get().currentUid)) {//在麦上
            orderSong(conBean)
        } else {//不在麦上的情况
            val dialogManager: DialogManager? = getDialogManager()
            dialogManager?.showOkCancelDialog("是否确认上麦并点歌", false) {
                orderSong(conBean)
            }
        }
    }

    fun orderSong(item: KtvSongBean?) {
        // bindToDestroy ties the request to this fragment's lifecycle.
        KtvRoomManager.orderSongUpMic(item)
            .compose(this.bindToDestroy<String>())
            .subscribe(object : SingleObserver<String> {
                // The progress dialog opens on subscribe and is closed in both onSuccess and
                // onError.
                override fun onSubscribe(d: Disposable) {
                    val dialogManager = dialogManager
                    dialogManager?.showProgressDialog(context)
                }

                override fun onSuccess(t: String) {
                    dismissDialog()
                    SingleToastUtil.showToast("${item?.songName} 点歌成功")
                    item?.run {
                        var willChosePos = -1
                        // Every row whose zgSongId matches is flagged as chose and refreshed;
                        // willChosePos keeps the last match.
                        ktvSongListAdapter.data.forEachIndexed { i, song ->
                            if (song.zgSongId == zgSongId) {
                                song.chose = true
                                willChosePos = i
                                ktvSongListAdapter.notifyItemChanged(i)
                            }
                        }
                        // With no match, willChosePos stays -1, so the whole list is redrawn
                        // instead of a single row.
                        if (willChosePos in 0 until ktvSongListAdapter.data.size) {
                            ktvSongListAdapter.notifyItemChanged(willChosePos)
                        } else {
                            ktvSongListAdapter.notifyDataSetChanged()
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    dismissDialog()
                    // Server code 102001 opens a dialog that leads to the real-name web page; any
                    // other error only shows its message.
                    if (e is ServerException && e.code == 102001) {
                        val dialogManager = dialogManager
                        dialogManager?.showTipsDialog(
                            getString(R.string.tips_need_to_certification),
                            getString(R.string.go_to_certification),
                            object : DialogManager.AbsOkDialogListener() {
                                override fun onOk() {
                                    CommonWebViewActivity.start(
                                        this@KtvSongSungListFragment.context,
                                        UriProvider.getMengshengRealNamePage()
                                    )
                                }
                            })
                    } else {
                        SingleToastUtil.showToast(e.message)
                    }
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun initData() {
        KtvApiModel.getSungList(
            AvRoomDataManager.get().roomUid,
            AuthModel.get().currentUid,
            page,
            pageSize
        )
            .compose(bindToDestroy<List<KtvSungListBean>>())
            .subscribe(object : SingleObserver<List<KtvSungListBean>> {
                override fun onSuccess(list: List<KtvSungListBean>) {
                    // Page 1 replaces the list. Example: 30 items come back, 30 < 50, so refresh
                    // ends with the no-more-data flag set.
                    if (page == 1) {
                        ktvSongListAdapter.setNewData(list)
                        mBinding.swipeRefresh.finishRefresh(500, true, list.size < pageSize)
                    } else {
                        // An empty later page adds nothing, and since 0 < 50 load-more is marked
                        // finished with no more data.
                        if (!ListUtils.isListEmpty(list)) {
                            ktvSongListAdapter.addData(list)
                        }
                        mBinding.swipeRefresh.finishLoadMore(500, true, list.size < pageSize)
                    }
                }

                override fun onError(e: Throwable) {
                    SingleToastUtil.showToast(e.message)
                    // A failed first page leaves page at 1; a failed later page is rolled back so
                    // it can be requested again.
                    if (page == 1) {
                        mBinding.swipeRefresh.finishRefresh(false)
                    } else {
                        page -= 1
                        mBinding.swipeRefresh.finishLoadMore(false)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    fun initRecycleView() {
        // Nothing is wired when no context is attached, leaving the list without a layout manager
        // or adapter.
        context?.run {
            ktvSongListAdapter.emptyView = mEmptyView
            mBinding.rvContent.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            mBinding.rvContent.adapter = ktvSongListAdapter
        }
    }
}

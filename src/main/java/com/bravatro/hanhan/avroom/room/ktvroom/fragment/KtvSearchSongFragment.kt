package com.bravatro.hanhan.avroom.room.ktvroom.fragment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.KeyBoardUtils
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.activity.AVRoomActivity
import com.bravatro.hanhan.avroom.room.ktvroom.adpter.KtvSearchListAdapter
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.common.widget.EmptyView
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.databinding.DialogKtvSearchBinding
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSearchBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean
import com.bravatro.xchat_android_core.ktv.manage.KtvRoomManager
import com.bravatro.xchat_android_core.ktv.model.KtvApiModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.event.KtvPermissionEvent
import com.bravatro.xchat_android_core.utils.net.ServerException
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.xchat_android_library.utils.ViewUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Full-height dialog for searching karaoke accompaniments. It switches between a history mode and
 * a results mode, pages through results from KtvApiModel, and orders a song through an
 * AVRoomActivity permission check. That check answers later with a KtvPermissionEvent on EventBus.
 */
@ActLayoutRes(R.layout.dialog_ktv_search)
@SuppressLint("NonConstantResourceId")
class KtvSearchSongFragment : BaseDialogFragment<DialogKtvSearchBinding>() {
    companion object {
        /**
         * TAG serves as the fragment tag in show and as the source marker passed to ktvPermission.
         * onKtvPermissionEvent compares it so it only reacts to events this dialog started.
         */
        val TAG: String = KtvSearchSongFragment::class.java.simpleName
        fun show(fragmentManager: FragmentManager): KtvSearchSongFragment {
            return KtvSearchSongFragment().apply { showAllowingStateLoss(fragmentManager, TAG) }
        }
    }

    /**
     * Timestamp of the last accepted order click, read and updated only by canClick.
     */
    var clickTime: Long = 0

    /**
     * Current search term. It is set by the keyboard search action, the search button or a history
     * label, and read by startSearch, which rejects it when null or empty.
     */
    var key: String? = null
    var onDisMissListener: OnDisMissListener? = null
    /**
     * Set to true only by the root view and close icon before dismissing. It is passed to
     * onDisMissListener in onDismiss. The cancel path of tvSearch dismisses with it left false.
     */
    var shouldFinishFather = false

    /**
     * One-based page number for searchSong. It is reset to 1 for each new term, incremented by
     * load-more, and stepped back when a later page fails.
     */
    var pos = 1

    /**
     * Created on first access. It stays null if the fragment has no context at that moment, so the
     * adapter then gets no empty view.
     */
    val mEmptyView: EmptyView? by lazy {
        context?.let {
            EmptyView.createDefaultNetWorkErrorView(it).apply {
                setImageAndText(R.drawable.img_ktv_empty_white, "暂无数据")
                setTextColor(ContextCompat.getColor(it, R.color.white_alpha_40))
                setTextViewMarginTop(0)
                setImageMarginTop(ScreenUtils.dp2px(10f + 63f))
            }
        }

    }


    val adapter = KtvSearchListAdapter()
    val historyStrs = arrayListOf<String>()

    override fun getHeight() = -1

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycleView()
        initHistory()
        setOnListener()
    }

    fun initHistory() {
        mBinding.searchEdit.setText("")
        hideDateAndShowHistory()
        // Fetches saved history from the server and replaces the local list with it. The progress
        // dialog stays up until success or error.
        KtvApiModel.getSearchHistory().subscribe(object : SingleObserver<List<String>> {
            override fun onSubscribe(d: Disposable) {
                mCompositeDisposable?.add(d)
                dialogManager?.showProgressDialog(context)
            }

            override fun onSuccess(datas: List<String>) {
                historyStrs.clear()
                if (!datas.isNullOrEmpty()) {
                    historyStrs.addAll(datas)
                    // Keeps at most 15 labels by dropping from the end. For example, 20 returned
                    // entries leave the first 15.
                    while (historyStrs.size > 15) {
                        historyStrs.removeLastOrNull()
                    }
                }
                dialogManager?.dismissDialog()
                mBinding.labelsHistory.setLabels(historyStrs)
            }

            override fun onError(throwable: Throwable) {
                dialogManager?.dismissDialog()
            }
        })
    }

    fun initRecycleView() {
        // If there is no context, nothing is configured and the list has no layout manager or
        // adapter.
        context?.let {
            mBinding.swipeRefresh.setEnableRefresh(false)
            // Results only grow by load-more. Pull-to-refresh is off, so a new term must go
            // through startSearch with pos 1.
            mBinding.swipeRefresh.setEnableLoadMore(true)

            adapter.setEmptyView(mEmptyView)
            mBinding.recyclerView.layoutManager = LinearLayoutManager(it, RecyclerView.VERTICAL, false)
            mBinding.recyclerView.adapter = adapter
        }


    }


    fun setOnListener() {
        // This listener consumes clicks on the content area so they do not reach rootView, whose
        // click dismisses the dialog.
        mBinding.bottomView.setOnClickListener {}
        mBinding.rootView.setOnClickListener {
            shouldFinishFather = true
            dismissAllowingStateLoss()
        }

        mBinding.ivClose.setOnClickListener {
            shouldFinishFather = true
            dismissAllowingStateLoss()
        }
        mBinding.ivHistoryClear.setOnClickListener {

            UploadPointUtils.uploadClick("ktv_room", "choose_song_list", "empty")

            // clearHistory runs only if the user confirms. With no dialogManager, nothing happens.
            dialogManager?.showOkCancelDialog("是否确认删除全部历史记录", true) { clearHistory() }
        }
        mBinding.tvHistoryClear.setOnClickListener {
            UploadPointUtils.uploadClick("ktv_room", "choose_song_list", "empty")
            dialogManager?.showOkCancelDialog("是否确认删除全部历史记录", true) { clearHistory() }
        }

        // Returning false reports the action as not handled, even after a search has started.
        mBinding.searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                key = mBinding.searchEdit.text.toString().trim()
                pos = 1
                startSearch()
            }
            false
        }
        mBinding.ivWordClear.setOnClickListener { mBinding.searchEdit.setText("") }
        mBinding.tvSearch.setOnClickListener {
            // tvSearch acts as a cancel button while the field is empty, matching the "取消" label
            // set by hideDateAndShowHistory. Otherwise it searches the trimmed text.
            if (mBinding.searchEdit.text.isNullOrEmpty()) {
                UploadPointUtils.uploadClick("ktv_room", "choose_song_list", "cancel")
                dismissAllowingStateLoss()
            } else {
                key = mBinding.searchEdit.text.toString().trim()
                pos = 1
                startSearch()
            }
        }

        mBinding.searchEdit.addTextChangedListener(textWatcher)
        // The page is advanced before the request, and startSearch's onError rolls it back if the
        // request fails.
        mBinding.swipeRefresh.setOnLoadMoreListener {
            pos++
            startSearch()
        }
        adapter.setOnClickActionListener(object : KtvSearchListAdapter.OnClickActionListener {

            override fun onOrder(pos: Int, item: KtvSearchBean?) {
                // Orders are throttled by canClick. ktvPermission receives the item and TAG, and a
                // matching result arrives in onKtvPermissionEvent.
                if (!canClick()) {
                    return
                }
                (activity as? AVRoomActivity?)?.ktvPermission(item, TAG)
            }
        })

        mBinding.labelsHistory.setOnLabelClickListener { _, data, _ ->
            if (data is String) {
                key = data
                mBinding.searchEdit.setText(key)
                pos = 1
                startSearch()
            }
        }

        // The guard avoids registering twice. The matching unregister is in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * A click within 800 ms of the last accepted one is refused and does not move clickTime. For
     * example, accepted at t=1000, a click at 1500 is refused (500 ms), while one at 1900 passes
     * (900 ms) and becomes the new reference.
     */
    fun canClick(): Boolean {
        return if (System.currentTimeMillis() - clickTime < 800) {
            SingleToastUtil.showToast("操作频繁，请稍后再试")
            false
        } else {
            clickTime = System.currentTimeMillis()
            true
        }
    }

    /**
     * Only toggles modes. Empty text returns to history and clears results, while non-empty text
     * relabels the button as search and shows the clear icon. Typing never triggers a request.
     */
    val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

            if (s == null) {
                hideDateAndShowHistory()
            } else if (TextUtils.isEmpty(s.toString())) {
                hideDateAndShowHistory()
            } else {
                mBinding.tvSearch.text = "搜索"
                ViewUtils.setVisible(mBinding.ivWordClear)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }

    // ================================================ 麦上权限 ==========================================================================================
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKtvPermissionEvent(event: KtvPermissionEvent?) {
        // Ignores events without a song and events started by another source tag.
        if (event?.ktvSongBean != null && TAG == event.formSource) {
            orderSongEntrance(event.ktvSongBean)
        }
    }

    /**
     * 点歌入口
     */
    fun orderSongEntrance(ktvSongBean: KtvSongBean?) {
        // A user already on a mic orders at once. Anyone else must confirm going on the mic first,
        // and with no dialogManager the order is not placed.
        if (AvRoomDataManager.get().isOnMic(AuthModel.get().currentUid)) {
            orderSong(ktvSongBean)
        } else {
            dialogManager?.showOkCancelDialog("是否确认上麦并点歌", false) { orderSong(ktvSongBean) }
        }
    }


    fun orderSong(item: KtvSongBean?) {
        // The adapter's rows are updated locally on success, and nothing is re-fetched.
        KtvRoomManager.orderSongUpMic(item).subscribe(object : SingleObserver<String> {
            override fun onSubscribe(d: Disposable) {
                mCompositeDisposable?.add(d)
                dialogManager?.showProgressDialog(context)
            }

            override fun onSuccess(data: String) {
                dialogManager?.dismissDialog()
                SingleToastUtil.showToast("${item?.songName} 点歌成功")
                if (item != null) {
                    //adapter数据源已进行修改, 更新adapter
                    var pos = -1
                    // Every matching row is marked chose and refreshed.
                    adapter.data.forEachIndexed { index, searchBean ->
                        if (searchBean.zgSongId == item.zgSongId) {
                            //将选中歌曲的状态置未已用
                            searchBean.chose = true
                            pos = index
                            adapter.notifyItemChanged(index)
                        }
                    }

                    // The last match is refreshed once more. With no match, pos stays -1 and the
                    // whole list is redrawn.
                    if (pos in 0 until adapter.data.size) {
                        adapter.notifyItemChanged(pos)
                    } else {
                        adapter.notifyDataSetChanged()
                    }
                }
            }

            override fun onError(throwable: Throwable) {
                dialogManager?.dismissDialog()
                // Server code 102001 shows a tip whose confirm button opens the real-name page in
                // CommonWebViewActivity. Any other failure only shows the error message as a
                // toast.
                if (throwable is ServerException 
                    && throwable.code == 102001) {
                    dialogManager?.showTipsDialog(getString(R.string.tips_need_to_certification),getString(R.string.go_to_certification),object :DialogManager.AbsOkDialogListener(){
                        override fun onOk() {
                            CommonWebViewActivity.start(context,UriProvider.getMengshengRealNamePage())
                        }
                    })
                }else{
                    SingleToastUtil.showToast(throwable.message)
                }
                

            }
        })
    }


    fun clearHistory() {
        // The server history is cleared first. The local labels are emptied only on success, so a
        // failure leaves them as shown.
        KtvApiModel.clearSearchHistory().subscribe(object : SingleObserver<String> {
            override fun onSubscribe(d: Disposable) {
                mCompositeDisposable?.add(d)
                dialogManager?.showProgressDialog(context)
            }

            override fun onSuccess(datas: String) {
                dialogManager?.dismissDialog()
                SingleToastUtil.showToast("已清空搜索记录")
                historyStrs.clear()
                mBinding.labelsHistory.setLabels(historyStrs)
            }

            override fun onError(throwable: Throwable) {
                dialogManager?.dismissDialog()
                SingleToastUtil.showToast(throwable.message)
            }
        })
    }


    /**
     * Enters history mode: shows the cancel label and the history area, hides the clear icon and
     * the results list, and drops any loaded results.
     */
    fun hideDateAndShowHistory() {
        mBinding.tvSearch.text = "取消"


        ViewUtils.setGone(mBinding.ivWordClear)
        ViewUtils.setVisible(mBinding.layoutHistory)
        ViewUtils.setGone(mBinding.swipeRefresh)
        // The redraw is skipped when there are no results to drop.
        if (adapter.data.size > 0) {
            adapter.data.clear()
            adapter.notifyDataSetChanged()
        }
    }

    fun startSearch() {
        // A null or empty key only shows a toast. No history entry or request is made.
        if (TextUtils.isEmpty(key)) {
            SingleToastUtil.showToast("请输入要搜索的伴奏")
            return
        }
        KeyBoardUtils.hideKeyBoard(activity, mBinding.searchEdit)

        ViewUtils.setGone(mBinding.layoutHistory)

        // The term is added to the local history before the request, and again on each load-more
        // page. Since it is usually already first, that call only re-sets the labels.
        addHistory(key!!)
        KtvApiModel.searchSong(key, pos).subscribe(object : SingleObserver<List<KtvSearchBean>> {
            override fun onSubscribe(d: Disposable) {
                mCompositeDisposable.add(d)
                dialogManager?.showProgressDialog(context)
            }

            override fun onSuccess(datas: List<KtvSearchBean>) {
                dialogManager?.dismissDialog()
                mBinding.layoutHistory.visibility = View.GONE
                mBinding.swipeRefresh.visibility = View.VISIBLE
                // Page 1 replaces the list, even with an empty result, which then shows
                // mEmptyView. Later pages append only non-empty results.
                if (pos == 1) {
                    adapter.setNewData(datas)
                } else {
                    if (!datas.isNullOrEmpty()) {
                        adapter.addData(datas)
                    }
                }
                // An empty page passes true as the last argument, flagging that no more data
                // follows. A non-empty page leaves loading open.
                if (ListUtils.isListEmpty(datas)) {
                    mBinding.swipeRefresh.finishLoadMore(500, true, true)
                } else {
                    mBinding.swipeRefresh.finishLoadMore(500, true, false)
                }
            }

            override fun onError(throwable: Throwable) {
                mBinding.layoutHistory.visibility = View.GONE
                mBinding.swipeRefresh.visibility = View.VISIBLE
                dialogManager?.dismissDialog()
                SingleToastUtil.showToast(throwable.message)
                // Steps back so the next load-more asks for the same page again. For example, a
                // failed page 3 leaves pos at 2, and the next load-more requests 3. A failure on
                // page 1 keeps 1.
                if (pos > 1) {
                    pos--
                }
                mBinding.swipeRefresh.finishLoadMore()
            }
        })
    }

    /**
     * Moves an existing term to the front instead of duplicating it. For example, ["a","b","c"]
     * plus "b" gives ["b","a","c"]. The list is then trimmed to 15 entries from the end. This
     * changes only the local labels.
     */
    fun addHistory(key: String) {

        if (historyStrs.contains(key)) {
            historyStrs.remove(key)
        }
        historyStrs.add(0, key)
        while (historyStrs.size > 15) {
            historyStrs.removeLastOrNull()
        }
        mBinding.labelsHistory.setLabels(historyStrs)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener learns whether the user closed through the root view or close icon (true)
        // or another path (false).
        onDisMissListener?.onDismiss(shouldFinishFather)
    }

    override fun onDestroyView() {
        dialogManager?.dismissDialog()
        onDisMissListener = null
        // The watcher is removed before the view goes away, so no text change reaches a destroyed
        // binding.
        mBinding.searchEdit.removeTextChangedListener(textWatcher)
        super.onDestroyView()

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }


    }

    interface OnDisMissListener {
        fun onDismiss(shouldFinishFather: Boolean)
    }

    fun setDisMissListener(onDisMissListener: OnDisMissListener?) {
        this.onDisMissListener = onDisMissListener
    }

    /**
     * Null when the fragment is detached or its activity is not a BaseActivity. Every dialog call
     * is then skipped, including the confirmations that guard clearHistory and off-mic orders, so
     * those actions never run.
     */
    val dialogManager: DialogManager?
        get() {
            val baseActivity = baseActivity ?: return null
            return baseActivity.dialogManager
        }

    val baseActivity: BaseActivity?
        get() {
            // Resolves the hosting activity only while attached, and only if it is a BaseActivity.
            val activity = activity ?: return null
            return if (activity is BaseActivity) {
                activity as BaseActivity?
            } else null
        }


}

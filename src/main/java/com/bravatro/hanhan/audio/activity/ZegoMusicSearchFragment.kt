/*
 * Full-height dialog fragment that searches online accompaniment songs through ZegoMusicVM and
 * lets the user add search results to the Zego player list or remove them from it. The IME search
 * action or the search button resets paging to page 1 and calls startSearch; load-more increments
 * pos and requests the next page with the same key. Page 1 results replace the adapter data and
 * later pages are appended, while a failed later page rolls pos back. Item taps are debounced by
 * canClick and checked against the 50-song limit and RTC mode. addMusicToLocal then reads the
 * bean's chose flag to pick add or remove before that flag is flipped. Dialogs come from the host
 * BaseActivity's DialogManager, so none appear when that is null.
 */
package com.bravatro.hanhan.audio.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.KeyBoardUtils
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.audio.adapter.ZegoMusicItemAdapter
import com.bravatro.hanhan.avroom.viewmodel.ZegoMusicVM
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.common.widget.EmptyView
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.databinding.LayoutZegoMusicSearhBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSearchBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean
import com.bravatro.xchat_android_core.player.PlayerModel
import com.bravatro.xchat_android_core.player.bean.convertToLocalMusicInfo
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.xchat_android_library.utils.ViewUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

@SuppressLint("NonConstantResourceId")
@ActLayoutRes(R.layout.layout_zego_music_searh)
class ZegoMusicSearchFragment : BaseDialogFragment<LayoutZegoMusicSearhBinding>() {
    /**
     * Time in ms of the last accepted tap; starting at 0 lets the first tap through, since now
     * minus 0 is far above 500.
     */
    private var clickTime: Long = 0

    private val logTag = "ZGMusicSearchFrag"

    private val adapter = ZegoMusicItemAdapter<KtvSearchBean>()
    /**
     * 1-based number of the last requested page; key is the query that load-more reuses, so
     * editing the box without searching again does not change what the next page fetches.
     */
    private var pos = 1
    private var key = ""

    /**
     * MATCH_PARENT makes the dialog take the full height.
     */
    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycleView()
        onSetListener()
    }

    fun initRecycleView() {
        // Pull-to-refresh is off; the layout is used only for load-more paging driven by pos.
        mBinding.swipeRefresh.setEnableRefresh(false)
        mBinding.swipeRefresh.setEnableLoadMore(true)
        adapter.setEmptyView(mEmptyView)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerView.adapter = adapter
    }

    /**
     * Built lazily on first access and null if the fragment has no context then, in which case the
     * adapter gets a null empty view.
     */
    val mEmptyView by lazy<EmptyView?> {
        context?.let {
            EmptyView.createDefaultNetWorkErrorView(it).apply {
                setImageAndText(
                    R.drawable.img_ktv_empty_white,
                    "暂无数据"
                )
                setTextColor(ContextCompat.getColor(it, R.color.white_alpha_40))
                setTextViewMarginTop(0)
                setImageMarginTop(ScreenUtils.dp2px(73f))
            }
        }
    }


    fun onSetListener() {
        mBinding.searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimmed, so a query of only spaces becomes empty and startSearch rejects it with
                // a toast.
                key = mBinding.searchEdit.text.toString().trim()
                pos = 1
                startSearch(1, key)
            }
            // Returning false leaves the editor action unconsumed, so default IME handling still
            // runs.
            false
        }

        mBinding.ivWordClear.setOnClickListener {
            mBinding.searchEdit.setText("")
        }

        mBinding.tvSearch.setOnClickListener {
            val text = mBinding.searchEdit.text
            // An empty box makes this button act as cancel: hide the keyboard and close the
            // dialog.
            if (TextUtils.isEmpty(text)) { // 取消
                KeyBoardUtils.hideKeyBoard(activity, mBinding.searchEdit)
                dismissAllowingStateLoss()
            } else {
                key = text.toString().trim()
                pos = 1
                startSearch(1, key)
            }
        }

        mBinding.searchEdit.addTextChangedListener(
            textWatcher
        )

        mBinding.swipeRefresh.setOnLoadMoreListener {
            // Incremented before the request; onError decrements it again if this page fails.
            pos++
            startSearch(pos, key)
        }

        adapter.setOnClickActionListener(object : ZegoMusicItemAdapter.OnClickActionListener {
            override fun onOrder(i: Int, bean: KtvSongBean) {
                if (!canClick()) return
                // The 50-song cap only blocks adding: a KtvSearchBean with chose true is being
                // removed, so it passes. Example: count 50 and chose false shows the ok dialog and
                // returns.
                if (PlayerModel.get().getZGMusicCount() >= 50 && !(bean is KtvSearchBean && bean.chose)) {
                    dialogManager?.showOkDialog(
                        "音乐库歌曲添加数量已达上限，请清理播放列表再进行歌曲添加。", true
                    ) { }
                    return
                }
                if (!PlayerModel.get().isZegoRtc) {
                    SingleToastUtil.showToast("当前模式不支持播放在线音乐")
                    return
                }
                if (bean is KtvSearchBean) {
                    // Must run before the flip below, because addMusicToLocal decides add or
                    // remove from the current chose value; swapping the two lines would invert the
                    // action.
                    addMusicToLocal(bean)
                    bean.chose = !bean.chose
                    // A valid index refreshes only that row; otherwise the whole list is redrawn.
                    if (i >= 0 && i < adapter.data.size) {
                        adapter.notifyItemChanged(i)
                    } else {
                        adapter.notifyDataSetChanged()
                    }

                    // 点击从音乐库添加的数量
                    UploadPointUtils.uploadClick("music", "music_library", "add_to")
                }

            }
        })

        mBinding.musicSearchBackBtn.setOnClickListener {
            KeyBoardUtils.hideKeyBoard(activity, mBinding.searchEdit)
            dialogManager?.dismissDialog()
            dismissAllowingStateLoss()
        }
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        // Null or empty text calls hideDate (button reads cancel, results cleared); any text
        // restores the search label and shows the clear icon. Clearing via ivWordClear also lands
        // here.
        override fun afterTextChanged(editable: Editable?) {
            if (editable == null) {
                hideDate()
                return
            }
            if (TextUtils.isEmpty(editable.toString())) { // 取消
                hideDate()
            } else {
                mBinding.tvSearch.text = "搜索"
                ViewUtils.setVisible(mBinding.ivWordClear)
            }
        }

    }

    /**
     * position is the page to fetch; an empty or null query shows a toast and sends no request.
     */
    fun startSearch(position: Int, s: String?) {
        if (TextUtils.isEmpty(s)) {
            SingleToastUtil.showToast("请输入要搜索的伴奏")
            return
        }
        ZegoMusicVM.searchSong(s, position)
            .subscribe(object : SingleObserver<List<KtvSearchBean>> {
                override fun onSubscribe(d: Disposable) {
                    // The subscription is tracked in mCompositeDisposable, and the progress dialog
                    // is shown as soon as the request starts.
                    mCompositeDisposable.add(d)
                    dialogManager?.showProgressDialog(context)
                }

                override fun onSuccess(data: List<KtvSearchBean>) {
                    dialogManager?.dismissDialog()
                    mBinding.swipeRefresh.visibility = View.VISIBLE
                    // Page 1 replaces the data even when empty, so the empty view can show; later
                    // pages are appended only if they have items.
                    if (position == 1) {
                        adapter.setNewData(data)
                    } else if (!ListUtils.isListEmpty(data)) {
                        adapter.addData(data)
                    }
                    // An empty page ends load-more with the no-more-data state after 500 ms; a
                    // non-empty page leaves loading enabled.
                    if (ListUtils.isListEmpty(data)) {
                        mBinding.swipeRefresh.finishLoadMore(500, true,
                            true
                        ) //加载结束，结束状态为没有更多了
                    } else {
                        mBinding.swipeRefresh.finishLoadMore(500, true,
                            false
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    mBinding.swipeRefresh.visibility = View.VISIBLE
                    dialogManager?.dismissDialog()
                    SingleToastUtil.showToast(e.message)
                    // Rolls back only if the failed page is still the newest request: pos 3
                    // failing while pos is 3 sets pos to 2, so the next load-more retries page 3.
                    // Page 1 is never rolled back.
                    if (position > 1 && position == pos) pos--
                    mBinding.swipeRefresh.finishLoadMore()
                }
            })
    }

    // 添加到音乐列表
    fun addMusicToLocal(bean: KtvSearchBean) {
        //判断播放列表中有无
        if (!bean.chose) {
            // chose false means the song is not yet in the player list, so it is added; otherwise
            // it is deleted.
            PlayerModel.get().addZGMusicToPlayerList(bean.convertToLocalMusicInfo(true))
            SingleToastUtil.showToast(resources.getString(R.string.music_player_add_music_to_list_text))
        } else {
            PlayerModel.get().deleteZGMusicFromPlayerList(bean.convertToLocalMusicInfo(true))
            SingleToastUtil.showToast(resources.getString(R.string.music_player_remove_music_from_list_text))
        }
    }

    override fun onDestroyView() {
        dialogManager?.dismissDialog()
        // Detaches the watcher added in onSetListener before the view goes away.
        mBinding.searchEdit.removeTextChangedListener(textWatcher)
        super.onDestroyView()
    }

    /**
     * Resets the button to cancel, hides the clear icon and clears results if any; key and pos are
     * left as they are.
     */
    fun hideDate() {
        mBinding.tvSearch.text = "取消"
        ViewUtils.setGone(mBinding.ivWordClear)
        if (adapter.data.size > 0) {
            adapter.data.clear()
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        val TAG: String = ZegoMusicSearchFragment::class.java.simpleName

        /**
         * Shows with state loss allowed, under TAG, and returns the new instance.
         */
        fun show(fragmentManager: FragmentManager): ZegoMusicSearchFragment {
            val fragment = ZegoMusicSearchFragment()
            fragment.showAllowingStateLoss(fragmentManager, TAG)
            return fragment
        }
    }

    fun canClick():Boolean{
        val currentTime = System.currentTimeMillis()
        // A rejected tap does not update clickTime, so the 500 ms window always counts from the
        // last accepted tap.
        return if (currentTime - clickTime < 500) {
            SingleToastUtil.showToast("操作频繁，请稍后再试")
            false
        } else {
            clickTime = System.currentTimeMillis()
            true
        }
    }

    /**
     * Looked up from the current activity on each access; null when the host is not a
     * BaseActivity.
     */
    val dialogManager: DialogManager?
        get()  = baseActivity?.dialogManager

    val baseActivity get() = activity as? BaseActivity
}

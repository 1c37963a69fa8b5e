/*
 * Lets the user choose songs from the song lists of room members on mic seats, then submit them as
 * one order. onFindViews reads the arguments and wires three lists: the song list, a horizontal
 * strip of member slots and search results. initMic then fills the strip with placeholder slots
 * and asks for the first song list. Selected songs live in mMapIds, keyed by fakeId; the song and
 * search adapters both read it, so a selection shows in both lists. Chat room events rebuild the
 * mic map and drop a departed member's selections. requestSong sends the selection as JSON and
 * handles the result codes.
 */
package com.bravatro.hanhan.songorder.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.KeyBoardUtils
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.databinding.FragmentSongOrderBinding
import com.bravatro.hanhan.songorder.adapter.SongMemberAdapter
import com.bravatro.hanhan.songorder.adapter.SongOrderAdapter
import com.bravatro.hanhan.songorder.adapter.SongSearchAdapter
import com.bravatro.hanhan.songorder.vm.SongOrderVm
import com.bravatro.hanhan.songorder.widget.EmptySongLayout
import com.bravatro.hanhan.ui.wallet.dialog.RechargeDialogFragment
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.manager.RefreshLoadMoreManager
import com.bravatro.xchat_android_core.room.queue.bean.MicMemberInfo
import com.bravatro.xchat_android_core.songorder.SongGiving
import com.bravatro.xchat_android_core.songorder.SongOrder
import com.bravatro.xchat_android_core.songorder.SongOrderRoot
import com.bravatro.xchat_android_core.songorder.SongValue
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.xchat_android_library.utils.SpannableStringUtils
import com.bravatro.xchat_android_library.utils.TextWatcherWrapper
import com.mellador.siyu.circle.widget.CustomLoadMoreView
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

/**
 * The fragment is its own load-more listener, so the song list adapter calls onLoadMoreRequested
 * when the list is scrolled to its end.
 */
@ActLayoutRes(R.layout.fragment_song_order)
class SongOrderFragment : BaseVmFragment<FragmentSongOrderBinding, SongOrderVm>(), BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * When true, only the uid from the arguments is queried, the member strip and tag are hidden,
     * and search uses that uid alone.
     */
    private var mSingleShow = false
    /**
     * Holds the song list request in flight; requestData disposes it before starting another, so
     * only the latest response updates the list.
     */
    private var disposable: Disposable? = null

    /**
     * The adapter shares mMapIds so each row can draw its selected state; a click toggles the song
     * through updateSelectSong, using the row's tv_content for the check icon.
     */
    val mAdapter by lazy {
        val songOrderAdapter = SongOrderAdapter(mMapIds)
        songOrderAdapter.setOnItemClickListener { _, view, position ->
            val songOrder = songOrderAdapter.getItem(position) ?: return@setOnItemClickListener
            val tvContent = view?.findViewById<TextView>(R.id.tv_content)
            tvContent?.let { updateSelectSong(it, songOrder) }
        }
        songOrderAdapter
    }
    /**
     * Only clicks on the avatar child view select a member slot; other child clicks are ignored.
     */
    val mMemberAdapter by lazy {
        SongMemberAdapter().apply {
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.iv_avatar) {
                    clickItemAvatar(getItem(position), position)
                }
            }
        }
    }
    /**
     * Gets the same mMapIds as mAdapter, so a song toggled in search results is also toggled in
     * the main list; mMicMap is passed in as well.
     */
    val mSearchAdapter by lazy {
        val searchAdapter = SongSearchAdapter(mMapIds, mMicMap)
        searchAdapter.setOnItemClickListener { _, view, position ->
            val songOrder = searchAdapter.getItem(position) ?: return@setOnItemClickListener
            val tvContent = view?.findViewById<TextView>(R.id.tv_content)
            tvContent?.let { updateSelectSong(it, songOrder) }
        }
        searchAdapter
    }
    /**
     * True while the search box holds text; it decides whether the cancel button runs a search or
     * leaves search mode.
     */
    private var mIsSearch = false
    /**
     * Assigned in onFindViews; calls made through ?. before then do nothing.
     */
    private var mEmptySongLayout: EmptySongLayout? = null
    /**
     * Empty view for the search adapter; it starts hidden and requestSearch shows it only when a
     * search returns no rows.
     */
    val mEmptySearch: TextView by lazy {
        TextView(mContext).apply {
            setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.empty_workbench_no_data, 0, 0)
            gravity = Gravity.CENTER_HORIZONTAL
            textSize = 14f
            compoundDrawablePadding = 4
            setTextColor(Color.parseColor("#FFFFFF"))
            text = "歌手歌单暂时没有收录这首\n可以公屏问下有没有人会哦~"
            visibility = View.GONE
        }
    }
    /**
     * Selected songs keyed by fakeId, each value built from the song's uid and price; updateCount
     * sums its money, getCurrentSongCount counts its distinct ids, and requestSong sends its keys.
     */
    private var mMapIds: MutableMap<Int, SongValue> = HashMap()
    /**
     * Paging state for the song list: current page, and whether a request is a refresh or a
     * load-more; it is bound to mAdapter in onFindViews.
     */
    val mRefreshLoadMoreManager by lazy {
        RefreshLoadMoreManager<SongOrder>()
    }
    /**
     * When not empty, this uid replaces the seated members' ids in checkSelectMic's request.
     */
    private var mUserUid: String = ""
    /**
     * The uid string of the last song list request; it may be a comma-joined list, and load-more
     * and checkEmpty reuse it.
     */
    private var mCurUid: String = ""
    /**
     * Maps a seated account to its index in the mic queue map; updateMicData rebuilds it and the
     * search adapter reads it.
     */
    private var mMicMap: MutableMap<String, Int> = HashMap()

    companion object {
        // Number of placeholder slots in the member strip; the mic queue loops read queue indexes
        // up to this bound.
        const val MIC_COUNT = 7
        // Arguments are stored under keys that onFindViews reads back; onFindViews falls back to
        // an empty uid and false when they are absent.
        fun create(uid: String, singleShow: Boolean): SongOrderFragment {
            val fragment = SongOrderFragment()
            val bundle = Bundle()
            bundle.putString("key_uid", uid)
            bundle.putBoolean("singleShow", singleShow)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onFindViews() {
        mUserUid = arguments?.getString("key_uid") ?: ""
        mSingleShow = arguments?.getBoolean("singleShow") ?: false
        mBinding.rvMic.visibility = if (mSingleShow) View.GONE else View.VISIBLE
        mBinding.tvTag.visibility = if (mSingleShow) View.GONE else View.VISIBLE
        mBinding.rvList.layoutManager = LinearLayoutManager(mContext)
        mBinding.rvMic.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvList.adapter = mAdapter
        mBinding.rvMic.adapter = mMemberAdapter
        val emptySongLayout = EmptySongLayout(mContext)
        mEmptySongLayout = emptySongLayout
        mBinding.flEmpty.addView(emptySongLayout)
        mAdapter.loadMoreView = CustomLoadMoreView()
        mAdapter.setOnLoadMoreListener(this, mBinding.rvList)
        mBinding.rvSearch.layoutManager = LinearLayoutManager(mContext)
        mBinding.rvSearch.adapter = mSearchAdapter
        mSearchAdapter.emptyView = mEmptySearch
        // The layout params are read only after the view has been set as the adapter's empty view
        // on the line above; a top margin of 80dp is then applied.
        val mEmptyLayout = mEmptySearch.layoutParams as ViewGroup.MarginLayoutParams
        mEmptyLayout.setMargins(0, ScreenUtils.dp2px(80), 0, 0)
        mEmptySearch.layoutParams = mEmptyLayout
        // Binds paging to mAdapter before any request runs, so the first request already has a
        // current page.
        mRefreshLoadMoreManager.init(mAdapter)
        // Provides the layout and view ids for the loading and load-failed states; the end state
        // returns 0 instead of a view id.
        mAdapter.loadMoreView = object : LoadMoreView() {
            override fun getLayoutId(): Int {
                return R.layout.person_circle_view_load_more
            }

            override fun getLoadingViewId(): Int {
                return R.id.load_more_loading_view
            }

            override fun getLoadFailViewId(): Int {
                return R.id.load_more_load_fail_view
            }

            override fun getLoadEndViewId(): Int {
                return 0
            }
        }
        // Runs before the event subscription, so the strip already has its placeholder slots when
        // the first event arrives.
        initMic()
        // The subscription joins mCompositeDisposable, which onDestroy disposes. Events 4, 6 and
        // 25 clear the leaving account's slot and then rebuild mMicMap; events 5 and 9 rebuild
        // mMicMap and redraw the strip.
        mCompositeDisposable.add(IMNetEaseManager.get().chatRoomEventObservable.subscribe { roomEvent ->
            when (roomEvent.event) {
                4, 6, 25 -> {
                    val account = roomEvent.account
                    updateDownMicInfo(account)
                    updateMicData()
                }
                5 -> {
                    updateMicData()
                    mMemberAdapter.notifyDataSetChanged()
                }
                9 -> {
                    updateMicData()
                    mMemberAdapter.notifyDataSetChanged()
                }
            }
        })
        // Only the keyboard's search action runs a query, with the text trimmed; returning false
        // leaves the default editor handling in place.
        mBinding.etContent.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                requestSearch(mBinding.etContent.text.toString().trim())
            }
            false
        }
        // Switches the cancel button between its search and cancel labels and shows the delete
        // icon only while there is text, keeping mIsSearch in step with the box.
        val textWatcher = object : TextWatcherWrapper() {
            override fun afterTextChanged(editable: Editable?) {
                if ((editable?.length ?: 0) > 0) {
                    mIsSearch = true
                    mBinding.tvCancel.text = "搜索"
                    mBinding.ivDelete.visibility = View.VISIBLE
                } else {
                    mIsSearch = false
                    mBinding.ivDelete.visibility = View.GONE
                    mBinding.tvCancel.text = "取消"
                }
            }
        }
        mBinding.etContent.addTextChangedListener(textWatcher)
        // Both clicks are handled in onClick.
        mBinding.etClick.setOnClickListener(this)
        mBinding.ivDelete.setOnClickListener(this)
    }

    /**
     * Shows the number of distinct singers and of selected songs, then sums every selection's
     * money. Example: two songs from one singer at 10 each and one from another at 5 show 2
     * singers, 3 songs and a total of 25, formatted by transBigNum.
     */
    fun updateCount() {
        val songCount = getCurrentSongCount()
        mBinding.tvCount.text = SpannableStringUtils.getBuilder("已选择")
                .append(" $songCount ").setForegroundColor(Color.parseColor("#ffffff"))
                .append("位歌手的").append(" ${mMapIds.size} ")
                .setForegroundColor(Color.parseColor("#ffffff"))
                .append("首歌曲").create()
        var currentMoney = 0.0
        for (i in mMapIds) {
            currentMoney += i.value.money
        }
        val format = JavaUtil.transBigNum(currentMoney)
        mBinding.tvMoney.text = format
    }

    /**
     * Seeds MIC_COUNT empty MicMemberInfo slots so the strip has fixed positions. It then asks for
     * songs, builds mMicMap and resets the totals, in that order.
     */
    fun initMic() {
        val list = ArrayList<MicMemberInfo>()
        for (i in 0 until MIC_COUNT) {
            list.add(MicMemberInfo())
        }
        mMemberAdapter.addData(list)
        checkSelectMic()
        updateMicData()
        updateCount()
    }

    fun showStateEmpty(show: Boolean) {
        mBinding.flEmpty.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Runs only when no slot is selected. It joins the accounts at mic queue indexes 1 to
     * MIC_COUNT with commas. Example: accounts 11 and 22 become "11,22," and, after the trailing
     * comma is trimmed, "11,22". In single mode only mUserUid is requested, even when it is empty.
     * Otherwise a non-empty mUserUid replaces the joined list; with nobody seated, the no-member
     * empty state is shown.
     */
    fun checkSelectMic() {
        if (mMemberAdapter.getPosition() == -1) {
            val ids = StringBuffer()
            val mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap
            for (i in 1..MIC_COUNT) {
                val roomQueueInfo = mMicQueueMemberMap.get(mMicQueueMemberMap.keyAt(i))
                if (roomQueueInfo?.mChatRoomMember != null) {
                    ids.append(roomQueueInfo.mChatRoomMember.account).append(",")
                }
            }
            if (mSingleShow) {
                val wid = StringBuffer()
                if (!TextUtils.isEmpty(mUserUid)) {
                    wid.append(mUserUid)
                }
                requestData(wid.toString(), true, true)
            } else {
                if (ids.isNotEmpty()) {
                    ids.delete(ids.length - 1, ids.length)
                    mRefreshLoadMoreManager.refresh()
                    if (!TextUtils.isEmpty(mUserUid)) {
                        ids.delete(0, ids.length)
                        ids.append(mUserUid)
                    }
                    requestData(ids.toString(), true, true)
                } else {
                    mEmptySongLayout?.emptyMemberNot()
                    showStateEmpty(true)
                }
            }
        }
    }

    /**
     * Records mCurUid and cancels the previous request, then asks for the manager's current page.
     * The manager is given 20 as the page size to judge whether more pages remain. The empty-state
     * and auto-select checks run only for a first page, never for a load-more.
     */
    fun requestData(uids: String, checkEmpty: Boolean = false, checkSelect: Boolean = false) {
        mCurUid = uids
        disposable?.dispose()
        disposable = viewModel.requestSongList(uids, mRefreshLoadMoreManager.currentPage(), null, true)
                .compose(bindToDestroy())
                .subscribe({
                    val songPlaylistList = it.data?.songPlaylistList
                    mRefreshLoadMoreManager.success(songPlaylistList, null, 20, empty = {
                        showStateEmpty(true)
                    }, success = {
                        showStateEmpty(false)
                    })
                    if (!mRefreshLoadMoreManager.isLoadMore()) {
                        it.data?.let {
                            checkEmpty(it, checkEmpty)
                            checkFirstSelectMember(it, checkSelect)
                        }
                    }
                }, {
                    if (!mRefreshLoadMoreManager.isLoadMore()) {
                        mAdapter.data.clear()
                        mAdapter.notifyDataSetChanged()
                    }
                    mRefreshLoadMoreManager.error()
                })
    }

    /**
     * Always asks for page 1 of matches for songName. Outside single mode it uses getIds, which
     * keeps its trailing comma. On success it leaves search-typing mode, hides the keyboard and
     * sets the highlight text before replacing the rows.
     */
    fun requestSearch(songName: String) {
        val uids = if (mSingleShow) mUserUid else getIds()
        viewModel.requestSongList(uids, 1, songName)
                .compose(bindToDestroy())
                .subscribe({
                    mIsSearch = false
                    mBinding.tvCancel.text = "取消"
                    KeyBoardUtils.hideKeyBoard(mContext, mBinding.etContent)
                    mSearchAdapter.setSearchText(songName)
                    val songPlaylistList = it.data?.songPlaylistList
                    mSearchAdapter.setNewData(songPlaylistList)
                    if (mSearchAdapter.data.size > 0) {
                        mEmptySearch.visibility = View.GONE
                    } else {
                        mEmptySearch.visibility = View.VISIBLE
                    }
                    mSearchAdapter.notifyDataSetChanged()
                }, {
                    SingleToastUtil.showToast(it.message)
                })
    }

    /**
     * getCurrentSongCount counts distinct singers, so zero means nothing is selected and no
     * request is made. Each selection becomes a SongGiving of its fakeId, raised to at least -1
     * (for example -5 becomes -1), plus its value's id. The progress dialog is dismissed on both
     * success and error.
     */
    fun requestSong() {
        if (getCurrentSongCount() == 0) {
            SingleToastUtil.showToast("选好想听的歌在提交吧")
            return
        }
        getDialogManager()?.showProgressDialog(mContext)
        val songGivingList = ArrayList<SongGiving>()
        val mapKeys = mMapIds.keys
        for (key in mapKeys) {
            val value = mMapIds[key]
            value?.let {
                songGivingList.add(SongGiving(key.coerceAtLeast(-1), it.id))
            }
        }
        val json = JSON.toJSONString(songGivingList)
        viewModel.requestSong(json)
                .compose(bindToDestroy())
                .subscribe({
                    getDialogManager()?.dismissDialog()
                    // The tracking event records the number of selected songs and an order status:
                    // 1 on success, 0 otherwise.
                    val jsonObject = JSONObject()
                    jsonObject.put("song_count", mMapIds.size.toString())
                    if (it.isSuccess) {
                        jsonObject["order_status"] = "1"
                        UploadPointUtils.uploadClick("room", "song_list_panel", "payment_button", jsonObject.toString())
                        SingleToastUtil.showToast("点歌成功")
                        activity?.finish()
                    } else {
                        jsonObject["order_status"] = "0"
                        UploadPointUtils.uploadClick("room", "song_list_panel", "payment_button", jsonObject.toString())
                        when {
                            // Code 4444 opens the purse lock dialog, and code 2103 sets the
                            // recharge source before opening the recharge dialog; any other
                            // failure shows the server message.
                            it.code == 4444 -> {
                                getDialogManager()?.showPurseLockDialog()
                            }
                            it.code == 2103 -> {
                                RechargeDialogFragment.from = "electronic_song"
                                getDialogManager()?.showNeedRechargeInDialog(childFragmentManager)
                            }
                            else -> {
                                SingleToastUtil.showToast(it.message)
                            }
                        }
                    }
                }, {
                    getDialogManager()?.dismissDialog()
                    SingleToastUtil.showToast(it.message)
                })
    }

    /**
     * Slot position p reads mic queue index p + 1. Tapping an empty slot does nothing. Tapping a
     * seated member selects the slot, resets paging and requests only that account with checkEmpty
     * true; checkSelect stays false, so the selection just made is kept.
     */
    fun clickItemAvatar(roomQueueInfo: MicMemberInfo?, position: Int) {
        val mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap
        // Member list position maps to mic queue index position + 1
        val roomQueueInfo = mMicQueueMemberMap.get(mMicQueueMemberMap?.keyAt(position + 1) ?: -1)
        if (roomQueueInfo?.mChatRoomMember != null) {
            mMemberAdapter.setPosition(position)
            setCurSelectPositionText(position, roomQueueInfo.mChatRoomMember.nick)
            mCurUid = roomQueueInfo.mChatRoomMember.account
            mRefreshLoadMoreManager.refresh()
            requestData(mCurUid, true)
        }
    }

    /**
     * When checkEmpty is false and the root carries a uid, the uid is replaced with mCurUid parsed
     * as a number. A comma list fails to parse and the root keeps its own uid. Only an empty song
     * list changes the empty layout.
     */
    fun checkEmpty(songOrderRoot: SongOrderRoot, checkEmpty: Boolean) {
        try {
            if (!checkEmpty && songOrderRoot.uid != 0L) {
                songOrderRoot.uid = mCurUid.toLong()
            }
        } catch (e: Exception) {
        }
        val songPlaylistList = songOrderRoot.songPlaylistList
        if (songPlaylistList == null || songPlaylistList.size == 0) {
            // With no uid in the root, the message is based on mCurUid. Example: mCurUid "11,22"
            // looks at "11", showing the "me" variant if that is the current user and the member
            // variant otherwise.
            if (songOrderRoot.uid == 0L) {
                if (mCurUid.contains(",")) {
                    val start = mCurUid.substring(0, mCurUid.indexOf(","))
                    if (start == AuthModel.get().currentUid.toString()) {
                        mEmptySongLayout?.emptySelectMemberMe(false)
                    } else {
                        mEmptySongLayout?.emptySelectMember(start)
                    }
                } else {
                    if (mCurUid == AuthModel.get().currentUid.toString()) {
                        mEmptySongLayout?.emptySelectMemberMe(false)
                    } else {
                        if (songOrderRoot.isSinger) {
                            mEmptySongLayout?.emptySelectMember(mCurUid)
                        } else {
                            mEmptySongLayout?.emptySelectMemberNotSinger()
                        }
                    }
                }
            } else {
                // A root uid equal to the current user shows the "me" variant with true; any other
                // uid shows that member's message.
                if (songOrderRoot.uid == AuthModel.get().currentUid) {
                    mEmptySongLayout?.emptySelectMemberMe(true)
                } else {
                    mEmptySongLayout?.emptySelectMember(songOrderRoot.uid.toString())
                }
            }
        }
    }

    /**
     * Runs only on requests made with checkSelect. It reads queue indexes 0 to MIC_COUNT and maps
     * index i to strip slot i - 1. Example: the root uid sitting at index 3 selects slot 2,
     * labelled seat 3. When the root has no uid, the first seated member found is selected
     * instead.
     */
    fun checkFirstSelectMember(songOrderRoot: SongOrderRoot, checkSelect: Boolean) {
        if (checkSelect) {
            for (i in 0..MIC_COUNT) {
                val mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap
                val roomQueueInfo = mMicQueueMemberMap.get(mMicQueueMemberMap.keyAt(i))
                if (roomQueueInfo?.mChatRoomMember != null && roomQueueInfo.mChatRoomMember.account == songOrderRoot.uid.toString()) {
                    mMemberAdapter.setPosition(i - 1)
                    setCurSelectPositionText(i - 1, roomQueueInfo.mChatRoomMember.nick)
                    return
                }
                if (songOrderRoot.uid == 0L) {
                    if (roomQueueInfo?.mChatRoomMember != null) {
                        mMemberAdapter.setPosition(i - 1)
                        setCurSelectPositionText(i - 1, roomQueueInfo.mChatRoomMember.nick)
                        return
                    }
                }
            }
        }
    }

    /**
     * -1 shows the no-playlist text; other values are shown one-based. Example: i = 2 is labelled
     * seat 3, followed by the nick.
     */
    fun setCurSelectPositionText(i: Int, text: String? = null) {
        if (i == -1) {
            mBinding.tvMice.text = "暂无歌单"
        } else {
            mBinding.tvMice.text = "" + (i + 1) + "麦『${text}』的歌单"
        }
    }

    /**
     * Songs sung by the current user and songs priced 0.0 are rejected with a toast. Otherwise the
     * fakeId entry is toggled, the row icon is swapped and the totals are refreshed.
     */
    fun updateSelectSong(tv: TextView, songOrder: SongOrder) {
        if (songOrder.uid.toLong() == AuthModel.get().currentUid) {
            toast("不能点自己的歌")
            return
        }
        if (songOrder.songPrice == 0.0) {
            toast("该歌手未设置价格")
            return
        }
        val fakeId = songOrder.fakeId
        if (mMapIds.containsKey(fakeId)) {
            mMapIds.remove(fakeId)
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.song_unselect, 0)
        } else {
            mMapIds[fakeId] = SongValue(songOrder.uid, songOrder.songPrice)
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.song_select, 0)
        }
        updateCount()
    }

    /**
     * Counts distinct ids among the selections; a missing value counts as 0. Example: ids 11, 11
     * and 22 give 2.
     */
    fun getCurrentSongCount(): Int {
        val mapSong = HashSet<Int>()
        for (i in mMapIds.keys) {
            val songValue = mMapIds[i]
            mapSong.add(songValue?.id ?: 0)
        }
        return mapSong.size
    }

    /**
     * Finds the queue index holding account. If that account is the selected slot's member, the
     * selection, empty state, list and that account's selections are all cleared. Otherwise the
     * strip is only redrawn. The loop stops after the first match, and the totals are refreshed
     * even when there is no match.
     */
    fun updateDownMicInfo(account: String) {
        val memberInfo = mMemberAdapter.getItem(mMemberAdapter.getPosition())
        val mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap
        for (i in 0..MIC_COUNT) {
            val roomQueueInfo = mMicQueueMemberMap.get(mMicQueueMemberMap.keyAt(i))
            if (roomQueueInfo?.mChatRoomMember != null && roomQueueInfo.mChatRoomMember.account == account) {
                if (account == memberInfo?.uid?.toString()) {
                    mMemberAdapter.setPosition(-1)
                    setCurSelectPositionText(-1)
                    mEmptySongLayout?.emptySelectMemberNot()
                    showStateEmpty(true)
                    mAdapter.data.clear()
                    mAdapter.notifyDataSetChanged()
                    // The iterator's remove is used because entries are deleted while walking the
                    // key set; ids of 0 or less are never compared.
                    val iterator = mMapIds.keys.iterator()
                    while (iterator.hasNext()) {
                        val mId = iterator.next()
                        val songValue = mMapIds[mId]
                        val uid = songValue?.id ?: 0
                        if (uid > 0) {
                            if (account == uid.toString()) {
                                iterator.remove()
                            }
                        }
                    }

                } else {
                    mMemberAdapter.notifyDataSetChanged()
                }
                //下麦了
                val memberInfo = mMemberAdapter.getItem(i - 1)
                // The slot at i - 1 is marked empty whether or not it was the selected member.
                memberInfo?.setUid(0L)
                break
            }
        }
        updateCount()
    }

    /**
     * Rebuilt from scratch over every queue entry, not only the first MIC_COUNT. The stored value
     * is the entry's position in the map, not its key; accounts that are empty are skipped.
     */
    fun updateMicData() {
        val mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap
        mMicMap.clear()
        val size = mMicQueueMemberMap.size()
        for (i in 0 until size) {
            val roomQueueInfo = mMicQueueMemberMap.get(mMicQueueMemberMap.keyAt(i))
            if (roomQueueInfo?.mChatRoomMember != null && !TextUtils.isEmpty(roomQueueInfo.mChatRoomMember.account)) {
                val account = roomQueueInfo.mChatRoomMember.account
                mMicMap.put(account, i)
            }
        }
    }


    /**
     * Reads queue indexes 0 to MIC_COUNT and keeps the trailing comma. Example: accounts 11 and 22
     * give "11,22,".
     */
    fun getIds(): String {
        val ids = StringBuffer()
        val mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap
        for (i in 0..MIC_COUNT) {
            val roomQueueInfo = mMicQueueMemberMap.get(mMicQueueMemberMap.keyAt(i))
            if (roomQueueInfo?.mChatRoomMember != null) {
                ids.append(roomQueueInfo.mChatRoomMember.account).append(",")
            }
        }
        return ids.toString()
    }

    /**
     * Only show = true does anything: it swaps the song area for the search list. The edit box is
     * made focusable before focus is requested, because the cancel path in onClick turns
     * focusability off.
     */
    fun keyboardChange(show: Boolean) {
        if (show) {
            mBinding.rvSearch.visibility = View.VISIBLE
            mBinding.etClick.visibility = View.GONE
            mBinding.clSong.visibility = View.GONE
            mBinding.etContent.isFocusable = true;
            mBinding.etContent.isFocusableInTouchMode = true;
            mBinding.etContent.requestFocus();
            KeyBoardUtils.showKeyBoard(mContext, mBinding.etContent)
            mBinding.tvCancel.visibility = View.VISIBLE
        }
    }

    fun keyboardHide() {
        KeyBoardUtils.hideKeyBoard(mContext, mBinding.etContent)
    }

    /**
     * tv_cancel has two roles: it runs a search while text is pending, and otherwise leaves search
     * mode.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_giving -> {
                requestSong()
            }
            R.id.tv_cancel -> {
                if (mIsSearch) {
                    requestSearch(mBinding.etContent.text.toString().trim())
                } else {
                    // Clearing the text fires the watcher, which resets mIsSearch and the button
                    // label. mAdapter is then redrawn so selections changed during the search show
                    // in the main list.
                    mBinding.etContent.setText("")
                    mBinding.etClick.visibility = View.VISIBLE
                    KeyBoardUtils.hideKeyBoard(mContext, mBinding.etContent)
                    mSearchAdapter.data.clear()
                    mSearchAdapter.notifyDataSetChanged()
                    mAdapter.notifyDataSetChanged()
                    mBinding.etContent.isFocusable = false;
                    mBinding.etContent.isFocusableInTouchMode = false;
                    mBinding.rvSearch.visibility = View.GONE
                    mBinding.clSong.visibility = View.VISIBLE
                    mBinding.tvCancel.visibility = View.GONE
                }
            }
            R.id.et_click -> {
                keyboardChange(true)
            }
            R.id.iv_delete -> {
                // Clearing the text fires the watcher, which hides this icon and restores the
                // cancel label.
                mBinding.etContent.setText("")
            }
        }
    }

    /**
     * The manager is moved to the next page first, so requestData asks for that page for the same
     * mCurUid.
     */
    override fun onLoadMoreRequested() {
        mRefreshLoadMoreManager.loadMore()
        requestData(mCurUid)
    }

    /**
     * The adapter outlives the view, so the selection is reset to -1; that way checkSelectMic runs
     * again when the view is rebuilt.
     */
    override fun onDestroyView() {
        mMemberAdapter.setPosition(-1)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Disposes the chat room subscription and any other subscriptions added to
        // mCompositeDisposable, then drops the reference.
        super.onDestroy()
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose()
            mCompositeDisposable = null
        }
    }

    /**
     * The view model comes from VmProviders scoped to this fragment.
     */
    override fun creatModel(): SongOrderVm {
        return VmProviders.of(this).get(SongOrderVm::class.java)
    }

}

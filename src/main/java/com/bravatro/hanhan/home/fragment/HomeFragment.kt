/*
 * Shows a home feed: a two-column grid of rooms under a header holding a banner, two ad slots, a
 * quick-entry tag grid and a recommended-room list. refreshList zips the home-view request with
 * page 1 of the top list, waits one second, then fills the header sections and replaces the grid.
 * Pull-to-refresh moves the home page counter and reloads, and load-more appends further grid
 * pages through getTopDataNext and showTopData. Resume, pause and RxBus events rerun the refresh
 * and the new-user guide request, both held back by a one-minute check against HomeModel's
 * homeRefreshTime. Scroll-idle, visibility and first-load hooks report how far the user has seen
 * each list.
 */
package com.bravatro.hanhan.home.fragment

import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.log.L
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.TimeUtils
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.mmkv.MMKV
import com.pelridor.erban.upgrade.AppUpgradeHelper
import com.trello.rxlifecycle3.android.FragmentEvent
import com.bravatro.hanhan.R
import com.bravatro.hanhan.abtest.model.AbTestModel
import com.bravatro.hanhan.avroom.EnterRoomUtil
import com.bravatro.hanhan.avroom.event.GuideVideoFinishEvent
import com.bravatro.hanhan.avroom.manager.RecommendedPointManager
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.common.widget.EmptyView
import com.bravatro.hanhan.databinding.FragmentHomeBinding
import com.bravatro.hanhan.databinding.HomeHeaderBinding
import com.bravatro.hanhan.home.adapter.HomeRecommendAdapter
import com.bravatro.hanhan.home.adapter.HomeTopAdapter
import com.bravatro.hanhan.home.adapter.PersonBannerAdapter
import com.bravatro.hanhan.home.viewmodel.GuideVm
import com.bravatro.hanhan.home.viewmodel.HomeVm
import com.bravatro.hanhan.home.weight.CustomRefreshHeader
import com.bravatro.hanhan.ui.im.RouterHandler
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.hanhan.ui.widget.DividerItemDecoration
import com.bravatro.hanhan.utils.GrayManager
import com.bravatro.hanhan.utils.MainActivityPointHelper
import com.bravatro.hanhan.utils.SvgaParserUtil
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.auth.event.NewUserLoginEvent
import com.bravatro.xchat_android_core.bean.event.ChannelUnrestrictedEvent
import com.bravatro.xchat_android_core.home.BannerBean
import com.bravatro.xchat_android_core.home.HomeInfo
import com.bravatro.xchat_android_core.home.HomeModel
import com.bravatro.xchat_android_core.home.SquareViewBean
import com.bravatro.xchat_android_core.home.bean.AdvInfo
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo
import com.bravatro.xchat_android_core.initial.InitialModel
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.xchat_android_library.utils.ViewUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Random
import java.util.concurrent.TimeUnit

@ActLayoutRes(R.layout.fragment_home)
class HomeFragment : BaseVmFragment<FragmentHomeBinding, HomeVm>() {
    /**
     * Set true in onResume and false in onPause. checkNewGuide reads it, and so does the task that
     * reportFirstRecoRoomShow posts.
     */
    private var isResume = false
    /**
     * Bound in initTopAdapter. Every header view touched by the other methods goes through it, so
     * initTopAdapter must run first.
     */
    private lateinit var headerBinding: HomeHeaderBinding

    private val recommendAdapter by lazy { HomeRecommendAdapter() }
    private val topAdapter by lazy { HomeTopAdapter() }
    /**
     * Created and shown in initListener. refreshList hides it after each response, whether or not
     * the request failed.
     */
    lateinit var skeletonScreen: ViewSkeletonScreen

    /**
     * Time of the last resume. onHide(true) reports the time spent on the page only when this is
     * above zero.
     */
    private var showTime = 0L

    /**
     * Becomes true once the first refreshList response arrives, and onDestroyView resets it. While
     * it is false, setupRecommendRoom reports the first recommended rooms. Once it is true,
     * onVisible does that instead.
     */
    private var mIsDataLoaded = false
    /**
     * Grid page number. Each refreshList resets it to 1 and getTopDataNext raises it. showTopData
     * reads it to choose between replacing the list and appending to it.
     */
    private var mPageNum = 1
    /**
     * A page shorter than this size tells the refresh layout that there is no more data.
     */
    private var mPageSize = 20
    /**
     * Page passed to getHomeView. Pull-to-refresh moves it forward, and it goes back to 1 once the
     * server reports the last page.
     */
    private var mPageNumHome = 1
    private var isRecommendLastPage: Boolean = false
    private lateinit var gridLayoutManager: GridLayoutManager
    /**
     * True for A/B groups above 1. Those groups get the quick-entry tag grid, and the other groups
     * get the ad slots.
     */
    private var mIsShowAbTestNew = false
    private var fastRoomListAdapter: FastRoomListAdapter? = null

    override fun creatModel(): HomeVm {
        return VmProviders.of(this).get(HomeVm::class.java)
    }

    companion object {
        private const val TAG = "HomeFragment"
    }

    override fun onFindViews() {
        // For example, group 2 or 3 sets the flag, while group 0 or 1 leaves it false.
        val groupNum = AbTestModel.getGroupNum("party_recommend_quick_enter_abtest")
        if (groupNum > 1) {
            mIsShowAbTestNew = true
        }
        // Order matters: initTopAdapter binds headerBinding, and the recommend adapter, the
        // listeners and the RxBus handlers all use it.
        initTopAdapter()
        initRecommendAdapter()
        initListener()
        initRxBus()
        // Passing success=true skips the one-minute check, and clickLastPage=true starts the home
        // view at page 1.
        refreshList(true, false, true)

        //灰色处理
        if (InitialModel.get().isMainPagePale) {
            // The saved index is kept per user, because the key ends with the current uid. It
            // defaults to 0 when nothing was saved.
            val selectItem = MMKV.defaultMMKV().getInt("main_select_index_key2" + AuthModel.get().currentUid, 0)
            // The gray layer is applied only when the saved index is 2.
            if (selectItem == 2) {
                GrayManager.setLayerGrayType(view)
            }

        }
    }

    /**
     * Subscribes to three bus events for the life of the fragment, delivering them on the main
     * thread. Guide-video completion with source 2 hides the look-entry images. A new-user login
     * forces the guide request. A channel-unrestricted event forces both a full reload and the
     * guide request.
     */
    private fun initRxBus() {
        val guideDisposable = RxBus.get().toFlowable(GuideVideoFinishEvent::class.java)
            .compose(bindToDestroy())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                if (event.source == 2) {
                    headerBinding.imgEnterLook.visibility = View.GONE
                    headerBinding.imgEnterLookSvg.visibility = View.GONE
                }
            }
        // Each subscription is also added to mCompositeDisposable when that exists, on top of the
        // bindToDestroy binding.
        mCompositeDisposable?.add(guideDisposable)
        val loginDisposable = RxBus.get().toFlowable(NewUserLoginEvent::class.java)
            .compose(bindToDestroy())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { initNewUserGuide(true) }
        mCompositeDisposable?.add(loginDisposable)
        val channelDisposable = RxBus.get().toFlowable(ChannelUnrestrictedEvent::class.java)
            .compose(bindToDestroy())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // forceBtnRefresh=true skips the one-minute check even though this is not the
                // first load.
                refreshList(true, true, true)
                initNewUserGuide(true)
            }
        mCompositeDisposable?.add(channelDisposable)
    }

    /**
     * Called with false on resume and true on pause. On resume it asks for a reload and a guide
     * check, and both may be skipped by the one-minute check. On pause it reports how long the
     * page was shown. For example, a resume at 10000 ms and a pause at 70000 ms sends 60000.
     */
    private fun onHide(hide: Boolean) {
        if (!hide) {
            // success and forceBtnRefresh are both false here, so the reload happens only if over
            // a minute has passed since the last successful refresh.
            refreshList(false, false, true)
            initNewUserGuide(false)
            showTime = System.currentTimeMillis()
        } else {
            if (showTime > 0) {
                UploadPointUtils.uploadView(
                    "party_b",
                    "recommend",
                    "recommend_iresidence_time",
                    System.currentTimeMillis() - showTime
                )
            }
        }

        // Every call adds a subscription that lasts until the next pause, so only the one made on
        // resume stays active.
        RxBus.get().toFlowable(ChannelUnrestrictedEvent::class.java)
            .compose(bindUntilEvent(FragmentEvent.PAUSE))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                //屏蔽渠道屏蔽首页功能
                if (AppUpgradeHelper.isIsChannelLimit()) {
                    // With the channel limit on, the quick-entry title and grid are hidden
                    // whatever the A/B group.
                    headerBinding.rvFastRoomList.visibility = View.GONE
                    headerBinding.tvFastTitle.visibility = View.GONE
                } else {
                    if (mIsShowAbTestNew) {
                        headerBinding.tvFastTitle.visibility = View.VISIBLE
                        headerBinding.rvFastRoomList.visibility = View.VISIBLE
                    }
                }
            }
    }

    /**
     * Public entry point for a forced guide check. It does nothing unless the fragment is resumed.
     */
    fun checkNewGuide() {
        if (!isResume) return
        initNewUserGuide(true)
    }

    /**
     * 初始新人引导
     */
    private fun initNewUserGuide(forceReq: Boolean) {
        // Without forceReq the request is sent only when the last home refresh is over a minute
        // old.
        if (!forceReq && !TimeUtils.isExceed1Minute(HomeModel.get().homeRefreshTime)) return
        GuideVm().getGuideNewUser(1)
            .compose(bindToDestroy())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { info ->
                if (AppUpgradeHelper.isIsChannelLimit()) {
                    // Under the channel limit the SVGA image has its animation stopped before it
                    // is hidden, and the handler returns early.
                    headerBinding.imgEnterLook.visibility = View.GONE
                    if (headerBinding.imgEnterLookSvg.isAnimating) headerBinding.imgEnterLookSvg.stopAnimation()
                    headerBinding.imgEnterLookSvg.visibility = View.GONE
                    return@subscribe
                }
                if (info != null) {
                    headerBinding.imgEnterLook.visibility = View.GONE
                    headerBinding.imgEnterLookSvg.visibility = View.GONE
                } else {
                    headerBinding.imgEnterLook.visibility = View.GONE
                    headerBinding.imgEnterLookSvg.visibility = View.GONE
                }
            }
    }

    private fun initListener() {
        // The skeleton placeholder covers skRoot until the first refreshList response hides it.
        skeletonScreen = Skeleton.bind(mBinding.skRoot)
            .load(R.layout.home_ss)
            .duration(1000)
            .color(R.color.black_50)
            .angle(0)
            .show()
        mBinding.swipeRefresh.setOnRefreshListener {
            // If the last response was the final home page, the counter wraps to 1. Otherwise it
            // moves forward, so 3 becomes 4.
            if (isRecommendLastPage) {
                mPageNumHome = 1
            } else {
                ++mPageNumHome
            }

            // clickLastPage=false keeps the page just chosen, and success=true skips the
            // one-minute check.
            refreshList(true, false, false)
        }

        mBinding.swipeRefresh.setOnLoadMoreListener {
            // Load-more only pages the grid. The header sections stay as they are.
            getTopDataNext()
        }

        CustomRefreshHeader.configRefreshLayout(mBinding.swipeRefresh)
    }

    private fun initTopAdapter() {
        //初始化热门的列表
        gridLayoutManager = GridLayoutManager(mContext, 2)
        mBinding.recyclerView.layoutManager = gridLayoutManager
        mBinding.recyclerView.adapter = topAdapter
        // Tapping the empty view retries a full reload from home page 1.
        val emptyView = EmptyView(mContext)
        emptyView.setOnClickListener {
            refreshList(true, false, true)
        }
        emptyView.setNetworkErrorType()
        topAdapter.setEmptyView(emptyView)
        //init header
        val headerView =
            LayoutInflater.from(mContext).inflate(R.layout.home_header, mBinding.recyclerView, false)
        // The header scrolls as part of the grid because it is added as the adapter's header view.
        headerBinding = HomeHeaderBinding.bind(headerView)
        // Header click bindings are routed to this fragment's onClick.
        headerBinding.click = this
        topAdapter.addHeaderView(headerView)
        topAdapter.setOnItemClickListener { adapter, view, position ->
            val itemData = topAdapter.getItem(position)
            // Taps that PreventDoubleClickUtil flags as fast clicks are ignored.
            if (!PreventDoubleClickUtil.isFastClick()) {
                if (itemData != null) {
                    UploadPointUtils.uploadClick(
                        "home_b",
                        "home",
                        "enterHotRoom",
                        UploadPointUtils.pair2ParamMap(getRoomPair(itemData.uid.toString()))
                    )
                    // Enters the room of the tapped grid item, passing the fixed values 2, 15 and
                    // -1.
                    EnterRoomUtil.get().enterRoom(
                        context, itemData.uid,
                        2,
                        15, -1
                    )
                }
            }
        }

        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // The seen-depth of the grid is reported each time scrolling comes to
                        // rest.
                        reportRollLiveRoomPoint()
                    }
                }
            }
        })

        // Quick-entry tags are laid out three per row, with 8dp spacing.
        val layoutManager = GridLayoutManager(mContext, 3)
        headerBinding.rvFastRoomList.layoutManager = layoutManager
        headerBinding.rvFastRoomList.addItemDecoration(
            SpacingDecoration(ScreenUtils.dp2px(8f), 0, false)
        )
        fastRoomListAdapter = FastRoomListAdapter(R.layout.itemview_rv_fastroomlist)
        fastRoomListAdapter?.setOnItemClickListener { adapter, view, position ->
            if (ViewUtils.isFastDoubleClick(800)) {
                return@setOnItemClickListener
            }
            UploadPointUtils.uploadClick(
                "abtest", "party_recommend",
                "quick_enter",
                Pair.create("labNum", "party_recommend_quick_enter_abtest"),
                Pair.create("group_num", AbTestModel.getGroupNum("party_recommend_quick_enter_abtest").toString())
            )
            // The adapter's data is cast to FastTagBean, the type this adapter is declared with.
            val fastTagBean = adapter.data[position] as SquareViewBean.FastTagBean
            val tagId = fastTagBean.id
            // Asks for the room uids that belong to the tag. An empty list, a null list or a
            // picked uid of 0 shows a toast, and an error shows its message.
            HomeModel.get().getTagFastRoom(tagId.toString()).subscribe { list, throwable ->
                if (throwable == null) {
                    if (list == null || list.isEmpty()) {
                        toast("暂无合适房间~")
                        return@subscribe
                    }
                    // Picks one uid at random. For a list of 3 the index is 0, 1 or 2.
                    val roomUid = list[Random().nextInt(list.size)]
                    if (roomUid == 0L) {
                        toast("暂无合适房间~")
                        return@subscribe
                    }
                    uploadClickEvent(fastTagBean.id.toString() + "_top")
                    // Enters with source 106 and no channel id.
                    enterRoom(roomUid, null, 106)
                } else {
                    SingleToastUtil.showToast(throwable.message)
                }
            }
        }
        headerBinding.rvFastRoomList.adapter = fastRoomListAdapter
        // The starting visibility of the quick-entry section depends on the channel limit and the
        // A/B flag.
        if (AppUpgradeHelper.isIsChannelLimit()) {
            headerBinding.rvFastRoomList.visibility = View.GONE
            headerBinding.tvFastTitle.visibility = View.GONE
        } else {
            if (mIsShowAbTestNew) {
                headerBinding.tvFastTitle.visibility = View.GONE
                headerBinding.rvFastRoomList.visibility = View.GONE
            }
        }
    }

    //上报滚动线上房间的工具方法
    private fun reportRollLiveRoomPoint() {
        // Turns the grid's last visible adapter position into a count of rooms seen and reports it
        // with type 2. Position 0 is the header, so a value of 0 or less means no room is visible.
        // The recommended list is reported instead in that case.
        mBinding.recyclerView.apply {
            if (layoutManager == null) return
            var lastVisibleItemPos = (layoutManager as GridLayoutManager?)?.findLastVisibleItemPosition() ?: 0
            if (lastVisibleItemPos <= 0) {
                //线上为空，不滚动直接曝光推荐房间
                reportRollRecoRoomPoint()
                return
            }
            val lastVisibleItemView = (layoutManager as GridLayoutManager?)?.findViewByPosition(lastVisibleItemPos)
            if (!MainActivityPointHelper.isVerticalItemViewShowInMainPage(activity, lastVisibleItemView)) {
                //如果最后一个itemView可见部分只有一半 ，上报最后两个
                lastVisibleItemPos -= if (lastVisibleItemPos % 2 == 0) 1 else 2
            }
            // The count is capped at the number of loaded rooms.
            if (lastVisibleItemPos > topAdapter.data.size) {
                lastVisibleItemPos = topAdapter.data.size
            }
            if (lastVisibleItemPos > 0) {
                MainActivityPointHelper.uploadRollPartyPagePoint(lastVisibleItemPos, 2)
            }
            L.d(TAG, "reportRollLiveRoomPoint lastVisibleItemPos: $lastVisibleItemPos")
        }
    }

    //当从首页进入时调用，使得推荐房间exp正常上报
    private fun reportFirstRecoRoomShow() {
        // post defers the report until after layout, so the visible positions reflect the new
        // rows. isResume is checked when the posted task runs, not when it is posted.
        headerBinding.rvRecommendRoom.post {
            if (isResume) {
                reportRollRecoRoomPoint()
            }
        }
    }

    /**
     * A uid of 0 is ignored, so no room is entered.
     */
    private fun enterRoom(uid: Long, channelId: String?, source: Int) {
        if (uid == 0L) return
        EnterRoomUtil.get().enterRoom(
            activity, uid, 2, source, -1, channelId
        )
    }

    private fun initRecommendAdapter() {
        // Vertical list with 8dp transparent dividers.
        headerBinding.rvRecommendRoom.layoutManager = LinearLayoutManager(activity)
        headerBinding.rvRecommendRoom.adapter = recommendAdapter
        headerBinding.rvRecommendRoom.addItemDecoration(
            DividerItemDecoration(
                activity,
                1,
                ScreenUtils.dp2px(8f),
                R.color.transparent
            )
        )
        recommendAdapter.setOnItemClickListener { adapter, view, position ->
            val itemData = recommendAdapter.getItem(position)
            if (!PreventDoubleClickUtil.isFastClick() && itemData != null) {
                // The click event carries the recommendation type and the room uid as extra
                // fields.
                val extMap = UploadPointUtils.pair2ExtMap(Pair.create("recommended_type", itemData.recommendType.toString()))
                extMap["room_uid"] = itemData.uid.toString()
                UploadPointUtils.uploadClick(
                    "home_b", "home", "friends_click_into_the_room", extMap
                )
                // Records the recommendation type under the leave-room event name, alongside the
                // click report.
                RecommendedPointManager.record(itemData.recommendType.toString(), "home_b",
                    "home", "leave_friends_click_into_the_room")
                // Enters with source 35.
                EnterRoomUtil.get().enterRoom(
                    mContext, itemData.uid, 2, 35, -1
                )
            }
        }
    }

    //上报滚动推荐房间的工具方法
    private fun reportRollRecoRoomPoint() {
        // Reports, with type 1, how many recommended rooms have been seen.
        // findLastVisibleItemPosition returns a negative value when nothing is shown, and the
        // method then reports nothing.
        headerBinding.rvRecommendRoom.apply {
            if (layoutManager == null) return
            var pos = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            if (pos < 0) return
            val lastVisibleItemView = (layoutManager as LinearLayoutManager?)?.findViewByPosition(pos)
            if (!MainActivityPointHelper.isVerticalItemViewShowInMainPage(activity, lastVisibleItemView)) {
                //如果最后一个itemView可见部分只有一半 ，上报较后一个
                pos--
            }
            // Turns the index into a count. A fully shown index 4 gives 5, and a half-shown index
            // 4 gives 4.
            pos++
            if (pos > 0) {
                MainActivityPointHelper.uploadRollPartyPagePoint(pos, 1)
            }
            L.d(TAG, "reportRollRecoRoomPoint lastVisibleItemPos: $pos")
        }
    }

    override fun onDestroyView() {
        // Resetting the flag makes the next view treat its first response as a first load.
        mIsDataLoaded = false
        // Stops the endlessly looping ad animations before the views go away.
        headerBinding.imgAdvLeftSvg.stopAnimation()
        headerBinding.imgAdvRightSvg.stopAnimation()
        super.onDestroyView()
    }

    /**
     * autoRefresh fires the refresh listener set in initListener, which also moves the home page
     * counter.
     */
    fun refresh() {
        if (mBinding == null) return
        mBinding.swipeRefresh.autoRefresh()
    }

    /**
     * success marks a first or retry load and allows the error toast. forceBtnRefresh skips the
     * one-minute check, and clickLastPage resets the home page to 1.
     */
    internal fun refreshList(
        success: Boolean,
        forceBtnRefresh: Boolean,
        clickLastPage: Boolean
    ) {
        if (mBinding == null) return
        // 时差判断，返回当前页不需要强刷
        if (!success && !forceBtnRefresh) {
            if (!TimeUtils.isExceed1Minute(HomeModel.get().homeRefreshTime)) {
                return
            }
        }
        if (clickLastPage) {
            mPageNumHome = 1
        }
        // The grid always reloads from page 1, so the reply replaces the list.
        mPageNum = 1
        // zipWith needs both requests to succeed. If either one fails, the callback gets a
        // throwable and no data.
        viewModel.getHomeView(mPageNumHome).zipWith(
            viewModel.getHomeTopList(
            mPageNum, mPageSize)
        ) { homeInfo, funRoomList -> Pair.create(homeInfo, funRoomList) }
                .compose(bindToDestroy())
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { pair, throwable ->
                    if (throwable == null) {
                        val homeInfo: HomeInfo = pair.first
                        // A null HomeInfo or a last-page flag sends the next pull-to-refresh back
                        // to home page 1.
                        if (homeInfo != null && !homeInfo.isRecommendLastPage) {
                            isRecommendLastPage = false
                        } else {
                            mPageNumHome = 1
                            isRecommendLastPage = true
                        }
                        setupBanner(homeInfo.banner)
                        // With the channel limit on, the fame entry, the recommended list, the
                        // quick-entry section and the ad group are hidden, and none of them is
                        // filled.
                        if (AppUpgradeHelper.isIsChannelLimit()) {
                            ViewUtils.setGone(headerBinding.imgHfo)
                            ViewUtils.setGone(headerBinding.llRecommend)
                            headerBinding.rvFastRoomList.visibility = View.GONE
                            headerBinding.tvFastTitle.visibility = View.GONE
                            ViewUtils.setGone(headerBinding.groupAdv)
                        } else {
                            if (mIsShowAbTestNew) {
                                if (!homeInfo.fastTagV2.isNullOrEmpty()) {
                                    headerBinding.rvFastRoomList.visibility = View.GONE
                                    headerBinding.tvFastTitle.visibility = View.GONE
                                    // The new fast tags are loaded into the quick-entry adapter.
                                    fastRoomListAdapter?.setNewData(homeInfo.fastTagV2)
                                } else {
                                    headerBinding.rvFastRoomList.visibility = View.GONE
                                    headerBinding.tvFastTitle.visibility = View.GONE
                                }
                            } else {
                                // Groups outside the new test show the ad slots instead of quick
                                // entry.
                                setupAdv(homeInfo.advertises)
                            }
                            setupRecommendRoom(homeInfo.recommendRoom)
                            ViewUtils.setGone(headerBinding.imgHfo)
                        }
                        // mPageNum is 1 here, so showTopData replaces the grid.
                        showTopData(pair.second)
                        // The one-minute checks in refreshList and initNewUserGuide measure from
                        // this stamp. It is set only on success.
                        HomeModel.get().homeRefreshTime = TimeUtils.getCurrentTimeStr()
                    } else {
                        // The error toast appears only for success=true calls. The refresh
                        // indicator ends as failed in every case.
                        if (success) ErrorTipUtils.showNetErrorTip(throwable)
                        mBinding.swipeRefresh.finishRefresh(false)
                    }
                    // Both the load flag and the skeleton change on failure as well as success.
                    mIsDataLoaded = true
                    skeletonScreen.hide()
                }
        // Runs as soon as the request starts, not when the reply arrives.
        mBinding.recyclerView.scrollToPosition(0)
    }

    private fun getTopDataNext() {
        if (mBinding == null) return
        // The page counter moves forward before the request is made. A failed request moves it
        // back.
        ++mPageNum
        // No schedulers are set here, unlike in refreshList.
        viewModel.getHomeTopList(mPageNum, mPageSize)
                .compose(bindToDestroy())
                .subscribe { funRoomInfoList, throwable ->
                    if (throwable == null) {
                        showTopData(funRoomInfoList)
                    } else {
                        // Moving the counter back lets the next load-more ask for the same page
                        // again.
                        --mPageNum
                        mBinding.swipeRefresh.finishLoadMore(false)
                    }
                }
    }

    /**
     * Page 1 replaces the list and ends the refresh. A later page is merged into it and ends
     * load-more. Fewer than 20 items signals the end, so a page 2 with 12 items is merged and
     * load-more stops.
     */
    private fun showTopData(data: List<FunRoomInfo>?) {
        if (!ListUtils.isListEmpty(data)) {
            if (mPageNum == 1) {
                topAdapter.setNewData(data)
                mBinding.swipeRefresh.finishRefresh(500, true, data!!.size < mPageSize)
            } else {
                if (data != null) {
                    for (i in data.indices) {
                        val curInfo = data[i] ?: return
                        // Matching uses indexOf, so equality is whatever FunRoomInfo's equals
                        // defines. A match is overwritten in place and anything else is appended.
                        val index = topAdapter.data.indexOf(curInfo)
                        if (index >= 0) {
                            topAdapter.data[index] = curInfo
                        } else {
                            topAdapter.data.add(curInfo)
                        }
                    }
                    topAdapter.notifyDataSetChanged()
                }
                mBinding.swipeRefresh.finishLoadMore(500, true, data!!.size < mPageSize)
            }
        } else {
            // An empty or null page ends loading with no more data to load. On page 1 the list is
            // cleared and the refresh ends.
            if (mPageNum == 1) {
                topAdapter.setNewData(data)
                mBinding.swipeRefresh.finishRefresh(500, true, true)
            } else {
                mBinding.swipeRefresh.finishLoadMore(500, true, true)
            }
        }
    }

    /**
     * Resumes the banner and marks the fragment active before onHide runs its reload and guide
     * checks.
     */
    override fun onResume() {
        super.onResume()
        headerBinding.bannerView.onResume()
        isResume = true
        onHide(false)
    }

    /**
     * Before the first load this does nothing, because setupRecommendRoom reports that first
     * display itself.
     */
    override fun onVisible() {
        super.onVisible()
        if (mIsDataLoaded) {
            reportFirstRecoRoomShow()
        }
    }

    /**
     * Pauses the banner, clears the flag, and reports the time spent on the page through onHide.
     */
    override fun onPause() {
        super.onPause()
        headerBinding.bannerView.onPause()
        isResume = false
        onHide(true)
    }

    private fun setupBanner(data: List<BannerBean>?) {
        // Null and empty lists both hide the banner.
        if (ListUtils.isListEmpty(data)) {
            headerBinding.bannerView.visibility = View.GONE
            return
        }
        headerBinding.bannerView.visibility = View.GONE
        headerBinding.bannerView.setPageStyle(0)
            .setIndicatorStyle(4)
            .setIndicatorHeight(resources.getDimensionPixelOffset(R.dimen.dp_2))
            .setIndicatorSliderWidth(
                resources.getDimensionPixelOffset(R.dimen.dp_10),
                resources.getDimensionPixelOffset(R.dimen.dp_10)
            )
            .setIndicatorSliderColor(
                ContextCompat.getColor(mContext, R.color.white_op_40),
                ContextCompat.getColor(mContext, R.color.white)
            )
            .setIndicatorMargin(0, 0, 0, resources.getDimensionPixelOffset(R.dimen.dp_4))
            .setOnPageClickListener {
                // getOrNull guards against a page index outside the list, and an item without
                // skipUri does nothing.
                val item = data?.getOrNull(it)
                if (item == null || TextUtils.isEmpty(item.skipUri)) return@setOnPageClickListener
                // For H5 links the URL is sent with the click event.
                if (item.isH5Skip) {
                    UploadPointUtils.uploadClick(
                        "home_b", "home", "banner_home",
                        Pair.create("url", item.skipUri)
                    )
                } else {
                    UploadPointUtils.uploadClick(
                        "home_b", "home",
                        "banner_home"
                    )
                }
                RouterHandler.bannerSkip(activity, item)
            }
            .setAdapter(PersonBannerAdapter())
            .create(data)
    }

    /**
     * The first ad fills the left slot, and its AdvInfo is also put as the tag of imgEnterLook. A
     * second ad fills the right slot, and any further ads are not shown. onClick reads these tags.
     */
    private fun setupAdv(data: List<AdvInfo>?) {
        if (ListUtils.isListEmpty(data)) {
            headerBinding.groupAdv.visibility = View.GONE
            headerBinding.imgAdvLeft.visibility = View.GONE
            headerBinding.imgAdvLeftSvg.visibility = View.GONE
            headerBinding.vDivider.visibility = View.GONE
            headerBinding.imgAdvRight.visibility = View.GONE
            headerBinding.imgAdvRightSvg.visibility = View.GONE
            return
        }
        headerBinding.groupAdv.visibility = View.GONE
        headerBinding.imgAdvLeft.visibility = View.VISIBLE
        headerBinding.imgAdvLeftSvg.visibility = View.VISIBLE
        val advInfo = data!![0]
        headerBinding.imgAdvLeft.tag = advInfo
        headerBinding.imgEnterLook.tag = advInfo
        ImageLoadUtils.loadImage(headerBinding.imgAdvLeft, advInfo.advIcon)
        // An animation from the assets runs over the left ad image.
        showSvg(headerBinding.imgAdvLeftSvg, "home_adv_left.svga")
        if (data.size > 1) {
            headerBinding.vDivider.visibility = View.VISIBLE
            headerBinding.imgAdvRight.visibility = View.VISIBLE
            headerBinding.imgAdvRightSvg.visibility = View.VISIBLE
            val rightAdvInfo = data[1]
            headerBinding.imgAdvRight.tag = rightAdvInfo
            ImageLoadUtils.loadImage(headerBinding.imgAdvRight, rightAdvInfo.advIcon)
            showSvg(headerBinding.imgAdvRightSvg, "home_adv_right.svga")
        }
    }

    private fun setupRecommendRoom(data: List<FunRoomInfo>?) {
        if (ListUtils.isListEmpty(data)) {
            headerBinding.llRecommend.visibility = View.GONE
        } else {
            headerBinding.llRecommend.visibility = View.GONE
            recommendAdapter.setNewData(data)
            // This runs before refreshList sets mIsDataLoaded, so only the first response reports
            // the recommended rooms here.
            if (!mIsDataLoaded) reportFirstRecoRoomShow()
        }
    }

    private fun showSvg(svgImageView: SVGAImageView, assetsName: String) {
        // The asset is decoded, then set as a drawable and started with loops set to -1.
        SvgaParserUtil.decodeFromAssets(assetsName).subscribe {
            svgImageView.setImageDrawable(SVGADrawable(it!!))
            svgImageView.loops = -1
            svgImageView.startAnimation()
        }
    }

    override fun onClick(v: View?) {
        when {
            // Ad and look-entry images carry an AdvInfo tag set in setupAdv. With no such tag, the
            // click does nothing.
            v?.id == headerBinding.imgAdvLeft.id || v?.id == headerBinding.imgAdvRight.id
                    || v?.id == headerBinding.imgEnterLook.id -> {
                val data = v.tag as? AdvInfo ?: return
                RouterHandler.gotoPage(mContext, data)

                if (v.id == headerBinding.imgAdvLeft.id) {
                    UploadPointUtils.uploadClick(
                        "abtest", "party_recommend",
                        "quick_enter",
                        Pair.create("labNum", "party_recommend_quick_enter_abtest"),
                        Pair.create("group_num", AbTestModel.getGroupNum("party_recommend_quick_enter_abtest").toString())
                    )
                    // Room ads add room parameters built from skipUri to the click event.
                    if (data.isGoRoom) {
                        UploadPointUtils.uploadClick(
                            "home_b",
                            "home",
                            "H_left_resource_bit",
                            UploadPointUtils.pair2ParamMap(getRoomPair(data.skipUri))
                        )
                    } else {
                        UploadPointUtils.uploadClick(
                            "home_b",
                            "home", "H_left_resource_bit"
                        )
                    }
                } else if (v.id == headerBinding.imgAdvRight.id) {
                    UploadPointUtils.uploadClick(
                        "abtest", "party_recommend",
                        "quick_enter",
                        Pair.create("labNum", "party_recommend_quick_enter_abtest"),
                        Pair.create("group_num", AbTestModel.getGroupNum("party_recommend_quick_enter_abtest").toString())
                    )
                    if (data.isGoRoom) {
                        UploadPointUtils.uploadClick(
                            "home_b",
                            "home", "H_right_resource_bit",
                            UploadPointUtils.pair2ParamMap(getRoomPair(data.skipUri))
                        )
                    } else {
                        UploadPointUtils.uploadClick(
                            "home_b",
                            "home", "H_right_resource_bit"
                        )
                    }
                }
            }
            v?.id == headerBinding.tvMoreRoom.id -> {
                UploadPointUtils.uploadClick(
                    "home_b", "home",
                    "friends_more"
                )
                // Switches the parent PartyFragment to index 1, but only when it is the parent.
                if (parentFragment is PartyFragment) {
                    (parentFragment as? PartyFragment)?.selectIndex(1)
                }
            }
            v?.id == headerBinding.imgHfo.id -> {
                UploadPointUtils.uploadClick(
                    "home_b", "home",
                    "hall_of_Fame"
                )
                // Opens the fame ranking page in the web view.
                CommonWebViewActivity.start(this.mContext, UriProvider.getFameRank())
            }
        }
    }

    /**
     * Binds only each tag's icon into iv_tag, with a default cover as the placeholder.
     */
    class FastRoomListAdapter(@LayoutRes resId: Int) : BaseQuickAdapter<SquareViewBean.FastTagBean, BaseViewHolder>(resId) {
        override fun convert(helper: BaseViewHolder, item: SquareViewBean.FastTagBean) {
            ImageLoadUtils.loadImageForBitmap(mContext, item.icon, helper.getView(R.id.iv_tag) as ImageView?, R.drawable.default_cover)
        }
    }
}

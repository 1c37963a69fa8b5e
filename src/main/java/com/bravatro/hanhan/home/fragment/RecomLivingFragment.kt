/*
 * Shows the live-room recommendation tab: a header holding two image banners, a rotating rank
 * banner and two small two-column room strips, above a paginated two-column grid of rooms.
 * refreshList resets to page 1, loads the top banner on its own, and zips the bottom banner with
 * the first page of rooms. getTopDataNext asks for the next page and rolls the page number back on
 * failure. Both paths end in showTopData, which spreads page-1 rooms over the strips and the grid
 * and closes the refresh or load-more state. mPageNum and mIsDataLoaded are shared by these paths,
 * and scroll-idle and visibility events report how many rooms the user has seen.
 */
package com.bravatro.hanhan.home.fragment

import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordarel.log.L
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.tencent.mmkv.MMKV
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.EnterRoomUtil
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.common.widget.EmptyView
import com.bravatro.hanhan.databinding.FragmentRecomLivingBinding
import com.bravatro.hanhan.databinding.LivingHeaderBinding
import com.bravatro.hanhan.home.adapter.HomeRankBannerAdapter
import com.bravatro.hanhan.home.adapter.HomeTopAdapter
import com.bravatro.hanhan.home.adapter.PersonBannerAdapter
import com.bravatro.hanhan.home.viewmodel.HomeVm
import com.bravatro.hanhan.home.weight.CustomRefreshHeader
import com.bravatro.hanhan.home.weight.PersonBannerViewHolder
import com.bravatro.hanhan.ui.im.RouterHandler
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.hanhan.utils.GrayManager
import com.bravatro.hanhan.utils.MainActivityPointHelper
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.FmRoomPushRankBean
import com.bravatro.xchat_android_core.home.BannerBean
import com.bravatro.xchat_android_core.home.bean.FunRankTypeBean
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo
import com.bravatro.xchat_android_core.home.bean.FunRoomRankPk
import com.bravatro.xchat_android_core.home.bean.TagTabInfo
import com.bravatro.xchat_android_core.initial.InitialModel
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import com.mellador.siyu.circle.panel.ISubRefresh
import com.zhpan.bannerview.BannerViewPager
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * The layout comes from the annotation, and ISubRefresh lets a parent screen trigger refresh().
 */
@ActLayoutRes(R.layout.fragment_recom_living)
class RecomLivingFragment : BaseVmFragment<FragmentRecomLivingBinding, HomeVm>(), ISubRefresh {

    private var gridLayoutManager: GridLayoutManager? = null
    /**
     * Assigned in initTopAdapter, which onFindViews runs first; onResume, onPause and the rank
     * banner setup read it, so they must not run before onFindViews.
     */
    private lateinit var headerBinding: LivingHeaderBinding
    /**
     * Set true after any showTopData call and cleared in onDestroyView; it decides whether a
     * visibility change reports the seen-room count or whether the first page-1 load does.
     */
    private var mIsDataLoaded = false

    /**
     * Set at each onResume; onPause reports the time since then as residence_time, and nothing is
     * reported while it is still 0.
     */
    private var showTime = 0L

    /**
     * Shown in initListener and hidden once the zipped banner and room request finishes, on
     * success or failure.
     */
    lateinit var skeletonScreen: ViewSkeletonScreen

    /**
     * One-based page counter: reset in refreshList, incremented in getTopDataNext, and decremented
     * again when that request fails.
     */
    private var mPageNum = 1
    /**
     * A page with fewer rooms than this marks the list as having no more data.
     */
    private var mPageSize = 20

    /**
     * topAdapter backs the main grid and carries the header and empty view; the two little
     * adapters back the header strips.
     */
    private val topAdapter: HomeTopAdapter by lazy { HomeTopAdapter() }
    private val littleFirstAdapter: HomeTopAdapter by lazy { HomeTopAdapter() }
    private val littleSecondAdapter: HomeTopAdapter by lazy { HomeTopAdapter() }

    /**
     * On page 1 the first four rooms fill the first strip, the next four fill the second, and the
     * rest go to the grid. For example, 12 rooms give 4, 4 and 4, and because 12 < 20, refresh
     * ends with no more data.
     */
    private fun showTopData(info: TagTabInfo) {
        val infoList: List<FunRoomInfo> = info.list ?: emptyList()
        if (!ListUtils.isListEmpty(infoList)) {
            if (mPageNum == 1) {
                val size = infoList.size
                if (size > 8) {
                    val array = infoList.toTypedArray()
                    littleFirstAdapter.setNewData(
                        array.copyOfRange(0, 4).toList()
                    )
                    littleSecondAdapter.setNewData(
                        array.copyOfRange(4, 8).toList()
                    )
                    topAdapter.setNewData(
                        array.copyOfRange(8, size).toList()
                    )
                } else if (size in 5..8) {
                    val array = infoList.toTypedArray()
                    littleFirstAdapter.setNewData(
                        array.copyOfRange(0, 4).toList()
                    )
                    littleSecondAdapter.setNewData(
                        array.copyOfRange(4, size).toList()
                    )
                    topAdapter.run { isUseEmpty(false); setNewData(listOf()) }
                } else if (size == 0) {
                    topAdapter.run { isUseEmpty(true); setNewData(listOf()) }
                } else {
                    // With 1 to 4 rooms, all of them go to the first strip and the second strip
                    // is cleared.
                    littleFirstAdapter.setNewData(infoList)
                    littleSecondAdapter.setNewData(listOf())
                    topAdapter.run { isUseEmpty(false); setNewData(listOf()) }
                }

                // The rank banner is refreshed only with page-1 data.
                val rankList = info.hourRankList
                showTopRank(rankList, info.pkRankList)

                // Ends the refresh after 500 ms as a success. The no-more-data flag counts every
                // room, including the strip rooms, so exactly 20 rooms keeps load-more enabled.
                mBinding.swipeRefresh.finishRefresh(
                    500,
                    true,
                    size < mPageSize,
                )

                // On the first load, the seen-room count is reported from here. Later, onVisible
                // does it.
                if (!mIsDataLoaded) {
                    reportRollPointFirstShow()
                }
            } else {
                // Later pages are only appended to the grid, because the strips hold page-1 rooms
                // only.
                topAdapter.addData(infoList)

                mBinding.swipeRefresh.finishLoadMore(500, true, infoList.size < mPageSize)
            }
        } else if (mPageNum == 1) {
            // An empty result on page 1 clears the lists, shows the empty view and ends the
            // refresh state with no more data.
            littleFirstAdapter.setNewData(listOf())
            littleSecondAdapter.setNewData(listOf())
            topAdapter.run { isUseEmpty(true); setNewData(listOf()) }
            mBinding.swipeRefresh.finishRefresh(500, true, true)
        } else {
            // An empty later page ends load-more and turns off further loading.
            mBinding.swipeRefresh.finishLoadMore(500, true, true)
        }

        mIsDataLoaded = true
    }

    /**
     * The view model is obtained through VmProviders with this fragment as scope.
     */
    override fun creatModel(): HomeVm {
        return VmProviders.of(this).get(HomeVm::class.java)
    }

    /**
     * Sets the inherited businessModule and pageName values used by the base fragment.
     */
    override fun initPointArgs() {
        businessModule = "live"
        pageName = "recommend"
    }


    /**
     * autoRefresh starts the pull-to-refresh animation, which fires the refresh listener and so
     * calls refreshList.
     */
    fun goToTop() {
        mBinding?.run {
            swipeRefresh.autoRefresh()
        }
    }


    /**
     * Order matters: initTopAdapter creates headerBinding, which initListener's skeleton and the
     * rank banner setup below both rely on.
     */
    override fun onFindViews() {
        initTopAdapter()
        initListener()

        // The gray layer applies only when the initial config marks the main page as pale and the
        // stored main tab index for the current user is 1.
        if (InitialModel.get().isMainPagePale() &&
            MMKV.defaultMMKV()
                .getInt("main_select_index_key2" + AuthModel.get().currentUid, 0) == 1
        ) {
            GrayManager.setLayerGrayType(view)
        }

        // Rank pages switch every 3000 ms with a 500 ms scroll, and a click passes the page
        // position to rankBannerOnClick.
        headerBinding.bannerRanking
            .setPageStyle(0)
            .setInterval(3000)
            .setScrollDuration(500)
            .setAdapter(HomeRankBannerAdapter())
            .setOnPageClickListener {
                rankBannerOnClick(it)
            }
            .create()
    }

    /**
     * Records the start of the visible period and forwards the resume to both header banners.
     */
    override fun onResume() {
        super.onResume()
        showTime = System.currentTimeMillis()
        headerBinding.bannerTopView.onResume()
        headerBinding.bannerBottomView.onResume()
    }

    /**
     * The first load happens only when the fragment first becomes visible, not when the view is
     * created.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        refreshList()
    }

    /**
     * Before any data has loaded there are no rooms to count, so showTopData makes the first
     * report instead.
     */
    override fun onVisible() {
        super.onVisible()
        if (mIsDataLoaded) {
            reportRollPointFirstShow()
        }
    }

    override fun onPause() {
        super.onPause()

        if (showTime > 0) {
            uploadViewEvent("residence_time", System.currentTimeMillis() - showTime)
        }
        headerBinding.bannerTopView.onPause()
        headerBinding.bannerBottomView.onPause()
    }


    /**
     * The skeleton covers skRoot with the living_ss layout until the first load ends. Pull-down
     * runs refreshList and pull-up runs getTopDataNext.
     */
    private fun initListener() {
        skeletonScreen = Skeleton.bind(mBinding.skRoot)
            .load(R.layout.living_ss)
            .duration(1000)
            .color(R.color.white_a2)
            .angle(0)
            .show()

        mBinding.swipeRefresh.run {
            setOnRefreshListener { refreshList() }
            setOnLoadMoreListener { getTopDataNext() }
        }

        CustomRefreshHeader.configRefreshLayout(mBinding.swipeRefresh)
    }

    /**
     * Tapping the empty view retries refreshList. The header is inflated against the recycler
     * without attaching and then added as an adapter header, so it scrolls with the grid and takes
     * adapter position 0.
     */
    private fun initTopAdapter() {
        gridLayoutManager = GridLayoutManager(mContext, 2)

        mBinding.recyclerView.layoutManager = gridLayoutManager
        mBinding.recyclerView.adapter = topAdapter
        val view = EmptyView.createEmptyView(mContext, R.drawable.content_empty, "直播还没开始，晚点再来看看吧~")
        view.setOnClickListener { refreshList() }
        view.setImage(R.drawable.img_empty_in_black)
        topAdapter.emptyView = view

        val headerView = LayoutInflater.from(mContext)
            .inflate(R.layout.living_header, mBinding.recyclerView, false)
        headerBinding = LivingHeaderBinding.bind(headerView)
        headerBinding.click = this

        initHeaderView()

        topAdapter.addHeaderView(headerView)
        topAdapter.setOnItemClickListener { _, _, position ->
            performItemClick(position, topAdapter)
        }

        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The count is reported only when scrolling comes to rest, not on each scroll
                // step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mBinding.recyclerView.layoutManager != null) {
                    reportRollPoint()
                }
            }
        })
    }

    /**
     * Counts seen rooms as the whole first strip plus either the visible part of the second strip
     * or the whole second strip plus visible grid rooms. Grid position 0 is the header, so grid
     * positions equal room counts. For example, with 4 rooms in each strip and grid position 5
     * last visible, the result is 5 + 4 + 4 = 13. If that view is not shown per the helper, one
     * two-column row is dropped, giving 3 + 8 = 11.
     */
    private fun reportRollPoint() {
        if (littleFirstAdapter.data.size == 0) {
            return
        }
        val lastVisibleItemPosition =
            (mBinding.recyclerView.layoutManager as GridLayoutManager?)?.findLastVisibleItemPosition()
                ?: 0

        val shownCount: Int
        if (lastVisibleItemPosition == 0) {
            //滑动到顶部了，判断下第二个栏目显示了多少个
            var secondItemCount =
                (headerBinding.littleRecyclerSecond.layoutManager as GridLayoutManager?)?.findLastVisibleItemPosition()
                    ?: 0
            val secondItemView =
                (headerBinding.littleRecyclerSecond.layoutManager as GridLayoutManager?)?.findViewByPosition(
                    secondItemCount
                )
            val secondFirstItemView =
                (headerBinding.littleRecyclerSecond.layoutManager as GridLayoutManager?)?.findViewByPosition(
                    0
                )

            // When only the header is visible and the second strip's first view is not shown, the
            // second strip counts as 0. A partly shown last item steps back to the end of the
            // previous row. For example, position 3 gives 3 - 2 + 1 = 2 and position 2 gives 2 - 1
            // + 1 = 2, while a fully shown position 3 counts 4.
            shownCount = if (!MainActivityPointHelper.isVerticalItemViewShowInMainPage(
                    activity,
                    secondFirstItemView
                )
            ) {
                0
            } else {
                (if (!MainActivityPointHelper.isVerticalItemViewShowInMainPage(
                        activity,
                        secondItemView
                    )
                ) {
                    //减掉这个item自身与上一个item
                    val c = if (secondItemCount % 2 == 0) 1 else 2
                    secondItemCount - c
                } else {
                    secondItemCount
                }) + 1
            }
        } else {
            //滑动过顶部，不管下面怎么变化，肯定数量大于第一栏目了，直接算第一行和第二行就可以了。
            val itemView =
                (mBinding.recyclerView.layoutManager as GridLayoutManager?)?.findViewByPosition(
                    lastVisibleItemPosition
                )
            var positionTemp = lastVisibleItemPosition
            //如果最后一个view没显示完整，忽略两个
            if (!MainActivityPointHelper.isVerticalItemViewShowInMainPage(
                    activity,
                    itemView
                )
            ) {
                positionTemp -= 2
            }

            // The count is capped at the grid's data size, so footer or load-more positions do not
            // inflate it.
            if (positionTemp > topAdapter.data.size) {
                positionTemp = topAdapter.data.size
            }
            shownCount = positionTemp + littleSecondAdapter.data.size
        }

        // The first strip is always counted in full.
        val sumPosition = shownCount + littleFirstAdapter.data.size
        //只上报正数
        if (sumPosition > 0) {
            MainActivityPointHelper.uploadRollLiveRecoPagePoint(sumPosition)
        }
        L.d("RecomLiving", "onScrollStateChanged lastVisibleItemPos: $sumPosition")
    }

    /**
     * Posting waits for the pending layout so visible positions are current, and the isResumed
     * check skips the report if the fragment paused in between.
     */
    private fun reportRollPointFirstShow() {
        mBinding.recyclerView.post {
            if (isResumed) {
                reportRollPoint()
            }
        }
    }

    /**
     * Rapid repeat taps are dropped before anything is sent. A valid tap reports enterLiveRoom
     * with the room pair for the item's uid, then enters that room with fixed arguments.
     */
    private fun performItemClick(position: Int, adapter: HomeTopAdapter) {
        val item = adapter.getItem(position)
        //防止重复点击
        if (PreventDoubleClickUtil.isFastClick()) return
        item?.run {
            uploadClickEvent(
                "enterLiveRoom",
                UploadPointUtils.pair2ParamMap(getRoomPair(uid.toString()))
            )
            EnterRoomUtil.get().enterRoom(mContext, item.uid, 2, 105, -1)
        }
    }

    /**
     * Both strips are two-column grids, and each passes its own adapter so the position indexes
     * that strip's data.
     */
    private fun initHeaderView() {
        headerBinding.littleRecyclerFirst.layoutManager = GridLayoutManager(mContext, 2)
        headerBinding.littleRecyclerFirst.adapter = littleFirstAdapter
        littleFirstAdapter.setOnItemClickListener { _, _, position ->
            performItemClick(position, littleFirstAdapter)
        }

        headerBinding.littleRecyclerSecond.layoutManager = GridLayoutManager(mContext, 2)
        headerBinding.littleRecyclerSecond.adapter = littleSecondAdapter
        littleSecondAdapter.setOnItemClickListener { _, _, position ->
            performItemClick(position, littleSecondAdapter)
        }
    }


    /**
     * 刷新列表
     */
    private fun refreshList() {
        // mBinding为null时不刷新
        if (mBinding == null) {
            return
        }

        // The page resets before any request. The banner with argument 9 loads on its own, while
        // the banner with argument 8 is zipped with page 1 of rooms and delayed one second, so the
        // bottom banner and the list update together on the main thread.
        mPageNum = 1

        //第一个轮播图
        viewModel.getBannerList(9)
            .compose(bindToDestroy())
            .subscribe { t ->
                showBannerData(
                    t,
                    headerBinding.bannerTopView as BannerViewPager<BannerBean, PersonBannerViewHolder>,
                    isTopBanner = true
                )
            }

        //第二个轮播图和直播列表
        viewModel.getBannerList(8)
            .zipWith(viewModel.getHomeLivingList(mPageNum, mPageSize),
                { t1, t2 -> Pair.create(t1, t2) })
            .compose(bindToDestroy())
            .delay(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { t, u ->
                if (u == null) {
                    // A null error means success: first holds the banner list and second holds the
                    // room page.
                    showBannerData(
                        t.first,
                        headerBinding.bannerBottomView as BannerViewPager<BannerBean, PersonBannerViewHolder>,
                        isTopBanner = false
                    )
                    showTopData(t.second)
                } else {
                    // On failure the current lists stay as they are, and the refresh ends as
                    // failed.
                    ErrorTipUtils.showNetErrorTip(u)
                    mBinding.swipeRefresh.finishRefresh(false)
                }
                // Placed after both branches so the skeleton never stays up after a failed first
                // load.
                skeletonScreen.hide()
            }
        // Runs right away, before either response arrives.
        mBinding.recyclerView.scrollToPosition(0)
    }

    /**
     * The page is increased before the request, and a failed request undoes it so the next pull
     * asks for the same page.
     */
    private fun getTopDataNext() {
        // mBinding为null时不加载
        if (mBinding == null) {
            return
        }
        mPageNum++
        viewModel.getHomeLivingList(mPageNum, mPageSize)
            .compose(bindToDestroy())
            .subscribe { t, u ->
                if (u == null) {
                    showTopData(t)
                } else {
                    mPageNum--
                    mBinding.swipeRefresh.finishLoadMore(false)
                }
            }
    }


    /**
     * An empty list hides the banner; otherwise the banner is styled and rebuilt with this list on
     * every call.
     */
    private fun showBannerData(
        bannerList: List<BannerBean>,
        bannerView: BannerViewPager<BannerBean, PersonBannerViewHolder>,
        isTopBanner: Boolean
    ) {
        if (ListUtils.isListEmpty(bannerList)) {
            bannerView.visibility = View.GONE
        } else {
            bannerView.visibility = View.VISIBLE
            bannerView
                .setPageStyle(0)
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
                    // The click indexes the captured list. A blank skipUri does nothing, with no
                    // event sent and no navigation.
                    val bean = bannerList[it]
                    if (TextUtils.isEmpty(bean.skipUri)) {
                        return@setOnPageClickListener
                    }

                    val jsonObject = JSONObject()
                    jsonObject.put("url", bannerList[it].skipUri)
                    // The event name tells the top banner from the bottom one, and both carry the
                    // target as {"url": skipUri}.
                    if (isTopBanner) {
                        uploadClickEvent("banner_1", jsonObject.toString())
                    } else {
                        uploadClickEvent("banner_2", jsonObject.toString())
                    }
                    RouterHandler.bannerSkip(activity, bean)
                }.setAdapter(PersonBannerAdapter())
                .create(bannerList)
        }
    }


    /**
     * Page 0 always holds the hourly rank list, and page 1 is added only for a non-empty pk list.
     * rankBannerOnClick maps 0 to the FM rank page and any other page to the rank page.
     */
    private fun showTopRank(
        rankList: List<FmRoomPushRankBean>,
        pkRankList: List<FunRoomRankPk>?
    ) {
        val dataList = ArrayList<FunRankTypeBean>()
        dataList.add(FunRankTypeBean(0, rankList))
        if (!pkRankList.isNullOrEmpty()) {
            dataList.add(FunRankTypeBean(1, pkRankList))
        }
        headerBinding.bannerRanking.refreshData(dataList)
    }

    private fun rankBannerOnClick(pos: Int) {
        // Only the FM rank page sends a click event before opening.
        if (pos == 0) {
            uploadClickEvent("fm_anchor_list")
            CommonWebViewActivity.start(context, UriProvider.getFmRank())
        } else {
            CommonWebViewActivity.start(context, UriProvider.getRankRank())
        }
    }

    /**
     * The header binding's click handler is this fragment, and clicks go straight to the base
     * handler.
     */
    override fun onClick(v: View) {
        super.onClick(v)
    }

    /**
     * Optionally scrolls to the top, smoothly or at once, and then always reloads from page 1.
     */
    override fun refresh(needScroll: Boolean, smooth: Boolean) {
        if (mBinding != null && needScroll) {
            if (smooth) {
                mBinding.recyclerView.smoothScrollToPosition(0)
            } else {
                mBinding.recyclerView.scrollToPosition(0)
            }
        }
        refreshList()
    }

    /**
     * Clearing the flag makes the next view's first page-1 load report through showTopData again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mIsDataLoaded = false
    }
}

/*
 * Shows a live-room recommendation page as one scrolling list. A header is inflated once and holds
 * a banner, a top grid, a hot list and a new-anchor grid, and the list rows below it are the
 * remaining rooms. Each refresh sends a banner request and a recommendation request that complete
 * independently. The recommendation response hides the skeleton, ends the refresh and fills every
 * section, and its room list is split so the first six go to the hot list and the rest to the main
 * list. Room clicks in all sections go through performItemClick, while the "more" buttons hand off
 * to the parent LiveFragment.
 */
package com.bravatro.hanhan.home.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordarel.utils.castToOrNull
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.bravatro.hanhan.BR
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.EnterRoomUtil
import com.bravatro.hanhan.base.BaseBindingFragment
import com.bravatro.hanhan.bindadapter.BaseAdapter
import com.bravatro.hanhan.bindadapter.BindingViewHolder
import com.bravatro.hanhan.databinding.FragmentLiveRecommendBinding
import com.bravatro.hanhan.databinding.HeaderLiveRecommendBinding
import com.bravatro.hanhan.databinding.ItemLiveRecommendBinding
import com.bravatro.hanhan.home.adapter.PersonBannerAdapter
import com.bravatro.hanhan.home.weight.CustomRefreshHeader
import com.bravatro.hanhan.ui.im.RouterHandler
import com.bravatro.hanhan.utils.SvgaParserUtil
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.home.HomeModel
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ViewUtils
import org.json.JSONObject

@ActLayoutRes(R.layout.fragment_live_recommend)
class LiveRecommendFragment : BaseBindingFragment<FragmentLiveRecommendBinding>() {
    /**
     * Created in initListener and hidden by the first recommendation response, whether it succeeds
     * or fails.
     */
    private lateinit var skeletonScreen: ViewSkeletonScreen
    /**
     * Assigned in initHeadView during onFindViews; refreshList, onResume and onPause all read it,
     * so onFindViews must run before any of them.
     */
    private lateinit var headerBinding: HeaderLiveRecommendBinding

    /**
     * Receives the response's top list unchanged and lays it out in a three-column grid.
     */
    private val topRoomAdapter by lazy {
        object : BaseAdapter<FunRoomInfo>(R.layout.item_live_recommend_top, BR.roomInfo) {
        }
    }
    private val anchorAdapter by lazy {
        object : BaseAdapter<FunRoomInfo>(R.layout.item_live_recommend_auctor, BR.roomInfo) {
        }
    }
    /**
     * Holds at most the first six rooms of the response list; its convert hides the last row's
     * divider and plays a PK animation on rooms that are in a PK.
     */
    private val hotRoomAdapter by lazy {
        object : BaseAdapter<FunRoomInfo>(R.layout.item_live_recommend, BR.roomInfo) {
            override fun convert(helper: BindingViewHolder?, item: FunRoomInfo?) {
                super.convert(helper, item)
                if (helper != null) {
                    val binding = helper.binding as ItemLiveRecommendBinding
                    // Only the final row drops its divider; with six rooms, the row at position 5
                    // gets an invisible vLine.
                    if (helper.layoutPosition == itemCount - 1) {
                        ViewUtils.setInvisible(binding.vLine)
                    } else {
                        ViewUtils.setVisible(binding.vLine)
                    }

                    if (item?.isPking == true) {
                        SvgaParserUtil.loadAssetsInto("new_home_recommend_pk.svga", binding.ivLivePk)
                    } else {
                        // Rows are reused, so a row that played the PK animation for an earlier
                        // room has to stop it when bound to a room that is not in a PK.
                        binding.ivLivePk.stopAnimation()
                    }
                }
            }
        }
    }
    /**
     * The RecyclerView's own adapter; it also carries the header view and lists only the rooms
     * after the sixth.
     */
    private val moreRoomAdapter by lazy {
        object : BaseAdapter<FunRoomInfo>(R.layout.item_live_recommend, BR.roomInfo) {
            override fun convert(helper: BindingViewHolder?, item: FunRoomInfo?) {
                super.convert(helper, item)
                if (helper != null) {
                    val binding = helper.binding as ItemLiveRecommendBinding

                    if (helper.layoutPosition == itemCount - 1) {
                        ViewUtils.setInvisible(binding.vLine)
                    } else {
                        ViewUtils.setVisible(binding.vLine)
                    }

                    if (item?.isPking == true) {
                        SvgaParserUtil.loadAssetsInto("new_home_recommend_pk.svga", binding.ivLivePk)
                    } else {
                        binding.ivLivePk.stopAnimation()
                    }
                }
            }
        }
    }
    /**
     * Keeps the last anchor list that had at least three entries, so the change buttons can draw a
     * new set without another request.
     */
    private var cacheAnchorList: List<FunRoomInfo>? = null


    override fun onFindViews() {
        super.onFindViews()
        // The adapter is attached before initHeadView, which adds the header to moreRoomAdapter;
        // initListener then puts the skeleton over the content.
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = moreRoomAdapter
        moreRoomAdapter.setOnItemClickListener { _, _, position ->
            UploadPointUtils.uploadClick("live", "recommend", "more_recommend")
            val item = moreRoomAdapter.getItem(position)
            performItemClick(item)
        }

        // Paging is off, so pull-to-refresh is the only way to reload.
        mBinding.swipeRefresh.setEnableLoadMore(false)

        initHeadView()
        initListener()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // The first load waits until the fragment first becomes visible.
        refreshList()
    }

    /**
     * Scrolling back to the top happens through a programmatic refresh, which also reloads the
     * data; the safe calls skip this if the binding is not set.
     */
    fun goToTop() {
        mBinding?.swipeRefresh?.autoRefresh()
    }

    private fun initListener() {
        // The skeleton placeholder stays until the recommendation response arrives.
        skeletonScreen = Skeleton.bind(mBinding.skRoot)
            .load(R.layout.living_recommend_ss)
            .duration(1000)
            .color(R.color.white_a2)
            .angle(0)
            .show()

        mBinding.swipeRefresh.setOnRefreshListener {
            refreshList()
        }
        CustomRefreshHeader.configRefreshLayout(mBinding.swipeRefresh)
    }

    private fun refreshList() {
        // The lambda ignores the error, so a failed or empty banner request only hides the banner
        // and has no effect on the refresh state.
        HomeModel.get().getBannerList(11).compose(bindToDestroy()).subscribe { data ,e->
            if (data.isNullOrEmpty()) {
                ViewUtils.setGone(headerBinding.bannerTopView)
            } else {
                ViewUtils.setVisible(headerBinding.bannerTopView)
                headerBinding.bannerTopView
                    .setPageStyle(0)
                    .setIndicatorStyle(4)
                    .setIndicatorHeight(resources.getDimensionPixelOffset(R.dimen.dp_2))
                    .setIndicatorSliderWidth(resources.getDimensionPixelOffset(R.dimen.dp_10), resources.getDimensionPixelOffset(R.dimen.dp_10))
                    .setIndicatorSliderColor(ContextCompat.getColor(mContext, R.color.white_op_40), ContextCompat.getColor(mContext, R.color.white))
                    .setIndicatorMargin(0, 0, 0, resources.getDimensionPixelOffset(R.dimen.dp_4))
                    .setOnPageClickListener { position ->
                        val bean = data[position]
                        // A banner with no skipUri does nothing when tapped and is not tracked.
                        if (TextUtils.isEmpty(bean.skipUri)) {
                            return@setOnPageClickListener
                        }

                        val json = JSONObject()
                        json.put("url", data[position].skipUri)
                        UploadPointUtils.uploadClick(
                            "live",
                            "banner_1",
                            json.toString()
                        )
                        //跳转
                        RouterHandler.bannerSkip(activity, bean)
                    }
                    .setAdapter(PersonBannerAdapter())
                    .create(data)
            }
        }
        // The skeleton is hidden first so it disappears on both success and failure.
        HomeModel.get().liveRecommend.compose(bindToDestroy()).subscribe { data, e ->
            skeletonScreen.hide()
            // On failure the refresh is marked unsuccessful and the sections keep whatever they
            // showed before.
            if (e != null || data == null) {
                mBinding.swipeRefresh.finishRefresh(false)
                ErrorTipUtils.showNetErrorTip(e)
            } else {
                // The refresh ends successfully after a 500 ms delay, and the load-more state is
                // left unset.
                mBinding.swipeRefresh.finishRefresh(500, true, false)
                showTop(data.top)
                // The same list feeds both sections; with 10 rooms, hot shows indices 0 to 5 and
                // more shows 6 to 9.
                showHot(data.list)
                showMore(data.list)
                showAnchor(data.newAnchorList)
            }
        }
    }

    private fun showMore(list: List<FunRoomInfo>?) {
        // A list of six or fewer rooms has nothing left after the hot list, so the section is
        // hidden and the adapter's rows are cleared; with 9 rooms the list shows indices 6, 7 and
        // 8.
        if (list.isNullOrEmpty() || list.size <= 6) {
            ViewUtils.setGone(headerBinding.layoutMore)
            moreRoomAdapter.setNewData(null)
        } else {
            ViewUtils.setVisible(headerBinding.layoutMore)
            // the first six rooms are already shown in the hot list
            val subList = list.subList(6, list.size)
            moreRoomAdapter.setNewData(subList)
        }
    }

    private fun showHot(list: List<FunRoomInfo>?) {
        if (list.isNullOrEmpty()) {
            ViewUtils.setGone(headerBinding.layoutHot)
        } else {
            ViewUtils.setVisible(headerBinding.layoutHot)
            // The limit is the smaller of six and the list size, so a list of 4 rooms shows all 4.
            val count = 6.coerceAtMost(list.size)
            hotRoomAdapter.setNewData(list.subList(0, count))
        }
    }

    private fun showTop(list: List<FunRoomInfo>?) {
        // Has no visibility toggle; a null or empty top list goes straight to the adapter.
        topRoomAdapter.setNewData(list)
    }

    private fun showAnchor(cacheAnchorList: List<FunRoomInfo>?) {
        // Below three anchors the section is hidden and the earlier cache is kept, so the change
        // buttons keep drawing from the previous list.
        if (cacheAnchorList.isNullOrEmpty() || cacheAnchorList.size < 3) {
            ViewUtils.setGone(headerBinding.layoutAnchor)
        } else {
            this.cacheAnchorList = cacheAnchorList
            setAnchorData()
        }
    }

    private fun setAnchorData() {
        // getAnchorData returns an empty list unless the cache has at least three entries, which
        // is why the size is checked again here.
        val data = getAnchorData()
        val size = data.size
        if (size < 3) {
            ViewUtils.setGone(headerBinding.layoutAnchor)
        } else {
            ViewUtils.setVisible(headerBinding.layoutAnchor)
            anchorAdapter.setNewData(data)
        }
    }

    // picks three distinct random anchors from the cached list
    private fun getAnchorData(): List<FunRoomInfo> {
        // Draws from a copy, so the cached list is never changed.
        val subList = mutableListOf<FunRoomInfo>()
        if (cacheAnchorList.isNullOrEmpty() || cacheAnchorList!!.size < 3) {
            return subList
        }
        val temp = cacheAnchorList!!.toMutableList()
        for (i in 1..3) {
            val element = temp.random()
            subList.add(element)
            // Removing each pick keeps the three picks distinct; from 5 anchors the draws come
            // from 5, then 4, then 3 entries.
            temp.remove(element)
        }
        return subList
    }


    private fun initHeadView() {
        // The view is inflated against the RecyclerView without being attached to it, because it
        // is added later as the adapter's header.
        val view = LayoutInflater.from(mContext).inflate(R.layout.header_live_recommend, mBinding.recyclerView, false)
        headerBinding = HeaderLiveRecommendBinding.bind(view)
        headerBinding.run {

            // Three columns fit the three anchors that getAnchorData picks.
            recycleAnchor.layoutManager = GridLayoutManager(mContext, 3)
            recycleAnchor.adapter = anchorAdapter
            anchorAdapter.setOnItemClickListener { _, _, position ->
                UploadPointUtils.uploadClick("live", "recommend", "rising_star_anchor")
                val item = anchorAdapter.getItem(position)
                performItemClick(item)
            }

            tvMore2.setOnClickListener {
                // A change reshuffles three anchors from the cache; it is ignored on a fast double
                // tap or when nothing is cached.
                if (!ViewUtils.isFastDoubleClick() && !cacheAnchorList.isNullOrEmpty()) {
                    UploadPointUtils.uploadClick("live", "recommend", "rising_star_anchor_change")
                    showAnchor(cacheAnchorList)
                }
            }
            ivMore2.setOnClickListener {
                if (!ViewUtils.isFastDoubleClick() && !cacheAnchorList.isNullOrEmpty()) {
                    UploadPointUtils.uploadClick("live", "recommend", "rising_star_anchor_change")
                    showAnchor(cacheAnchorList)
                }
            }

            recycleHot.layoutManager = LinearLayoutManager(mContext)
            recycleHot.adapter = hotRoomAdapter
            hotRoomAdapter.setOnItemClickListener { _, _, position ->
                UploadPointUtils.uploadClick("live", "recommend", "popular_live")
                val item = hotRoomAdapter.getItem(position)
                performItemClick(item)
            }

            ivMore1.setOnClickListener {
                if (ViewUtils.isFastDoubleClick()) return@setOnClickListener
                UploadPointUtils.uploadClick("live", "recommend", "popular_live_more")
                // The hand-off happens only when the parent fragment is a LiveFragment; otherwise
                // the tap only sends the click event.
                parentFragment?.apply {
                    castToOrNull<LiveFragment>()?.hotMoreAction()
                }
            }
            tvMore1.setOnClickListener {
                if (ViewUtils.isFastDoubleClick()) return@setOnClickListener
                UploadPointUtils.uploadClick("live", "recommend", "popular_live_more")
                parentFragment?.apply {
                    castToOrNull<LiveFragment>()?.hotMoreAction()
                }
            }

            recycleTop.layoutManager = GridLayoutManager(mContext, 3)
            recycleTop.adapter = topRoomAdapter
            topRoomAdapter.setOnItemClickListener { _, _, position ->
                UploadPointUtils.uploadClick("live", "recommend", "top6")
                val item = topRoomAdapter.getItem(position)
                performItemClick(item)
            }

            // Once added to the main adapter, the header scrolls together with the remaining-room
            // rows.
            moreRoomAdapter.addHeaderView(view)
            ivMore3.setOnClickListener {
                if (ViewUtils.isFastDoubleClick()) return@setOnClickListener
                UploadPointUtils.uploadClick("live", "recommend", "more_recommend_more")
                parentFragment?.apply {
                    castToOrNull<LiveFragment>()?.moreMoreAction()
                }
            }
            tvMore3.setOnClickListener {
                if (ViewUtils.isFastDoubleClick()) return@setOnClickListener
                UploadPointUtils.uploadClick("live", "recommend", "more_recommend_more")
                parentFragment?.apply {
                    castToOrNull<LiveFragment>()?.moreMoreAction()
                }
            }
        }
    }

    private fun performItemClick(item: FunRoomInfo?) {
        // Skips fast repeat taps and null items, so a stale position cannot open a room.
        if (PreventDoubleClickUtil.isFastClick() || item == null) {
            return
        }
        EnterRoomUtil.get().enterRoom(mContext, item.uid, 2, 113, -1)
    }

    override fun onResume() {
        super.onResume()
        // Banner playback follows the fragment's resume and pause through these calls.
        headerBinding.bannerTopView.onResume()
    }

    override fun onPause() {
        super.onPause()
        headerBinding.bannerTopView.onPause()
    }
}

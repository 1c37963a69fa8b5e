/*
 * Builds a home screen from a paged list of guessed rooms, topped by a header that holds two
 * banners, a together-room list and room-entry buttons. At view setup, onFindViews inflates the
 * header, wires the adapters, starts the first view-model loads and then observes the view model's
 * LiveData. Pull-to-refresh and load-more only change the pager. The pageLiveData observer then
 * fetches the guessed rooms for every page, and on page 1 it also reloads the header sections.
 * Each room-entry path except the random-room observer ends in enterRoom, which ignores a zero id.
 */
package com.bravatro.hanhan.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.StatusBarUtil
import com.tordarel.utils.StringUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.EnterRoomUtil
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.common.widget.EmptyView
import com.bravatro.hanhan.databinding.FragmentStarHomeBinding
import com.bravatro.hanhan.databinding.HeadStarHomeBinding
import com.bravatro.hanhan.public_chat_hall.activity.PublicChatAndPlayHomeActivity
import com.bravatro.hanhan.ui.im.RouterHandler
import com.bravatro.hanhan.ui.search.HomeSearchActivity
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.home.SquareViewBean
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.mellador.siyu.circle.widget.CustomLoadMoreView
import com.youth.banner.Banner

@ActLayoutRes(R.layout.fragment_star_home)
class StarHomeFragment : BaseVmFragment<FragmentStarHomeBinding, StarHomeVM>() {

    companion object {
        @JvmStatic
        fun newInstance() = StarHomeFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Each adapter is created lazily on first access and kept for the fragment's lifetime.
     */
    private val mAdapter by lazy { StarHomeGuessAdapter() }
    private val mOfficeBannerAdapter by lazy {
        OfficeReBannerAdapter(ArrayList())
    }

    private val bannerAdapter by lazy {
        StarHomeBannerAdapter()
    }
    private val togetherRoomAdapter by lazy {
        StarTogetherRoomAdapter()
    }
    /**
     * Assigned in initAdapter; reading it earlier throws, so initAdapter must run before
     * initBanner and clickListener.
     */
    private lateinit var headBinding: HeadStarHomeBinding

    override fun creatModel(): StarHomeVM {
        return StarHomeVM()
    }

    /**
     * Refetches the rank banner on resume only while it holds no items, such as after an earlier
     * load came back empty.
     */
    override fun onResume() {
        super.onResume()
        if (bannerAdapter.itemCount == 0) {
            viewModel.getStarHomeRankBanner()
        }
    }
    /**
     * The order is required: initAdapter binds headBinding, which initBanner and clickListener
     * read.
     */
    override fun onFindViews() {
        super.onFindViews()
        StatusBarUtil.setViewMarginStatusBarHeight(mBinding.topLL)
        initAdapter()
        initData()
        initBanner()
        startObserver()
        clickListener()
        refreshListener()
    }

    private fun initData() {
        viewModel.getOfficeRe()
        viewModel.getGuess()
        viewModel.getStarHomeRankBanner()
        viewModel.getTogetherRoom()
    }

    private fun clickListener() {
        //进入搜索房间
        mBinding.searchLL.setOnClickListener {
            HomeSearchActivity.start(mContext, this, 101)
        }
        mBinding.rankIv.setOnClickListener {
            CommonWebViewActivity.start(activity, UriProvider.getPureRank())
        }
        headBinding.blindDateRoomIv.setOnClickListener {
            viewModel.getRandomRoomUid(0)
        }
        headBinding.maleRoomIv.setOnClickListener {
            viewModel.getRandomRoomUid(1)
        }
        headBinding.femaleRoomIv.setOnClickListener {
            viewModel.getRandomRoomUid(2)
        }
        headBinding.chatHallIv.setOnClickListener {
            PublicChatAndPlayHomeActivity.start(requireContext(), 1)
        }
    }

    private fun initBanner() {
        val roomBanner = headBinding.roomBanner
        // The banner width is zero before layout, so the gallery setup is posted to run after
        // measurement. At density 3 and a width of 1080px: (1080 - 90) / 3 = 330px, which px2dp
        // turns into 110dp.
        roomBanner.post {
            roomBanner.setBannerGalleryEffect(
                ScreenUtils.px2dp((headBinding.roomBanner.width - ScreenUtils.dp2px(30f)) / 3),
                10,
                0.8f
            )
            roomBanner.setBannerRound(10f)
            roomBanner.setBannerRound2(10f)
            roomBanner.setLoopTime(5000L)
            roomBanner.isAutoLoop(true)
            roomBanner.setAdapter(mOfficeBannerAdapter)
        }

        // The position is unused, and every top-banner room is entered with type 1.
        mOfficeBannerAdapter.setOnBannerListener { t, position ->
            enterRoomInTop(t, 1)
        }
        val banner = headBinding.banner
        banner.setAdapter(bannerAdapter)
        banner.setOrientation(Banner.VERTICAL)
        banner.setBannerRound2(10f)
        banner.setLoopTime(5000L)
        banner.isAutoLoop(true)
        bannerAdapter.setOnBannerListener { t, position ->
            RouterHandler.bannerSkip(requireContext(), t)
        }
    }

    private fun startObserver() {
        // Each pager change stops the refresh animation. The guess list is always fetched, and
        // page 1 also reloads the header data.
        viewModel.pageLiveData.observe(this) {
            mBinding.fresh.finishRefresh()
            if (viewModel.getPager() == 1) {
                viewModel.getOfficeRe()
                viewModel.getStarHomeRankBanner()
                viewModel.getTogetherRoom()
            }
            viewModel.getGuess()
        }
        viewModel.officeReLiveData.observe(this) {
            mOfficeBannerAdapter.setDatas(it)
            // With three or more items the gallery starts on index 1 instead of 0.
            if (it.size > 2) {
                headBinding.roomBanner.setCurrentItem(1)
            }
        }
        viewModel.guessLiveData.observe(this) {
            // Page 1 replaces the list and later pages append to it. A null result appends
            // nothing.
            if (viewModel.getPager() == 1) {
                mAdapter.setNewData(it)
            } else {
                mAdapter.addData(it ?: ArrayList())
            }
            // A result of fewer than 20 items, or a null one counted as 0, ends load-more. For
            // example, 19 items calls loadMoreEnd and 20 calls loadMoreComplete.
            if ((it?.size ?: 0) < 20) {
                mAdapter.loadMoreEnd()
            } else {
                mAdapter.loadMoreComplete()
            }
        }
        viewModel.errMsgLiveData.observe(this) {
            // An error equal to NO_NOTICE_ERR_MSG is dropped without a toast.
            if (it == ErrorTipUtils.NO_NOTICE_ERR_MSG) {
                return@observe
            }
            toast(it)
        }
        viewModel.roomLiveData.observe(this) {
            // A null uid becomes 0 before it is turned into a Long through its string form.
            EnterRoomUtil.get().enterRoom(
                context,
                StringUtils.toLong((it ?: 0L).toString()),
                2,
                15,
                -1
            )
        }
        viewModel.rankBannerLiveData.observe(this) {
            bannerAdapter.setDatas(it ?: ArrayList())
        }
        viewModel.togetherLiveData.observe(this) {
            togetherRoomAdapter.setNewData(it ?: ArrayList())
        }
    }

    private fun refreshListener() {
        // A refresh only resets the pager; the reloads happen in the pageLiveData observer.
        mBinding.fresh.setOnRefreshListener {
            viewModel.resetPager()
        }
    }

    private fun initAdapter() {
        headBinding =
            HeadStarHomeBinding.bind(LayoutInflater.from(requireContext()).inflate(R.layout.head_star_home, mBinding.rcv, false))
        val rcv = mBinding.rcv
        mAdapter.run {
            setHeaderView(headBinding.root)
            // The empty view shows when the adapter holds no data rows.
            isUseEmpty(true)
            emptyView = EmptyView(requireContext()).apply {
                setImage(R.drawable.content_empty)
                setText("暂无房间~")
            }
            setLoadMoreView(CustomLoadMoreView())
            // Load-more only advances the pager; the pageLiveData observer then fetches the next
            // page.
            setOnLoadMoreListener({ viewModel.addPager() }, mBinding.rcv)
            setOnItemClickListener { adapter, view, position ->
                data[position].run {
                    val uid = this.uid
                    val avatar: String = this.avatar
                    enterRoom(uid, avatar, 20)
                }

            }
        }
        rcv.adapter = mAdapter
        headBinding.togetherRcv.adapter = togetherRoomAdapter
        togetherRoomAdapter.setOnItemClickListener { adapter, view, position ->
            togetherRoomAdapter.data[position]?.run {
                enterRoom(uid?.toLong() ?: 0L, avatar ?: "", 20)
            }
        }
    }

    private fun enterRoomInTop(bean: SquareViewBean.TopBean?, type: Int) {
        // A null bean does nothing. The uid string is converted with JavaUtil.str2long.
        bean ?: return
        val roomId: Long = JavaUtil.str2long(bean.uid)
        val avatar: String = bean.avatar
        enterRoom(roomId, avatar,type)
    }

    private fun enterRoom(roomId: Long, avatar: String,type:Int) {
        // Callers map a missing uid to 0, and that case stops here without entering a room.
        if (roomId == 0L) return
        EnterRoomUtil.get().enterRoom(activity, roomId, 2,type, -1, avatar)
    }
}

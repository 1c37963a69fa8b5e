/*
 * Builds the honor tab of a user's profile as one vertical list. A medal grid adapter carries the
 * rest as a header and footers: the medal title, a horizontal gift-naming list, the gift wall
 * title, a paged gift handbook, the gift wall empty state and a nested gift wall grid. onFindViews
 * inflates and attaches these in that order, then calls updateInfoUi to fill them from the
 * serialized UserDetail argument and getGiftNamedList to load the first naming page.
 * updateUserDetail swaps in a new detail and refills, and the shared page counter drives naming
 * pagination.
 */
package com.bravatro.hanhan.user

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tordarel.utils.ActivityUtils
import com.tordarel.utils.ScreenUtils
import com.lzf.easyfloat.EasyFloat
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager
import com.tencent.mmkv.MMKV
import com.bravatro.hanhan.BR
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseBindingFragment
import com.bravatro.hanhan.bindadapter.BaseAdapter
import com.bravatro.hanhan.bindadapter.BindingViewHolder
import com.bravatro.hanhan.databinding.FragmentPersonalHonorBinding
import com.bravatro.hanhan.databinding.LayoutGiftHankBookBinding
import com.bravatro.hanhan.databinding.LayoutGiftNamedHonorBinding
import com.bravatro.hanhan.databinding.LayoutTitleHeadBinding
import com.bravatro.hanhan.ui.user.GiftWallAdapter
import com.bravatro.hanhan.ui.utils.appendForegroundColorSpan
import com.bravatro.hanhan.user.adapter.PersonalHomepageMedalListAdapter
import com.bravatro.hanhan.user.widget.GiftHankDialog
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.user.GiftNamedBean
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.GiftWallInfo
import com.bravatro.xchat_android_core.user.bean.UserDetail
import com.bravatro.xchat_android_core.user.bean.UserGiftHandBookInfo
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import com.mellador.siyu.circle.widget.GoneEndLoadMoreView
import com.zhpan.indicator.option.IndicatorOptions

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import ru.noties.scrollable.CanScrollVerticallyDelegate

/**
 * Also answers the host's vertical-scroll queries from the outer medal list, so the host can
 * decide when to hand scrolling over to this tab.
 */
@ActLayoutRes(R.layout.fragment_personal_honor)
class PersonalHonorFragment : BaseBindingFragment<FragmentPersonalHonorBinding>(), IUpdateUserDetail, CanScrollVerticallyDelegate {
    /**
     * Set from the fragment arguments at the start of onFindViews, so updateInfoUi or any click
     * handler run before that would throw because the property is uninitialized.
     */
    private lateinit var userDetail: UserDetail
    private val medalListAdapter by lazy { PersonalHomepageMedalListAdapter(R.layout.item_personal_homepage_medal, null) }
    private val giftWallAdapter by lazy { GiftWallAdapter(mContext, true, 20) }
    /**
     * These view references come from the layouts inflated in onFindViews and stay null until
     * then, which is why every use is null-safe.
     */
    private var tvMedalCount: TextView? = null
    private var tvMedalEmpty: TextView? = null
    private var headerMedalView: View? = null
    private var tvGiftNum: TextView? = null
    private var tvGiftCount: TextView? = null
    private var tvGiftNamedtCount: TextView? = null
    private var tvGiftEmpty: TextView? = null
    private var tvGiftNamedEmpty: TextView? = null
    private var giftRecyclerView: RecyclerView? = null
    override fun onFindViews() {
        // The key must match the one written by newInstance, and the cast throws if the argument
        // is missing or of another type.
        userDetail = requireArguments().getSerializable("userDetail") as UserDetail
        userDetail.blockStatus
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.recyclerView.adapter = medalListAdapter
        LayoutTitleHeadBinding.inflate(layoutInflater).apply {
            title.text = "勋章墙"
            tvMedalCount = tvCount
            empty.apply {
                val drawable = requireContext().resources.getDrawable(R.drawable.img_empty_medal)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                setCompoundDrawables(null, drawable, null, null)
                text = "暂未获得勋章"
                tvMedalEmpty = this
            }
            tvCount.setOnClickListener {
                uploadClickEvent("honor_tab", "medal")
                PersonalMedalActivity.start(context, AuthModel.get().currentUid, userDetail.uid)
            }
            // Kept so showMedalGuide can find the medal title's position on screen.
            headerMedalView = root
            medalListAdapter.addHeaderView(root)
        }
        // Keeps the header and footers shown even while the medal list is empty, so the gift
        // sections below still appear.
        medalListAdapter.setHeaderFooterEmpty(true, true)
        LayoutGiftNamedHonorBinding.inflate(layoutInflater).apply {
            title.text = "礼物冠名"
            tvGiftNamedtCount = tvCount
            empty.apply {
                val drawable = requireContext().resources.getDrawable(R.drawable.img_empty_personal_named)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                setCompoundDrawables(null, drawable, null, null)
                text = "还没有收到冠名礼物哦"
                tvGiftNamedEmpty = this
            }
            val manager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            recyclerView.layoutManager = manager
            mGiftNamedAdapter = object : BaseAdapter<GiftNamedBean>(R.layout.item_personal_gift_named, BR.data) {
                override fun convert(holder: BindingViewHolder?, bean: GiftNamedBean?) {
                    super.convert(holder, bean)
                    holder?.itemView?.run {
                        val params = holder.itemView.layoutParams
                        // Each card is the screen width divided by 2.7, e.g. 1080 px gives 400 px,
                        // so two and a half cards show and the row visibly continues.
                        params?.width = (ScreenUtils.getScreenWidth() / 2.7F).toInt()
                        layoutParams = params
                    }

                    // Cleared first because holders are reused: appending to an old bound text
                    // would stack spans from earlier items.
                    holder?.getView<TextView>(R.id.tv_send)?.text = ""
                    holder?.getView<TextView>(R.id.tv_send)?.appendForegroundColorSpan("已送出 ", R.color.color_8c8c8c)
                            ?.appendForegroundColorSpan(bean?.giftName, R.color.color_ff5c90)
                            ?.appendForegroundColorSpan(" ${bean?.sendNum}个", R.color.color_8c8c8c)
                }
            }
            recyclerView.adapter = mGiftNamedAdapter
            recyclerView.addItemDecoration(SpacingDecoration(ScreenUtils.dp2px(5f), 0, false))
            // Load-more reuses getGiftNamedList, which reads the shared page counter, so each
            // trigger asks for the page after the last successful one.
            mGiftNamedAdapter?.setOnLoadMoreListener({
                getGiftNamedList()
            }, recyclerView)
            mGiftNamedAdapter?.setLoadMoreView(GoneEndLoadMoreView())
            tvCount.setOnClickListener {
                UploadPointUtils.uploadClick("home_page", "honor_tab", "gift_title_more")
                PersonalGiftNamedActivity.start(context, userDetail)
            }
            // Footers show in the order they are added: naming section, gift wall title, handbook,
            // gift wall empty state, then the gift wall grid.
            medalListAdapter.addFooterView(root)
        }
        LayoutTitleHeadBinding.inflate(layoutInflater).apply {
            title.text = "礼物墙"
            tvGiftCount = tvCount
            tvCount.setOnClickListener {
                uploadClickEvent("honor_tab", "my_gift")
                PersonalGiftActivity.start(context, userDetail.uid)
            }
            medalListAdapter.addFooterView(root)
        }

        LayoutGiftHankBookBinding.inflate(layoutInflater).apply {
            tvGiftNum = tvNum
            // Stored so updateInfoUi can hide the whole handbook block when the request fails or
            // returns no gifts.
            giftRoot = giftHankRoot
            // Two rows of four, paged sideways, so one page holds 8 gifts; this is the 8 checked
            // in onPagerIndexSelected.
            val manager = PagerGridLayoutManager(2, 4, RecyclerView.HORIZONTAL)
            manager.setHandlingSlidingConflictsEnabled(true)
            recyclerView.layoutManager = manager
            giftHandAdapter = BaseAdapter<UserGiftHandBookInfo.GiftListBean>(R.layout.item_gift_hand, BR.giftInfo)
            recyclerView.adapter = giftHandAdapter
            tvNum.setOnClickListener {
                GiftHankDialog(activity).show()
            }

            val options = IndicatorOptions().apply {
                setSliderColor(Color.parseColor("#88ffffff"), Color.WHITE)
                setSliderWidth(ScreenUtils.dp2px(5f), ScreenUtils.dp2px(5f))
                setSliderHeight(ScreenUtils.dp2px(5f))
                setIndicatorStyle(4)
                setCurrentPosition(0)
                setSliderGap(ScreenUtils.dp2px(4f))
            }
            indicatorView.indicatorOptions = options
            manager.setPagerChangedListener(object : PagerGridLayoutManager.PagerChangedListener {
                override fun onPagerCountChanged(pageSize: Int) {
                    // Posted so the page count is applied and redrawn after the layout manager's
                    // callback returns, not in the middle of its layout work.
                    indicatorView.post {
                        options.pageSize = pageSize
                        indicatorView.notifyDataChanged()
                    }
                }

                override fun onPagerIndexSelected(prePagerIndex: Int, currentPagerIndex: Int) {
                    // With 8 or fewer gifts there is only one page, so page changes are not passed
                    // to the indicator.
                    if (giftHandAdapter!!.itemCount <= 8)
                        return
                    indicatorView.onPageSelected(currentPagerIndex)
                }

            })
            medalListAdapter.addFooterView(root)
        }


        LayoutTitleHeadBinding.inflate(layoutInflater).apply {
            title.isVisible = false
            tvCount.isVisible = false
            // The gift wall grid carries its own 70dp bottom padding but is hidden when nothing is
            // lit, so this section takes over that bottom space when the wall list is present and
            // empty.
            if (userDetail.giftWallVo?.itemVos?.isEmpty() == true) {
                root.setPadding(0, 0, 0, ScreenUtils.dp2px(70))
            }
            empty.apply {
                val drawable = requireContext().resources.getDrawable(R.drawable.img_empty_gifts)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                setCompoundDrawables(null, drawable, null, null)
                text = "暂无礼物"
                tvGiftEmpty = this
            }
            medalListAdapter.addFooterView(root)
        }
        // The grid is built in code and added as the last footer; nested scrolling is off so the
        // outer list does all the vertical scrolling.
        giftRecyclerView = RecyclerView(requireContext())
        giftRecyclerView?.isNestedScrollingEnabled = false
        giftRecyclerView?.setPadding(0, 0, 0, ScreenUtils.dp2px(70))
        val girdManager = GridLayoutManager(requireContext(), 4)
        girdManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Positions the adapter reports as footers span all 4 columns; every gift cell
                // takes one.
                return if (giftWallAdapter.isFooter(position)) 4 else 1
            }


        }
        giftRecyclerView?.layoutManager = girdManager
        giftRecyclerView?.adapter = giftWallAdapter
        medalListAdapter.addFooterView(giftRecyclerView)
        // Filling must come after every view reference above is captured, or the null-safe setters
        // would silently do nothing.
        updateInfoUi()
        getGiftNamedList()
    }

    @SuppressLint("CheckResult")
    fun showMedalGuide() {
        // The guide shows at most once per stored flag, and is skipped when the activity is no
        // longer valid.
        if (MMKV.defaultMMKV().getBoolean("medal_guide", false) || !ActivityUtils.checkActivityValid(activity))
            return
        val location = intArrayOf(0, 0)
        // If the header is missing, location stays at 0,0 and the float lands at -43dp.
        headerMedalView?.findViewById<TextView>(R.id.title)?.getLocationOnScreen(location)
        EasyFloat.with(requireActivity())
                .setLayout(R.layout.layout_medal_guide) { }
                .setTag("medal_guide_tag")
                .setDragEnable(false)
                .setGravity(Gravity.RIGHT, ScreenUtils.dp2px(-12), location[1] - ScreenUtils.dp2px(43))
                .setMatchParent(false, false)
                .show()
        // Three one-second ticks, then completion stores the flag and removes the float.
        // bindToDestroy cuts the stream off when the fragment is destroyed, and the flag is
        // written only on completion.
        Observable.interval(1, TimeUnit.SECONDS)
                .take(3)
                .compose(bindToDestroy<Long>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    MMKV.defaultMMKV().putBoolean("medal_guide", true)
                    if (EasyFloat.isShow("medal_guide_tag"))
                        EasyFloat.dismiss("medal_guide_tag", true)
                }.subscribe()
    }

    /**
     * Waiting for first visibility means the header has been laid out, so its on-screen position
     * is real.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        showMedalGuide()
    }

    fun showGiftInfo(list: MutableList<GiftWallInfo>?) {
        // A null list becomes an empty one; otherwise the caller's list is changed in place, so
        // unlit gifts are removed from the detail's own wall list too.
        val itemsList: MutableList<GiftWallInfo> = list ?: mutableListOf()
        val it = itemsList.iterator()
        while (it.hasNext()) {
            if (!it.next().isLightUp) {
                it.remove()
            }
        }
        // Visibility is decided before padding, so placeholders never count as gifts.
        giftRecyclerView?.isVisible = itemsList.isNotEmpty()
        tvGiftEmpty?.isVisible = itemsList.isEmpty()

        // pad the last row with placeholder items
        var allSize = itemsList.size
        // Fills the last row of four. Trace with 5 lit gifts: 5%4=1, add, counter (5+1)%4=2; add,
        // 3; add, 0, so 3 placeholders and 8 cells. An empty list gets none.
        while (allSize % 4 != 0) {
            val item = GiftWallInfo().apply {
                this.giftId = -9998
            }
            itemsList.add(item)
            allSize = (allSize + 1) % 4
        }
        // fold item at the end of a long list
        if (giftWallAdapter.isNeedFold && itemsList.size > 20) {
            val item = GiftWallInfo().apply {
                this.giftId = -9999
            }
            itemsList.add(item)
        }

        giftWallAdapter.setGiftWallInfoList(itemsList)
    }

    fun updateInfoUi() {
        // The medal and gift wall objects are read without null checks, so the detail must carry
        // both.
        tvMedalEmpty?.isVisible = userDetail.userDetailMedalVo.userMedalVos.isEmpty()
        medalListAdapter.setNewData(userDetail.userDetailMedalVo.userMedalVos)
        tvMedalCount?.text = userDetail.userDetailMedalVo.medalCount.toString()
        showGiftInfo(userDetail.giftWallVo.itemVos)
        tvGiftCount?.text = userDetail.giftWallVo.giftNum.toString()
        // Handbook data is fetched again on every refill; on error only the handbook block is
        // hidden.
        UserModel.get().getUserGiftHoodBookInfo(userDetail.uid)
                .doOnError {
                    giftRoot?.isVisible = false
                }
                .subscribe {
                    // When handbook entries exist, the gift wall empty text is hidden even if no
                    // wall gift is lit.
                    giftRoot?.isVisible = !ListUtils.isListEmpty(it.giftList)
                    if (!ListUtils.isListEmpty(it.giftList)) {
                        tvGiftEmpty?.isVisible = false
                    }
                    giftHandAdapter?.setNewData(it.giftList)
                    // Shows lit count over total count.
                    tvGiftNum?.text = "点亮礼物：${it.lightOnCount}/${it.allCount}"
                }
    }

    /**
     * Starts at 1 and only rises after successful responses; updateUserDetail does not reset it,
     * so a refresh keeps paging from where it was.
     */
    private var page = 1
    private var mGiftNamedAdapter: BaseAdapter<GiftNamedBean>? = null
    private var giftRoot: View? = null
    private var giftHandAdapter: BaseAdapter<UserGiftHandBookInfo.GiftListBean>? = null
    fun getGiftNamedList() {
        // Pages of 20; the same 20 decides below whether load-more can continue.
        UserModel.get().getNewGiftNamed(userDetail.uid, page, 20)
                .compose(RxHelper.handleBeanData())
                .compose(bindToLifecycle())
                .subscribe { it, throwable ->
                    if (throwable == null) {
                        // The first page replaces the data, or shows the empty label when the list
                        // is null or empty.
                        if (page == 1) {
                            if (it?.list.isNullOrEmpty()) {
                                tvGiftNamedEmpty?.isVisible = true
                            } else {
                                tvGiftNamedEmpty?.isVisible = false
                                mGiftNamedAdapter?.setNewData(it?.list)
                            }
                        } else {
                            // Later pages are appended only when the adapter already holds data
                            // and the new page has entries.
                            mGiftNamedAdapter?.data?.let { oldData ->
                                if (oldData.isNotEmpty()) {
                                    val list = it?.list
                                    if (!list.isNullOrEmpty()) {
                                        oldData.addAll(list)
                                        mGiftNamedAdapter?.notifyDataSetChanged()
                                    }
                                }
                            }

                        }
                        // A missing count shows as "0".
                        tvGiftNamedtCount?.text = it?.count?.toString() ?: "0"
                        // Advances on every success, even an empty page, so the next request moves
                        // on.
                        page++
                    } else if (page == 1) {
                        tvGiftNamedEmpty?.isVisible = true
                    }
                    // A full page lets load-more continue; a short page, or a failed later page,
                    // ends it.
                    if (throwable == null && (it?.list?.size ?: 0) >= 20) {
                        // Because page is already incremented here, a successful first page leaves
                        // it at 2. A failed first page keeps it at 1 and calls neither
                        // loadMoreComplete nor loadMoreEnd.
                        mGiftNamedAdapter?.loadMoreComplete()
                    } else if (throwable == null || page != 1) {
                        mGiftNamedAdapter?.loadMoreEnd()
                    }
                }
    }

    /**
     * Refills medals, gift wall and handbook from the new detail; the naming list is not reloaded.
     */
    override fun updateUserDetail(userDetail: UserDetail) {
        this.userDetail = userDetail
        updateInfoUi()
    }

    override fun initPointArgs() {
        businessModule = "home_page"
        pageName = "home_page"
    }

    override fun onDestroyView() {
        medalListAdapter?.clear()
        super.onDestroyView()
    }

    /**
     * The host scroll container asks this to decide whether the tab's list can still scroll in the
     * given direction.
     */
    override fun canScrollVertically(direction: Int): Boolean = mBinding.recyclerView.canScrollVertically(direction)

    companion object {
        // The detail travels as a Serializable argument under the key read back in onFindViews.
        fun newInstance(userDetail: UserDetail): Fragment {
            val bundle = Bundle()
            bundle.putSerializable("userDetail", userDetail)
            val fragment = PersonalHonorFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}

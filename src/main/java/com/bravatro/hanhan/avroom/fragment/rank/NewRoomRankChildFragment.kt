/*
 * Shows one room ranking category with five period tabs, a pager of child ranking fragments, a
 * podium of three avatars, a list of the remaining entries and a row for the current user.
 * onFindViews runs the setup in a fixed order: tabs, then initData (which reads rankType, sets
 * viewModel.parentType and fills fragments), then the pager, adapter, refresh listener and
 * LiveData observers. initViewPager reads the fragments list that initData fills, and the podium
 * placeholders need parentType, so initData must run first. Tab clicks change the view model's
 * page type, refresh and load-more call the view model, and rankListLiveData results come back to
 * the observer, which draws the podium, the list and the user row.
 */
package com.bravatro.hanhan.avroom.fragment.rank

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.tordarel.toast.SingleToastUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bravatro.hanhan.R
import com.bravatro.hanhan.UIHelper
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.databinding.FragmentNewRoomRankChildBinding
import com.bravatro.hanhan.ext.bindFragment
import com.bravatro.hanhan.ext.clickNoRepeat
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.JavaUtil

@ActLayoutRes(R.layout.fragment_new_room_rank_child)
class NewRoomRankChildFragment:BaseVmFragment<FragmentNewRoomRankChildBinding,NewRoomRankChildVM>() {

    val titles = listOf("今日", "昨日", "本周", "上周", "月榜");
    /**
     * Holds the five tab views in the order of titles, so an index here is the position that
     * setRankViewSelect takes.
     */
    val rankViewsList = arrayListOf<TextView>()

    /**
     * Built in page-type order 0, 3, 1, 4, 2, so pager index i shows the same period as tab i and
     * titles[i].
     */
    val fragments = arrayListOf<NewRoomRankChild2Fragment>()

    companion object{
        // Stores rankType under the key that initData reads back, with a default of 1 if it is
        // missing.
        fun newInstance(rankType:Int):NewRoomRankChildFragment {
            val fragment = NewRoomRankChildFragment()
            val bundle = Bundle()
            bundle.putInt("rankType", rankType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Created on first use, which is initAdapter or the observer, both after the binding exists.
     */
    val mAdapter:NewRoomRankChild2Adapter by lazy {
        NewRoomRankChild2Adapter()
    }

    override fun creatModel(): NewRoomRankChildVM = NewRoomRankChildVM()

    override fun onFindViews() {
        super.onFindViews()
        // Both are turned on here because initData may turn them off again for an unknown
        // parentType, so this must run before initData.
        mBinding.refresh.apply {
            setEnableLoadMore(true)
            setEnableRefresh(true)
        }
        initRankView()
        initData()
        initViewPager()
        initAdapter()
        refreshListener()
        observer()
        // Draws empty podium slots with null info until data arrives; this uses parentType, which
        // initData has just set.
        mBinding.avatar1Iv.setRankInfo(0,null,viewModel.parentType)
        mBinding.avatar2Iv.setRankInfo(1,null,viewModel.parentType)
        mBinding.avatar3Iv.setRankInfo(2,null,viewModel.parentType)
    }

    fun initRankView() {
        // Clearing first keeps the list at five views if the views are set up again.
        if (rankViewsList.isNotEmpty()) rankViewsList.clear()
        rankViewsList.add(mBinding.todayTv)
        rankViewsList.add(mBinding.yesterdayTv)
        rankViewsList.add(mBinding.theWeekTv)
        rankViewsList.add(mBinding.lastWeekTv)
        rankViewsList.add(mBinding.theMonthTv)

        mBinding.todayTv.clickNoRepeat {
            viewModel.updateCurrentPageType(0)//当前榜单类型，0今日 1本周 2本月 3昨日 4上周
            setRankViewSelect(0)
        }
        mBinding.yesterdayTv.clickNoRepeat {
            viewModel.updateCurrentPageType(3)//当前榜单类型，0今日 1本周 2本月 3昨日 4上周
            setRankViewSelect(1)
        }
        mBinding.theWeekTv.clickNoRepeat {
            viewModel.updateCurrentPageType(1)//当前榜单类型，0今日 1本周 2本月 3昨日 4上周
            setRankViewSelect(2)
        }
        mBinding.lastWeekTv.clickNoRepeat {
            viewModel.updateCurrentPageType(4)//当前榜单类型，0今日 1本周 2本月 3昨日 4上周
            setRankViewSelect(3)
        }
        mBinding.theMonthTv.clickNoRepeat {
            viewModel.updateCurrentPageType(2)//当前榜单类型，0今日 1本周 2本月 3昨日 4上周
            setRankViewSelect(4)
        }

        //默认选中第一个
        setRankViewSelect(0)
    }

    /**
     * 设置选中时候的状态,做单选
     */
    fun setRankViewSelect(position:Int) {
        // Gives single selection: only the view at position gets the highlight background and bold
        // text, and all others lose both.
        rankViewsList.forEachIndexed { index, textView ->
            if (index == position) {
                textView.setBackgroundResource(R.drawable.shape_13_7e4fdd)
                textView.setTypeface(null,Typeface.BOLD)
            }else {
                textView.background = null
                textView.setTypeface(null,Typeface.NORMAL)
            }
        }
    }

    fun initData() {
        val rankType = arguments?.getInt("rankType", 1) ?: 1
        viewModel.parentType = rankType
        fragments.clear()
        fragments.add(NewRoomRankChild2Fragment.newInstance(0,rankType))
        fragments.add(NewRoomRankChild2Fragment.newInstance(3,rankType))
        fragments.add(NewRoomRankChild2Fragment.newInstance(1,rankType))
        fragments.add(NewRoomRankChild2Fragment.newInstance(4,rankType))
        fragments.add(NewRoomRankChild2Fragment.newInstance(2,rankType))

        // Only parentType 0, 1 and 5 get a column title. Any other value turns off pull-to-refresh
        // and load-more and leaves the title empty, but the first refresh below still runs.
        val title = when(viewModel.parentType) {
            0 -> "魅力值"
            1 -> "财富值"
            5 -> "CP值"
            else -> {
                mBinding.refresh.setEnableLoadMore(false)
                mBinding.refresh.setEnableRefresh(false)
                ""
            }
        }
        mBinding.valueTitleTv.text = String.format("%s", title)
        viewModel.refresh()

    }

    fun initViewPager() {
        mBinding.vp.bindFragment(childFragmentManager,fragments,titles)
        val commonNavigator = CommonNavigator(mContext)
        // 设置背景
        commonNavigator.setBackgroundResource(R.drawable.round_indicator_bg)
        //设置自适应大小
        commonNavigator.isAdjustMode = true
        //indicator的适配器
        val commonNavigatorAdapter = object : CommonNavigatorAdapter() {
            // The navigator's tab count follows fragments, so titles needs at least as many
            // entries, and fragments must already be filled.
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val clipPagerTitleView = ClipPagerTitleView(context)
                clipPagerTitleView.text = titles[index]
                clipPagerTitleView.textColor = Color.WHITE
                clipPagerTitleView.clipColor = Color.parseColor("#FFFFFF")
                clipPagerTitleView.clickNoRepeat {
                    // Jumps to the page without a scroll animation.
                    mBinding.vp.setCurrentItem(index,false)
                }
                return clipPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    val navi_height =
                        context.resources.getDimension(R.dimen.common_navigator_height)
                    val margin_v = ConvertUtils.dp2px(1f)
                    // The indicator fills the navigator height less 1dp above and below. For
                    // example, a 30px navigator with 1dp = 3px gives a 24px line, a 12px radius (a
                    // pill shape) and a 3px offset.
                    val lineHeight = navi_height - margin_v * 2
                    setLineHeight(lineHeight)
                    setRoundRadius(lineHeight / 2f)
                    setYOffset(margin_v.toFloat())

                    setColors(Color.parseColor("#7E4FDD"))
                }
            }
        }

        commonNavigator.adapter = commonNavigatorAdapter
        mBinding.indicator.navigator = commonNavigator
    }

    fun initAdapter() {
        mBinding.rcv.adapter = mAdapter
        mAdapter.bindToRecyclerView(mBinding.rcv)
        mAdapter.isUseEmpty(true)
        mAdapter.setEmptyView(R.layout.layout_empty_view)
        // position indexes straight into the adapter's data. When the item or its uid is null, a
        // toast is shown and no profile opens.
        mAdapter.setOnItemClickListener { _, view, position ->
            val item = mAdapter.data[position]
            val uid = item?.uid
            uid?.let {
                UIHelper.showUserInfoAct(context,it)
            } ?: SingleToastUtil.showToast("用户uid有误")
        }
    }

    fun refreshListener() {
        mBinding.refresh.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.refresh()
                mBinding.refresh.finishRefresh(1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadMore()
                mBinding.refresh.finishLoadMore(1000)
            }
        })
    }

    fun observer() {
        // Any error clears the podium. One specific message is passed over without a toast, and
        // every other message is shown.
        viewModel.errMsgLiveData.observe(viewLifecycleOwner) {
            mBinding.avatar1Iv.reset()
            mBinding.avatar2Iv.reset()
            mBinding.avatar3Iv.reset()
            if (it == "没有这类榜单") return@observe
            toast(it)
        }
        viewModel.rankListLiveData.observe(viewLifecycleOwner) {
            // Page 1 replaces everything: podium, user row and list. Later pages only append to
            // the list.
            if (viewModel.page == 1) {
                mBinding.avatar1Iv.reset()
                mBinding.avatar2Iv.reset()
                mBinding.avatar3Iv.reset()
                ImageLoadUtils.loadImage(mBinding.meAvatarIv,it?.me?.avatar)
                mBinding.meNameTv.text = String.format("%s", it?.me?.nick ?: "")
                //财富值
                if (viewModel.parentType == 1) {
                    ImageLoadUtils.loadImage(mBinding.meBadgeIv,it?.me?.userLevelVo?.wealthUrl)
                    mBinding.meValueTv.text = String.format("%s",JavaUtil.transBigNum(it?.me?.amount?:0L))
                }else if (viewModel.parentType == 0){//魅力值
                    ImageLoadUtils.loadImage(mBinding.meBadgeIv,it?.me?.userLevelVo?.charmUrl)
                    mBinding.meValueTv.text = String.format("%s",JavaUtil.transBigNum(it?.me?.amount?:0L))
                }

                var meRank = it?.me?.ranking
                // A null, empty or blank ranking is shown as the unranked label.
                meRank = if (meRank.isNullOrEmpty() || meRank.trim().isEmpty()) "未上榜" else meRank
                mBinding.meRankTv.text = String.format("我的排名: %s",meRank)
                //数据
                val list = it?.rankings
                // A null response or empty rankings clears the list. The podium has already been
                // reset above, so it stays empty.
                if (it == null || list.isNullOrEmpty()) {
                    mAdapter.setNewData(null)
                    return@observe
                }
                // The first three entries go to the podium and the rest to the list. For example,
                // 10 rankings give 3 avatars and 7 list rows.
                mAdapter.setNewData(list.drop(3))
                list.take(3).forEachIndexed { index, roomRankingsInfo ->
                    when(index) {
                        0 -> mBinding.avatar1Iv.setRankInfo(index,roomRankingsInfo,viewModel.parentType)
                        1 -> mBinding.avatar2Iv.setRankInfo(index,roomRankingsInfo,viewModel.parentType)
                        2 -> mBinding.avatar3Iv.setRankInfo(index,roomRankingsInfo,viewModel.parentType)
                    }
                }

            }else{
                val list = it?.rankings
                if (list.isNullOrEmpty()) return@observe
                // Appends the new page to a copy of the current rows and then keeps at most 97
                // rows, which is 100 entries with the podium. For example, 90 shown plus 20 new
                // gives 110, which is cut to 97.
                val addList = mAdapter.data.toMutableList()
                addList.addAll(it?.rankings!!)
                val take = if (addList.size > 97) addList.take(97) else addList
                mAdapter.setNewData(take)
            }
        }
    }
}

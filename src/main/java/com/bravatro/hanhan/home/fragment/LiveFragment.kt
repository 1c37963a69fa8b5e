/*
 * Hosts the live home tab: an indicator strip over a ViewPager2 of recommended, hot and podcast
 * pages. initViewPager builds both the indicator and the pager from one fragments list.
 * mCurrentPosition, kept up to date by the page callback, decides which child goToTop scrolls.
 * Page switch requests arrive through switchIndex; if the pager is not built yet, the index is
 * parked in mChildIndex and applied once by initViewPager. showVirtualLiving gates an extra
 * virtual-live tab and a guide view whose dismissal is stored per user id in shared preferences.
 */
package com.bravatro.hanhan.home.fragment

import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.tordarel.utils.StatusBarUtil
import com.bravatro.hanhan.MainActivity
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseBindingFragment
import com.bravatro.hanhan.base.BaseViewPager2FragmentAdapter
import com.bravatro.hanhan.databinding.FragmentLiveBinding
import com.bravatro.hanhan.room.adapter.RoomTopIndicatorAdapter
import com.bravatro.hanhan.ui.search.HomeSearchActivity
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.auth.event.LoginEvent
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ViewUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 文件描述：直播页
 */
@ActLayoutRes(R.layout.fragment_live)
class LiveFragment : BaseBindingFragment<FragmentLiveBinding?>(), HomeViewPagerSwitchImpl {

    companion object {

    }

    /**
     * Page fragments in pager order. The indicator titles and the index cases in goToTop assume
     * this order.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Page requested through switchIndex before the pager existed. 0 means nothing is pending, and
     * the field is reset to 0 once initViewPager applies it.
     */
    private var mChildIndex = 0
    private var liveRecommendFragment: LiveRecommendFragment? = null
    private val newHotLivingFragment: NewHotLivingFragment by lazy { NewHotLivingFragment() }
    private val recommendFragment: RecomLivingFragment by lazy { RecomLivingFragment() }
    /**
     * Index of the selected page, kept by the pager callback and read by goToTop.
     */
    private var mCurrentPosition = 0

    fun goToTop(){
        when(mCurrentPosition){
            0->{
                liveRecommendFragment?.apply {
                    goToTop()
                }
            }
            1->{
                newHotLivingFragment.goToTop()
            }
            2->{
                // With showVirtualLiving false there are three pages and index 2 is
                // recommendFragment, so that page is scrolled. Otherwise the titles put the
                // virtual-live tab at index 2 and nothing is scrolled.
                if(!showVirtualLiving){
                    recommendFragment.goToTop()
                }
            }
            3->{
                recommendFragment.goToTop()
            }
        }

    }

    override fun onFindViews() {
        // Pushes the indicator below the status bar by using the bar height as its top margin.
        ViewUtils.setMargin(mBinding!!.indicator, 0, StatusBarUtil.getStaticStatusBarHeight(context), 0, 0)
        initViewPager()
        createGuideView()
        // EventBus throws when the same subscriber registers twice, so this guard keeps a repeated
        // onFindViews safe from that error. The matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun initPointArgs() {
        businessModule = "live"
        pageName = "live"
    }

    private var mGuideView: View? = null
    private var showVirtualLiving = false
    fun initViewPager() {
        // Set to false here, which selects the three-title list and turns off the virtual-live
        // branches below.
        showVirtualLiving = false
        liveRecommendFragment = LiveRecommendFragment()
        fragments.add(liveRecommendFragment!!)
        fragments.add(newHotLivingFragment)
        val titles1 = listOf("推荐","热播","播客")
        val titles = listOf("推荐","热播","虚拟直播","播客")
        // The title count must match fragments.size: three titles for the three pages added around
        // this line.
        val indicatorAdapter = RoomTopIndicatorAdapter(if(showVirtualLiving) titles else titles1)
        fragments.add(recommendFragment)

        val commonNavigator = CommonNavigator(context)
        indicatorAdapter.setOnTabItemSelectListener(object : RoomTopIndicatorAdapter.OnTabItemSelectListener {
            override fun onTabItemSelect(position: Int) {
                // A tab click moves the pager first. The when block only sends the tracking event
                // for the tapped tab, and tab 0 sends none.
                mBinding!!.vpContent.currentItem = position
                when(position){
                    0->{

                    }
                    1->{
                        uploadClickEvent("hot_live")
                    }
                    2->{

                        if(showVirtualLiving){
                            hideGuide()
                            uploadClickEvent("avatar_live", "avatar_live_button");

                        }else{
                            uploadClickEvent("recommend")
                        }
                    }
                    else ->{
                        uploadClickEvent("recommend")
                    }
                }
            }
        })
        commonNavigator.isSkimOver = true
        commonNavigator.adapter = indicatorAdapter
        mBinding!!.indicator.navigator = commonNavigator

        //给ViewPager设置适配器
        val pagerAdapter = BaseViewPager2FragmentAdapter(this,
                fragments.size) { position: Int -> fragments[position] }
        mBinding!!.vpContent.adapter = pagerAdapter
        // Keeps every page alive so switching back does not rebuild it.
        mBinding!!.vpContent.offscreenPageLimit = fragments.size
        // Binds the indicator to pager swipes so the two stay in step.
        ViewPagerHelper.bind(mBinding!!.indicator, mBinding!!.vpContent)
        mBinding!!.vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                mCurrentPosition = position
            }
        })

        //切换到之前请求的页面
        if (mChildIndex != 0) {
            mBinding!!.vpContent.currentItem = mChildIndex
            if (mChildIndex == 2) {
                hideGuide()
            }
            mChildIndex = 0
        }
        indicatorAdapter.darkMode = true;
    }

    override fun onClick(view: View) {
        if (view.id == R.id.img_search) {
            uploadClickEvent("search_bar")
            HomeSearchActivity.start(mContext, this, 102)
        }
    }

    override fun switchIndex(index: Int) {
        // Before the pager is built, or for a negative index, the index is only stored in
        // mChildIndex for initViewPager to use.
        if (mBinding == null || fragments.isEmpty() || index < 0) {
            mChildIndex = index
        } else {
            var index = index
            // Clamps to the last page; for example, with three pages an index of 5 becomes 2.
            if (index >= fragments.size) index = fragments.size - 1
            mBinding!!.vpContent.currentItem = index
            if (showVirtualLiving && index == 2) {
               hideGuide()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Restores the host's light tab style when leaving; onResume sets it dark again.
        MainActivity.instance?.setDarkTab(false);
    }

    override fun onResume() {
        super.onResume()
        MainActivity.instance?.setDarkTab(true);
        StatusBarUtil.StatusBarLightMode(activity, false)
    }

    fun createGuideView(){
        if(!showVirtualLiving) return
        // A comma-separated list of user ids that have dismissed the guide. The guide is hidden
        // when the text contains the current uid.
        val currentUids = SharedPreferenceUtils.get("guide_living_avatar_uids", "")
        if((currentUids ?: "").contains(AuthModel.get().currentUid.toString())) {
            ViewUtils.setGone(mGuideView)
        }else{
            if(mGuideView != null) ViewUtils.setVisible(mGuideView)
        }
    }

    fun hideGuide(){
        // Does nothing when no guide view exists. Otherwise it hides the view and appends the
        // current uid and a comma, so createGuideView keeps the guide hidden for this user.
        mGuideView?.apply {
            visibility = View.GONE
            val currentUids = SharedPreferenceUtils.get("guide_living_avatar_uids", "")
            SharedPreferenceUtils.put("guide_living_avatar_uids", (currentUids ?: "") + AuthModel.get().currentUid + ",")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(loginEvent: LoginEvent) {
        // Re-checks the guide after login, because its visibility depends on the current uid.
        createGuideView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onFindViews.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }
    fun hotMoreAction(){
        // Picks the podcast page: index 3 when the virtual-live tab is present and 2 otherwise.
        // switchIndex clamps an index that is out of range.
        if(showVirtualLiving){
            switchIndex(3)
        }else{
            switchIndex(2)
        }
    }

    fun moreMoreAction() {
        // Jumps to the hot page at index 1.
        switchIndex(1)
    }
}

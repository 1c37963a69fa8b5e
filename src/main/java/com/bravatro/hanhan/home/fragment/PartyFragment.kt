/*
 * Hosts two tabs in a ViewPager2, with HomeFragment at position 0 and EntertainFragment at
 * position 1, under an indicator whose titles follow the same order. The selected page is stored
 * in mCurrentPosition. That value decides which action icons show and whether refreshes, activity
 * results and the pending new-user guide reach the home tab. Refreshes come from app-resume RxBus
 * events, from the page becoming visible and from EventBus login events. The EventBus subscription
 * is registered in onFindViews and removed in onDestroyView. On each resume and login, the task
 * tip is updated from the server's task status.
 */
package com.bravatro.hanhan.home.fragment

import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.tordarel.utils.StatusBarUtil
import com.tordarel.utils.StringUtils
import com.tordarel.utils.TimeUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseBindingFragment
import com.bravatro.hanhan.base.BaseViewPager2FragmentAdapter
import com.bravatro.hanhan.databinding.FragmentPartyBinding
import com.bravatro.hanhan.room.adapter.RoomTopIndicatorAdapter
import com.bravatro.hanhan.ui.search.HomeSearchActivity
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.event.LoginEvent
import com.bravatro.xchat_android_core.home.AppResumeEvent
import com.bravatro.xchat_android_core.home.HomeModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.xchat_android_library.utils.ViewUtils

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.ArrayList

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@ActLayoutRes(R.layout.fragment_party)
class PartyFragment : BaseBindingFragment<FragmentPartyBinding>(), HomeViewPagerSwitchImpl {

    companion object {
    }

    // 当前
    private var mCurrentPosition = 0

    /**
     * Within one minute of the home refresh time, this lets checkNewGuide run on only the first
     * visible call. After that minute, the guide is checked on every visible call.
     */
    private var mHasFirstLoad = false

    /**
     * Created once with this fragment and reused, so the pager, refreshes and result forwarding
     * always target the same instances.
     */
    private val mHomeFragment = HomeFragment()

    private val mEntertainFragment = EntertainFragment()

    private val fragments= ArrayList<Fragment>()

    /**
     * Titles are in the same order as the fragments list, so tab index and page index agree.
     */
    private val indicatorAdapter=RoomTopIndicatorAdapter(listOf(StringUtils.getString(R.string.home_recommend),StringUtils.getString(R.string.home_party)))


    override fun onFindViews() {
        EventBus.getDefault().register(this);
        mBinding.groupHomeAction.referencedIds = intArrayOf(R.id.vg_task, R.id.img_search)
        mBinding.groupHomePartyAction.referencedIds = intArrayOf(R.id.img_rank, R.id.img_search) // 排行榜
        // Both groups stay hidden until onPageSelected reports position 0.
        mBinding.groupHomePartyAction.visibility = View.GONE
        mBinding.groupHomeAction.visibility = View.GONE


        //设置indicator离头部状态栏高度不被遮盖
        ViewUtils.setMargin(mBinding.indicator,0, StatusBarUtil.getStaticStatusBarHeight(context),0,0)
        initViewPager()
        // Every app resume refreshes the home tab with loading shown. The subscription is bound to
        // destroy and also held in the composite disposable.
        val disposable = RxBus.get().toFlowable(AppResumeEvent::class.java).compose(bindToDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    onRefresh(false, true)
                }
        mCompositeDisposable?.add(disposable)
    }

    override fun initPointArgs() {
        businessModule = "home_b"
        pageName = "home"
    }

    fun initViewPager(){
        // Clearing first keeps repeated calls from adding the two fragments twice.
        fragments.clear()
        fragments.add(mHomeFragment)
        fragments.add(mEntertainFragment)
        val commonNavigator = CommonNavigator(context)
        indicatorAdapter.setOnTabItemSelectListener {
            mBinding.vpContent.currentItem=it
            // A click event is recorded only for the first tab.
            if (it==0){
                UploadPointUtils.uploadClick("party_b",
                    "recommend", "click_recommend_tab")
            }

        }
        commonNavigator.isSkimOver = true
        commonNavigator.adapter = indicatorAdapter

        mBinding.indicator.navigator = commonNavigator
        mBinding.vpContent.adapter = BaseViewPager2FragmentAdapter(this,fragments.size){fragments[it]}
        // A limit equal to the page count keeps both pages alive off screen.
        mBinding.vpContent.offscreenPageLimit=fragments.size
        ViewPagerHelper.bind(mBinding.indicator, mBinding.vpContent)

        mBinding.vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Every other method reads this value, so it must be updated before the icon
                // groups are switched.
                mCurrentPosition=position

                if(mCurrentPosition == 0){
                    mBinding.groupHomePartyAction.visibility = View.VISIBLE
                    mBinding.groupHomeAction.visibility = View.VISIBLE
                }else{
                    mBinding.groupHomeAction.visibility = View.GONE
                    mBinding.groupHomePartyAction.visibility = View.GONE
                }

            }
        })
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.img_search -> {//搜索
                uploadClickEvent("search_bar")
                // The request code goes to the search screen, and onActivityResult hands results
                // to the home tab only while it is selected.
                HomeSearchActivity.start(activity, this, 103)
            }
            R.id.img_rank -> {//排行榜
                uploadViewEvent("start_list")
                CommonWebViewActivity.start(activity, UriProvider.getPureRank())
            }
            R.id.img_task-> {//任务中心
                uploadClickEvent("task_center")
                CommonWebViewActivity.start(activity, UriProvider.getTaskUrl())
            }
        }
    }

    override fun onVisible() {
        onCustomVisible(false)
    }

    override fun onInvisible() {
        onCustomVisible(true)
    }

    /**
     * Hidden calls only set the status bar mode. Visible calls refresh the home tab and, on tab 0,
     * may check the guide under the one-minute rule.
     */
    fun onCustomVisible(isHidden: Boolean) {
        StatusBarUtil.StatusBarLightMode(activity, true)
        if(!isHidden){
            onRefresh(false, true)
            if (mCurrentPosition == 0) {
                if (!TimeUtils.isExceed1Minute(HomeModel.get().getHomeRefreshTime())) {
                    if (mHasFirstLoad) {
                        return
                    }
                    mHasFirstLoad = true
                }
                checkNewGuide()
            }
        }
    }

    fun selectIndex(index:Int){
        mBinding?.let {
            lifecycleScope.launch {
                // The switch waits 500 ms inside lifecycleScope, so it is cancelled if the
                // lifecycle is destroyed first.
                delay(500)
                mBinding.vpContent.currentItem=index
            }
        }
    }



    /**
     * Has effect only on tab 0. The entertainment tab is never refreshed here.
     */
    fun onRefresh(isForce: Boolean, isShowLoading: Boolean) {
        if (mCurrentPosition == 0) {
            mHomeFragment.refreshList(isForce, false, isShowLoading)
        }
    }

    fun checkNewGuide() {
        mHomeFragment.checkNewGuide()
    }

    fun checkTask() {
        UserModel.get().getTaskReceiveStatus()
                .compose(bindToDestroy())
                .subscribe { aBoolean, throwable ->
                    if (throwable == null) {
                        // A failed request leaves the tip's current visibility unchanged.
                        mBinding.vGuideTaskTip.visibility = if (aBoolean) View.VISIBLE else View.GONE
                    }
                }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent?) {
        // A login forces a home refresh and stores the current time as the index refresh time.
        onRefresh(true, true)
        checkTask()
        checkNewGuide()
        HomeModel.get().setIndexRefreshTime(TimeUtils.getCurrentTimeStr())
    }

     /**
      * Refreshes whichever page is selected, position 0 or 1.
      */
     fun goToTop() {
        if(mBinding==null){
            return
        }
        if (mCurrentPosition==0&&mHomeFragment!=null){
            mHomeFragment.refresh()
        }else if(mCurrentPosition==1&&mEntertainFragment!=null){
            mEntertainFragment.refresh()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(mCurrentPosition == 0){
            mHomeFragment.onActivityResult(requestCode, resultCode, data)
        }
    }


    override fun onDestroyView() {
        // Checking first avoids unregistering a subscriber that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    override fun switchIndex(index: Int) {
        // Only 0 and 1 are accepted, and any other index is ignored.
        if(index>=0&&index<fragments.size){
            selectIndex(index)
        }
    }

    override fun onResume() {
        super.onResume()
        checkTask()
    }


}

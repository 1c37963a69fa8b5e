/*
 * Screen with an image banner, a gift-log banner, a row of tags and a ViewPager holding one child
 * fragment per tag. On start it asks StarLivePartyVM for tabs, banners and the log, and observers
 * feed the results into the adapters. The tag list builds the pager pages. The tag row and the
 * pager stay in step through each tag's isSelect flag, and either side can change the page.
 * Pull-to-refresh resets the pager, and any page-1 value on pageLiveData reloads the banners, the
 * log and the visible child page.
 */
package com.bravatro.hanhan.fragment.live

import android.os.Bundle

import androidx.viewpager.widget.ViewPager

import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseViewPagerFragmentAdapter
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.databinding.FragmentLiveChildPartyBinding
import com.bravatro.hanhan.ui.im.RouterHandler
import com.bravatro.xchat_android_core.bean.PartyGiftLogData
import com.bravatro.xchat_android_core.home.BannerBean
import com.bravatro.xchat_android_core.home.bean.TabInfo
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.fragment_live_child_party)
class StarLivePartyFragment : BaseVmFragment<FragmentLiveChildPartyBinding, StarLivePartyVM>() {
    override fun creatModel(): StarLivePartyVM = StarLivePartyVM()
    val bannerAdapter by lazy { BannerImageAdapter() }
    val logAdapter by lazy { PresentLogAdapter() }
    val mAdapter by lazy { LivePartyAdapter() }
    val fragments = mutableListOf<StarLivePartyChildFragment>()

    /**
     * Fetches the banners again on resume only when the banner is empty, for example after a
     * failed first load.
     */
    override fun onResume() {
        super.onResume()
        if (bannerAdapter.itemCount == 0){
            viewModel.getBannerList()
        }
    }

    /**
     * Adapters and listeners are attached before the observers and data requests, so delivered
     * data always finds an adapter in place.
     */
    override fun onFindViews() {
        super.onFindViews()
        initBanner()
        initAdapter()
        refreshListener()
        startObserver()
        initData()
    }

    fun initData() {
        viewModel.getTabList()
        viewModel.getBannerList()
        viewModel.getLog()
    }

    /**
     * Adds one child per tab, keyed by the tab's id, so a pager index matches the same tag's
     * position in the tag row.
     */
    fun initViewPager(tabs: List<TabInfo>){
        tabs.forEach {
            fragments.add(StarLivePartyChildFragment.newInstance(it.id))
        }
        // The factory returns children by index, so the fragments list must stay in the same order
        // as tabs.
        mBinding.viewPager.adapter = BaseViewPagerFragmentAdapter(this, tabs.size) {
            fragments[it]
        }
        mBinding.viewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                mAdapter.data.forEach { it.isSelect = false }
                // Indexes the tag adapter by pager position, which relies on it holding the same
                // tab list; that list is set right after this method in the tag observer.
                mAdapter.data[position].isSelect = true
                mAdapter.notifyDataSetChanged()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // Setting the limit to the page count keeps every child fragment loaded while the user
        // swipes between tags.
        mBinding.viewPager.offscreenPageLimit = fragments.size
    }

    fun initAdapter() {
        mBinding.tagRcv.adapter = mAdapter.apply {
            setOnItemClickListener { adapter, view, position ->
                if (mBinding.viewPager.currentItem == position) return@setOnItemClickListener
                data.forEach {
                    it.isSelect = false
                }
                data[position].isSelect = true
                mAdapter.notifyDataSetChanged()
                // Smooth scroll to the page; onPageSelected then sets the same flags again.
                mBinding.viewPager.setCurrentItem(position,true)
            }
        }
    }

    fun initBanner(){
        mBinding.banner
            .setAdapter(bannerAdapter)
            .setLoopTime(5000L)
            .isAutoLoop(true)
            .addBannerLifecycleObserver(this)
        bannerAdapter.setOnBannerListener { data: BannerBean, position: Int ->
            RouterHandler.bannerSkip(requireContext(),data)
        }

        mBinding.logBanner
            .setAdapter(logAdapter)
            .setLoopTime(3000L)
            .isAutoLoop(true)
            .addBannerLifecycleObserver(this)
        // Any log item opens the gift notice screen, whichever item was tapped.
        logAdapter.setOnBannerListener { data: PartyGiftLogData, position: Int ->
            StarGiftNoticeActivity.launcher(requireContext())
        }
    }

    fun refreshListener(){
        mBinding.fresh.setOnRefreshListener {
            viewModel.resetPager()
            // Closes the refresh indicator after a 1000 ms delay, whether or not the reload has
            // finished.
            mBinding.fresh.finishRefresh(1000)
        }
    }

    fun startObserver() {
        viewModel.pageLiveData.observe(this){
            // page 1 means a fresh reload of the whole screen
            if (it == 1){
                viewModel.getBannerList()
                viewModel.getLog()
                // Only the visible child reloads. getOrNull skips the call when no tabs have
                // arrived yet.
                fragments.getOrNull(mBinding.viewPager.currentItem)?.refresh()
            }
        }

        viewModel.tagLiveData.observe(this){
            // A null tag list becomes empty, which creates no pages and shows no tags.
            initViewPager(it?: arrayListOf())
            mAdapter.setNewData(it?: arrayListOf())
        }

        viewModel.bannerLiveData.observe(this){
            bannerAdapter.setDatas(it)
        }

        viewModel.errMsgLiveData.observe(this){
            // Messages equal to NO_NOTICE_ERR_MSG are dropped without a toast.
            if (it == ErrorTipUtils.NO_NOTICE_ERR_MSG) return@observe
            toast(it)
        }

        viewModel.logLiveData.observe(this){
            logAdapter.setDatas(it?: arrayListOf())
        }
    }

    companion object{
        fun newInstance(): StarLivePartyFragment{
            // The arguments bundle is empty, since this screen needs no parameters.
            val args = Bundle()
            val fragment = StarLivePartyFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

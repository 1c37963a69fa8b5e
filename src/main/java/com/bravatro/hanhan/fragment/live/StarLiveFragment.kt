/*
 * Hosts a top bar of three tabs over a ViewPager that holds three child pages: a party page, a
 * person-room list (tag -1) and an FM page. onFindViews moves the top bar below the status bar,
 * then wires the click handlers and the pager. Tab clicks and page swipes both go through
 * changeTag, which redraws the tab icons and underlines and sets the pager page, so the bar and
 * the visible page stay in step.
 */
package com.bravatro.hanhan.fragment.live

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.tordarel.utils.StatusBarUtil
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseViewPagerFragmentAdapter
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.base.BasicPagerVM
import com.bravatro.hanhan.databinding.FragmentStarLiveBinding
import com.bravatro.hanhan.ext.invisible
import com.bravatro.hanhan.ext.visible
import com.bravatro.hanhan.fragment.fm.StarFMFragment
import com.bravatro.hanhan.ui.search.HomeSearchActivity
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.fragment_star_live)
class StarLiveFragment : BaseVmFragment<FragmentStarLiveBinding, StarLiveVM>() {

    companion object {
        @JvmStatic
        fun newInstance(): StarLiveFragment {
            return StarLiveFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Built once per fragment instance. Index i here is page i in the pager and tab i in
     * changeTag, so reordering this list must be matched in changeTag.
     */
    val mFragments:List<BaseVmFragment<out ViewDataBinding,out BasicPagerVM>> =
        listOf(StarLivePartyFragment.newInstance(),
            StarLivePartyChildFragment.newInstance(-1),
            StarFMFragment.newInstance()
        )

    override fun creatModel(): StarLiveVM {
        return StarLiveVM()
    }

    override fun onFindViews() {
        super.onFindViews()
        StatusBarUtil.setViewMarginStatusBarHeight(mBinding.topLL)
        clickListener()
        initViewPager()
    }

    fun initViewPager(){
        mBinding.vp.adapter = BaseViewPagerFragmentAdapter(this,mFragments.size,{
            mFragments[it]
        })
        // With the limit equal to the page count, every page stays alive off screen, so switching
        // tabs does not rebuild the child fragments.
        mBinding.vp.offscreenPageLimit = mFragments.size
        mBinding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swipes reuse changeTag so the tab bar follows the page the user lands on.
            override fun onPageSelected(position: Int) {
                changeTag(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    fun clickListener(){
        mBinding.partyLL.setOnClickListener {
            changeTag(0)
        }
        mBinding.klLL.setOnClickListener {
            changeTag(1)
        }
        mBinding.circleLL.setOnClickListener {
            changeTag(2)
        }
        mBinding.searchLL.setOnClickListener {
            HomeSearchActivity.start(mContext,this,101)
        }
        mBinding.rankIv.setOnClickListener {
            CommonWebViewActivity.start(activity, UriProvider.getPureRank())
        }
    }

    /**
     * Resets all three tabs to their unselected icon and hidden underline, then marks only tab i,
     * so exactly one tab is highlighted.
     */
    fun changeTag(i:Int){
        mBinding.partyIv.setImageResource(R.drawable.icon_star_live_party_n)
        mBinding.klIv.setImageResource(R.drawable.icon_star_live_kuolie_n)
        mBinding.circleIv.setImageResource(R.drawable.icon_star_live_fm_n)
        mBinding.partyLineIv.invisible()
        mBinding.klLineIv.invisible()
        mBinding.circleLineIv.invisible()
        when(i){
            0->{
                mBinding.partyIv.setImageResource(R.drawable.icon_star_live_party_y)
                mBinding.partyLineIv.visible()
            }
            1->{
                mBinding.klIv.setImageResource(R.drawable.icon_star_live_kuolie_y)
                mBinding.klLineIv.visible()
            }
            else->{
                mBinding.circleIv.setImageResource(R.drawable.icon_star_live_fm_y)
                mBinding.circleLineIv.visible()
            }
        }
        // Moving the pager last makes clicks change the page. For swipes the pager is already on
        // i.
        mBinding.vp.currentItem = i
    }
}

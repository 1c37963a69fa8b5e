/*
 * Shows an online music library as a row of tag tabs over a swipeable pager, with one song list
 * page for each tag. The tag list comes from ZGSongManager's cache when it has one, so the tabs
 * appear at once, and a fetch through ZegoMusicVM then only refreshes that cache. With no cached
 * tags, the fetched list both fills the cache and builds the tabs. The tag row and the pager keep
 * each other in step: tapping a tag turns the pager, and turning the pager marks and scrolls to
 * the matching tag. A search entry opens a search dialog over the screen.
 */
package com.bravatro.hanhan.audio.activity

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.room.ktvroom.adpter.KtvOrderTagAdapter
import com.bravatro.hanhan.avroom.viewmodel.ZegoMusicVM
import com.bravatro.hanhan.base.BaseBindingFragment
import com.bravatro.hanhan.databinding.FragmentZegoMusicBinding
import com.bravatro.hanhan.room.adapter.RoomFragmentPageAdapter
import com.bravatro.hanhan.ui.widget.DividerItemDecoration
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.ktv.bean.api.KtvTagListBean
import com.bravatro.xchat_android_core.manager.music.ZGSongManager
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

@ActLayoutRes(R.layout.fragment_zego_music)
@SuppressLint("NonConstantResourceId")
class ZegoMusicFragment : BaseBindingFragment<FragmentZegoMusicBinding>() {

    /**
     * Holds the selected tag, which skipPos reads before changing it so both the old and the new
     * row can be redrawn.
     */
    private val tagAdapter by lazy { KtvOrderTagAdapter() }

    override fun onFindViews() {
        super.onFindViews()
        initData()
    }

    private fun initData() {
        // A non-empty cache builds the tabs from a copy of its list. The later fetch then runs
        // with refreshCache = true, so the tabs on screen are not rebuilt.
        val localTopTagList = ZGSongManager.get().topTagList
        if (localTopTagList.isNotEmpty()) {
            val localList: MutableList<KtvTagListBean> = ArrayList()
            localList.addAll(localTopTagList)
            initTitle(localList)
            getData(true)
        } else {
            getData(false)
        }
    }

    /**
     * refreshCache tells the result handler whether tabs already exist. When false, the fetched
     * list is cached and turned into tabs. When true, it is only stored, and only when
     * hasNewTagList returns true. Errors show the throwable's message as a toast, and no tabs are
     * built.
     */
    private fun getData(refreshCache: Boolean) {
        ZegoMusicVM.getZGMusicTopTagList()
            .compose(bindToDestroy())
            .subscribe(object : SingleObserver<List<KtvTagListBean>> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onSuccess(tagList: List<KtvTagListBean>) {
                if (!refreshCache) {
                    // Caches the list before building tabs so the next visit can take the fast
                    // path in initData.
                    ZGSongManager.get().tagListNewDate(tagList)
                    initTitle(tagList)
                } else {
                    // Tabs were already built from the cached list; only store a changed list
                    if (ZGSongManager.get().hasNewTagList(tagList)) {
                        ZGSongManager.get().tagListNewDate(tagList)
                    }
                }
            }

            override fun onError(e: Throwable) {
                SingleToastUtil.showToast(e.message)
            }
        })
    }

    private fun initTitle(tagList: List<KtvTagListBean>) {
        val pages: MutableList<Fragment> = ArrayList()
        for (bean in tagList) {
            val fragment: Fragment = getFragment(bean)
            pages.add(fragment)
        }
        val adapter = RoomFragmentPageAdapter(childFragmentManager, pages)
        mBinding.vpContent.adapter = adapter
        // Keeps every tag page alive. With 6 tags, the limit is 6, so no list page is destroyed
        // and reloaded while the user swipes between tags.
        mBinding.vpContent.offscreenPageLimit = pages.size
        mBinding.indicator.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.indicator.addItemDecoration(
            DividerItemDecoration(
                context,
                0,
                ScreenUtils.dp2px(16f),
                R.color.transparent
            ).apply { setMarginStartAndEnd(ScreenUtils.dp2px(16f), ScreenUtils.dp2px(16f)) }
        )
        mBinding.indicator.adapter = tagAdapter
        if (!ListUtils.isListEmpty(tagList)) {
            // Marks the first tag as selected before the data is set, so the first tag row is
            // drawn as selected, matching page 0 of the pager.
            tagAdapter.setSelect(tagList[0])
            tagAdapter.setNewData(tagList)
        }
        tagAdapter.setOnItemClickListener { _, _, position ->
            if (position >= 0 && position < tagList.size) {
                mBinding.vpContent.currentItem = position
            }
        }
        mBinding.vpContent.addOnPageChangeListener(pagerListener)
    }


    private val pagerListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            skipPos(position)
        }
    }

    /**
     * Called for each page change. Moving from page 0 to page 2 selects tag 2, then redraws row 2
     * and row 0, the previously selected one, and scrolls the tag row so row 2 is in view.
     */
    private fun skipPos(pos: Int) {
        if (pos >= 0 && pos < tagAdapter.itemCount) {
            val selectInt = tagAdapter.selectInt
            val curTag: KtvTagListBean =  tagAdapter.data[pos]
            tagAdapter.setSelect(curTag)
            tagAdapter.notifyItemChanged(pos)
            tagAdapter.notifyItemChanged(selectInt)
            val layoutManager = mBinding.indicator.layoutManager
            layoutManager?.scrollToPosition(pos)
        }
    }

    private fun getFragment(bean: KtvTagListBean): Fragment {
        // Each page is keyed by the tag's topId, which ZegoMusicListFragment uses to load that
        // tag's songs.
        return ZegoMusicListFragment.newInstance(bean.topId)
    }

    override fun onSetListener() {
        super.onSetListener()
        mBinding.layoutSearch.setOnClickListener {
            ZegoMusicSearchFragment.show(childFragmentManager)
            // Records a search click event under the music library.
            UploadPointUtils.uploadClick("music",
                "music_library",
                "search")
        }
    }

    override fun onDestroyView() {
        // Detaches the listener before the view goes away so page changes can no longer reach
        // skipPos through mBinding.
        mBinding.vpContent.removeOnPageChangeListener(pagerListener)
        super.onDestroyView()
    }

    companion object
}

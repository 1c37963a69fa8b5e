/*
 * Shows a list of live rooms loaded through HotLivingVm, with a skeleton placeholder covering the
 * page until the first load answers. Each row gets an alternating background and a PK animation,
 * and tapping a row enters that room. onResume and onPause drive onShow and onHide. Those reload
 * the list only when the last non-empty load is over a minute old or the list is empty, and they
 * report how long the page stayed visible. refreshList is the single load path, used by onShow, by
 * the ISubRefresh callback and by tapping the empty text.
 */
package com.bravatro.hanhan.home.fragment

import android.graphics.Typeface
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.bravatro.hanhan.BR
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.EnterRoomUtil
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.bindadapter.BaseAdapter
import com.bravatro.hanhan.bindadapter.BindingViewHolder
import com.bravatro.hanhan.common.widget.EmptyView
import com.bravatro.hanhan.databinding.FragmentHotLivingNewBinding
import com.bravatro.hanhan.databinding.ItemHotLivingNewBinding
import com.bravatro.hanhan.home.viewmodel.HotLivingVm
import com.bravatro.hanhan.utils.SvgaParserUtil
import com.bravatro.xchat_android_core.bean.HotLivingInfo
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.mellador.siyu.circle.panel.ISubRefresh

@ActLayoutRes(R.layout.fragment_hot_living_new)
class NewHotLivingFragment : BaseVmFragment<FragmentHotLivingNewBinding, HotLivingVm>(), ISubRefresh {

    companion object {
    }

    val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(mContext) }

    /**
     * 数字字体
     */
    val numTypeface: Typeface by lazy {
        Typeface.createFromAsset(mContext.assets, "fonts/DINAlternateBold.ttf")
    }

    private var adapter: BaseAdapter<HotLivingInfo>? = null
    private var skeletonScreen: ViewSkeletonScreen? = null


    /**
     * 当前点击进入房间的item
     */
    private var clickItem: HotLivingInfo? = null


    /**
     * 最后一次数据刷新的时间
     */
    private var lastRefreshTime: Long = 0

    /**
     * 页面展示时间
     */
    private var showTime: Long = 0

    override fun creatModel(): HotLivingVm {
        return HotLivingVm()
    }

    override fun initPointArgs() {
        businessModule = "live"
        pageName = "hot_live"
    }

    override fun onFindViews() {
        initList()
        mBinding.tvEmpty.setOnClickListener { refreshList() }
        skeletonScreen = Skeleton.bind(mBinding.skRoot)
                .load(R.layout.hot_living_ss_new)
                .duration(1000)
                .color(R.color.white_a2)
                .angle(0)
                .show()
    }

    fun goToTop() {
        mBinding?.swipeRefresh?.autoRefresh()
    }

    override fun onResume() {
        super.onResume()
        onShow()
    }

    override fun onPause() {
        super.onPause()
        onHide()
    }

    override fun refresh(isRefresh: Boolean, isForce: Boolean) = refreshList()

    fun onHide() {
        if (showTime > 0) uploadViewEvent("residence_time", System.currentTimeMillis() - showTime)
    }

    /**
     * Example: a load with 10 items 30 s ago returns early, one 90 s ago reloads, and with the
     * initial 0 the first call always reloads. Inside the minute it reloads only when the adapter
     * exists and its data is empty.
     */
    fun onShow() {
        showTime = System.currentTimeMillis()
        if (activity == null) return
        if (System.currentTimeMillis() - lastRefreshTime <= 60_000) {
            val data = adapter?.data
            // A missing adapter or data list also returns here, so nothing is loaded before
            // initList has run.
            if (adapter == null || data == null || data.isNotEmpty()) return
        }
        refreshList()
    }

    fun initList() {
        // 46: data binding variable id of the item layout
        adapter = object : BaseAdapter<HotLivingInfo>(R.layout.item_hot_living_new, BR.hotLivingInfo) {
            override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                // Example: position 0 gets blue and position 1 red, because even positions are
                // blue and odd positions are red.
                holder.getView<View>(R.id.root)?.setBackgroundResource(if (position % 2 == 0) R.drawable.bg_hot_living_blue else R.drawable.bg_hot_living_red)
            }

            override fun convert(helper: BindingViewHolder?, item: HotLivingInfo?) {
                super.convert(helper, item)
                val binding = helper?.binding as ItemHotLivingNewBinding? ?: return
                binding.tvOnline.typeface = numTypeface
                item?.let {
                    binding.tvGo.tag = it
                    // Views are recycled, so a row that is not in PK must stop the animation a
                    // previous item may have started.
                    if (it.isPking) {
                        SvgaParserUtil.loadAssetsInto("home_recommend_pk.svga", binding.ivPking)
                    } else {
                        binding.ivPking.stopAnimation()
                    }
                }
            }
        }
        adapter?.setEmptyView(EmptyView.createEmptyView(mContext, R.drawable.content_empty, "直播还没开始，晚点再来看看吧~"))
        adapter?.setOnItemClickListener { adapter, view, position ->
            if (PreventDoubleClickUtil.isFastClick()) return@setOnItemClickListener
            val item = this@NewHotLivingFragment.adapter?.getItem(position)
            item?.let { enterRoom(it) }
        }
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = adapter
    }

    /**
     * 进入房间
     */
    fun enterRoom(item: HotLivingInfo) {
        EnterRoomUtil.get().enterRoom(mContext, item.uid, 15, 5, -1)
        // The tapped item is kept after the entry request is sent.
        clickItem = item
    }

    /**
     * 刷新直播列表
     */
    fun refreshList() {
        // A load already in flight makes this a no-op, so overlapping taps and resumes never start
        // a second request.
        if (this@NewHotLivingFragment.viewModel.requesting.get()) return
        this@NewHotLivingFragment.viewModel.loadData(false).subscribe { list, e ->
            if (e == null && list != null && list.isNotEmpty()) {
                mBinding.tvEmpty.visibility = View.GONE
                mBinding.recyclerView.visibility = View.VISIBLE
                lastRefreshTime = System.currentTimeMillis()
            } else {
                mBinding.tvEmpty.visibility = View.VISIBLE
                // INVISIBLE keeps the list's space in the layout while the empty text shows.
                mBinding.recyclerView.visibility = View.INVISIBLE
            }
            // Hidden after the first result whatever its outcome. Clearing the field makes every
            // later call skip this.
            skeletonScreen?.hide()
            skeletonScreen = null
        }
    }

}

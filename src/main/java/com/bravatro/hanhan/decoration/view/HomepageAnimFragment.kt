/*
 * Shows homepage animations in a two-column grid with pull-to-refresh and paged loading, and lets
 * the user put one on or take it off. Paging uses a page number and PAGE_SIZE. List results and
 * use results come back through two LiveData on the view model, which initData observes.
 * updateState is where the chosen item is recorded, bound to the preview and synced to the use
 * button and the adapter's check mark. The use button sends the selected item's id, or null when
 * that item is already in use, and the use observer flips the item's inUse flag when the view
 * model reports success.
 */
package com.bravatro.hanhan.decoration.view

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.tordarel.toast.SingleToastUtil
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.databinding.FragmentHomepageAnimBinding
import com.bravatro.hanhan.decoration.adapter.HomepageAnimAdapter
import com.bravatro.hanhan.decoration.viewmodel.HomepageAnimVm
import com.bravatro.hanhan.ui.widget.marqueeview.Utils
import com.bravatro.xchat_android_core.decoration.homepageanim.HomePageAnimInfo
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.fragment_homepage_anim)
class HomepageAnimFragment : BaseVmFragment<FragmentHomepageAnimBinding, HomepageAnimVm>() {

    lateinit var adapter: HomepageAnimAdapter
    /**
     * This is the item last passed to updateState. The use button and the use-result observer read
     * it, and it is null until an item is chosen.
     */
    var selectHomepageAnimBean: HomePageAnimInfo? = null
    /**
     * This is the page last requested. It starts at 1, refresh resets it and load more advances
     * it.
     */
    var page = 1
    val PAGE_SIZE = 6

    companion object {
        @JvmStatic
        fun newInstance(): HomepageAnimFragment {
            return HomepageAnimFragment()
        }
    }

    override fun creatModel(): HomepageAnimVm {
        return VmProviders.of(this).get(HomepageAnimVm::class.java)
    }

    override fun initPointArgs() {
        businessModule = "dress_center"
        pageName = "homepage_animation"
    }

    override fun onFindViews() {
        initView()
        initData()
    }

    fun initView() {
        adapter = HomepageAnimAdapter()

        mBinding.recyclerView.layoutManager = GridLayoutManager(activity, 2)
        mBinding.recyclerView.adapter = adapter

        adapter.bindToRecyclerView(binding.recyclerView)
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data[position] as HomePageAnimInfo
            updateState(bean)
        }

        // 设置item间距
        val spacing = Utils.dip2px(mContext, 13f)
        mBinding.recyclerView.addItemDecoration(SpacingDecoration(spacing, spacing, true))

        mBinding.swipeRefresh.setOnRefreshListener {
            page = 1
            viewModel.getHomepageAnimList(1, PAGE_SIZE)
        }
        mBinding.swipeRefresh.setOnLoadMoreListener {
            // More pages are requested only when the adapter holds exactly page times PAGE_SIZE
            // items. For example, on page 2 twelve items request page 3, while eleven end loading
            // with a toast.
            if (adapter.data.size == page * PAGE_SIZE) {
                page++
                viewModel.getHomepageAnimList(page, PAGE_SIZE)
            } else {
                mBinding.swipeRefresh.finishLoadMore(200)
                SingleToastUtil.showToast("没有更多了")
            }
        }

    }

    fun updateState(bean: HomePageAnimInfo) {
        selectHomepageAnimBean = bean

        mBinding.homePageAnimBean = bean
        mBinding.tvUse.isPressed = bean.inUse
        adapter.check(bean, bean.inUse)
    }

    fun initData() {

        viewModel.homePageAnimDataLiveData.observe(this, Observer {
            // Both indicators are stopped before new data is shown, so this one observer serves
            // the first load, refresh and load more.
            if (mBinding.swipeRefresh.state == RefreshState.Refreshing) {
                mBinding.swipeRefresh.finishRefresh()
            }
            if (mBinding.swipeRefresh.state == RefreshState.Loading) {
                mBinding.swipeRefresh.finishLoadMore()
            }
            // setNewData replaces the adapter's list with the emitted list.
            adapter.setNewData(it)
            if (it?.size ?: 0 == 0) {
                showNoData(
                    R.drawable.img_empty_dress, SpannableStringBuilder()
                        .append("暂时没有主页飘屏", ForegroundColorSpan(Color.BLACK), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        .append("\n\n")
                        .append("装扮可通过参加活动获得，请多多关注平台活动哟~")
                )
                mBinding.rlReview.visibility = View.GONE
            } else {
                mBinding.rlReview.visibility = View.VISIBLE
                it?.apply {
                    // Every in-use item goes through updateState, so if several are flagged, the
                    // last one stays selected.
                    forEach { info ->
                        if (info.inUse) {
                            updateState(info)
                        }
                    }
                }

                // If the adapter reports no in-use item, the item it reports as selected, if any,
                // becomes the selection.
                if (!adapter.hasInUseHomePageInfo()) {
                    adapter.getSelectHomePageInfo()?.run {
                        updateState(this)
                    }
                }
            }
        })

        viewModel.useHomePageAnimLiveData.observe(this, Observer {
            // first is unwrapped with !!. On success, the selected item's inUse is inverted, and
            // the toast and the click event follow the old value: true shows the cancel text, and
            // false shows the success text and uploads a use event.
            if (it.first!!) {
                selectHomepageAnimBean?.run {
                    val isUse = inUse
                    inUse = !isUse
                    updateState(this)
                    SingleToastUtil.showToast(
                        if (isUse) {
                            "已取消装扮"
                        } else {
                            "已装扮"
                        }
                    )
                    if (!isUse) {
                        uploadClickEvent("use")
                    }
                }
            } else {
                SingleToastUtil.showToast("操作失败")
            }
        })
        // The first request uses page, which is still 1 at this point unless it was changed
        // earlier.
        viewModel.getHomepageAnimList(page, PAGE_SIZE)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            mBinding.tvUse.id -> {
                selectHomepageAnimBean?.apply {
                    // Sends null when the selected item is in use, otherwise its userAnimationId.
                    // With no selection, a toast says nothing is chosen.
                    viewModel.useHomepageAnim(if (inUse) null else userAnimationId)
                } ?: SingleToastUtil.showToast("当前未选中飘屏")
            }
        }
    }

}

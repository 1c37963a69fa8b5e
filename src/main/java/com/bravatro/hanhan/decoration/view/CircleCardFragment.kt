/*
 * Shows the user's circle cards in a two-column grid and lets them put one on or take it off. The
 * fragment loads the list through the view model, takes the first card flagged as in use as the
 * current selection, and stores it in the view model's observable. Item taps and the use button
 * both read and update that observable. The use button sends the selected card's id, or null, to
 * the view model. On success it flips the local in-use state, updates the adapter's check mark and
 * the bubble text, and asks for the current user's info again. An empty list hides the preview
 * area and shows a placeholder.
 */
package com.bravatro.hanhan.decoration.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.tordarel.utils.ScreenUtils
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.databinding.FragmentCircleCardBinding
import com.bravatro.hanhan.decoration.adapter.CircleCardAdapter
import com.bravatro.hanhan.decoration.viewmodel.CircleCardVm
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.decoration.circlecard.CircleCard
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils

@ActLayoutRes(R.layout.fragment_circle_card)
class CircleCardFragment : BaseVmFragment<FragmentCircleCardBinding, CircleCardVm>() {

    val adapter = CircleCardAdapter()

    fun initAdapter() {
        // The pull-to-refresh callback is held by the view model, and each refresh reruns
        // initData, which reloads the whole list and picks the in-use card again.
        viewModel.onRefreshListener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
            initData()
        }
        mBinding.recyclerView.layoutManager = GridLayoutManager(activity, 2)
        mBinding.recyclerView.adapter = adapter
        // A tap only changes the selection, not what is in use: the tapped card becomes the
        // observable value and the adapter marks it with its current inUse flag.
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            val bean = adapter.getItem(position) ?: return@setOnItemClickListener
            // notifyChange follows set so observers are told even when the same object is set
            // again, which set alone would not report.
            viewModel.circleCardObservable.set(bean)
            viewModel.circleCardObservable.notifyChange()
            adapter.check(bean, bean.inUse)
        }

        // 设置item间距
        val spacing = ScreenUtils.dp2px(13)
        mBinding.recyclerView.addItemDecoration(SpacingDecoration(spacing, spacing, true))
    }

    override fun onFindViews() {
        super.onFindViews()
        initAdapter()
        initData()
    }

    @SuppressLint("CheckResult")
    fun initData() {
        viewModel
            .loadData(false)
            .compose(bindToDestroy())
            .subscribe { list, e ->
                if (!ListUtils.isListEmpty(list)) {
                    // If no card is flagged, mCircleCard stays null, so the observable is cleared
                    // and the adapter gets check(null, false).
                    var mCircleCard: CircleCard? = null
                    for (circleCard in list) {
                        if (circleCard.inUse) {
                            mCircleCard = circleCard
                            break
                        }
                    }
                    viewModel.circleCardObservable.set(mCircleCard)
                    viewModel.circleCardObservable.notifyChange()
                    adapter.check(mCircleCard, mCircleCard?.inUse ?: false)
                    mBinding.rlReview.visibility = View.VISIBLE
                    hideStatus()
                    return@subscribe
                }
                // This is reached when the loaded list is empty: a placeholder with a black
                // headline and a hint replaces the content, and the preview area is hidden.
                showNoData(
                        R.drawable.img_empty_dress, SpannableStringBuilder()
                        .append("暂时没有圈子卡片", ForegroundColorSpan(Color.BLACK), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        .append("\n\n")
                        .append("装扮可通过参加活动获得，请多多关注平台活动哟~")
                )
                mBinding.rlReview.visibility = View.GONE
            }
    }

    override fun onReloadData() {
        super.onReloadData()
        initData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            mBinding.tvUser.id -> {
                // If the selected card is already in use, the id sent is null, which the success
                // handler treats as cancelling; otherwise the id is the card's userMomentCardId.
                val useId: String? =
                    if (viewModel.circleCardObservable.get()?.inUse == true) null
                    else viewModel.circleCardObservable.get()?.userMomentCardId
                viewModel
                    .useCircleCard(useId)
                    .compose(bindToDestroy())
                    .subscribe { data ->
                        if (viewModel.circleCardObservable.get()?.inUse == true) {
                            toast("已取消圈子卡片")
                            mBinding.tvBubble.text = ""
                            viewModel.circleCardObservable.get()?.inUse = false
                            // After cancelling, the selection is cleared and the adapter shows no
                            // card checked.
                            viewModel.circleCardObservable.set(null)
                            adapter.check(null, false)
                        } else {
                            toast("已使用圈子卡片")
                            mBinding.tvBubble.text = viewModel.circleCardObservable.get()!!.momentCardName
                            viewModel.circleCardObservable.get()!!.inUse =
                                    viewModel.circleCardObservable.get()!!.inUse.not()
                            adapter.check(viewModel.circleCardObservable.get()!!,
                                    viewModel.circleCardObservable.get()!!.inUse
                            )
                        }
                        viewModel.circleCardObservable.notifyChange()
                        // The current uid's user info is requested after either outcome, and its
                        // result is not observed here.
                        UserModel.get().requestUserInfo(AuthModel.get().currentUid).subscribe()
                    }
            }
        }
    }

    override fun creatModel(): CircleCardVm {
        return VmProviders.of(this).get(CircleCardVm::class.java)
    }

    companion object {
        @JvmStatic
        fun newInstance(): CircleCardFragment {
            // The arguments bundle is empty, but it is attached so the fragment's arguments are
            // not null.
            val args = Bundle()
            val fragment = CircleCardFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

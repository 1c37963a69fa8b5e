/*
 * Lists the user's chat bubble frames in a two-column grid and lets them apply or remove the
 * selected one. Loading goes through BubbleVm. The result marks the bubble already in use as
 * selected. viewModel.bubbleInfo is the one shared selection: item clicks, the load callback and
 * the tvUser click all read or write it. Pull-to-refresh reruns initData through the listener
 * stored on the view model. Applying or removing calls useChatBubble, flips the local isUsed flag
 * and then requests fresh user info.
 */
package com.bravatro.hanhan.decoration.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.databinding.FragmentMyBubbleBinding
import com.bravatro.hanhan.decoration.adapter.MyBubbleAdapter
import com.bravatro.hanhan.decoration.viewmodel.BubbleVm
import com.bravatro.hanhan.ui.widget.marqueeview.Utils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils

/**
 *
 *   我的气泡框
 *
 */
@ActLayoutRes(R.layout.fragment_my_bubble)
class MyBubbleFragment : BaseVmFragment<FragmentMyBubbleBinding, BubbleVm>() {

    companion object {
        @JvmStatic
        fun newInstance(): MyBubbleFragment {
            return MyBubbleFragment()
        }
    }

    /**
     * Created lazily on first access, so initAdapter and the load callback share this one adapter
     * instance.
     */
    val adapter: MyBubbleAdapter by lazy {
        MyBubbleAdapter()
    }

    override fun creatModel(): BubbleVm {
        return VmProviders.of(this).get(BubbleVm::class.java);
    }

    override fun initPointArgs() {
        businessModule = "dress_center"
        pageName = "Bubble_box"
    }

    override fun onFindViews() {
        super.onFindViews()
        // initAdapter must run before initData so the adapter is attached before the load result
        // calls adapter.check on it.
        initAdapter()
        initData()
    }

    fun initAdapter() {
        // A refresh gesture simply reruns initData, which calls loadData(false) again and
        // reselects the bubble in use.
        viewModel.onRefreshListener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
            initData()
        }
        mBinding.recyclerView.layoutManager = GridLayoutManager(activity, 2)
        mBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val info: BubbleInfo = adapter.getData()[position]
            // Items with status 2 cannot be selected. initData skips the same status when it picks
            // the bubble in use.
            if (info.status != 2) {
                viewModel.bubbleInfo.set(info)
                // notifyChange forces observers to fire even when the same object is set again.
                viewModel.bubbleInfo.notifyChange()
                adapter.check(info, info.isUsed)
            }
        }
        // 13dp is converted to pixels once and used for both the horizontal and the vertical
        // spacing.
        val dip2px = Utils.dip2px(mContext, 13f)
        mBinding.recyclerView.addItemDecoration(
            SpacingDecoration(
                dip2px,
                dip2px,
                true
            )
        )
    }

    @SuppressLint("CheckResult")
    fun initData() {
        // bindToDestroy ties the request to the fragment's lifetime. The error argument of the
        // callback is ignored, so a failed load changes nothing on screen.
        viewModel.loadData(false)
            .compose(bindToDestroy())
            .subscribe { list, _ ->
                if (!ListUtils.isListEmpty(list)) {
                    //使用中的变成选中状态
                    for (info in list) {
                        // Only the first item that is in use and does not have status 2 is
                        // selected, then the loop stops. If no item matches, bubbleInfo keeps
                        // whatever it held before.
                        if (info.isUsed && info.status != 2) {
                            viewModel.bubbleInfo.set(info)
                            viewModel.bubbleInfo.notifyChange()
                            adapter.check(info, info.isUsed)
                            break
                        }
                    }
                    mBinding.rlReview.visibility = View.VISIBLE
                } else {
                    // An empty or null list shows the empty image with a black headline followed
                    // by a plain hint line. The review area is hidden.
                    showNoData(
                        R.drawable.img_empty_dress,
                        SpannableStringBuilder()
                            .append(
                                "暂时没有气泡框",
                                ForegroundColorSpan(Color.BLACK),
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            .append("\n\n")
                            .append(
                                "装扮可通过参加活动获得，请多多关注平台活动哟~"
                            )
                    )
                    mBinding.rlReview.visibility = View.GONE
                }
            }
    }

    override fun onClick(v: View?) {
        if (v?.id == mBinding.tvUser.id) {
            //使用和取消
            val resId = viewModel.bubbleInfo.get()?.resId ?: return
            // Sending 0 removes the bubble in use. For example, a selected bubble with resId 12
            // and isUsed true sends 0, and the same bubble with isUsed false sends 12.
            val id = if (viewModel.bubbleInfo.get()?.isUsed == true) 0 else resId
            viewModel.useChatBubble(id)
                .compose(bindToDestroy())
                .subscribe { _ ->
                    if (viewModel.bubbleInfo.get()?.isUsed == true) {
                        toast("已取消聊天气泡框")
                    } else {
                        toast("已使用聊天气泡框")
                        // The name label is updated only on apply and is left unchanged on
                        // removal.
                        mBinding.tvBubble.text = viewModel.bubbleInfo.get()!!.name
                    }
                    // The local flag is flipped instead of reloading the list, and the adapter is
                    // then told about the new state.
                    viewModel.bubbleInfo.get()!!.isUsed = !viewModel.bubbleInfo.get()!!.isUsed
                    viewModel.bubbleInfo.notifyChange()
                    adapter.check(viewModel.bubbleInfo.get()!!, viewModel.bubbleInfo.get()!!.isUsed)
                    // The user info request is fired without tracking its result.
                    UserModel.get().requestUserInfo(AuthModel.get().currentUid)
                        .subscribe()
                    uploadClickEvent("use")
                }
        }
    }
}

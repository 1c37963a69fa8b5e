/*
 * Shows the find-someone-to-play list in a fragment. initView sets up the RecyclerView, divider
 * and click handling once, then initDate loads FindPlayModel.getPublishList into the adapter.
 * Pull-to-refresh calls initDate again, and every result, success or failure, ends the refresh
 * animation. Tapping a row records a click point and enters the room of that row's uid.
 */
package com.bravatro.hanhan.findplay.fragment

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.bravatro.hanhan.BR
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.EnterRoomUtil
import com.bravatro.hanhan.base.BaseBindingFragment
import com.bravatro.hanhan.bindadapter.BaseAdapter
import com.bravatro.hanhan.databinding.FragmentRecomLivingBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.findplay.bean.FindPlayInviteBean
import com.bravatro.xchat_android_core.findplay.model.FindPlayModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

/**
 * 找人玩推荐列表
 */

@SuppressLint("NonConstantResourceId")
@ActLayoutRes(R.layout.fragment_recom_living)
class FindPlayHomeFragment : BaseBindingFragment<FragmentRecomLivingBinding>() {
    private lateinit var adapter: BaseAdapter<FindPlayInviteBean>

    companion object {
        fun newInstance(): FindPlayHomeFragment {
            return FindPlayHomeFragment()
        }
    }

    override fun onFindViews() {
        super.onFindViews()
        initView()
        // initView must run first, since initDate writes into the adapter it creates.
        initDate()
    }

    private fun initView() {
        context?.let { context ->
            mBinding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.color_F4F5F7))
            // Adds space dividers, including one before the first item and one after the last;
            // skipped when no context is attached.
            DividerDecoration.builder(context).asSpace().size(12, 1).showFirstDivider().showLastDivider()
                .build()
                .addTo(mBinding.recyclerView)
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // 29: data binding variable id of the item layout
        adapter = BaseAdapter(R.layout.item_find_play_home, BR.findPlayInviteBean)
        mBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            UploadPointUtils.uploadClick("home_b", "find_someone_to_play", "join")
            // The click point is uploaded before this range check, so it is recorded even for a
            // position outside the data.
            if (position < 0 || position >= adapter.data.size) return@setOnItemClickListener
            val userInfo = adapter.getItem(position) as FindPlayInviteBean
            EnterRoomUtil.get().enterRoom(context, userInfo.uid, 0, 14, -1)
        }
        mBinding.swipeRefresh.setOnRefreshListener {
            initDate()
        }
    }

    private fun initDate() {
        // Each load replaces the whole list with setNewData; there is no paging here.
        FindPlayModel
            .getPublishList()
            .compose(bindToDestroy())
            .subscribe({
                mBinding.swipeRefresh.finishRefresh()
                adapter.setNewData(it)
            }, {
                mBinding.swipeRefresh.finishRefresh()
                toast(it.message)
            })
    }
}

/*
 * Shows a paged list of decorations, using one adapter for the shop list when the view model's
 * parent type is 0 and another adapter otherwise. onFindViews sets things up in order: arguments
 * go to the view model, then adapters, pull-to-refresh and LiveData observers. Refresh and
 * load-more only change the pager, and each change to pageLiveData calls getList. The results
 * replace the list on page 1 and are appended on later pages. Tapping a shop item opens a buy
 * dialog, and tapping an owned item opens a wear dialog whose outcome returns as a pair of indices
 * to restyle.
 */
package com.bravatro.hanhan.decoration.view

import android.os.Bundle
import com.lxj.xpopup.XPopup
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.databinding.FragmentSimpleGoodBinding
import com.bravatro.hanhan.decoration.adapter.DecorationAdapter
import com.bravatro.hanhan.decoration.adapter.DecorationTagAdapter
import com.bravatro.hanhan.decoration.viewmodel.SimpleGoodVM
import com.bravatro.xchat_android_core.decoration.DecorationData
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.fragment_simple_good)
class SimpleGoodFragment : BaseVmFragment<FragmentSimpleGoodBinding, SimpleGoodVM>() {
    companion object {
        /**
         * Both values are stored in the arguments bundle so they survive re-creation of the
         * fragment; initData reads them back.
         */
        fun newInstance(parentType: Int, type: Int):
                SimpleGoodFragment {
            val bundle = Bundle()
            bundle.putInt("parentType", parentType)
            bundle.putInt("type", type)
            val fragment = SimpleGoodFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    val tagAdapter: DecorationTagAdapter by lazy { DecorationTagAdapter() }
    /**
     * goodAdapter is attached when the parent type is 0, and myAdapter is attached for any other
     * value.
     */
    val goodAdapter: DecorationAdapter by lazy {
        DecorationAdapter(
            0
        )
    }
    val myAdapter: DecorationAdapter by lazy { DecorationAdapter(1) }

    override fun creatModel() = SimpleGoodVM()

    override fun onFindViews() {
        super.onFindViews()
        // initData calls getList before the observers exist, but LiveData still hands its latest
        // value to observers attached later.
        initData()
        initAdapter()
        refreshListener()
        observer()
    }

    fun initData() {
        // Missing arguments fall back to parentType 0 and type 1.
        val parentType = arguments?.getInt("parentType", 0) ?: 0
        val type = arguments?.getInt("type", 1) ?: 1
        viewModel.setType(parentType, type)
        viewModel.initTagList()
        viewModel.getList()
    }

    fun initAdapter() {
        mBinding.tagRcv.adapter = tagAdapter

        goodAdapter.setOnItemClickListener { _, _, position ->
            val data: DecorationData = goodAdapter.data[position]
            XPopup.Builder(requireContext())
                .isDestroyOnDismiss(true)
                .asCustom(BuyHeadDialog(requireContext(), data))
                .show()
        }
        myAdapter.setOnItemClickListener { _, _, position ->
            val data: DecorationData = myAdapter.data[position]
            // The clicked position is passed to wear so the view model can report which rows to
            // update through wearLiveData.
            XPopup.Builder(requireContext())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(WearDecorationDialog(mContext, data, {
                    // 0 takes the decoration off, so no id is sent
                    viewModel.wear(
                        if (it == 0) 0 else data.id ?: 0,
                        it,
                        position
                    )
                }))
                .show()
        }
    }


    fun refreshListener() {
        mBinding.refresh.apply {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    viewModel.resetPager()
                    // finishRefresh(1000) closes the header after a fixed 1000 ms delay, whether
                    // or not loading has finished; finishLoadMore does the same for the footer.
                    mBinding.refresh.finishRefresh(1000)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    viewModel.addPager()
                    mBinding.refresh.finishLoadMore(1000)
                }

            })
        }
    }

    fun observer() {
        viewModel.pageLiveData.observe(this) {
            viewModel.getList()
        }

        viewModel.tagLiveData.observe(this) {
            tagAdapter.setNewData(it)
        }
        viewModel.listLiveData.observe(this) {
            // The target adapter follows the current parent type. For example, parent type 2 on
            // pager 3 appends to myAdapter, while parent type 0 on pager 1 replaces goodAdapter's
            // data.
            if (viewModel.pager == 1) {
                if (viewModel.getParentType().value != 0) {
                    myAdapter.setNewData(it)
                } else {
                    goodAdapter.setNewData(it)
                }
            } else {
                if (viewModel.getParentType().value != 0) {
                    myAdapter.addData(it)
                } else {
                    goodAdapter.addData(it)
                }
            }
        }

        // Swaps the adapter on the single list view each time the parent type changes.
        viewModel.getParentType().observe(this) {
            if (it != 0) {
                mBinding.rcv.adapter = myAdapter
            } else {
                mBinding.rcv.adapter = goodAdapter
            }
        }

        viewModel.wearLiveData.observe(this) {
            // The first index is the row to mark as not worn and the second is the row to mark as
            // worn. getOrNull skips an index outside the list, such as -1, so only existing rows
            // are changed and redrawn.
            val (cuIndex, newIndex) = it
            //改变index
            myAdapter.data.getOrNull(cuIndex)?.apply {
                isWear = false
                myAdapter.notifyItemChanged(cuIndex)
            }
            myAdapter.data.getOrNull(newIndex)?.apply {
                isWear = true
                myAdapter.notifyItemChanged(newIndex)
            }
        }

        // Each error message from the view model is shown as a toast.
        viewModel.errMsgLiveData.observe(this) {
            toast(it)
        }
    }
}

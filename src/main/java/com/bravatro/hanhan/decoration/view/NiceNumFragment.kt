/*
 * Shows a list of nice numbers under a row of tags, backed by NiceNumVM. When the views are set
 * up, it asks the view model for the tag list, attaches both adapters, wires pull-to-refresh and
 * load-more to the view model's pager, and observes its LiveData. Tag data replaces the tag row's
 * contents. List data either replaces or extends the list, depending on the view model's page
 * number.
 */
package com.bravatro.hanhan.decoration.view

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.databinding.FragmentNiceNumBinding
import com.bravatro.hanhan.decoration.adapter.DecorationTagAdapter
import com.bravatro.hanhan.decoration.adapter.NiceNumAdapter
import com.bravatro.hanhan.decoration.viewmodel.NiceNumVM
import com.bravatro.xchat_android_core.decoration.DecorationTagData
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

/**
 * 功能描述：靓号
*/
@ActLayoutRes(R.layout.fragment_nice_num)
class NiceNumFragment : BaseVmFragment<FragmentNiceNumBinding, NiceNumVM>() {

    companion object

    /**
     * Both adapters are lazy, so each is created once, on first use in initAdapter.
     */
    val tagAdapter by lazy { DecorationTagAdapter() }
    val niceNumAdapter by lazy { NiceNumAdapter() }

    override fun creatModel(): NiceNumVM {
        return NiceNumVM()
    }

    override fun onFindViews() {
        super.onFindViews()
        // Tags are requested before the observers are attached. LiveData delivers its latest value
        // when observing starts, so a tag list that is already set is still shown.
        initData()
        initAdapter()
        refreshListener()
        observer()
    }

    fun initData() {
        viewModel.initTagList()
    }

    fun initAdapter() {
        //tag
        mBinding.tagRcv.adapter = tagAdapter
        tagAdapter.setOnItemClickListener { adapter, view, position ->
            val data = tagAdapter.data[position] as DecorationTagData
        }
        //list
        mBinding.rcv.adapter = niceNumAdapter
    }
    fun refreshListener() {
        mBinding.refresh.setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more and refresh both close their spinner after a fixed 1000 ms delay, not
                // when new data arrives.
                viewModel.addPager()
                mBinding.refresh.finishLoadMore(1000)

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.resetPager()
                mBinding.refresh.finishRefresh(1000)
            }
        })
    }
    fun observer() {
        viewModel.pageLiveData.observe(this) {
        }
        //tag
        viewModel.tagLiveData.observe(this) {
            tagAdapter.setNewData(it)
        }
        //数据列表
        viewModel.listLiveData.observe(this) {
            // Page 1 means a fresh load, so the list is replaced, as after a refresh. Any later
            // page, such as pager 2 after one load-more, is appended to what is already shown.
            if (viewModel.pager == 1) {
                niceNumAdapter.setNewData(it)

            } else {
                niceNumAdapter.addData(it)
            }
        }

    }
}

/*
 * Shows a paged list of OrderRecordInfo entries through ISimpleListModule, with no header card.
 * onFindViews attaches the adapter and then calls initSingleList. getSingleSource pages through
 * OrderTakingModel.getRecordList, 50 entries at a time. onResume stamps startTime and sends an
 * enter event, and onPause sends the leave event with the elapsed milliseconds.
 */
package com.bravatro.hanhan.ordertaking.fragment

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseBindingFragment
import com.bravatro.hanhan.databinding.FragmentOrderRecordBinding
import com.bravatro.hanhan.ordertaking.adapter.OrderRecordAdapter
import com.bravatro.hanhan.ui.list.ISimpleListModule
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.ordertaking.model.OrderTakingModel
import com.bravatro.xchat_android_core.room.ordertaking.OrderRecordInfo
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

import io.reactivex.Single

/**
 * 连麦记录
 */
@ActLayoutRes(R.layout.fragment_order_record)
class OrderRecordFragment : BaseBindingFragment<FragmentOrderRecordBinding>(), ISimpleListModule<OrderRecordInfo> {

    /**
     * Zero until the first resume; afterwards it holds the time of the latest onResume.
     */
    private var startTime = 0L
    private val adapter: BaseQuickAdapter<OrderRecordInfo, out BaseViewHolder> = OrderRecordAdapter()
    override fun getAdapter() = adapter

    companion object {
        fun newInstance() = OrderRecordFragment()
    }

    override fun onFindViews() {
        super.onFindViews()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
        initSingleList()
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
        uploadViewEvent("enter_receive_record")
    }

    override fun onPause() {
        super.onPause()
        // For example, a resume at 10000 ms and a pause at 13500 ms report a duration of 3500.
        uploadViewEvent("leave_receive_record", System.currentTimeMillis() - startTime)
    }

    override fun getRefreshView(): SmartRefreshLayout {
        return mBinding.smartRefreshLayout
    }

    override fun getSingleSource(
        page: Int,
        pageCnt: Int
    ): Single<ServiceResult<List<OrderRecordInfo>>> {
        // The page arguments pass through unchanged, and the request stays bound until the
        // fragment is destroyed.
        return OrderTakingModel.getRecordList(page, pageCnt).compose(bindToDestroy())
    }

    override fun showNoData() {
        showNoData(0, "暂无连麦记录~")
    }

    override fun getBusinessModule(): String {
        return "order_center"
    }

    override fun getPageName(): String {
        return "matching"
    }

    /**
     * The page size is fixed at 50 records per request.
     */
    override fun getPageSize(): Int {
        return 50
    }

}

/*
 * Shows a paged list of either sent or received gift red packet records, chosen by an int stored
 * in the fragment arguments. create puts the type in the bundle, and onFirstVisible reads it back,
 * builds the matching adapter and binds it to both the list and the shared refresh manager. It
 * then issues the first request. requestRecord fetches the manager's current page from the view
 * model and hands the result to the manager, which switches between the empty text and the list.
 * Tapping a row opens an info dialog for that record.
 */
package com.mellador.bibi.redpachet.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.databinding.FragmentGiftRedPacketRecordPageBinding
import com.bravatro.xchat_android_core.manager.RefreshLoadMoreManager
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketRecord
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.mellador.bibi.redpachet.adapter.GiftRedPacketReceiveRecordAdapter
import com.mellador.bibi.redpachet.adapter.GiftRedPacketSendRecordAdapter
import com.mellador.bibi.redpachet.dialog.GiftRedPacketInfoDialog
import com.mellador.bibi.redpachet.viewmodel.GiftRedPacketVm

@ActLayoutRes(R.layout.fragment_gift_red_packet_record_page)
class GiftRedPacketRecordItemFragment : BaseVmFragment<FragmentGiftRedPacketRecordPageBinding, GiftRedPacketVm>(), BaseQuickAdapter.RequestLoadMoreListener {

    private var mType = TYPE_SEND
    private var mAdapter: GiftRedPacketReceiveRecordAdapter? = null
    private var mSendAdapter: GiftRedPacketSendRecordAdapter? = null


    override fun creatModel(): GiftRedPacketVm = VmProviders.of(this).get(GiftRedPacketVm::class.java)

    val mRefreshManager: RefreshLoadMoreManager<GiftRedPacketRecord> by lazy { RefreshLoadMoreManager<GiftRedPacketRecord>() }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // When arguments are missing, mType becomes -1, which matches neither type. The else
        // branch still builds the receive adapter, but requestRecord finds no matching call, so no
        // request is made.
        mType = arguments?.getInt(RECORD_TYPE) ?: -1
        mBinding?.rvList?.layoutManager = LinearLayoutManager(context)
        if (mType == TYPE_SEND) {
            mSendAdapter = GiftRedPacketSendRecordAdapter {
                requestResultInfo(it)
            }
            mSendAdapter?.setOnLoadMoreListener(this, mBinding?.rvList)
            mBinding?.rvList?.adapter = mSendAdapter
            mRefreshManager.init(mSendAdapter)
            mBinding?.tvEmpty?.text = "快去发个红包吧~"
        } else {
            mAdapter = GiftRedPacketReceiveRecordAdapter {
                requestResultInfo(it)
            }
            mAdapter?.setOnLoadMoreListener(this, mBinding?.rvList)
            mBinding?.rvList?.adapter = mAdapter
            mRefreshManager.init(mAdapter)
            mBinding?.tvEmpty?.text = "还没有收到红包哦~"

        }
        // refresh runs before requestRecord so that the first request reads the page the manager
        // holds after a refresh.
        mRefreshManager.refresh()
        requestRecord()
    }

    fun requestRecord() {
        // TYPE_SEND (1) maps to sent records and TYPE_RECORD (0) to received records. Any other
        // value yields null, so the safe calls skip both run and subscribe.
        val requestRecord =
            if (mType == TYPE_SEND) viewModel.requestSendRecord(mRefreshManager.currentPage())
            else if (mType == TYPE_RECORD) viewModel.requestReceiveRecord(mRefreshManager.currentPage()) else null
        requestRecord?.run {
            // Nothing runs until the subscribe at the end. Its success handler is empty because
            // the work happens here, and its error handler reports a stream failure the same way
            // an unsuccessful response is reported.
            this.doOnSuccess {
                if (it.isSuccess) {
                    // The first callback shows the empty text and hides the list, and the second
                    // does the reverse. The manager decides which one runs.
                    mRefreshManager.success(it.data as MutableList<GiftRedPacketRecord>?, null, 0, 0, {
                        mBinding?.run {
                            tvEmpty.visibility = View.VISIBLE
                            rvList.visibility = View.GONE
                        }
                    }) {
                        mBinding?.run {
                            tvEmpty.visibility = View.GONE
                            rvList.visibility = View.VISIBLE
                        }
                    }
                } else {
                    mRefreshManager.error()
                }
            }
        }?.subscribe({}, { mRefreshManager.error() })
    }

    fun requestResultInfo(item: GiftRedPacketRecord?) {
        // A null item passes a null id to the dialog.
        GiftRedPacketInfoDialog.create(requireContext()).requestInfo(item?.redPacketId)
    }

    override fun onLoadMoreRequested() {
        // loadMore runs before requestRecord so that the request reads the page the manager holds
        // after it.
        mRefreshManager.loadMore()
        requestRecord()
    }

    companion object {
        fun create(type: Int): GiftRedPacketRecordItemFragment {
            return GiftRedPacketRecordItemFragment().apply {
                val bundle = Bundle()
                bundle.putInt(RECORD_TYPE, type)
                arguments = bundle
            }
        }

        /**
         * Passed to create and compared against the value read from the bundle.
         */
        val TYPE_RECORD = 0
        val TYPE_SEND = 1
        val RECORD_TYPE = "RECORD_TYPE"

    }


}

/*
 * Shows a bottom sheet leaderboard. onCreate binds the layout, wires the close view and attaches
 * GachaMachineRankAdapter. It then requests the ranking at once from a BoxRankListVm set to
 * boxType 200. The request's Disposable is stored on subscription and disposed when the dialog is
 * dismissed.
 */
package com.bravatro.hanhan.avroom.goldbox.gacha

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.goldbox.BoxRankListVm
import com.bravatro.hanhan.databinding.DialogGachaMachineRankBinding
import com.bravatro.hanhan.ext.clickNoRepeat
import com.bravatro.xchat_android_core.bean.BoxRankInfo
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * description: 排行榜
 */
class GachaMachineRankDialog(private val mContext: Context) :
    BottomPopupView(mContext) {
    lateinit var mBinding: DialogGachaMachineRankBinding
    /**
     * boxType is set in apply during construction, before getRankList reads single in onCreate.
     */
    private val rankListVM = BoxRankListVm().apply {
        this.boxType = 200
    }
    private val mAdapter: GachaMachineRankAdapter by lazy { GachaMachineRankAdapter() }
    private var rankListDisposable: Disposable? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_gacha_machine_rank
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogGachaMachineRankBinding.bind(popupImplView)
        mBinding.closeView.clickNoRepeat {
            dismiss()
        }
        initAdapter()
        getRankList()
    }

    fun initAdapter() {
        mBinding.rcv.adapter = mAdapter
    }

    override fun onDismiss() {
        super.onDismiss()
        // Disposing here drops a ranking response that would otherwise arrive after the sheet has
        // closed.
        rankListDisposable?.dispose()
    }

    private fun getRankList() {
        rankListVM.single.subscribe(object :
            SingleObserver<ServiceResult<MutableList<BoxRankInfo.Item>?>> {
            override fun onSubscribe(d: Disposable) {
                rankListDisposable = d
            }

            override fun onSuccess(t: ServiceResult<MutableList<BoxRankInfo.Item>?>) {
                t.data?.let { data ->
                    if (t.isSuccess && data.isNotEmpty()) {
                        mAdapter.setNewData(data)
                    }
                }

            }

            override fun onError(e: Throwable) {
            }

        })
    }
}

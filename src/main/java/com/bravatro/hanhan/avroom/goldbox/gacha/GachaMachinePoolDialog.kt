/*
 * Shows a bottom sheet listing either the prize pool or the merged results of a draw, depending on
 * whether result is empty. onCreate binds the view and attaches the adapter before initView fills
 * it. Pool mode hides the result views and loads prizes through PrizeVm(200). Result mode merges
 * repeated prizes with calTotalAmount and shows their total. The again and cancel buttons report 1
 * or 0 through onClick before dismissing.
 */
package com.bravatro.hanhan.avroom.goldbox.gacha

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.goldbox.PrizeVm
import com.bravatro.hanhan.databinding.DialogGachaMachinePoolBinding
import com.bravatro.hanhan.ext.clickNoRepeat
import com.bravatro.hanhan.utils.GsonUtils
import com.bravatro.hanhan.utils.ParameterizedTypeImpl
import com.bravatro.hanhan.utils.toJson
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.room.bean.PrizeInfo
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * description: 奖池/开奖结果 dialog
 */
class GachaMachinePoolDialog(val mContext: Context, val result: MutableList<PrizeInfo> = mutableListOf(), private val onClick: (Int) -> Unit = {}) :
    BottomPopupView(mContext) {
    lateinit var mBinding: DialogGachaMachinePoolBinding
    // The adapter gets 1 when the dialog opens without results and 0 otherwise; the lazy delegate
    // first runs in initAdapter.
    private val mAdapter: GachaMachinePoolAdapter by lazy { GachaMachinePoolAdapter(if (result.isEmpty()) 1 else 0) }
    private var poolDisposable: Disposable? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_gacha_machine_pool
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogGachaMachinePoolBinding.bind(popupImplView)
        initAdapter()
        initView()
    }

    fun initView() {
        if (result.isEmpty()) {
            mBinding.totalTv.visibility = View.GONE
            mBinding.againTv.visibility = View.GONE
            mBinding.cancelTv.visibility = View.GONE
            mBinding.bgIv.setImageResource(R.drawable.icon_gacha_machine_pool_bg)
            getPool()
        } else {
            mBinding.totalTv.visibility = View.VISIBLE
            mBinding.againTv.visibility = View.VISIBLE
            mBinding.cancelTv.visibility = View.VISIBLE
            mBinding.bgIv.setImageResource(R.drawable.icon_gacha_machine_result_bg)
//            开奖结果逻辑：合并同样的奖品，计算总价
            val map = result.calTotalAmount()
            if (map.keys.isEmpty()) return
            mBinding.totalTv.text = String.format("总价值: %s金币", map["total"])
            mAdapter.setNewData(
                map["list"]?.let {
                    // Parsing the JSON back gives the adapter new PrizeInfo objects, and a missing
                    // "list" entry falls back to an empty list.
                    val list: List<PrizeInfo> =
                        GsonUtils.INSTANCE.fromJson(it, ParameterizedTypeImpl(PrizeInfo::class.java))
                    list
                }
                    ?: mutableListOf()
            )
        }
        mBinding.againTv.clickNoRepeat {
            onClick(1)
            dismiss()
        }
        mBinding.cancelTv.clickNoRepeat {
            onClick(0)
            dismiss()
        }
        mBinding.closeView.clickNoRepeat {
            dismiss()
        }
    }

    fun initAdapter() {
        mBinding.rcv.adapter=mAdapter
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing on detach keeps a pool response that arrives late from reaching the adapter.
        poolDisposable?.dispose()
        poolDisposable = null
    }

    private fun getPool() {
        PrizeVm(200).single.subscribe(object : SingleObserver<ServiceResult<MutableList<PrizeInfo>?>> {
            override fun onSubscribe(d: Disposable) {
                poolDisposable = d
            }

            override fun onSuccess(t: ServiceResult<MutableList<PrizeInfo>?>) {
                t.data?.let { list ->
                    if (t.isSuccess && list.isNotEmpty()) {
                        val urls = mutableListOf<String>()
                        list.forEach {
                            urls.add(it.prizeImgUrl)
                        }
                        mAdapter.setNewData(list)
                    }
                }
            }

            override fun onError(e: Throwable) {
            }

        })
    }

}

/**
 * 计算开奖结果的总价和同类项合并
 */
fun MutableList<PrizeInfo>.calTotalAmount(): HashMap<String, String> {
    if (this.isEmpty()) return hashMapOf()
    val result = hashMapOf<String, String>()
    // Duplicates are removed after the loop, because removing from this list while forEach walks
    // it would break the iteration.
    val removeList = mutableListOf<PrizeInfo>() // 需要从原列表中删除的列表
    val maps = hashMapOf<String, PrizeInfo>()
    var total = 0
    this.forEach {
        // Each entry adds value times count before any merging, so folding counts into the first
        // entry leaves the total unchanged: A(10, 1), A(10, 2) and B(5, 1) give 10 + 20 + 5 = 35
        // and the list A×3, B.
        total += it.platformValue * it.prizeNum
        if (maps.keys.contains(it.prizeName)) { //出现重复
            if (!removeList.contains(it)) {
                removeList.add(it)
            }
            // The first entry with this name is kept and mutated in place, so anyone holding it
            // sees the summed prizeNum.
            maps[it.prizeName]?.let { p ->
                p.prizeNum = p.prizeNum + it.prizeNum
            }
        } else { // 没有重复
            maps[it.prizeName] = it
        }
    }
    removeList.forEach {
        this.remove(it)
    }

    result["total"] = total.toString()
    result["list"] = this.toJson()
    return result
}

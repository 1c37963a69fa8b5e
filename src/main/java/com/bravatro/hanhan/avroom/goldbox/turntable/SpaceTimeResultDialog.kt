/*
 * Shows a bottom popup with the prizes from a draw: a total value and one row per prize name.
 * onCreate binds the view, fills the adapter with the raw list, then calls calTotalAmount. That
 * call merges same-named prizes inside the caller's list and returns the total plus the merged
 * list as JSON. The adapter is then reset with the list decoded from that JSON.
 */
package com.bravatro.hanhan.avroom.goldbox.turntable

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.hanhan.R
import com.bravatro.hanhan.bindadapter.BaseAdapter
import com.bravatro.hanhan.bindadapter.BindingViewHolder
import com.bravatro.hanhan.databinding.DialogSpaceTimeResultBinding
import com.bravatro.hanhan.databinding.ItemSpaceTimeResultBinding
import com.bravatro.hanhan.ext.clickNoRepeat
import com.bravatro.hanhan.ext.visible
import com.bravatro.hanhan.utils.GsonUtils
import com.bravatro.hanhan.utils.ParameterizedTypeImpl
import com.bravatro.hanhan.utils.toJson
import com.bravatro.xchat_android_core.room.bean.PrizeInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

/**
 * @Description 时空宝箱结果弹层
 */
class SpaceTimeResultDialog(
    val mContext: Context,
    val list: MutableList<PrizeInfo>,
    val againClick: () -> Unit = {}
) : BottomPopupView(mContext) {

    lateinit var mAdapter: BaseAdapter<PrizeInfo>
    lateinit var mBinding: DialogSpaceTimeResultBinding

    override fun onCreate() {
        super.onCreate()
        // Must run before the other setup calls, since each of them reads the lateinit mBinding.
        mBinding = DialogSpaceTimeResultBinding.bind(popupImplView)
        mInitView()
        initGiftAdapter()
        clickListener()
        val map = calTotalAmount(list)
        // Only an empty input list gives an empty map; the total text then stays unset and the
        // adapter keeps the empty raw list.
        if (map.keys.isEmpty()) return
        mBinding.totalAmountTv.text = String.format("总金额: %s", map["total"])
        // Replaces the raw rows shown by initGiftAdapter with the merged rows, so each prize name
        // appears only once.
        mAdapter.setNewData(
            map["list"]?.let {
                GsonUtils.INSTANCE.fromJson<List<PrizeInfo>>(it, ParameterizedTypeImpl(PrizeInfo::class.java))
            } ?: ArrayList()
        )
    }

    fun mInitView() {
        mBinding.titleIv.setImageResource(R.drawable.icon_space_time_result_title)
        mBinding.againIv.visible()
    }

    fun initGiftAdapter() {
        mAdapter = object : BaseAdapter<PrizeInfo>(R.layout.item_space_time_result, 13) {
            override fun createBaseViewHolder(view: View): BindingViewHolder {
                return super.createBaseViewHolder(view) as BindingViewHolder
            }

            override fun onBindViewHolder(holder: BindingViewHolder, i: Int) {
                super.onBindViewHolder(holder, i)
                val binding = holder.binding
                val item = getItem(i)
                if (binding is ItemSpaceTimeResultBinding) {
                    binding.nameTv.text =
                        String.format("%sx%s", item?.prizeName, item?.prizeNum)
                    ImageLoadUtils.loadImage(binding.giftIv, item?.prizeImgUrl, R.drawable.default_cover)
                    binding.priceTv.text = String.format("%s淘乐币", item?.platformValue)
                }
            }
        }

        mAdapter.setNewData(list)
        mBinding.rcv.adapter = mAdapter
    }

    fun clickListener() = with(mBinding) {
        // The callback runs before dismiss, so the caller can start another draw while this popup
        // closes.
        againIv.clickNoRepeat {
            againClick.invoke()
            dismiss()
        }
        closeIv.clickNoRepeat { dismiss() }
    }
    
    override fun getImplLayoutId(): Int = R.layout.dialog_space_time_result
}

/**
 * Returns an empty map for an empty list, otherwise "total" and "list". Each value times count is
 * summed as it is visited. A later prize whose name was already seen adds its count to the first
 * one, then is removed from the caller's list. So the list and the first prize objects are both
 * mutated. Example: A(10×2), B(5×1), A(10×3) gives a total of 55, with the list becoming A×5 and
 * B.
 */
fun calTotalAmount(list: MutableList<PrizeInfo>): HashMap<String, String> {
    if (list.isNullOrEmpty()) return HashMap()

    var total = 0
    val map = HashMap<String, String>()
    val list1 = arrayListOf<PrizeInfo>()
    val map1 = HashMap<String, PrizeInfo>()
    for (prize in list) {
        total += prize.platformValue * prize.prizeNum
        if (!map1.keys.contains(prize.prizeName)) {
            map1[prize.prizeName] = prize
        } else {
            // Duplicates are collected here and removed after the loop, because removing them
            // while iterating over the list would break the iteration.
            if (!list1.contains(prize)) list1.add(prize)
            map1[prize.prizeName]?.let {
                it.prizeNum += prize.prizeNum
            }
        }
    }

    for (info in list1) {
        list.remove(info)
    }

    map["total"] = total.toString()
    map["list"] = list.toJson()
    return map
}

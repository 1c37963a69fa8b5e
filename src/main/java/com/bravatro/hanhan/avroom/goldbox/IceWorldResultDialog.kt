/*
 * Shows a prize dialog in one of two modes chosen by type. Type 0 lists the prizes passed in,
 * merged by name and shown with a total value and again/confirm buttons. Type 1 hides those
 * buttons, fetches the prize pool for box type 199 and broadcasts its image URLs. initView sets
 * visibility by mode, creates and attaches the adapter, starts the type 1 fetch, wires the clicks,
 * and for type 0 finally replaces the rows with the merged list from calTotalAmount.
 */
package com.bravatro.hanhan.avroom.goldbox

import android.content.Context
import android.view.View
import com.bravatro.hanhan.R
import com.bravatro.hanhan.bindadapter.BaseAdapter
import com.bravatro.hanhan.bindadapter.BindingViewHolder
import com.bravatro.hanhan.databinding.DialogIceWorldResultBinding
import com.bravatro.hanhan.databinding.ItemIceWorldResultBinding
import com.bravatro.hanhan.ext.clickNoRepeat
import com.bravatro.hanhan.ext.gone
import com.bravatro.hanhan.ext.visible
import com.bravatro.hanhan.utils.GsonUtils
import com.bravatro.hanhan.utils.ParameterizedTypeImpl
import com.bravatro.hanhan.utils.toJson
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.room.bean.PrizeInfo
import com.bravatro.xchat_android_core.room.event.IceWorldGiftsEvent
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.rxbus.RxBus
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

// type 0 shows a draw result with "again"/"confirm" buttons, type 1 shows the prize list
class IceWorldResultDialog(
    val type: Int,
    val mContext: Context,
    val list: List<PrizeInfo> = ArrayList(),
    val againClick: () -> Unit = {},
) : BaseBoxDialog(mContext) {

    var mBinding: DialogIceWorldResultBinding? = null
    lateinit var mAdapter: BaseAdapter<PrizeInfo>
    val needDelIndex = ArrayList<PrizeInfo>()
    val giftMap = HashMap<String, Int>()

    init {
        mContext.setTheme(R.style.newBoxDialog)
    }

    override fun getLayoutId() = R.layout.dialog_ice_world_result

    override fun findViewbyId() {
        mBinding = DialogIceWorldResultBinding.bind(inflate)

    }


    override fun initView() {
        mInitView()
        initGiftAdapter()
        getGifts()
        clickListener()

        if (type == 0) {
            // toMutableList copies the list but not its PrizeInfo objects, so the prizeNum sums
            // that calTotalAmount writes also change the entries in list. An empty list yields an
            // empty map and the early return, which leaves the unmerged rows set in
            // initGiftAdapter.
            val map = list.toMutableList().calTotalAmount()
            if (map.keys.isEmpty()) {
                return
            }
            mBinding?.totalAmountTv?.text = String.format("总金额: %s", map["total"])
            val l = map["list"]
            // The merged list comes back as JSON and is parsed into new PrizeInfo objects; a
            // missing "list" entry gives an empty list.
            val fromJson: MutableList<PrizeInfo> =
                l?.let {
                    GsonUtils.INSTANCE.fromJson<MutableList<PrizeInfo>>(it,
                        ParameterizedTypeImpl(PrizeInfo::class.java))
                } ?: ArrayList()
            mAdapter.setNewData(fromJson)

        }
    }


    fun mInitView() {
        // Uses mBinding!!, so findViewbyId must already have bound the layout; any type other than
        // 0 or 1 keeps the layout's default title and visibility.
        when (type) {
            0 -> {
                mBinding!!.titleIv.setImageResource(R.drawable.ice_world_result_title)
                mBinding!!.againIv.visible()
                mBinding!!.confirmIv.visible()
                mBinding!!.closeIv.gone()
            }
            1 -> {
                mBinding!!.titleIv.setImageResource(R.drawable.ice_world_gifts_title)
                mBinding!!.againIv.gone()
                mBinding!!.confirmIv.gone()
                mBinding!!.closeIv.visible()
            }
        }
    }

    fun initGiftAdapter() {
        mAdapter = object : BaseAdapter<PrizeInfo>(R.layout.item_ice_world_result, 13) {
            override fun onBindViewHolder(holder: BindingViewHolder, i: Int) {
                super.onBindViewHolder(holder, i)
                val binding = holder.binding
                val item = getItem(i)

                if (binding is ItemIceWorldResultBinding) {
                    // Type 0 rows show the name and count, because counts were summed per name;
                    // other types show only the name. Both show the cost line.
                    binding.nameTv.text =
                        when (type) {
                            0 -> String.format("%sx%s", item?.prizeName, item?.prizeNum)
                            else -> String.format("%s", item?.prizeName)
                        }
                    ImageLoadUtils.loadImage(binding.giftIv,
                        item?.prizeImgUrl,
                        R.drawable.default_cover)
                    binding.costTv.text = String.format("%s淘乐币", item?.platformValue)
                }
            }

            override fun createBaseViewHolder(view: View): BindingViewHolder {
                return super.createBaseViewHolder(view) as BindingViewHolder
            }
        }
        // Only type 0 has rows up front; type 1 starts empty and is filled by getGifts.
        if (type == 0) {
            mAdapter.setNewData(list)
        }

        mBinding!!.rcv.adapter = mAdapter
    }

    fun clickListener() {
        mBinding!!.againIv.clickNoRepeat {
            // againClick runs before dismiss; confirm and close only dismiss.
            againClick()
            dismiss()
        }
        mBinding!!.confirmIv.clickNoRepeat {
            dismiss()
        }
        mBinding!!.closeIv.clickNoRepeat {
            dismiss()
        }
    }

    fun getGifts() {
        if (type != 1) {
            return
        }
        val prizeVm = PrizeVm(199)
        prizeVm.single.subscribe(object : SingleObserver<ServiceResult<List<PrizeInfo>>> {
            override fun onSubscribe(d: Disposable) {
                // The subscription is kept in mCompositeDisposable from the base class.
                mCompositeDisposable.add(d)
            }

            override fun onSuccess(t: ServiceResult<List<PrizeInfo>>) {
                val data = t.data
                // On a successful, non-empty result, the image URLs are posted on RxBus as
                // IceWorldGiftsEvent in the order of data, before the rows are shown. Otherwise
                // nothing is posted and the list stays empty.
                if (t.isSuccess && null != data && data.isNotEmpty()) {
                    val list = ArrayList<String>()
                    data.forEach {
                        list.add(it.prizeImgUrl)
                    }
                    RxBus.get().post(IceWorldGiftsEvent(list))
                    mAdapter.setNewData(data)

                }
            }

            override fun onError(e: Throwable) {

            }
        })
    }

}

/**
 * Merges entries by prizeName and totals their value. Example: A(platformValue 10, prizeNum 2),
 * B(5, 1), A(10, 3) gives total 20 + 5 + 30 = 55; the first A's prizeNum becomes 5 and the second
 * A is removed, leaving [A x5, B x1]. Returns "total" and "list" (JSON of the receiver), or an
 * empty map for an empty list.
 */
fun MutableList<PrizeInfo>.calTotalAmount(): HashMap<String, String> {
    if (this.isNullOrEmpty()) {
        return hashMapOf()
    }
    var total = 0
    var map = hashMapOf<String, String>()
    var list1 = arrayListOf<PrizeInfo>()
    var mutableMapOf = mutableMapOf<String, PrizeInfo>()
    this.forEachIndexed { index, prizeInfo ->
        run {
            // The total uses each entry's own count before any merging, so the merged counts are
            // not added twice.
            total += prizeInfo.platformValue * prizeInfo.prizeNum
            if (!mutableMapOf.keys.contains(prizeInfo.prizeName)) {
                mutableMapOf[prizeInfo.prizeName] = prizeInfo
            } else {
                // Later duplicates are only queued here, because removing them inside
                // forEachIndexed would modify the list while its iterator is in use.
                if (!list1.contains(prizeInfo)) {
                    list1.add(prizeInfo)
                }
                // The first entry with this name is changed in place and ends up holding the sum
                // of all counts for that name.
                mutableMapOf[prizeInfo.prizeName]?.let {
                    it.prizeNum += prizeInfo.prizeNum
                }
            }
        }
    }
    list1.forEach {
        this.remove(it)
    }
    map["total"] = total.toString()
    map["list"] = this.toJson()
    return map
}

/*
 * Shows a bottom popup that lists the prizes fetched for pool id 199. onCreate binds the layout,
 * sets the title image and builds the adapter, then starts the fetch and wires the close button.
 * The fetch runs on the io scheduler and delivers its result on the main thread. A successful,
 * non-empty result first posts an RxBus event carrying every prize image URL, then replaces the
 * list rows. Any other outcome leaves the list unchanged.
 */
package com.bravatro.hanhan.avroom.goldbox.turntable

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.hanhan.BR
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.goldbox.PrizeVm
import com.bravatro.hanhan.bindadapter.BaseAdapter
import com.bravatro.hanhan.bindadapter.BindingViewHolder
import com.bravatro.hanhan.databinding.DialogSpaceTimePoolBinding
import com.bravatro.hanhan.databinding.ItemSpaceTimePoolBinding
import com.bravatro.hanhan.ext.clickNoRepeat
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.room.bean.PrizeInfo
import com.bravatro.xchat_android_core.room.event.IceWorldGiftsEvent
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.rxbus.RxBus
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SpaceTimePoolDialog @JvmOverloads constructor(val mContext: Context) : BottomPopupView(mContext) {

    /**
     * Binding to the popup's inflated content; it is assigned first in onCreate, so any member
     * that reads it before onCreate throws.
     */
    lateinit var mBinding: DialogSpaceTimePoolBinding

    /**
     * Filled by getGifts's success handler, so it must exist before that request can complete.
     */
    lateinit var mAdapter: BaseAdapter<PrizeInfo>

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogSpaceTimePoolBinding.bind(popupImplView)
        mInitView()
        initGiftAdapter()
        // Called after initGiftAdapter so that the lateinit adapter is already set when the result
        // arrives.
        getGifts()
        clickListener()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_space_time_pool
    }

    fun mInitView() {
        mBinding.titleIv.setImageResource(R.drawable.icon_space_time_pool_title)
    }

    fun initGiftAdapter() {
        // 13: data-binding variable id for the item layout
        mAdapter = object : BaseAdapter<PrizeInfo>(R.layout.item_space_time_pool, BR.boxInfo) {
            override fun createBaseViewHolder(view: View): BindingViewHolder {
                return super.createBaseViewHolder(view) as BindingViewHolder
            }

            // The base binding runs first and these fields are then set explicitly. With a null
            // item each "%s" becomes the text "null", so the price would read "null" followed by
            // the suffix.
            override fun onBindViewHolder(bindingViewHolder: BindingViewHolder, position: Int) {
                super.onBindViewHolder(bindingViewHolder, position)
                val itemBinding = bindingViewHolder.binding
                val item = getItem(position)
                // A row whose binding is another type gets only the base binding.
                if (itemBinding is ItemSpaceTimePoolBinding) {
                    itemBinding.nameTv.text = String.format("%s", item?.prizeName)
                    ImageLoadUtils.loadImage(itemBinding.giftIv, item?.prizeImgUrl, R.drawable.default_cover)
                    itemBinding.priceTv.text = String.format("%s淘乐币", item?.platformValue)
                }
            }

        }
        mBinding.rcv.adapter = mAdapter
    }

    fun clickListener() {
        mBinding.closeIv.clickNoRepeat { dismiss() }
    }

    private fun getGifts() {
        // Requests the prize list for the id 199. Network work runs on io, and the observer runs
        // on the main thread, where the adapter is updated.
        PrizeVm(199).getSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<ServiceResult<List<PrizeInfo>>> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onSuccess(t: ServiceResult<List<PrizeInfo>>) {
                        // A failed, null or empty result posts no event and leaves the rows as
                        // they were.
                        if (t.isSuccess && t.data != null && t.data.isNotEmpty()) {
                            val iconList: MutableList<String> = ArrayList()
                            for (info: PrizeInfo in t.data) {
                                iconList.add(info.prizeImgUrl)
                            }
                            // The URLs keep the prizes' order, and the event is posted before the
                            // rows change; for example, three prizes give a three-URL event.
                            val event = IceWorldGiftsEvent(iconList)
                            RxBus.get().post(event)
                            mAdapter.setNewData(t.data)
                        }
                    }

                    // Errors are dropped, and the list keeps whatever it showed before.
                    override fun onError(e: Throwable) {
                    }

                })
    }
}

/*
 * Shows a bottom popup of ranking entries for box type 199. Each row shows an avatar, a nickname,
 * a coloured sentence naming the entry's top prize, and that prize's image. onCreate binds the
 * layout and builds the adapter, then starts an io-thread fetch whose result arrives on the main
 * thread. Only a successful, non-empty list replaces the rows. The subscription handle is captured
 * in onSubscribe so that onDismiss can dispose it and drop a result that arrives after the popup
 * closes.
 */
package com.bravatro.hanhan.avroom.goldbox.turntable

import android.content.Context
import android.graphics.Color
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.hanhan.BR
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.goldbox.BoxRankListVm
import com.bravatro.hanhan.bindadapter.BaseAdapter
import com.bravatro.hanhan.bindadapter.BindingViewHolder
import com.bravatro.hanhan.databinding.DialogSpaceTimeRankBinding
import com.bravatro.hanhan.databinding.ItemSpaceTimeRankBinding
import com.bravatro.hanhan.ext.clickNoRepeat
import com.bravatro.xchat_android_core.bean.BoxRankInfo
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SpaceTimeRankDialog @JvmOverloads constructor(val mContext: Context) : BottomPopupView(mContext) {

    lateinit var mBinding: DialogSpaceTimeRankBinding

    lateinit var mAdapter: BaseAdapter<BoxRankInfo.Item>

    /**
     * Set in onSubscribe and disposed in onDismiss; it stays null if the popup is dismissed before
     * the request subscribes.
     */
    private var rankDisposable: Disposable? = null

    /**
     * The query object has boxType fixed to 199 at construction, before getSingle reads it.
     */
    val rankListVM = BoxRankListVm().apply {
        this.boxType = 199
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogSpaceTimeRankBinding.bind(popupImplView)
        initAdapter()
        // Runs after initAdapter because onSuccess writes to the lateinit adapter.
        getRankData()
        mBinding.closeIv.clickNoRepeat { dismiss() }

    }

    override fun onDismiss() {
        super.onDismiss()
        // Disposing here keeps a late onSuccess from updating the adapter of a closed popup.
        rankDisposable?.dispose()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_space_time_rank
    }

    fun initAdapter() {
        // 80: data-binding variable id for the item layout
        mAdapter = object : BaseAdapter<BoxRankInfo.Item>(R.layout.item_space_time_rank, BR.rankInfoItem) {
            // Runs for each row after the base binding. The cast expects an
            // ItemSpaceTimeRankBinding or null, and a null binding skips the extra fields.
            override fun convert(viewHolder: BindingViewHolder?, item: BoxRankInfo.Item?) {
                super.convert(viewHolder, item)
                viewHolder?.apply {
                    val binding = this.binding as ItemSpaceTimeRankBinding?
                    binding?.apply {
                        ImageLoadUtils.loadImage(this.avatarIv, item?.avatar)
                        this.nameTv.text = "%s".format(item?.nick)
                        // SpanUtils applies each setForegroundColor to the segment appended just
                        // before it, so the sentence alternates white, purple, white, purple. The
                        // prize segment is the name, then "x", then the count: name "Rose" with
                        // count 5 gives "Rosex5", and with no maxPrize it reads "x0".
                        SpanUtils.with(this.contentTv)
                                .append("在 ")
                                .setForegroundColor(Color.parseColor("#FFFFFF"))
                                .append("时空之轮")
                                .setForegroundColor(Color.parseColor("#D26FEC"))
                                .append(" 中,获得了 ")
                                .setForegroundColor(Color.parseColor("#FFFFFF"))
                                .append("%sx%s".format(item?.maxPrize?.prizeName
                                        ?: "", item?.maxPrize?.prizeNum
                                        ?: 0))
                                .setForegroundColor(Color.parseColor("#D26FEC"))
                                .create()
                        ImageLoadUtils.loadImage(this.giftIv, item?.maxPrize?.prizeImgUrl)
                    }
                }
            }
        }
        mBinding.rcv.adapter = mAdapter
    }

    private fun getRankData() {
        rankListVM.getSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<ServiceResult<List<BoxRankInfo.Item>>> {
                    override fun onSubscribe(d: Disposable) {
                        rankDisposable = d
                    }

                    override fun onSuccess(t: ServiceResult<List<BoxRankInfo.Item>>) {
                        // A failed, null or empty response keeps the current rows.
                        if (t.isSuccess && t.data != null && t.data.isNotEmpty()) {
                            mAdapter.setNewData(t.data)
                        }
                    }

                    // Errors are ignored, and the list stays unchanged.
                    override fun onError(e: Throwable) {
                    }

                })
    }

}

/*
 * Shows a ranking list for box type 199 in a dialog. findViewbyId binds the inflated layout, and
 * initView then builds a data-binding adapter for rank entries, attaches it to the list and
 * subscribes to the view model's Single. A successful, non-empty result becomes the adapter's
 * rows. The close icon only dismisses the dialog.
 */
package com.bravatro.hanhan.avroom.goldbox

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bravatro.hanhan.BR
import com.bravatro.hanhan.R
import com.bravatro.hanhan.bindadapter.BaseAdapter
import com.bravatro.hanhan.bindadapter.BindingViewHolder
import com.bravatro.hanhan.databinding.DialogIceWorldRankBinding
import com.bravatro.hanhan.databinding.ItemIceWorldRankBinding
import com.bravatro.hanhan.ext.clickNoRepeat
import com.bravatro.xchat_android_core.bean.BoxRankInfo
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class IceWorldRankDialog(
    val mContext: Context,
) : BaseBoxDialog(mContext) {

    /**
     * Nullable because it is only set in findViewbyId; every later use goes through safe calls, so
     * a failed bind leaves the dialog without a list or close handler instead of throwing.
     */
    var mBinding: DialogIceWorldRankBinding? = null
    lateinit var mAdapter: BaseAdapter<BoxRankInfo.Item>
    /**
     * boxType is assigned inside apply at construction, before any method here reads single.
     */
    val rankListVM = BoxRankListVm().apply {
        boxType = 199
    }

    override fun getLayoutId() = R.layout.dialog_ice_world_rank

    override fun findViewbyId() {
        mBinding = DataBindingUtil.bind(inflate)
    }


    override fun initView() {
        // The adapter must be created first, because the success callback in getRankData writes to
        // the lateinit mAdapter and would throw if it were still unset.
        initAdapter()
        getRankData()

        mBinding?.closeIv?.clickNoRepeat {
            dismiss()
        }

    }

    fun initAdapter() {
        mAdapter = object : BaseAdapter<BoxRankInfo.Item>(R.layout.item_ice_world_rank,
            BR.rankInfoItem) {
            // After the base binding, each row gets its avatar and headwear, the nickname in white
            // at 13f with the VIP logo, and the top prize's name, count and image from maxPrize.
            override fun convert(holder: BindingViewHolder?, item: BoxRankInfo.Item?) {
                super.convert(holder, item)
                (holder?.binding as ItemIceWorldRankBinding?)?.let {
                    it.avatar.setAvatar(item?.avatar)
                    it.avatar.setHeadWear(item?.userHeadwear)

                    it.tagsName.setUserName(item?.nick)
                    it.tagsName.setUserNameTextColor(ContextCompat.getColor(mContext,
                        R.color.white))
                    it.tagsName.setUserNameSize(13f)
                    it.tagsName.setVip(item?.userVipInfo?.logo)

                    it.tvTip.text =
                        String.format("在魔法转盘中获得%s", item?.maxPrize?.prizeName)

                    it.tvAmount.text =
                        String.format("x%s", item?.maxPrize?.prizeNum)
                    ImageLoadUtils.loadImage(it.ivGift, item?.maxPrize?.prizeImgUrl)
                }
            }
        }
        mBinding?.rcv?.adapter = mAdapter

    }

    fun getRankData() {
        rankListVM.single.subscribe(object : SingleObserver<ServiceResult<List<BoxRankInfo.Item>>> {

            override fun onSuccess(t: ServiceResult<List<BoxRankInfo.Item>>) {
                val data = t.data
                // A failed, null or empty response leaves the adapter untouched, so the list keeps
                // its previous rows.
                if (t.isSuccess && null != data && data.isNotEmpty()) {
                    mAdapter.setNewData(data)
                }
            }

            override fun onError(e: Throwable) {

            }

            override fun onSubscribe(d: Disposable) {

            }
        })
    }

}

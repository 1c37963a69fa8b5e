/*
 * Shows the overall hunting ranking in a bottom popup. onCreate binds the inflated layout, wires
 * the close button, attaches the list adapter and starts loading. Loading runs in a coroutine tied
 * to the popup's lifecycle. It fetches the ranking from MilkyWayRepo, puts the list into the
 * adapter and fills the header with the current user's own entry. mBinding is only assigned in
 * onCreate, so initAdapter and initData must not run before it.
 */
package com.bravatro.hanhan.avroom.goldbox.hunting

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.tordarel.toast.SingleToastUtil
import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.DialogHuntingGroundRankBinding
import com.bravatro.hanhan.ext.clickNoRepeat
import com.bravatro.hanhan.utils.MilkyWayRepo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.JavaUtil
import kotlinx.coroutines.launch

/**
 * 打猎场总榜弹窗
 */
class HGRankDialog(val mContext: Context) : BottomPopupView(mContext) {
    lateinit var mBinding: DialogHuntingGroundRankBinding
    private val mAdapter by lazy { HGRankAdapter() }

    override fun onCreate() {
        super.onCreate()
        // popupImplView holds the layout given by getImplLayoutId, so this binding class must
        // match that layout.
        mBinding = DialogHuntingGroundRankBinding.bind(popupImplView)

        mBinding.closeIv.clickNoRepeat { dismiss() }

        initAdapter()
        initData()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_hunting_ground_rank
    }

    fun initAdapter() {
        mBinding.rcv.adapter = mAdapter
    }

    fun initData() {
        lifecycleScope.launch {
            val result = MilkyWayRepo.getStakeRank()
            // Any code other than 200 shows the server message and leaves both the list and the
            // header unchanged.
            if (result.code != 200) {
                SingleToastUtil.showToast(result.message)
                return@launch
            }
            val data = result.data

            // A null data or null list becomes an empty list, so the rows are cleared rather than
            // kept.
            mAdapter.setNewData(data?.list ?: arrayListOf())

            mBinding.apply {
                // With no own entry, rank shows "--", nickname and win count are blank, and
                // winPoints falls back to 0.0 before formatting.
                rankNumTv.text = String.format("%s", data?.my?.index ?: "--")
                ImageLoadUtils.loadImage(avatarIv, data?.my?.avatar)
                nicknameTv.text = String.format("%s", data?.my?.nick ?: "")
                successTv.text = String.format("%s", data?.my?.winNumber ?: "")
                getValueTv.text = String.format("%s", JavaUtil.formatGiftMoney(data?.my?.winPoints ?: 0.0))
            }
        }
    }
}

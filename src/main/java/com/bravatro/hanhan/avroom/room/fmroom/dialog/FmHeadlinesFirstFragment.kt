/*
 * Shows a price and a three-column grid of gifts loaded from FmHeadlinesModel.getHeadlinesList,
 * and hands off to the next page of its parent. onFindViews attaches the grid layout and adapter
 * before refreshData calls getData, so setData always finds the list wired to its adapter. The
 * load shows a progress dialog and is composed with bindToDestroy. The next button records a click
 * point and asks the parent to switch to page index 1 with the current room's headline info.
 */
package com.bravatro.hanhan.avroom.room.fmroom.dialog

import androidx.recyclerview.widget.GridLayoutManager

import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.room.fmroom.adapter.FmHeadlinesGiftAdapter
import com.bravatro.hanhan.base.BaseBindingFragment
import com.bravatro.hanhan.databinding.FragmentFmHeadlinesFirstBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.headlines.bean.FmHeadlinesBean
import com.bravatro.xchat_android_core.headlines.model.FmHeadlinesModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

/**
 * @Package: com.bravatro.hanhan.avroom.room.fmroom.dialog
 * @Description: 第一页
 */

@ActLayoutRes(R.layout.fragment_fm_headlines_first)
class FmHeadlinesFirstFragment : BaseBindingFragment<FragmentFmHeadlinesFirstBinding>() {

    /**
     * Created on first use, which is in onFindViews; setData later fills it with the gift list.
     */
    val fmHeadlinesGiftAdapter: FmHeadlinesGiftAdapter by lazy {
        FmHeadlinesGiftAdapter()
    }

    companion object {
        fun newInstance(): FmHeadlinesFirstFragment {
            return FmHeadlinesFirstFragment()
        }
    }

    override fun onFindViews() {
        super.onFindViews()

        // Three columns, so a list of seven gifts fills two full rows plus one cell.
        val gridLayoutManager = GridLayoutManager(context, 3)
        mBinding.rvContent.layoutManager = gridLayoutManager
        mBinding.rvContent.adapter = fmHeadlinesGiftAdapter

        refreshData()
    }

    fun refreshData() {
        getData()
    }

    override fun onSetListener() {
        super.onSetListener()

        mBinding.viewNext.setOnClickListener {
            UploadPointUtils.uploadClick("headlines", "headlines_welfare", "help_anchor_make_headlines")

            // A null parent skips the switch, and a parent of any other type makes the cast throw.
            // A null room or null headline info is passed on as null.
            if (parentFragment != null) {
                (parentFragment as FmHeadlinesDialogFragment).switchFragment(1, AvRoomDataManager.get().mCurrentRoomInInfo?.headlinesBaseInfoVo)
            }
        }
    }

    fun setData(fmHeadlinesBean: FmHeadlinesBean) {
        mBinding.tvGold.text = fmHeadlinesBean.price.toString()

        // The price is written before this check, so a null or empty gift list still updates the
        // gold text but leaves the grid showing its previous rows.
        if (fmHeadlinesBean.giftList == null || fmHeadlinesBean.giftList.isEmpty()) {
            return
        }

        fmHeadlinesGiftAdapter.setNewData(fmHeadlinesBean.giftList)
    }

    fun getData() {
        FmHeadlinesModel.getHeadlinesList()
                .compose(bindToDestroy())
                .doOnSubscribe { dialogManager?.showProgressDialog(context) }
                .subscribe({
                    // The progress dialog is dismissed on both success and failure, before the
                    // data is applied.
                    dialogManager?.dismissDialog()
                    setData(it)
                }, {
                    dialogManager?.dismissDialog()
                })
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}

/*
 * Second page: lists headline options, preselects the first, and submits the chosen one.
 * onFindViews sets up a vertical list and calls refreshData, which sets the tip's visibility from
 * the current room's headline info and then loads data through getData into setData, filling
 * price, the curRoomNick and curRoomAvatar fields and the list. Tapping a row moves the adapter's
 * selection; the next button sends gradHeadlines with the selected item's id and price and sorts
 * failures by type. Requests show a progress dialog and are composed with bindToDestroy;
 * onDestroyView dismisses any dialog left open.
 */
package com.bravatro.hanhan.avroom.room.fmroom.dialog

import androidx.recyclerview.widget.LinearLayoutManager

import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.room.fmroom.adapter.FmHeadlinesListAdapter
import com.bravatro.hanhan.base.BaseBindingFragment
import com.bravatro.hanhan.databinding.FragmentFmHeadlinesSecondBinding
import com.bravatro.hanhan.ui.wallet.dialog.RechargeDialogFragment
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.headlines.bean.FmHeadlinesBean
import com.bravatro.xchat_android_core.headlines.model.FmHeadlinesModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.manager.RoomEvent
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption
import com.bravatro.xchat_android_core.utils.net.ServerException
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ViewUtils

/**
 * @Package: com.bravatro.hanhan.avroom.room.fmroom.dialog
 * @Description: 第二页
 */

@ActLayoutRes(R.layout.fragment_fm_headlines_second)
class FmHeadlinesSecondFragment : BaseBindingFragment<FragmentFmHeadlinesSecondBinding>() {

    val fmHeadlinesListAdapter: FmHeadlinesListAdapter by lazy {
        FmHeadlinesListAdapter()
    }

    companion object {
        fun newInstance(): FmHeadlinesSecondFragment {
            return FmHeadlinesSecondFragment()
        }
    }

    override fun onFindViews() {
        super.onFindViews()

        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding.rvContent.layoutManager = linearLayoutManager
        mBinding.rvContent.adapter = fmHeadlinesListAdapter

        refreshData()
    }

    fun refreshData() {
        // The tip is shown only when the room info and its headlinesBaseInfoVo both exist and
        // isHasHeadlines is true. A null room, null info or false flag all hide it.
        val currentRoomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo
        if (currentRoomInInfo?.headlinesBaseInfoVo != null) {
            if (currentRoomInInfo.headlinesBaseInfoVo.isHasHeadlines) {
                ViewUtils.setVisible(mBinding.tvTip)
            } else {
                ViewUtils.setInvisible(mBinding.tvTip)
            }
        } else {
            ViewUtils.setInvisible(mBinding.tvTip)
        }

        getData()
    }

    override fun onSetListener() {
        super.onSetListener()

        mBinding.viewNext.setOnClickListener {
            UploadPointUtils.uploadClick("headlines", "help_make_headlines", "help_make_headlines")

            // When the adapter reports no selection, a toast is shown and nothing is sent.
            val headlines = fmHeadlinesListAdapter.getSelectHeadlines()
            if (headlines == null) {
                toast("请先选择头条")
                return@setOnClickListener
            }

            // Sends the selected item's id together with its price. In both outcomes the progress
            // dialog is dismissed before anything else runs.
            FmHeadlinesModel.gradHeadlines(headlines.id, headlines.price)
                    .compose(bindToDestroy())
                    .doOnSubscribe { dialogManager?.showProgressDialog(context) }
                    .subscribe({
                        dialogManager?.dismissDialog()
                        toast("成功助力主播抢得头条")
                    }, { it ->
                        dialogManager?.dismissDialog()
                        // A balance shortfall sets PayModel.CURRENT_FORM_PAY_TYPE and
                        // RechargeDialogFragment.from, then posts room event 16 on the chat room
                        // event stream. Both static fields are set first, so they are in place
                        // before anything that reacts to the event runs.
                        if (it is BalanceNotEnoughExeption) {
                            PayModel.CURRENT_FORM_PAY_TYPE = 13
                            RechargeDialogFragment.from = "headlines"
                            IMNetEaseManager.get().chatRoomEventObservable.onNext(RoomEvent().setEvent(16))
                        } else if (it is ServerException) {
                            // A ServerException opens the purse lock dialog when showPurseLock
                            // says so, and otherwise toasts its message. Any other error also
                            // toasts its message.
                            if (it.showPurseLock()) {
                                dialogManager?.showPurseLockDialog()
                            } else {
                                toast(it.message)
                            }
                        } else {
                            toast(it.message)
                        }
                    })
        }

        fmHeadlinesListAdapter.setOnItemClickListener { _, _, position ->
            if (position >= 0 && position < fmHeadlinesListAdapter.data.size) {
                val item = fmHeadlinesListAdapter.getItem(position)
                if (item != null) {
                    fmHeadlinesListAdapter.setSelectHeadlinesId(item)
                    fmHeadlinesListAdapter.notifyDataSetChanged()
                }
            }

        }
    }

    fun setData(fmHeadlinesBean: FmHeadlinesBean) {
        mBinding.tvGold.text = fmHeadlinesBean.price.toString()
        mBinding.tvNick.text = fmHeadlinesBean.curRoomNick
        ImageLoadUtils.loadImage(mBinding.ivAvatar, fmHeadlinesBean.curRoomAvatar)

        // Header fields are written first, so a null or empty list still updates price, nick and
        // avatar but keeps the previous rows and selection. For a list [a, b], a is selected
        // before setNewData shows both rows.
        if (fmHeadlinesBean.headlinesList.isNullOrEmpty()) {
            return
        }

        fmHeadlinesBean.headlinesList?.let {
            fmHeadlinesListAdapter.setSelectHeadlinesId(it[0])
        }
        fmHeadlinesListAdapter.setNewData(fmHeadlinesBean.headlinesList)
    }

    fun getData() {
        FmHeadlinesModel.getHeadlinesList()
                .compose(bindToDestroy())
                .doOnSubscribe { dialogManager?.showProgressDialog(context) }
                .subscribe({
                    dialogManager?.dismissDialog()
                    setData(it)
                }, {
                    dialogManager?.dismissDialog()
                })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes a progress dialog that a request still in flight may have left open when the view
        // goes away.
        dialogManager?.dismissDialog()
    }
}

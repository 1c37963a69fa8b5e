/*
 * Lists room users whose vx value can be revealed and opens a dialog showing that value. Each row
 * either needs a gift sent first (status 0) or can be fetched directly. A tap on a row's button
 * shows a progress dialog, then runs requestSendGift or requestUnlock, and each of their exit
 * paths dismisses it. On a successful gift the callback only logs; the list refresh and the number
 * dialog come from the VxUnlockEvent subscription set up in initiate and disposed in
 * onDestroyView.
 */
package com.bravatro.hanhan.avroom.widget

import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.highlightText
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.databinding.DialogRoomVxListBinding
import com.bravatro.hanhan.databinding.ItemRoomVxBinding
import com.bravatro.hanhan.utils.getBinding
import com.bravatro.hanhan.utils.getBindingView
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.VxUnlockEvent
import com.bravatro.xchat_android_core.gift.GiftModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.room.bean.VxUnlockList
import com.bravatro.xchat_android_core.room.model.HomePartyModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

@ActLayoutRes(R.layout.dialog_room_vx_list)
class RoomVxListDialog : BaseDialogFragment<DialogRoomVxListBinding>() {
    /**
     * Child clicks arrive only from tv_unlock, because convert registers that id. The progress
     * dialog is shown before either request, so every branch of both request methods has to
     * dismiss it.
     */
    val mAdapter: VxAdapter by lazy {
        VxAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                val item = (adapter as VxAdapter).getItem(position) ?: return@setOnItemChildClickListener
                when (view.id) {
                    R.id.tv_unlock -> {
                        (activity as? BaseActivity)?.dialogManager?.showProgressDialog(activity as BaseActivity?)
                        if (item.status == 0) {
                            mCurPosition = position
                            requestSendGift(item)
                        } else {
                            requestUnlock(item)
                        }
                    }
                }
            }

        }
    }
    var mCurPosition = -1
    /**
     * Holds the RxBus subscription so that onDestroyView can dispose it.
     */
    private var mUnlockDisposable: Disposable? = null

    /**
     * Rejects a row that belongs to the current user, or that has no gift, before any network
     * call. Both of those branches dismiss the progress dialog themselves.
     */
    fun requestSendGift(bean: VxUnlockList.RowsBean) {
        UploadPointUtils.uploadClick(
            "g_room",
            "gift_unlock_wechat",
            "gift_unlock"
        )
        val activity = activity as? BaseActivity
        // 给自己送礼物
        if (bean.uid == AuthModel.get().currentUid) {
            SingleToastUtil.showToast("不可以解锁自己哦")
            activity?.dialogManager?.dismissDialog()
        } else {
            if (bean.gift == null) {
                SingleToastUtil.showToast("解锁失败需要选择礼物")
                activity?.dialogManager?.dismissDialog()
            } else {
                // Passes the row's gift type, id, price and currency, with the row's uid as the
                // receiver and the current room's uid.
                GiftModel.get()
                    .sendRoomGift(
                        bean.gift!!.giftType, bean.gift!!.giftId, bean.uid,
                        AvRoomDataManager.get().roomUid, 1, bean.gift!!.goldPrice, false,
                        bean.gift!!.currency, 1
                    )
                    .compose(RxHelper.handleSchedulers())
                    .subscribe { response, throwable ->
                        activity?.dialogManager?.dismissDialog()
                        // Counts as success only when there is no error and the response reports
                        // success. In that case it only logs the result event.
                        if (throwable == null && response.isSuccess) {
                            UploadPointUtils.uploadClick(
                                "g_room",
                                "gift_unlock_wechat",
                                "gift_unlock_result",
                                Pair("result", "unlock_successful")
                            )
                        } else {
                            // When the call failed with a throwable, the response can be null. Its
                            // code is then null and falls to else, which toasts the throwable's
                            // message. A code of 2103 logs insufficient_balance and sets
                            // CURRENT_FORM_PAY_TYPE to 17 without a toast. A code of 4444 only
                            // logs.
                            when (response?.code) {
                                4444 -> {
                                    UploadPointUtils.uploadClick(
                                        "g_room",
                                        "gift_unlock_wechat",
                                        "gift_unlock_result",
                                        Pair("result", "wallet_office")
                                    )
                                }
                                2103 -> {
                                    UploadPointUtils.uploadClick(
                                        "g_room",
                                        "gift_unlock_wechat",
                                        "gift_unlock_result",
                                        Pair("result", "insufficient_balance")
                                    )
                                    PayModel.CURRENT_FORM_PAY_TYPE = 17
                                }
                                else -> {
                                    SingleToastUtil.showToast(response?.message ?: throwable?.message)
                                }
                            }
                        }
                    }
            }
        }
    }

    /**
     * Used for rows whose status is not 0. It fetches the vx value for the row's uid and stores it
     * on that same row object. It then opens the number dialog as a child of this fragment.
     */
    fun requestUnlock(bean: VxUnlockList.RowsBean) {
        UploadPointUtils.uploadClick(
            "g_room",
            "gift_unlock_wechat",
            "view",
        )
        val activity = activity as? BaseActivity
        HomePartyModel.getInstance().requestUnlockVxList(bean.uid.toString())
            .subscribe { vx, throwable ->
                activity?.dialogManager?.dismissDialog()
                if (throwable == null) {
                    bean.vx = vx
                    RoomVxNumberDialog.create().setData(bean).show(childFragmentManager, "RoomVxListDialog")
                } else {
                    SingleToastUtil.showToast(throwable.message)
                }
            }
    }

    /**
     * Wires the list, the close button and the event subscription, then loads the first page of
     * data.
     */
    override fun initiate() {
        mBinding.rvList.layoutManager = LinearLayoutManager(activity)
        mBinding.rvList.adapter = mAdapter
        mBinding.ivClose.setOnClickListener {
            UploadPointUtils.uploadClick(
                "g_room",
                "gift_unlock_wechat",
                "close",
            )
            dismissAllowingStateLoss()
        }
        // Runs on the main thread because it touches views. Each event reloads the whole list and
        // opens the number dialog with the row carried in the event's attachment.
        mUnlockDisposable = RxBus.get().toFlowable(VxUnlockEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
            requestList()
            RoomVxNumberDialog.create().setData(it.customAttachment.mData).show(childFragmentManager, "RoomVxListDialog")
        }
        requestList()
    }

    /**
     * Disposes the subscription before the view is torn down, so a late event cannot reach the
     * binding.
     */
    override fun onDestroyView() {
        mUnlockDisposable?.dispose()
        mUnlockDisposable = null
        super.onDestroyView()
    }

    /**
     * Rows that are null or empty show the empty label and reset the adapter to a fresh empty
     * list. On an error the current rows stay and a toast shows the message.
     */
    fun requestList() {
        HomePartyModel.getInstance().requestUnlockVxList()
            .subscribe { data, throwable ->
                if (throwable == null) {
                    if (data.rows.isNullOrEmpty()) {
                        mBinding.tvEmpty.visibility = View.VISIBLE
                        mAdapter.setNewData(mutableListOf())
                    } else {
                        mBinding.tvEmpty.visibility = View.GONE
                        mAdapter.setNewData(data.rows)
                    }
                } else {
                    SingleToastUtil.showToast(throwable.message)
                }
            }
    }

    class VxAdapter : BaseQuickAdapter<VxUnlockList.RowsBean, BaseViewHolder>(R.layout.item_room_vx) {
        override fun getItemView(layoutResId: Int, parent: ViewGroup): View {
            // Uses a binding-backed view when getBindingView returns one, and otherwise falls back
            // to the default inflation.
            return getBindingView(layoutResId, parent, mLayoutInflater) ?: super.getItemView(layoutResId, parent)
        }

        override fun convert(helper: BaseViewHolder, item: VxUnlockList.RowsBean) {
            val binding = getBinding<ItemRoomVxBinding>(helper.itemView)
            binding.tvNick.text = item.nick
            binding.tvMic.text = item.micPos.toString()
            ImageLoadUtils.loadAvatar(binding.ivAvatar, item.avatar)
            // For a status 0 row with a gift priced at 100, the button reads "送礼解锁" with
            // "(100淘乐币)" on a second line, and that price part is highlighted. Without a gift,
            // only the first line is shown.
            if (item.status == 0) {
                binding.tvUnlock.setBackgroundResource(R.drawable.btn_popup_vx_look)
                if (item.gift == null) {
                    binding.tvUnlock.text = "送礼解锁"
                } else {
                    binding.tvUnlock.text = ("送礼解锁\n(${item.gift?.goldPrice}淘乐币)").highlightText("(${item.gift?.goldPrice}淘乐币)", R.color.color_FFE579)
                }
            } else {
                binding.tvUnlock.setBackgroundResource(R.drawable.btn_popup_vx)
                binding.tvUnlock.text = "查看"
            }
            // Registers the button as a child-click source so that the dialog's
            // setOnItemChildClickListener receives its taps.
            helper.addOnClickListener(R.id.tv_unlock)
        }
    }

    companion object {
        fun create(): RoomVxListDialog {
            return RoomVxListDialog()
        }
    }
}

/*
 * Bottom-sheet form for setting the auction lot: init pre-fills the content, remark and base price
 * from the room's stored auction data, and one TextWatcher on all three fields keeps the confirm
 * button in step with the input. On confirm, setLot checks the input and that someone sits on mic
 * 0 before sending AuctionModel.bidItemsSave. A progress dialog covers the request, and teardown
 * on detach disposes the request and removes the watchers.
 */
package com.bravatro.auction.room.dialog

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import com.tordarel.toast.SingleToastUtil
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.room.auctionroom.AuctionRoomFragment
import com.bravatro.hanhan.base.BaseBindingBtsDialog
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.databinding.DialogSettingBiditemBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.auction.model.AuctionModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.JavaUtil

import io.reactivex.disposables.CompositeDisposable

@ActLayoutRes(R.layout.dialog_setting_biditem)
class AuctionLotSetBts(val roomFragment: AuctionRoomFragment)
    : BaseBindingBtsDialog<DialogSettingBiditemBinding>(roomFragment.context), TextWatcher {

    /**
     * Receives the save request's subscription in doOnSubscribe so onDetachedFromWindow can cancel
     * a request still in flight; after dispose, RxJava disposes anything added to it straight
     * away.
     */
    var disposable = CompositeDisposable()

    /**
     * Created on first use; onDetachedFromWindow calls dismissDialog even if no progress was ever
     * shown, which creates the manager at that point.
     */
    val dialogManager: DialogManager by lazy { DialogManager(context) }

    /**
     * Dismisses the progress dialog and cancels the request first, so a late success or error
     * callback cannot touch a dialog that is going away; the watchers are then removed from all
     * three fields.
     */
    override fun onDetachedFromWindow() {
        dialogManager.dismissDialog()
        disposable.dispose()
        mBinding.edtContent.removeTextChangedListener(this)
        mBinding.edtPrice.removeTextChangedListener(this)
        mBinding.edtRemark.removeTextChangedListener(this)
        super.onDetachedFromWindow()
    }

    /**
     * Listeners are attached before the pre-fill, so each setText fires afterTextChanged; e.g.
     * stored bidItems plus a base price of 150 fill both required fields and turn the disabled
     * button back on.
     */
    override fun init() {
        initListener()
        mBinding.tvSure.isEnabled = false
        var busiDataBean = AvRoomDataManager.get().auctionBidData
        if (busiDataBean != null) {
            if (!TextUtils.isEmpty(busiDataBean.bidItems)) {
                mBinding.edtContent.setText(busiDataBean.bidItems)
            }
            if (!TextUtils.isEmpty(busiDataBean.remark)) {
                mBinding.edtRemark.setText(busiDataBean.remark)
            }
            // A zero or negative stored price leaves the field empty; the value is converted to a
            // whole number so no decimal part is shown.
            if (busiDataBean.bidBasePrice > 0) {
                mBinding.edtPrice.setText(busiDataBean.bidBasePrice.toLong().toString())
            }
        }
    }

    fun initListener() {
        mBinding.ivClose.setOnClickListener { closeDialog() }
        mBinding.tvSure.setOnClickListener { setLot() }
        // The dialog itself is the watcher for all three fields, so any edit re-runs the same
        // button check.
        mBinding.edtContent.addTextChangedListener(this)
        mBinding.edtPrice.addTextChangedListener(this)
        mBinding.edtRemark.addTextChangedListener(this)
    }

    /**
     * Checks run in order and stop at the first failure with a toast: content not empty, price not
     * empty, price at least 100 (99 is rejected, 100 passes), and an auctioneer on mic 0.
     */
    fun setLot() {
        val content = mBinding.edtContent.text.toString()
        if (TextUtils.isEmpty(content)) {
            SingleToastUtil.showToast("拍卖内容设置不能为空")
            return
        }
        val remark = mBinding.edtRemark.text.toString()
        val price = mBinding.edtPrice.text.toString()
        if (TextUtils.isEmpty(price)) {
            SingleToastUtil.showToast("拍卖底价设置不能为空")
            return
        }
        val priceLong = JavaUtil.str2long(price)
        if (priceLong < 100) {
            SingleToastUtil.showToast("拍卖底价设置金额要不能小于100")
            return
        }
        // The occupant of mic position 0 is used as the auctioneer; a missing or non-numeric
        // account gives 0 and fails the check below.
        var mic0 = AvRoomDataManager.get().getMicMember(0)
        var mic0Uid = mic0?.account?.toLongOrNull() ?: 0L
        if (mic0 == null || mic0Uid <= 0 || AvRoomDataManager.get().isAuctioneerLeave) {
            SingleToastUtil.showToast("当前拍卖者不在麦上，无法设置/修改拍品信息")
            return
        }
        UploadPointUtils.uploadClick("g_room", "set_auction_item", "confirm")
        val auctionBidData = AvRoomDataManager.get().auctionBidData
        // Null when no auction data is stored yet; it is passed on unchanged to the save call.
        val bidItemId = auctionBidData?.bidItemId
        AuctionModel.bidItemsSave(AvRoomDataManager.get().roomUid, mic0Uid, content, remark, priceLong, bidItemId)
                .doOnSubscribe {
                    // Runs at subscribe time, before the request goes out, so the progress dialog
                    // is showing for the whole request.
                    disposable.add(it)
                    dialogManager.showProgressDialog(context)
                }
                .subscribe({
                    dialogManager.dismissDialog()
                    //成功
                    SingleToastUtil.showToast("设置成功")
                    closeDialog()
                }, {
                    // The error path also clears the progress dialog but keeps this dialog open,
                    // showing the throwable's message.
                    dialogManager.dismissDialog()
                    SingleToastUtil.showToast(it.message)
                })
    }

    /**
     * The remark is optional; only content and price must be non-empty. The 100 minimum is checked
     * only in setLot, so "5" still enables the button.
     */
    override fun afterTextChanged(p0: Editable?) {
        val content = mBinding.edtContent.text.toString()
        val price = mBinding.edtPrice.text.toString()
        mBinding.tvSure.isEnabled = !(TextUtils.isEmpty(content) || TextUtils.isEmpty(price))
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }
}

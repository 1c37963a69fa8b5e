/*
 * Shows a one-tap "gift to every mic" confirmation built from a WholeMicRuleBean: the mic avatars,
 * the prize text, and a price line totalled over the other mic members. Confirm gathers recipient
 * uids from GiftPanelUtil and sends one multi-gift request. On success the same layout animates to
 * its end state, which shows a group number with a copy button and a QR code that can be saved
 * through QrCodeSaveTarget. Every button logs a click with the room uid before acting, and all
 * handlers read the same rule bean.
 */
package com.bravatro.hanhan.avroom.dialog

import android.Manifest
import android.view.View
import android.widget.TextView
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ActivityUtils
import com.tordarel.utils.ScreenUtils
import com.netease.nim.uikit.common.util.sys.ClipboardUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.gift.GiftPanelUtil
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.databinding.DialogQuickAllGiftSendBinding
import com.bravatro.hanhan.ui.utils.appendForegroundColorSpan
import com.bravatro.hanhan.utils.CurrencyUtil
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.gift.GiftModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.room.bean.WholeMicRuleBean
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.xchat_android_library.utils.ListUtils
import org.json.JSONObject

/**
 * 一键送全麦
 */
@ActLayoutRes(R.layout.dialog_quick_all_gift_send)
class QuickAllGiftSendDialog(private val mContext: BaseActivity, private val wholeMicRuleBean: WholeMicRuleBean) :
    BaseBindingDialog<DialogQuickAllGiftSendBinding>(mContext) {

    /**
     * All listeners are set before the text and image are filled in, so the early return at the
     * end skips only the QR preview load.
     */
    override fun init() {
        mBinding.avatarQueueLayout.setChildData(GiftPanelUtil.getAllQuickAllGiftAvatarList())
        //取消
        mBinding.btnCancel.setOnClickListener {
            dismiss()
        }
        //一键全麦赠送
        mBinding.btnSubmit.setOnClickListener {

            // room_tag is read through null-safe calls, so a missing room does not throw here.
            val jsonObject = JSONObject()
            jsonObject.put("room_tag", AvRoomDataManager.get()?.mCurrentRoomInInfo?.uid?.toString())
            UploadPointUtils.uploadClick("g_room", "giving_confirm_popup", "confirm_button", jsonObject.toString())

            // An empty list ends the click with a toast and sends nothing; otherwise the uids go
            // into a growable list so the owner can still be appended.
            val avatarList = GiftPanelUtil.transformAvatarList()
            if (ListUtils.isListEmpty(avatarList)) {
                SingleToastUtil.showToast("暂无人在麦上")
                return@setOnClickListener
            }
            val uids = avatarList.mapTo(ArrayList(avatarList.size)) { it.getUid() }

            // In leave mode a sender who is not the owner also adds the owner's uid as a
            // recipient. The bean's string fields are parsed with JavaUtil.str2int, and the
            // request is bound to the activity's destroy. A successful result moves this dialog to
            // its end state instead of opening another; a recharge result only sets the pay-source
            // marker.
            if (AvRoomDataManager.get().isLeaveMode && !AvRoomDataManager.get().isRoomOwner) {
                //如果接受礼物，也要加上房主
                uids.add(AvRoomDataManager.get().roomUid)
            }
            //全麦送礼
            GiftModel.get().sendRoomMultiGift(JavaUtil.str2int(wholeMicRuleBean.giftType), JavaUtil.str2int(wholeMicRuleBean.giftId), uids, AvRoomDataManager.get().roomUid,
                1, JavaUtil.str2int(wholeMicRuleBean.goldPrice), false, wholeMicRuleBean.currency, true, true, 1)
                .compose(mContext.bindToDestroy())
                .compose(RxHelper.handleSchedulers())
                .subscribe { giftGiving ->
                    if (giftGiving.isSuccess) {
                        //赠送完成后，显示QQ群弹窗
                        mBinding.constraintLayout.transitionToEnd()
                    } else if (giftGiving.isRecharge) { //余额不足
                        //记录支付来源
                        PayModel.CURRENT_FORM_PAY_TYPE = 16
                    }
                }
        }

        // Cleared first because the message below is built only with append calls.
        mBinding.tvMsg.text = ""

        // Number of mic members other than the current user, used to multiply the unit price in
        // the message.
        val tempNum = AvRoomDataManager.get().micQueueMemberSizeExceptSelf
        //设置奖励内容
        mBinding.tvContent.text = wholeMicRuleBean.prize
        //设置礼物价格
        val tvMsg: TextView = mBinding.tvMsg
        tvMsg.append("给麦上宝贝打赏")
        tvMsg.appendForegroundColorSpan(" ${wholeMicRuleBean.giftName}*全麦 ", R.color.color_FFE432)
        // The total is unit price times that count, so goldPrice "10" with 5 others shows 50. An
        // unparsable price counts as 0, and an unparsable currency falls back to type 1 for the
        // name.
        tvMsg.append("(${(wholeMicRuleBean.goldPrice.toIntOrNull() ?: 0) * tempNum}${CurrencyUtil.getCurrencyName(wholeMicRuleBean.currency.toIntOrNull() ?: 1)})")

        //通知的QQ群
        mBinding.tvGroup.text = String.format(context.getString(R.string.qq_group), wholeMicRuleBean.groupNumber)

        // Logs the click with the group number as task_id, shows the success toast, then copies
        // the number to the clipboard.
        mBinding.tvCopy.setOnClickListener {
            val jsonObject = JSONObject()
            jsonObject.put("room_tag", AvRoomDataManager.get()?.mCurrentRoomInInfo?.uid?.toString())
            jsonObject.put("task_id", wholeMicRuleBean.groupNumber)
            UploadPointUtils.uploadClick("g_room", "group_information_popup", "number_copying_button", jsonObject.toString())

            SingleToastUtil.showToast(context.getString(R.string.copy_code_qq_success))
            ClipboardUtil.clipboardCopyText(context, wholeMicRuleBean.groupNumber.toString())
        }

        // The save click is logged only when room info exists. It then needs a live activity and
        // storage permission before the QR URL is loaded as a bitmap into QrCodeSaveTarget.
        mBinding.btnOk.setOnClickListener(View.OnClickListener {
            //二维码
            if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                val jsonObject2 = JSONObject()
                jsonObject2.put("room_tag", AvRoomDataManager.get()?.mCurrentRoomInInfo?.uid?.toString())
                UploadPointUtils.uploadClick("g_room", "group_information_popup", "picture_saving_button", jsonObject2.toString())
            }

            if (!ActivityUtils.checkActivityValid(mContext)) {
                return@OnClickListener
            }
            val rxPermission = RxPermissions(mContext)
            rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe { granted ->
                if (granted) {
                    // Checked again because the permission result arrives asynchronously, and the
                    // activity may have been destroyed in the meantime.
                    if (!ActivityUtils.checkActivityValid(mContext)) {
                        return@subscribe
                    }
                    ImageLoadUtils.loadUrl2Bitmap(mContext, wholeMicRuleBean.qcodeUrl, QrCodeSaveTarget(this))
                } else {
                    SingleToastUtil.showToast("缺少写入文件权限,需要使用权限才能写入")
                }
            }
        })

        if (!ActivityUtils.checkActivityValid(mContext)) {
            return
        }
        // Preview of the same QR URL that the save button downloads again as a bitmap.
        ImageLoadUtils.loadRectImage(mContext, wholeMicRuleBean.qcodeUrl, mBinding.mIvQrCode, 0, 9)
    }

    /**
     * The dialog window spans the whole screen in both directions.
     */
    override fun getDialogWidth() = ScreenUtils.getScreenWidth()

    override fun getDialogHeight() = ScreenUtils.getScreenHeight()
}

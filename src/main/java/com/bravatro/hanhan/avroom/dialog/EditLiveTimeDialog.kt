/*
 * A bottom-anchored, full-width dialog for editing a room's live period as "HH:mm-HH:mm". The
 * incoming period is split into four hour and minute fields, and each label opens LiveTimeDialog
 * to change its pair. Saving sends the current room info with the new period through the owner or
 * admin update call. The dialog is its own BiConsumer, so accept receives the result, then calls
 * onSaveAction or shows an error tip. Cancel compares the labels against the original text to
 * decide whether to ask before closing.
 */
package com.bravatro.hanhan.avroom.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup

import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.codec.DESUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.databinding.DialogEditLiveTimeBinding
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.bean.RoomInfo
import com.bravatro.xchat_android_core.room.model.RoomSettingModel
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

import io.reactivex.functions.BiConsumer

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 修改直播时间
 */
@ActLayoutRes(R.layout.dialog_edit_live_time)
class EditLiveTimeDialog(context: Context, val periodTime: String?, val onSaveAction: (String) -> Unit) :
    BaseBindingDialog<DialogEditLiveTimeBinding>(context), BiConsumer<RoomInfo?, Throwable?> {
    val mDialogManager by lazy { DialogManager(context) }
    var startHours = 0
    var startMinutes = 0
    var endHours = 0
    var endMinutes = 0

    /**
     * Drops every non-digit character, so "08:30-22:00" becomes "08302200", and null gives "".
     */
    fun getNumeric(str: String?): String {
        return str?.let {
            val p: Pattern = Pattern.compile("[^0-9]")
            val m: Matcher = p.matcher(it)
            m.replaceAll("").trim()
        } ?: ""
    }


    @SuppressLint("SetTextI18n")
    override fun init() {
        // Only an 8-digit result is read, as HHmmHHmm. For example, "08302200" gives 8, 30, 22 and
        // 0. Any other length leaves all four fields at 0 and the labels as laid out.
        val time = getNumeric(periodTime)
        if (time.length == 8) {
            startHours=time.substring(0, 2).toIntOrNull() ?: 0
            startMinutes=time.substring(2, 4).toIntOrNull() ?: 0
            endHours=time.substring(4, 6).toIntOrNull() ?: 0
            endMinutes=time.substring(6, 8).toIntOrNull() ?: 0
            mBinding.tvInputStartTime.text= "${getFixNum(startHours)}:${getFixNum(startMinutes)}"
            mBinding.tvInputEndTime.text= "${getFixNum(endHours)}:${getFixNum(endMinutes)}"
        }
        mBinding.tvInputStartTime.setOnClickListener {
            // The picker opens at the stored pair, and its callback updates both the fields and
            // the label so they stay in step.
            LiveTimeDialog.showDialog(context, startHours,startMinutes) { hours, minutes ->
                startHours=hours
                startMinutes=minutes
                mBinding.tvInputStartTime.text = "${getFixNum(hours)}:${getFixNum(minutes)}"
            }
        }
        mBinding.tvInputEndTime.setOnClickListener {
            LiveTimeDialog.showDialog(context, endHours,endMinutes) { hours, minutes ->
                endHours=hours
                endMinutes=minutes
                mBinding.tvInputEndTime.text = "${getFixNum(hours)}:${getFixNum(minutes)}"
            }
        }
        mBinding.tvSave.setOnClickListener {
            this@EditLiveTimeDialog.save()
        }
    }

    fun save() {
        val uid: Long = AuthModel.get().getCurrentUid()
        val ticket = AuthModel.get().getTicket()
        val startTime = mBinding.tvInputStartTime.text.toString()
        val endTime = mBinding.tvInputEndTime.text.toString()
        // The labels are only filled by the parse in init or by a picker, so an empty label means
        // that time was never set.
        if (startTime.isEmpty() || endTime.isEmpty()) {
            SingleToastUtil.showToast("未完成本档时间填写")
            return
        }
        // The period is built from the displayed label text, not from the int fields.
        val periodTime = "$startTime-$endTime"
        // With no current room, nothing is sent and no progress is shown.
        val mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo
        if (mCurrentRoomInfo == null) {
            return
        }
        mDialogManager.showProgressDialog(context)
        // The owner check comes first, so an owner who is also an admin goes through
        // updateRoomInfo. Every other setting is re-sent from the current room info, so only the
        // period changes. Subscribing with this routes the result to accept.
        if (AvRoomDataManager.get().isRoomOwner) {
            mCompositeDisposable.add(RoomSettingModel.get().updateRoomInfo(
                mCurrentRoomInfo.title,
                mCurrentRoomInfo.getRoomDesc(),
                mCurrentRoomInfo.getIntroduction(),
                DESUtils.DESAndBase64Decrypt(mCurrentRoomInfo.roomPwd),
                mCurrentRoomInfo.getRoomTag(),
                mCurrentRoomInfo.tagId,
                uid, ticket,
                mCurrentRoomInfo.isHasAnimationEffect(), mCurrentRoomInfo.getAudioQuality(), periodTime
            ).subscribe(this))
                return
        }
        // The admin call also passes the room owner's uid.
        if (AvRoomDataManager.get().isRoomAdmin()) {
            mCompositeDisposable.add(
                RoomSettingModel.get()
                    .updateByAdmin(
                        mCurrentRoomInfo.getUid(),
                        mCurrentRoomInfo.title,
                        mCurrentRoomInfo.getRoomDesc(),
                        mCurrentRoomInfo.getIntroduction(),
                        DESUtils.DESAndBase64Decrypt(mCurrentRoomInfo.roomPwd),
                        mCurrentRoomInfo.getRoomTag(),
                        mCurrentRoomInfo.tagId,
                        uid, ticket,
                        mCurrentRoomInfo.isHasAnimationEffect(),
                        mCurrentRoomInfo.getAudioQuality(),
                        periodTime
                    ).subscribe(this)
            )
            return
        }
        // A user who is neither owner nor admin gets a toast and the dialog closes without a
        // request.
        SingleToastUtil.showToast("不是管理员和房主不能修改")
        dismiss()
    }

    val timeNumArr =
        arrayOf("00", "01", "02", "03", "04", "05", "06", "07", "08", "09")


    /**
     * Pads single digits through timeNumArr, so 5 gives "05" while 30 or 45 pass through
     * unchanged.
     */
    fun getFixNum(int: Int): String {
        return if (int in 0..9) timeNumArr[int] else int.toString()
    }

    /**
     * The progress dialog is hidden first. On success, the caller gets the labels joined as
     * "start-end". On either outcome the dialog then closes.
     */
    override fun accept(info: RoomInfo?, error: Throwable?) {
        mDialogManager.dismissDialog()
        if (error != null) {
            ErrorTipUtils.showNetErrorTip(error)
        } else {
            onSaveAction("${mBinding.tvInputStartTime.text}-${mBinding.tvInputEndTime.text}")
        }
        dismiss()
    }

    /**
     * The progress and confirm dialogs are hidden here so neither outlives this dialog.
     */
    override fun dismiss() {
        mDialogManager.dismissDialog()
        super.dismiss()
    }

    override fun onDetachedFromWindow() {
        mDialogManager.dismissDialog()
        super.onDetachedFromWindow()
    }

    /**
     * The dialog closes directly if a label is empty or the joined text still equals the
     * periodTime it opened with, such as an unchanged "08:30-22:00". Otherwise the user is asked
     * to confirm.
     */
    override fun cancel() {
        val startTime = mBinding.tvInputStartTime.text.toString()
        val endTime = mBinding.tvInputEndTime.text.toString()
        val periodTime2 = "$startTime-$endTime"
        if (startTime.isEmpty() || endTime.isEmpty() || periodTime2 == periodTime) {
            super.cancel()
            return
        }
        mDialogManager.showOkCancelDialog(
            "本档时间信息尚未保存，确认关闭页面？",
            "保存并关闭", "直接关闭", true,
            object : DialogManager.OkCancelDialogListener {
                override fun onOk() {
                    // save may return early without dismissing, for example when no room is
                    // current, which leaves this dialog open.
                    save()
                }

                override fun onCancel() {
                    super.onCancel()
                    dismiss()
                }
            }
        )
    }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getGravity(): Int = Gravity.BOTTOM

    companion object {
        @JvmStatic
        fun showDialog(context: Context?, periodTime: String?, onSaveAction: (String) -> Unit) {
            // A null context is ignored and no dialog is shown.
            if (context == null) return
            EditLiveTimeDialog(context, periodTime, onSaveAction).show()
        }

    }
}

/*
 * A bottom-sheet dialog that picks a PK length in minutes and reports it to onTimeSelected in
 * milliseconds. The length can come from four preset radio buttons or from a custom value entered
 * in PkTimeDialog. The radio listener, the custom-time callback and startPk all share the duration
 * field. Picking a custom time starts the PK at once, and chat-room event 820 closes both dialogs.
 */
package com.bravatro.hanhan.avroom.pk

import android.annotation.SuppressLint
import android.content.Context
import android.util.Pair
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseBindingBtsDialog
import com.bravatro.hanhan.databinding.DlgRoomPkTimeSelectBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import org.json.JSONObject

@SuppressLint("CheckResult")
@ActLayoutRes(R.layout.dlg_room_pk_time_select)
class RoomPkSelectTimeDialog(context: Context, val onTimeSelected: (Long) -> Unit) : BaseBindingBtsDialog<DlgRoomPkTimeSelectBinding>(context) {
    /**
     * Holds the last custom minutes, which are passed back to PkTimeDialog. It stays 0 until a
     * custom time is chosen.
     */
    var editTime = 0
    /**
     * Kept so that both the custom callback and event 820 can close the open PkTimeDialog.
     */
    var pkTimeDialog: PkTimeDialog? = null
    /**
     * Holds the length in minutes and stays 5 until the user picks one.
     */
    var duration: Long = 5

    override fun init() {

        mBinding.tvOk.setOnClickListener {
            startPk()
        }
        mBinding.ivClose.setOnClickListener {
            closeDialog()
        }

        mBinding.tvTimeX.setOnClickListener {
            // The value "4" continues the 0–3 numbering that the preset buttons report at the
            // upload call below.
            UploadPointUtils.uploadClick("cross_pk", "pk_time", "time_button", Pair.create("time_button", "4"))
            val pkTimeDialog = PkTimeDialog(context, 5, editTime).apply {
                onSureClick = object : PkTimeDialog.OnSureClick {
                    override fun onClick(time: Int) {
                        // clearCheck fires the checked-change listener with no id. That run clears
                        // tvTimeX's selection, leaves duration unchanged and uploads "0", so the
                        // selection and duration must be set after it.
                        this@RoomPkSelectTimeDialog.mBinding.rgTime.clearCheck()
                        this@RoomPkSelectTimeDialog.mBinding.tvTimeX.isSelected = true
                        this@RoomPkSelectTimeDialog.mBinding.tvTimeX.text = "${time}分钟"
                        duration = time.toLong()
                        editTime = time
                        this@RoomPkSelectTimeDialog.pkTimeDialog?.closeDialog()
                        this@RoomPkSelectTimeDialog.pkTimeDialog = null
                        // Unlike the presets, a custom time does not wait for tvOk.
                        startPk()
                    }
                }
            }
            pkTimeDialog.openDialog()
            this@RoomPkSelectTimeDialog.pkTimeDialog = pkTimeDialog
        }

        mBinding.rgTime.setOnCheckedChangeListener { _, checkedId ->
            var num = 0
            mBinding.tvTimeX.isSelected = false
            when (checkedId) {
                R.id.rb_time_5 -> { num = 0; duration = 5 }
                R.id.rb_time_10 -> { num = 1; duration = 10}
                R.id.rb_time_15 -> { num = 2; duration = 15}
                R.id.rb_time_20 -> { num = 3; duration = 20}
            }
            UploadPointUtils.uploadClick("cross_pk", "pk_time", "time_button", Pair.create("time_button", num.toString()))
        }
        IMNetEaseManager.get().chatRoomEventObservable
                ?.subscribe {
                    if (it == null) return@subscribe
                    val event = it.event
                    // Closes the custom-time dialog as well as this one, so neither stays open
                    // after event 820.
                    if (event == 820) {
                        pkTimeDialog?.closeDialog()
                        closeDialog()
                    }
                }
                ?.let { disposable ->
                    mCompositeDisposable.add(disposable)
                }
    }

    fun startPk() {
        val jsonObject = JSONObject()
        jsonObject.put("choose_time", duration)
        UploadPointUtils.uploadClick("g_room", "party_crossPK", "choose_time_PK", jsonObject.toString())
        // For example, a duration of 15 gives 15 * 60 * 1000 = 900000 ms. The arithmetic is done
        // in Long because duration is a Long.
        onTimeSelected.invoke(duration*60 * 1000)
        closeDialog()
    }

}

/*
 * Shows a list of PkRoomInfo loaded by a RoomPkVm built with argument 2, reusing the invite row
 * layout with a result icon and a restyled invite button. Tapping a row opens
 * RoomPkSelectTimeDialog, and the picked duration goes to vm.invitePk for that room. In
 * FM-and-FM-PK rooms the result is announced as room event 820; otherwise RoomPkWaitDialog opens.
 * Any click closes the dialog, and iv_return first reopens RoomPkInviteDialog; room event 823 also
 * closes it.
 */
package com.bravatro.hanhan.avroom.pk

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import com.bravatro.hanhan.BR
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.viewmodel.RoomPkVm
import com.bravatro.hanhan.base.BaseBindingBtsDialog
import com.bravatro.hanhan.bindadapter.BaseAdapter
import com.bravatro.hanhan.bindadapter.BindingViewHolder
import com.bravatro.hanhan.databinding.ItemRoomPkBinding
import com.bravatro.hanhan.databinding.RoomPkRecordBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.room.bean.CrossRoomPkInvite
import com.bravatro.xchat_android_core.room.pk.PkRoomInfo
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ActLayoutRes(R.layout.room_pk_record)
class RoomPkRecordDialog(context: Context) : BaseBindingBtsDialog<RoomPkRecordBinding>(context), View.OnClickListener {

    /**
     * The argument 2 separates this view model from the argument-less one used by
     * RoomPkInviteDialog.
     */
    val vm = RoomPkVm(2)

    @SuppressLint("CheckResult")
    override fun init() {
        mBinding.click = this
        mBinding.viewModel = vm
        // After the default binding, each row shows ivPkResult and gives the invite button new
        // text, and the colour #4AB6FF for both its text and its border.
        val adapter: BaseAdapter<PkRoomInfo> = object : BaseAdapter<PkRoomInfo>(R.layout.item_room_pk, BR.itemInfo) {
            override fun convert(helper: BindingViewHolder, item: PkRoomInfo) {
                super.convert(helper, item)
                val binding = helper.binding as ItemRoomPkBinding
                binding.ivPkResult.visibility = View.VISIBLE
                binding.tvInvitePk.text = "再来一局"
                binding.tvInvitePk.setTextColor(Color.parseColor("#4AB6FF"))
                binding.tvInvitePk.helper.borderColorNormal = Color.parseColor("#4AB6FF")
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            UploadPointUtils.uploadClick("cross_pk", "cross_pk_record", "again")
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            // The picked duration is sent with the row's roomUid; in FM mode only event 820 is
            // posted.
            val select: (Long) -> Unit = { value: Long ->
                vm.invitePk(item.roomUid, value).subscribe { invite: CrossRoomPkInvite ->
                    if (AvRoomDataManager.get().isFmAndFmPkRoom) {
                        IMNetEaseManager.get().noticeRoomEvent(null, 820)
                    } else {
                        RoomPkWaitDialog(context, invite, false).show()
                    }
                }
            }
            RoomPkSelectTimeDialog(context, select).openDialog()
        }
        mBinding.rvPkList.adapter = adapter

        loadData()

        // Handled on the main thread: event 823 closes this dialog, and 821 and any other event do
        // nothing.
        mCompositeDisposable.add(IMNetEaseManager.get().chatRoomEventObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { roomEvent ->
                    when (roomEvent.event) {
                        821 -> {
                        }
                        823 -> closeDialog()
                        else -> {
                        }
                    }
                })
    }

    /**
     * Every view wired to this listener closes the dialog, and iv_return first opens a new
     * RoomPkInviteDialog.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.iv_return) {
            RoomPkInviteDialog(getContext()).openDialog()
        }
        closeDialog()
    }

    fun loadData() {
        // Kept in mCompositeDisposable along with the room-event subscription.
        mCompositeDisposable.add(vm.loadData(false).subscribe())
    }

    /**
     * Sliding cannot close this sheet.
     */
    override fun slideCloseable(): Boolean {
        return false
    }
}

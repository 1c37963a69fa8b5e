/*
 * Shows a bottom-sheet list of rooms that can be sent a cross-room PK invite, and hands each
 * action on to the next dialog. Tapping a room or the random button opens RoomPkSelectTimeDialog,
 * whose callback passes the chosen duration to RoomPkVm. The returned CrossRoomPkInvite is stored
 * in MultiRoomPkModel and announced as room event 820 when the room is FM-and-FM-PK; otherwise it
 * opens RoomPkWaitDialog. The list is filled through vm.loadData. A room-event subscription on the
 * main thread closes the dialog on event 823, and every subscription is collected in
 * mCompositeDisposable.
 */
package com.bravatro.hanhan.avroom.pk

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.tordarel.toast.SingleToastUtil
import com.bravatro.hanhan.BR
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.viewmodel.RoomPkVm
import com.bravatro.hanhan.base.BaseBindingBtsDialog
import com.bravatro.hanhan.bindadapter.BaseAdapter
import com.bravatro.hanhan.databinding.RoomPkInviteDialogBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.room.bean.CrossRoomPkInvite
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel
import com.bravatro.xchat_android_core.room.pk.PkRoomInfo
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ActLayoutRes(R.layout.room_pk_invite_dialog)
class RoomPkInviteDialog(context: Context) : BaseBindingBtsDialog<RoomPkInviteDialogBinding>(context), View.OnClickListener {

    /**
     * The layout binds to this view model at init, and loadData reads through the same instance.
     */
    val vm = RoomPkVm()

    @SuppressLint("CheckResult")
    override fun init() {
        mBinding.click = this
        mBinding.viewModel = vm
        // Each PkRoomInfo row is bound to item_room_pk through the itemInfo binding variable.
        val adapter: BaseAdapter<PkRoomInfo> = BaseAdapter(R.layout.item_room_pk, BR.itemInfo)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            // FM-and-FM-PK rooms use their own tracking keys and also require isOwnerCanInvitePk
            // before the time picker opens; other rooms go straight to the picker.
            if (AvRoomDataManager.get().isFmAndFmPkRoom) {
                UploadPointUtils.uploadClick("crossPK", "create_crossPK", "invite_crossPK")
                if (!AvRoomDataManager.get().isOwnerCanInvitePk) {
                    SingleToastUtil.showToast("需处于开播状态且在麦上才能发起PK")
                    return@setOnItemClickListener
                }
            } else {
                UploadPointUtils.uploadClick("cross_pk", "create_cross_pk", "invite_cross_pk")
            }
            // Runs only after a duration is picked, sending it with the tapped room's roomUid.
            val select: (Long) -> Unit = { value: Long ->
                vm.invitePk(item.roomUid, value).subscribe { invite: CrossRoomPkInvite ->
                    if (AvRoomDataManager.get().isFmAndFmPkRoom) {
                        // In FM mode no wait dialog is shown; the invite is kept in
                        // MultiRoomPkModel and event 820 is posted for other listeners.
                        MultiRoomPkModel.get().setPkInvite(invite)
                        IMNetEaseManager.get().noticeRoomEvent(null, 820)
                    } else {
                        // false marks a directed invite; the random PK path in onClick passes
                        // true.
                        RoomPkWaitDialog(context, invite, false).show()
                    }
                }
            }
            RoomPkSelectTimeDialog(context, select).openDialog()
        }
        mBinding.rvPkList.adapter = adapter
        // The list does not take part in nested scrolling with its parent.
        mBinding.rvPkList.isNestedScrollingEnabled = false

        loadData()

        // INVISIBLE hides the rule button in FM mode but keeps its layout space.
        mBinding.ivPkWhat.visibility = if (AvRoomDataManager.get().isFmAndFmPkRoom) View.INVISIBLE else View.VISIBLE
        // Only event 823 has an effect (closing the dialog); 821 and every other event fall
        // through without action.
        val disposable = IMNetEaseManager.get().chatRoomEventObservable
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
                }
        if (disposable != null) {
            mCompositeDisposable.add(disposable)
        }
    }

    @SuppressLint("CheckResult")
    override fun onClick(v: View) {
        // Record, setting and search replace this dialog by opening theirs and then closing it;
        // rule and random PK leave it open.
        when (v.id) {
            R.id.iv_pk_record -> {
                UploadPointUtils.uploadClick("cross_pk", "create_cross_pk", "cross_pk_record")
                RoomPkRecordDialog(getContext()).openDialog()
                closeDialog()
            }
            R.id.iv_pk_setting -> {
                UploadPointUtils.uploadClick("cross_pk", "create_cross_pk", "cross_pk_reset")
                RoomPkSettingDialog(getContext()).openDialog()
                closeDialog()
            }
            R.id.iv_pk_what -> {
                UploadPointUtils.uploadClick("cross_pk", "create_cross_pk", "rule")
                RoomPkWhatDialog().show()
            }
            R.id.iv_random_pk_bottom -> {
                UploadPointUtils.uploadClick("cross_pk", "create_cross_pk", "send_random_cross_pk")
                // The picked duration goes to randomPk with no target room, and the invite is
                // handled the same way as a directed one.
                val select: (Long) -> Unit = { minute: Long ->
                    vm.randomPk(minute).subscribe { invite: CrossRoomPkInvite ->
                        if (AvRoomDataManager.get().isFmAndFmPkRoom) {
                            MultiRoomPkModel.get().setPkInvite(invite)
                            IMNetEaseManager.get().noticeRoomEvent(null, 820)
                        } else {
                            RoomPkWaitDialog(context, invite, true).show()
                        }
                    }
                }
                RoomPkSelectTimeDialog(context, select).openDialog()
            }
            R.id.tv_search -> {
                UploadPointUtils.uploadClick("cross_pk", "create_cross_pk", "search_room")
                RoomPkSearchRoomDialog(getContext()).openDialog()
                closeDialog()
            }
        }
    }

    fun loadData() {
        // The load is added to mCompositeDisposable so that disposing the composite also ends it.
        mCompositeDisposable.add(vm.loadData(false).subscribe())
    }

    /**
     * Returning false stops the sheet from being closed by sliding.
     */
    override fun slideCloseable(): Boolean {
        return false
    }
}

/*
 * Dialog that lists mic-queue members in wait-girl slots whose light is on, lets the user pick
 * one, and sends that member's account to the presenter's chooseLove. init builds the grid adapter
 * and ties item clicks to the shared selected index. It then fills the list once from
 * AvRoomDataManager's mic queue and wires the confirm button, which re-checks that the member is
 * still on mic before calling the presenter.
 */
package com.bravatro.hanhan.avroom.room.theone

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

import com.tordarel.toast.SingleToastUtil
import com.bravatro.hanhan.BR
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseBindingBtsDialog
import com.bravatro.hanhan.bindadapter.BaseAdapter
import com.bravatro.hanhan.bindadapter.BindingViewHolder
import com.bravatro.hanhan.databinding.DialogChooseLoverBinding
import com.bravatro.hanhan.databinding.ItemChooseLoverBinding
import com.bravatro.hanhan.ext.gone
import com.bravatro.hanhan.ext.visible
import com.bravatro.xchat_android_core.bean.RoomQueueInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

import androidx.core.content.ContextCompat

@ActLayoutRes(R.layout.dialog_choose_lover)
class ChooseLoverDialog(context: Context): BaseBindingBtsDialog<DialogChooseLoverBinding>(context) {

    /**
     * Adapter position of the chosen member, or -1 for none; the confirm button is enabled only
     * while it is 0 or above.
     */
    var selected: Int = -1

    override fun init() {
        mBinding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        val adapter = object : BaseAdapter<RoomQueueInfo>(R.layout.item_choose_lover, BR.roomQueueInfo) {
            override fun onBindViewHolder(helper: BindingViewHolder, i: Int) {
                super.onBindViewHolder(helper, i)
                // Only the selected row gets the coloured border, the check mark and full opacity;
                // every other row is dimmed to half alpha.
                if (selected == i) {
                    (helper.binding as ItemChooseLoverBinding?)?.avatar?.setBorderColor(ContextCompat.getColor(mContext, R.color.color_FF5893))
                    (helper.binding as ItemChooseLoverBinding?)?.ivCheck?.visible()
                    (helper.binding as ItemChooseLoverBinding?)?.root?.alpha = 1f
                } else {
                    (helper.binding as ItemChooseLoverBinding?)?.avatar?.setBorderColor(ContextCompat.getColor(mContext, R.color.transparent))
                    (helper.binding as ItemChooseLoverBinding?)?.ivCheck?.gone()
                    (helper.binding as ItemChooseLoverBinding?)?.root?.alpha = 0.5f
                }
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            selected = if (selected == position) -1 else position
            mBinding.btnConfirm.isEnabled = selected >= 0
            // A full refresh is needed so the previously selected row also loses its highlight.
            adapter.notifyDataSetChanged()
        }
        val onMicQueue: ArrayList<RoomQueueInfo> = arrayListOf()

        val mAvRoomDataManager = AvRoomDataManager.get()
        val size  = mAvRoomDataManager.mMicQueueMemberMap.size()
        for (i in 0 until size){
            val index = mAvRoomDataManager.mMicQueueMemberMap.keyAt(i)
            val mChatRoomMember = mAvRoomDataManager.mMicQueueMemberMap.valueAt(i)

            // Members are kept only when their slot index passes isWaitGirl and their account
            // passes isLightOn; the list is built once here and is not refreshed while the dialog
            // stays open.
            if (TheOneRoomUtils.isWaitGirl(index)) {
                mChatRoomMember?.mChatRoomMember.let {
                    if (TheOneRoomUtils.isLightOn(it?.account) && mChatRoomMember != null) {
                        onMicQueue.add(mChatRoomMember)
                    }
                }
            }
        }

        adapter.setNewData(onMicQueue)
        mBinding.recyclerView.adapter = adapter

        mBinding.btnConfirm.setOnClickListener {
            val micUser = adapter.getItem(selected)
            val uid = micUser?.mChatRoomMember
            // The member may have left the mic since the list was built, so isOnMic is checked
            // again; otherwise a toast asks the user to confirm the person is still on mic and the
            // dialog closes.
            if (uid != null && AvRoomDataManager.get().isOnMic(uid.account)) {
                // The dialog closes when the chooseLove result emits.
                presenter.chooseLove(uid.account).subscribe { closeDialog() }
            } else {
                SingleToastUtil.showToast("获取用户信息失败，请确定该用户是否还在麦上")
                closeDialog()
            }
        }
    }

    /**
     * Created with each dialog and used only from the confirm click.
     */
    val presenter: TheOneRoomPresenter = TheOneRoomPresenter()
}

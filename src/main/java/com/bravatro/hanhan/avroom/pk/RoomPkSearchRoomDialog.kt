/*
 * A bottom-sheet dialog that finds rooms to invite to a cross-room PK. Typed keywords go through a
 * debounced subject into RoomPkVm, which loads the matching rooms shown in rvPkList. Tapping a
 * room opens RoomPkSelectTimeDialog, and the chosen duration is sent with the room uid to
 * vm.invitePk. The dialog's Rx subscriptions share mCompositeDisposable, and a chat-room event
 * with code 823 closes the dialog.
 */
package com.bravatro.hanhan.avroom.pk

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.tordarel.utils.KeyBoardUtils
import com.bravatro.hanhan.BR
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.viewmodel.RoomPkVm
import com.bravatro.hanhan.base.BaseBindingBtsDialog
import com.bravatro.hanhan.bindadapter.BaseAdapter
import com.bravatro.hanhan.databinding.RoomPkSearchRoomBinding
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.room.bean.CrossRoomPkInvite
import com.bravatro.xchat_android_core.room.pk.PkRoomInfo
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

@ActLayoutRes(R.layout.room_pk_search_room)
class RoomPkSearchRoomDialog(context: Context) : BaseBindingBtsDialog<RoomPkSearchRoomBinding>(context), View.OnClickListener {
    /**
     * Created on first access, which happens in init when it is bound to the layout.
     */
    val vm: RoomPkVm by lazy {
        RoomPkVm(1)
    }

    @SuppressLint("CheckResult")
    override fun init() {
        mBinding.click = this
        mBinding.viewModel = vm
        // Posted with a 100 ms delay, so focus and the keyboard request run after init has
        // returned.
        mBinding.edtSearch.postDelayed({
            mBinding.edtSearch.requestFocus()
            KeyBoardUtils.showKeyBoard(context, mBinding.edtSearch)
        }, 100)
        // The click handler casts each item to PkRoomInfo?, so every item must be a PkRoomInfo or
        // null, and null items are ignored.
        val pkAdapter = BaseAdapter<Any>(R.layout.item_room_pk, BR.itemInfo).apply {
            setOnItemClickListener { _, _, position ->
                (getItem(position) as PkRoomInfo?)?.let {
                    // pkTime arrives in milliseconds, because RoomPkSelectTimeDialog multiplies
                    // its minutes by 60 * 1000.
                    RoomPkSelectTimeDialog(context) { pkTime ->
                        vm.invitePk(it.roomUid, pkTime)
                                .subscribe { entity: CrossRoomPkInvite? ->
                                    if (AvRoomDataManager.get().isFmAndFmPkRoom()) {
                                        // In FM PK rooms this raises room event 820 instead of
                                        // opening the wait dialog, and RoomPkSelectTimeDialog also
                                        // closes itself on that code.
                                        IMNetEaseManager.get().noticeRoomEvent(null, 820)
                                    } else {
                                        // In every other room the invite result must be non-null
                                        // here, or the !! throws.
                                        RoomPkWaitDialog(context, entity!!, false).show()
                                    }
                                }
                    }.openDialog()
                }
            }
        }
        mBinding.rvPkList.adapter = pkAdapter
        // Emits keywords only after 600 ms with no new text, so typing "a", "ab" and "abc" quickly
        // starts one search for "abc".
        val searchTrigger = PublishSubject.create<String>()
        // debounce delivers on a background scheduler, so observeOn moves the view-model update
        // back to the main thread.
        searchTrigger.debounce(600, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The keyword is stored before loadData starts, so the load uses the latest
                    // text.
                    vm.keyWord = it
                    mCompositeDisposable.add(
                            vm.loadData(false)
                                    .subscribe())
                }
                .let {
                    mCompositeDisposable.add(it)
                }
        mBinding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                s.toString()
                        .takeIf {
                            // Blank or whitespace-only text is dropped, so clearing the field
                            // keeps the previous results. The untrimmed string is sent, so " ab"
                            // searches for " ab".
                            it.trim().isNotEmpty()
                        }
                        ?.run {
                            searchTrigger.onNext(this)
                        }
            }

            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

        })
        // Event code 823 closes this dialog, and the subscription is released with the others.
        IMNetEaseManager.get().chatRoomEventObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ?.subscribe {
                    if (it?.event == 823) {
                        closeDialog()
                    }
                }?.let {
                    mCompositeDisposable.add(it)
                }
    }

    /**
     * Every click closes the dialog, and the cancel button first reopens RoomPkInviteDialog.
     */
    override fun onClick(v: View) {
        when (v.id) {
//            搜索关闭按钮
            R.id.tv_cancel -> RoomPkInviteDialog(context).openDialog()
        }
        closeDialog()
    }

    /**
     * Turns off closing the sheet by sliding, so it closes only through code or a click.
     */
    override fun slideCloseable(): Boolean = false
    override fun dismiss() {
        // Hides the keyboard before super.dismiss, while the search field is still attached.
        KeyBoardUtils.hideKeyBoard(context, mBinding.edtSearch)
        super.dismiss()
    }
}

/*
 * Runs the cross-room PK bar of a room screen from lifecycle callbacks and chat room events.
 * onCreate subscribes to the IM chat room event stream on the main thread. If a cross-room PK is
 * already running, it draws the cached PK data and then fetches fresh data. Event codes refresh,
 * hide or finish the bar, and onRoomPkAction either offers to end the running PK early or, after
 * some room checks, opens the invite dialog. All subscriptions share rxJobs, which is disposed in
 * onDestroy.
 */
package com.bravatro.hanhan.avroom.pk

import android.annotation.SuppressLint
import android.content.Context
import android.util.Pair
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.tordarel.toast.SingleToastUtil
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.base.DefaultLifeCycleObserver
import com.bravatro.hanhan.ui.widget.ViewStubCompat
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.utils.net.ErrorConsumer
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.im.custom.bean.MultiRoomPkAttachment
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.manager.RoomEvent
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class RoomPkController(private val context: Context, private val container: View) : DefaultLifeCycleObserver {

    /**
     * The bar inside this stub is looked up only after the stub is made visible for the first time
     * in updateRoomPkBarData. Until then roomPkBar stays null, and closeRoomPkBar does nothing.
     */
    private var vsRoomPkBar: ViewStubCompat? = container.findViewById(R.id.vs_roomPkBar)
    private var roomPkBar: RoomPkBar? = null

    /**
     * Holds the event subscription and the PK info request. Once it is disposed in onDestroy,
     * RxJava disposes any job added later right away.
     */
    private val rxJobs = CompositeDisposable()

    override fun onCreate(source: LifecycleOwner) {
        super.onCreate(source)
        rxJobs.add(IMNetEaseManager.get().chatRoomEventObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Exceptions from one event are caught and printed here. Otherwise a single
                    // bad event would reach the subscriber's error path and end the subscription.
                    try {
                        receiveRoomEvent(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }))
        initPk()
    }

    private fun initPk() {
        if (!AvRoomDataManager.get().isCrossRoomPKing()) {
            return
        }
        // Cached PK info is drawn right away, so the bar appears before the request completes.
        if (MultiRoomPkModel.get().pkInfo != null) {
            updateRoomPkBarData()
        }
        // On error, the request is resubscribed up to 3 more times. On success, the bar is redrawn
        // from the model's data.
        val job = MultiRoomPkModel.get().requestPkInfo()
                .retry(3)
                .subscribe {
                    updateRoomPkBarData()
                }
        rxJobs.add(job)
    }

    private fun receiveRoomEvent(roomEvent: RoomEvent?) {
        when (roomEvent?.event) {
            // Codes 823 and 827 both redraw the bar from the model's current pkInfo.
            823, 827 -> {
                updateRoomPkBarData()
            }
            824 -> {
                closeRoomPkBar()
            }
            825 -> {
                // The toast is shown only to the room owner, and only when the PK's launchOperator
                // is non-zero and is not the current user. The bar closes in every case.
                val attachment = roomEvent?.customAttachment as MultiRoomPkAttachment
                if (attachment.pkInfo != null
                        && attachment.pkInfo.launchOperator.toInt() != 0
                        && attachment.pkInfo.launchOperator != AuthModel.get().currentUid && AvRoomDataManager.get().isRoomOwner) {
                    SingleToastUtil.showToast("对方已提前结束PK")
                }
                closeRoomPkBar()
            }
            826 -> {
                // The cast is safe, so if the attachment has another type, the result dialog is
                // still shown with a null pkInfo.
                val attachment = roomEvent?.customAttachment as? MultiRoomPkAttachment
                RoomPkResultDialog(attachment?.pkInfo).show()
                closeRoomPkBar()
            }
            else -> {}
        }
    }

    private fun closeRoomPkBar() {
        // The bar's data is cleared and the bar is hidden, but the view is kept, so a later update
        // reuses it.
        roomPkBar?.clear()
        roomPkBar?.visibility = View.GONE
    }

    private fun updateRoomPkBarData() {
        // The first call makes the stub visible and then finds the bar by id; later calls skip
        // this step.
        if (roomPkBar == null) {
            vsRoomPkBar?.visibility = View.VISIBLE
            roomPkBar = container.findViewById(R.id.roomPkBar)
        }
        roomPkBar?.visibility = View.VISIBLE
        roomPkBar?.updateData(MultiRoomPkModel.get().pkInfo)
    }

    @SuppressLint("CheckResult")
    fun onRoomPkAction() {
        // While a cross-room PK is running, this asks for confirmation to end it early; otherwise
        // it starts a new invitation.
        if (AvRoomDataManager.get().isCrossRoomPKing()) {
            if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                UploadPointUtils.uploadClick("g_room", "avatar_live_home", "open_endEarly_window")
            } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                UploadPointUtils.uploadView("g_room", "fm_carousel_room", "open_endEarly_window")
            }
            TipDialog.builder()
                    .content("提前结束将不进行PK值结算，是否要结束本轮PK？")
                    .leftBtnText("结束")
                    .rightBtnText("继续PK")
                    .leftListener { _, _ ->
                        if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                            UploadPointUtils.uploadClick("g_room", "avatar_live_home", "endEarly_window",
                                    Pair("type", "continue_pk"));
                        } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                            UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "endEarly_window",
                                    Pair("type", "continue_pk"));
                        }
                        // The left button ends the PK by calling forceClosePk with the other
                        // room's uid. The bar is hidden only on success, and errors go to
                        // ErrorConsumer.
                        MultiRoomPkModel.get().forceClosePk(MultiRoomPkModel.get().otherRoomUid, false)
                                .subscribe({
                                    closeRoomPkBar()
                                }, ErrorConsumer())
                    }
                    .rightListener { _, _ ->
                        if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                            UploadPointUtils.uploadClick("g_room", "avatar_live_home", "endEarly_window",
                                    Pair("type", "end_pk"));
                        } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                            UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "endEarly_window",
                                    Pair("type", "end_pk"))
                        }
                    }
                    .showDialog();
        } else {
            // The checks run in order, and the first one that fails shows its toast and stops: a
            // locked room, then an ongoing PK, then a running game.
            if (AvRoomDataManager.get().isRoomLock) {
                SingleToastUtil.showToast("房间已上锁，请解锁后再发起")
                return
            }
            if (AvRoomDataManager.get().isPking()) {
                SingleToastUtil.showToast("正在PK中")
                return
            }
            if (AvRoomDataManager.get().isPlayingGame) {
                SingleToastUtil.showToast("已有游戏进行中")
                return
            }
            RoomPkInviteDialog(context).openDialog()
        }
    }

    override fun onDestroy(source: LifecycleOwner) {
        super.onDestroy(source)
        // Ends the event subscription and any pending PK request together with the lifecycle
        // owner.
        rxJobs.dispose()
    }
}

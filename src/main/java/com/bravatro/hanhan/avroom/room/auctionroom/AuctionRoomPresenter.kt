/*
 * Drives the auction room view: it loads the current user's bid value and the bid gift list, sends
 * invites and host-side auction operations through AuctionModel, and builds the button list for
 * the avatar click dialog. State is shared through the AvRoomDataManager singleton, which supplies
 * roles, auction state and the protect deadline, and which receives the user's bid as
 * auctionMyPrice. Every request follows one pattern: progress is shown on subscribe, hidden in the
 * callback, and a failure's message is passed to the view's t. changeState is the host's single
 * entry point; it dispatches on auctionBidState to a dialog or to publishEnd.
 */
package com.bravatro.hanhan.avroom.room.auctionroom

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.bravatro.hanhan.avroom.base.BaseRoomPresenter
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.hanhan.utils.UserUtils
import com.bravatro.xchat_android_core.auction.model.AuctionModel
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.RoomMicInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.xchat_android_library.widget.ViewItem

class AuctionRoomPresenter :
    BaseRoomPresenter<IAuctionRoomFragmentView>() {

    /**
     * Current user's bid; each assignment refreshes the view and then mirrors the value into
     * auctionMyPrice, so an update from getBidVal reaches both places.
     */
    var bidValue: Long = 0
        set(value) {
            field = value
            mvpView?.setBidVal(value)
            AvRoomDataManager.get().auctionMyPrice = value
        }

    fun getBidVal() {
        // Queries the bid value for this room and the current user; the value is applied only on
        // success and when the returned uid equals the current uid, so errors, null results or a
        // result for another uid leave bidValue unchanged.
        AuctionModel.bidGetVal(AvRoomDataManager.get().getRoomUid(), AuthModel.get().currentUid)
            .compose(bindToDestroy())
            .subscribe { t, u ->
                if (u == null && t != null && t.uid == AuthModel.get().currentUid) {
                    bidValue = t.giftValue
                }
            }
    }

    fun invite(uid: Long) {
        // Sends an invite from the current user to uid; progress is dismissed on both outcomes and
        // only a failure produces a message.
        AuctionModel.bidInvite(AuthModel.get().currentUid, uid)
            .compose(bindToDestroy())
            .doOnSubscribe {
                mMvpView?.startProgress()
            }
            .subscribe { t, u ->
                mMvpView?.dismissProgress()
                if (u != null) {
                    mMvpView?.t(u.message)
                }
            }
    }

    fun getAuctionGift() {
        // A null or empty list leaves the view's current gift data in place, and errors are
        // dropped silently.
        AuctionModel.getBidGiftList()
            .compose(bindToDestroy())
            .subscribe { t, u ->
                if (t != null && t.isNotEmpty()) {
                    mMvpView?.setAuctionGiftData(t)
                }
            }
    }

    fun goToProtect() {
        // Host-only: a non-host gets a message and no request is sent; the same guard opens
        // changeState, publishEnd and publishResults.
        if (!AvRoomDataManager.get().isAuctionHost) {
            mMvpView?.t("只有主持人才能操作")
            return
        }
        // This is AuctionModel's request, distinct from the view's goToProtect that changeState
        // opens.
        AuctionModel.goToProtect()
            .compose(bindToDestroy())
            .doOnSubscribe {
                mvpView?.startProgress()
            }
            .subscribe { t, u ->
                mvpView?.dismissProgress()
                if (u != null) {
                    mvpView?.t(u.message)
                }
            }
    }

    fun changeState() {
        if (!AvRoomDataManager.get().isAuctionHost) {
            mMvpView?.t("只有主持人才能操作")
            return
        }
        // Any state other than 1, 2 or 3 falls through with no effect.
        when (AvRoomDataManager.get().auctionBidState) {
            1 -> {
                UploadPointUtils.uploadClick("g_room", "auction_room", "auction_session")
                mMvpView?.goToStartDialog()
            }
            2 -> {
                // In state 2 the view's protect step is opened while the protect flag is unset;
                // once it is set, results may only be published after auctionProtectTime.
                if (AvRoomDataManager.get().isAuctionBidProtect) {
                    //当前处于保护期 则不允许公布结果
                    if (System.currentTimeMillis() < AvRoomDataManager.get().auctionProtectTime) {
                        mvpView?.t("“公布结果”需要3秒后才可点击")
                        return
                    }
                    UploadPointUtils.uploadClick("g_room", "auction_room", "publish_result")
                    // The auctioneer-leave dialog replaces the result dialog when the auctioneer
                    // has left.
                    if (AvRoomDataManager.get().isAuctioneerLeave) {
                        mMvpView?.goToAuctioneerLeaveDialog()
                    } else {
                        mMvpView?.goToResultDialog()
                    }
                } else {
                    mMvpView?.goToProtect()
                }
            }
            3 -> {
                publishEnd()
            }
        }
    }

    fun publishEnd() {
        // The host check is repeated here so the method stays guarded when called directly rather
        // than through changeState.
        if (!AvRoomDataManager.get().isAuctionHost) {
            mMvpView?.t("只有主持人才能操作")
            return
        }
        // Operation code 4 with a zero argument; a server error is shown through t.
        AuctionModel.bidOperate(AvRoomDataManager.get().getRoomUid(), 4, 0)
            .compose(bindToDestroy())
            .doOnSubscribe {
                mMvpView?.startProgress()
            }
            .subscribe { t, u ->
                mMvpView?.dismissProgress()
                if (u != null) {
                    mMvpView?.t(u.message)
                }
            }

    }

    fun publishResults(result: Int) {
        if (!AvRoomDataManager.get().isAuctionHost) {
            mMvpView?.t("只有主持人才能操作")
            return
        }
        // Results can only be published while auctionBidState is 2, the same state changeState
        // requires before opening the result dialog.
        if (AvRoomDataManager.get().auctionBidState != 2) {
            mMvpView?.t("当前未竞拍，无法公布结果")
            return
        }
        // Operation code 3 carries the caller's result value as the third argument.
        AuctionModel.bidOperate(AvRoomDataManager.get().getRoomUid(), 3, result)
            .compose(bindToDestroy())
            .doOnSubscribe {
                mMvpView?.startProgress()
            }
            .subscribe { t, u ->
                mMvpView?.dismissProgress()
                if (u != null) {
                    mMvpView?.t(u.message)
                }
            }
    }

    fun startBid() {
        // Both a bid item and an auctioneer on mic are required; they are checked in that order,
        // so a missing item is reported first.
        if (!AvRoomDataManager.get().isAuctionHasBidItem) {
            mMvpView?.t("拍卖嘉宾未设置拍卖品")
            return
        }
        if (!AvRoomDataManager.get().isAuctionHasAuctioneer) {
            mMvpView?.t("拍卖嘉宾未上麦")
            return
        }
        // Operation code 2 with a zero argument.
        AuctionModel.bidOperate(AvRoomDataManager.get().getRoomUid(), 2, 0)
            .compose(bindToDestroy())
            .doOnSubscribe {
                mMvpView?.startProgress()
            }
            .subscribe { t, u ->
                mMvpView?.dismissProgress()
                if (u != null) {
                    mMvpView?.t(u.message)
                }
            }
    }

    /**
     * Builds the dialog items for an avatar click from the current user's role (owner, super
     * manager or manager, everyone else) and the target's role, mic state and position; returns
     * without a dialog when no room is open or the view is gone.
     */
    override fun avatarClick(micPosition: Int, account: String?, isOwnerTarget: Boolean, isClickMine: Boolean) {
        val roomInfo = AvRoomDataManager.get().mCurrentRoomInfo ?: return
        val roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPosition)
        var chatRoomMember: ChatRoomMember? = null
        var micInfo: RoomMicInfo? = null
        // The member comes from the mic queue entry when the position has one, otherwise it is
        // looked up by account; micInfo stays null in the second case, which later suppresses the
        // mic mute items.
        if (roomQueueInfo == null) {
            chatRoomMember = AvRoomDataManager.get().getChatRoomMember(account)
        } else {
            chatRoomMember = roomQueueInfo.mChatRoomMember
            micInfo = roomQueueInfo.mRoomMicInfo
        }
        // Without a known member, a placeholder is built from the account and, if cached, the
        // user's nick, so the rest of the method always has a non-null member.
        if (chatRoomMember == null) {
            chatRoomMember = ChatRoomMember()
            chatRoomMember.account = account
            val user: UserInfo? = UserModel.get().getCacheUserInfoByUid(JavaUtil.str2long(account))
            if (user != null) {
                chatRoomMember.nick = user.nick
            }
        }
        // In leave mode, position -1 is treated as the room owner, so the target becomes the
        // owner's uid and nick.
        if (roomInfo.isLeaveMode && micPosition == -1) {
            chatRoomMember.account = roomInfo.uid.toString()
            chatRoomMember.nick = roomInfo.nick
        }
        val isMyself = UserUtils.getUserUid().toString() == chatRoomMember.account
        val targetIsAdmin = AvRoomDataManager.get().isRoomAdmin(chatRoomMember.account)
        var targetIsSuperAdmin = false
        if (targetIsAdmin) {
            // Super admin is checked only for admins, so a non-admin is never treated as a super
            // admin.
            targetIsSuperAdmin = AvRoomDataManager.get().isSuperAdmin(chatRoomMember.account)
        }
        val targetIsOwner = AvRoomDataManager.get().isRoomOwner(chatRoomMember.account)
        // A click on one's own entry never counts as on mic, which keeps the mic-dependent items
        // off that path.
        val targetIsOnMic = AvRoomDataManager.get().isOnMic(chatRoomMember.account) && !isClickMine

        val isMuteWord = AvRoomDataManager.get().isMuteWord(chatRoomMember.account)
        val isShowMeiLiValue = AvRoomDataManager.get().isShowGiftValue
        AvRoomDataManager.get().auctionBidState
        // && binds tighter than ||: position -1 always counts as empty, position 0 only while the
        // auction is ready or ended, and a position such as 3 never does.
        val isEmptyPosition = micPosition == -1 || micPosition == 0 && (AvRoomDataManager.get().isAuctionReady || AvRoomDataManager.get().isAuctionEnd)
        val items: MutableList<ViewItem> = ArrayList()

        if (mvpView == null) {
            return
        }
        // keys of the avatar dialog's button items
        val avatarButtonItemList = mvpView!!.getAvatarButtonItemList(micPosition, chatRoomMember, roomInfo)
        // On another user the owner always gets indices 0, 18, 19, 20, 9 and 3, a mute toggle
        // unless the target is the owner, and one item chosen by the target's admin level.
        if (AvRoomDataManager.get().isRoomOwner) {
            if (isMyself) {
                if (micInfo != null) {
                    if (micInfo.isMicMute) {
                        items.add(avatarButtonItemList[6])
                    } else {
                        items.add(avatarButtonItemList[1])
                    }
                }
                if (targetIsOnMic && isEmptyPosition) {
                    items.add(avatarButtonItemList[5])
                }
                if (isShowMeiLiValue && targetIsOnMic) {
                    items.add(avatarButtonItemList[16])
                }
                mvpView?.showMicAvatarClickDialog(items, chatRoomMember.account)
            } else {
                items.add(avatarButtonItemList.get(0))
                items.add(avatarButtonItemList[18])
                items.add(avatarButtonItemList[19])
                items.add(avatarButtonItemList[20])
                if (!targetIsOwner) {
                    if (isMuteWord) {
                        items.add(avatarButtonItemList[27])
                    } else {
                        items.add(avatarButtonItemList[26])
                    }
                }
                if (isShowMeiLiValue && targetIsOnMic) {
                    items.add(avatarButtonItemList[16])
                }
                // A non-admin gives 21, a super admin 23 and a plain admin 22.
                if (!targetIsAdmin) {
                    items.add(avatarButtonItemList[21])
                } else if (targetIsSuperAdmin) {
                    items.add(avatarButtonItemList[23])
                } else {
                    items.add(avatarButtonItemList[22])
                }
                items.add(avatarButtonItemList[9])
                items.add(avatarButtonItemList[3])
                if (micInfo != null) {
                    if (micInfo.isMicMute) {
                        items.add(avatarButtonItemList[6])
                    } else {
                        items.add(avatarButtonItemList[1])
                    }
                }
                if (isEmptyPosition) {
                    if (targetIsOnMic) {
                        items.add(avatarButtonItemList[2])
                    } else if (!isClickMine) {
                        items.add(avatarButtonItemList[12])
                    }
                }
                // Position Int.MIN_VALUE adds index 12 for an auction host, unless the click is on
                // one's own entry.
                if (micPosition == Int.MIN_VALUE && AvRoomDataManager.get().isAuctionHost && !isClickMine) {
                    items.add(avatarButtonItemList[12])
                }
                mvpView?.showMicAvatarClickDialog(items, chatRoomMember.account)
            }
        } else if (AvRoomDataManager.get().isSuperManager || AvRoomDataManager.get().isManager) {
            if (isMyself) {
                if (micInfo != null) {
                    if (micInfo.isMicMute) {
                        items.add(avatarButtonItemList[6])
                    } else {
                        items.add(avatarButtonItemList[1])
                    }
                }
                if (targetIsOnMic && isEmptyPosition) {
                    items.add(avatarButtonItemList[5])
                }
                if (isShowMeiLiValue && targetIsOnMic) {
                    items.add(avatarButtonItemList[16])
                }
                mvpView?.showMicAvatarClickDialog(items, chatRoomMember.account)
            } else {
                items.add(avatarButtonItemList[0])
                items.add(avatarButtonItemList[18])
                items.add(avatarButtonItemList[19])
                items.add(avatarButtonItemList[20])
                // A super manager may act on anyone except the owner and super admins, while a
                // plain manager additionally may not act on admins; this evaluates as (super
                // manager and ...) or (manager and ...).
                if (AvRoomDataManager.get().isSuperManager && !targetIsOwner && !targetIsSuperAdmin || AvRoomDataManager.get().isManager && !targetIsOwner && !targetIsSuperAdmin && !targetIsAdmin) {
                    if (isMuteWord) {
                        items.add(avatarButtonItemList[27])
                    } else {
                        items.add(avatarButtonItemList[26])
                    }
                }
                if (isShowMeiLiValue && targetIsOnMic) {
                    items.add(avatarButtonItemList[16])
                }
                // A super manager can toggle a plain admin through 21 or 22 but gets 9 and 3 only
                // for non-admins, while a plain manager gets 9 and 3 only for ordinary users.
                if (AvRoomDataManager.get().isSuperManager && (!targetIsOwner && !targetIsSuperAdmin)) {
                    if (!targetIsAdmin) {
                        items.add(avatarButtonItemList[21])
                    } else if (!targetIsSuperAdmin) {
                        items.add(avatarButtonItemList[22])
                    }
                    if (!targetIsAdmin) {
                        items.add(avatarButtonItemList[9])
                        items.add(avatarButtonItemList[3])
                    }
                } else if (AvRoomDataManager.get().isManager && (!targetIsOwner && !targetIsSuperAdmin && !targetIsAdmin)) {
                    items.add(avatarButtonItemList[9])
                    items.add(avatarButtonItemList[3])
                }
                if (micInfo != null) {
                    if (micInfo.isMicMute) {
                        items.add(avatarButtonItemList[6])
                    } else {
                        items.add(avatarButtonItemList[1])
                    }
                }
                // Position 0 lifts the owner restriction for both roles, so a manager clicking the
                // owner on seat 0 still reaches the empty-position check.
                if (AvRoomDataManager.get().isSuperManager && (!targetIsOwner || micPosition == 0) || AvRoomDataManager.get().isManager && (!targetIsOwner && !targetIsSuperAdmin || micPosition == 0)) {
                    if (isEmptyPosition) {
                        if (targetIsOnMic) {
                            items.add(avatarButtonItemList[2])
                        } else if (AvRoomDataManager.get().isAuctionHost) {
                            items.add(avatarButtonItemList[12])
                        }
                    }
                }
                if (micPosition == Int.MIN_VALUE && AvRoomDataManager.get().isAuctionHost && !isClickMine) {
                    items.add(avatarButtonItemList[12])
                }
                mvpView?.showMicAvatarClickDialog(items, chatRoomMember.account)
            }
        } else {
            // Ordinary users get at most index 5 for themselves, so the dialog can open with an
            // empty list.
            if (isMyself) {
                if (targetIsOnMic && isEmptyPosition) {
                    items.add(avatarButtonItemList[5])
                }
            } else {
                items.add(avatarButtonItemList[0])
                items.add(avatarButtonItemList[18])
                items.add(avatarButtonItemList[19])
                items.add(avatarButtonItemList[20])
                // Same Int.MIN_VALUE rule as in the other role branches.
                if (micPosition == Int.MIN_VALUE && AvRoomDataManager.get().isAuctionHost && !isClickMine) {
                    items.add(avatarButtonItemList[12])
                }
            }
            mvpView?.showMicAvatarClickDialog(items, chatRoomMember.account)
        }
    }
}

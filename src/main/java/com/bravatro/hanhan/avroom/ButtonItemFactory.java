/*
 * Builds the action entries (ViewItem, ButtonItem) for room user cards and the public chat hall,
 * each pairing a label and icon with a click action. Many factories just wrap a listener from the
 * caller; others carry their own action, such as kicking, marking managers, blacklisting,
 * following a user to their room, clearing gift value or mentioning. Kicking runs in a fixed
 * order: kickRoom calls the server first, then frees the member's mic if needed, then kickRoomByIm
 * removes the member through IM and sends the kick message. Room state is read from the
 * AvRoomDataManager singleton and the current user from AuthModel.
 */
package com.bravatro.hanhan.avroom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.StringUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UIHelper;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.avroom.gift.GiftDialogV2;
import com.bravatro.hanhan.avroom.gift.GiftPanel;
import com.bravatro.hanhan.avroom.gift.OnGiftDialogV2BtnClickListener;
import com.bravatro.hanhan.avroom.widget.PublicChatHallMuteDialog;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.decoration.view.DecorationStoreActivity;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.bravatro.hanhan.ui.wallet.dialog.RechargeDialogFragment;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.ButtonItem;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.UserUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.gift.bean.GiftListInfo;
import com.bravatro.xchat_android_core.kick.KickModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.bean.UpMic;
import com.bravatro.xchat_android_core.room.event.RoomAitEvent;
import com.bravatro.xchat_android_core.room.giftvalue.GiftValueModel;
import com.bravatro.xchat_android_core.room.giftvalue.bean.RoomGiftValue;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.net.DontWarnObserver;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.RegexUtil;
import com.bravatro.xchat_android_library.widget.ViewItem;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * @description: 按钮数组工厂
 */
public class ButtonItemFactory {

    public static ViewItem createSendGiftItem(FragmentActivity context, ChatRoomMember chatRoomMember,
                                              ViewItem.OnClickListener listener) {
        // All click behaviour comes from the caller's listener. The label is read from the app
        // context's resources, so it follows the app's current locale.
        return new ViewItem(BasicConfig.INSTANCE.getAppContext().getString(R.string.home_send_gift),
                R.drawable.user_card_gift, 0, listener);
    }

    /**
     * 禁麦按钮
     */
    public static ViewItem createLockMicItem(ViewItem.OnClickListener listener) {
        return new ViewItem(BasicConfig.INSTANCE.getAppContext().getString(R.string.forbid_mic),
                R.drawable.user_card_close_mic, listener);
    }

    /**
     * 抱下麦按钮
     */
    public static ViewItem createKickDownMicItem(String roomId, String account, ViewItem.OnClickListener
            listener) {
        return new ViewItem(BasicConfig.INSTANCE.getAppContext().getString(R.string.embrace_down_mic),
                R.drawable.user_card_down_mic, listener);
    }

    /**
     * 踢出房间
     */
    public static ViewItem createKickOutRoomItem(final String roomId, ChatRoomMember chatRoomMember,
                                                 DialogManager dialogManager) {
        // The confirmation appears only when a DialogManager is supplied; with null the click does
        // nothing. In KTV mode the prompt gains a warning that the member's songs will be removed.
        return new ViewItem("踢出房间", R.drawable.user_card_kick_room, () -> {
            if (dialogManager != null) {
                dialogManager.showKickOutRoomDialog(
                        (AvRoomDataManager.get().mCurrentRoomInfo != null && AvRoomDataManager.get().mCurrentRoomInfo.isOpenKTV() ?
                                "KTV模式下将自动删除ta的歌曲," : "") +
                                "是否要将此用户踢出房间？",
                        true, new DialogManager.AbsOkDialogListener() {
                            @Override
                            public void onOk() {
                                // Runs only after the user confirms the dialog.
                                kickRoom(chatRoomMember, roomId);
                            }
                        });
            }

        });
    }

    /**
     * Kicks in two stages: first the server kick through AvRoomModel, then, on success, removal
     * through IM in kickRoomByIm. The extend map always carries the reason. When the member is on
     * a mic it also carries the mic position and account, and it is passed unchanged to the IM
     * kick.
     */
    public static void kickRoom(ChatRoomMember chatRoomMember, String roomId) {
        Map<String, Object> extend = new HashMap<>(2);
        extend.put("reason", "kick");
        // -2 is sent when the member is not on a mic. Otherwise it is replaced by the member's
        // seat, e.g. a member on seat 3 sends 3 to the server and puts 3 in the extend map.
        int micPosition = -2;
        if (AvRoomDataManager.get().isOnMic(JavaUtil.str2long(chatRoomMember.getAccount()))) {
            //在麦上
            micPosition = AvRoomDataManager.get().getMicPosition(JavaUtil.str2long(chatRoomMember.getAccount()));
            extend.put("micPosition", micPosition);
            extend.put("account", chatRoomMember.getAccount());
        }
        // Copied into an effectively final local so the anonymous observer below can capture it.
        int finalMicPosition = micPosition;
        AvRoomModel.get()
                .kickRoom(AuthModel.get().getCurrentUid(), UserUtils.getCurrentRoomUid(),
                        JavaUtil.str2long(chatRoomMember.getAccount()), micPosition)
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(String response) {

                        // On-mic status is checked again once the server replies. A member still
                        // seated is taken down first only when isAuctionCanDownMicByUid allows it;
                        // every other case goes straight to the IM kick.
                        if (AvRoomDataManager.get().isOnMic(JavaUtil.str2long(chatRoomMember.getAccount()))) {
                            //在麦上
                            if (AvRoomDataManager.get().isAuctionCanDownMicByUid(JavaUtil.str2long(chatRoomMember.getAccount()))) {
                                // Frees the seat captured before the server request. The IM kick
                                // runs only if this succeeds; on failure the error is toasted and
                                // kickRoomByIm is not called.
                                IMNetEaseManager.get().downMicroNotService(finalMicPosition, new CallBack<String>() {
                                    @Override
                                    public void onSuccess(String data) {
                                        kickRoomByIm(roomId, chatRoomMember, extend);
                                    }

                                    @Override
                                    public void onFail(int code, String error) {
                                        SingleToastUtil.showToast(error);
                                    }
                                });
                            } else {
                                kickRoomByIm(roomId, chatRoomMember, extend);
                            }

                        } else {
                            kickRoomByIm(roomId, chatRoomMember, extend);
                        }



                    }

                    @Override
                    public void onError(Throwable e) {
                        // When the server kick fails, no IM step runs and a network error tip is
                        // shown.
                        ErrorTipUtils.showNetErrorTip(e);
                    }
                });
    }

    /**
     * Removes the member through the IM SDK with the extend map. On success it sends the kick
     * message and calls noticeKickOutChatMember for the account. Both ids are parsed from strings
     * with JavaUtil.str2long.
     */
    public static void kickRoomByIm(String roomId, ChatRoomMember chatRoomMember, Map<String, Object> extend) {
        IMNetEaseManager.get()
                .kickMemberFromRoomBySdk(JavaUtil.str2long(roomId), JavaUtil.str2long(chatRoomMember.getAccount()), extend)
                .subscribe((aVoid, throwable) -> {
                    if (throwable != null) {
                        // An error whose message contains 404 is reported as the user not being in
                        // the room; any other error gets the generic network tip.
                        if (throwable.getMessage().contains("404")) {
                            SingleToastUtil.showToast("用户不在房间");
                        } else {
                            ErrorTipUtils.showNetErrorTip(throwable);
                        }
                    } else {
                        // When the member's nick is empty, the user profile is fetched first to
                        // fill it in. If that lookup returns no user, the kick message is still
                        // sent with the nick unchanged.
                        if (TextUtils.isEmpty(chatRoomMember.getNick())) {
                            UserModel.get().getUserInfo(JavaUtil.str2long(chatRoomMember.getAccount()))
                                    .subscribe((userInfo, e) -> {
                                        if (userInfo != null) chatRoomMember.setNick(userInfo.getNick());
                                        // This overload takes the member itself and emits a chat
                                        // room message, which is handed to KickModel.sendMessage.
                                        IMNetEaseManager.get()
                                                .kickMemberFromRoomBySdk(JavaUtil.str2long(roomId), chatRoomMember)
                                                .subscribe(chatRoomMessage -> KickModel.get().sendMessage(chatRoomMessage));
                                        // Called right after subscribing, not from the message
                                        // callback, so it does not wait for the message step to
                                        // finish.
                                        IMNetEaseManager.get().noticeKickOutChatMember(null, chatRoomMember.getAccount());
                                    });
                        } else {
                            // Same two steps as the branch above, without the profile lookup.
                            IMNetEaseManager.get()
                                    .kickMemberFromRoomBySdk(JavaUtil.str2long(roomId), chatRoomMember)
                                    .subscribe(chatRoomMessage -> KickModel.get().sendMessage(chatRoomMessage));
                            IMNetEaseManager.get().noticeKickOutChatMember(null, chatRoomMember.getAccount());
                        }
                    }
                });
    }

    /**
     * 创建下麦按钮
     */
    public static ViewItem createDownMicItem(ViewItem.OnClickListener listener) {
        return new ViewItem(BasicConfig.INSTANCE.getAppContext().getString(R.string.down_mic_text), R.drawable
                .user_card_down_mic, listener);
    }

    /**
     * 开麦按钮
     */
    public static ViewItem createFreeMicItem(int micPosition, ViewItem.OnClickListener listener) {
        return new ViewItem(BasicConfig.INSTANCE.getAppContext().getString(R.string.no_forbid_mic), R.drawable
                .user_card_open_mic, listener);
    }

    /**
     * 创建标记管理员按钮
     */
    public static ViewItem createMarkManagerListItem(String roomId, String account, boolean
            markMe) {
        // markMe picks the label and icon: true offers set manager and false offers remove
        // manager. The click passes the same flag to markManagerListBySdk.
        String text = BasicConfig.INSTANCE.getAppContext().getString(markMe ? R.string.set_manager : R.string
                .remove_manager);
        return new ViewItem(text, markMe ? R.drawable.user_card_set_admin : R.drawable
                .user_card_cancel_admin, () -> {
            if (markMe) {
                // Adding is refused once the room's manager list holds 20 entries: with 19 one
                // more is allowed, with 20 the limit toast shows. Removal has no limit check.
                if (AvRoomDataManager.get().mRoomManagerList.size() >= 20) {
                    SingleToastUtil.showToast("房间管理员人数设定上限为20");
                } else {
                    IMNetEaseManager.get().markManagerListBySdk(roomId, account, markMe, null);
                }
            } else {
                IMNetEaseManager.get().markManagerListBySdk(roomId, account, markMe, null);
            }


        });
    }

    /**
     * 创建标记管理员按钮
     */
    public static ViewItem createMarkManagerMutilItem(ViewItem.OnClickListener listener) {
        // Uses the multi-manager label with the set-manager icon; the action comes from the
        // caller's listener.
        String text = BasicConfig.INSTANCE.getAppContext().getString(R.string.set_manager_multi);
        return new ViewItem(text,  R.drawable.user_card_set_admin, listener);
    }

    /**
     * 任命管理员
     */
    public static ViewItem createManagerItem(ViewItem.OnClickListener listener) {
        String text = BasicConfig.INSTANCE.getAppContext().getString(R.string.set_manager);
        return new ViewItem(text, R.drawable.user_card_set_admin, listener);
    }

    /**
     * 撤销管理员
     */
    public static ViewItem createCancelManagerItem(ViewItem.OnClickListener listener) {
        String text = BasicConfig.INSTANCE.getAppContext().getString(R.string.remove_manager);
        return new ViewItem(text, R.drawable.user_card_cancel_admin, listener);
    }

    /**
     * 撤销超级管理员
     */
    public static ViewItem createCancelSuperManagerItem(ViewItem.OnClickListener listener) {
        String text = BasicConfig.INSTANCE.getAppContext().getString(R.string.remove_super_manager);
        return new ViewItem(text, R.drawable.user_card_cancel_admin, listener);
    }

    /**
     * 封禁用户发言
     */
    public static ViewItem createMuteWords(ViewItem.OnClickListener listener) {
        return new ViewItem("禁言", R.drawable.ic_user_card_mute_words, listener);
    }

    /**
     * 解除封禁用户发言
     */
    public static ViewItem createRemoveMuteWords(ViewItem.OnClickListener listener) {
        return new ViewItem("解除禁言", R.drawable.ic_user_card_mute_words_remove, listener);
    }

    /**
     * 将用户加入黑名单
     */
    public static ViewItem createMarkBlackListItem(Context context, ChatRoomMember chatRoomMember,
                                                   final String roomId, final String account) {
        // The dialog opens only for a non-null member. The context must be a BaseMvpActivity,
        // because it is cast to reach its DialogManager; any other Context throws
        // ClassCastException. In KTV mode the prompt adds the song-removal warning.
        return new ViewItem("加入黑名单", R.drawable.user_card_add_black, () -> {
            //弹出对话框
            if (chatRoomMember != null) {
                ((BaseMvpActivity) context).getDialogManager().showOkCancelDialog("是否将" +
                                chatRoomMember.getNick() + "加入黑名单？加入后他将无法进入此房间" + (AvRoomDataManager.get()
                                .mCurrentRoomInfo != null && AvRoomDataManager.get().mCurrentRoomInfo.isOpenKTV() ?
                                "KTV模式下将自动删除ta的歌曲" : ""),
                        true, new DialogManager.AbsOkDialogListener() {
                            @SuppressLint("CheckResult")
                            @Override
                            public void onOk() {
                                // On confirmation the block is recorded through AvRoomDataManager
                                // with the member's account and nick.
                                AvRoomDataManager.get().addBlock(chatRoomMember.getAccount(), chatRoomMember.getNick());
                            }
                        });
            }

        });
    }

    /**
     * 送装扮
     */
    public static ViewItem createSendDecorationItem(Context context, long uid) {
        // Opens the decoration store for the given uid.
        return new ViewItem("送装扮", R.drawable.user_card_decoration, () -> DecorationStoreActivity.start
                (context, uid));
    }

    /**
     * 邀请上麦
     */
    public static ViewItem createInviteOnMicItem(String uid) {
        // Passes an extra true flag to ViewItem. The click only posts an UpMic event for uid on
        // RxBus, and whichever subscriber handles it does the invitation.
        return new ViewItem(BasicConfig.INSTANCE.getAppContext().getString(R.string.embrace_up_mic), R.drawable
                .user_card_up_mic, true, () -> {
            RxBus.get().post(new UpMic(uid));
        });
    }

    /**
     * 创建锁麦的item
     */
    public static ViewItem createLockMicListItem(ViewItem.OnClickListener listener) {
        return new ViewItem(BasicConfig.INSTANCE.getAppContext().getString(R.string.lock_mic), R.drawable.user_card_close_position,
                listener);
    }

    /**
     * 创建解锁麦的item
     */
    public static ViewItem createUnLockMicListItem(ViewItem.OnClickListener listener) {
        return new ViewItem(BasicConfig.INSTANCE.getAppContext().getString(R.string.unlock_mic), R.drawable
                .user_card_open_position, listener);
    }

    /**
     * 跨房-追他
     */
    public static ViewItem createFindMeItem(Context context, long uid) {
        // isFindTa is set on the item after construction; the click runs requestRoomInfo for uid.
        ViewItem viewItem = new ViewItem("踩Ta", R.drawable.user_card_find_him, () -> requestRoomInfo(context, uid));
        viewItem.isFindTa = true;
        return viewItem;
    }

    /**
     * 跨房-追他调用接口
     */
    @SuppressLint("CheckResult")
    public static void requestRoomInfo(Context context, long uid) {
        // Finds the room uid is currently in and enters it. A uid of 0 returns at once without any
        // request.
        if (uid == 0) return;
        AvRoomModel.get().getUserRoom(uid)
                .flatMap(userRoomInfRoomResult -> {
                    // A result counts only when it is marked success and has data; anything else
                    // becomes a BaseException carrying the server's error message.
                    if (userRoomInfRoomResult.isSuccess() && userRoomInfRoomResult.getData() != null) {
                        return Single.just(userRoomInfRoomResult.getData());
                    }
                    return Single.error(new BaseException(userRoomInfRoomResult.getErrorMessage()));
                })
                .subscribe(roomInfo -> {
                    // The room must also pass isValid, or the user is told the target is in no
                    // room. Entry uses the room's own uid.
                    if (roomInfo != null && roomInfo.isValid()) {
                        EnterRoomUtil.get().enterRoom(context, roomInfo.getUid(), 0, 20, -1);
                    } else {
                        SingleToastUtil.showToast("用户不在任何房间内");
                    }
                });

    }

    /**
     * 清除礼物值
     */
    public static ViewItem clearGiftValue(long uid) {
        // Asks GiftValueModel to clear the gift value recorded for uid's mic.
        return new ViewItem("清除礼物值", R.drawable.user_card_clear_gift_value, () -> {
            GiftValueModel.get().clearSingleMicValue(uid).subscribe(new DontWarnObserver<RoomGiftValue>() {
                @Override
                public void accept(RoomGiftValue roomGiftValue, String errorStr) {
                    // The base accept runs first, before the result is examined.
                    super.accept(roomGiftValue, errorStr);
                    // An error string takes priority and is toasted. A null value with no error
                    // ends without any message.
                    if (errorStr != null) {
                        SingleToastUtil.showToast(errorStr);
                        return;
                    }
                    if (roomGiftValue == null) {
                        return;
                    }
                    SingleToastUtil.showToast("清除成功");
                    // On success the local gift values are updated from the returned data first,
                    // and then broadcast as a room message.
                    GiftValueMrg.get().updateRoomGiftValue(roomGiftValue, true);
                    GiftValueMrg.get().sendRoomGiftValueMsg(roomGiftValue);
                }
            });
        });
    }

    /**
     * 创建替换我下麦的button
     */
    public static ViewItem createReplaceMineItem(ViewItem.OnClickListener listener) {
        return new ViewItem(BasicConfig.INSTANCE.getAppContext().getString(R.string.replace_mic_mine), R.drawable
                .user_card_down_mic, listener);
    }

    /**
     * 主页
     */
    public static ViewItem createHomeItem(Context context, String uid) {
        // Opens the user's profile screen; uid arrives as a string and is converted with str2long.
        return new ViewItem(BasicConfig.INSTANCE.getAppContext().getString(R.string.home_min),
                R.drawable.room_ic_data_home_min, 0,
                () -> UIHelper.showUserInfoAct(context, JavaUtil.str2long
                        (uid)));
    }


    /**
     * 私聊
     */
    public static ViewItem createPrivateItem(Context context, String uid) {
        // Defaults to the in-room chat variant.
        return createPrivateItem(context, uid, true);
    }

    /**
     * 私聊
     */
    public static ViewItem createPrivateItem(Context context, String uid, boolean isRoom) {
        return new ViewItem(BasicConfig.INSTANCE.getAppContext().getString(R.string.private_chat),
                R.drawable.room_ic_data_chat, 0,
                () -> {
                    // Inside a room, postPrivateChat is called with uid and 9 before the
                    // room-style chat screen opens; otherwise the standard P2P chat opens
                    // directly.
                    if (isRoom) {
                        XChatApplication.instance().postPrivateChat(uid, 9);
                        NimRoomP2PMessageActivity.start(context, uid);
                    } else {
                        NimP2PMessageActivity.start(context, uid);
                    }
                });
    }

    /**
     * 艾特ta
     */
    @SuppressLint("CheckResult")
    public static ViewItem createAitItem(Context context, String uid) {
        return new ViewItem(BasicConfig.INSTANCE.getAppContext().getString(R.string.ait_ta), R.drawable.room_ic_data_at,
                0,
                () -> {
                    // Looks up the target's room info relative to the current user and switches to
                    // the main thread before the toast or bus post.
                    AvRoomModel.get().getRoomUserInfo(AuthModel.get().getCurrentUid(), JavaUtil.str2long
                            (uid)).observeOn(AndroidSchedulers.mainThread()).subscribe(roomMicInfo -> {
                        if (roomMicInfo != null) {
                            String nick = roomMicInfo.getNick();
                            // With no nick the mention cannot be built, so a retry toast is shown
                            // instead.
                            if (nick == null || TextUtils.isEmpty(nick)) {
                                SingleToastUtil.showToast("网络不佳，请稍后再@Ta");
                            } else {
                                // The nick is cut to printable characters and wrapped as @ plus
                                // the nick plus two spaces; e.g. Amy becomes "@Amy  ". The raw
                                // nick is sent alongside it in RoomAitEvent.
                                String withBlankContent = "@" + RegexUtil.getPrintableString(nick) + "  ";
                                RxBus.get().post(new RoomAitEvent(uid, withBlankContent, nick));
                            }
                        }
                    });
                });
    }

    public static ButtonItem createReportItem(Context context, String itemText, long targetUid) {
        // Opens the report web page for targetUid; e.g. uid 42 appends reportUid=42 to the inform
        // route under JAVA_WEB_URL.
        return new ButtonItem(itemText, () -> {
            CommonWebViewActivity.start(context, UriProvider.JAVA_WEB_URL + "/h5/modules/project/index" +
                    ".html#/inform?reportUid=" + targetUid);
        });
    }


    public static ButtonItem createSetNickNameItem(ButtonItem.OnClickListener listener) {
        return new ButtonItem(StringUtils.getString(R.string.setting_nick_name), 0, listener);
    }

    /**
     * Returns null for a uid of zero or less, and an empty list when uid is the current user, so
     * callers must handle both. For anyone else the order is gift, home, private chat, mention,
     * and then mute only when showMute is set.
     */
    public static List<ViewItem> createPublicChatHallButtonItems(Context context, long uid, boolean showMute, GiftListInfo mGiftListInfo, OnGiftDialogV2BtnClickListener giftDialogV2BtnClickListener, PublicChatHallMuteDialog.OnMuteItemClickListener muteItemClickListener) {
        if (uid <= 0) {
            return null;
        }
        // Both uids are turned into strings before comparing, so equal numeric values match.
        boolean isMine = Objects.equals(String.valueOf(AuthModel.get().getCurrentUid()),
                String.valueOf(uid));
        List<ViewItem> items = new ArrayList<>();
        if(!isMine) {
            items.add(createPublicChatSendGiftItem(context, uid, mGiftListInfo, giftDialogV2BtnClickListener));
            items.add(createHomeItem(context, String.valueOf(uid)));
            // false sends private chat to the standard P2P screen rather than the in-room one.
            items.add(createPrivateItem(context, String.valueOf(uid), false));
            items.add(createAitItem(context, String.valueOf(uid)));
            if(showMute) {
                items.add(createAddMuteItem(muteItemClickListener));
            }
        }
        return items;
    }

    public static ViewItem createAddMuteItem(PublicChatHallMuteDialog.OnMuteItemClickListener itemClickListener) {
        // The click does nothing when no listener is given.
        return new ViewItem("禁言", R.drawable.ic_add_mute, () -> {
            if(itemClickListener != null) {
                itemClickListener.onMuteItem();
            }
        });
    }

    public static ViewItem createPublicChatSendGiftItem(Context context, long uid, GiftListInfo mGiftListInfo, OnGiftDialogV2BtnClickListener giftDialogV2BtnClickListener) {
        // These static values are set when the item is built, not when it is clicked. They stay
        // set for later uses of RechargeDialogFragment and GiftPanel until other code changes
        // them.
        RechargeDialogFragment.setFrom("public_chat_hall");
        RechargeDialogFragment.setModule("out_room");
        GiftPanel.sPage = "public_chat_hall";
        return new ViewItem(BasicConfig.INSTANCE.getAppContext().getString( R.string.home_send_gift),
                R.drawable.user_card_gift, 0, () -> {
            // Each click builds a new dialog from the supplied gift list. The button listener is
            // attached only when one is given.
            GiftDialogV2 dialogV2 = new GiftDialogV2(context, uid, mGiftListInfo, 5);
            if (giftDialogV2BtnClickListener != null){
                dialogV2.setGiftDialogV2BtnClickListener(giftDialogV2BtnClickListener);
            }
            dialogV2.show();
        });
    }

    /**
     * 去往房间
     */
    public static ViewItem createGotoRoomItem(Context context, long uid) {
        return new ViewItem(BasicConfig.INSTANCE.getAppContext().getString(R.string.goto_room),
                R.drawable.user_card_goto_room, 0,
                () -> {
                    // Only the tracking event depends on the room type, checked in this order:
                    // avatar PK, then carousel PK, then any other room. The room entry is the same
                    // in all three cases.
                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick("avatar_cross_pk", "other_person_information card", "enter_ta_home");
                    } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                        UploadPointUtils.uploadClick("fm_carousel_cross_pk", "other_person_information card", "enter_ta_home");
                    } else {
                        UploadPointUtils.uploadClick("crossPK", "avatar_list", "enter_room");
                    }
                    // Passes 1 as the second argument, whereas the follow-user path in
                    // requestRoomInfo passes 0.
                    EnterRoomUtil.get().enterRoom(context, uid, 1, 20, -1);
                });
    }

}

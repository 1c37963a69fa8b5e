package com.bravatro.hanhan.avroom.base;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;
import androidx.core.content.ContextCompat;

import cn.sharesdk.framework.Platform;
import com.tordarel.toast.SingleToastUtil;
import com.google.gson.JsonElement;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.ButtonItemFactory;
import com.bravatro.hanhan.avroom.adapter.OnMicroItemClickListener;
import com.bravatro.hanhan.avroom.fragment.NewRoomRankDialog;
import com.bravatro.hanhan.avroom.fragment.RoomTitleDialogFragment;
import com.bravatro.hanhan.avroom.gift.GiftPanelFragment;
import com.bravatro.hanhan.avroom.gift.OnGiftDialogV2BtnClickListener;
import com.bravatro.hanhan.avroom.presenter.RoomSettingPresenter;
import com.bravatro.hanhan.avroom.view.IRoomSettingView;
import com.bravatro.hanhan.avroom.widget.GiftComboButtonView;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.avroom.widget.MicroView;
import com.bravatro.hanhan.avroom.widget.VipExplainDialog;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.ui.widget.ButtonItem;
import com.bravatro.hanhan.ui.widget.ListDataDialog;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.hanhan.ui.widget.UserInfoDialog;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.hanhan.utils.queue.AnimationQueueUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.share.ShareModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.widget.ViewItem;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Base for room screens: builds the mic-avatar action card, opens room dialogs (title, rank, VIP,
 * gift panel) and runs share, mic and manager requests, each bound to the fragment's lifetime with
 * bindToDestroy.
 */
@CreatePresenter(BaseRoomPresenter.class)
public abstract class BaseRoomFragment<V extends IBaseRoomFragmentView, P extends BaseRoomPresenter<V>> extends BaseMvpFragment<V, P> implements View.OnClickListener, OnMicroItemClickListener, ShareDialog.OnShareDialogItemClick, IRoomSettingView, IBaseRoomFragmentView, MessageView.OnClick, OnGiftDialogV2BtnClickListener, GiftComboButtonView.OnGiftComboEndListener, AnimationQueueUtils.OnShowAnimationCallback, MicroView.OnMicroLayoutChangedListener {

    public RoomSettingPresenter mRoomSettingPresenter;
    public UserInfoDialog mUserInfoDialog;
    public WeakReference<GiftPanelFragment> giftDialog;


    public void onRoomGameDes(int width, int height, int type) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) return;
        // Showing a DialogFragment after onSaveInstanceState throws IllegalStateException, so the
        // title dialog is skipped once state is saved.
        if (isStateSaved()) {
            return;
        }

        RoomTitleDialogFragment.getInstance(roomInfo.getRoomDesc(), roomInfo.getIntroduction(), width, height, type)
                .show(getChildFragmentManager(), "roomTitle");
    }

    @Override
    public void onContributeListClick() {
        NewRoomRankDialog.newInstance().show(this.getChildFragmentManager(), NewRoomRankDialog.class.getSimpleName());
    }

    @Override
    public void onVipClick() {
        new VipExplainDialog(getActivity()).showDialog();
    }

    @Override
    public void onLoveBtnClick(long targetUid, String url) {
        // A uid of 0 means no target, so no list dialog is opened.
        if (targetUid == 0L) return;
        String keyword = targetUid + "";
        ListDataDialog.newInstance(keyword, url).show(this.getChildFragmentManager());
    }

    @Override
    public void onMuteClick() {
        // Only the FM PK room kinds have an opponent mic to mute; in any other room the click does
        // nothing.
        if (AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isFmCarouselPkRoom()) {
            muteAllOpponentMic();
        }
    }

    @Override
    public void onSharePlatformClick(Platform platform) {
        AvRoomModel.get().roomIsDriveTraffic()
                .compose(bindToDestroy())
                .subscribe(new BiConsumer<Boolean, Throwable>() {
                    @Override
                    public void accept(Boolean aBoolean, Throwable throwable) throws Exception {
                        // The BiConsumer gets either a value or an error, so on failure aBoolean
                        // is null and the share still goes ahead with false.
                        shareRoomForPlatform(aBoolean != null && aBoolean, platform);
                    }
                });
    }

    public final void shareRoomForPlatform(boolean aBoolean, Platform platform) {
        ShareModel
                .get().shareRoom(platform, aBoolean)
                .compose(bindToDestroy())
                .doAfterTerminate(() -> getDialogManager().dismissDialog())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(String message) {
                        toast(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorTipUtils.showNetErrorTip(e);
                    }
                });
    }

    @Override
    public void updateRoomInfoSuccess(RoomInfo roomInfo) {
        mRoomSettingPresenter.updateAudiouality(roomInfo);
    }

    @Override
    public SparseArray<ViewItem> getAvatarButtonItemList(int position, ChatRoomMember chatRoomMember, RoomInfo roomInfo) {
        // Returns null when either input is null, so callers must check before using the result.
        if (chatRoomMember == null || roomInfo == null) return null;
        // Keys are fixed slot ids, not list positions. Keys 4 and 11 are not filled here, and 25
        // is added only for an FM PK opponent seat.
        SparseArray<ViewItem> buttonItemList = new SparseArray<>(10);

        ViewItem sendGiftItem = ButtonItemFactory.createSendGiftItem(getActivity(), chatRoomMember, new ViewItem.OnClickListener() {
            @Override
            public void onClick() {
                showGiftDialog(chatRoomMember);

                // This shadows the roomInfo parameter and reads the room again when the button is
                // clicked, which may be long after the card was built.
                RoomInfo roomInfo = getRoomInfo();
                if (roomInfo != null)
                    UploadPointUtils.uploadClick("g_room", "profile_card", "give_gift", Pair.create("is_permit_room", String.valueOf(roomInfo.getIsPermitRoom())), Pair.create("type", String.valueOf(roomInfo.getType())));
            }
        });

        ViewItem lockMicItem = ButtonItemFactory.createLockMicItem(() -> {
            getMvpPresenter().closeMicroPhone(position);
        });

        ViewItem kickDownMicItem = ButtonItemFactory.createKickDownMicItem(chatRoomMember.getAccount(), chatRoomMember.getNick(), new ViewItem.OnClickListener() {
            @Override
            public void onClick() {
                // The member may have left the mic after the card opened, so this is checked again
                // at click time.
                if (!AvRoomDataManager.get().isOnMic(JavaUtil.str2long(chatRoomMember.getAccount()))) {
                    toast("该用户已经不在麦上");
                    return;
                }
                // The seat is looked up again instead of using the captured position, since the
                // member may have changed seats after the card was built.
                int position = AvRoomDataManager.get().getMicPosition(chatRoomMember.getAccount());
                AvRoomModel.get().downMicroPhone(position, chatRoomMember.getAccount())
                        .compose(bindToDestroy())
                        .onTerminateDetach()
                        .subscribe(new BiConsumer<ServiceResult<JsonElement>, Throwable>() {
                            @Override
                            public void accept(ServiceResult<JsonElement> uidItemServiceResult, Throwable throwable) throws Exception {
                                if (throwable != null) {
                                    ErrorTipUtils.showNetErrorTip(throwable);
                                    return;
                                }
                                toast("抱TA下麦成功");
                            }
                        });
            }
        });

        ViewItem kickOutRoomItem = ButtonItemFactory.createKickOutRoomItem(String.valueOf(roomInfo.getRoomId()), chatRoomMember, getDialogManager());
        ViewItem downMicItem = ButtonItemFactory.createDownMicItem(() -> downMicro());
        ViewItem freeMicItem = ButtonItemFactory.createFreeMicItem(position, () -> getMvpPresenter().openMicroPhone(position));
        ViewItem markManagerListItem = ButtonItemFactory.createMarkManagerListItem(String.valueOf(roomInfo.getRoomId()), chatRoomMember.getAccount(), true);
        ViewItem markManagerCancelListItem = ButtonItemFactory.createMarkManagerListItem(String.valueOf(roomInfo.getRoomId()), chatRoomMember.getAccount(), false);
        ViewItem markBlackListItem = ButtonItemFactory.createMarkBlackListItem(getContext(), chatRoomMember, String.valueOf(roomInfo.getRoomId()), chatRoomMember.getNick());
        ViewItem sandDecorationItem = ButtonItemFactory.createSendDecorationItem(getContext(), JavaUtil.str2long(chatRoomMember.getAccount()));
        ViewItem inviteOnMicItem = ButtonItemFactory.createInviteOnMicItem(chatRoomMember.getAccount());
        // The room owner's uid is read from the current room when the item is clicked, not when
        // the card is built.
        ViewItem lockMicListItem = ButtonItemFactory.createLockMicListItem(() -> getMvpPresenter().lockMicroPhone(position, AvRoomDataManager.get().mCurrentRoomInfo.getUid()));
        ViewItem unLockMicListItem = ButtonItemFactory.createUnLockMicListItem(() -> getMvpPresenter().unLockMicroPhone(position));
        ViewItem findMeItem = ButtonItemFactory.createFindMeItem(getContext(), JavaUtil.str2long(chatRoomMember.getAccount()));
        ViewItem clearGiftValueItem = ButtonItemFactory.clearGiftValue(JavaUtil.str2long(chatRoomMember.getAccount()));
        ViewItem switchMicItem = ButtonItemFactory.createReplaceMineItem(() -> replaceMic(chatRoomMember.getAccount(), position));
        ViewItem homeItem = ButtonItemFactory.createHomeItem(getActivity(), chatRoomMember.getAccount());
        ViewItem chatItem = ButtonItemFactory.createPrivateItem(getActivity(), chatRoomMember.getAccount());
        ViewItem aitItem = ButtonItemFactory.createAitItem(getActivity(), chatRoomMember.getAccount());
        ViewItem setMrgListItem = ButtonItemFactory.createMarkManagerMutilItem(new ViewItem.OnClickListener() {
            @Override
            public void onClick() {
                // Shows a second popup so the operator picks an ordinary or a super manager role;
                // both options handle errors the same way.
                ButtonItem commonMrgItem = new ButtonItem("设为普通管理员", () -> {
                    AvRoomModel.get().addManager(chatRoomMember.getAccount())
                            .compose(bindToDestroy())
                            .subscribe(new BiConsumer<String, Throwable>() {
                                @Override
                                public void accept(String s, Throwable throwable) throws Exception {
                                    if (throwable != null) {
                                        // Server errors carry a message meant for the user, so it
                                        // is shown as is; any other error gets a generic failure
                                        // text.
                                        if (throwable instanceof ServerException) {
                                            SingleToastUtil.showToast(throwable.getMessage());
                                        } else {
                                            SingleToastUtil.showToast("设置失败");
                                        }
                                    } else {
                                        SingleToastUtil.showToast("设置成功");
                                    }
                                }
                            });
                });
                // The popup items are given an explicit text colour; mContext must still be
                // attached when the item is clicked.
                commonMrgItem.textColor = ContextCompat.getColor(mContext, R.color.color_262626);

                ButtonItem superMrgItem = new ButtonItem("设为超级管理员", () -> {
                    AvRoomModel.get().addSuperManager(chatRoomMember.getAccount())
                            .compose(bindToDestroy())
                            .subscribe(new BiConsumer<String, Throwable>() {
                                @Override
                                public void accept(String s, Throwable throwable) throws Exception {
                                    if (throwable != null) {
                                        if (throwable instanceof ServerException) {
                                            SingleToastUtil.showToast(throwable.getMessage());
                                        } else {
                                            SingleToastUtil.showToast("设置失败");
                                        }
                                    } else {
                                        SingleToastUtil.showToast("设置成功");
                                    }
                                }
                            });
                });
                superMrgItem.textColor = ContextCompat.getColor(mContext, R.color.color_262626);

                List<ButtonItem> buttonItemList = new ArrayList<>(2);
                buttonItemList.add(commonMrgItem);
                buttonItemList.add(superMrgItem);
                getDialogManager().showCommonPopupDialog(buttonItemList, "取消");
            }
        });
        ViewItem cancelSetMrgListItem = ButtonItemFactory.createCancelManagerItem(new ViewItem.OnClickListener() {
            @Override
            public void onClick() {
                AvRoomModel.get().removeManager(chatRoomMember.getAccount())
                        .compose(bindToDestroy())
                        .subscribe(new BiConsumer<String, Throwable>() {
                            @Override
                            public void accept(String s, Throwable throwable) throws Exception {
                                if (throwable != null) {
                                    if (throwable instanceof ServerException) {
                                        SingleToastUtil.showToast(throwable.getMessage());
                                    } else {
                                        SingleToastUtil.showToast("设置失败");
                                    }
                                } else {
                                    SingleToastUtil.showToast("设置成功");
                                }
                            }
                        });
            }
        });
        ViewItem cancelSetSuperMrgListItem = ButtonItemFactory.createCancelSuperManagerItem(new ViewItem.OnClickListener() {
            @Override
            public void onClick() {
                AvRoomModel.get().removeSuperManager(chatRoomMember.getAccount())
                        .compose(bindToDestroy())
                        .subscribe(new BiConsumer<String, Throwable>() {
                            @Override
                            public void accept(String s, Throwable throwable) throws Exception {
                                if (throwable != null) {
                                    if (throwable instanceof ServerException) {
                                        SingleToastUtil.showToast(throwable.getMessage());
                                    } else {
                                        SingleToastUtil.showToast("设置失败");
                                    }
                                } else {
                                    SingleToastUtil.showToast("设置成功");
                                }
                            }
                        });
            }
        });
        // Same request as the ordinary-manager option in the popup above, offered as a single item
        // without a role choice.
        ViewItem setMrgItem = ButtonItemFactory.createManagerItem(new ViewItem.OnClickListener() {
            @Override
            public void onClick() {
                AvRoomModel.get().addManager(chatRoomMember.getAccount())
                        .compose(bindToDestroy())
                        .subscribe(new BiConsumer<String, Throwable>() {
                            @Override
                            public void accept(String s, Throwable throwable) throws Exception {
                                if (throwable != null) {
                                    if (throwable instanceof ServerException) {
                                        SingleToastUtil.showToast(throwable.getMessage());
                                    } else {
                                        SingleToastUtil.showToast("设置失败");
                                    }
                                } else {
                                    SingleToastUtil.showToast("设置成功");
                                }
                            }
                        });
            }
        });

        // The mute request and the public-screen notice are chained, so "设置成功" shows only after
        // both the server call and the chat message succeed.
        ViewItem muteWordsItem = ButtonItemFactory.createMuteWords(() -> AvRoomModel.get().addMuteWords(chatRoomMember.getAccount())
                .flatMap(s -> {
                    // 添加禁言成功 发一条公屏消息
                    ChatRoomMessage roomMessage = null;
                    RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                    if (currentRoomInfo != null) {
                        String roomId = String.valueOf(currentRoomInfo.getRoomId());
                        // The attachment carries who was muted (uid, targetNick, erbanNo) and who
                        // did it (handleUid, handleNick), taken from the current login.
                        RoomQueueMsgAttachment attachment = new RoomQueueMsgAttachment(18, 183);
                        attachment.uid = String.valueOf(chatRoomMember.getAccount());
                        attachment.handleUid = AuthModel.get().getCurrentUid();
                        attachment.targetNick = chatRoomMember.getNick();
                        // Depends on the cached login user info being present when the item is
                        // clicked.
                        attachment.handleNick = UserModel.get().getCacheLoginUserInfo().getNick();
                        attachment.erbanNo = NobleUtil.getUserId(chatRoomMember);
                        roomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, attachment);
                    }
                    return IMNetEaseManager.get().sendChatRoomMessage(roomMessage, false);
                })
                .compose(bindToDestroy()).subscribe((message, throwable) -> {
                    if (throwable != null) {
                        if (throwable instanceof ServerException) {
                            SingleToastUtil.showToast(throwable.getMessage());
                        } else {
                            SingleToastUtil.showToast("设置失败");
                        }
                    } else {
                        // Adds the sent notice to the local message list right away, so the
                        // operator sees it without waiting for it to come back.
                        IMNetEaseManager.get().addMessagesImmediately(message);
                        SingleToastUtil.showToast("设置成功");
                    }
                }));

        ViewItem removeMuteWordsItem = ButtonItemFactory.createRemoveMuteWords(new ViewItem.OnClickListener() {
            @Override
            public void onClick() {
                AvRoomModel.get().removeMuteWords(chatRoomMember.getAccount())
                        .compose(bindToDestroy())
                        .subscribe(new BiConsumer<String, Throwable>() {
                            @Override
                            public void accept(String s, Throwable throwable) throws Exception {
                                if (throwable != null) {
                                    if (throwable instanceof ServerException) {
                                        SingleToastUtil.showToast(throwable.getMessage());
                                    } else {
                                        SingleToastUtil.showToast("设置失败");
                                    }
                                } else {
                                    SingleToastUtil.showToast("设置成功");
                                }
                            }
                        });
            }
        });

        // The slot keys are fixed ids; changing one changes which item the card shows for that
        // key.
        buttonItemList.put(0, sendGiftItem);
        buttonItemList.put(1, lockMicItem);
        buttonItemList.put(2, kickDownMicItem);
        buttonItemList.put(3, kickOutRoomItem);
        buttonItemList.put(5, downMicItem);
        buttonItemList.put(6, freeMicItem);
        buttonItemList.put(7, markManagerListItem);
        buttonItemList.put(8, markManagerCancelListItem);
        buttonItemList.put(9, markBlackListItem);
        buttonItemList.put(10, sandDecorationItem);
        buttonItemList.put(12, inviteOnMicItem);
        buttonItemList.put(13, lockMicListItem);
        buttonItemList.put(14, unLockMicListItem);
        buttonItemList.put(15, findMeItem);
        buttonItemList.put(16, clearGiftValueItem);
        buttonItemList.put(17, switchMicItem);
        buttonItemList.put(18, homeItem);
        buttonItemList.put(19, chatItem);
        buttonItemList.put(20, aitItem);
        buttonItemList.put(21, setMrgListItem);
        buttonItemList.put(22, cancelSetMrgListItem);
        buttonItemList.put(23, cancelSetSuperMrgListItem);
        buttonItemList.put(24, setMrgItem);
        // The go-to-room item only applies when the clicked seat belongs to the FM PK opponent,
        // and it uses the opponent room's uid.
        if (AvRoomDataManager.get().isFmPkOpponent(position)) {
            buttonItemList.put(25, ButtonItemFactory.createGotoRoomItem(getActivity(), MultiRoomPkModel.get().getFmPkOpponentRoomUid()));
        }
        buttonItemList.put(26, muteWordsItem);
        buttonItemList.put(27, removeMuteWordsItem);

        return buttonItemList;

    }


    /**
     * 换麦
     *
     * @param account target account
     */
    public final void replaceMic(String account, int position) {
        AvRoomModel.get().replaceMic(account, position)
                .compose(bindToDestroy())
                .subscribe(new BiConsumer<JsonElement, Throwable>() {
                    @Override
                    public void accept(JsonElement jsonElement, Throwable throwable) throws Exception {
                        if (throwable != null) {
                            ErrorTipUtils.showNetErrorTip(throwable);
                            return;
                        }

                        SingleToastUtil.showToast("操作成功");
                    }
                });
    }



    @Override
    public void showMicAvatarClickDialog(List<ViewItem> buttonItemList, String uid) {
        // Only one profile card is open at a time: any open one is closed before the new one is
        // built.
        if (mUserInfoDialog != null && mUserInfoDialog.isShowing()) {
            mUserInfoDialog.dismiss();
        }
        UserInfoDialog dialog = new UserInfoDialog(mContext, JavaUtil.str2long(uid), buttonItemList);
        // The field is set only after show, so by the time this runs it points to this card, or to
        // a newer card if one has replaced it.
        dialog.setOnActionListener(() -> {
            if (mUserInfoDialog != null && mUserInfoDialog.isShowing()) {
                mUserInfoDialog.dismiss();
            }
            openFanWeb(UriProvider.getFmRoomFanUrl());
        });
        dialog.show();
        // Keeps the reference so the next call and the fan-page action can close this card.
        mUserInfoDialog = dialog;

        RoomInfo roomInfo = getRoomInfo();
        // The click is reported only when a current room exists; both fields come from that room.
        if (roomInfo != null)
            UploadPointUtils.uploadClick("g_room", "room", "open_profile_card", Pair.create("is_permit_room", String.valueOf(roomInfo.getIsPermitRoom())), Pair.create("type", String.valueOf(roomInfo.getType())));
    }

    public void showGiftDialog(ChatRoomMember chatRoomMember) {
        // 送礼物
        GiftPanelFragment giftPanelFragment = GiftPanelFragment.newIns(chatRoomMember, 1);
        // Only a weak reference is kept, so the field does not keep a closed panel in memory. Any
        // later use of giftDialog must allow get() to return null.
        giftDialog = new WeakReference<>(giftPanelFragment);
        // Safe to read here because the local giftPanelFragment still holds a strong reference for
        // the rest of this method.
        giftDialog.get().setGiftDialogV2BtnClickListener(this);
        // The panel is placed into box_gift_panel_container of the host activity, so that
        // activity's layout must contain this view id.
        giftDialog.get().show(getActivity(), R.id.box_gift_panel_container);
    }


}

/*
 * Runs the public chat hall message screen. Once the activity exists, it builds a message list
 * panel and an input panel over a NIM chat-room Container, and it serves as their ModuleProxy for
 * sending and input callbacks. Outgoing text passes through sendMessage, which throttles it and
 * stamps the remote extension. When @-mentions are active, sendMessage replaces the text with a
 * mention attachment and then notifies each mentioned user by P2P message. The uids, names and
 * aitContractsMap fields hold mention state fed by EventBus and RxBus events. Gift-effect events
 * wait in giftList and play as one dialog at a time.
 */
package com.bravatro.hanhan.public_chat_hall.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.chatroom.ChatRoomSessionCustomization;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.ait.event.AitContactAddEvent;
import com.netease.nim.uikit.business.ait.event.AitContactDeleteEvent;
import com.netease.nim.uikit.business.chatroom.helper.ChatRoomHelper;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.common.antispam.AntiSpamEvent;
import com.netease.nim.uikit.common.antispam.GoChargeEvent;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UIHelper;
import com.bravatro.hanhan.avroom.ButtonItemFactory;
import com.bravatro.hanhan.avroom.gift.OnGiftDialogV2BtnClickListener;
import com.bravatro.hanhan.avroom.widget.PublicChatHallMuteDialog;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.public_chat_hall.event.PublicChatHallAvatarClickEvent;
import com.bravatro.hanhan.public_chat_hall.event.PublicChatHallSelectFriendEvent;
import com.bravatro.hanhan.public_chat_hall.module.PublicChatHallInputPanel;
import com.bravatro.hanhan.public_chat_hall.module.PublicChatHallMessageListPanel;
import com.bravatro.hanhan.public_chat_hall.msg.viewholder.ChatRoomViewHolderHelper;
import com.bravatro.hanhan.public_chat_hall.utils.RemainCountManager;
import com.bravatro.hanhan.public_chat_hall.widget.PublicChatHallGiftAnimationDialog;
import com.bravatro.hanhan.ui.login.BinderPhoneActivity;
import com.bravatro.hanhan.ui.pay.activity.ChargeActivity;
import com.bravatro.hanhan.ui.wallet.dialog.RechargeDialogFragment;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.UserInfoDialog;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.hanhan.utils.UserUtils;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftListInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.gift.exception.GiftOutOfDateException;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.public_chat_hall.attachment.AitFriendsAttachment;
import com.bravatro.xchat_android_core.public_chat_hall.attachment.AitMeAttachment;
import com.bravatro.xchat_android_core.public_chat_hall.bean.AitFriendsInfo;
import com.bravatro.xchat_android_core.public_chat_hall.bean.AitMeInfo;
import com.bravatro.xchat_android_core.public_chat_hall.event.PublicChatHallMsgCountingDownEvent;
import com.bravatro.xchat_android_core.public_chat_hall.event.PublicChatHallMsgIncomingEvent;
import com.bravatro.xchat_android_core.public_chat_hall.event.PublicChatHallPlayGiftAnimationEvent;
import com.bravatro.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.bravatro.xchat_android_core.public_chat_hall.model.PublicChatHallModel;
import com.bravatro.xchat_android_core.risk.exception.RiskException;
import com.bravatro.xchat_android_core.room.event.RoomAitEvent;
import com.bravatro.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.xchat_android_library.widget.ViewItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublicChatHallMessageFragment extends TFragment implements ModuleProxy {

    /**
     * Chosen once, when the class loads, from Env.isDebug(). Debug and release builds therefore
     * ask getExclusiveGift for different uids.
     */
    public static final long ROOM_UID = Env.isDebug() ? 90292344 : 92307551;

    /**
     * Holds only the latest send subscription. Each sendMessage call overwrites it, so
     * onDestroyView disposes only the most recent send.
     */
    public Disposable subscribe;
    public String roomId;

    public View rootView;

    public PublicChatHallInputPanel inputPanel;
    public PublicChatHallMessageListPanel messageListPanel;
    /**
     * Static, so every instance shares it; getActionList copies its actions and does not hand out
     * its list.
     */
    public static ChatRoomSessionCustomization customization;

    /**
     * uids and names are parallel lists: names.get(i) is the display name for uids.get(i). Every
     * add or remove must touch both lists at the same index, as handleAitDeleteCotact does.
     */
    public List<String> uids = new ArrayList<>();
    public List<String> names = new ArrayList<>();
    /**
     * Holds only those selected uids that the AitManager reported as inserted into the text.
     * sendMessage builds a mention attachment only when this map is non-empty, and clears it after
     * a successful send.
     */
    public Map<String, String> aitContractsMap = new Hashtable<>();
    /**
     * Time in milliseconds of the last send that sendMessage accepted; later sends are measured
     * against it for the 500 ms throttle.
     */
    public long currentTime;

    public AitManager aitManager;

    public CompositeDisposable compositeDisposable;
    /**
     * Set only when the exclusive-gift response carries a gift; otherwise it keeps its earlier
     * value, possibly null. It is handed to the button factory exactly as it is.
     */
    public GiftListInfo excGiftListInfo;
    public PublicChatHallGiftAnimationDialog giftAnimationDialog;
    /**
     * FIFO queue of pending gift animations. The head is the event currently on screen and is
     * removed only by the dialog's dismiss listener.
     */
    public volatile LinkedList<PublicChatHallPlayGiftAnimationEvent> giftList = new LinkedList<>();

    public static PublicChatHallMessageFragment newInstance(){
        return new PublicChatHallMessageFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container and is kept in rootView,
        // because findViews builds the panels over it later, from onActivityCreated.
        rootView = inflater.inflate(R.layout.fragment_public_chat_hall_message,container,false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new composite is needed each time the view is created. The previous one was disposed
        // in onDestroyView, and a disposed CompositeDisposable disposes anything added to it
        // afterwards.
        compositeDisposable = new CompositeDisposable();
        EventBus.getDefault().register(this);
        // RoomAitEvent arrives from RxBus, is observed on the main thread and goes through
        // handleNewAit, the same path a long press on an avatar takes.
        Disposable roomAitDisposable = RxBus.get().toFlowable(RoomAitEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(event -> handleNewAit(event.getAccount(),event.getOriginalNick()));
        compositeDisposable.add(roomAitDisposable);
        // The exclusive gift is fetched once per view. The callback ignores the error argument and
        // keeps the result only when it holds a gift.
        compositeDisposable.add(GiftModel.get().getExclusiveGift(ROOM_UID).subscribe((info, throwable) -> {
            if (info != null && info.getGift() != null) {
                this.excGiftListInfo = info;
            }
        }));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here, not in onViewCreated, because the Container built in findViews needs
        // getActivity(). The hall id is passed as a string.
        this.init(String.valueOf(PublicChatHallDataManager.get().getPublicChatHallId()));
    }

    @Override
    public void onPause() {
        super.onPause();
        if(null != inputPanel) inputPanel.onPause();
        if(null != messageListPanel) messageListPanel.onPause();
        // Clears the SDK's current chatting session while the screen is hidden; onResume sets it
        // back to the hall's room id with the ChatRoom session type.
        NIMSDK.getMsgService().setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(null != messageListPanel) messageListPanel.onResume();
        NIMSDK.getMsgService().setChattingAccount(String.valueOf(PublicChatHallDataManager.get().getPublicChatHallId()), SessionTypeEnum.ChatRoom);
    }

    public boolean onBackPressed() {
        // A collapsing input panel consumes the back press first. Only when nothing collapses is
        // the message list asked, and false tells the caller to handle back itself.
        if(inputPanel != null && inputPanel.collapse(true)) return true;
        return messageListPanel != null && messageListPanel.onBackPressed();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        if(null != inputPanel) inputPanel.hideInputMethod();
        if(null != inputPanel) inputPanel.onDestroy();
        if(null != messageListPanel) messageListPanel.onDestroy();
        if(null != aitManager) aitManager.reset();
        if(null != compositeDisposable) compositeDisposable.dispose();
        if(null != subscribe) subscribe.dispose();
        // The dismiss listener is removed before dismiss(); otherwise the listener would poll the
        // queue and could open the next animation dialog after the view is gone. The queue is then
        // emptied.
        if (giftAnimationDialog != null) {
            giftAnimationDialog.setOnDismissListener(null);
            giftAnimationDialog.dismiss();
        }
        giftList.clear();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the AitManager first and then to the input panel, each only if it has been
        // created.
        if(null != aitManager) aitManager.onActivityResult(requestCode, resultCode, data);
        if(null != inputPanel) inputPanel.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginUserInfoUpdateEvent(UserInfo info){
        if(null != inputPanel) inputPanel.updateInputPanel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAitFriends(PublicChatHallSelectFriendEvent event) {
        // Walks the event's parallel uid and name lists by index. Names the input panel rejects as
        // too long are skipped, and uids already selected are skipped, so each user is mentioned
        // at most once.
        for (int i = 0; i < event.getUids().size(); i++) {
            String uid = event.getUids().get(i);
            String atName = event.getUserNames().get(i);
            if(inputPanel.isTextLimited(atName)){
                continue;
            }
            if (!uids.contains(uid)) {
                uids.add(uid);
                names.add(atName);
                aitManager.insertAitMember(uid,atName);
            }
        }
    }
    /**
     * A uid already in uids triggers a toast saying a user can be @-mentioned only once. Otherwise
     * the member is inserted at the current cursor position, and the parallel lists grow together.
     */
    public void handleNewAit(String account, String nick) {
        if (uids.contains(account)) {
            SingleToastUtil.showToast("用户只能被@一次");
            return;
        }
        uids.add(account);
        names.add(nick);
        aitManager.insertAitMember(account,nick,inputPanel.getEditSelectionStart());
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAitAddCotact(AitContactAddEvent event) {
        String uid = event.getAccount();
        if(uid != null){
            int index = uids.indexOf(uid);
            if(index != -1){
                aitContractsMap.put(uid,names.get(index));
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAitDeleteCotact(AitContactDeleteEvent event) {
        String uid = event.getAccount();
        aitContractsMap.remove(uid);
        if(uid != null){
            int index = uids.indexOf(uid);
            if(index != -1){
                uids.remove(index);
                names.remove(index);
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSendMessageButton(PublicChatHallMsgCountingDownEvent event){
        if(null != inputPanel) inputPanel.updateSendMessageButton();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAvatarClick(PublicChatHallAvatarClickEvent event){
        if (event == null) return;
        if(event.isLongClick()){
            if(event.getMessage() != null && !Objects.equals(event.getMessage().getFromAccount(), String.valueOf(AuthModel.get().getCurrentUid()))){
                handleNewAit(event.getMessage().getFromAccount(),ChatRoomViewHolderHelper.getNameText(event.getMessage()));
            }
        }else {
            UploadPointUtils.uploadClick("home_b", "chatroom", "home_page_chatroom");
            List<String> ids = new ArrayList<>();
            ids.add(String.valueOf(AuthModel.get().getCurrentUid()));
            ids.add(event.getMessage().getFromAccount());
            // Both the current user and the sender are fetched as hall members in one request, so
            // a single callback can compare their roles.
            NIMChatRoomSDK.getChatRoomService().fetchRoomMembersByIds(String.valueOf(PublicChatHallDataManager.get().getPublicChatHallId()),ids).setCallback(new RequestCallbackWrapper<List<ChatRoomMember>>() {

                // Both flags start false and are set only for members returned in the result. A
                // user missing from the result therefore counts as non-admin.
                private boolean isCurrentAdmin;
                private boolean isTargetAdmin;

                @Override
                public void onResult(int code, List<ChatRoomMember> result, Throwable exception) {
                    // An empty or failed lookup still opens the dialog, with admin actions off.
                    if(ListUtils.isListEmpty(result)){
                        showUserInfoDialog(event,false);
                        return;
                    }
                    for(ChatRoomMember member : result){
                        if(member.getAccount().equals(String.valueOf(AuthModel.get().getCurrentUid()))){
                            isCurrentAdmin = member.getMemberType() == MemberType.ADMIN;
                        }
                        if(member.getAccount().equals(event.getMessage().getFromAccount())){
                            isTargetAdmin = member.getMemberType() == MemberType.ADMIN;
                        }
                    }
                    // Admin actions are shown only when the viewer is ADMIN and the target is not.
                    // For example, two admins give false, and an admin looking at an ordinary
                    // member gives true.
                    showUserInfoDialog(event,isCurrentAdmin && !isTargetAdmin);
                }
            });
        }
    }

    public final void showUserInfoDialog(PublicChatHallAvatarClickEvent event,boolean hasAdmin){
        // Tapping your own avatar opens the profile screen. Anyone else gets a UserInfoDialog
        // whose gift and mute buttons are wired below; an empty button list shows nothing.
        if(Objects.equals(String.valueOf(AuthModel.get().getCurrentUid()), event.getMessage().getFromAccount())){
            UIHelper.showUserInfoAct(getActivity(), JavaUtil.str2long(event.getMessage().getFromAccount()));
        }else {
            List<ViewItem> buttonItems = ButtonItemFactory.createPublicChatHallButtonItems(event.getContext(), JavaUtil.str2long(event.getMessage().getFromAccount()), hasAdmin, this.excGiftListInfo, new OnGiftDialogV2BtnClickListener() {
                @SuppressLint("CheckResult")
                @Override
                public void onSendGiftV2BtnClick(GiftInfo giftInfo, long targetUid, int giftNum, String goldPrice, boolean fromKnap, int fromType) {
                    if (giftInfo == null) {
                        return;
                    }
                    // A gift is sent only if canUseNobleGiftOrNot allows it. On error, low balance
                    // opens the recharge prompt, an outdated gift shows the net error tip, and a
                    // ServerException flagged for purse lock opens the lock dialog; other errors
                    // show nothing.
                    if (GiftModel.get().canUseNobleGiftOrNot(giftInfo)) {
                        GiftModel.get().sendPersonalGiftInPublicChatHall(giftInfo.getGiftId(), targetUid, giftNum, fromKnap, giftInfo.getCurrency(), fromType)
                                .doOnError(throwable -> {
                                    if (throwable instanceof BalanceNotEnoughExeption) {
                                        onNeedCharge();
                                    } else if (throwable instanceof GiftOutOfDateException) {
                                        ErrorTipUtils.showNetErrorTip(throwable);
                                    } else if (throwable instanceof ServerException) {
                                        if (((ServerException) throwable).showPurseLock()) new DialogManager(getActivity()).showPurseLockDialog();
                                    }
                                })
                                .subscribe(data -> {
                                    // Only the first receive record of the response is used. The
                                    // sender's uid and nick are written onto it before it is
                                    // wrapped in the custom gift attachment, whose type values are
                                    // passed as they stand.
                                    GiftReceiveInfo giftReceiveInfo = data.getData().get(0);
                                    if (giftReceiveInfo == null) {
                                        return;
                                    }
                                    L.d(giftReceiveInfo.toString());
                                    UserInfo info = UserModel.get().getCacheLoginUserInfo();
                                    if (info == null) return;
                                    // The cached gift definition is preferred; the gift in the
                                    // response is used when the cache has no entry or the entry
                                    // has an empty gift URL.
                                    GiftInfo cacheGiftInfo = GiftModel.get().findGiftInfoById(giftReceiveInfo.getGiftId());
                                    if (cacheGiftInfo == null || TextUtils.isEmpty(cacheGiftInfo.getGiftUrl())) {
                                        cacheGiftInfo = giftReceiveInfo.getGift();
                                    }
                                    final GiftInfo finalGiftInfo = cacheGiftInfo;
                                    GiftAttachment attachment = new GiftAttachment(28, 281);
                                    attachment.setUid(info.getUid() + "");
                                    giftReceiveInfo.setUid(info.getUid());
                                    giftReceiveInfo.setNick(info.getNick());
                                    attachment.setGiftReceiveInfo(giftReceiveInfo);
                                    giftReceiveInfo.setGift(giftInfo);
                                    ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(PublicChatHallDataManager.get().getPublicChatHallId() + "", attachment);
                                    // After the hall accepts the message, it is added to the list.
                                    // A gift with an effect also posts an animation event, which
                                    // handleGiftAnimation queues.
                                    PublicChatHallModel.get().sendChatRoomMessage(message, true).subscribe((chatRoomMessage, throwable) -> {
                                        if (throwable == null) {
                                            messageListPanel.onMsgSend(message);
                                            if (finalGiftInfo.havingEffect()) {
                                                EventBus.getDefault().post(new PublicChatHallPlayGiftAnimationEvent().setGiftReceiveInfo(giftReceiveInfo));
                                            }
                                        } else {
                                            throwable.printStackTrace();
                                        }
                                    });
                                    // The balance update runs right after the send is started,
                                    // without waiting for it to succeed. A backpack gift changes
                                    // the backpack count by giftNum; otherwise goldPrice × giftNum
                                    // is deducted in the gift's currency, for example 10 × 3 = 30.
                                    if (fromKnap) {
                                        PayModel.get().changeGiftKnapMsg(fromType, giftNum);
                                    } else {
                                        PayModel.get().minusGold(giftInfo.getGoldPrice() * giftNum, giftInfo.getCurrency());
                                    }
                                });
                    }
                }

                @Override
                public void onSendGiftV2BtnClick(GiftInfo giftInfo, List<MicMemberInfo> myMicMemberInfos, int giftNum, String goldPrice, boolean fromKnap, boolean isAllSend, int fromType) {

                }
            }, () -> {
                // The mute dialog gets the hall uid and the sender's uid, and is shown only while
                // the fragment still has a FragmentManager.
                DialogFragment dialog = PublicChatHallMuteDialog.newInstance(JavaUtil.str2long(PublicChatHallDataManager.get().getPublicChatHallUid()),JavaUtil.str2long(event.getMessage().getFromAccount()));
                if(getFragmentManager() != null){
                    dialog.show(getFragmentManager(), "public_chat_hall_mute_dialog");
                }
            });
            if (ListUtils.isListEmpty(buttonItems)) return;
            new UserInfoDialog(event.getContext(),JavaUtil.str2long(event.getMessage().getFromAccount()),buttonItems,false).setReportSource("publicChatHall").show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleGiftAnimation(PublicChatHallPlayGiftAnimationEvent event) {
        // Every event is queued first. If a dialog is showing and the head has receive info, the
        // event waits for the dismiss listener. If the head has none, the current dialog is
        // dismissed, which advances the queue. Example: A is showing and B arrives, giving [A, B];
        // A dismisses, the listener polls A and shows B.
        giftList.add(event);
        if (giftAnimationDialog != null && giftAnimationDialog.isShowing()) {
            if (giftList.peekFirst().getGiftReceiveInfo() != null) {
                return;
            } else {
                if (getActivity() == null || getActivity().isFinishing() || isDestroyed()) return;
                giftAnimationDialog.dismiss();
            }
        } else {
            showGiftDialog();
        }
    }

    public final void showGiftDialog() {
        if (giftList.size() == 0) {
            return;
        }
        // The head stays in the queue while its dialog is on screen; it is removed only in the
        // dismiss listener.
        giftAnimationDialog = new PublicChatHallGiftAnimationDialog(getContext(), giftList.peekFirst().getGiftReceiveInfo());
        giftAnimationDialog.setOnDismissListener(dialog -> {
            giftList.pollFirst();
            PublicChatHallPlayGiftAnimationEvent event = giftList.peekFirst();
            // The next dialog opens only if the new head has receive info and the activity is
            // still alive. If the activity is gone, the rest of the queue is discarded.
            if (event != null && event.getGiftReceiveInfo() != null) {
                if (getActivity() != null && !getActivity().isFinishing() && !isDestroyed()) {
                    showGiftDialog();
                } else {
                    giftList.clear();
                }
            }
        });
        giftAnimationDialog.show();

    }

    public final void onNeedCharge() {
        // Taps within 600 ms of each other are ignored. The two static source tags are set before
        // the recharge dialog opens in the child FragmentManager.
        if(ViewUtils.isFastDoubleClick(600)) return;
        RechargeDialogFragment.setFrom("public_chat_hall");
        RechargeDialogFragment.setModule("out_room");
        new DialogManager(getContext()).showNeedRechargeInDialog(getChildFragmentManager());
    }

    public void init(String roomId){
        this.roomId = roomId;
        findViews();
    }

    public final void findViews() {
        // Users on the blacklist get no panels. Both panel fields then stay null, which the null
        // checks in the lifecycle methods allow for.
        if(PublicChatHallDataManager.get().isInBlacklist()) return;

        Container container = new Container(getActivity(), roomId, SessionTypeEnum.ChatRoom, this);

        // The panels are built on the first call; later calls reload them with the new Container
        // and keep their views.
        if (messageListPanel == null) {
            messageListPanel = new PublicChatHallMessageListPanel(container, rootView);
        } else {
            messageListPanel.reload(container);
        }

        if (inputPanel == null) {
            inputPanel = new PublicChatHallInputPanel(container, rootView, getActionList(), false);
        } else {
            inputPanel.reload(container, null);
        }
        // An AitManager exists only when both the @ option and the chat-room robot option are on.
        // It is created once and linked both ways: it watches the panel's text, and it reports
        // text changes back to the panel.
        if (NimUIKitImpl.getOptions().aitEnable && NimUIKitImpl.getOptions().aitChatRoomRobot) {
            if(aitManager == null) {
                aitManager = new AitManager(getContext(), null, false);
            }
            inputPanel.addAitTextWatcher(aitManager);
            aitManager.setTextChangeListener(inputPanel);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIncomingMsg(PublicChatHallMsgIncomingEvent event){
        List<ChatRoomMessage> messages = new ArrayList<>();
        // The incoming message is wrapped in a one-item list because the panel takes a batch.
        messages.add(event.getChatRoomMessage());
        if(null != messageListPanel) messageListPanel.onIncomingMessage(messages);
    }

    /**
     * 发送失败，被云易盾拦截
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAntiSpamEvent(AntiSpamEvent event) {
        Toast.makeText(getContext(), "发送失败，官方提醒您文明用语", Toast.LENGTH_SHORT).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoChargeEvent(GoChargeEvent event) {
        ((BaseActivity) getActivity()).getDialogManager()
                .showCancelCircleDialog(getActivity().getString(R.string.im_go_charge), "去充值",
                        getActivity().getString(R.string.cancel), () -> ChargeActivity.start(getActivity()));
    }

    @Override
    public boolean sendMessage(IMMessage message,boolean resend) {
        // Throttle: if the last accepted send was at t=1000 and this call comes at 1400, it
        // returns false and currentTime stays 1000; a call at 1600 is accepted and becomes the new
        // mark.
        if(System.currentTimeMillis() - currentTime < 500){
            return false;
        }else {
            currentTime = System.currentTimeMillis();
        }
        ChatRoomMessage mMessage = (ChatRoomMessage) message;
        // The message's own remote extension map is reused if present, otherwise a new one is
        // made. zxId is added to it either way.
        Map<String, Object> remoteExt;
        if (mMessage.getRemoteExtension() == null) {
            remoteExt = new HashMap<>();
        } else {
            remoteExt = mMessage.getRemoteExtension();
        }
        remoteExt.put("zxId", UserModel.get().getZxId());
        mMessage.setRemoteExtension(remoteExt);
        // When mentions are confirmed, the typed message is replaced by a custom chat-room message
        // with the same remote extension. Its attachment carries the room id, the mentioned uids
        // and names, the original text and the new message's uuid.
        if(aitContractsMap.size() > 0){
            AitFriendsAttachment attachment = new AitFriendsAttachment();
            attachment.setFirst(28);
            attachment.setSecond(282);
            mMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, attachment);
            mMessage.setRemoteExtension(remoteExt);
            AitFriendsInfo aitFriendsInfo = new AitFriendsInfo();
            aitFriendsInfo.setRoomId(roomId);
            aitFriendsInfo.setAtUids(uids);
            aitFriendsInfo.setAtNames(names);
            aitFriendsInfo.setContent(message.getContent());
            aitFriendsInfo.setMessageId(mMessage.getUuid());
            attachment.setAitFriendsInfo(aitFriendsInfo);
        }
        UserInfo user = UserModel.get().getCacheLoginUserInfo();
        // The Yidun anti-spam extension is set only when the cached user has a non-empty
        // special-user value.
        if (user != null && !TextUtils.isEmpty(user.getYidunSpecialUser())) {
            mMessage.setYidunAntiSpamExt(user.getYidunSpecialUser());
        }
        // Member type is written into the remote extension last, after zxId, so it goes out on
        // whichever message is finally sent.
        ChatRoomHelper.buildMemberTypeInRemoteExt(mMessage, roomId);
        subscribe = PublicChatHallModel.get().sendChatRoomMessage(mMessage, resend)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((o, throwable) -> {
                    // A RiskException opens the risk tip dialog at its level; any other error is
                    // shown as a toast with the exception's message.
                    if (throwable != null) {
                        String msg = throwable.getMessage();
                        if (throwable instanceof RiskException) {
                            ((BaseActivity) getActivity()).getDialogManager().showRiskTipDialog(((RiskException) throwable).getLevel());
                        } else {
                            Toast.makeText(NimUIKit.getContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        messageListPanel.onMsgSend(o);
                        // For a mention send, the remain count goes up once per message. Each
                        // mentioned uid then gets a P2P custom message that names the current user
                        // as the one who mentioned them, with the fixed invitation text and the
                        // given route type.
                        if(aitContractsMap.size() > 0){
                            RemainCountManager.plusHasRemainCount();
                            for (String uid : uids) {
                                AitMeAttachment attachment = new AitMeAttachment();
                                AitMeInfo aitMeInfo = new AitMeInfo();
                                UserInfo info = UserModel.get().getCacheLoginUserInfo();
                                aitMeInfo.setAtUid(String.valueOf(AuthModel.get().getCurrentUid()));
                                aitMeInfo.setAtName(info != null ? info.getNick() : "");
                                aitMeInfo.setRoomId(String.valueOf(PublicChatHallDataManager.get().getPublicChatHallId()));
                                aitMeInfo.setContent("我在公聊大厅发现好玩的东西！@你了 快点过来看看~");
                                aitMeInfo.setRouterType(15);
                                attachment.setAitMeInfo(aitMeInfo);
                                CustomMessageConfig config = new CustomMessageConfig();
                                IMMessage mm = MessageBuilder.createCustomMessage(uid,SessionTypeEnum.P2P,"",attachment,config);
                                aitMeInfo.setMessageId(mm.getUuid());
                                NIMSDK.getMsgService().sendMessage(mm,false);
                            }
                        }
                        // All mention state is cleared only after a successful send; a failed send
                        // keeps the selections for a retry.
                        uids.clear();
                        names.clear();
                        aitContractsMap.clear();
                    }
                });
        // Resets the AitManager as soon as the send is started, without waiting for its result.
        if(aitManager != null){
            aitManager.reset();
        }
        // true means the message was handed to the model, not that delivery succeeded.
        return true;
    }

    @Override
    public void onInputPanelExpand() {
        messageListPanel.scrollToBottom();
    }

    @Override
    public void shouldCollapseInputPanel() {
        inputPanel.collapse(false);
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
        if (aitManager != null) {
            RobotAttachment raa = (RobotAttachment) message.getAttachment();
            com.netease.nimlib.sdk.uinfo.model.UserInfo robotInfo = NimUIKit.getRobotInfoProvider().getRobotByAccount(raa
                    .getFromRobotAccount());
            aitManager.insertAitRobot(robotInfo.getAccount(), robotInfo.getName(),inputPanel.getEditSelectionStart());
        }
    }

    @Override
    public boolean isNeedBindPhone() {
        return UserUtils.isNeedBindPhone((BaseActivity) getActivity());
    }

    @Override
    public void sendMsg() {
        // Null user info, or a bound phone, lets the send go ahead: an emulator gets the real-name
        // certification dialog, and any other device sends the text through the input panel. An
        // unbound phone gets a bind-phone dialog instead.
        UserModel.get().getUserInfo(AuthModel.get().getCurrentUid()).subscribe(userInfo -> {
            if (userInfo == null || userInfo.isBindPhone()) {
                if (AuthModel.get().isEmulator()) {
                    new DialogManager(getActivity()).showCertifyDialog(() -> CommonWebViewActivity.start(getActivity(), UriProvider.getMengshengRealNamePage()));
                } else {
                    inputPanel.onTextMessageSendButtonPressed();
                }
            } else {
                if (!userInfo.isBindPhone()) {
                    ((BaseActivity) getActivity()).getDialogManager()
                            .showOkCancelDialog(getActivity().getString(R.string.im_bind_phone), "绑定手机",
                                    getActivity().getString(R.string.cancel), () -> BinderPhoneActivity.start(getActivity(), 1));
                }
            }
        });
    }

    @Override
    public boolean isLongClickEnabled() {
        // Long clicks on messages are off while the input panel is recording.
        return !inputPanel.isRecording();
    }

    public List<BaseAction> getActionList() {
        // A fresh list on each call keeps the input panel from changing the shared static
        // customization's actions.
        List<BaseAction> actions = new ArrayList<>();
        if (customization != null) {
            actions.addAll(customization.actions);
        }
        return actions;
    }
}

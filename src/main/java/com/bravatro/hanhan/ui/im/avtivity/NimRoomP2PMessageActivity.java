/*
 * A one-to-one chat screen for the account passed in the intent, laid out in full-screen dialog
 * style around a NimMessageFragment. onCreate wires the report button, the peer's name header,
 * online state, the SDK observers, the follow state, a check on whether the peer is in a room, and
 * the special-attention banner. The relation code fetched into mRelation drives both the hidden
 * follow button and the fragment's focus view. mIsSpecialFocus decides whether unfollowing goes
 * through a confirmation dialog. Observers registered in onCreate are released in onDestroy, and
 * typing notices only show between onResume and onStop.
 */
package com.bravatro.hanhan.ui.im.avtivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.TimeUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.tencent.mmkv.MMKV;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.common.IBlockGiftDialog;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.ui.im.NimMessageFragment;
import com.bravatro.hanhan.ui.im.recent.RecentContactUtils;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.hanhan.ui.widget.VisitorStateButtonView;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.event.UpdateContactsNumEvent;
import com.bravatro.xchat_android_core.im.friend.FriendRelation;
import com.bravatro.xchat_android_core.im.friend.IMFriendModel;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.bean.RoomResult;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.GuildInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import io.reactivex.functions.BiConsumer;

import java.util.List;
import java.util.Set;

/**
 * Adds follow, special-attention, report and "follow into room" controls around the chat fragment
 * supplied by the base activity.
 */
public class NimRoomP2PMessageActivity extends BaseMessageActivity implements IBlockGiftDialog {

    private UserInfoObserver uinfoObserver;
    /**
     * Set in onResume and cleared in onStop; showCommandMessage drops notifications while it is
     * false.
     */
    private boolean isResume = false;
    private View vgFollow;
    private View tvReport;//举报
    private String nick;
    /**
     * Copied from the peer's user info; the value 1 turns on the fragment's ban view and hides the
     * special-attention banner.
     */
    private int mBlockStatus;
    private VisitorStateButtonView mFollowedStateBtn;
    /**
     * Friend-relation status from IMFriendModel, reset to 0 when the lookup fails; 1 and 2 are
     * handled as already followed, while 0 and 3 are not.
     */
    private int mRelation = 0;
    private LinearLayout mLlSpecialFocus;
    private ImageView mIvClose;
    private TextView mTvFocusStart;
    /**
     * Filled by initData from the server; while it is true, unfollowing asks for confirmation
     * first and the banner is not shown.
     */
    private boolean mIsSpecialFocus;

    /**
     * The contact id travels as the "account" extra, and the same extras later become the
     * fragment's arguments. The CLEAR_TOP and SINGLE_TOP flags reuse an existing instance of this
     * screen instead of stacking a second one.
     */
    public static void start(Context context, String contactId) {
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.putExtra("customization", NimUIKitImpl.commonP2PSessionCustomization);
        intent.setClass(context, NimRoomP2PMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The full-screen dialog style is applied before the layout is set, each time a layout is
        // installed.
        setDialogStyleFullScreen();
        super.setContentView(layoutResID);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because the calls below look up views by id and read
        // sessionId.
        super.onCreate(savedInstanceState);

        addBlackList();
        requestBuddyInfo();
        displayOnlineState();
        registerObservers(true);
        registerOnlineStateChangeListener(true);
        fetchFollowedTips();//是否要显示关注的按钮
        // Closes the chat when the chat-room event stream emits event code 2; bindToLifecycle ends
        // the subscription with this screen.
        IMNetEaseManager
                .get()
                .getChatRoomEventObservable()
                .compose(bindToLifecycle())
                .filter(event -> event.getEvent() == 2)
                .subscribe(event ->
                        finish());

        requestUserInRoomInfo();

        // initView binds the banner views that the asynchronous callbacks from requestBuddyInfo
        // and initData later show or hide.
        initView();
        initData();
    }

    private void initView() {
        mLlSpecialFocus = findViewById(R.id.mLlSpecialFocus);
        mIvClose = findViewById(R.id.mIvClose);
        mTvFocusStart = findViewById(R.id.mTvFocusStart);
        // Dismissing the banner stores today's date string under the account plus
        // "special_focus_close_key". initData and requestBuddyInfo compare that value with the
        // current date, so the banner stays hidden for the rest of the day.
        mIvClose.setOnClickListener(v -> {
            UploadPointUtils.uploadClick("chat_m", "private_chat", "guide_off");
            String account = getIntent().getStringExtra("account");
            if (!TextUtils.isEmpty(account)){
                MMKV.defaultMMKV().putString(account + "special_focus_close_key", TimeUtils.getCurrentDateStr());
            }
            mLlSpecialFocus.setVisibility(View.GONE);
        });
        // Only VIP3/VIP5 users get past this point. If the relation is neither 0 nor 3, the user
        // already follows the peer, so special attention is turned on at once and logged with
        // open_path 1. Otherwise a dialog first explains that enabling it will also follow the
        // peer.
        mTvFocusStart.setOnClickListener(v -> {
            UploadPointUtils.uploadClick("chat_m", "private_chat", "special_attention_on");
            if (UserModel.get().isVip3AndVip5()){
                if (mRelation != 0 && mRelation != 3){
                    try {
                        JSONObject jsonObj = new JSONObject();
                        jsonObj.put("open_path", "1");
                        UploadPointUtils.uploadView("chat_m", "private_chat", "special_attention_successfully_opened", jsonObj.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    setSpecialAttentionStatus();
                }else {
                    showVip3AutoFocusDialog();
                }
            }else {
                showVip3LimitDialog();
            }
        });
    }

    private void initData() {
        String account = getIntent().getStringExtra("account");
        // Each system account id logs its own entry click before any other check.
        if (RecentContactUtils.SYSTEM_UID == JavaUtil.str2long(account)) {
            UploadPointUtils.uploadClick("message_b", "message", "system_messages");
        } else if (RecentContactUtils.SECRETARY_UID == JavaUtil.str2long(account)) {
            UploadPointUtils.uploadClick("message_b", "message", "little_secretary");
        } else if (RecentContactUtils.MSG_UID == JavaUtil.str2long(account)) {
            UploadPointUtils.uploadClick("message_b", "message", "interactive_messages");
        }
        // Empty or system accounts skip the special-attention lookup, so the banner keeps the
        // visibility it has in the layout.
        if (TextUtils.isEmpty(account)) {
            return;
        }
        if (RecentContactUtils.isSysContacts(JavaUtil.str2long(account))) {
            return;
        }
        // Shows the banner only when the peer is not yet a special attention and no dismissal was
        // stored for today. For example, a stored date equal to today keeps it hidden even though
        // isSpecialFocus is false.
        UserModel.get().getSpecialAttentionStatus(account).compose(bindToLifecycle()).subscribe((isSpecialFocus, error) -> {
            mIsSpecialFocus = isSpecialFocus;
            if (!isSpecialFocus && !TimeUtils.getCurrentDateStr().equals(MMKV.defaultMMKV().getString(account + "special_focus_close_key", ""))) {
                mLlSpecialFocus.setVisibility(View.VISIBLE);
                UploadPointUtils.uploadView("chat_m", "private_chat", "special_attention_guide");
            }
        });
    }

    private void setSpecialAttentionStatus() {
        String account = getIntent().getStringExtra("account");
        if (!TextUtils.isEmpty(account)) {
            // The contacts-count refresh event is posted whether or not the request failed. The
            // success toast and hiding the banner happen only when there was no error.
            UserModel.get().setSpecialAttentionStatus(account, true).compose(bindToLifecycle()).subscribe((isSpecialfocus, throwable) -> {
                RxBus.get().post(new UpdateContactsNumEvent());
                if (throwable == null){
                    toast(getString(R.string.focus_special_success_text));
                    mLlSpecialFocus.setVisibility(View.GONE);
                }

            });
        }
    }

    /**
     * Shown to users who are not VIP3/VIP5. OK opens the VIP web page with level=3.
     */
    private void showVip3LimitDialog(){
        UploadPointUtils.uploadView("chat_m", "private_chat", "v3_remind_popup");
        getDialogManager().showOkCancelWithTitleWithCloseDialog("提示",
                "此功能为V3会员限定功能",
                "      了解更多贵族权限      ",
                "", false, R.layout.layout_ok_cancel_title_small_close_dialog, new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        UploadPointUtils.uploadClick("private_chat", "v3_remind_popup", "learn_more");
                        CommonWebViewActivity.start(NimRoomP2PMessageActivity.this, UriProvider.getVip(), Pair.create("level", String.valueOf(3)));
                    }

                    // The close icon reuses the cancel handler, so both log the same "close" click
                    // and dismiss the dialog.
                    @Override
                    public boolean onCloseClick(DialogInterface dialog) {
                        return onClickCancel(dialog);
                    }

                    @Override
                    public boolean onClickCancel(DialogInterface dialog) {
                        UploadPointUtils.uploadClick("private_chat", "v3_remind_popup", "close");
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        return false;
                    }
                });
    }

    /**
     * Confirming logs open_path 2 and then runs the same setSpecialAttentionStatus path as a
     * direct enable.
     */
    private void showVip3AutoFocusDialog(){
        UploadPointUtils.uploadView("chat_m", "private_chat", "auto_following_confirm_popup");
        getDialogManager().showOkCancelWithTitleWithCloseDialog("提示",
                "开启特别关注时会自动帮您关注对方哦~",
                "确认开启",
                "", false,new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        UploadPointUtils.uploadClick("private_chat", "auto_following_confirm_popup", "confirm_on");
                        try {
                            JSONObject jsonObj = new JSONObject();
                            jsonObj.put("open_path", "2");
                            UploadPointUtils.uploadView("chat_m", "private_chat", "special_attention_successfully_opened", jsonObj.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        setSpecialAttentionStatus();
                    }

                    @Override
                    public boolean onCloseClick(DialogInterface dialog) {
                        return onClickCancel(dialog);
                    }

                    @Override
                    public boolean onClickCancel(DialogInterface dialog) {
                        UploadPointUtils.uploadClick("private_chat", "auto_following_confirm_popup", "close");
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        return false;
                    }
                });
    }

    /**
     * Reached only when unfollowing a peer under special attention. The OK button is the
     * "reconsider" choice and just dismisses the dialog. The cancel button actually removes the
     * follow and then re-reads the relation.
     */
    private void showVip3UnFocusDialog(){
        // Nothing is shown if there is no dialog manager.
        if (getDialogManager() == null) {
            return;
        }
        UploadPointUtils.uploadView("chat_m", "private_chat", "cancel_following_confirm_popup");
        getDialogManager().showOkCancelWithTitleDialog("提示",
                "取消关注时会同步关闭给对方的特别关注，对方再次上线将不会收到消息通知哦~",
                "我再想想",
                "确认取消",
                new DialogManager.AbsOkDialogListener() {
                    @Override
                    public void onOk() {
                        UploadPointUtils.uploadClick("private_chat", "cancel_following_confirm_popup", "reconsider");
                        getDialogManager().dismissDialog();
                    }

                    @Override
                    public void onCancel() {
                        UploadPointUtils.uploadClick("private_chat", "cancel_following_confirm_popup", "confirm_cancel");
                        AttentionModel.get()
                                .removeAttention(AuthModel.get().getCurrentUid(), JavaUtil.str2long(sessionId))
                                .compose(bindToDestroy())
                                .subscribe(s ->
                                        fetchFollowedTips());
                    }

                    @Override
                    public boolean onCloseClick(DialogInterface dialog) {
                        UploadPointUtils.uploadClick("private_chat", "cancel_following_confirm_popup", "close");
                        return super.onCloseClick(dialog);
                    }
                });
    }


    private void addBlackList() {
        tvReport = findViewById(R.id.tv_report);
        // System accounts cannot be reported, so the button is hidden and no click handler is
        // attached.
        if (RecentContactUtils.isSysContacts(JavaUtil.str2long(sessionId)))//系统号 不能举报
        {
            tvReport.setVisibility(View.GONE);
            return;
        }
        tvReport.setVisibility(View.VISIBLE);
        // The report page gets the account extra as its reportUid query value, read at the moment
        // of the tap.
        tvReport.setOnClickListener(v -> {
            String account = getIntent().getStringExtra("account");
            //举报
            CommonWebViewActivity.start(context, UriProvider.JAVA_WEB_URL + String.format("/h5/modules/project/index.html#/inform?reportUid=%s", account));
        });
    }

    /**
     * 检查该用户是否在房间内
     */
    private void requestUserInRoomInfo() {
        // A zero uid means there is no user to look up, and the follow-into-room view keeps its
        // layout visibility.
        long uid = JavaUtil.str2long(sessionId);
        if (uid == 0) {
            return;
        }

        // The view is looked up once and kept, so repeated calls reuse it.
        if (vgFollow == null) {
            vgFollow = findViewById(R.id.vg_follow);
        }

        // The view is hidden when the result is missing, failed, has no data or has room uid 0.
        // Otherwise, tapping it enters that room following this peer. nick is read at tap time, so
        // it holds whatever requestBuddyInfo has loaded by then.
        AvRoomModel.get().getUserRoom(uid).compose(bindToDestroy()).subscribe(new BiConsumer<RoomResult, Throwable>() {
            @Override
            public void accept(RoomResult roomResult, Throwable throwable) throws Exception {
                if (roomResult == null || !roomResult.isSuccess() || roomResult.getData() == null
                        || roomResult.getData().getUid() == 0) {
                    ViewUtils.setGone(vgFollow);
                } else {
                    vgFollow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EnterRoomUtil.get().followEnterRoom(context, roomResult.getData().getUid(), 4,sessionId,nick);
                            uploadClickEvent("follow",
                                    Pair.create("be_followed_uid", String.valueOf(sessionId)));
                        }
                    });
                    ViewUtils.setVisible(vgFollow);
                }
            }
        });
    }

    /**
     * The button is bound only once. Its click handler switches on the button's current state,
     * which is synced with setState at the end of every call.
     */
    private void displayFollowedTips() {
        if (mFollowedStateBtn == null) {
            mFollowedStateBtn = findViewById(R.id.btn_follow);
            mFollowedStateBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int state = mFollowedStateBtn.getState();
                    // States 0 and 3 follow. States 1 and 2 unfollow directly, or go through the
                    // confirmation dialog when special attention is on. Each path ends in
                    // fetchFollowedTips, which re-enters this method.
                    switch (state) {
                        case 0:
                        case 3:
                            setFocus();
                            break;
                        case 1:
                        case 2:
                            if (!mIsSpecialFocus){
                                // 已经关注，取消关注
                                AttentionModel.get()
                                        .removeAttention(AuthModel.get().getCurrentUid(), JavaUtil.str2long(sessionId))
                                        .compose(bindToDestroy())
                                        .subscribe(s ->
                                                fetchFollowedTips());
                            }else {
                                showVip3UnFocusDialog();
                            }
                            break;
                    }
                }
            });
        }

        // The fragment keeps its own copy of the relation code, refreshed on every fetch.
        messageFragment.setmRelation(mRelation);

        // The button stays gone in both branches, so the fragment's focus view is the visible
        // control. It is hidden for relations 1 and 2 and for system accounts. Otherwise it is
        // shown, with the second flag true only when the relation is 0, and tapping it follows the
        // peer.
        if (mRelation == 2 || mRelation == 1 || RecentContactUtils.isSysContacts(JavaUtil.str2long(sessionId))) {
            mFollowedStateBtn.setVisibility(View.GONE);
            messageFragment.showFocusView(false, false, null);
        } else {
            mFollowedStateBtn.setVisibility(View.GONE);
            messageFragment.showFocusView(true, mRelation == 0, view -> setFocus());
        }
        mFollowedStateBtn.setState(mRelation);
    }

    /**
     * Adds the follow and then re-fetches the relation so the button and the focus view show the
     * new status.
     */
    private void setFocus() {
        // 添加关注
        AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), JavaUtil.str2long(sessionId))
                .compose(bindToDestroy())
                .subscribe(s ->
                        fetchFollowedTips());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registrations made in onCreate with the same methods and a false flag.
        registerObservers(false);
        registerOnlineStateChangeListener(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
    }

    /**
     * 获取好友关系并刷新关注按钮
     */
    private void fetchFollowedTips() {
        // The subscription is kept in mCompositeDisposable and bound to destroy. A failed lookup
        // sets the relation to 0, so the UI falls back to the not-followed view; a success copies
        // the server status.
        mCompositeDisposable.add(IMFriendModel.get().getRelation(sessionId)
                .compose(bindToDestroy())
                .subscribe(new BiConsumer<FriendRelation, Throwable>() {
                    @Override
                    public void accept(FriendRelation friendRelation, Throwable throwable) throws Exception {
                        if (throwable != null) {
                            mRelation = 0;
                        } else {
                            mRelation = friendRelation.getStatus();
                        }
                        displayFollowedTips();
                    }
                }));
    }

    @Override
    public void onStop() {
        super.onStop();
        isResume = false;
    }

    // 请求用户信息
    private void requestBuddyInfo() {
        // Name display is capped at 5 ems before any name is set.
        TagsView tagsView = findViewById(R.id.tags_userName);
        tagsView.setUserNameMaxEms(5);
        // System accounts take their name from the local UIKit helper and skip the network lookup.
        if (RecentContactUtils.isSysContacts(JavaUtil.str2long(sessionId))) {
            tagsView.setUserName(UserInfoHelper.getUserName(sessionId), getResources().getColor(R.color.color_262626));
            tagsView.setVisibility(View.VISIBLE);
        } else {
            // 查询用户信息
            UserModel.get()
                    .getUserInfo(JavaUtil.str2long(sessionId), true)
                    .compose(bindToDestroy())
                    .subscribe(userInfo -> {
                        if (userInfo == null) {
                            return;
                        }
                        // A remark name set by the current user wins over the peer's own nickname.
                        nick = TextUtils.isEmpty(userInfo.getRemarkNick()) ? userInfo.getNick() : userInfo.getRemarkNick();
                        mBlockStatus = userInfo.getBlockStatus();
                        // Block status 1 shows the ban view and hides the banner. Otherwise the
                        // banner is re-shown unless special attention is on or it was dismissed
                        // today, using the sessionId-based key.
                        if (messageFragment != null) {
                            messageFragment.showBanView(mBlockStatus == 1);
                            if (mBlockStatus == 1) {
                                mLlSpecialFocus.setVisibility(View.GONE);
                            }else if (!mIsSpecialFocus){
                                if (!TimeUtils.getCurrentDateStr().equals(MMKV.defaultMMKV().getString(sessionId + "special_focus_close_key", "")))
                                    mLlSpecialFocus.setVisibility(View.VISIBLE);
                            }
                        }
                        UserVipInfo userVipInfo = userInfo.getUserVipInfo();
                        // With VIP info, the name is drawn next to the VIP logo; without it, the
                        // name gets a fixed dark color.
                        if (userVipInfo != null) {
                            tagsView.setUserName(nick)
                                    .setVip(userVipInfo.getLogo());
                        } else {
                            tagsView.setUserName(nick, getResources().getColor(R.color.color_262626));
                        }
                        GuildInfo guildInfo = userInfo.guildInfo;
                        if (guildInfo != null && guildInfo.isLeader) {
                            tagsView.setPresidentIconVis();
                        }
                        tagsView.setVisibility(View.VISIBLE);
                    });
        }
        // The back handler is set again each time this method runs, including reruns triggered by
        // the user-info observer.
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    /**
     * A single flag toggles all three observers together, so calling this with false releases
     * exactly what the true call registered.
     */
    private void registerObservers(boolean register) {
        if (register) {
            registerUserInfoObserver();
        } else {
            unregisterUserInfoObserver();
        }

        NIMClient.getService(MsgServiceObserve.class)
                .observeCustomNotification(commandObserver, register);
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);
    }

    /**
     * 注册/注销在线状态变化监听
     */
    private void registerOnlineStateChangeListener(boolean register) {
        // When online state is disabled, nothing is registered; displayOnlineState checks the same
        // flag, so the two stay in step.
        if (!NimUIKitImpl.enableOnlineState()) {
            return;
        }
        NimUIKitImpl.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateChangeObserver, register);
    }

    /**
     * 显示用户在线状态（单聊）
     */
    private void displayOnlineState() {
        if (!NimUIKitImpl.enableOnlineState()) {
            return;
        }
        String detailContent = NimUIKitImpl.getOnlineStateContentProvider().getDetailDisplay(sessionId);
        setSubTitle(detailContent);
    }

    /**
     * Friend changes refresh both the title and the relation, while blacklist changes refresh only
     * the relation. The uid lists are not filtered against this session.
     */
    public ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> uids) {
            setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
            fetchFollowedTips();
        }

        @Override
        public void onDeletedFriends(List<String> uids) {
            setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
            fetchFollowedTips();
        }

        @Override
        public void onAddUserToBlackList(List<String> uids) {
            fetchFollowedTips();
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> uids) {
            fetchFollowedTips();
        }
    };

    /**
     * 用户信息观察者
     */
    private void registerUserInfoObserver() {
        // The observer is created once and kept in a field, so the unregister call removes the
        // same instance that was registered.
        if (uinfoObserver == null) {
            uinfoObserver = new UserInfoObserver() {
                @Override
                public void onUserInfoChanged(List<String> accounts) {
                    // User-info changes re-run the whole header load, but only when this chat's
                    // peer is among the changed accounts.
                    if (accounts.contains(sessionId)) {
                        requestBuddyInfo();
                    }
                }
            };
        }

        NimUIKit.getUserInfoObservable().registerObserver(uinfoObserver, true);
    }

    private void unregisterUserInfoObserver() {
        if (uinfoObserver != null) {
            NimUIKit.getUserInfoObservable().registerObserver(uinfoObserver, false);
        }
    }

    /**
     * Updates the subtitle only when this chat's peer is among the accounts whose online state
     * changed.
     */
    public OnlineStateChangeObserver onlineStateChangeObserver = new OnlineStateChangeObserver() {
        @Override
        public void onlineStateChange(Set<String> accounts) {
            // 更新 toolbar
            if (accounts.contains(sessionId)) {
                displayOnlineState();
            }
        }
    };

    /**
     * 命令消息接收观察者
     */

    public Observer<CustomNotification> commandObserver = new Observer<CustomNotification>() {

        @Override
        public void onEvent(CustomNotification message) {
            // Drops notifications that belong to another session or that are not peer-to-peer.
            if (!sessionId.equals(message.getSessionId()) || message.getSessionType() != SessionTypeEnum.P2P) {
                return;
            }

            showCommandMessage(message);
        }
    };

    /**
     * 处理命令消息
     */
    public void showCommandMessage(CustomNotification message) {
        // Notices that arrive while the screen is stopped are dropped rather than queued.
        if (!isResume) {
            return;
        }

        String content = message.getContent();
        try {
            // The content is parsed as JSON, and id 1 means the peer is typing. Content that is
            // missing, not JSON or has any other id produces no toast, and parse errors are
            // swallowed.
            JSONObject json = JSON.parseObject(content);
            int id = json.getIntValue("id");
            if (id == 1) {
                Toast.makeText(this, "对方正在输入...", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {

        }
    }


    @Override
    public NimMessageFragment fragment() {
        // The intent's extras, including account and customization, are reused as the fragment's
        // arguments, with the P2P session type added.
        Bundle arguments = getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        NimMessageFragment fragment = new NimMessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_p2p_room_message;
    }

    /**
     * Left empty, so no toolbar is set up; the layout supplies its own back button and name
     * header.
     */
    @Override
    public void initToolBar() {
    }

    @Override
    public boolean needSteepStateBar() {
        // This screen does not use the immersive or steep status bar.
        return false;
    }

    @Override
    public boolean blackStatusBar() {
        // Dark status-bar styling is not used here.
        return false;
    }
}

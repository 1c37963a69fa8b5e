/*
 * Runs a one-to-one chat screen with the peer whose account arrives in the "account" extra and is
 * kept in the inherited sessionId. onCreate starts requests for the peer's profile, black-list
 * flag, online state, follow relation, special-attention status and current room, and registers
 * SDK and UIKit observers that onDestroy unregisters. The follow relation from IMFriendModel is
 * stored in mRelation and drives the follow button and the message fragment's focus bar. Each
 * follow or unfollow call fetches the relation again, so the UI always redraws from the server's
 * answer. A special-attention guide banner is gated on VIP level, and a per-peer date kept in MMKV
 * limits it to appearing at most until the user closes it for that day.
 */
package com.bravatro.hanhan.ui.im.avtivity;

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
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.tencent.mmkv.MMKV;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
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
import com.bravatro.xchat_android_core.im.friend.IMFriendModel;
import com.bravatro.xchat_android_core.room.bean.RoomResult;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.GuildInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;

import java.util.List;
import java.util.Set;

/**
 * Most requests below key on sessionId, converted with JavaUtil.str2long wherever a numeric uid is
 * needed.
 */
public class NimP2PMessageActivity extends BaseMessageActivity {
    /**
     * These four values are compared both with the status returned by IMFriendModel.getRelation
     * and with the follow button's state, so they must match those codes.
     */
    public final static int TYPE_FOLLOW       = 0;   // 他人没关注ta（ta还没关注他人）
    public final static int TYPE_FOLLOWED     = 1;   // 他人关注ta(ta未关注其他人）
    public final static int TYPE_FOLLOW_EACH  = 2;   // 互相关注（征友）
    public final static int TYPE_FOLLOW_ME    = 3;   // ta关注了她（ta未关注其他人）

    /**
     * Request code passed to IMChatSettingActivity.start and matched again in onActivityResult.
     */
    public static final int IMCHATSETTINGACTIVITY_REC_CODE = 1000;
    private String           nick;
    /**
     * True between onResume and onStop; showCommandMessage ignores typing notifications while it
     * is false.
     */
    private boolean          isResume                       = false;
    private VisitorStateButtonView mFollowedStateBtn;
    /**
     * Overwritten by every relation fetch, and reset to TYPE_FOLLOW when that fetch fails.
     */
    private int              mRelation                      = TYPE_FOLLOW;
    /**
     * The value 1 shows the fragment's ban view and hides the special-attention guide.
     */
    private int mBlockStatus;
    /**
     * Remark name from the last profile load, handed to the chat settings screen.
     */
    private String mRemarkNick;
    /**
     * Holds only the most recent relation subscription, which onDestroy disposes.
     */
    private Disposable       mDisposable;
    private TextView         tvReport;
    private ImageView        ivChatSetting;

    //特别关注产品需求
    private LinearLayout mLlSpecialFocus;
    private LinearLayout mAppBarLayout;
    private ImageView mIvClose;
    private TextView mTvFocusStart;
    /**
     * Set by initSpecialFocus; when true, unfollowing goes through a confirmation dialog, and
     * requestBuddyInfo will not reveal the guide.
     */
    private boolean mIsSpecialFocus;

    /**
     * Contact changed observer
     */
    public ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> list) {
            fetchFollowedTips();
        }

        @Override
        public void onDeletedFriends(List<String> list) {
            fetchFollowedTips();
        }

        @Override
        public void onAddUserToBlackList(List<String> list) {
            whetherBlack();
            fetchFollowedTips();
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> list) {
            whetherBlack();
            fetchFollowedTips();
        }
    };

    /**
     * Only redraws the subtitle when the changed set includes the current peer.
     */
    public OnlineStateChangeObserver onlineStateChangeObserver = new OnlineStateChangeObserver() {
        @Override
        public void onlineStateChange(Set<String> accounts) {
            // 更新 toolBar
            if (accounts.contains(sessionId)) {
                displayOnlineState();
            }
        }
    };

    /**
     * Created on first registration and kept, so that unregistration passes the same instance.
     */
    private UserInfoObserver uinfoObserver;

    /**
     * Looked up on first use in requestUserInRoomInfo.
     */
    private View             vgFollow;

    /**
     * Returns without opening anything when id equals the logged-in uid as a string, so a user
     * cannot open a chat with themselves. For example, with current uid 1001 the id "1001" is
     * ignored.
     */
    public static void start(Context context, String id) {
        if (id.equals("" + AuthModel.get().getCurrentUid())) return;
        Intent intent = new Intent();
        intent.putExtra("account", id);
        intent.putExtra("customization", NimUIKitImpl.commonP2PSessionCustomization);
        intent.setClass(context, NimP2PMessageActivity.class);
        // Clears any activities stacked above an existing instance of this screen in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addBlackList();
        requestBuddyInfo();
        displayOnlineState();
        registerObservers(true);
        registerOnlineStateChangeListener(true);
        UserModel.get().fetchSimpleLevelUserInfo();
        fetchFollowedTips();
        UserModel.get().getCacheLoginUserInfo();
        requestUserInRoomInfo();
        // The profile and special-attention callbacks write to mLlSpecialFocus, so they rely on
        // initView having assigned it before their results arrive.
        initView();
        initSpecialFocus();
    }

    /***
     * 初始化特别关注引导相关view
     */
    private void initView() {
        mLlSpecialFocus = findViewById(R.id.mLlSpecialFocus);
        mAppBarLayout = findViewById(R.id.app_bar_layout);
        mIvClose = findViewById(R.id.mIvClose);
        mTvFocusStart = findViewById(R.id.mTvFocusStart);

        // Stores today's date string under account + "special_focus_close_key". The guide then
        // stays hidden for the rest of that day, because both initSpecialFocus and
        // requestBuddyInfo compare that value with the current date.
        mIvClose.setOnClickListener(v -> {
            UploadPointUtils.uploadClick("chat_m", "private_chat", "guide_off");
            String uid = getIntent().getStringExtra("account");
            if (!TextUtils.isEmpty(uid)) {
                MMKV.defaultMMKV().putString(uid + "special_focus_close_key", TimeUtils.getCurrentDateStr());
            }
            mLlSpecialFocus.setVisibility(View.GONE);
        });
        // Non-VIP users get the limit dialog. VIP users who already follow the peer (TYPE_FOLLOWED
        // or TYPE_FOLLOW_EACH) enable special attention directly with open_path "1". Those who do
        // not (TYPE_FOLLOW or TYPE_FOLLOW_ME) see the confirmation dialog first.
        mTvFocusStart.setOnClickListener(v -> {
            UploadPointUtils.uploadClick("chat_m", "private_chat", "special_attention_on");
            //v3以上
            if (UserModel.get().isVip3AndVip5()) {
                if (mRelation != TYPE_FOLLOW && mRelation != TYPE_FOLLOW_ME) {
                    // A failure while building the analytics JSON is only printed, so the status
                    // request still runs.
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("open_path", "1");
                        UploadPointUtils.uploadView("chat_m", "private_chat", "special_attention_successfully_opened", jsonObject.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    setSpecialAttentionStatus();
                } else {
                    showVip3AutoFocusDialog();
                }
            } else {
                showVip3LimitDialog();
            }
        });
    }

    /***
     * 是否弹出特别关注新功能的引导浮窗
     * 如果特别关注开关被打开就不弹了
     * 每天只弹一次，用户关闭后当天不在弹出（每次进都是新的窗口，场景：从IM列表页进）
     */
    private void initSpecialFocus() {
        // First reports which of the three system inboxes was opened. It then stops for an empty
        // account or any system contact, so those chats never get the guide.
        String uid = getIntent().getStringExtra("account");
        if (RecentContactUtils.SYSTEM_UID == JavaUtil.str2long(uid)) {
            //系统通知    消息
            UploadPointUtils.uploadClick("message_b", "message", "system_messages");
        } else if (RecentContactUtils.SECRETARY_UID == JavaUtil.str2long(uid)) {
            //小秘书
            UploadPointUtils.uploadClick("message_b", "message", "little_secretary");
        } else if (RecentContactUtils.MSG_UID == JavaUtil.str2long(uid)) {
            //互动消息
            UploadPointUtils.uploadClick("message_b", "message", "interactive_messages");
        }
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        if (RecentContactUtils.isSysContacts(JavaUtil.str2long(uid))) return;
        // The guide is shown only when the server reports special attention off and the stored
        // close date is not today. The visibility check keeps the guide-view event from being
        // reported twice, and the app bar padding is cleared when the banner appears.
        UserModel.get().getSpecialAttentionStatus(uid)
                .compose(bindToLifecycle())
                .subscribe((status, throwable) -> {
                    // The error argument is not inspected; the status value is used as delivered.
                    mIsSpecialFocus = status;
                    if (!status && !TimeUtils.getCurrentDateStr().equals(MMKV.defaultMMKV().getString(uid + "special_focus_close_key", ""))) {
                        if (mLlSpecialFocus.getVisibility() != View.VISIBLE) {
                            mLlSpecialFocus.setVisibility(View.VISIBLE);
                            mAppBarLayout.setPadding(0, 0, 0, 0);
                            UploadPointUtils.uploadView("chat_m", "private_chat", "special_attention_guide");
                        }
                    } else {
                        mLlSpecialFocus.setVisibility(View.GONE);
                    }
                });
    }

    /***
     * 开启对方的特别关注
     */
    private void setSpecialAttentionStatus() {
        // Targets the account from the launching intent. An empty account sends no request.
        String uid = getIntent().getStringExtra("account");
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        UserModel.get().setSpecialAttentionStatus(uid, true)
                .compose(bindToLifecycle())
                .subscribe((s, throwable) -> {
                    // The contacts-count event is posted whether or not the request failed. The
                    // success toast and hiding the banner happen only when there is no error.
                    RxBus.get().post(new UpdateContactsNumEvent());
                    if (throwable == null) {
                        toast(getString(R.string.focus_special_success_text));
                        mLlSpecialFocus.setVisibility(View.GONE);
                    }
                });
    }

    /***
     * v3及以下开通特别关注窗
     */
    private void showVip3LimitDialog() {
        // OK opens the VIP web page with level=3. The close icon is routed through onClickCancel,
        // so both ways out log "close", dismiss the dialog and return false.
        UploadPointUtils.uploadView("chat_m", "private_chat", "v3_remind_popup");
        getDialogManager().showOkCancelWithTitleWithCloseDialog("提示", "此功能为V3会员限定功能", "      了解更多贵族权限      ", "", false, R.layout.layout_ok_cancel_title_small_close_dialog, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                UploadPointUtils.uploadClick("private_chat", "v3_remind_popup", "learn_more");
                CommonWebViewActivity.start(NimP2PMessageActivity.this, UriProvider.getVip(), Pair.create("level", String.valueOf(3)));
            }

            @Override
            public boolean onCloseClick(DialogInterface dialogInterface) {
                return onClickCancel(dialogInterface);
            }

            @Override
            public boolean onClickCancel(DialogInterface dialogInterface) {
                UploadPointUtils.uploadClick("private_chat", "v3_remind_popup", "close");
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                return false;
            }
        });
    }

    /***
     * v3开启自动化关注窗
     */
    private void showVip3AutoFocusDialog() {
        // Confirming logs open_path "2" and then calls the same setSpecialAttentionStatus as the
        // direct path. Closing and cancelling share one handler, as in the limit dialog.
        UploadPointUtils.uploadView("chat_m", "private_chat", "auto_following_confirm_popup");
        getDialogManager().showOkCancelWithTitleWithCloseDialog("提示", "开启特别关注时会自动帮您关注对方哦~", "确认开启", "", false, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                UploadPointUtils.uploadClick("private_chat", "auto_following_confirm_popup", "confirm_on");
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("open_path", "2");
                    UploadPointUtils.uploadView("chat_m", "private_chat", "special_attention_successfully_opened", jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                setSpecialAttentionStatus();
            }

            @Override
            public boolean onCloseClick(DialogInterface dialogInterface) {
                return onClickCancel(dialogInterface);
            }

            @Override
            public boolean onClickCancel(DialogInterface dialogInterface) {
                UploadPointUtils.uploadClick("private_chat", "auto_following_confirm_popup", "close");
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                return false;
            }
        });
    }

    /***
     * v3取消关注
     */
    private void showVip3UnFocusDialog() {
        // Without a dialog manager nothing is shown and nothing is unfollowed.
        if (getDialogManager() == null) {
            return;
        }
        UploadPointUtils.uploadView("chat_m", "private_chat", "cancel_following_confirm_popup");
        getDialogManager().showOkCancelWithTitleDialog("提示", "取消关注时会同步关闭给对方的特别关注，对方再次上线将不会收到消息通知哦~", "我再想想", "确认取消"
                , new DialogManager.AbsOkDialogListener() {
                    // The button wired to onOk only dismisses the dialog; the actual unfollow is
                    // done in onCancel.
                    @Override
                    public void onOk() {
                        UploadPointUtils.uploadClick("private_chat", "cancel_following_confirm_popup", "reconsider");
                        getDialogManager().dismissDialog();
                    }

                    @Override
                    public void onCancel() {
                        UploadPointUtils.uploadClick("private_chat", "cancel_following_confirm_popup", "confirm_cancel");
                        // After removing the follow, the relation is fetched again so the button
                        // and focus bar reflect the new state.
                        AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), JavaUtil.str2long(sessionId))
                                .compose(NimP2PMessageActivity.this.bindToDestroy())
                                .subscribe(aVoid -> fetchFollowedTips());
                    }

                    @Override
                    public boolean onCloseClick(DialogInterface dialogInterface) {
                        UploadPointUtils.uploadClick("private_chat", "cancel_following_confirm_popup", "close");
                        // Logs the close before falling back to the listener's default close
                        // handling.
                        return super.onCloseClick(dialogInterface);
                    }
                });
    }

    private void requestUserInRoomInfo() {
        // A uid of 0 means there is no numeric peer, so no room lookup is made and vgFollow keeps
        // its current visibility.
        long uid = JavaUtil.str2long(sessionId);
        if (uid == 0){
            return;
        }
        if (vgFollow == null) {
            vgFollow = findViewById(R.id.vg_follow);
        }
        AvRoomModel.get().getUserRoom(uid)
                .compose(bindToDestroy())
                .subscribe(new BiConsumer<RoomResult, Throwable>() {
                    @Override
                    public void accept(RoomResult roomResult, Throwable throwable) throws Exception {
                        // The entry is shown only for a successful result whose data carries a
                        // non-zero room uid. A null result, a failure or an empty room hides it.
                        if (roomResult != null && roomResult.isSuccess() &&
                                roomResult.getData() != null && roomResult.getData().getUid() != 0) {
                            vgFollow.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    uploadClickEvent("follow",
                                            Pair.create("be_followed_uid", String.valueOf(sessionId)));
                                    // Joins the peer's room by the uid from this result, passing
                                    // the peer's account and the nick loaded so far.
                                    EnterRoomUtil.get().followEnterRoom(context, roomResult.getData().getUid(),
                                            4, sessionId, nick);
                                }
                            });
                            ViewUtils.setVisible(vgFollow);
                        } else {
                            ViewUtils.setGone(vgFollow);
                        }
                    }
                });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String account = intent.getStringExtra("account");
        // Only reacts when a non-empty session is already open and the new account differs. It
        // then reruns the per-peer loads and swaps in a new message fragment. The observers stay
        // registered, because they compare against sessionId each time they fire.
        if (!TextUtils.isEmpty(sessionId) && !sessionId.equals(account)) {
            sessionId = account;

            addBlackList();
            requestBuddyInfo();
            displayOnlineState();
            UserModel.get().fetchSimpleLevelUserInfo();
            fetchFollowedTips();
            // The relation callback started above reads messageFragment when it arrives, so it
            // updates whichever fragment is current at that moment.
            messageFragment = (NimMessageFragment) switchContent(fragment());
            requestUserInRoomInfo();
        }
    }

    private void fetchFollowedTips(){
        // A failed fetch is treated as "not following" (TYPE_FOLLOW) rather than leaving the
        // previous relation in place.
        mDisposable =  IMFriendModel.get().getRelation(sessionId).compose(bindToDestroy())
                .subscribe((relationInfo, throwable) -> {
                    if (throwable != null) {
                        mRelation = TYPE_FOLLOW;
                    }else {
                        mRelation = relationInfo.getStatus();
                    }
                    displayFollowedTips();
                });
    }

    /**
     * 显示关注状态
     */
    private void displayFollowedTips() {
        // The click listener is attached only on the first call. It branches on the button's
        // state, which the end of this method keeps equal to mRelation.
        if (mFollowedStateBtn == null) {
            mFollowedStateBtn = findViewById(R.id.btn_follow);
            mFollowedStateBtn.setOnClickListener(v -> {
                int state = mFollowedStateBtn.getState();
                switch (state) {
                    case TYPE_FOLLOW:  //未关注
                    case TYPE_FOLLOW_ME:
                        setFocus();
                        break;
                    case TYPE_FOLLOWED://已关注
                    case TYPE_FOLLOW_EACH: //互相关注
                        // Without special attention the unfollow is immediate. With it,
                        // showVip3UnFocusDialog asks first, because unfollowing also ends the
                        // special attention.
                        if (!mIsSpecialFocus) {
                            uploadClickEvent("Focus_on");
                            AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), JavaUtil.str2long(sessionId))
                                    .compose(bindToDestroy())
                                    .subscribe(aVoid -> fetchFollowedTips());
                        } else {
                            showVip3UnFocusDialog();
                        }
                        break;
                    default:
                        break;
                }
            });
        }

        // Relations of followed, mutual or system contact hide the fragment's focus bar. Otherwise
        // the bar is shown, its second flag is true only for TYPE_FOLLOW (0), and its click calls
        // setFocus.
        messageFragment.setmRelation(mRelation);
        // 不显示tips
        if (mRelation == TYPE_FOLLOW_EACH  || mRelation == TYPE_FOLLOWED || RecentContactUtils.isSysContacts(JavaUtil.str2long(sessionId))) {
            mFollowedStateBtn.setVisibility(View.GONE);
            messageFragment.showFocusView(false,false,null);
        } else {
            // The button stays hidden in both branches; its state is still set below so its
            // listener reads the current relation.
            mFollowedStateBtn.setVisibility(View.GONE);
            messageFragment.showFocusView(true, mRelation == 0, v -> setFocus());
        }
        mFollowedStateBtn.setState(mRelation);
    }


    private void setFocus(){
        // Adds the follow and then fetches the relation again, which redraws the button and the
        // focus bar.
        uploadClickEvent("Focus_on");
        AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), JavaUtil.str2long(sessionId))
                .compose(bindToDestroy())
                .subscribe(aVoid -> fetchFollowedTips());
    }

    // 拉黑相关
    private void addBlackList() {
        // Wires the report text and the chat-settings icon.
        ivChatSetting = (ImageView)findView(R.id.iv_add_black_list);
        tvReport = (TextView) findViewById(R.id.tv_report);
        tvReport.setVisibility(View.VISIBLE);
        // A failure while checking for a system contact is swallowed, which leaves the report
        // entry visible.
        try {
            if (RecentContactUtils.isSysContacts(JavaUtil.str2long(sessionId))) {
                tvReport.setVisibility(View.GONE);
            }
        }catch (Exception e){}
        ivChatSetting.setVisibility(View.VISIBLE);
        tvReport.setOnClickListener(v -> {
            String toUid = getIntent().getStringExtra("account");
            // Opens the report page with reportUid set to the account from the launching intent.
            CommonWebViewActivity.start(context, UriProvider.JAVA_WEB_URL+"/h5/modules/project/index.html#/inform?reportUid=" + toUid);
        });
        ivChatSetting.setOnClickListener(view -> {
            // The settings screen is started for a result with IMCHATSETTINGACTIVITY_REC_CODE, so
            // onActivityResult can refresh the special-attention status or the remark name.
            IMChatSettingActivity.start(this, getIntent().getStringExtra("account"), mRemarkNick,IMCHATSETTINGACTIVITY_REC_CODE);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the two registrations in onCreate; without this the observers would keep a
        // reference to the finished activity.
        registerObservers(false);
        registerOnlineStateChangeListener(false);
        if (mDisposable != null){
            mDisposable.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isResume = false;
    }

    private void requestBuddyInfo() {
        // Caps the toolbar name at 5 ems before the profile arrives.
        TagsView tagsView = (TagsView)getToolBar().findViewById(R.id.tags_userName);
        tagsView.setUserNameMaxEms(5);
        UserModel.get().getUserInfo(JavaUtil.str2long(sessionId), true)
                .compose(bindToDestroy())
                .subscribe(userInfo -> {
                    if (userInfo == null) {
                        return;
                    }
                    // A null profile leaves the toolbar and the stored fields untouched.
                    mRemarkNick = userInfo.getRemarkNick();
                    mBlockStatus = userInfo.getBlockStatus();
                    if (messageFragment != null) {
                        messageFragment.showBanView(mBlockStatus == 1);
                        if (mBlockStatus == 1) {
                            mLlSpecialFocus.setVisibility(View.GONE);
                        } else if (!mIsSpecialFocus && !TimeUtils.getCurrentDateStr().equals(MMKV.defaultMMKV().getString(sessionId + "special_focus_close_key", ""))) {
                            mLlSpecialFocus.setVisibility(View.VISIBLE);
                        }
                    }
                    // Prefers the remark name. For example, an empty remark with nick "Ann" shows
                    // "Ann".
                    nick = TextUtils.isEmpty(userInfo.getRemarkNick()) ? userInfo.getNick() : userInfo.getRemarkNick();
                    UserVipInfo userVipInfo = userInfo.getUserVipInfo();
                    if (userVipInfo != null) {
                        // A VIP profile gets the logo next to the name; otherwise the name is
                        // drawn in color_262626.
                        tagsView.setUserName(nick).setVip(userVipInfo.getLogo());
                    } else{
                        tagsView.setUserName(nick,getResources().getColor(R.color.color_262626));
                    }

                    // 公会会长图标
                    GuildInfo guildInfo = userInfo.guildInfo;
                    if(guildInfo != null && guildInfo.isLeader){
                        tagsView.setPresidentIconVis();
                    }

                    tagsView.setVisibility(View.VISIBLE);
                });
        // The title is cleared and the black-list check starts right away, without waiting for the
        // profile request.
        setTitle("");
        whetherBlack();
    }

    private void whetherBlack() {
        TextView tvAddBlackListTip = (TextView)getToolBar().findViewById((R.id.tv_add_black_tip));
        // The tip is visible only when the check returns true for the current peer.
        UserBlackListModel.INSTANCE.check(JavaUtil.str2long(sessionId))
                .compose(bindToDestroy())
                .subscribe((aBoolean, throwable) -> tvAddBlackListTip.setVisibility(aBoolean ? View.VISIBLE : View.GONE));
    }

    /**
     * 命令消息接收观察者
     */
    public Observer<CustomNotification> commandObserver = notification -> {
        // Drops notifications from other sessions or from non-P2P sessions.
        if (!sessionId.equals(notification.getSessionId()) || notification.getSessionType() != SessionTypeEnum.P2P) {
            return;
        }
        showCommandMessage(notification);
    };

    /**
     * One method serves both directions, so onCreate and onDestroy register and unregister exactly
     * the same three observers.
     */
    private void registerObservers(boolean register) {
        if (register) {
            registerUserInfoObserver();
        } else {
            unregisterUserInfoObserver();
        }

        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(commandObserver, register);
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);
    }

    private void registerOnlineStateChangeListener(boolean register) {
        // Registration and display are both skipped when the UIKit's online state is disabled.
        if (!NimUIKitImpl.enableOnlineState()) {
            return;
        }
        NimUIKitImpl.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateChangeObserver, register);
    }

    private void displayOnlineState() {
        if (!NimUIKitImpl.enableOnlineState()) {
            return;
        }
        // The subtitle text comes from the UIKit's content provider for the current peer.
        String detailContent = NimUIKitImpl.getOnlineStateContentProvider().getDetailDisplay(sessionId);
        setSubTitle(detailContent);
    }

    private void registerUserInfoObserver() {
        if (uinfoObserver == null) {
            uinfoObserver = accounts -> {
                // Reloads the toolbar profile only when the changed accounts include the current
                // peer.
                if (accounts.contains(sessionId)) {
                    requestBuddyInfo();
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

    public void showCommandMessage(CustomNotification message) {
        // Notifications that arrive while the screen is not resumed are dropped, not queued.
        if (!isResume) {
            return;
        }

        String content = message.getContent();
        try {
            JSONObject json = JSON.parseObject(content);
            // Only an id of 1 shows the "typing" toast. Any other id does nothing, and parse
            // errors are swallowed.
            int id = json.getIntValue("id");
            if (id == 1) {
                Toast.makeText(this, "对方正在输入...", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public NimMessageFragment fragment() {
        // Adds the P2P session type to the launching intent's extras and uses them as the fragment
        // arguments, so the fragment sees the same account and customization.
        Bundle arguments = getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        NimMessageFragment fragment = new NimMessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_p2p_message;
    }

    @Override
    public void initToolBar() {
        setToolBar(R.id.toolbar, new NimToolBarOptions());
    }

    @Override
    public boolean needSteepStateBar() {
        return false;
    }

    @Override
    public void initPointArgs() {
        // Uses the same chat_m / private_chat pair that the explicit UploadPointUtils calls in
        // this class pass.
        super.initPointArgs();
        businessModule = "chat_m";
        pageName = "private_chat";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only an OK result from the settings screen is handled. A null intent re-checks special
        // attention; otherwise the toolbar shows the cached remark name, if there is one.
        if (requestCode ==  IMCHATSETTINGACTIVITY_REC_CODE && resultCode == RESULT_OK) {
            if (intent == null) {
                //重新检查特别关注状态
                initSpecialFocus();
            } else {
                //修改备注之后
                UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(JavaUtil.str2long(sessionId));
                if (userInfo != null && userInfo.getRemarkNick() != null) {
                    TagsView tagsView = (TagsView) getToolBar().findViewById(R.id.tags_userName);
                    tagsView.setUserName(userInfo.getRemarkNick());
                }
            }
        }
    }
}

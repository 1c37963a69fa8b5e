/*
 * Hosts a one-to-one or team chat session built on the NIM UI kit. It reads the session id, type,
 * anchor message and customization from its arguments, then builds or reloads a message list panel
 * and an input panel that share one Container pointing back at this fragment. As the ModuleProxy,
 * the fragment receives outgoing messages from the input panel, runs account and permission gates,
 * adds team push options, robot conversion, push content and a remote extension map, then calls
 * XIMUtils.sendMessage and reacts to failure codes. Incoming messages and read receipts arrive
 * through NIM observers registered in parseIntent and released in onDestroy, while EventBus events
 * update the playmate value, clear history or show an anti-spam toast. For P2P chats with
 * non-system users it also loads a user data card, shows the love view, a fast-message emoticon
 * strip and the flSendGoldBean entry.
 */
package com.bravatro.hanhan.ui.im;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.TimeUtils;
import com.lxj.xpopup.XPopup;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.common.antispam.AntiSpamEvent;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.util.AntiSpamUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.tencent.bugly.crashreport.CrashReport;
import com.pelridor.erban.upgrade.AppUpgradeHelper;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UIHelper;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.AppNimMessageFragmentBinding;
import com.bravatro.hanhan.ui.im.input.NimInputPanel;
import com.bravatro.hanhan.ui.im.recent.RecentContactUtils;
import com.bravatro.hanhan.ui.login.BinderPhoneActivity;
import com.bravatro.hanhan.ui.pay.activity.ChargeActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.hanhan.utils.UserUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchPlayerValueAttachment;
import com.bravatro.xchat_android_core.im.event.CleanChatHistoryEvent;
import com.bravatro.xchat_android_core.im.event.RelationEvent;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.ordertaking.workbench.PlayerValueEvent;
import com.bravatro.xchat_android_core.risk.exception.RiskException;
import com.bravatro.xchat_android_core.room.face.DynamicFaceModel;
import com.bravatro.xchat_android_core.room.face.Emoticon;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserDataCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_core.xim.XIMUtils;
import com.bravatro.xchat_android_core.xim.abs.XRequestCallback;
import com.bravatro.xchat_android_core.xim.nim.NIMMessage;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NimMessageFragment extends TFragment implements ModuleProxy, NimMessageListPanelEx.OnMessageFilterListener {
    /**
     * Upper bound used by alreadySendFastMsg when trimming the stored list of session ids;
     * trimming only happens when the size is already above this value before adding, so the stored
     * list settles at 101 entries.
     */
    public static final int MAX_UID_NUM = 100;
    public static final String TAG = "MessageActivity";
    public NimMessageListPanelEx messageListPanel;
    public NimInputPanel inputPanel;
    public String sessionId;
    public SessionTypeEnum sessionType;
    public AitManager aitManager;
    private SessionCustomization customization;
    private View rootView;
    private DialogManager dialogManager;
    /**
     * Set from outside through setmRelation; the values 0 and 3 get special handling in
     * fastMsgGone, the incoming-message observer and ProxyBottomClick, and the value is sent in
     * every outgoing message's remote extension.
     */
    private int mRelation;
    /**
     * Counts sendMessage calls that reached the send step in this fragment instance; only the
     * first one triggers fastMsgGone.
     */
    private int mSendMessageCount = 0;
    /**
     * Set to true once the emoticon strip has been filled and shown, and back to false whenever it
     * is hidden through fastMsgGone or not needed.
     */
    private boolean isFastMsgShow = false;
    /**
     * Filled by loadUserDataCard; it stays null for team sessions, system contacts or a failed
     * request, which makes the flSendGoldBean click fall back to the refusal dialog.
     */
    private UserDataCardInfo mUserDataCardInfo;

    /**
     * Shown in tvPlayerValue and drawn by loveView as value / 100, so 45 becomes 0.45; updated
     * from the data card and from PlayerValueEvent.
     */
    private int mPlayerValue = 0;
    private boolean isAnchor = false;
    /**
     * Taken from the data card; 0 keeps layoutLove hidden, and 2 together with a dating relation
     * of 0 also shows tvComplaint.
     */
    private int mDatingType = 0;

    public void setmRelation(int mRelation) {
        this.mRelation = mRelation;
    }

    private AppNimMessageFragmentBinding mBinding;

    /**
     * ***************************************** 生命周期 **********************************************
     */

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // parseIntent depends on rootView, which onCreateView has already set, and on
        // getActivity() for the Container, both available by this callback.
        super.onActivityCreated(savedInstanceState);
        parseIntent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = AppNimMessageFragmentBinding.inflate(inflater, container, false);
        rootView = mBinding.getRoot();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers the @Subscribe handlers below; the matching unregister is in onDestroyView, so
        // events are delivered only while the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the session that NIM treats as currently open; onResume sets it again, so it is
        // only set while the fragment is in front.
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        inputPanel.onPause();
        messageListPanel.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        messageListPanel.onResume();
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
        // Makes the hardware volume keys control the music stream while this chat is visible.
        getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        messageListPanel.onDestroy();
        // Releases the message and receipt observers that parseIntent registered; messageListPanel
        // is used here without a null check, so parseIntent must have run.
        registerObservers(false);
        if (inputPanel != null) {
            inputPanel.onDestroy();
        }
        if (aitManager != null) {
            aitManager.reset();
        }
    }

    public boolean onBackPressed() {
        // An open input panel consumes the back press first, then the list panel gets a chance;
        // false leaves the press to the host.
        if (inputPanel.collapse(true)) {
            return true;
        }

        if (messageListPanel.onBackPressed()) {
            return true;
        }

        return false;
    }

    public void refreshMessageList() {
        messageListPanel.refreshMessageList();
    }

    private void parseIntent() {
        // Expects arguments with the keys account, type, anchor and customization; anchor and
        // customization may be null, and null customization gives an empty action list.
        sessionId = getArguments().getString("account");
        sessionType = (SessionTypeEnum) getArguments().getSerializable("type");
        IMMessage anchor = (IMMessage) getArguments().getSerializable("anchor");
        customization = (SessionCustomization) getArguments().getSerializable("customization");
        // One Container carries the activity, session and this fragment as ModuleProxy to both
        // panels, so sends and panel callbacks come back here.
        Container container = new Container(getActivity(), sessionId, sessionType, this);
        // When parseIntent runs again, the existing panels are reloaded with the new container and
        // anchor instead of being rebuilt.
        if (messageListPanel == null) {
            messageListPanel = new NimMessageListPanelEx(container, rootView, anchor, false, true);
        } else {
            messageListPanel.reload(container, anchor);
        }
        if (inputPanel == null) {
            inputPanel = new NimInputPanel(container, rootView, getActionList());
            inputPanel.setCustomization(customization);
        } else {
            inputPanel.reload(container, customization);
        }
        inputPanel.setSessionType(sessionType);
        // Lets the list hide the keyboard through the input panel, and makes this fragment the
        // filter for incoming and loaded messages.
        messageListPanel.setKeyBoardHideListener(inputPanel);
        messageListPanel.setOnMessageFilterListener(this);
        // initAitManager must run after inputPanel exists because it attaches the @-mention text
        // watcher to it.
        initAitManager();
        // Robot mode is on only when the session id itself is a known robot account.
        inputPanel.switchRobotMode(NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(sessionId) != null);
        // Observers registered here are removed in onDestroy through registerObservers(false).
        registerObservers(true);
        if (customization != null) {
            messageListPanel.setChattingBackground(customization.backgroundUri, customization.backgroundColor);
        }

        loadUserDataCard();

        // Closing the strip by hand also records this session through fastMsgGone, so
        // isNeedShowFastMsg returns false for it afterwards.
        mBinding.ivCloseFastMsg.setOnClickListener(v -> {
            mBinding.boxFastMsg.setVisibility(View.GONE);
            fastMsgGone();
        });
        // Only the first emoticon group's children fill the strip; an empty result or an error
        // hides boxFastMsg, and the subscription is added to mCompositeDisposable when subscribed.
        if (isNeedShowFastMsg()) {
            DynamicFaceModel.get().getFastMsgEmoticonInfo()
                    .doOnSubscribe(disposable -> mCompositeDisposable.add(disposable))
                    .subscribe(emoticonInfos -> {
                        if (ListUtils.isListEmpty(emoticonInfos) || ListUtils.isListEmpty(emoticonInfos.get(0).childEmoticonsVos)) {
                            mBinding.boxFastMsg.setVisibility(View.GONE);
                            return;
                        }
                        List<Emoticon> childEmoticonsVos = emoticonInfos.get(0).childEmoticonsVos;
                        BaseAdapter baseAdapter = new BaseAdapter(R.layout.item_fast_msg, BR.emoticon);
                        baseAdapter.setOnItemClickListener((adapter, view, position) -> {
                            // The click event is uploaded before the 500 ms double-click guard;
                            // only taps that pass the guard send the emoticon through inputPanel
                            // and hide the strip.
                            UploadPointUtils.uploadClick("chat_m", "message", "emotion");
                            if (ViewUtils.isFastDoubleClick(500L)) return;
                            Emoticon item = (Emoticon) adapter.getItem(position);
                            if (inputPanel != null) {
                                inputPanel.sendFaceMsg(item);
                                mBinding.boxFastMsg.setVisibility(View.GONE);
                            }
                        });
                        mBinding.rcvFastMsg.setAdapter(baseAdapter);
                        baseAdapter.setNewData(childEmoticonsVos);
                        mBinding.boxFastMsg.setVisibility(View.VISIBLE);
                        isFastMsgShow = true;
                    }, throwable -> mBinding.boxFastMsg.setVisibility(View.GONE));
        } else {
            isFastMsgShow = false;
            mBinding.boxFastMsg.setVisibility(View.GONE);
        }

        setShowSendDiamondLayout();

        mBinding.flSendGoldBean.setOnClickListener(v -> {
            // Asks the server whether this user may receive a gift; the web page opens only when
            // the check succeeds and the data card has loaded, otherwise a refusal dialog is
            // shown.
            mCompositeDisposable.add(UserModel.get().getSendCheck(JavaUtil.str2long(sessionId)).subscribe((data, throwable) -> {
                if (throwable == null && mUserDataCardInfo != null) {
                    CommonWebViewActivity.start(getActivity(), UriProvider.JAVA_WEB_URL + "/h5/modules/output/index.html#/appGive",
                            Pair.create("erbanNo", String.valueOf(mUserDataCardInfo.getErbanNo())));
                } else {
                    // The dialog manager is created on the first refusal and reused for later
                    // ones.
                    if (dialogManager == null) {
                        dialogManager = new DialogManager(getActivity());
                    }
                    dialogManager.showOkDialog("由于对方设置，您无法向他（她）赠送淘乐币", true, null);
                }
            }));
        });
    }

    private void setShowSendDiamondLayout() {
        // 判断是否是系统账号
        if (RecentContactUtils.isSysContacts(JavaUtil.str2long(sessionId)) || sessionType != SessionTypeEnum.P2P) {
            mBinding.flSendGoldBean.setVisibility(View.GONE);
            return;
        }
        mCompositeDisposable.add(UserModel.get().getExchangeMsg().subscribe((data, throwable) -> {
            int visibility = View.GONE;
            if (throwable == null) {
                if (data.isSendGoldWhite()) {
                    visibility = View.VISIBLE;
                }
            }
            mBinding.flSendGoldBean.setVisibility(visibility);
        }));
    }

    /**
     * Returns true only for P2P chats with non-system users whose session id is not in the stored
     * list; an empty stored value means no session was recorded yet, so the result is true.
     */
    public boolean isNeedShowFastMsg() {
        if (!RecentContactUtils.isSysContacts(JavaUtil.str2long(sessionId)) && sessionType == SessionTypeEnum.P2P) {
            String uids = SharedPreferenceUtils.get("KEY_FAST_MSG_SEND_UID", "");
            if (!TextUtils.isEmpty(uids)) {
                // A parse that yields null is treated like an empty list, so the strip is shown.
                List<String> uidList = JSON.parseArray(uids, String.class);
                return uidList == null || !uidList.contains(sessionId);
            }
            return true;
        }
        return false;
    }

    public void showBanView(boolean isShow) {
        if (mBinding != null) {
            mBinding.mBanView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * isAttention picks which of the two buttons and tip texts is shown; both buttons forward to
     * the same listener, a null listener makes the tap do nothing, and nothing happens before the
     * binding exists.
     */
    public void showFocusView(boolean isShow, boolean isAttention, View.OnClickListener listener) {
        if (mBinding != null) {
            mBinding.mFocusView.setVisibility(isShow ? View.VISIBLE : View.GONE);
            if (isShow) {
                if (isAttention) {
                    mBinding.mTvFocusBtn.setVisibility(View.VISIBLE);
                    mBinding.mTvReFocusBtn.setVisibility(View.GONE);
                    mBinding.mTvFocusTips.setText(getString(R.string.user_focus_tips_text));
                    mBinding.mTvFocusBtn.setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onClick(v);
                        }
                    });
                } else {
                    mBinding.mTvFocusBtn.setVisibility(View.GONE);
                    mBinding.mTvReFocusBtn.setVisibility(View.VISIBLE);
                    mBinding.mTvFocusTips.setText(getString(R.string.other_user_focus_tips_text));
                    mBinding.mTvReFocusBtn.setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onClick(v);
                        }
                    });
                }
            }
        }
    }

    private void fastMsgGone() {
        isFastMsgShow = false;
        // The strip is hidden here only when mRelation is neither 0 nor 3, yet the session is
        // recorded in every case.
        if (mRelation != 0 && mRelation != 3) {
            mBinding.boxFastMsg.setVisibility(View.GONE);
        }
        alreadySendFastMsg();
    }

    private void stayBottomContainer() {
        mBinding.boxFastMsg.setVisibility(View.VISIBLE);
        mBinding.tvHiFastMsg.setVisibility(View.GONE);
        mBinding.ivCloseFastMsg.setVisibility(View.GONE);
        mBinding.rcvFastMsg.setVisibility(View.GONE);
        mBinding.boxFastMsg.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * 记录已经发送过打招呼消息的用户
     */
    public void alreadySendFastMsg() {
        // The stored value is a JSON array of session id strings under KEY_FAST_MSG_SEND_UID.
        String uids = SharedPreferenceUtils.get("KEY_FAST_MSG_SEND_UID", "");
        List<String> uidList;
        if (!TextUtils.isEmpty(uids)) {
            uidList = JSON.parseArray(uids, String.class);
        } else {
            uidList = new ArrayList<>();
        }
        // Ids already recorded are left alone, so each session id appears at most once.
        if (uidList.contains(sessionId)) return;
        // Drops the oldest entry before appending: with 101 stored ids, index 0 is removed and the
        // new id is appended, keeping the list at 101.
        if (uidList.size() > MAX_UID_NUM) uidList.remove(0);
        uidList.add(sessionId);
        SharedPreferenceUtils.put("KEY_FAST_MSG_SEND_UID", JSON.toJSONString(uidList));
    }

    private void loadUserDataCard() {
        // Only P2P chats with non-system users load a data card; other sessions keep
        // mUserDataCardInfo null.
        if (sessionType != SessionTypeEnum.P2P || RecentContactUtils.isSysContacts(JavaUtil.str2long(sessionId))) {
            return;
        }
        mCompositeDisposable.add(UserModel.get().getUserDataCard(JavaUtil.str2long(sessionId))
                .compose(RxHelper.handleSchedulers())
                .subscribe((data, throwable) -> {
                    // A failed request is dropped without a prompt, leaving layoutLove hidden and
                    // the gift check falling back to its refusal dialog.
                    if (throwable != null) {
                        return;
                    }
                    mUserDataCardInfo = data;
                    // The same card is handed to the list panel as well.
                    messageListPanel.setUserDataCardInfo(data);

                    mDatingType = data.getDatingType();

                    if (mDatingType != 0) {
                        mBinding.layoutLove.setVisibility(View.VISIBLE);
                        mPlayerValue = data.getPlaymateValue();
                        isAnchor = data.isSignAnchor();
                        // The font is loaded from assets on each successful card load that has a
                        // non-zero dating type.
                        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/DINAlternateBold.ttf");
                        mBinding.tvPlayerValue.setTypeface(typeface);
                        mBinding.tvPlayerValue.setText(mPlayerValue + "");
                        // loveView takes a fraction of 100, so a value of 80 is drawn as 0.8.
                        mBinding.loveView.changeState(mPlayerValue * 1.0f / 100);
                        mBinding.layoutLove.setOnClickListener(v -> {
                            //点击爱心进入好感度等规则页面
                            CommonWebViewActivity.start(getActivity(),
                                    UriProvider.getPlayerExplain(),
                                    Pair.create("otherUid", sessionId),
                                    Pair.create("value", String.valueOf(mPlayerValue)),
                                    Pair.create("isAnchor", String.valueOf(isAnchor ? 1 : 0)));
                        });
                        // The complaint entry appears only for dating type 2 when the card reports
                        // a dating relation of 0, and opens the complaint page with the other user
                        // as anchorUid.
                        if (mDatingType == 2 && data.getDatingRelation() == 0) {
                            mBinding.tvComplaint.setVisibility(View.VISIBLE);
                            mBinding.tvComplaint.setOnClickListener(v -> {
                                // 投诉
                                CommonWebViewActivity.start(getActivity(), UriProvider.getBindBoxComplaintUrl(), Pair.create("anchorUid", sessionId));
                            });
                        }
                    }
                }));
    }

    private void initAitManager() {
        UIKitOptions options = NimUIKitImpl.getOptions();
        // With @-mentions disabled aitManager stays null, and changeToRobotMsg,
        // appendTeamMemberPush and onItemFooterClick then return early.
        if (options.aitEnable) {
            String aitTeamMember = null;
            // A team id for member lookup is passed only for Team sessions when the kit option
            // allows it; other sessions pass null.
            if (options.aitTeamMember && sessionType == SessionTypeEnum.Team) {
                aitTeamMember = sessionId;
            }
            aitManager = new AitManager(getContext(), aitTeamMember, false);
            inputPanel.addAitTextWatcher(aitManager);
            aitManager.setTextChangeListener(inputPanel);
        }
    }

    /**
     * Receives every incoming batch; the list panel gets the result of filterMessage, which drops
     * system-account messages when the channel is limited.
     */
    public Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            if (messages == null || messages.isEmpty()) {
                return;
            }
            messageListPanel.onIncomingMessage(filterMessage(messages));

            // Checked again because filterMessage removes entries from this same list in place,
            // which can leave it empty.
            if (messages.isEmpty()) {
                return;
            }
            // Only the first message in the batch is checked for the follow-notice prefix; a match
            // while mRelation is 0, in this P2P session, posts RelationEvent.
            IMMessage msg = messages.get(0);
            String content = msg.getContent();
            if (mRelation == 0 && sessionType == SessionTypeEnum.P2P && TextUtils.equals(sessionId, msg.getSessionId()) && !TextUtils.isEmpty(content) && content.startsWith("我关注了你，")) {
                RxBus.get().post(new RelationEvent());
            }
            // A read receipt is sent after every batch that still has messages at this point.
            sendMsgReceipt(); // 发送已读回执
        }
    };

    private void registerObservers(boolean register) {
        // Receipt observation follows the kit's shouldHandleReceipt option both when registering
        // and releasing, so the two calls stay paired.
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingMessageObserver, register);
        if (NimUIKitImpl.getOptions().shouldHandleReceipt) {
            service.observeMessageReceipt(messageReceiptObserver, register);
        }
    }

    @Override
    public boolean sendMessage(IMMessage message, boolean isResend) {
        // Custom messages skip every gate below and go straight to the decoration and send steps.
        if (message.getMsgType() != MsgTypeEnum.custom) {
            // Each gate returns false without sending, and the failing gate shows its own prompt.
            if (UserUtils.isNeedBindPhone((BaseActivity) getActivity())) {
                return false;
            }

            //如果没有权限则给出提示
            if (!isAllowSendMessage(message)) {
                return false;
            }

            //是否允许单聊
            String singleChat = (String) SharedPreferenceUtils.get("isCanSingleChat", "0");
            if (singleChat == null) {
                singleChat = "0";
            }
            if (!Objects.equals(singleChat, "1")) {
                String notSingleChatTip = (String) SharedPreferenceUtils.get("isNotSingleChat", "无法发送消息");
                if (notSingleChatTip == null) {
                    notSingleChatTip = "无法发送消息";
                }
                SingleToastUtil.showToast(notSingleChatTip);
                return false;
            }

            // Users who are not certified and for whom isEmulator() reports true get a certify
            // dialog whose action opens a web page, and nothing is sent.
            if (!UserUtils.isCertified() && AuthModel.get().isEmulator()) {
                new DialogManager(getActivity()).showCertifyDialog(() -> {
                    CommonWebViewActivity.start(getActivity(), UriProvider.getMengshengRealNamePage());
                });
                return false;
            }

            // Storage permission is required; when it is missing hasExternalStoragePermission
            // starts a request and this send is abandoned, so the user has to send again after
            // granting.
            if (getActivity() == null || !hasExternalStoragePermission()) {
                return false;
            }
            //消息限制弹窗
            if (AuthModel.get().checkPrivateMsgLimit()) {
                new DialogManager(getActivity()).showPrivateMsgLimitDialog(() -> {
                    ChargeActivity.start(getActivity());
                    CommonWebViewActivity.start(getActivity(), UriProvider.getMengshengRealNamePage());
                });
                return false;
            }
        }
        // Team push options go on the passed message before changeToRobotMsg may return a new
        // robot message; push content, the extension and the config below are set on msg, the
        // message that is sent.
        appendTeamMemberPush(message);
        IMMessage msg = changeToRobotMsg(message);
        appendPushConfig(msg);
        UserInfo info = UserModel.get().getCacheLoginUserInfo();
        // Remote extension sent with the message: relation and zxId always, gender and avatar when
        // the cached user is known, plus the room fields below.
        Map<String, Object> map = new HashMap<>();
        map.put("relation", mRelation);
        map.put("zxId", UserModel.get().getZxId());
        if (info != null) {
            map.put("gender", info.getGender());
        }
        if (info != null && !TextUtils.isEmpty(info.getAvatar())) {
            map.put("avatar", info.getAvatar());
        }

        // liveRoomUid is added only while the room uid is above 0.
        if (AvRoomDataManager.get().getRoomUid() > 0) {
            Long roomUid = AvRoomDataManager.get().getRoomUid();
            map.put("liveRoomUid", roomUid);
        }
        // liveState is added only when the current room is not locked; the first matching branch
        // wins, so an FM room where the user is on their own mic gets the live tip, and a room
        // matching none gets the generic in-room tip.
        if (!AvRoomDataManager.get().isRoomLock()) {
            String tips;
            if (AvRoomDataManager.get().isHomePartyRoom() && AvRoomDataManager.get().isLicenseRoom()) {
                tips = "派对中";
            } else if (AvRoomDataManager.get().isFmTypeRoom() || AvRoomDataManager.get().isFmCarouselRoom() || AvRoomDataManager.get().isFmCarouselPkRoom()) {
                tips = AvRoomDataManager.get().isOnOwnMic() ? "在直播" : "听FM";
            } else if (AvRoomDataManager.get().isAuctionRoom()) {
                tips = "在竞拍";
            } else if (AvRoomDataManager.get().isGameRoom()) {
                tips = "在游戏";
            } else if (AvRoomDataManager.get().isTheOneRoom() || AvRoomDataManager.get().isOpenBlind()) {
                tips = "在相亲";
            } else {
                tips = "在房间";
            }

            map.put("liveState", tips);
        }
        msg.setRemoteExtension(map);

        // 需要发送推送
        CustomMessageConfig config = new CustomMessageConfig();
        config.enablePush = true;
        msg.setConfig(config);

        // The anti-spam extension is set only when the user has a non-empty getYidunSpecialUser
        // value.
        if (info != null && !TextUtils.isEmpty(info.getYidunSpecialUser())) {
            msg.setYidunAntiSpamExt(info.getYidunSpecialUser());
        }

        NIMMessage nimMessage = new NIMMessage(msg);

        // A local anti-spam hit saves the message as failed so it shows in the list, shows a toast
        // and returns true, so the caller sees it as handled although nothing was sent.
        if (AntiSpamUtil.checkLocalAntiSpam(msg)) {
            msg.setStatus(MsgStatusEnum.fail);
            NIMSDK.getMsgService().saveMessageToLocal(msg, true);
            SingleToastUtil.showToast("发送失败，不符合平台管理规则");
            return true;
        }


        // onSuccess does nothing; onFailed maps error codes to prompts; onException handles server
        // errors.
        XIMUtils.sendMessage(nimMessage, isResend, new XRequestCallback() {
            @Override
            public void onSuccess(Object param) {

            }

            @Override
            public void onFailed(int code) {
                // Risk codes take priority and show a dialog for the risk level; the switch is
                // reached only for other codes or when the activity is gone.
                RiskException riskException = RiskException.getRiskException(code);
                if (riskException != null && getActivity() != null) {
                    ((BaseActivity) getActivity()).getDialogManager().showRiskTipDialog(riskException.getLevel());
                    return;
                }
                // 20012 and 20013 end with a toast; 20011 and 20010 show dialogs but break to
                // sendFailWithBlackList when the activity is null; every other code goes straight
                // there.
                switch (code) {
                    case 20012:
                        SingleToastUtil.showToast("发送失败，不符合平台管理规则");
                        return;
                    case 20011:
                        if (getActivity() != null) {
                            ((BaseActivity) getActivity()).getDialogManager().showTipsDialog("您与该用户的免费私信次数已到达上限，互关成为好友即可开启无限私信！", "我知道了", null);
                            return;
                        }
                        break;
                    case 20010:
                        if (getActivity() != null) {
                            ((BaseActivity) getActivity()).getDialogManager().showPrivateChatRealNameLimitTip();
                            return;
                        }
                        break;
                    case 20013:
                        SingleToastUtil.showToast("发送失败,请完成首充");
                        return;
                }
                sendFailWithBlackList(code, msg);
            }

            @Override
            public void onException(Throwable exception) {
                XRequestCallback.super.onException(exception);
                // Only a ServerException marks the message failed and refreshes the list; code 503
                // also opens ChatNoCountDialog, where choice 0 closes the chat screen and any
                // other choice opens the wallet.
                if (exception instanceof ServerException) {
                    msg.setStatus(MsgStatusEnum.fail);
                    NIMClient.getService(MsgService.class).updateIMMessageStatus(msg);
                    messageListPanel.refreshMessageList();
                    if (((ServerException) exception).code == 503) {
                        new XPopup.Builder(requireContext())
                                .asCustom(new ChatNoCountDialog(requireContext(), exception.getMessage() == null ? "" : exception.getMessage(), choice -> {
                                    if (choice == 0) {
                                        requireActivity().finish();
                                    } else {
                                        UIHelper.showWalletAct(requireContext());
                                    }
                                    return null;
                                })).show();
                    }
                }
            }
        });

        // Runs once the send has started, whatever its later result; the pre-increment means only
        // the first send of this instance calls fastMsgGone.
        if (++mSendMessageCount == 1) {
            fastMsgGone();
        }

        // Only non-resend messages are appended to the list and counted by recordPrivateMsgCount.
        if (!isResend) {
            messageListPanel.onMsgSend(msg);
            AuthModel.get().recordPrivateMsgCount();
        }
        // Clears collected @-mentions so the next message starts without them.
        if (aitManager != null) {
            aitManager.reset();
        }

        return true;
    }

    private void sendFailWithBlackList(int code, IMMessage im) {
        // 消息被对方拉黑情况

        if (code == 7101) {
            // For code 7101 the message is shown as sent and a local tip message, with unread
            // counting disabled, is saved into the session instead of showing an error.
            im.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).updateIMMessageStatus(im);

            messageListPanel.refreshMessageList();
            IMMessage item = MessageBuilder.createTipMessage(im.getSessionId(), im.getSessionType());
            item.setContent(BasicConfig.INSTANCE.getAppContext().getString(R.string.black_list_send_tip));
            item.setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            item.setConfig(config);
            NIMClient.getService(MsgService.class).saveMessageToLocal(item, true);
        } else {
            // For other codes a caught exception with code, type, time and uid is reported only
            // for custom messages; other failures are not reported here.
            if (im != null && im.getMsgType() == MsgTypeEnum.custom) {
                CrashReport.postCatchedException(new Throwable("私聊消息发送失败" + code + "消息类型" + im.getMsgType() + "时间" + TimeUtils.getCurrentTimeStrDefault() + "用户" + AuthModel.get().getCurrentUid()));
            }
        }
    }

    /**
     * Any receipt batch triggers receiveReceipt; the receipts themselves are not inspected.
     */
    private Observer<List<MessageReceipt>> messageReceiptObserver = new Observer<List<MessageReceipt>>() {
        @Override
        public void onEvent(List<MessageReceipt> receipts) {
            receiveReceipt();
        }
    };

    private void appendTeamMemberPush(IMMessage message) {
        if (aitManager == null) {
            return;
        }
        if (sessionType == SessionTypeEnum.Team) {
            List<String> aitTeamMember = null;
            boolean aitAll = aitManager.containAitAll();
            if (!aitAll) {
                aitTeamMember = aitManager.getAitTeamMember();
                if (ListUtils.isListEmpty(aitTeamMember)) {
                    return;
                }
            }

            MemberPushOption memberPushOption = new MemberPushOption();
            memberPushOption.setForcePush(true);
            // The forced push text is the message's own content.
            memberPushOption.setForcePushContent(message.getContent());
            if (!aitAll) {
                memberPushOption.setForcePushList(aitTeamMember);
            }
            message.setMemberPushOption(memberPushOption);
        }
    }

    /**
     * Returns either the passed message or a new robot message; messages already of robot type are
     * returned as they are.
     */
    private IMMessage changeToRobotMsg(IMMessage message) {
        if (aitManager == null) {
            return message;
        }
        // if this message mentions a robot, transform to a robot message
        if (message.getMsgType() == MsgTypeEnum.robot) {
            return message;
        }
        IMMessage msg = message;
        boolean isChattingWithRobot = isChatWithRobot();
        // In a chat with a robot account each text message becomes a robot message addressed to
        // the session id; an empty text is sent as a single space, so "" becomes " ".
        if (isChattingWithRobot) {
            if (message.getMsgType() == MsgTypeEnum.text && message.getContent() != null) {
                String text = message.getContent().equals("") ? " " : message.getContent();
                String account = message.getSessionId();
                msg = MessageBuilder.createRobotMessage(message.getSessionId(), message.getSessionType(), account, text, "01", text, null, null);
            }
        } else {
            // In other chats a message becomes a robot message only when it @-mentions a robot:
            // the mention is stripped from the robot request text, the original content stays as
            // message content, and content that was only the mention leaves "" which becomes " ".
            String robotAccount = aitManager.getAitRobot();
            if (TextUtils.isEmpty(robotAccount)) {
                return msg;
            }

            String text = message.getContent();
            text = aitManager.removeRobotAitString(text, robotAccount);
            text = text.equals("") ? " " : text;
            msg = MessageBuilder.createRobotMessage(message.getSessionId(), message.getSessionType(), robotAccount, message.getContent(), "01", text, null, null);
        }
        return msg;
    }

    private boolean isChatWithRobot() {
        return NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(sessionId) != null;
    }

    private void appendPushConfig(IMMessage message) {
        // Push content and payload come from the kit's custom provider when one is set; an empty
        // content or a null payload leaves the message's own values.
        CustomPushContentProvider customConfig = NimUIKitImpl.getCustomPushContentProvider();
        if (customConfig != null) {
            String content = customConfig.getPushContent(message);
            Map<String, Object> payload = customConfig.getPushPayload(message);
            if (!TextUtils.isEmpty(content)) {
                message.setPushContent(content);
            }
            if (payload != null) {
                message.setPushPayload(payload);
            }
        }
    }

    @Override
    public void onInputPanelExpand() {
        // Scrolls the list to the bottom whenever the input panel expands.
        messageListPanel.scrollToBottom();
    }

    @Override
    public void shouldCollapseInputPanel() {
        inputPanel.collapse(false);
    }

    @Override
    public boolean isLongClickEnabled() {
        // Long click on messages is off while the input panel is recording.
        return !inputPanel.isRecording();
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
        // Footer clicks insert an @-mention of the robot that sent the message at the cursor; this
        // needs aitManager and session mode, and treats the attachment as a RobotAttachment from a
        // known robot.
        if (aitManager == null) {
            return;
        }
        if (messageListPanel.isSessionMode()) {
            RobotAttachment attachment = (RobotAttachment) message.getAttachment();
            com.netease.nimlib.sdk.uinfo.model.UserInfo robot = NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(attachment.getFromRobotAccount());
            aitManager.insertAitRobot(robot.getAccount(), robot.getName(), inputPanel.getEditSelectionStart());
        }
    }

    @Override
    public boolean isNeedBindPhone() {
        // Returns true when there is no host activity or when the user still needs to bind a
        // phone.
        BaseActivity baseActivity = (BaseActivity) getActivity();
        if (baseActivity == null) {
            return true;
        }
        if (UserUtils.isNeedBindPhone(baseActivity)) {
            return true;
        }

        return false;
    }

    @Override
    public void sendMsg() {
        // Fetches the current user before sending text: a user without a bound phone gets a bind
        // prompt, while a bound user or a null result lets the input panel send.
        UserModel.get().getUserInfo(AuthModel.get().getCurrentUid())
                .subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        if (userInfo != null && !userInfo.isBindPhone()) {
                            //如果没有绑定手机号
                            if (!userInfo.isBindPhone()) {
                                ((BaseActivity) getActivity()).getDialogManager().showOkCancelDialog(BasicConfig.INSTANCE.getAppContext().getString(R.string.tip_bind_phone), "绑定手机", BasicConfig.INSTANCE.getAppContext().getString(R.string.cancel), () -> {
                                    BinderPhoneActivity.start(getActivity(), 1);
                                });
                            }
                        } else {
                            inputPanel.onTextMessageSendButtonPressed();
                        }
                    }
                });
    }


    @Override
    public List<IMMessage> filterMessage(List<IMMessage> messages) {
        // Returns the kit's default filtering result, while removal of messages from system and
        // secondary system accounts, done only under channel limits, happens in place on the
        // passed list.
        List<IMMessage> imMessages = ModuleProxy.super.filterMessage(messages);
        boolean isRegionAudit = AppUpgradeHelper.isIsChannelLimit();
        // 渠道受限时移除系统账号发来的消息
        if (isRegionAudit) {
            Iterator<IMMessage> iterator = messages.iterator();
            while (iterator.hasNext()) {
                long uid = JavaUtil.str2long(iterator.next().getFromAccount());
                if (RecentContactUtils.isSysAndSecContacts(uid)) {
                    iterator.remove();
                }
            }
        }
        return imMessages;
    }

    public boolean isAllowSendMessage(IMMessage message) {
        return true;
    }

    private boolean hasExternalStoragePermission() {
        // Checks write access only, but requests both read and write when missing, and returns
        // false so the send stops.
        int permissionCheck = ContextCompat.checkSelfPermission((BaseActivity) getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ((BaseActivity) getActivity()).checkPermission(null, R.string.tip_permission_storage, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public boolean cameraPermission() {
        // Returns true when camera permission was missing and a request for camera and storage was
        // started, and false when it is already granted.
        int permissionCheck = ContextCompat.checkSelfPermission((BaseActivity) getActivity(), Manifest.permission.CAMERA);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ((BaseActivity) getActivity()).checkPermission(getString(R.string.ask_camera), getString(R.string.tip_open_camera_permission_fail),
                    null,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public List<IMMessage> filterLoadedMessage(List<IMMessage> messages) {
        // History messages go through the same filter as incoming ones.
        return filterMessage(messages);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to the @-mention manager when present, then to both panels.
        super.onActivityResult(requestCode, resultCode, data);
        if (aitManager != null) {
            aitManager.onActivityResult(requestCode, resultCode, data);
        }
        inputPanel.onActivityResult(requestCode, resultCode, data);
        messageListPanel.onActivityResult(requestCode, resultCode, data);
    }

    public List<BaseAction> getActionList() {
        // Returns a new list with the customization's actions, or an empty list when there are
        // none.
        List<BaseAction> actions = new ArrayList<>();
        if (customization != null && customization.actions != null) {
            actions.addAll(customization.actions);
        }
        return actions;
    }

    private void sendMsgReceipt() {
        messageListPanel.sendReceipt();
    }

    public void receiveReceipt() {
        messageListPanel.receiveReceipt();
    }

    public void reloadInputPanel(SessionCustomization customization) {
        // customization must be non-null since its actions are read directly; the input panel is
        // reloaded with a fresh Container for the same session.
        this.customization = customization;
        Container container = new Container(getActivity(), sessionId, sessionType, this);
        inputPanel.reload(container, this.customization);
        inputPanel.reloadActions(customization.actions);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAntiSpamEvent(AntiSpamEvent event) {
        // Shows a toast on the main thread for each anti-spam event.
        Toast.makeText(getContext(), "发送失败，官方提醒您文明用语~", Toast.LENGTH_SHORT).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClearChatHistory(CleanChatHistoryEvent event) {
        // isDestroyed() keeps events that arrive after teardown from touching the list.
        if (isDestroyed()) return;
        clearMsg();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayerValueUpdate(PlayerValueEvent event) {
        if (isDestroyed()) return;
        WorkBenchPlayerValueAttachment attachment = event.getAttachment();
        // Only events whose uid matches this session id update the view; the value is drawn as a
        // fraction of 100, so 30 becomes 0.3.
        if (sessionId.equals(String.valueOf(attachment.getUid()))) {
            mPlayerValue = attachment.getPlaymateValue();
            mBinding.tvPlayerValue.setText(mPlayerValue + "");
            mBinding.loveView.changeState(mPlayerValue * 1.0f / 100);
        }
    }

    public void clearMsg() {
        if (messageListPanel != null) {
            messageListPanel.clearMsg();
        }
    }

    /**
     * Inner class so it can read mRelation and sessionId; the click is reported only for relations
     * 0 and 3, then a follow request is made and RelationEvent is posted when it succeeds.
     */
    public class ProxyBottomClick {

        public void attention() {
            if (mRelation == 0) {
                UploadPointUtils.uploadClick("chat_m", "private_chat", "focus_banner");
            } else if (mRelation == 3) {
                UploadPointUtils.uploadClick("chat_m", "private_chat", "reverse_focus_banner");
            }
            AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), JavaUtil.str2long(sessionId)).subscribe(result -> {
                RxBus.get().post(new RelationEvent());
            });
        }
    }
}

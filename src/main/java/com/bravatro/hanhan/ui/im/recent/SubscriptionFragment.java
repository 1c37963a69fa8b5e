/*
 * Shows the recent-conversation list, reduced to the two subscription accounts, in a RecyclerView
 * with pull-to-refresh. onActivityCreated builds the adapter, loads recent contacts from the NIM
 * MsgService and registers two SDK observers. Each load or change event goes through
 * filterContactAndSet, which drops other contacts, sorts pinned rows first and then newest first,
 * and hands the list to the adapter. Message-status events patch a single row, retrying every 200
 * ms while the RecyclerView is busy. The isInRoom argument picks which chat screen a tap opens and
 * whether unread counts are posted; a long press offers delete and pinning.
 */
package com.bravatro.hanhan.ui.im.recent;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.common.ui.recyclerview.listener.SimpleClickListener;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.NimSubscriptionBinding;
import com.bravatro.hanhan.team.view.NimTeamMessageActivity;
import com.bravatro.hanhan.team.view.NimTeamRoomMessageActivity;
import com.bravatro.hanhan.ui.im.UnreadCountChangeEvent;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.bravatro.hanhan.ui.im.recent.adapter.RecentContactAdapter;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.CarAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GuildAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LuckyMoneyTipsAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MomentAuditPassAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MomentCommentAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MomentGiftSendAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MonsterAwardAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.NoticeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RedPacketAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgMengShengCommunityAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgMengShengH5Attachment;
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgMengShengTopicAttachment;
import com.bravatro.xchat_android_core.luckymoney.LuckyMoneyInfo;
import com.bravatro.xchat_android_core.public_chat_hall.attachment.AitMeAttachment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 云信最近会话Fragment
 */

public class SubscriptionFragment extends TFragment {

    // 联系人列表
    private List<RecentContact> items;

    // 适配器
    private RecentContactAdapter mAdapter;
    /**
     * Set in onCreateView; every later method reaches the RecyclerView, the refresh layout and the
     * empty flag through it, so none of them may run before the view exists.
     */
    private NimSubscriptionBinding mBinding;

    /**
     * Read from the arguments in onCreate and false when absent; when true, taps open the room
     * variants of the chat screens and unread changes are not posted.
     */
    private boolean isInRoom;

    /**
     * Holds the delayed retries made by refreshViewHolderByIndex so onDestroy can cancel any that
     * are still pending.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Bit mask applied to RecentContact.getTag(); only the lowest bit marks a pinned conversation,
     * and addTag and removeTag leave the other tag bits intact.
     */
    public static final long RECENT_TAG_STICKY = 1; // 联系人置顶tag

    //测试用的测试号和正式用的号码不一样
    private final String SYSTEM_UID;
    private final String OFFICIAL_UID;

    {
        // Both final IDs must be assigned in each branch of this initializer; Env.isDebug() picks
        // the pair, and isSubscriptionMsg keeps only contacts whose ID equals one of them.
        if (Env.isDebug()) {
            SYSTEM_UID = "90292321";
            OFFICIAL_UID = "90297243";
        } else {
            SYSTEM_UID = "92307552";
            OFFICIAL_UID = "92938135";
        }
    }

    /**
     * Stores the flag under the key "isInRoom" in the arguments bundle, which onCreate reads back;
     * keeping it in the arguments preserves the value when the system recreates the fragment.
     */
    public static SubscriptionFragment newInstance(boolean is){
        Bundle args = new Bundle();
        args.putBoolean("isInRoom",is);
        SubscriptionFragment fragment=new SubscriptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was created without newInstance, in which case
        // isInRoom stays false.
        Bundle bundle=getArguments();
        if (null!=bundle)
            isInRoom=bundle.getBoolean("isInRoom",false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned root view itself.
        mBinding =
                DataBindingUtil.inflate(inflater, R.layout.nim_subscription,
                        container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: initMessageList creates mAdapter and items, which the query callback and
        // both observers use, so it runs first; the observers are registered last so that no event
        // arrives before the adapter exists.
        initMessageList();
        // The refresh layout is passed only to match the OnRefreshListener signature;
        // requestMessages ignores the argument and finishes the refresh through mBinding.
        requestMessages(mBinding.swipeRecentContacts);
        registerObservers(true);
    }

    private void initMessageList() {
        // Starts empty; the adapter shows nothing until the first query result passes through
        // filterContactAndSet.
        items = new ArrayList<>();

        // RecyclerView
        mAdapter = new RecentContactAdapter(mBinding.recyclerView, items);
        mAdapter.setCallback(mContactsCallback);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.addOnItemTouchListener(touchListener);
        // Pulling to refresh reruns the same query as the initial load.
        mBinding.swipeRecentContacts.setOnRefreshListener(this::requestMessages);
    }

    /**
     * Mutates the list it is given: it removes every contact whose ID is not one of the two
     * subscription IDs, sorts what remains, then makes that same list both the field items and the
     * adapter data. Callers pass either the SDK query result or the adapter's own data list.
     */
    private void filterContactAndSet(@NonNull List<RecentContact> items) {
        Iterator<RecentContact> iterator = items.iterator();
        while (iterator.hasNext()) {
            RecentContact item = iterator.next();
            if (!isSubscriptionMsg(item.getContactId())) {
                // Removing through the iterator avoids the ConcurrentModificationException that
                // removing through the list inside this loop would raise.
                iterator.remove();
            }
        }
        if (items.size() > 0) {
            // 置顶会话在前，其余按时间倒序
            final Comparator<RecentContact> comp = (o1, o2) -> {
                // 先比较置顶tag
                long sticky = (o1.getTag() & RECENT_TAG_STICKY) - (o2.getTag() & RECENT_TAG_STICKY);
                // sticky is -1, 0 or 1 because only the lowest tag bit of each contact is
                // compared; a pinned o1 against an unpinned o2 gives 1 - 0 = 1, so the comparator
                // returns -1 and o1 sorts first.
                if (sticky != 0) {
                    return sticky > 0 ? -1 : 1;
                } else {
                    // Times are compared by sign rather than by returning the long difference
                    // narrowed to int, which could overflow; with o1 at 2000 and o2 at 1000 the
                    // result is -1, so newer rows come first.
                    long time = o1.getTime() - o2.getTime();
                    return time == 0 ? 0 : (time > 0 ? -1 : 1);
                }
            };
            Collections.sort(items, comp);
        }
        this.items = items;
        //这里进行是否显示为空的判断处理
        mBinding.setIsEmpty(items.size() == 0);
        mAdapter.setNewData(items);
    }

    /**
     * 查询 最近联系人列表 数据
     */
    public void requestMessages(RefreshLayout refreshLayout) {
        // The query is asynchronous. The callback finishes the refresh animation first, so the
        // animation stops even on failure, and it leaves the current list unchanged when the code
        // is not 200 or the list is null.
        NIMClient.getService(MsgService.class).queryRecentContacts()
                .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {

                    @Override
                    public void onResult(int code, List<RecentContact> recents, Throwable e) {
                        // recents参数即为最近联系人列表（最近会话列表）
                        mBinding.swipeRecentContacts.finishRefresh();
                        if (code != 200 || recents == null) {
                            return;
                        }
                        filterContactAndSet(recents);

                    }

                });
    }

    private boolean isSubscriptionMsg(String sessionId) {
        // Calling equals on the constant makes a null sessionId return false instead of throwing.
        return SYSTEM_UID.equals(sessionId) || OFFICIAL_UID.equals(sessionId);
    }

    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        // The same flag registers or unregisters both observers, so onDestroy passing false undoes
        // exactly what onActivityCreated set up.
        service.observeRecentContact(messageObserver, register);
        service.observeMsgStatus(statusObserver, register);
    }

    public Observer<List<RecentContact>> messageObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContacts) {
            // Null or empty change batches are ignored, so they neither clear nor re-sort the
            // list.
            if (recentContacts != null && recentContacts.size() > 0) {
                onRecentContactChanged(recentContacts);
            }
        }
    };

    /**
     * Merges changed contacts into the adapter data. An entry with the same contact ID and session
     * type is removed and the new one is appended; an unknown contact is simply appended. Position
     * does not matter, because filterContactAndSet then drops other contacts and re-sorts.
     * Example: with [A(time 5), B(time 9)] and A arriving with time 12, the loop yields [B, A] and
     * the sort gives [A, B].
     */
    private void onRecentContactChanged(@NonNull List<RecentContact> recentContacts) {
        int index;
        List<RecentContact> items = mAdapter.getData();
        for (RecentContact r : recentContacts) {
            // Reset for each changed contact; -1 means no matching row has been found yet.
            index = -1;
            for (int i = 0; i < items.size(); i++) {
                if (r.getContactId().equals(items.get(i).getContactId())
                        && r.getSessionType() == (items.get(i).getSessionType())) {
                    index = i;
                    break;
                }
            }

            if (index >= 0) {
                items.remove(index);
            }

            items.add(r);
        }
        // 添加过滤逻辑
        filterContactAndSet(items);
    }

    public Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            // Rows are matched by their latest message ID, so only a status change on a row's most
            // recent message updates anything; any other message gives -1.
            int index = getItemIndex(message.getUuid());
            items = mAdapter.getData();
            // The index was found by searching items, so it is checked against the adapter data
            // before use.
            if (index >= 0 && index < items.size()) {
                RecentContact item = items.get(index);
                // Sets the status on the RecentContact object held in the list, then redraws only
                // that row.
                item.setMsgStatus(message.getStatus());
                refreshViewHolderByIndex(index, item);
            }
        }
    };

    /**
     * Linear scan; TextUtils.equals treats two nulls as equal and one null as unequal without
     * throwing.
     */
    private int getItemIndex(String uuid) {
        for (int i = 0; i < items.size(); i++) {
            RecentContact item = items.get(i);
            if (TextUtils.equals(item.getRecentMessageId(), uuid))
                return i;
        }

        return -1;
    }

    public void refreshViewHolderByIndex(final int index, RecentContact item) {
        // notifyItemChanged must not be called while the RecyclerView computes layout or scrolls,
        // so the call is retried on the main thread after 200 ms, again and again until the view
        // is idle. Each retry goes into mCompositeDisposable so onDestroy can cancel it. When
        // idle, the change is posted with the item as payload, which lets the adapter update the
        // bound row.
        if (mBinding.recyclerView.isComputingLayout() || mBinding.recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            // 如果RecyclerView正在更新或者正在滑动，不能直接调用notifyItemChanged方法，需要delay
            Disposable disposable = Observable.timer(200, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(l -> refreshViewHolderByIndex(index, item));
            mCompositeDisposable.add(disposable);
            return;
        } else
            mBinding.recyclerView.post(() -> mAdapter.notifyItemChanged(index, item));
    }

    /**
     * RecentContactsCallback的实现
     */
    private RecentContactsCallback mContactsCallback = new RecentContactsCallback() {

        @Override
        public void onRecentContactsLoaded() {
            // 最近联系人列表加载完毕

        }

        // The unread total is published on the EventBus as an UnreadCountChangeEvent only when
        // isInRoom is false; inside a room the count is dropped.
        @Override
        public void onUnreadCountChange(int unreadCount) {
            //可以在这里做未读tab小红点刷新
            if (!isInRoom)
                EventBus.getDefault().post(new UnreadCountChangeEvent(unreadCount));
        }

        // Team sessions open a team chat screen and P2P sessions a one-to-one screen, taking the
        // room variant when isInRoom is true; any other session type opens nothing. touchListener
        // applies the same routing to row taps.
        @Override
        public void onItemClick(RecentContact item) {
            // 回调函数，某某item被选中. 一般用于做打开聊天界面的动作

            if (item.getSessionType() == SessionTypeEnum.Team) {
                if (SubscriptionFragment.this.isInRoom)
                    NimTeamRoomMessageActivity.start(getActivity(), item.getContactId());
                else NimTeamMessageActivity.start(getActivity(), item.getContactId());
            } else if (item.getSessionType() == SessionTypeEnum.P2P) {
                if (SubscriptionFragment.this.isInRoom)
                    NimRoomP2PMessageActivity.start(getActivity(), item.getContactId());
                else NimP2PMessageActivity.start(getActivity(), item.getContactId());
            }

        }

        // Builds the preview text from the custom attachment's first and second codes, tested in
        // the order shown, so the 80/803 pair is checked before any test on the first code alone.
        // Several branches cast the attachment to a subclass chosen only by its code. content
        // stays null when nothing matches, e.g. first 21 with a second other than 211 or 212,
        // first 38 with an unlisted second, or an unlisted first code.
        @Override
        public String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment) {
            String content = null;
            // 设置自定义消息的摘要消息，展示在最近联系人列表的消息缩略栏上
            if(attachment instanceof CustomAttachment){
                CustomAttachment customAttachment=(CustomAttachment) attachment;
                if (customAttachment.getFirst() == 80 && customAttachment.getSecond() == 803) {
                    content = "[游戏邀请]";
                } else if (customAttachment.getFirst() == 6) {
                    content="您关注的TA上线啦，快去围观吧~~~";
                } else if (customAttachment.getFirst() == 3) {
                    content="[礼物]";
                }else if(customAttachment.getFirst()==10){
                    // Codes 10, 11, 15 and 57 take their text from fields of the cast attachment
                    // rather than from a fixed label.
                    NoticeAttachment noticeAttachment = (NoticeAttachment) attachment;
                    content=noticeAttachment.getTitle();
                }else if (customAttachment.getFirst()==11){
                    RedPacketAttachment redPacketAttachment=(RedPacketAttachment)attachment;
                    content="您收到一个"+redPacketAttachment.getRedPacketInfo().getPacketName()+"红包哦!";
                }else if (customAttachment.getFirst()==13){
                    content="恭喜您，获得抽奖机会";
                }else if (customAttachment.getFirst()==19){
                    MonsterAwardAttachment noblesBroadcastAttachment =(MonsterAwardAttachment)attachment;
                    // Falls back from title to msg to a fixed unknown-message label;
                    // TextUtils.isEmpty is true for both null and "", so this branch never yields
                    // an empty preview.
                    if (!TextUtils.isEmpty(noblesBroadcastAttachment.title)) {
                        content = noblesBroadcastAttachment.title;
                    } else if (!TextUtils.isEmpty(noblesBroadcastAttachment.msg)) {
                        content = noblesBroadcastAttachment.msg;
                    } else {
                        content = "[未知消息]";
                    }
                }else if (customAttachment.getFirst()==15){
                    CarAttachment carAttachment=(CarAttachment)attachment;
                    content=carAttachment.msg;
                }else if (customAttachment.getFirst()==24){
                    content="升级消息";
                }else if (customAttachment.getFirst()==22){
                   // Any second code outside 221 to 225 still gets a generic shared-message label,
                   // so this branch never leaves content null.
                   switch (customAttachment.getSecond()){
                       case 221: //传送门
                           content="[传送门]";
                           break;

                       case 222: //家族
                           content="[分享家族]";
                           break;

                       case 223: //分享群组
                           content="[分享群组]";
                           break;

                       case 224: // 分享声音
                           content="[分享声音]";
                           break;

                       case 225: // 分享圈子
                           content="[分享圈子]";
                           break;
                      default:
                          content="[您收到一条分享消息]";
                   }
                }else if(customAttachment.getFirst()==21){
                    String cmdContent="";
                    switch (customAttachment.getSecond()){
                        case 211:
                            content="[您收到了一个群红包]";
                            break;
                        case 212:
                            // Picks one of three texts by the current user's ID. Example: if the
                            // current ID is 100 and the sender ID is 100, the sender sees who took
                            // their packet; if it equals the receiver ID instead, the receiver
                            // sees whose packet they took; anyone else sees both nicknames.
                            // Objects.equals also accepts a null receiver ID.
                            LuckyMoneyTipsAttachment luckyMoneyTipsAttachment = (LuckyMoneyTipsAttachment) attachment;
                            String currentUid = String.valueOf(AuthModel.get().getCurrentUid());
                            LuckyMoneyInfo luckyMoneyInfo = luckyMoneyTipsAttachment.getLuckyMoneyInfo();
                            String senderUid = String.valueOf(luckyMoneyInfo.getSenderUid());
                            String receiverUid = luckyMoneyInfo.getReceiveUid();
                            if (Objects.equals(currentUid,senderUid)){
                                cmdContent="[" + luckyMoneyInfo.getReceiveNick() + "领取了你的红包]";
                            }else if (Objects.equals(currentUid,receiverUid)){
                                cmdContent = "[你领取了" + luckyMoneyInfo.getNick() + "的红包]";
                            }else{
                                cmdContent = "["+luckyMoneyInfo.getReceiveNick()+"领取了" + luckyMoneyInfo.getNick() + "的红包]";
                            }
                            content=cmdContent;
                            break;
                    }

                }else if (customAttachment.getFirst()==23){
                    content="[您收到一条系统消息]";
                }else if (customAttachment.getFirst()==38){
                    // Only seconds 381, 382 and 383 set text, each from the title field of its own
                    // attachment class.
                    if (customAttachment.getSecond()==381){
                        SysMsgMengShengCommunityAttachment communityAttachment=(SysMsgMengShengCommunityAttachment)attachment;
                        content=communityAttachment.title;
                    }else if (customAttachment.getSecond()==382){ //分享话题
                        SysMsgMengShengTopicAttachment topicAttachment=(SysMsgMengShengTopicAttachment)attachment;
                        content=topicAttachment.title;
                    }else if (customAttachment.getSecond()==383){ //分享H5
                        SysMsgMengShengH5Attachment sysMsgMengShengH5Attachment=(SysMsgMengShengH5Attachment)attachment;
                        content=sysMsgMengShengH5Attachment.title;
                    }
                }else if (customAttachment.getFirst()==28){//公聊大厅
                    if (customAttachment.getSecond()==284){//@
                        AitMeAttachment aitMeAttachment=(AitMeAttachment)customAttachment;
                        content=aitMeAttachment.getAitMeInfo().getContent();
                    }else {
                        content="[您收到一条公聊大厅相关消息]";
                    }
                }else if (customAttachment.getFirst()==50){
                    //全服红包
                    content="[您收到一个全服红包]";
                }else if (customAttachment.getFirst()== 39){//моменты
                    // Each of these notices shows its own message when present, and a fixed
                    // fallback label when the message is null or empty.
                    if (customAttachment.getSecond()==393){
                        MomentAuditPassAttachment attachment1=(MomentAuditPassAttachment)customAttachment;
                        String msg=attachment1.getMomentPassBean().getMsg();
                        if (TextUtils.isEmpty(msg)){
                            content="[您关注的TA发布了一条新动态]";
                        }else {
                            content=msg;
                        }
                    }else if (customAttachment.getSecond()==395){
                        MomentGiftSendAttachment attachment1=(MomentGiftSendAttachment)customAttachment;
                        String msg=attachment1.getMomentMsgBean().getMsg();
                        if (TextUtils.isEmpty(msg)){
                            content="[TA打赏了你的动态]";
                        }else {
                            content=msg;
                        }
                    }else if (customAttachment.getSecond()==396){
                        MomentCommentAttachment attachment1=(MomentCommentAttachment)customAttachment;
                        String msg=attachment1.getMomentMsgBean().getMsg();
                        if (TextUtils.isEmpty(msg)){
                            content="[TA评论了你的动态]";
                        }else {
                            content=msg;
                        }
                    }
                }else if (customAttachment.getFirst()== 55){
                    // Any second code other than 553 is labelled as a gift-pack message.
                    if (customAttachment.getSecond()==553){//勋章消息
                        content="[勋章消息]";
                    }else {
                        //礼包消息
                        content="[礼包消息]";
                    }
                }else if (customAttachment.getFirst()==57){
                    GuildAttachment guildAttachment=(GuildAttachment) attachment;
                    content=guildAttachment.content;

                }else if (customAttachment.getFirst()== 60){//召集令
                    if (customAttachment.getSecond()==601){
                        content="[召集令]";
                    }
                }else if (customAttachment.getFirst()==72){
                    if (customAttachment.getSecond()==727){//vip提示消息
                        content="[VIP提示消息]";
                    }
                }else if (customAttachment.getFirst()==77){
                    if (customAttachment.getSecond()==771){
                        content="[消息内容违规通知]";
                    }
                }
            }else if(attachment instanceof AudioAttachment){
                content="[语音]";
            }
            return content;
        }

        @Override
        public String getDigestOfTipMsg(RecentContact recent) {
            // Returning null supplies no custom digest for tip messages.
            return null;
        }
        //点击了头像
        @Override
        public void onItemAvatarClick(String account) {

        }
        //点击了头部item
        @Override
        public void onHeaderItemClick(int type) {

        }

    };


    /**
     * Handles taps and long presses on rows; position indexes the adapter's current data, so it
     * only points at the right row if the adapter was notified of each list change.
     */
    private final SimpleClickListener<RecentContactAdapter> touchListener = new SimpleClickListener<RecentContactAdapter>() {

        // 点击事件响应
        @Override
        public void onItemClick(RecentContactAdapter adapter, View view, int position) {
            // Uses the same routing as mContactsCallback.onItemClick.
            RecentContact r = adapter.getData().get(position);
            if (r.getSessionType() == SessionTypeEnum.Team) {
                if (SubscriptionFragment.this.isInRoom)
                    NimTeamRoomMessageActivity.start(getActivity(), r.getContactId());
                else NimTeamMessageActivity.start(getActivity(), r.getContactId());
            } else if (r.getSessionType() == SessionTypeEnum.P2P) {
                if (SubscriptionFragment.this.isInRoom)
                    NimRoomP2PMessageActivity.start(getActivity(), r.getContactId());
                else NimP2PMessageActivity.start(getActivity(), r.getContactId());
            }
        }

        // 长按事件响应
        @Override
        public void onItemLongClick(RecentContactAdapter adapter, View view, int position) {
            // The position is passed along with the contact, but the menu acts on the contact
            // object itself.
            RecentContact r = adapter.getData().get(position);
            showLongClickMenu(r, position);
        }

        @Override
        public void onItemChildClick(RecentContactAdapter adapter, View view, int position) {

        }

        @Override
        public void onItemChildLongClick(RecentContactAdapter adapter, View view, int position) {

        }
    };


    /**
     * Builds a two-item menu: delete with confirmation, and a pin toggle whose label is chosen
     * once, from the current tag bit, when the menu opens.
     */
    private void showLongClickMenu(RecentContact recentContact, int position) {
        final CustomAlertDialog customAlertDialog = new CustomAlertDialog(getActivity());
        customAlertDialog.setTitle(UserInfoHelper.getUserTitleName(recentContact.getContactId(),
                recentContact.getSessionType()));
        customAlertDialog.addItem(
                getString(R.string.main_msg_list_delete_chatting),
                () -> {
                    SpannableString content = new SpannableString("删除该聊天记录将不可恢复，请谨慎使用！");
                    // Indices 8 to 12, start inclusive and end exclusive, color the four
                    // characters 不可恢复 ("cannot be recovered") red.
                    content.setSpan(new ForegroundColorSpan(Color.parseColor("#E02020")), 8, 12,  Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // Reuses the host BaseActivity's DialogManager when there is one; otherwise a
                    // new one is created for this dialog.
                    DialogManager dialogManager = getActivity() instanceof BaseActivity ? ((BaseActivity) getActivity()).getDialogManager() : new DialogManager(getActivity());
                    dialogManager.showOkCancelDialog(content,"删除","取消",false,new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onOk() {
                            // 删除会话，删除后，消息历史被一起删除
                            NIMClient.getService(MsgService.class).clearChattingHistory(recentContact.getContactId(), recentContact.getSessionType());
                            // After the local history, the server copy of the history is cleared
                            // too, and deleteRecentContact2 then removes the conversation entry
                            // itself.
                            NIMClient.getService(MsgService.class).clearServerHistory(recentContact.getContactId(), recentContact.getSessionType());
                            NIMClient.getService(MsgService.class)
                                    .deleteRecentContact2(recentContact.getContactId(), recentContact.getSessionType());
                            // The row is removed from items here. The empty flag reflects
                            // whatever items holds when the runnable runs.
                            postRunnable(() -> {
                                // Removal goes by equals against the long-pressed RecentContact,
                                // so it only affects the row while items still holds a matching
                                // object.
                                SubscriptionFragment.this.items.remove(recentContact);
                                mAdapter.notifyDataSetChanged();
                                SubscriptionFragment.this.mBinding.setIsEmpty(SubscriptionFragment.this.items.size() == 0);
                            });
                        }
                    });
                });

        // The label reflects the pin state at the time the menu opens: clear pin when the bit is
        // set, pin otherwise.
        customAlertDialog.addItem(getString(isTagSet(recentContact, RECENT_TAG_STICKY) ?
                R.string.main_msg_list_clear_sticky_on_top : R.string.main_msg_list_sticky_on_top), () -> {
            // Toggles only the pin bit and leaves the other tag bits as they were.
            if (isTagSet(recentContact, RECENT_TAG_STICKY)) {
                removeTag(recentContact, RECENT_TAG_STICKY);
            } else {
                addTag(recentContact, RECENT_TAG_STICKY);
            }

            // updateRecent hands the changed tag to the SDK; notifyDataSetChanged only redraws
            // rows, so the new pinned order shows the next time filterContactAndSet sorts the
            // list.
            NIMClient.getService(MsgService.class).updateRecent(recentContact);
            mAdapter.notifyDataSetChanged();

        });

        customAlertDialog.show();
    }

    private void addTag(RecentContact recent, long tag) {
        // Example: a tag of 0b10 with mask 1 becomes 0b11.
        tag = recent.getTag() | tag;
        recent.setTag(tag);
    }

    private void removeTag(RecentContact recent, long tag) {
        // Example: a tag of 0b11 with mask 1 becomes 0b10; a bit that is already clear stays
        // clear.
        tag = recent.getTag() & ~tag;
        recent.setTag(tag);
    }

    private boolean isTagSet(RecentContact recent, long tag) {
        // True only when every bit of the mask is set; with the one-bit mask used here it tests
        // that single bit.
        return (recent.getTag() & tag) == tag;
    }


    @Override
    public void onDestroy() {
        // Unregistering first keeps SDK callbacks from reaching a destroyed fragment; disposing
        // the composite afterwards cancels any pending delayed row refresh.
        registerObservers(false);
        super.onDestroy();
        mCompositeDisposable.dispose();
    }
}

/*
 * Shows the user's recent IM conversations in a list driven by the NIM SDK and keeps that list
 * current. onActivityCreated binds the views, builds the adapter and pipelines, runs a delayed
 * queryRecentContacts, and registers the SDK and UIKit observers. Loaded and changed contacts are
 * filtered (push, official push and channel-limited contacts leave the main list), sorted
 * sticky-first then newest-first, and handed to a main-thread Handler that applies at most one
 * diff roughly every 500 ms while the list is idle. User info for the visible P2P rows is fetched
 * in batches of 10 and merged into each contact's extension map. While a red dot is being dragged,
 * changes are held and applied when the drop ends. onDestroyView undoes the registrations and
 * disposes pending work.
 */
package com.bravatro.hanhan.ui.im.recent;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.log.L;
import com.tordarel.utils.ActivityUtils;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
import com.tordarel.utils.TimeUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.recent.TeamMemberAitHelper;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.business.team.helper.MyTeamHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.badger.Badger;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.common.ui.drop.DropCover;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickDiffCallback;
import com.netease.nim.uikit.common.ui.recyclerview.listener.SimpleClickListener;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.pelridor.erban.upgrade.AppUpgradeHelper;
import com.galvavia.model.WorkBenchModel;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.home.weight.CustomRefreshHeader;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.bravatro.hanhan.ui.im.avtivity.SubscriptionActivity;
import com.bravatro.hanhan.ui.im.avtivity.SubscriptionRoomActivity;
import com.bravatro.hanhan.ui.im.recent.adapter.RecentContactAdapter;
import com.bravatro.hanhan.ui.im.recent.redpoiint.RedPointModel;
import com.bravatro.hanhan.ui.im.recent.widget.MsgActivityView;
import com.bravatro.hanhan.ui.im.recent.widget.OfficialMsgView;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.DividerItemDecoration;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.event.LoginEvent;
import com.bravatro.xchat_android_core.bean.ActivityCenter;
import com.bravatro.xchat_android_core.manager.IMMessageManager;
import com.bravatro.xchat_android_core.msg.event.RecentContactEvent;
import com.bravatro.xchat_android_core.room.event.SettingRecentContacts;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会话列表界面
 */
public class RecentContactsFragment extends TFragment implements RecentContactsListHeaderView.OnHeaderItemClick {

    /**
     * 置顶功能可直接使用，也可作为思路，供开发者充分利用RecentContact的tag字段
     */
    public static final long RECENT_TAG_STICKY = 1; // 联系人置顶tag

    /**
     * Both ids are chosen in the constructor from Env.isDebug(). longPressSubscription and
     * onSubscDropUp always act on the pair together, toggling notification or clearing unread on
     * both accounts at once.
     */
    private final String SYSTEM_UID;
    private final String OFFICIAL_UID;

    /**
     * Message codes for mHandler. UPDATE_LIST pushes a snapshot of items into the adapter as a
     * diff. UPDATE_END ends the adapter's load-more state.
     */
    private static final int UPDATE_LIST = 0;
    private static final int UPDATE_END = 1;

    /**
     * Holds the debounce and RxBus subscriptions, the 200 ms retry timers and the activity-center
     * requests. onDestroyView clears it, so none of them runs against a destroyed view.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Set to true once the first query returns code 200 with a non-null list.
     */
    private boolean msgLoaded = false;
    /**
     * The in-flight batched user-info load. Each updateUserInfoList call disposes the previous
     * load before starting a new one, so only the latest load keeps writing into userInfoList and
     * contact extensions.
     */
    private Disposable subscribe;
    /**
     * The fragment's own copy of the rows, changed on the main thread by the load, the observers
     * and the RxBus events. refreshMessages sorts it with comp before each diff. The adapter only
     * ever receives copies of it.
     */
    private List<RecentContact> items;
    /**
     * Maps a session id to the @ messages seen by messageReceiverObserver. onRecentContactChanged
     * applies these to matching team contacts and then clears the map. Each user-info batch with
     * data also clears it.
     */
    private Map<String, Set<IMMessage>> cacheMessages = new HashMap<>();

    // view
    private RecyclerView recyclerView;
    private SmartRefreshLayout mSwipeLayout;
    private View emptyBg;
    private TextView emptyHint;
    /**
     * The header row holds the subscription entry, whose visibility refreshSubscription toggles.
     */
    private RecentContactsListHeaderView mHeaderView;
    /**
     * Shows the official push conversation, which is kept out of items.
     * refreshPushOfficialRedDotCount feeds it the digest, time and unread count.
     */
    private OfficialMsgView mOfficialMsgView;
    /**
     * Created lazily by requestActivity, the first time the activity center reports getShow() as
     * true, and reused after that.
     */
    private MsgActivityView mMsgActivityView;

    /**
     * Collects the UserInfo of every batch in one updateUserInfoList run. It is cleared at the
     * start of each run, and its size is checked against the synced contacts only to log a
     * mismatch.
     */
    private List<UserInfo> userInfoList;

    // adapter
    private RecentContactAdapter adapter;

    // data
    private PublishSubject<Object> mPublishSubject;
    /**
     * Replaced on each P2P mute toggle. Success updates the red point model and merges the contact
     * back into the list. Failures are ignored.
     */
    private RequestCallback<Void> mRequestCallback;

    /**
     * The time the last UPDATE_LIST diff was applied. notifyDataSetChanged compares against it to
     * decide between an immediate message and one delayed by 500 ms.
     */
    private volatile long mLastUpdateTimestamp;

    /**
     * Sorts sticky contacts first, then newer contacts first. Only the RECENT_TAG_STICKY bit is
     * compared, so other tag bits never change the order. Example: A is sticky at time 100 and B
     * is not sticky at time 200, so sticky = 1 - 0 > 0, giving -1 and A first. If neither is
     * sticky and A is at 300 and B at 200, time = 100 > 0, giving -1 and A first. Equal times
     * return 0.
     */
    private static Comparator<RecentContact> comp = (o1, o2) -> {
        // 先比较置顶tag
        long sticky = (o1.getTag() & RECENT_TAG_STICKY) - (o2.getTag() & RECENT_TAG_STICKY);
        if (sticky != 0) {
            return sticky > 0 ? -1 : 1;
        } else {
            long time = o1.getTime() - o2.getTime();
            return time == 0 ? 0 : (time > 0 ? -1 : 1);
        }
    };

    /**
     * The raw result of the last successful query, held only until onRecentContactsLoaded filters
     * it into items and sets it back to null.
     */
    private List<RecentContact> loadedRecents;
    /**
     * The official push conversation, captured on load and on change instead of being shown as a
     * normal row.
     */
    private RecentContact mOfficialRecentContact;
    /**
     * Read from the arguments in onCreate. It picks the room variants of the chat and subscription
     * screens, and when true it skips several click uploads in the long-press menus.
     */
    private boolean isInRoom;

    /**
     * A copy-on-write list, so deleteObserver can call remove on the list while iterating it
     * without a ConcurrentModificationException. The iterators run over a snapshot.
     */
    private List<RecentContact> subscriptionList;

    /**
     * Only the two account ids are set here. isInRoom is read later from the arguments, so
     * fragments built with this constructor instead of newInstance keep it false.
     */
    public RecentContactsFragment() {
        if (Env.isDebug()) {
            SYSTEM_UID = "90292321";
            OFFICIAL_UID = "90297243";
        } else {
            SYSTEM_UID = "92307552";
            OFFICIAL_UID = "92938135";
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The order matters. findViews must bind recyclerView and mSwipeLayout before
        // initMessageList uses them. initMessageList must create items, the adapter and the
        // subject before the query callback or any observer can touch them. requestMessages(true)
        // starts the query after a 250 ms delay.
        super.onActivityCreated(savedInstanceState);
        findViews();
        initMessageList();
        requestMessages(true);
        registerObservers(true);
        registerDropCompletedListener(true);
        registerOnlineStateChangeListener(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before onActivityCreated, so the header and official views built in initMessageList
        // get the right room flag. Without arguments the flag stays false.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isInRoom = getArguments().getBoolean("isInRoom", false);
        }
    }

    /**
     * Stores isInRoom as a boolean argument, and onCreate reads it back from there.
     */
    public static RecentContactsFragment newInstance(boolean isInRoom) {
        RecentContactsFragment recentContactsFragment = new RecentContactsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isInRoom", isInRoom);
        recentContactsFragment.setArguments(bundle);
        return recentContactsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is not attached to the container. Child views are looked up later in
        // findViews.
        return inflater.inflate(R.layout.nim_recent_contacts, container, false);
    }

    /**
     * Coalesces update requests. Any pending UPDATE_LIST is removed first, so a burst of calls
     * yields one diff. Example: if the last diff ran at t=1000, a call at t=1300 is 300 ms later
     * (less than 500), so it is delayed to t=1800. A call at t=1600 with the list idle is sent at
     * once. The handler checks layout and scroll again before applying it.
     */
    private void notifyDataSetChanged() {
        if (recyclerView == null) {
            return;
        }
        mHandler.removeMessages(UPDATE_LIST);
        if (System.currentTimeMillis() - mLastUpdateTimestamp >= 500
                && !recyclerView.isComputingLayout()
                && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            mHandler.sendEmptyMessage(UPDATE_LIST);
        } else {
            mHandler.sendEmptyMessageDelayed(UPDATE_LIST, 500);
        }
    }

    private void findViews() {
        // The lookups need the view from onCreateView. The two LinearLayoutCompat entries get
        // click handlers here and are not kept as fields.
        recyclerView = findView(R.id.recycler_view);
        mSwipeLayout = findView(R.id.swipe_recent_contacts);
        emptyBg = findView(R.id.emptyBg);
        emptyHint = findView(R.id.message_list_empty_hint);
        LinearLayoutCompat officeLL = findView(R.id.officeLL);

        // Opens the chat with the official push account, uploading two click points first. The
        // room activity is used when the fragment lives inside a room.
        officeLL.setOnClickListener(v -> {
            UploadPointUtils.uploadClick("message_b", "message", "official_notice");
            UploadPointUtils.uploadClick("message_b", "chat_page", "enter_chat_page", Pair.create("page", "not_private_chat"));
            if (isInRoom) {
                NimRoomP2PMessageActivity.start(getContext(), String.valueOf(RecentContactUtils.PUSH_OFFICIAL));
            } else {
                NimP2PMessageActivity.start(getContext(), String.valueOf(RecentContactUtils.PUSH_OFFICIAL));
            }
        });
        LinearLayoutCompat activityLL = findView(R.id.activityLL);
        // Clears the shared isActivityDot flag before opening the activity center page. The next
        // requestActivity then hides the dot until a login sets the flag again.
        activityLL.setOnClickListener(v -> {
            isActivityDot = false;
            UploadPointUtils.uploadClick("message_b", "message", "activity_entrance");
            CommonWebViewActivity.start(getContext(), UriProvider.getActivityCenter());
        });
    }

    private void initMessageList() {
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        items = new ArrayList<>();
        // The list is copy-on-write so deleteObserver can remove from it during iteration.
        subscriptionList = new CopyOnWriteArrayList<>();

        // Initial capacity 3. It holds contacts changed during a red dot drag, keyed by contact
        // id.
        cached = new HashMap<>(3);
        userInfoList = new ArrayList<>();

        // The adapter starts with the items list. Later updates replace its data with copies
        // through setNewDiffData.
        adapter = new RecentContactAdapter(recyclerView, items);
        // Load-more has no data source: it just ends one second later through UPDATE_END.
        adapter.setOnLoadMoreListener(() -> mHandler.sendEmptyMessageDelayed(UPDATE_END, 1000));

        // This must run before setCallback on the adapter so the adapter gets a non-null callback.
        // It creates the default only when setCallback has not already supplied one.
        initCallBack();
        adapter.setCallback(callback);

        mHeaderView = new RecentContactsListHeaderView(getActivity(), isInRoom, this);
        mOfficialMsgView = new OfficialMsgView(getActivity());
        mOfficialMsgView.setInRoom(isInRoom);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1, ScreenUtils.dp2px(8f), R.color.transparent));
        recyclerView.addOnItemTouchListener(touchListener);

        // The 500 ms debounce collapses bursts of recurLoadUserInfo emissions into one
        // fetchSubItemsDetail call. That call runs on the main thread because it reads the layout
        // manager.
        mPublishSubject = PublishSubject.create();
        Disposable disposable = mPublishSubject
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        fetchSubItemsDetail();
                    }
                });
        mCompositeDisposable.add(disposable);
        // When refreshMessage is true, the sticky tag from another list instance is copied onto
        // the local row and the list is re-sorted. Otherwise the contact is merged as a normal
        // change. The sticky toggle posts this event when the fragment is not hosted by
        // MainActivity.
        Disposable subscribe1 = RxBus.get().toFlowable(SettingRecentContacts.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SettingRecentContacts>() {
                    @Override
                    public void accept(SettingRecentContacts event) throws Exception {
                        if (event == null) return;
                        if (event.refreshMessage) {
                            updateRecentContactTag(event.contact);
                            refreshMessages(false, true);
                        } else {
                            onRecentContactChanged(Collections.singletonList(event.contact));
                        }
                    }
                });
        mCompositeDisposable.add(subscribe1);
        // Item gesture detection is turned off while a red dot is dragged, so the drag is not read
        // as a click or long press. It is turned back on when the drag ends.
        DropManager.getInstance().setDropListener(new DropManager.IDropListener() {
            @Override
            public void onDropBegin() {
                touchListener.setShouldDetectGesture(false);
            }

            @Override
            public void onDropEnd() {
                touchListener.setShouldDetectGesture(true);
            }
        });

        CustomRefreshHeader.Companion.configRefreshLayout(mSwipeLayout);
        // Only pull-to-refresh is enabled on the layout. Its handler reloads the activity center
        // and user info.
        mSwipeLayout.setEnableLoadMore(false);
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The activity center entry is re-queried on every pull as well.
                requestActivity();

                // Pull-to-refresh reloads user info for the first 30 rows, P2P only. With no rows
                // the spinner is ended here; otherwise refreshMessages or the end of the load ends it.
                List<RecentContact> subItems = items.subList(0, Math.min(items.size(), 30));
                if (!ListUtils.isListEmpty(subItems)) {
                    List<RecentContact> syncSubItems = new ArrayList<>();
                    List<String> subUidStr = new LinkedList<>();
                    for (RecentContact recentContact : subItems) {
                        if (recentContact.getSessionType() == SessionTypeEnum.P2P) {
                            syncSubItems.add(recentContact);
                            subUidStr.add(recentContact.getContactId());
                        }
                    }
                    // Posted right before the reload starts.
                    EventBus.getDefault().post(RecentContactEvent.INSTANCE);
                    updateUserInfoList(syncSubItems, subUidStr, null);
                } else {
                    mSwipeLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void onResume() {
        // The activity center entry is refreshed each time the fragment resumes.
        super.onResume();
        requestActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        // A login resets the shared flag to true. If the view does not exist yet, only the flag
        // changes, and the next requestActivity shows the dot when the count is above zero.
        if (mMsgActivityView != null) {
            isActivityDot = true;
            mMsgActivityView.showDot();
        }
    }

    private void updateRecentContactTag(RecentContact contact) {
        // Matches by contact id only, so every row with that id gets the tag, whatever its session
        // type. Exceptions stop the loop without changing anything else.
        try {
            for (RecentContact recentContact : items) {
                if (recentContact.getContactId().equals(contact.getContactId())) {
                    recentContact.setTag(contact.getTag());
                }
            }
        } catch (Exception e) {
        }
    }

    private void initCallBack() {
        // A callback supplied earlier through setCallback is kept. The default opens team or P2P
        // sessions on item click, leaves the other events empty, and returns null digests so
        // descOfMsg falls back to the UIKit default digest.
        if (callback != null) {
            return;
        }
        callback = new RecentContactsCallback() {
            @Override
            public void onRecentContactsLoaded() {

            }

            @Override
            public void onUnreadCountChange(int unreadCount) {

            }

            @Override
            public void onItemClick(RecentContact recent) {
                if (recent.getSessionType() == SessionTypeEnum.Team) {
                    NimUIKit.startTeamSession(getActivity(), recent.getContactId());
                } else if (recent.getSessionType() == SessionTypeEnum.P2P) {
                    NimUIKit.startP2PSession(getActivity(), recent.getContactId());
                }
            }

            @Override
            public void onItemAvatarClick(String account) {

            }

            @Override
            public void onHeaderItemClick(int type) {

            }

            @Override
            public String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment) {
                return null;
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recent) {
                return null;
            }
        };
    }

    private void registerOnlineStateChangeListener(boolean register) {
        // The same check guards both registering and unregistering, so the calls stay paired
        // whenever online state is disabled.
        if (!NimUIKitImpl.enableOnlineState()) {
            return;
        }

        NimUIKitImpl.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateChangeObserver, register);
    }

    /**
     * ************************ 菜单 ****************************
     */

    private void showLongClickMenu(final RecentContact recent, int position) {
        // Builds a three-item menu: delete, sticky toggle and mute toggle. Each label reflects the
        // state read when the menu is built. The position argument is not used.
        CustomAlertDialog alertDialog = new CustomAlertDialog(getActivity());
        alertDialog.setTitle(UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType()));

        alertDialog.addItem(getString(R.string.main_msg_list_delete_chatting), () -> {
            // Characters 8 to 12 (end exclusive) of the warning are given a red foreground. The
            // dialog manager of a BaseActivity host is reused; otherwise a new one is created.
            SpannableString spannableStr = new SpannableString("删除该聊天记录将不可恢复，请谨慎使用！");
            spannableStr.setSpan(new ForegroundColorSpan(Color.parseColor("#E02020")), 8, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            DialogManager dialogManager = getActivity() instanceof BaseActivity ? ((BaseActivity) getActivity()).getDialogManager() : new DialogManager(getActivity());
            if (!isInRoom) {
                UploadPointUtils.uploadClick("chat_m", "message", "delete_the_chat");
            }
            dialogManager.showOkCancelDialog(spannableStr, "删除", "取消", false, new DialogManager.OkCancelDialogListener() {
                @Override
                public void onOk() {
                    // 删除会话，删除后，消息历史被一起删除
                    NIMClient.getService(MsgService.class).clearChattingHistory(recent.getContactId(), recent.getSessionType());
                    // Local history, then server history, then the recent contact itself are
                    // deleted. No row is removed here, because items changes only through the
                    // observers such as deleteObserver.
                    NIMClient.getService(MsgService.class).clearServerHistory(recent.getContactId(), recent.getSessionType());
                    NIMClient.getService(MsgService.class).deleteRecentContact2(recent.getContactId(), recent.getSessionType());
                }
            });
        });

        // 置顶功能可直接使用，也可作为思路，供开发者充分利用RecentContact的tag字段
        boolean isSticky = isTagSet(recent, RECENT_TAG_STICKY);
        alertDialog.addItem(isSticky ? getString(R.string.main_msg_list_clear_sticky_on_top) : getString(R.string.main_msg_list_sticky_on_top),
                () -> {
                    // Re-reads the tag when clicked instead of using isSticky, so the toggle acts
                    // on the contact's current state.
                    if (isTagSet(recent, RECENT_TAG_STICKY)) {
                        removeTag(recent, RECENT_TAG_STICKY);
                        if (!isInRoom) {
                            UploadPointUtils.uploadClick("chat_m", "message", "cancel_the_top");
                        }
                    } else {
                        addTag(recent, RECENT_TAG_STICKY);
                        if (!isInRoom) {
                            UploadPointUtils.uploadClick("chat_m", "message", "top_chat");
                        }
                    }
                    // updateRecent stores the changed tag with the SDK, and refreshMessages
                    // re-sorts so the row moves to or from the top. Outside MainActivity, the
                    // RxBus event lets the other list copy the tag.
                    NIMClient.getService(MsgService.class).updateRecent(recent);
                    // 刷新ui
                    refreshMessages(false, true);
                    if (!(getActivity() instanceof MainActivity)) {
                        RxBus.get().post(new SettingRecentContacts(true, recent));
                    }
                }
        );

        // 消息免打扰
        boolean mute;
        // P2P mute comes from the contact provider. A team counts as muted only when its notify
        // type equals Mute, and a team the provider cannot find counts as not muted.
        if (recent.getSessionType() == SessionTypeEnum.P2P) {
            mute = NimUIKit.getContactProvider().isMuteFriend(recent.getContactId());
        } else {
            Team team = NimUIKit.getTeamProvider().getTeamById(recent.getContactId());
            mute = team != null && team.getMessageNotifyType().getValue() == TeamMessageNotifyTypeEnum.Mute.getValue();
        }
        String muteItemLabel = mute ? getString(R.string.main_msg_list_clear_not_disturb) : getString(R.string.main_msg_list_not_disturb);
        // A final copy of the state for the lambda. The click acts on the state seen when the menu
        // was built.
        final boolean isMute = mute;
        alertDialog.addItem(muteItemLabel, () -> {
                    if (recent.getSessionType() == SessionTypeEnum.P2P) {
                        mRequestCallback = new RequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void param) {
                                RedPointModel.getInstance().updateUnReadContacts(recent);
                                onRecentContactChanged(Collections.singletonList(recent));
                            }

                            @Override
                            public void onFailed(int code) {
                            }

                            @Override
                            public void onException(Throwable exception) {
                            }
                        };

                        // setMessageNotify gets true when the contact is currently muted, which
                        // turns notifications back on, and false otherwise.
                        if (isMute) {
                            IMMessageManager.get().setMessageNotify(recent.getContactId(), true, mRequestCallback);
                            if (!isInRoom) {
                                UploadPointUtils.uploadClick("chat_m", "message", "cancel_don't_disturb");
                            }
                        } else {
                            IMMessageManager.get().setMessageNotify(recent.getContactId(), false, mRequestCallback);
                            if (!isInRoom) {
                                UploadPointUtils.uploadClick("chat_m", "message", "don't_disturb");
                            }
                        }
                    } else { // 群组
                        // A muted team is set back to All, and any other team is set to Mute.
                        // Success updates the red point model and merges the contact again.
                        NIMClient.getService(TeamService.class)
                                .muteTeam(recent.getContactId(), isMute ? TeamMessageNotifyTypeEnum.All : TeamMessageNotifyTypeEnum.Mute)
                                .setCallback(new RequestCallback<Void>() {
                                    @Override
                                    public void onSuccess(Void param) {
                                        RedPointModel.getInstance().updateUnReadContacts(recent);
                                        onRecentContactChanged(Collections.singletonList(recent));
                                    }

                                    @Override
                                    public void onFailed(int code) {
                                    }

                                    @Override
                                    public void onException(Throwable exception) {
                                    }
                                });
                    }

                    // 刷新ui
                    NIMClient.getService(MsgService.class).updateRecent(recent);
                    // This refresh runs right away, before the asynchronous mute calls finish.
                    // Their success callbacks refresh again through onRecentContactChanged.
                    refreshMessages(false, true);
                }
        );

        alertDialog.show();
    }

    /**
     * Sets the given bits. Example: tag 2 with tag bit 1 becomes 2 | 1 = 3.
     */
    public static void addTag(RecentContact recent, long tag) {
        long tagResult = recent.getTag() | tag;
        recent.setTag(tagResult);
    }

    /**
     * Clears the given bits. Example: tag 3 with tag bit 1 becomes 3 & ~1 = 2.
     */
    public static void removeTag(RecentContact recent, long tag) {
        long tagResult = recent.getTag() & ~tag;
        recent.setTag(tagResult);
    }

    /**
     * True only when every bit of the mask is set. Example: tag 2 with mask 1 gives 2 & 1 = 0,
     * which is not 1, so false.
     */
    public static boolean isTagSet(RecentContact recent, long tag) {
        return (recent.getTag() & tag) == tag;
    }

    /**
     * ********************** 消息收发 ****************************
     */

    public void requestMessages(boolean delay) {
        // Runs the query on the fragment's handler after 250 ms or 0 ms. A code other than 200 or
        // a null list is ignored and leaves the rows as they are. If the fragment is no longer
        // added, the result stays in loadedRecents and is not shown.
        getHandler().postDelayed(() -> NIMClient.getService(MsgService.class).queryRecentContacts()
                .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {

                    @Override
                    public void onResult(int code, List<RecentContact> recents, Throwable e) {
                        if (code != 200 || recents == null) {
                            return;
                        }
                        loadedRecents = recents;
                        for (RecentContact recentContact : loadedRecents) {
                            if (recentContact.getSessionType() == SessionTypeEnum.Team) {
                                // Each team contact with unread messages gets a blocking anchor
                                // lookup here, followed by an async scan for @ messages.
                                updateOfflineContactAited(recentContact);
                            }
                        }
                        msgLoaded = true;
                        if (isAdded()) {
                            onRecentContactsLoaded();
                        }
                    }
                }), delay ? 250 : 0);
    }

    private void onRecentContactsLoaded() {
        // Rebuilds both lists from scratch. Push contacts are dropped. The official push contact
        // is moved to its own view. Under the channel limit, system and secretary contacts are
        // dropped. Removal uses the iterator, so loadedRecents itself shrinks before addAll.
        items.clear();
        subscriptionList.clear();
        Iterator<RecentContact> iterator;
        if (loadedRecents != null) {
            iterator = loadedRecents.iterator();
            while (iterator.hasNext()) {
                RecentContact recentContact = iterator.next();
                if (RecentContactUtils.isPushMsg(recentContact.getContactId())) {
                    iterator.remove();
                    continue;
                }
                if (RecentContactUtils.isPushOfficialMsg(recentContact.getContactId())) {
                    mOfficialRecentContact = recentContact;
                    refreshPushOfficialRedDotCount();
                    iterator.remove();
                    continue;
                }
                // 渠道限制
                if (AppUpgradeHelper.isIsChannelLimit()) {
                    if (RecentContactUtils.isSysAndSecContacts(JavaUtil.str2long(recentContact.getContactId()))) {
                        iterator.remove();
                        continue;
                    }
                }
            }
            items.addAll(loadedRecents);
            loadedRecents = null;
        }
        // Recounts unread and loads user info for the fresh rows before the callback hears the
        // load finished.
        refreshMessages(true, true);

        if (callback != null) {
            callback.onRecentContactsLoaded();
        }
    }

    private void refreshMessages(boolean unreadChanged, boolean updateUserInfoList) {
        // Ends an active pull-to-refresh spinner on the next frame, so any refresh that reaches
        // this point also stops the spinner.
        if (mSwipeLayout != null && mSwipeLayout.getState() == RefreshState.Refreshing) {
            mSwipeLayout.post(() -> {
                mSwipeLayout.finishRefresh();
            });
        }
        try {
            // A failing sort leaves the order as it was and does not stop the refresh.
            sortRecentContacts(items);
            sortRecentContacts(subscriptionList);
        } catch (Exception ignored) {
        }

        refreshSubscription();
        notifyDataSetChanged();
        // Unread counts from muted teams are left out of the total sent to the callback and the
        // launcher badge. Example: counts 3, 5 (a muted team) and 2 give 5.
        if (unreadChanged) {
            // 累加每个最近联系人的未读
            int unreadNum = 0;
            for (RecentContact r : items) {
                if (!MyTeamHelper.getInstance().isTeamMute(r.getContactId())) {
                    unreadNum += r.getUnreadCount();
                }
            }
            // 通知未读变化
            if (callback != null) {
                callback.onUnreadCountChange(unreadNum);
            }
            Badger.updateBadgerCount(unreadNum);
        }
        // Skipped for an empty list. Otherwise the user-info load waits until the list is idle and
        // goes through the debounce.
        if (updateUserInfoList && !ListUtils.isListEmpty(items)) {
            this.recurLoadUserInfo();
        }
    }

    private void requestActivity() {
        // Errors and results that arrive after the host activity is no longer valid are ignored.
        // The view is created once, and the list scrolls to the top on that first creation. The
        // dot shows only when the shared flag is set and the count is above zero.
        mCompositeDisposable.add(AttentionModel.get().getActivityCenter()
                .subscribe(new BiConsumer<ActivityCenter, Throwable>() {
                    @Override
                    public void accept(ActivityCenter activityCenter, Throwable throwable) throws Exception {
                        if (throwable == null) {
                            if (!ActivityUtils.checkActivityValid(getActivity())) {
                                return;
                            }
                            if (activityCenter != null && activityCenter.getShow()) {
                                if (mMsgActivityView == null) {
                                    mMsgActivityView = new MsgActivityView(getActivity(), RecentContactsFragment.this.isInRoom);
                                    recyclerView.scrollToPosition(0);
                                }
                                if (isActivityDot && activityCenter.getNum() > 0) {
                                    mMsgActivityView.showDot();
                                } else {
                                    mMsgActivityView.hideDot();
                                }

                                mMsgActivityView.setData(activityCenter);
                                mMsgActivityView.setVisibility(View.VISIBLE);
                            } else if (mMsgActivityView != null) {
                                mMsgActivityView.setVisibility(View.GONE);
                            }
                        }
                    }
                }));
    }

    /**
     * *
     * 刷新订阅信息
     */
    private void refreshSubscription() {
        // Hides the subscription header when the list is empty. Otherwise the digest and time come
        // from the first contact in sorted order, and the fallback text keeps content non-empty so
        // later contacts do not override it. Unread counts are summed over all entries. View
        // updates are posted to the header view.
        if (subscriptionList == null || ListUtils.isListEmpty(subscriptionList)) {
            mHeaderView.post(() -> {
                mHeaderView.setSubscriptionVisible(false);
            });
            return;
        }
        String content = "";
        String time = "";
        int total = 0;
        for (RecentContact recentContact : subscriptionList) {

            if (TextUtils.isEmpty(content)) {
                content = descOfMsg(recentContact);
                if (TextUtils.isEmpty(content)) {
                    content = "[未知]";
                }
                time = TimeUtils.getRecentListTimeShowStr(recentContact.getTime());
            }
            total += recentContact.getUnreadCount();
        }
        if (mHeaderView != null && !TextUtils.isEmpty(content)) {
            String finalContent = content;
            String finalTime = time;
            int finalTotal = total;
            mHeaderView.post(() -> {
                mHeaderView.setSubscriptionVisible(true);
                mHeaderView.setSubscription(finalContent, finalTime, finalTotal, false);
            });

        }
    }

    private String descOfMsg(RecentContact recent) {
        // Text messages use the text holder's content. Tip and attachment messages use the
        // callback's digest when it is not null and the UIKit default digest otherwise. Anything
        // else gets a fixed placeholder.
        String content = null;
        if (recent.getMsgType() == MsgTypeEnum.text) {
            return MsgViewHolderText.getMessageContent(recent.getContent());
        } else if (recent.getMsgType() == MsgTypeEnum.tip) {
            content = callback != null ? callback.getDigestOfTipMsg(recent) : null;
            return (content != null ? content : NimUIKitImpl.getRecentCustomization().getDefaultDigest(recent));
        } else if (recent.getAttachment() != null) {
            content = callback != null ? callback.getDigestOfAttachment(recent, recent.getAttachment()) : null;
            return (content != null ? content : NimUIKitImpl.getRecentCustomization().getDefaultDigest(recent));
        }
        return "[未知]";
    }

    private void recurLoadUserInfo() {
        // Emits into the debounced subject only while the list is idle and not laying out.
        // Otherwise it tries again every 200 ms through a timer kept in the composite, so clearing
        // it in onDestroyView stops the retries. hasObservers is false once the debounce
        // subscription is disposed.
        if (!recyclerView.isComputingLayout() && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            if (!recyclerView.isComputingLayout()
                    && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                    && mPublishSubject.hasObservers()) {
                mPublishSubject.onNext(1);
            }
        } else {
            Disposable delay = Observable.timer(200, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> recurLoadUserInfo());
            mCompositeDisposable.add(delay);
        }
    }

    private void fetchSubItemsDetail() {
        try {
            // findFirstVisibleItemPosition returns -1 when nothing is laid out. Any resulting
            // exception from subList is caught, and that round of loading is skipped.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            // The event is posted only while the list shows its top row.
            if (firstVisibleItemPosition == 0) {
                EventBus.getDefault().post(RecentContactEvent.INSTANCE);
            }
            // The end index subtracts the adapter's header count. Example: first visible 0, last
            // visible 5 and one header give subList(0, 5), which covers five contacts.
            List<RecentContact> subItems = items.subList(firstVisibleItemPosition, lastVisibleItemPosition - adapter.getHeaderLayoutCount() + 1);
            List<RecentContact> syncSubItems = new ArrayList<>();
            List<String> subUidStr = new LinkedList<>();
            for (RecentContact recentContact : subItems) {
                if (recentContact.getSessionType() == SessionTypeEnum.P2P) {
                    syncSubItems.add(recentContact);
                    subUidStr.add(recentContact.getContactId());
                }
            }
            // Only P2P rows are synced. Team rows keep whatever extension they already have.
            updateUserInfoList(syncSubItems, subUidStr, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新公告的小红点数目
     */
    public void refreshPushOfficialRedDotCount() {
        // Quietly does nothing until the view, the callback and the official contact all exist. It
        // is called on load and whenever that contact changes.
        if (mOfficialMsgView == null || callback == null || mOfficialRecentContact == null) {
            return;
        }
        String officialContent = descOfMsg(mOfficialRecentContact);
        String officialTime = TimeUtils.getRecentListTimeShowStr(mOfficialRecentContact.getTime());
        int unReadNum = mOfficialRecentContact.getUnreadCount();
        mOfficialMsgView.setData(officialContent, officialTime, unReadNum);
    }

    private void sortRecentContacts(List<RecentContact> list) {
        // Empty lists return early. Collections.sort is stable, so contacts that compare equal
        // keep their current order.
        if (list.size() == 0) {
            return;
        }
        Collections.sort(list, comp);
    }

    // cache for notification
    private Observer<List<IMMessage>> messageReceiverObserver = new Observer<List<IMMessage>>() {
        // Groups incoming @ messages by session id. The HashSet merges repeats of the same message
        // object, and the next onRecentContactChanged applies the set to the matching team
        // contact.
        @Override
        public void onEvent(List<IMMessage> imMessages) {
            if (imMessages == null) {
                return;
            }

            IMMessage message;
            for (IMMessage anImessage : imMessages) {
                message = anImessage;
                if (TeamMemberAitHelper.isAitMessage(message)) {
                    Set<IMMessage> set = cacheMessages.get(message.getSessionId());
                    if (set == null) {
                        set = new HashSet<>();
                        cacheMessages.put(message.getSessionId(), set);
                    }
                    set.add(message);
                }
            }
        }
    };

    public Observer<List<RecentContact>> messageObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> messages) {
            // While a red dot is being dragged, updates are stored in cached by contact id, so a
            // later update for the same id replaces an earlier one. They are applied when the drop
            // completes.
            if (!DropManager.getInstance().isTouchable()) {
                // 正在拖拽红点，缓存数据
                for (RecentContact r : messages) {

                    cached.put(r.getContactId(), r);
                }
                return;
            }
            onRecentContactChanged(messages);
        }
    };

    /**
     * Keyed by contact id only. Created in initMessageList with room for three entries.
     */
    private Map<String, RecentContact> cached;   // 拖拽红点的时候，缓存messages

    public DropCover.IDropCompletedListener dropCompletedListener = new DropCover.IDropCompletedListener() {
        @Override
        public void onCompleted(Object id, boolean explosive) {
            // An explosive drop of one contact discards that contact's pending update, and the id
            // "0" discards them all. Whatever is left is copied out, cached is cleared, and the
            // copy is merged, so a non-explosive drop applies every held update.
            if (cached == null || cached.isEmpty()) {
                return;
            }
            if (explosive) {
                if (id instanceof RecentContact) {
                    RecentContact r = (RecentContact) id;
                    cached.remove(r.getContactId());
                } else if (id instanceof String && ((String) id).contentEquals("0")) {
                    // 0表示所有消息已读
                    cached.clear();
                }
            }
            if (!cached.isEmpty()) {
                List<RecentContact> cachedRecent = new ArrayList<>(cached.size());
                cachedRecent.addAll(cached.values());
                cached.clear();
                onRecentContactChanged(cachedRecent);
            }
        }
    };

    public Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage imMessage) {
            // Matches the message uuid against each row's recent message id. Only the matched
            // row's status changes and only that row is rebound. An unmatched message (-1) is
            // ignored.
            int index = getItemIndex(imMessage.getUuid());
            if (index >= 0 && index < items.size()) {
                RecentContact item = items.get(index);
                item.setMsgStatus(imMessage.getStatus());
                refreshViewHolderByIndex(index);
            }
        }
    };

    // 删除会话的回调 更新ui
    public Observer<RecentContact> deleteObserver = new Observer<RecentContact>() {
        @Override
        public void onEvent(RecentContact recentContact) {
            // A non-null contact removes the first row matching both id and session type. A null
            // contact clears both lists. The user-info reload runs only in the single-contact
            // case.
            if (recentContact != null) {
                if (isSubscriptionMsg(recentContact.getContactId())) {
                    for (Iterator<RecentContact> iterator = subscriptionList.iterator(); iterator.hasNext(); ) {
                        RecentContact item = iterator.next();
                        if (TextUtils.equals(item.getContactId(), recentContact.getContactId())
                                && item.getSessionType() == recentContact.getSessionType()) {
                            subscriptionList.remove(item);
                            break;
                        }
                    }
                } else {
                    for (RecentContact item : items) {
                        if (TextUtils.equals(item.getContactId(), recentContact.getContactId())
                                && item.getSessionType() == recentContact.getSessionType()) {
                            items.remove(item);
                            break;
                        }
                    }
                }
            } else {
                items.clear();
                subscriptionList.clear();
            }

            refreshMessages(true, recentContact != null);
        }
    };


    private void registerObservers(boolean register) {
        // The same method registers and unregisters everything, passing the flag through, except
        // the user info observer, which has its own create and drop paths.
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(messageReceiverObserver, register);
        service.observeRecentContact(messageObserver, register);
        service.observeMsgStatus(statusObserver, register);
        service.observeRecentContactDeleted(deleteObserver, register);
        registerTeamUpdateObserver(register);
        registerTeamMemberUpdateObserver(register);
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);
        if (register) {
            registerUserInfoObserver();
        } else {
            unregisterUserInfoObserver();
        }
    }

    public TeamDataChangedObserver teamDataChangedObserver = new TeamDataChangedObserver() {
        @Override
        public void onUpdateTeams(List<Team> teams) {
            // Team changes only schedule a diff, with no re-sort or recount.
            notifyDataSetChanged();
        }

        @Override
        public void onRemoveTeam(Team team) {
        }
    };

    public ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> account) {
            // Friend and blacklist changes re-sort and re-diff without recounting unread or
            // reloading user info.
            refreshMessages(false, false);
        }

        @Override
        public void onDeletedFriends(List<String> account) {
            refreshMessages(false, false);
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            refreshMessages(false, false);
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            refreshMessages(false, false);
        }
    };

    public TeamMemberDataChangedObserver teamMemberDataChangedObserver = new TeamMemberDataChangedObserver() {
        @Override
        public void onUpdateTeamMember(List<TeamMember> members) {
            // Member changes only schedule a diff.
            notifyDataSetChanged();
        }

        @Override
        public void onRemoveTeamMember(List<TeamMember> member) {

        }
    };

    private void registerTeamUpdateObserver(boolean register) {
        // Registered and unregistered with the same observer instance, so the register flag
        // controls both directions.
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataChangedObserver, register);
    }

    private void registerTeamMemberUpdateObserver(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberDataChangedObserver, register);
    }

    private void registerDropCompletedListener(boolean register) {
        // Adds or removes the same listener instance that holds the drag cache.
        if (register) {
            DropManager.getInstance().addDropCompletedListener(dropCompletedListener);
        } else {
            DropManager.getInstance().removeDropCompletedListener(dropCompletedListener);
        }
    }

    public interface InnerUpdateUserListCallback {
        void afterUpdate(List<RecentContact> items);
    }

    /**
     * Static, so it is shared by every instance of this fragment. The activity entry click clears
     * it, and a login event sets it.
     */
    public static boolean isActivityDot = true;// 活动详情的小红点，默认为true

    private void onRecentContactChanged(List<RecentContact> recentContacts) {
        int index;
        boolean hasNew = false;
        // 渠道限制
        if (AppUpgradeHelper.isIsChannelLimit()) {
            // Removes restricted contacts from the incoming list itself with its iterator, so the
            // caller's list is changed too.
            Iterator<RecentContact> iterator = recentContacts.iterator();
            while (iterator.hasNext()) {
                if (RecentContactUtils.isSysAndSecContacts(JavaUtil.str2long(iterator.next().getContactId()))) {
                    iterator.remove();
                }
            }
        }
        for (RecentContact r : recentContacts) {
            // 订阅
            if (isSubscriptionMsg(r.getContactId())) {
                // Replaces any entry with the same id and session type, then appends the new one.
                // refreshMessages re-sorts the list afterwards.
                for (int i = 0; i < subscriptionList.size(); i++) {
                    if (r.getContactId().equals(subscriptionList.get(i).getContactId()) && r.getSessionType() == subscriptionList.get(i).getSessionType()) {
                        subscriptionList.remove(i);
                        break;
                    }
                }
                subscriptionList.add(r);
                continue;
            }
            index = -1;
            for (int i = 0; i < items.size(); i++) {
                if (r.getContactId().equals(items.get(i).getContactId()) && r.getSessionType() == items.get(i).getSessionType()) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                // The old row's extension, which holds the merged user info, is carried onto the
                // new object, so the row keeps its nick, avatar and the rest without a new fetch.
                // hasNew is set when the contact is new or its old row had no extension.
                Map<String, Object> extension = items.get(index).getExtension();
                r.setExtension(extension);
                items.remove(index);
                if (extension == null) {
                    hasNew = true;
                }
            } else {
                hasNew = true;
            }
            if (RecentContactUtils.isPushOfficialMsg(r.getContactId())) {
                mOfficialRecentContact = r;
                refreshPushOfficialRedDotCount();
            }
            // 过滤官推
            if (!RecentContactUtils.isPushMsg(r.getContactId()) && !RecentContactUtils.isPushOfficialMsg(r.getContactId())) {
                // New and updated rows are appended at the end, and the sort in refreshMessages
                // moves them into place.
                items.add(r);
            }
            // Applies the @ messages collected by messageReceiverObserver to team contacts only.
            if (r.getSessionType() == SessionTypeEnum.Team && cacheMessages.get(r.getContactId()) != null) {
                Set<IMMessage> cacheSet = cacheMessages.get(r.getContactId());
                TeamMemberAitHelper.setRecentContactAited(r, cacheSet);
            }
        }
        // Cleared even for sessions not present in this batch, so only @ messages received since
        // the last change are applied.
        cacheMessages.clear();
        if (isResumed() && getUserVisibleHint() && hasNew) {
            refreshMessages(true, false);
        } else {
            refreshMessages(true, false);
        }
    }

    private int getItemIndex(String uuid) {
        // A linear scan that returns the first row whose recent message id equals the uuid, or -1.
        for (int i = 0; i < items.size(); i++) {
            RecentContact recent = items.get(i);
            if (TextUtils.equals(recent.getRecentMessageId(), uuid)) {
                return i;
            }
        }

        return -1;
    }

    private void updateUserInfoList(final List<RecentContact> syncItems, List<String> subUidStrs, InnerUpdateUserListCallback innerUpdateUserListCallback) {
        // Without a network the spinner is ended and nothing is loaded. A list over 100 ids is cut
        // to its first 99 entries. The previous load is disposed and userInfoList is cleared
        // before a new one starts.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            mSwipeLayout.finishRefresh();
            return;
        }
        if (subUidStrs.size() > 100) {
            subUidStrs = subUidStrs.subList(0, 99);
        }
        if (subscribe != null) {
            subscribe.dispose();
        }
        userInfoList.clear();
        // The ids go out in batches of 10, and each batch requests user info and workbench
        // relations and zips the two replies. Example: 25 ids make batches of 10, 10 and 5, so
        // three request pairs are sent. The stream's completion or error ends the spinner on the
        // main thread.
        subscribe = Observable.fromIterable(subUidStrs)
                .buffer(10)
                .flatMap(syncUidStrs -> {
                    String subUidStr = StringUtils.join(syncUidStrs, ",");
                    return UserModel.get().getUserInfoListByIds(subUidStr).toObservable()
                            .zipWith(WorkBenchModel.getRelation(subUidStr).toObservable(), (data, relationMap) -> {
                                if (!ListUtils.isListEmpty(data.getData())) {
                                    userInfoList.addAll(data.getData());
                                    if (userInfoList.size() != syncItems.size()) {
                                        L.e("RecentContactsFragment", "requestUserInfoMapByUids failed");
                                    }
                                    // Every pass scans all contacts, since batches may return in
                                    // any order.
                                    for (int i = 0; i < syncItems.size(); i++) {
                                        for (UserInfo userInfo : data.getData()) {
                                            RecentContact recentContact = syncItems.get(i);
                                            // A contact matches when its contact id, parsed to a
                                            // long, equals the user's uid. The inner break stops
                                            // at the first matching user.
                                            if (userInfo.getUid() == JavaUtil.str2long(recentContact.getContactId())) {
                                                // Defaults for missing parts: workbenchtype 0,
                                                // headWearPic "", roomUid 0 and isPermitRoom 0 with
                                                // no liveState key, vipId 0 and vipLogo "", and
                                                // emotionId -1 with empty emotion text and moment
                                                // id.
                                                Map<String, Object> map = new HashMap<>();
                                                if (relationMap.containsKey(userInfo.getUid())) {
                                                    map.put("workbenchtype", relationMap.get(userInfo.getUid()));
                                                } else {
                                                    map.put("workbenchtype", 0);
                                                }
                                                if (userInfo.getUserHeadwear() != null) {
                                                    map.put("headWearPic", userInfo.getUserHeadwear().getPic());
                                                } else {
                                                    map.put("headWearPic", "");
                                                }
                                                if (userInfo.getUserInRoom() != null) {
                                                    map.put("roomUid", userInfo.getUserInRoom().getUid());
                                                    map.put("isPermitRoom", userInfo.getUserInRoom().getIsPermitRoom());
                                                    map.put("liveState", userInfo.getUserInRoom().getLiveStatus());
                                                } else {
                                                    map.put("roomUid", 0);
                                                    map.put("isPermitRoom", 0);
                                                }
                                                map.put("remarkNick", userInfo.getRemarkNick());
                                                map.put("isSpecialFocus", userInfo.isSpecialFocus());
                                                map.put("nick", userInfo.getNick());
                                                map.put("avatar", userInfo.getAvatar());
                                                map.put("gender", userInfo.getGender());
                                                map.put("isFollowInRoom", userInfo.getIsFollowInRoom());
                                                map.put("online", userInfo.getOnline());

                                                if (userInfo.getUserVipInfo() != null) {
                                                    map.put("vipId", userInfo.getUserVipInfo().getVipId());
                                                    map.put("vipLogo", userInfo.getUserVipInfo().getLogo());
                                                } else {
                                                    map.put("vipId", 0);
                                                    map.put("vipLogo", "");
                                                }
                                                if (userInfo.getUserEmotion() != null) {
                                                    map.put("emotionId", userInfo.getUserEmotion().getEmotionId());
                                                    map.put("emotionText", userInfo.getUserEmotion().getText());
                                                    map.put("emotionMomentId", userInfo.getUserEmotion().getMomentId());
                                                } else {
                                                    map.put("emotionId", -1);
                                                    map.put("emotionText", "");
                                                    map.put("emotionMomentId", "");
                                                }
                                                Map<String, Object> extension = recentContact.getExtension();
                                                // Merged into an existing extension, so keys set
                                                // earlier stay and keys from this batch overwrite
                                                // values of the same name.
                                                if (extension != null) {
                                                    extension.putAll(map);
                                                } else {
                                                    extension = map;
                                                }
                                                recentContact.setExtension(extension);
                                                break;
                                            }
                                        }
                                    }
                                    cacheMessages.clear();
                                    // Refreshes after each batch that has data, recounting unread
                                    // without asking for another user-info load, so the load does
                                    // not trigger itself again.
                                    refreshMessages(true, false);
                                }
                                // The zip result becomes one emitted item per batch, which the
                                // subscriber ignores.
                                return Observable.fromIterable(data.getData());
                            });
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                }, throwable -> mSwipeLayout.finishRefresh(), () -> mSwipeLayout.finishRefresh());
    }

    private boolean isSubscriptionMsg(String account) {
        return false;
    }

    public void refreshViewHolderByIndex(final int index) {
        // Waits in 200 ms steps until the list is idle and not laying out, then posts
        // notifyItemChanged for the given adapter position.
        if (recyclerView == null) {
            return;
        }
        if (recyclerView.isComputingLayout() || recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            Disposable disposable = Observable.timer(200, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> refreshViewHolderByIndex(index));
            mCompositeDisposable.add(disposable);
            return;
        }
        recyclerView.post(() -> adapter.notifyItemChanged(index));
    }

    public void setCallback(RecentContactsCallback callback) {
        // Setting a callback before onActivityCreated keeps initCallBack from replacing it.
        this.callback = callback;
    }

    private RecentContactsCallback callback;

    private UserInfoObserver userInfoObserver;

    private void registerUserInfoObserver() {
        // Created once and reused. Any user info change re-sorts and starts a user-info reload for
        // the rows.
        if (userInfoObserver == null) {
            userInfoObserver = accounts -> refreshMessages(false, true);
        }

        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, true);
    }

    private void unregisterUserInfoObserver() {
        // The field is set to null afterwards, so the next register call builds a new observer.
        if (userInfoObserver != null) {
            NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, false);
        }

        userInfoObserver = null;
    }

    // 查询离线未读消息中的@消息并标记到会话
    private void updateOfflineContactAited(RecentContact contact) {
        // Only team contacts with unread messages are checked. The recent message, fetched by uuid
        // with a blocking call, is the anchor, and unreadCount - 1 older messages are queried
        // after it. Prepending the anchor makes the list cover exactly the unread count. Example:
        // 4 unread means the anchor plus 3 older messages.
        if (contact == null || contact.getSessionType() != SessionTypeEnum.Team || contact.getUnreadCount() <= 0) {
            return;
        }

        final RecentContact recent = contact;
        // 锚点
        List<String> uuids = new ArrayList<>(1);
        uuids.add(recent.getRecentMessageId());
        final List<IMMessage> messages = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
        if (messages == null || messages.size() < 1) {
            return;
        }

        final IMMessage anchor = messages.get(0);
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, recent.getUnreadCount() - 1, false)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {

                    @Override
                    public void onResult(int code, List<IMMessage> items, Throwable exception) {
                        if (code != 200 || items == null) {
                            return;
                        }
                        items.add(0, anchor);
                        Set<IMMessage> set = null;
                        // The set is built whenever the list is non-empty, so a contact can be
                        // marked with an empty set when none of the messages is an @ message.
                        if (ListUtils.isListNonEmpty(items)) {
                            set = new HashSet<>(items.size());
                            for (IMMessage message : items) {
                                if (TeamMemberAitHelper.isAitMessage(message)) {
                                    set.add(message);
                                }
                            }
                        }
                        if (set != null) {
                            TeamMemberAitHelper.setRecentContactAited(recent, set);
                            notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void clickThumb() {
        // Header clicks forward fixed codes 0, 1 and 2. callback is used without a null check, so
        // these rely on initCallBack or setCallback having run first.
        callback.onHeaderItemClick(0);
    }

    @Override
    public void clickComment() {
        callback.onHeaderItemClick(1);
    }

    @Override
    public void clickVisit() {
        callback.onHeaderItemClick(2);
    }

    @Override
    public void clickSubscription() {
        // The room variant needs a non-null activity. Otherwise the plain subscription screen is
        // started.
        if (isInRoom && getActivity() != null) {
            SubscriptionRoomActivity.start(getActivity());
        } else {
            startActivity(new Intent(getActivity(), SubscriptionActivity.class));
        }
    }

    @Override
    public void longPressSubscription() {
        CustomAlertDialog alertDialog = new CustomAlertDialog(getActivity());
        alertDialog.setTitle("订阅消息");
        // Both accounts are toggled based on the mute state of the first account alone, then the
        // list is refreshed.
        final boolean isMute = NimUIKit.getContactProvider().isMuteFriend(SYSTEM_UID);
        String muteItemLabel = isMute ? getString(R.string.main_msg_list_clear_not_disturb) : getString(R.string.main_msg_list_not_disturb);
        alertDialog.addItem(muteItemLabel, () -> {
                    if (isMute) {
                        IMMessageManager.get().setMessageNotify(SYSTEM_UID, true);
                        IMMessageManager.get().setMessageNotify(OFFICIAL_UID, true);
                    } else {
                        IMMessageManager.get().setMessageNotify(SYSTEM_UID, false);
                        IMMessageManager.get().setMessageNotify(OFFICIAL_UID, false);
                    }
                    refreshMessages(false, true);
                }
        );
        alertDialog.show();
    }

    @Override
    public void onSubscDropUp() {
        // Clears the unread count of both P2P accounts when the subscription red dot is dragged
        // away.
        NIMClient.getService(MsgService.class).clearUnreadCount(SYSTEM_UID, SessionTypeEnum.P2P);
        NIMClient.getService(MsgService.class).clearUnreadCount(OFFICIAL_UID, SessionTypeEnum.P2P);
    }

    /**
     * 点击事件响应
     */
    private SimpleClickListener<RecentContactAdapter> touchListener = new SimpleClickListener<RecentContactAdapter>() {
        // Positions index adapter.getData(), the snapshot the adapter shows, not items, so a click
        // refers to the row as displayed.
        @Override
        public void onItemClick(RecentContactAdapter adapter, View view, int position) {
            if (callback != null) {
                RecentContact item = adapter.getData().get(position);
                callback.onItemClick(item);
            }
        }

        @Override
        public void onItemLongClick(RecentContactAdapter adapter, View view, int position) {
            RecentContact recent = adapter.getData().get(position);
            showLongClickMenu(recent, position);
        }

        @Override
        public void onItemChildClick(RecentContactAdapter adapter, View view, int position) {
            // Only avatar clicks on P2P rows respond. System contacts open their chat, and other
            // contacts go to the avatar callback.
            if (callback != null && view.getId() == R.id.img_head) {
                RecentContact item = adapter.getData().get(position);
                if (item.getSessionType() == SessionTypeEnum.P2P) {
                    if (RecentContactUtils.isSysContacts(JavaUtil.str2long(item.getContactId()))) {
                        callback.onItemClick(item);
                    } else {
                        callback.onItemAvatarClick(item.getContactId());
                    }
                }
            }
        }

        @Override
        public void onItemChildLongClick(RecentContactAdapter adapter, View view, int position) {

        }

    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Pending diffs are removed first so no queued message touches the destroyed view. Then
        // observers, the drop listeners and the online listener are unregistered with the same
        // instances that were registered.
        mHandler.removeCallbacksAndMessages(null);
        registerObservers(false);
        registerDropCompletedListener(false);
        registerOnlineStateChangeListener(false);
        DropManager.getInstance().setDropListener(null);
        // Clearing disposes what was added, and the composite stays usable for a new view.
        mCompositeDisposable.clear();
        if (subscribe != null) {
            // The batched user-info load is not in the composite, so it is disposed separately
            // here.
            subscribe.dispose();
        }
    }

    /**
     * Online state changes only schedule a diff.
     */
    public OnlineStateChangeObserver onlineStateChangeObserver = stateChangeList -> notifyDataSetChanged();

    /**
     * Runs on the main looper. While the list is laying out or scrolling, the message is re-posted
     * in 200 ms steps, replacing any queued message with the same code. UPDATE_LIST records its
     * time before diffing, and notifyDataSetChanged reads that time.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (recyclerView == null) {
                return true;
            }
            if (recyclerView.isComputingLayout()
                    || recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                mHandler.removeMessages(msg.what);
                mHandler.sendEmptyMessageDelayed(msg.what, 200);
                return true;
            }
            switch (msg.what) {
                case UPDATE_LIST:
                    mLastUpdateTimestamp = System.currentTimeMillis();
                    // Rows are matched by contact id alone. areContentsTheSame is always false, so
                    // every matched row is rebound on each update.
                    // A copy: the adapter keeps the new list, which the diff must not find again in items.
                    adapter.setNewDiffData(new BaseQuickDiffCallback<RecentContact>(new ArrayList<>(items)) {
                        @Override
                        public boolean areItemsTheSame(@NonNull RecentContact oldItem, @NonNull RecentContact newItem) {
                            return oldItem.getContactId().equals(newItem.getContactId());
                        }

                        @Override
                        public boolean areContentsTheSame(@NonNull RecentContact oldItem, @NonNull RecentContact newItem) {
                            return false;
                        }
                    });
                    break;
                case UPDATE_END:
                    adapter.loadMoreEnd();
                    break;
            }

            return true;

        }
    });

}

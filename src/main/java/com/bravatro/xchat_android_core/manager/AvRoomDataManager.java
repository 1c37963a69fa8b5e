/*
 * Process-wide store for the room the user is currently in: room and entry data, member and role
 * lists, the seat map (mMicQueueMemberMap, keyed by seat number, where -1 serves as the host
 * seat), a capped chat-message history and many per-room flags. Other classes assign the public
 * fields and call the query helpers, which mostly derive answers from mCurrentRoomInfo,
 * mCurrentRoomInInfo and the seat map. Construction subscribes to the IM message and event
 * streams, so the history and some room state are updated as events arrive. release() and clear()
 * return everything to the no-room defaults, and that reset must run on the main thread because it
 * writes LiveData with setValue.
 */
package com.bravatro.xchat_android_core.manager;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LruCache;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tordarel.toast.SingleToastUtil;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.bravatro.xchat_android_core.UserUtils;
import com.bravatro.xchat_android_core.auction.bean.AuctionBusiDataBean;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.ChooseSong;
import com.bravatro.xchat_android_core.bean.HitMonsterInfo;
import com.bravatro.xchat_android_core.bean.RoomGameInfo;
import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.bean.RoomMvpAndVipInfo;
import com.bravatro.xchat_android_core.bean.RoomPKTeamSimpleList;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.bean.TheOneRoomConfig;
import com.bravatro.xchat_android_core.bean.WebGameConfigInfo;
import com.bravatro.xchat_android_core.chat.bean.QuickMessageBean;
import com.bravatro.xchat_android_core.circle.bean.FmNewUserData;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftListInfo;
import com.bravatro.xchat_android_core.im.IRechargeLimitAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.KtvImDaCallAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomSingStatusAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTopAttachment;
import com.bravatro.xchat_android_core.kick.KickModel;
import com.bravatro.xchat_android_core.ktv.manage.KtvRoomManager;
import com.bravatro.xchat_android_core.ktv.manage.KtvSongManager;
import com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.room.authorwish.bean.AuthorWishBean;
import com.bravatro.xchat_android_core.room.bean.ChatRoomMemberInfo;
import com.bravatro.xchat_android_core.room.bean.RoomDetailInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.VideoInfo;
import com.bravatro.xchat_android_core.room.energy.RoomEnergy;
import com.bravatro.xchat_android_core.room.event.ClearMsgEvent;
import com.bravatro.xchat_android_core.room.event.IRoomEvent;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.model.FmRoomModel;
import com.bravatro.xchat_android_core.room.model.HomePartyModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.room.ordertaking.OrderDataInfo;
import com.bravatro.xchat_android_core.room.pk.PkModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.UserRelationshipLineItem;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.CurrentTimeUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;

import im.zego.zegoexpress.constants.ZegoRoomState;

import io.reactivex.Flowable;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;

/**
 * Final class with a private constructor, so the only instance is the one returned by get().
 */
public final class AvRoomDataManager {

    public @interface CheckInState {
    }


    public static final int CHECK_IN_STATE_NONE = 0;
    public static final int CHECK_IN_STATE_COUNT_DOWN = 1;
    public static final int CHECK_IN_STATE_RECEIVE = 2;
    public static final int CHECK_IN_STATE_RECEIVED = 3;

    /**
     * 麦位不在麦上
     */
    public static final int POSITON_NOT_ON_MIC = Integer.MIN_VALUE;

    /**
     * volatile so a write on one thread is seen by readers on other threads without locking.
     */
    public volatile ChatRoomStatusChangeData chatRoomStatusChangeData = null;

    /**
     * Dropped to null by clear().
     */
    public EnterChatRoomResultData mEnterChatRoomResultData;
    public boolean mIsNeedOpenMic = true;
    public boolean mIsNeedGiftEffect = true;//是否需要播放礼物动画

    /**
     * Most query helpers null-check this before reading it, and getRoomUid() turns null into 0,
     * which is what inRoom() tests.
     */
    @Nullable
    public RoomInfo mCurrentRoomInfo; //进入房间带的数据
    /**
     * Holds BusiData, order and fan-team data; the setters below that need BusiData create an
     * empty one when it is missing instead of failing.
     */
    @Nullable
    public RoomInInfo mCurrentRoomInInfo; //AV房进入房间请求返回的数据
    /**
     * removeManagerMember sets this member's MemberType to NORMAL when the removed manager is the
     * current user.
     */
    public ChatRoomMember mOwnerMember;
    /**
     * isRoomOwnnerOnline() answers only from whether this is non-null.
     */
    public ChatRoomMember mRoomCreateMember;

    public long mFmRoomUid;
    public long mCurrentFmPlayingRoomUid;
    private List<Long> mFmPlayingStreamIdList;

    public boolean haveSelfChange;
    public SparseArray<Point> mMicPointMap;
    public Point mGiftPoint;
    public Point mBoxSvaPoint;
    public Point mBoxBottomPoint;

    public RoomEnergy mRoomEnergy;
    public boolean haveStartDragon;
    /**
     * Cached copy of the room's close-screen flag, seeded by enterRoom() and compared in
     * updateScreen() so the screen is cleared only when the flag actually changes.
     */
    private boolean isCloseScreen;
    /**
     * Cached copy of the room's audio quality, used by changeAudioQuality() the same way as
     * isCloseScreen.
     */
    private int audioQuality;
    //房间管理员列表
    public List<ChatRoomMemberInfo> mRoomManagerList = new CopyOnWriteArrayList<>();
    //房间全部成员
    public List<ChatRoomMember> mRoomAllMemberList = new CopyOnWriteArrayList<>();
    //座位信息
    public SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap = new SparseArrayProxy<>();
    //普通成员
    public List<ChatRoomMember> mRoomNormalMemberList = new ArrayList<>();
    //被限制的成员列表
    public List<ChatRoomMember> mRoomLimitMemberList = new ArrayList<>();
    //超级管理员列表
    public Set<String> mRoomSuperManagerList = new CopyOnWriteArraySet<>();
    //被禁言成员列表
    public Set<String> mRoomMuteMemberList = new CopyOnWriteArraySet<>();
    //连接上麦龙的座位列表
    public List<Integer> dragons = new ArrayList<>();
    /**
     * LruCache with the default size of one unit per entry, so it keeps at most 9 keys and drops
     * the least recently used beyond that; the SoftReference lets the collector free the drawable
     * lists under memory pressure, so a hit can still yield null from get() on the reference.
     */
    public LruCache<String, SoftReference<List<Drawable>>> mHeadWearMap = new LruCache<>(9);
    /**
     * Emptied by clear() along with the drawable cache above.
     */
    public List<String> mHeadWearUrl = new ArrayList<>();

    //蒙版头像
    public List<String> rankAvatar;

    //记录金龙位置。
    public int goldPosition = -2;
    /**
     * Like goldPosition and crownPosition, -2 marks "no seat"; micNeedAllRefresh compares seat
     * numbers against all four markers.
     */
    public int boygoldPosition = -2; // 男神位
    //记录皇冠位置。
    public int crownPosition = -2;
    /**
     * isShit() writes -2 here when no seat qualifies; it does not write the winning seat itself.
     */
    public int shitPosition = -2;
    //当前房间是否可以关注
    public boolean isAttentionRoom;
    //发送公屏消息的文本
    public String sendRoomMsgText;
    //发送公屏消息的计数
    public int sendRoomMsgCount = SharedPreferenceUtils.get("sendRoomMsgCount", 0).intValue();

    //房主上下麦时机通知角标 动画
    public boolean isShowKnockIcon;
    public String nick;
    public String avatar;
    public int gender;
    //当前 PK 信息
    public RoomPkInfo roomPkInfo;
    //组队 PK 信息
    public RoomPKTeamSimpleList roomPKTeamSimpleList;
    /**
     * Reset to 0 by clear().
     */
    public int pkVoteCount;

    //是否报名
    public MutableLiveData<Boolean> isSignUp = new MutableLiveData<>(false);
    //音量值
    public float playerVolume = -1;
    //团团转的集合人数
    private volatile int conveneNumber = 0;
    /**
     * setConveneNumber ignores any update whose timestamp is older than this value.
     */
    public long lastUpdateConveneNumberTimestamp;
    //视频房镜像
    public boolean videoRoomIsMirror = true;
    /**
     * Starts as CONNECTED and is reset to it by clear(); reconnectRoom asks the audio engine to
     * reconnect only when this holds another state.
     */
    public ZegoRoomState zegoRoomState = ZegoRoomState.CONNECTED;

    //Ktv IM图文提醒类型的消息
    public KtvImDaCallAttachment mKtvImDaCallAttachment = null;

    /**
     * Reset to 0 by clear().
     */
    public int teamPkWhoWin = 0;


    public boolean roomPageShow = false;
    public boolean roomLotteryDialogShow = false;

    public boolean isJumpMicro;

    public ArrayList<UserRelationshipLineItem> mUserRelationshipLineList;
    /**
     * Set to null by clear(), so readers must handle null.
     */
    private List<QuickMessageBean> quickMessageBeanList;
    /**
     * volatile so isGiftCombo() on another thread sees the latest giftComboStart/giftComboEnd
     * write.
     */
    private volatile boolean giftCombo = false;
    /**
     * Plain ArrayList that accumulates across giftComboStart calls, duplicates included, until
     * giftComboEnd empties it.
     */
    private List<Long> comboUids = new ArrayList<>();

    /**
     * Starts at 1 and clear() puts it back to 1.
     */
    public int loveProcessState = 1;
    /**
     * Written with setValue in clear(), which LiveData only allows on the main thread.
     */
    public MutableLiveData<Boolean> showCollectionDialog = new MutableLiveData<>(false);
    /**
     * Used as a set of strings: addV5Show only appends values not already present.
     */
    public List<String> v5ShowPos = new ArrayList<>();

    /**
     * The three order amounts are updated through updateOrderIncome/Remain/Consume, which pick
     * setValue or postValue by thread; clear() writes 0 to each with setValue.
     */
    private MutableLiveData<Double> orderIncomeLiveData = new MutableLiveData<>(Double.valueOf(0));
    private MutableLiveData<Double> orderRemainLiveData = new MutableLiveData<>(Double.valueOf(0));
    private MutableLiveData<Double> orderConsumeLiveData = new MutableLiveData<>(Double.valueOf(0));
    /**
     * updateOrderTime writes this with setValue only, so that call must come from the main thread.
     */
    private MutableLiveData<Long> orderMatchTimeLiveData = new MutableLiveData<>(Long.valueOf(0));

    public List<RoomInInfo.RoomPunchDetailsVo> mRoomPunchDetailsVoList;
    public boolean isPubVideoInHomePart = false;

    // 默认礼物类型
    private int roomDefaultGiftTab = -1;
    public FmNewUserData mFmNewUserData;
    private GiftListInfo giftListInfo;
    private AuthorWishBean mAuthorWishBean;
    public TheOneRoomConfig theOneRoomConfig;
    /**
     * volatile like chatRoomStatusChangeData, so a check-in state change on one thread is seen by
     * others.
     */
    @CheckInState
    public volatile int mCheckInState = CHECK_IN_STATE_NONE;
    public long mEnterRoomTime = 0;

    /**
     * All field initializers, including those declared further down such as chatRoomMessages and
     * compositeDisposable, have run before this body. The subscriptions made here are not added to
     * compositeDisposable, so clear() does not cancel them and they stay active for the life of
     * the singleton.
     */
    private AvRoomDataManager() {
        observerChatRoomMessage();
    }

    public void setQuickMessageBeanList(List<QuickMessageBean> quickMessageBeanList) {
        this.quickMessageBeanList = quickMessageBeanList;
    }

    public List<QuickMessageBean> getQuickMessageBeanList() {
        return quickMessageBeanList;
    }

    /**
     * Both caches end up null: the exclusive gift list on the room-in data (when present) and the
     * gift list held by this manager.
     */
    public void updateRoomGiftList() {
        if (mCurrentRoomInInfo != null) {
            mCurrentRoomInInfo.setExcGiftListInfo(null);
        }
        get().setFansListInfo(null);
    }

    /**
     * Fetches the managers, splits out the super managers, retries transient failures and merges
     * the result into the manager list and super-manager set. Results are added to what is already
     * stored: the super-manager set absorbs repeats, but mRoomManagerList is a list and keeps
     * them, so clearMembers() decides whether a refetch starts from empty.
     */
    public void getRoomManagerList() {
        AvRoomModel
                .get()
                .getRoomManagerList()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Registering the subscription lets clear() cancel a request still in
                        // flight when the user leaves the room.
                        compositeDisposable.add(disposable);
                    }
                })
                .map(new Function<List<ChatRoomMemberInfo>, Pair<List<ChatRoomMemberInfo>, List<String>>>() {
                    @Override
                    public Pair<List<ChatRoomMemberInfo>, List<String>> apply(@NonNull List<ChatRoomMemberInfo> chatRoomMemberInfos) throws Exception {
                        // Example: infos [A(super), B, C(super)] become Pair([A, B, C], [A.uid,
                        // C.uid]); super managers stay in the first list as well.
                        List<String> superManagers = new ArrayList<>(chatRoomMemberInfos.size());
                        for (ChatRoomMemberInfo info : chatRoomMemberInfos) {
                            if (info.isSuperManager()) {
                                superManagers.add(info.getUid());
                            }
                        }

                        return Pair.create(chatRoomMemberInfos, superManagers);
                    }
                })
                .retry(new BiPredicate<Integer, Throwable>() {
                    @Override
                    public boolean test(Integer count, Throwable throwable) throws Exception {
                        // RxJava numbers retries from 1, so count < 3 allows two resubscriptions
                        // (three attempts in all); a ServerException ends retrying at once.
                        if (count < 3 && !(throwable instanceof ServerException)) {
                            return true;
                        }

                        return false;
                    }
                })
                .subscribe(new BiConsumer<Pair<List<ChatRoomMemberInfo>, List<String>>, Throwable>() {
                    @Override
                    public void accept(Pair<List<ChatRoomMemberInfo>, List<String>> pair, Throwable throwable) throws Exception {
                        // pair is null when every attempt failed; the error is then dropped with
                        // no event posted.
                        if (pair != null) {
                            mRoomSuperManagerList.addAll(pair.second);
                            mRoomManagerList.addAll(pair.first);
                            // Posted after both collections are updated so listeners read complete
                            // data.
                            RxBus.get().post(new IRoomEvent.GetRoomManagerEvent());
                        }
                    }
                });
    }

    /**
     * Requests page 1 with a page size of 100000 to load every muted user in one call, reduces the
     * entries to uids on an io thread and merges them on the main thread; a failure leaves the
     * mute set unchanged.
     */
    public void getMuteWordsList() {
        AvRoomModel
                .get()
                .getMuteList(1, 100000)  //直接把所有禁言的人返回
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        compositeDisposable.add(disposable);
                    }
                })
                .observeOn(Schedulers.io())
                .map(new Function<List<ChatRoomMemberInfo>, List<String>>() {
                    @Override
                    public List<String> apply(@NonNull List<ChatRoomMemberInfo> chatRoomMemberInfos) throws Exception {
                        List<String> uids = new ArrayList<>(chatRoomMemberInfos.size());
                        for (ChatRoomMemberInfo info : chatRoomMemberInfos) {
                            uids.add(info.getUid());
                        }

                        return uids;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<List<String>, Throwable>() {
                    @Override
                    public void accept(List<String> uids, Throwable throwable) throws Exception {
                        if (uids != null) {
                            mRoomMuteMemberList.addAll(uids);
                        }
                    }
                });
    }

    public long getEnterRoomTime() {
        return mEnterRoomTime;
    }


    /**
     * 直播退出后一系列销毁操作
     */
    public void release() {
        // Stops FM playback, multi-room PK and the audio channel first, then resets this manager's
        // state. chatRoomDataRelease runs after clear(), so mCurrentRoomInfo is already null and
        // getRoomType() gives the default 3 when the first history message is built.
        FmRoomModel.getInstance().releaseFmPlay(true);
        MultiRoomPkModel.get().release();
        AudioEngineManager.get().leaveChannel();
        clear();
        chatRoomDataRelease();
        // The remaining managers and the room timer are reset after the local state.
        IMNetEaseManager.get().clear();
        PkModel.get().release();
        KtvRoomManager.INSTANCE.clear();
        HeadlineManager.get().clear();
        AvRoomModel.get().cancelTimer();

    }

    /**
     * Holder idiom: INSTANCE is built when Helper is first initialised, which happens on the first
     * get() call; JVM class initialisation makes that construction happen once and be visible to
     * every thread.
     */
    public static final class Helper {
        private static final AvRoomDataManager INSTANCE = new AvRoomDataManager();

        private Helper() {
        }
    }

    public static AvRoomDataManager get() {
        return Helper.INSTANCE;
    }

    /**
     * Returns the room's uid (not its room id), or 0 with no room; inRoom() treats 0 as "not in a
     * room".
     */
    public long getRoomUid() {
        return mCurrentRoomInfo == null ? 0 : mCurrentRoomInfo.getUid();
    }

    public String getRoomUid2Str() {
        return String.valueOf(getRoomUid());
    }

    /**
     * The room id, as opposed to the uid above; addBlock and reconnectRoom pass this to the IM
     * chat-room calls.
     */
    public long getRoomId() {
        return mCurrentRoomInfo == null ? 0 : mCurrentRoomInfo.getRoomId();
    }


    public String getRoomId2Str() {
        return String.valueOf(getRoomId());
    }

    /**
     * 获取指定麦位的人员信息
     *
     * @param micPosition
     * @return
     */
    public RoomQueueInfo getRoomQueueMemberInfoByMicPosition(int micPosition) {
        // Compares the position with the entry count, not the key range. With keys -1..8 the size
        // is 10, so position 9 returns null and 8 reaches get(); negative positions always pass
        // and rely on get() returning null for a missing key.
        if (micPosition >= mMicQueueMemberMap.size()) {
            return null;
        }
        return mMicQueueMemberMap.get(micPosition);
    }

    /**
     * 通过账号获取队列成员
     *
     * @param account
     * @return
     */
    public RoomQueueInfo getRoomQueueMemberInfoByAccount(String account) {
        // Linear scan in key order that returns the first seat whose member account matches; every
        // stored value is expected to be non-null.
        if (TextUtils.isEmpty(account)) {
            return null;
        }
        int size = mMicQueueMemberMap.size();
        for (int i = 0; i < size; i++) {
            RoomQueueInfo queueInfo = mMicQueueMemberMap.valueAt(i);
            if (queueInfo.mChatRoomMember != null && Objects.equals(queueInfo.mChatRoomMember.getAccount(), account)) {
                return queueInfo;
            }
        }
        return null;
    }

    @Nullable
    public RoomQueueInfo getFirstRoomQueueInfo() {
        // Returns the first occupied seat in key order. When no seat is occupied the loop ends on
        // the last entry, so an empty seat is returned rather than null; null comes back only for
        // an empty map.
        RoomQueueInfo firstInfo = null;
        int size = mMicQueueMemberMap.size();
        for (int i = 0; i < size; i++) {
            firstInfo = mMicQueueMemberMap.valueAt(i);
            if (firstInfo.mChatRoomMember != null) {
                break;
            }
        }
        return firstInfo;
    }

    /**
     * 读秒
     */
    public boolean isStartCountdown() {
        // True when the current user holds a seat whose mic info belongs to them and whose expiry
        // lies ahead, e.g. expiredTime 1000 and current time 900 leave 100 > 0.
        RoomQueueInfo roomQueueInfo = getRoomQueueMemberInfoByAccount(UserUtils.getUserUid() + "");
        if (roomQueueInfo != null) {
            RoomMicInfo roomMicInfo = roomQueueInfo.mRoomMicInfo;
            if (roomMicInfo != null && roomMicInfo.getUid() == UserUtils.getUserUid()
                    && roomMicInfo.getExpiredTime() - CurrentTimeUtils.getCurrentTime() > 0) {
                return true;
            }
        }

        return false;
    }


    /**
     * Clears every member collection, including the super-manager and mute sets.
     */
    public void clearMembers() {
        clearMembers(true);
    }

    /**
     * 清除当前房间的所有人员缓存
     */
    public void clearMembers(boolean clearSuperAndMute) {
        // Drops the owner and creator members, so isRoomOwnnerOnline() reads false afterwards.
        if (mOwnerMember != null) {
            mOwnerMember = null;
        }

        if (mRoomCreateMember != null) {
            mRoomCreateMember = null;
        }

        // These four lists are cleared on every call, even when the flag below is false.
        mRoomAllMemberList.clear();
        mRoomManagerList.clear();
        mRoomLimitMemberList.clear();
        mRoomNormalMemberList.clear();

        // With false, the super-manager and mute sets survive while the manager list above is
        // still emptied.
        if (clearSuperAndMute && mRoomSuperManagerList != null) {
            mRoomSuperManagerList.clear();
        }

        if (clearSuperAndMute && mRoomMuteMemberList != null) {
            mRoomMuteMemberList.clear();
        }
    }

    /**
     * 退出房间后会清除相关状态
     */
    public void clear() {
        // Resets in order: member data, entry data, seat map and head-wear caches, then scalar
        // flags to their declared defaults. It writes several LiveData fields with setValue, so it
        // must run on the main thread.
        clearMembers();
        if (mEnterChatRoomResultData != null) {
            mEnterChatRoomResultData = null;
        }
        if (mCurrentRoomInfo != null) {
            mCurrentRoomInfo = null;
        }

        if (mCurrentRoomInInfo != null) {
            mCurrentRoomInInfo = null;
        }
        // Releases gift-value observers held by that helper for this room.
        GiftValueMrg.get().clearObsever();
        haveSelfChange = false;
        if (mMicQueueMemberMap != null) {
            mMicQueueMemberMap.clear();
        }

        if (mHeadWearMap != null) {
            mHeadWearMap.evictAll();
        }

        if (mHeadWearUrl != null) {
            mHeadWearUrl.clear();
        }
        // The dragon flag and the -2 seat markers go back to their defaults so the next room
        // starts with no crown, gold or lowest seat marked.
        haveStartDragon = false;
        goldPosition = -2;
        boygoldPosition = -2;
        crownPosition = -2;
        shitPosition = -2;
        isAttentionRoom = false;
        rankAvatar = null;
        roomPkInfo = null;
        roomPKTeamSimpleList = null;
        pkVoteCount = 0;
        // setValue, like the other LiveData writes here, throws when called off the main thread.
        isSignUp.setValue(false);
        playerVolume = -1;
        // Zeroing both the count and its timestamp lets the next setConveneNumber call with any
        // timestamp of 0 or more be accepted.
        conveneNumber = 0;
        teamPkWhoWin = 0;
        lastUpdateConveneNumberTimestamp = 0;
        zegoRoomState = ZegoRoomState.CONNECTED;
        lastChatRoomGiftHint = null;
        theOneRoomConfig = null;
        quickMessageBeanList = null;
        giftCombo = false;
        // clear() cancels pending manager, mute and block requests but keeps the container usable,
        // unlike dispose(), so later requests can still be registered.
        compositeDisposable.clear();
        loveProcessState = 1;
        isShowKnockIcon = false;
        videoRoomIsMirror = true;
        showCollectionDialog.setValue(false);
        // Drops the role, so every isXxxByRole() check reads as an ordinary member until setRole
        // is called again.
        role = 0;
        // The order LiveData values return to zero amounts and a zero match time.
        orderIncomeLiveData.setValue(0d);
        orderConsumeLiveData.setValue(0d);
        orderRemainLiveData.setValue(0d);
        orderMatchTimeLiveData.setValue(0L);
        if (mFmNewUserData != null) {
            mFmNewUserData = null;
        }
        giftListInfo = null;
        roomDefaultGiftTab = -1;
        isPubVideoInHomePart = false;
        pubVideoUid = null;
        mUserRelationshipLineList = null;
        auctionMyPrice = 0;
        isShowRankGuide = false;
        isShowAssisanceGuide = false;
        // v5ShowPos is cleared but kept, since it is a final-in-practice public list other code
        // may hold.
        v5ShowPos.clear();
    }

    /**
     * 更新座位又的 Extension.
     *
     * @param micAccount
     * @param extension
     */
    public void updateQueueChatRoomMemberExtension(String micAccount, Map<String, Object> extension) {
        // Sets the extension on every seat whose member account matches; an empty account returns
        // at once, while a null extension is stored as given.
        if (TextUtils.isEmpty(micAccount)) {
            return;
        }

        int size = mMicQueueMemberMap.size();
        for (int i = 0; i < size; i++) {
            // Reading the key and then calling get(key) reaches the same value as valueAt(i).
            int key = mMicQueueMemberMap.keyAt(i); // 获取指定索引的健。

            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(key); // 根据健获取值。
            if (roomQueueInfo != null) {
                if (roomQueueInfo.mChatRoomMember != null
                        && micAccount.equals(roomQueueInfo.mChatRoomMember.getAccount())) {
                    roomQueueInfo.mChatRoomMember.setExtension(extension);
                }
            }
        }
    }

    /**
     * Unlike the overload above, a member without an extension changes nothing, so an existing
     * extension is never replaced by null.
     */
    public void updateQueueChatRoomMemberExtension(ChatRoomMember member) {
        int size = mMicQueueMemberMap.size();
        if (member == null || member.getExtension() == null || TextUtils.isEmpty(member.getAccount())) {
            return;
        }

        for (int i = 0; i < size; i++) {
            int key = mMicQueueMemberMap.keyAt(i); // 获取指定索引的健。

            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(key); // 根据健获取值。
            if (roomQueueInfo != null) {
                if (roomQueueInfo.mChatRoomMember != null
                        && member.getAccount().equals(roomQueueInfo.mChatRoomMember.getAccount())) {
                    roomQueueInfo.mChatRoomMember.setExtension(member.getExtension());
                }
            }
        }
    }

    /**
     * Linear scan of all members; Objects.equals lets a null account match a member whose account
     * is also null.
     */
    public ChatRoomMember getChatRoomMember(String account) {
        if (!ListUtils.isListEmpty(mRoomAllMemberList)) {
            for (ChatRoomMember member : mRoomAllMemberList) {
                if (Objects.equals(member.getAccount(), account)) {
                    return member;
                }
            }
        }

        return null;
    }

    /**
     * Builds a manager entry from the member's avatar, nick and account with role value 60 and
     * appends it, skipping accounts already listed.
     */
    public void addAdminMember(ChatRoomMember adminMember) {
        if (adminMember != null && !containsAdminMember(adminMember.getAccount())) {
            ChatRoomMemberInfo info = new ChatRoomMemberInfo();
            info.setAvatar(adminMember.getAvatar());
            info.setNick(adminMember.getNick());
            info.setUid(adminMember.getAccount());
            info.setRole(60);
            mRoomManagerList.add(info);
        }
    }

    /**
     * String.valueOf on a null uid yields the text "null", so null matches only an entry whose uid
     * is that literal text.
     */
    public boolean containsAdminMember(String uid) {
        for (ChatRoomMemberInfo info : mRoomManagerList) {
            if (Objects.equals(info.getUid(), String.valueOf(uid))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Deduplicates by account, so a second member object with the same account is ignored.
     */
    public void addMember(ChatRoomMember chatRoomMember) {
        if (chatRoomMember != null && !containsMember(chatRoomMember)) {
            mRoomAllMemberList.add(chatRoomMember);
        }
    }

    public boolean containsMember(ChatRoomMember chatRoomMember) {
        if (chatRoomMember != null) {
            for (ChatRoomMember member : mRoomAllMemberList) {
                if (Objects.equals(member.getAccount(), chatRoomMember.getAccount())) {
                    return true;
                }
            }
        }

        return false;
    }


    /**
     * 是否切换房间
     *
     * @return
     */
    public boolean isFirstEnterRoomOrChangeOtherRoom(long roomId) {
        // Compares the argument with the current room's uid (getUid), not its room id. With no
        // room it returns true; with room uid 100 it returns false for 100 and true for 200.
        if (mCurrentRoomInfo == null || mCurrentRoomInfo.getUid() != roomId) {
            return true;
        }

        return false;
    }

    /**
     * Unlike the method above, this is false when no room is set, so only a switch between two
     * rooms counts.
     */
    public boolean isChangeOtherRoom(long roomId) {
        if (mCurrentRoomInfo != null && mCurrentRoomInfo.getUid() != roomId) {
            return true;
        }

        return false;
    }


    /**
     * 是否是该房间的房主
     */
    public boolean isRoomOwner(String uid) {
        // String comparison against the decimal form of the uid, so "012" does not match uid 12.
        return mCurrentRoomInfo != null && Objects.equals(String.valueOf(mCurrentRoomInfo.getUid()), uid);
    }

    public boolean isRoomOwner(long uid) {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.getUid() == uid;
    }

    /**
     * 是否是本人uid
     */
    public boolean isOwner(String uid) {
        // Tests the logged-in user, not the room owner.
        return Objects.equals(uid, String.valueOf(AuthModel.get().getCurrentUid()));
    }

    public boolean isOwner(long uid) {
        return uid == AuthModel.get().getCurrentUid();
    }

    /**
     * 是否是公会主持人
     *
     * @param roomInfo
     * @return
     */
    public boolean isGuildOwner(RoomDetailInfo roomInfo) {
        // Compares the room's guild id with the logged-in user's guild id; when both ids are null
        // Objects.equals still yields true.
        UserInfo currentUserInfo = UserModel.get().getCacheLoginUserInfo();
        if (roomInfo == null || roomInfo.getGuild() == null || currentUserInfo == null || currentUserInfo.guildInfo == null) {
            return false;
        }
        return Objects.equals(roomInfo.getGuild().realmGet$guildBizId(), currentUserInfo.guildInfo.realmGet$guildBizId());
    }


    /**
     * isOwner here is "the uid is the logged-in user", so this is true for the current user even
     * without a manager entry.
     */
    public boolean isOwnerOrAdmin(String uid) {
        return isOwner(uid) || isRoomAdmin(uid);
    }

    /**
     * 判断自己是否是当前房间的房主
     *
     * @return
     */
    public boolean isRoomOwner() {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.getUid() == AuthModel.get().getCurrentUid();
    }

    /**
     * 盲盒接待 并且是房主 或者管理员
     *
     * @return
     */
    public boolean isBlindAuth() {
        // Seat -1 is read directly; the result is true only when the current user sits there and
        // is also room owner or manager.
        RoomQueueInfo blindQueueInfo = mMicQueueMemberMap.get(-1);

        if (blindQueueInfo != null) {
            if (blindQueueInfo.mChatRoomMember != null) {
                //自己在接待
                long uid = JavaUtil.str2long(blindQueueInfo.mChatRoomMember.getAccount());
                if (uid == AuthModel.get().getCurrentUid()) {
                    if (isRoomOwner() || isRoomAdmin()) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * 盲盒接待
     */
    public boolean isBlindAuthOnMic() {
        // True whenever anyone occupies seat -1, whoever it is.
        RoomQueueInfo blindQueueInfo = mMicQueueMemberMap.get(-1);

        if (blindQueueInfo != null) {
            return blindQueueInfo.mChatRoomMember != null;
        }

        return false;
    }

    /**
     * 删除所有管理员中的单个管理员,
     * 如果是自己，会把房主成员的MemberType修改为NORMAL
     *
     * @param account
     */
    public void removeManagerMember(String account) {

        // The list is a CopyOnWriteArrayList, so for-each walks a snapshot and removing inside the
        // loop cannot throw ConcurrentModificationException; break stops after the first match.
        if (ListUtils.isListEmpty(mRoomManagerList) || TextUtils.isEmpty(account)) {
            return;
        }

        for (ChatRoomMemberInfo info : mRoomManagerList) {
            if (Objects.equals(info.getUid(), account)) {
                mRoomManagerList.remove(info);
                break;
            }
        }

        // isOwner tests the logged-in user, so the owner member is downgraded only when the
        // current user removes themselves.
        if (get().isOwner(account) && mOwnerMember != null) {
            mOwnerMember.setMemberType(MemberType.NORMAL);
        }
    }


    /**
     * "Guest" here means neither manager nor room owner; super managers count as guests unless
     * they are also in mRoomManagerList.
     */
    public boolean isGuess() {
        return !isRoomAdmin() && !isRoomOwner();
    }

    public boolean isGuess(String uid) {
        return !isRoomAdmin(uid) && !isRoomOwner(uid);
    }

    /**
     * 判断自己是不是当前房间的管理员
     *
     * @return
     */
    public boolean isRoomAdmin() {
        return isRoomAdmin(String.valueOf(AuthModel.get().getCurrentUid()));
    }

    /**
     * 判断自己是不是当前房间的超管
     */
    public boolean isSuperManager() {
        // Checks the logged-in uid against the super-manager set, which is separate from
        // mRoomManagerList.
        return isSuperAdmin(String.valueOf(AuthModel.get().getCurrentUid()));
    }

    /**
     * 判断自己是不是当前房间的管理员或房主
     *
     * @return
     */
    public boolean isManager() {
        return isRoomAdmin() || isRoomOwner();
    }

    /**
     * 判断是否是房间管理员
     *
     * @param account 目标账户
     * @return
     */
    public boolean isRoomAdmin(String account) {
        // Linear scan of the manager list by uid.
        if (ListUtils.isListEmpty(mRoomManagerList)) {
            return false;
        }

        for (ChatRoomMemberInfo info : mRoomManagerList) {
            if (Objects.equals(info.getUid(), account)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否是 超管
     */
    public boolean isSuperAdmin(String account) {
        // Empty accounts and an empty set both give false before the lookup.
        if (TextUtils.isEmpty(account)) {
            return false;
        }

        if (ListUtils.isListEmpty(mRoomSuperManagerList)) {
            return false;
        }

        return mRoomSuperManagerList.contains(account);
    }


    /**
     * 添加超级管理员
     *
     * @param uid 目标
     */
    public boolean addSuperManager(String uid) {
        // Returns false when the uid was already present, because the backing collection is a set.
        return mRoomSuperManagerList.add(uid);
    }


    /**
     * 移除超级管理员
     *
     * @param uid 目标
     * @return
     */
    public boolean removeSuperManager(String uid) {
        // Returns false for an empty uid or when the uid was not present.
        if (TextUtils.isEmpty(uid)) {
            return false;
        }

        return mRoomSuperManagerList.remove(uid);
    }

    /**
     * 房主是否在线
     *
     * @return
     */
    public boolean isRoomOwnnerOnline() {
        // Depends only on mRoomCreateMember being set; clearMembers() makes this false.
        return mRoomCreateMember != null;
    }

    /**
     * 自己是否在麦上
     *
     * @return
     */
    public boolean myIsOnMic() {
        return isOnMic(String.valueOf(AuthModel.get().getCurrentUid()));
    }

    public boolean isOnMic(long uid) {
        return isOnMic(String.valueOf(uid));
    }

    /**
     * Scans every seat, including -1, for a member whose account equals the uid string.
     */
    public boolean isOnMic(String uid) {
        int size = mMicQueueMemberMap.size();
        for (int i = 0; i < size; i++) {
            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.valueAt(i);
            if (roomQueueInfo != null) {
                if (roomQueueInfo.mChatRoomMember != null
                        && Objects.equals(roomQueueInfo.mChatRoomMember.getAccount(), uid)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Same answer as myIsOnMic(), reached through the long overload.
     */
    public boolean isOwnerOnMic() {
        return isOnMic(AuthModel.get().getCurrentUid());
    }

    /**
     * 获取指定用户所在的麦位
     *
     * @return 不在麦上返回 POSITON_NOT_ON_MIC
     */
    public int getMicPosition(long uid) {
        // Returns the seat key, which may be -1 for a user on that seat; POSITON_NOT_ON_MIC is
        // Integer.MIN_VALUE so "not seated" stays distinct from every real key.
        int size = mMicQueueMemberMap.size();
        for (int i = 0; i < size; i++) {
            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.valueAt(i);
            if (roomQueueInfo != null) {
                if (roomQueueInfo.mChatRoomMember != null
                        && Objects.equals(roomQueueInfo.mChatRoomMember.getAccount(), String.valueOf(uid))) {
                    return mMicQueueMemberMap.keyAt(i);
                }
            }
        }

        return POSITON_NOT_ON_MIC;
    }

    /**
     * Three steps: an occupied VIP seat (key 3 or 8 from getVipPosition) gives false when
     * checkIsNull is set; an occupied VIP seat whose mic info is VIP-flagged gives false;
     * otherwise the scan looks for any occupied VIP-flagged seat. The scan stops at index size-2,
     * so with keys -1..8 it covers keys -1..7 and never key 8.
     */
    public boolean vipNoinEightMic(boolean checkIsNull) {
        if (mMicQueueMemberMap.get(getVipPosition()) != null && mMicQueueMemberMap.get(getVipPosition()).mChatRoomMember != null && checkIsNull) {
            return false;
        }
        if (mMicQueueMemberMap.get(getVipPosition()) != null && mMicQueueMemberMap.get(getVipPosition()).mChatRoomMember != null && mMicQueueMemberMap.get(getVipPosition()).mRoomMicInfo != null && mMicQueueMemberMap.get(getVipPosition()).mRoomMicInfo.isVip()) {
            return false;
        }
        int size = mMicQueueMemberMap.size();
        for (int i = 0; i < size - 1; i++) {
            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.valueAt(i);
            if (roomQueueInfo != null) {
                if (roomQueueInfo.mRoomMicInfo != null && roomQueueInfo.mRoomMicInfo.isVip() && roomQueueInfo.mChatRoomMember != null) {
                    return true;
                }
            }
        }

        return false;

    }

    /**
     * Looks for the seat with the highest gift value among seats whose gender equals that of the
     * given seat; seat -1 and missing seats give false. The loop starts at index 1 and records the
     * index, and index i is key i-1 when keys start at -1, hence the position+1 comparison.
     * Example: keys -1..7, same-gender seats 2 and 5 holding 300 and 500 give index 6, and
     * isGirlGold(5) checks 6 == 6, so true. Ties keep the earlier seat; if every value is 0 the
     * index stays -10 and nothing wins.
     */
    public boolean isGirlGold(int position) {
            if(position == -1) return false;
            int size = mMicQueueMemberMap.size();
            long currentMaxGold = 0;
            int rankingPosition = -10;
            RoomQueueInfo roomQueueInfo = getRoomQueueMemberInfoByMicPosition(position);
            if(roomQueueInfo == null) return false;

            for (int i = 1; i < size; i++) {
                RoomQueueInfo info = mMicQueueMemberMap.valueAt(i);
                if (info != null && info.gender == roomQueueInfo.gender) {
                    if (info.giftValueData.getLdValueData() > currentMaxGold) {
                        currentMaxGold = info.giftValueData.getLdValueData();
                        rankingPosition = i;
                    }
                }
            }
            return rankingPosition == position + 1;
    }

    /**
     * Picks the highest gift value among occupied seats 0..7 (0..6 in a licensed room, where seat
     * 7 is excluded). The first occupied seat is taken as the candidate even at value 0, later
     * seats replace it only when strictly higher, so ties go to the lowest seat; the winner is the
     * mic info's own position. Example: 0:100, 3:250, 5:250 makes seat 3 the crown, so isCrown(3)
     * is true and isCrown(5) false. With every value 0 it clears crownPosition to -2.
     */
    public boolean isCrown(int position) {
        if(position == -1) return false;
        if (isLicenseRoom() && position == 7) return false;
        long currentMaxGold = 0;
        int rankingPosition = -10;
        RoomQueueInfo queueInfo1 = getRoomQueueMemberInfoByMicPosition(position);
        if(queueInfo1 == null) return false;
        for (int i = 0; i < (!get().isLicenseRoom() ? 8 : 7); i++) {
            RoomQueueInfo info = mMicQueueMemberMap.get(i);
            if (info != null && info.mChatRoomMember != null && info.mRoomMicInfo != null) {
                if (info.giftValueData.getLdValueData() > currentMaxGold || (rankingPosition == -10 && info.mChatRoomMember != null)) {
                    currentMaxGold = info.giftValueData.getLdValueData();
                    rankingPosition = info.mRoomMicInfo.getPosition();
                }
            }
        }

        if (currentMaxGold == 0) {
            crownPosition = -2;
            return false;
        }

        if (rankingPosition == position) {
            return true;
        }
        return false;
    }

    /**
     * Finds the lowest gift value among the same seats as isCrown. The first occupied seat seeds
     * the minimum, and later seats replace it when lower or equal, so ties go to the highest seat.
     * Example: 0:100, 3:0, 5:0 gives min 0 at seat 5 and max 100, so isShit(5) is true and
     * isShit(3) false. When the maximum is 0 or every value is equal nobody qualifies and
     * shitPosition becomes -2.
     */
    public boolean isShit(int position) {
        if(position == -1) return false;
        if (isLicenseRoom() && position == 7) return false;
        long currentMaxGold = 0;
        long currentMinGold = 0;
        int rankingMinPosition = -10;
        RoomQueueInfo queueInfo1 = getRoomQueueMemberInfoByMicPosition(position);
        if(queueInfo1 == null) return false;
        for (int i = 0; i < (!get().isLicenseRoom() ? 8 : 7); i++) {
            RoomQueueInfo info = mMicQueueMemberMap.get(i);
            if (info != null && info.mChatRoomMember != null && info.mRoomMicInfo != null) {
                if (info.giftValueData.getLdValueData() <= currentMinGold
                        || (rankingMinPosition == -10 && info.mChatRoomMember != null)) {
                    currentMinGold = info.giftValueData.getLdValueData();
                    rankingMinPosition = info.mRoomMicInfo.getPosition();
                }
                if (info.giftValueData.getLdValueData() > currentMaxGold)
                    currentMaxGold = info.giftValueData.getLdValueData();
            }
        }
        if (currentMaxGold == 0 || currentMinGold == currentMaxGold) {
            shitPosition = -2;
            return false;
        }

        if (rankingMinPosition == position) {
            return true;
        }
        return false;
    }

    public int getMicPosition(String uid) {
        return getMicPosition(JavaUtil.str2long(uid));
    }

    /**
     * 获取某麦位
     *
     * @param micPosition
     * @return
     */
    @Nullable
    public ChatRoomMember getMicMember(int micPosition) {
        // Null both for a seat that does not exist and for an empty one.
        if (mMicQueueMemberMap == null) {
            return null;
        }

        if (mMicQueueMemberMap.get(micPosition) == null) {
            return null;
        }

        return mMicQueueMemberMap.get(micPosition).mChatRoomMember;
    }

    /**
     * 找到第一个可用的位置,包括自己的位置..
     *
     * @return
     */
    public int findFreePosition() {
        // First empty seat in ascending key order, so an empty seat -1 comes before seat 0; mic
        // locks are not considered.
        if (mMicQueueMemberMap != null) {
            int size = mMicQueueMemberMap.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    int key = mMicQueueMemberMap.keyAt(i);
                    ChatRoomMember member = mMicQueueMemberMap.valueAt(i).mChatRoomMember;
                    if (member == null) {
                        return key;
                    }
                }
            }
        }

        return POSITON_NOT_ON_MIC;
    }

    /**
     * 找到第一个可用的位置
     *
     * @return
     */
    public int findFreePositionByKtv() {
        // Skips seats without mic info. Owners and managers get the first empty seat even if
        // locked; others get the first empty unlocked seat.
        if (mMicQueueMemberMap != null) {
            int size = mMicQueueMemberMap.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    int key = mMicQueueMemberMap.keyAt(i);

                    RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.valueAt(i);
                    //房主或管理员也可以上锁住的麦位
                    if (roomQueueInfo.mRoomMicInfo != null && roomQueueInfo.mChatRoomMember == null) {
                        if (get().isManager()) {
                            //可用
                            return key;
                        }

                        if (!roomQueueInfo.mRoomMicInfo.isMicLock()) {
                            return key;
                        }
                    }
                }
            }
        }

        return POSITON_NOT_ON_MIC;
    }

    /**
     * Skips seat -1 and stops at the first empty unlocked seat: if its key is above 4 the method
     * gives POSITON_NOT_ON_MIC rather than searching on. Example: seats 0..4 full or locked and 5
     * free returns POSITON_NOT_ON_MIC.
     */
    public int findFreePositionNoOwner() {
        if (mMicQueueMemberMap != null) {
            int size = mMicQueueMemberMap.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    int key = mMicQueueMemberMap.keyAt(i);
                    if (key != -1) {
                        RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.valueAt(i);

                        if (roomQueueInfo.mChatRoomMember == null && !roomQueueInfo.mRoomMicInfo.isMicLock()) {
                            if (key > 4) {
                                return POSITON_NOT_ON_MIC;
                            }

                            return key;
                        }
                    }
                }
            }
        }

        return POSITON_NOT_ON_MIC;
    }

    /**
     * Sorts empty seats into girl seats {0, 1, 4, 5} and boy seats {2, 3, 6, 7}; seats -1 and 8
     * are skipped and any other key lands in neither list. Returns null for an empty map,
     * otherwise a possibly empty result.
     */
    public FreePositionClass findFreePositionNoOwnerAndNoVip() {
        int size = mMicQueueMemberMap.size();
        if (mMicQueueMemberMap != null && size > 0) {
            FreePositionClass canUseMic = new FreePositionClass();
            for (int i = 0; i < size; i++) {
                int key = mMicQueueMemberMap.keyAt(i);
                if (key != -1 && key != 8) {
                    RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.valueAt(i);
                    if (roomQueueInfo.mChatRoomMember == null) {
                        if(key == 0 || key == 1 || key == 4 || key == 5) canUseMic.girl.add(key);
                        if(key == 2 || key == 3 || key == 6 || key == 7) canUseMic.boy.add(key);
                    }
                }
            }
            return canUseMic;
        }

        return null;
    }

    /**
     * Two lists of free seat keys filled by findFreePositionNoOwnerAndNoVip.
     */
    public static class FreePositionClass {
        public List<Integer> boy = new ArrayList<>();
        public List<Integer> girl = new ArrayList<>();
    }

    /**
     * 添加当前房间麦上成员信息
     * micPosition 当前麦序坐标
     * RoomQueueInfo 新成员数据
     */
    public void addRoomQueueInfo(String micPosition, RoomQueueInfo roomQueueInfo) {
        // Entries without a member are ignored; Integer.valueOf throws NumberFormatException for a
        // non-numeric position. Any other seat already holding the same account is replaced by a
        // fresh empty RoomQueueInfo that keeps its mic info, so a user never occupies two seats.
        if (roomQueueInfo == null || roomQueueInfo.mChatRoomMember == null) {
            return;
        }
        Integer position = Integer.valueOf(micPosition);// 转换为Int类型
        //遍历缓存麦序列表。
        int size = get().mMicQueueMemberMap.size(); //获取数量。
        for (int i = 0; i < size; i++) {
            RoomQueueInfo info = get().mMicQueueMemberMap.valueAt(i); // 根据索引获取值。
            //该成员原先所在的麦位清空
            if (info.mChatRoomMember != null) {
                if (Objects.equals(info.mChatRoomMember.getAccount(), roomQueueInfo.mChatRoomMember.getAccount())) {
                    int key = get().mMicQueueMemberMap.keyAt(i); // 根据索引获取健。
                    // Overwriting an existing key does not change the entry count, so the indices
                    // of the running loop stay valid.
                    mMicQueueMemberMap.put(key, new RoomQueueInfo(info.mRoomMicInfo, null));
                }
            }
        }

        // Written after the old seat is vacated, so moving to the same seat still leaves the new
        // info in place.
        mMicQueueMemberMap.put(position, roomQueueInfo);
        //在集合中加入座位号和新成员
    }

    /**
     * 重置麦位现有状态
     */
    public void resetMicMembers() {
        // Unlike addRoomQueueInfo this empties seats in place, keeping each seat's mic info
        // (locks, VIP flag) and the same objects.
        int size = mMicQueueMemberMap.size();
        for (int i = 0; i < size; i++) {
            RoomQueueInfo info = mMicQueueMemberMap.valueAt(i);
            if (info.mChatRoomMember != null) {
                info.mChatRoomMember = null;
            }
        }
    }

    /**
     * Cap on the in-memory chat history; older entries are dropped first.
     */
    private static final int MAX_MESSAGE_SIZE = 2000;
    /**
     * LinkedList makes remove(0) constant time; getChatRoomMessages hands out this same list, not
     * a copy.
     */
    private List<ChatRoomMessage> chatRoomMessages = new LinkedList<>();
    /**
     * Set to null by clear().
     */
    private CharSequence lastChatRoomGiftHint;


    public List<ChatRoomMessage> getChatRoomMessages() {
        return chatRoomMessages;
    }

    /**
     * Appends, emits to live subscribers, then trims, so subscribers see the message even if
     * trimming removes the oldest entries right after.
     */
    private void addChatRoomMessage(ChatRoomMessage message) {
        if (message == null) {
            return;
        }
        chatRoomMessages.add(message);

        // The processor is created at declaration, so this check only guards against it being
        // missing.
        if (chatRoomMsgProcessor != null) {
            chatRoomMsgProcessor.onNext(message);
        }

        keepSizeUnderLimit();
    }

    private void keepSizeUnderLimit() {
        // Removes from the head until 2000 remain, e.g. 2001 entries lose the single oldest one.
        while (chatRoomMessages.size() > MAX_MESSAGE_SIZE) {
            chatRoomMessages.remove(0);
        }
    }

    /**
     * A PublishProcessor delivers only messages emitted after a subscriber joins; earlier history
     * is read from getChatRoomMessages.
     */
    private PublishProcessor<ChatRoomMessage> chatRoomMsgProcessor = PublishProcessor.create();

    /**
     * Typed as Flowable so callers are offered subscription, not onNext.
     */
    public Flowable<ChatRoomMessage> getChatRoomMsgProcessor() {
        return chatRoomMsgProcessor;
    }

    /**
     * Filter predicate: null messages and messages without a recharge-limit attachment pass; a
     * recharge-limit attachment passes only when UserModel.isFilterGiftNoticeLimit accepts its
     * level id.
     */
    private boolean concatMapRechargeLimitAttachment(ChatRoomMessage chatRoomMessage) {
        if (chatRoomMessage != null) {
            MsgAttachment attachment = chatRoomMessage.getAttachment();
            if (attachment instanceof IRechargeLimitAttachment) {
                IRechargeLimitAttachment rechargeLimitAttachment = (IRechargeLimitAttachment) attachment;
                int notifyLevelId = rechargeLimitAttachment.getNotifyLevelId();
                return UserModel.get().isFilterGiftNoticeLimit(notifyLevelId);
            }
        }
        return true;
    }

    @SuppressLint("CheckResult")
    private void observerChatRoomMessage() {


        // IM chat messages that survive the filter go into the history and on to
        // chatRoomMsgProcessor.
        IMNetEaseManager.get().getChatRoomMsgFlowable()
                .filter(this::concatMapRechargeLimitAttachment)
                .subscribe(message -> {
                    if (message == null) {
                        return;
                    }

                    addChatRoomMessage(message);
                });

        //公屏事件.上麦下麦.
        IMNetEaseManager.get().getChatRoomEventObservable()
                .subscribe(roomEvent -> {
                    // Event 10 re-checks the screen and audio-quality flags against the cached
                    // copies, acting only on a change.
                    if (roomEvent.getEvent() == 10) {
                        updateScreen();
                        changeAudioQuality();
                    }
                    // Event 801 carries a singing-status attachment; events 4 and 6 release the
                    // song choice when the user leaving the seat is its singer (4 for the current
                    // user, 6 for the event's account).
                    if (roomEvent.getEvent() == 801) {
                        handleSingingStatusEvent(roomEvent);
                    } else if (roomEvent.getEvent() == 4) {
                        downMicUpdateSingingUi(AuthModel.get().getCurrentUid());
                    } else if (roomEvent.getEvent() == 6) {
                        downMicUpdateSingingUi(JavaUtil.str2long(roomEvent.getAccount()));
                    }
                    // These events also carry a message for the history; event 4 therefore runs
                    // both the branch above and this one. The return only ends handling of this
                    // one event.
                    if (roomEvent.getEvent() == 3 || roomEvent.getEvent() == 41
                            || roomEvent.getEvent() == 2 || roomEvent.getEvent() == 4
                            || roomEvent.getEvent() == 8) {
                        ChatRoomMessage chatRoomMessage = roomEvent.getChatRoomMessage();
                        if (chatRoomMessage == null) {
                            return;
                        }
                        addChatRoomMessage(chatRoomMessage);
                    }

                });
        // No room is set yet, so the history is seeded with the first message for default room
        // type 3.
        chatRoomDataRelease();
    }

    /**
     * Only acts when the down-mic uid is the current song's chooser and the current user is the
     * singer; together these mean the uid must be the current user. The choose-song reset is fired
     * without success or error handling.
     */
    private void downMicUpdateSingingUi(long uid) {
        if (mCurrentRoomInInfo == null) return;
        if (mCurrentRoomInInfo.getBusiData() != null) {
            ChooseSong chooseSong = mCurrentRoomInInfo.getBusiData().getChooseSong();
            if (chooseSong != null && chooseSong.getUid() == uid) {
                if (isSinger()) {
                    HomePartyModel.getInstance()
                            .chooseRoomSong(AuthModel.get()
                                    .getCurrentUid(), getRoomUid(), false)
                            .subscribe();
                }
            }
        }
    }

    /**
     * Expects the event to carry a message. Status 0 clears the chosen song and turns the marquee
     * off; any other status records the singer's uid, nick and avatar and turns it on, creating
     * BusiData when missing.
     */
    private void handleSingingStatusEvent(RoomEvent roomEvent) {
        MsgAttachment attachment = roomEvent.getChatRoomMessage().getAttachment();

        if (attachment instanceof RoomSingStatusAttachment) {
            RoomSingStatusAttachment roomSingStatusAttachment = (RoomSingStatusAttachment) attachment;
            if (mCurrentRoomInInfo == null) {
                return;
            }
            RoomInInfo.BusiData busiData = mCurrentRoomInInfo.getBusiData();
            if (busiData == null) {
                busiData = new RoomInInfo.BusiData();
                mCurrentRoomInInfo.setBusiData(busiData);
            }
            if (roomSingStatusAttachment.getStatus() == 0) {
                busiData.setChooseSong(null);
                busiData.setMarqueeOpen(false);
            } else {
                busiData.setChooseSong(roomSingStatusAttachment.getUid(),
                        roomSingStatusAttachment.getNick(),
                        roomSingStatusAttachment.getAvatar());
                busiData.setMarqueeOpen(true);
            }

        }
    }

    /**
     * Acts on a change only: switching to closed empties the history and posts ClearMsgEvent
     * before notifying AvRoomModel, while switching to open only notifies AvRoomModel.
     */
    private void updateScreen() {
        if (mCurrentRoomInfo != null && isCloseScreen != mCurrentRoomInfo.isCloseScreen()) {
            isCloseScreen = mCurrentRoomInfo.isCloseScreen();
            if (isCloseScreen && chatRoomMessages != null) {
                chatRoomMessages.clear();
                RxBus.get().post(new ClearMsgEvent());
            }
            AvRoomModel.get().updateScreen(isCloseScreen);
        }
    }

    /**
     * Updates the cached quality and tells AvRoomModel only when the room's value differs from the
     * cached one.
     */
    private void changeAudioQuality() {
        if (mCurrentRoomInfo != null && audioQuality != mCurrentRoomInfo.getAudioQuality()) {
            audioQuality = mCurrentRoomInfo.getAudioQuality();
            AvRoomModel.get().changeAudioQuality();
        }
    }

    /**
     * Leaves exactly one message in the history, built for whatever getRoomType() returns at call
     * time, so the list is never empty after this runs.
     */
    private void chatRoomDataRelease() {
        chatRoomMessages.clear();
        chatRoomMessages.add(IMNetEaseManager.get().getFirstMessageContent(getRoomType()));
    }

    /**
     * 是否显示房间礼物值
     *
     * @return
     */
    public boolean isShowGiftValue() {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.isShowGiftValue();
    }

    /**
     * 是否是离会模式
     *
     * @return true 为离会模式
     */
    public boolean isLeaveMode() {
        // Leave mode counts only when the room flag is set and the room is none of the FM,
        // FM-avatar or auction types.
        return mCurrentRoomInfo != null
                && mCurrentRoomInfo.isLeaveMode()
                && !isFmRoom()
                && !isFmAvatarRoom()
                && !isFmAvatarPkRoom()
                && !isAuctionRoom();
    }

    /**
     * 是否开启盲盒
     *
     * @return true 为开启
     */
    public boolean isOpenBlind() {
        // Tests type 4, the same test isCpRoom() makes.
        return mCurrentRoomInfo != null && mCurrentRoomInfo.getType() == 4;
    }

    /**
     * 是否显示机器人欢迎语
     *
     * @return
     */
    public boolean isShowRobot() {
        // Requires both a type in this list and a licensed room (getIsPermitRoom() == 1).
        return mCurrentRoomInfo != null &&
                (mCurrentRoomInfo.getType() == 4
                        || mCurrentRoomInfo.getType() == 5
                        || mCurrentRoomInfo.getType() == 3
                        || mCurrentRoomInfo.getType() == 26
                        || mCurrentRoomInfo.getType() == 13
                        || mCurrentRoomInfo.getType() == 25
                        || mCurrentRoomInfo.getType() == 10
                        || mCurrentRoomInfo.getType() == 15
                        || mCurrentRoomInfo.getType() == 23
                        || mCurrentRoomInfo.getType() == 22
                )
                && get().isLicenseRoom();
    }

    /**
     * 是否是FM电台
     *
     * @return
     */
    public boolean isFmRoom() {
        // With no room getRoomType() returns 3, so this and the other type checks built on it read
        // false then, while isHomePartyRoom() reads true.
        return getRoomType() == 5;
    }

    /**
     * 是否是FM电台系列
     *
     * @return
     */
    public boolean isFmTypeRoom() {
        // True for plain FM, FM PK, either avatar variant, or a carousel PK room whose earlier
        // type was not the carousel type 22.
        return isFmRoom() || isFmPkRoom() || isFmAvatarRoom() || isFmAvatarPkRoom() || isCarouselPkRoomAndFormFm();
    }

    /**
     * 是否是CP房间
     *
     * @return
     */
    public boolean isFmCpRoom() {
        return getRoomType() == 15;
    }

    /**
     * 是否是视频房间
     *
     * @return
     */
    public boolean isVideoRoom() {
        // Same type 14 test as isVideoChatRoom().
        return getRoomType() == 14;
    }

    public boolean isVideoChatRoom() {
        return getRoomType() == 14;
    }

    /**
     * 是否是电台或电台PK房间
     *
     * @return
     */
    public boolean isFmAndFmPkRoom() {
        // Types 5 and 13, or an avatar PK or carousel PK room.
        int type = getRoomType();
        return type == 5
                || type == 13
                || isFmAvatarPkRoom()
                || isFmCarouselPkRoom();
    }

    /**
     * 是否是游戏房
     *
     * @return
     */
    public boolean isGameRoom() {
        // Two room types, 6 and 18, count as game rooms.
        return getRoomType() == 6 ||
                getRoomType() == 18;
    }

    /**
     * 是否是观影房间
     *
     * @return
     */
    public boolean isMovieRoom() {
        return getRoomType() == 7;
    }

    public boolean isHomePartyRoom() {
        // Types 3, 26 and 10; type 3 is also the fallback when no room is set.
        return getRoomType() == 3 || getRoomType() == 26 || getRoomType() == 10;
    }

    /**
     * 是否是1v1房间
     *
     * @return
     */
    public boolean isTheOneRoom() {
        return getRoomType() == 12;
    }


    /**
     * Defaults to 3 when no room is set, which every type helper built on it inherits.
     */
    public int getRoomType() {
        if (mCurrentRoomInfo == null) {
            return 3;
        } else {
            return mCurrentRoomInfo.getType();
        }
    }

    /**
     * 当前是否正在跨房PK
     *
     * @return
     */
    public boolean isCrossRoomPKing() {
        if (mCurrentRoomInfo == null) {
            return false;
        } else {
            return mCurrentRoomInfo.isCrossRoomPKing();
        }
    }

    /**
     * Account string of the seat's member, or null for a missing or empty seat.
     */
    public String getRoomQueueMemberUidByMicPosition(int position) {
        RoomQueueInfo info = getRoomQueueMemberInfoByMicPosition(position);
        if (info != null && info.mChatRoomMember != null) {
            return info.mChatRoomMember.getAccount();
        }

        return null;
    }

    /**
     * 房间是否开播机器人欢迎语
     */
    public boolean openRobot() {
        // The welcome-robot flag is an int; only 1 counts as on.
        return mCurrentRoomInfo != null && mCurrentRoomInfo.getHasWelcomeRobot() == 1;
    }


    /**
     * 判断当前房间内是不是vip
     *
     * @return
     */
    public Boolean isVip() {
        // Walks keys -1 to size-2 with get(key), so with keys -1..8 (size 10) key 8 is included. A
        // seat counts as VIP when its mic info is VIP-flagged or it is seat 8; the answer is true
        // when the current user sits on such a seat.
        AvRoomDataManager avDataManger = get();
        long currentUid = AuthModel.get().getCurrentUid();
        for (int i = -1; i < avDataManger.mMicQueueMemberMap.size() - 1; i++) {
            RoomQueueInfo roomQueueInfo = avDataManger.mMicQueueMemberMap.get(i);
            if (roomQueueInfo != null) {
                // P位也可以属于超级用户坐
                if (roomQueueInfo.mRoomMicInfo != null && (roomQueueInfo.mRoomMicInfo.isVip() || i == 8)) {
                    if (roomQueueInfo.mChatRoomMember != null && currentUid == JavaUtil.str2long(roomQueueInfo.mChatRoomMember.getAccount())) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * 获取VIP麦位置信息
     *
     * @return
     */
    public RoomQueueInfo getVipInfo() {
        // Same walk as isVip(), returning the first occupied VIP seat in key order, or null.
        AvRoomDataManager avDataManger = get();
        for (int i = -1; i < avDataManger.mMicQueueMemberMap.size() - 1; i++) {
            RoomQueueInfo roomQueueInfo = avDataManger.mMicQueueMemberMap.get(i);
            if (roomQueueInfo != null) {
                // P位也可以属于超级用户坐
                if (roomQueueInfo.mRoomMicInfo != null && (roomQueueInfo.mRoomMicInfo.isVip() || i == 8)) {
                    if (roomQueueInfo.mChatRoomMember != null) {
                        return roomQueueInfo;
                    }

                }
            }
        }

        return null;
    }

    /**
     * 下麦
     */
    private void downMicro() {
        // getMicPosition yields POSITON_NOT_ON_MIC when the user holds no seat, and that value is
        // passed on unchanged.
        long uid = AuthModel.get().getCurrentUid();
        IMNetEaseManager.get().downMicroPhoneBySdk(get().getMicPosition(uid), null);
    }

    /**
     * 此麦位是否有用户在上面
     *
     * @param position
     * @return true 麦位有人
     */
    public boolean micHavaUser(int position) {
        // True only when the seat exists and holds a member.
        return (mMicQueueMemberMap.get(position) != null && mMicQueueMemberMap.get(position).mChatRoomMember != null);
    }

    /**
     * 找到第一个有其他用户的麦位，找不到返回 -1
     */
    public int findFirstHaveUserMic() {
        // Type 5 rooms always give -1. Otherwise returns the first seat in key order held by
        // someone other than the current user; a result of -1 can mean either that seat -1 holds
        // such a user or that none was found.
        if (mCurrentRoomInfo != null && mCurrentRoomInfo.getType() == 5) {
            return -1;
        }
        if (mMicQueueMemberMap != null) {
            int size = mMicQueueMemberMap.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    int key = mMicQueueMemberMap.keyAt(i);
                    ChatRoomMember member = mMicQueueMemberMap.valueAt(i).mChatRoomMember;
                    if (member != null && JavaUtil.str2long(member.getAccount()) != AuthModel.get().getCurrentUid()) {
                        return key;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * 是否在连接Pk
     *
     * @return true 为打开
     */
    public boolean isPking() {
        // PK status 12 is the solo case and 15 the team case below; either counts as PKing.
        return mCurrentRoomInfo != null && (mCurrentRoomInfo.getRoomPKStatus() == 12 || mCurrentRoomInfo.getRoomPKStatus() == 15);
    }

    /**
     * 个人pk中
     *
     * @return true 为打开
     */
    public boolean isSoloPking() {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.getRoomPKStatus() == 12;
    }

    /**
     * 组队pk中
     *
     * @return true 为打开
     */
    public boolean isTeamPking() {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.getRoomPKStatus() == 15;
    }

    /**
     * 是否是组队PK 房间
     *
     * @return
     */
    public boolean isTeamPkRoom() {
        // Reads the type directly, so with no room this is false rather than using the default
        // type 3.
        return mCurrentRoomInfo != null && mCurrentRoomInfo.getType() == 10;
    }

    /**
     * 是否为电台PK房间
     *
     * @return
     */
    public boolean isFmPkRoom() {
        return getRoomType() == 13;
    }

    /**
     * 是否是单身聊天室
     * true 代表是单身聊天室
     *
     * @return
     */
    public boolean isOrderRoom() {
        return getRoomType() == 17;
    }

    /**
     * 获取单身派对模式（仅用于单身派对）
     * 0 聊天, 1 游戏，3 面具交友
     *
     * @return
     */
    public int getPlayType() {
        // Play type 0 with no room-in data, so isOrderChatRoom() then depends only on the room
        // type.
        if (mCurrentRoomInInfo == null) {
            return 0;
        }

        return mCurrentRoomInInfo.getPlayType();
    }

    /**
     * Empty string with no room-in data.
     */
    public String getPlayEnum() {
        if (mCurrentRoomInInfo == null) {
            return "";
        }

        return mCurrentRoomInInfo.getPlayEnum();
    }

    /**
     * 单身派对聊天模式
     *
     * @return
     */
    public boolean isOrderChatRoom() {
        // Type 17 combined with play type 0, 1 or 3 selects the three modes below.
        return isOrderRoom() && getPlayType() == 0;
    }

    /**
     * 单身派对游戏模式
     *
     * @return
     */
    public boolean isOrderGameRoom() {
        return isOrderRoom() && getPlayType() == 1;
    }

    public boolean isOrderMaskChatRoom() {
        return isOrderRoom() && getPlayType() == 3;
    }

    /**
     * 是否是CP PK对手麦位
     *
     * @param position
     * @return
     */
    public boolean isFmPkOpponent(int position) {
        // && binds tighter than ||, so this reads ((FM PK or avatar PK) and position >= 3) or
        // (carousel PK and position >= 5). Example: seat 4 is an opponent in an FM PK room but not
        // in a carousel PK room.
        return (isFmPkRoom() || isFmAvatarPkRoom()) && position >= 3 || isFmCarouselPkRoom() && position >= 5;
    }

    /**
     * 房间是否设置了密码
     *
     * @return 是否锁房
     */
    public boolean isRoomLock() {
        // Locked when the room carries a non-empty password.
        return mCurrentRoomInfo != null && !TextUtils.isEmpty(mCurrentRoomInfo.getRoomPwd());
    }

    public boolean isLicenseRoom() {
        // Licensed only when the permit flag equals 1.
        return mCurrentRoomInfo != null && mCurrentRoomInfo.getIsPermitRoom() == 1;
    }

    public boolean isCloseServerRedPacketNotice() {
        if (mCurrentRoomInfo == null) {
            return false;
        }

        return mCurrentRoomInfo.isCloseServerRedPacketNotice();
    }

    /**
     * 是否关闭了盲盒公屏消息
     *
     * @return
     */
    public boolean isBoxMsgClose() {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.isBoxMsgClose();
    }

    /**
     * 获取麦位上人员uid列表
     */
    public String getMicUidList() {

        // Joins occupied seat accounts in key order, each followed by a comma. Example: seats
        // holding 101 and 102 give "101,102,"; in leave mode the room uid is appended too, e.g.
        // "101,102,100,", even if it is already listed. No members and no leave mode give "".
        StringBuilder uidList = new StringBuilder();
        SparseArrayProxy<RoomQueueInfo> roomQueueInfos = AvRoomDataManager.get().mMicQueueMemberMap;
        if (roomQueueInfos == null) {
            roomQueueInfos = new SparseArrayProxy<>();
        }
        for (int i = 0; i < roomQueueInfos.size(); i++) {
            RoomQueueInfo roomQueueInfo = roomQueueInfos.get(roomQueueInfos.keyAt(i));
            ChatRoomMember member = roomQueueInfo.mChatRoomMember;
            if (member != null && !TextUtils.isEmpty(member.getAccount())) {
                uidList.append(member.getAccount()).append(",");
            }


        }
        if(get().isLeaveMode()){
            uidList.append(get().getRoomUid()).append(",");
        }
        return uidList.toString();
    }

    /**
     * 存储游戏配置
     */
    public void setGameConfig(WebGameConfigInfo gameConfig) {
        // Does nothing until room-in data exists.
        if (mCurrentRoomInInfo != null) {
            mCurrentRoomInInfo.setGameConfig(gameConfig);
        }
    }

    public boolean isPlayingGame() {
        return mCurrentRoomInInfo != null && mCurrentRoomInInfo.isGameStarted();
    }

    /**
     * 进入房间
     */
    public void enterRoom() {
        // Seeds the cached screen and audio-quality values so the first event 10 after entering
        // only reacts to a real change.
        if (mCurrentRoomInfo != null) {
            audioQuality = mCurrentRoomInfo.getAudioQuality();
            isCloseScreen = mCurrentRoomInfo.isCloseScreen();
        }
    }

    public boolean micNeedAllRefresh(int micPosition) {
        // True when the seat is any of the four marked positions (gold, boy gold, crown or
        // lowest).
        return micPosition == goldPosition || micPosition == boygoldPosition || micPosition == crownPosition || micPosition == shitPosition;
    }

    public boolean isCloseScreen() {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.isCloseScreen();
    }

    /**
     * Null when room-in data or its BusiData is missing.
     */
    public RoomGameInfo getRoomGameInfo() {
        if (mCurrentRoomInInfo != null
                && mCurrentRoomInInfo.getBusiData() != null) {
            return mCurrentRoomInInfo.getBusiData().getRoomGameInfo();
        }

        return null;

    }

    /**
     * Creates BusiData when room-in data exists without it; with no room-in data the value is
     * dropped.
     */
    public void setRoomGameInfo(RoomGameInfo roomGameInfo) {
        if (mCurrentRoomInInfo != null
                && mCurrentRoomInInfo.getBusiData() != null) {
            mCurrentRoomInInfo.getBusiData().setRoomGameInfo(roomGameInfo);
        } else if (mCurrentRoomInInfo != null) {
            RoomInInfo.BusiData data = new RoomInInfo.BusiData();
            data.setRoomGameInfo(roomGameInfo);
            mCurrentRoomInInfo.setBusiData(data);

        }
    }

    /**
     * Null when any link in the chain is missing.
     */
    public RoomMvpAndVipInfo getRoomMvpAndVip() {
        if (mCurrentRoomInInfo != null
                && mCurrentRoomInInfo.getBusiData() != null
                && mCurrentRoomInInfo.getBusiData().getRoomMvpAndVip() != null) {
            return mCurrentRoomInInfo.getBusiData().getRoomMvpAndVip();
        }

        return null;
    }

    /**
     * Builds missing BusiData and MVP/VIP holders before storing the VIP data; with no room-in
     * data nothing is stored.
     */
    public void setRoomVip(RoomTopAttachment.RoomTopData roomTopData) {
        if (mCurrentRoomInInfo != null) {
            if (mCurrentRoomInInfo.getBusiData() == null) {
                mCurrentRoomInInfo.setBusiData(new RoomInInfo.BusiData());
            }

            if (mCurrentRoomInInfo.getBusiData().getRoomMvpAndVip() == null) {
                mCurrentRoomInInfo.getBusiData().setRoomMvpAndVip(new RoomMvpAndVipInfo());
            }

            mCurrentRoomInInfo.getBusiData().getRoomMvpAndVip().setVip(roomTopData);
        }
    }

    /**
     * Same lazy creation as setRoomVip, storing the MVP data instead.
     */
    public void setRoomMvp(RoomTopAttachment.RoomTopData roomTopData) {
        if (mCurrentRoomInInfo != null) {
            if (mCurrentRoomInInfo.getBusiData() == null) {
                mCurrentRoomInInfo.setBusiData(new RoomInInfo.BusiData());
            }
            if (mCurrentRoomInInfo.getBusiData().getRoomMvpAndVip() == null) {
                mCurrentRoomInInfo.getBusiData().setRoomMvpAndVip(new RoomMvpAndVipInfo());
            }
            mCurrentRoomInInfo.getBusiData().getRoomMvpAndVip().setMvp(roomTopData);
        }
    }

    /**
     * synchronized so the timestamp check and the two writes happen together. Updates for another
     * room uid are ignored, and an equal timestamp is accepted: with last = 50, timestamp 50
     * updates, 49 is dropped.
     */
    public synchronized void setConveneNumber(long roomId, int conveneNumber, long currentTimestamp) {
        if (roomId == AvRoomDataManager.get().getRoomUid()) {
            //丢弃消息时间戳小于当前的
            if (currentTimestamp >= lastUpdateConveneNumberTimestamp) {
                this.conveneNumber = conveneNumber;
                this.lastUpdateConveneNumberTimestamp = currentTimestamp;

            }
        }
    }

    /**
     * Reads the volatile field without the lock; it may lag a concurrent setConveneNumber by one
     * update.
     */
    public int getConveneNumber() {
        return this.conveneNumber;
    }

    /**
     * A home-party type room that is not licensed.
     */
    public boolean isOrdinaryUserRoom() {
        return get().isHomePartyRoom() && !get().isLicenseRoom();
    }

    /**
     * Depends on getRoomUid() returning 0 when no room is set.
     */
    public boolean inRoom() {
        return getRoomUid() != 0;
    }

    public boolean inRoom(long uid) {
        return inRoom() && getRoomUid() == uid;
    }

    /**
     * 自己是否是主持位上的房主或管理员
     *
     * @return
     */
    public boolean isHost() {
        // The host seat is 0 in a 1v1 room and -1 otherwise; the current user must sit there and
        // also be owner or manager.
        RoomQueueInfo hostQueueInfo = mMicQueueMemberMap.get(isTheOneRoom() ? 0 : -1);
        if (hostQueueInfo == null || hostQueueInfo.mChatRoomMember == null) {
            return false;
        }

        return isManager() && Objects.equals(hostQueueInfo.mChatRoomMember.getAccount(), "" + AuthModel.get().getCurrentUid());
    }

    /**
     * Looks up the uid in the mute set; an empty set gives false.
     */
    public boolean isMuteWord(String uid) {
        if (ListUtils.isListEmpty(mRoomMuteMemberList)) {
            return false;
        }

        return mRoomMuteMemberList.contains(uid);
    }

    public boolean isMuteWord() {
        return isMuteWord(String.valueOf(AuthModel.get().getCurrentUid()));
    }

    /**
     * Adds to the mute set; repeats have no effect because it is a set.
     */
    public void addMuteMember(String uid) {
        mRoomMuteMemberList.add(uid);
    }

    /**
     * Removes the uid from the mute set.
     */
    public void removeLimitChatRoomMember(String uid) {
        mRoomMuteMemberList.remove(uid);
    }

    /**
     * 拉黑并踢出房间
     */
    public void addBlock(String targetUid, String nick) {
        // Blocks on the server first, then, if the user is still in a room, marks the blacklist
        // through the IM SDK and sends the resulting message through KickModel. A ServerException
        // shows its message as a toast; other failures end silently.
        AvRoomModel
                .get()
                .addBlock(targetUid)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        compositeDisposable.add(disposable);
                    }
                })
                .subscribe(new BiConsumer<String, Throwable>() {
                    @Override
                    public void accept(String result, Throwable throwable) throws Exception {
                        if (throwable != null) {
                            if (throwable instanceof ServerException) {
                                SingleToastUtil.showToast(throwable.getMessage());
                            }
                            return;
                        }

                        // Room-in data is gone when the room was left before the response arrived,
                        // so the IM step is skipped.
                        if (mCurrentRoomInInfo == null) {
                            return;
                        }

                        IMNetEaseManager.get().markBlackListBySdk(getRoomId2Str(), targetUid, true, nick)
                                .subscribe(message -> KickModel.get().sendMessage(message));
                    }
                });
    }

    /**
     * 获取麦上排队集合
     *
     * @return
     */
    public List<RoomQueueInfo> getMicQueue() {
        // Index 0 (the lowest key, -1 when present) is always included in leave mode, even when
        // empty; other seats need a member with a non-empty account and mic info.
        if (mMicQueueMemberMap == null) {
            return null;
        }

        List<RoomQueueInfo> roomQueueInfos = new ArrayList<>();
        int size = mMicQueueMemberMap.size();
        for (int i = 0; i < size; i++) {
            RoomQueueInfo info = mMicQueueMemberMap.valueAt(i);
            if (i == 0 && get().isLeaveMode()) {
                roomQueueInfos.add(info);
            } else {
                if (info.mChatRoomMember != null && !TextUtils.isEmpty(info.mChatRoomMember.getAccount())
                        && info.mRoomMicInfo != null) {
                    roomQueueInfos.add(info);
                }
            }
        }

        return roomQueueInfos;
    }


    /**
     * 获取打怪兽信息
     *
     * @return
     */
    public HitMonsterInfo getHitMonsterInfo() {
        // Null when any link in the chain is missing.
        if (mCurrentRoomInInfo != null
                && mCurrentRoomInInfo.getBusiData() != null
                && mCurrentRoomInInfo.getBusiData().getHitMonster() != null) {
            return mCurrentRoomInInfo.getBusiData().getHitMonster();
        }

        return null;
    }

    /**
     * Creates BusiData when missing; does nothing without room-in data.
     */
    public void setHitMonsterInfo(HitMonsterInfo hitMonsterInfo) {
        if (mCurrentRoomInInfo != null) {
            RoomInInfo.BusiData busiData = mCurrentRoomInInfo.getBusiData();
            if (busiData == null) {
                busiData = new RoomInInfo.BusiData();
                mCurrentRoomInInfo.setBusiData(busiData);
            }
            busiData.setHitMonster(hitMonsterInfo);
        }
    }

    /**
     * 是否正在玩游戏
     *
     * @return
     */
    public boolean isGamePlaying() {
        // The user's game status is a string, and only "3" counts as playing.
        return mCurrentRoomInfo != null && "3".equals(mCurrentRoomInfo.getUserGameStatus());
    }

    /**
     * 是否需要弹出游戏退出提示
     *
     * @return
     */
    public boolean isShowGameConfirmDialog() {
        // Game-info type 1 never asks for confirmation, nor does a missing game info.
        return isGameRoom() && isGamePlaying() && getRoomGameInfo() != null && getRoomGameInfo().getType() != 1;
    }

    /**
     * Re-enters the room with fixed arguments, starts a chat-room info refresh that is not
     * awaited, then sends the online count with a 4 second delay. The final callback runs on
     * success and on failure alike, restoring the seat through HomePartyModel each time. The
     * subscription is not registered in compositeDisposable, so clear() does not cancel it.
     */
    @SuppressLint("CheckResult")
    public void reconnectRoom(RoomQueueInfo mRoomQueueInfo) {
        if (mCurrentRoomInfo == null) {
            return;
        }

        AvRoomModel.get().userRoomIn(get().getRoomUid(), 100, 0, -1)
                .flatMap((Function<RoomInInfo, SingleSource<ChatRoomMessage>>) roomInInfo -> {
                    // The info fetch runs beside the main chain; its result only updates room info
                    // through IMNetEaseManager, and failures are ignored.
                    NIMChatRoomSDK.getChatRoomService().fetchRoomInfo("" + getRoomId())
                            .setCallback(new RequestCallback<ChatRoomInfo>() {
                                @Override
                                public void onSuccess(ChatRoomInfo result) {
                                    IMNetEaseManager.get().roomInfoUpdate(result.getExtension());
                                }

                                @Override
                                public void onFailed(int code) {

                                }

                                @Override
                                public void onException(Throwable exception) {

                                }
                            });
                    return IMNetEaseManager.get().sendRoomOnlineNum(roomInInfo.getRoomHeat())
                            .delay(4, TimeUnit.SECONDS);
                })
                .compose(RxHelper.handleSchedulers())
                .subscribe(new BiConsumer<ChatRoomMessage, Throwable>() {
                    @Override
                    public void accept(ChatRoomMessage chatRoomMessage, Throwable throwable) throws Exception {
                        HomePartyModel.getInstance().reconnectRoom(mRoomQueueInfo);
                        // The audio engine is reconnected only when its last known state is not
                        // CONNECTED.
                        if (get().zegoRoomState != ZegoRoomState.CONNECTED) {
                            AudioEngineManager.get().reconnet();
                        }
                        // chatRoomMessage is null when the chain failed, so event 104 is posted
                        // only on success.
                        if (chatRoomMessage != null) {
                            IMNetEaseManager.get().noticeRoomEvent(chatRoomMessage, 104);
                        }
                    }
                });
    }

    /**
     * 获取麦上人数
     *
     * @return
     */
    public int getMicQueueMemberSize() {
        // Counts occupied seats, seat -1 included.
        int micMemberSize = 0;
        if (mMicQueueMemberMap != null) {
            for (int i = 0; i < mMicQueueMemberMap.size(); i++) {
                if (mMicQueueMemberMap.valueAt(i).mChatRoomMember != null) {
                    micMemberSize++;
                }
            }
        }

        return micMemberSize;
    }

    /**
     * 获取除指定用户外的麦上人数
     *
     * @param uid
     * @return
     */
    public int getMicQueueMemberSize(long uid) {
        // Counts occupied seats whose account differs from the uid string.
        String account = String.valueOf(uid);
        int micMemberSize = 0;
        if (mMicQueueMemberMap != null) {
            for (int i = 0; i < mMicQueueMemberMap.size(); i++) {
                ChatRoomMember memeber = mMicQueueMemberMap.valueAt(i).mChatRoomMember;
                if (memeber != null) {
                    if (!Objects.equals(memeber.getAccount(), account)) {
                        micMemberSize++;
                    }
                }
            }
        }

        return micMemberSize;
    }

    /**
     * 获取除自己外的麦上人数，离会模式下自己不是房主时再加一
     *
     * @return
     */
    public int getMicQueueMemberSizeExceptSelf() {
        // Example: three other users on seats, leave mode on and the current user not the owner
        // gives 4.
        int size = getMicQueueMemberSize(AuthModel.get().getCurrentUid());
        if (isLeaveMode() && !isRoomOwner()) {
            return size + 1;
        } else {
            return size;
        }
    }


    public void setLastChatRoomGiftHint(CharSequence giftHint) {
        this.lastChatRoomGiftHint = giftHint;
    }

    public CharSequence getLastChatRoomGiftHint() {
        return this.lastChatRoomGiftHint;
    }

    /**
     * True only when the room tag equals one fixed tag literal.
     */
    public boolean isSingingRoom() {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return false;
        }

        if (Objects.equals(AvRoomDataManager.get().mCurrentRoomInfo.getRoomTag(), "点唱")) {
            return true;
        }

        return false;
    }

    /**
     * True when the chosen song's uid is the current user; any missing link gives false.
     */
    public boolean isSinger() {
        if (mCurrentRoomInInfo == null) {
            return false;
        }

        RoomInInfo.BusiData busiData = mCurrentRoomInInfo.getBusiData();
        if (busiData == null) {
            return false;
        }

        ChooseSong chooseSong = busiData.getChooseSong();
        if (chooseSong == null) {
            return false;
        }

        return chooseSong.getUid() == AuthModel.get().getCurrentUid();
    }

    /**
     * 0 when any link is missing.
     */
    public long getSingerUid() {
        if (mCurrentRoomInInfo == null) {
            return 0;
        }

        RoomInInfo.BusiData busiData = mCurrentRoomInInfo.getBusiData();
        if (busiData == null) {
            return 0;
        }

        ChooseSong chooseSong = busiData.getChooseSong();
        if (chooseSong == null) {
            return 0;
        }

        return chooseSong.getUid();
    }

    /**
     * Requires live room-in data and the current user on seat -1; carousel rooms and carousel PK
     * rooms started from a carousel room skip the room-owner requirement.
     */
    public boolean isOwnerCanInvitePk() {
        RoomInInfo roomInfo = get().mCurrentRoomInInfo;
        if (get().isFmCarouselRoom() || get().isCarouselPkRoomAndFormCarouse()) {
            return roomInfo != null && roomInfo.isLiveRoom() && get().getMicPosition(AuthModel.get().getCurrentUid()) == -1;
        } else {
            return roomInfo != null && roomInfo.isLiveRoom() && get().isRoomOwner() && get().getMicPosition(AuthModel.get().getCurrentUid()) == -1;
        }
    }

    /**
     * The VIP seat is 3 in FM CP, carousel and carousel PK rooms, and 8 everywhere else.
     */
    public int getVipPosition() {
        return (isFmCpOrCarouselRoom() || isFmCarouselPkRoom()) ? 3 : 8;
    }

    /**
     * Holds the manager, mute and block requests; cleared, not disposed, by clear().
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();


    /**
     * Sets the combo flag and appends the uids; a null list sets the flag only.
     */
    public void giftComboStart(List<Long> uids) {
        giftCombo = true;
        if (uids != null) {
            comboUids.addAll(uids);
        }
    }

    /**
     * Resets local combo state before asking GiftModel to reset, whose result is neither awaited
     * nor checked.
     */
    public void giftComboEnd() {
        giftCombo = false;
        comboUids.clear();
        GiftModel.get()
                .resetGiftCombo()
                .subscribe();
    }

    /**
     * str2long's result is boxed to Long and compared with equals against the stored uids.
     */
    public boolean inGiftCombo(String uid) {
        return comboUids.contains(JavaUtil.str2long(uid));
    }

    public boolean isGiftCombo() {
        return giftCombo;
    }

    /**
     * The room owner always counts as joined; others read the fan-team flag, false without data.
     */
    public boolean isFmJoinedFan() {
        if (get().isRoomOwner()) {
            return true;
        }

        if (get().mCurrentRoomInInfo != null && get().mCurrentRoomInInfo.getFansTeamVo() != null) {
            return get().mCurrentRoomInInfo.getFansTeamVo().isJoined();
        }

        return false;
    }

    public GiftListInfo getGiftListInfo() {
        return giftListInfo;
    }

    /**
     * Writes the same field that getGiftListInfo() reads.
     */
    public void setFansListInfo(GiftListInfo giftListInfo) {
        this.giftListInfo = giftListInfo;
    }

    /**
     * 0 when no fan-team data exists.
     */
    public int getFansLevel() {
        if (get().mCurrentRoomInInfo != null && get().mCurrentRoomInInfo.getFansTeamVo() != null) {
            return get().mCurrentRoomInInfo.getFansTeamVo().getLevel();
        }

        return 0;
    }

    public AuthorWishBean getAuthorWishBean() {
        return mAuthorWishBean;
    }

    public void setAuthorWishBean(AuthorWishBean authorWishBean) {
        this.mAuthorWishBean = authorWishBean;
    }

    /**
     * Same type 4 test as isOpenBlind().
     */
    public boolean isCpRoom() {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.getType() == 4;
    }

    /**
     * Set to null by clear().
     */
    public String pubVideoUid;

    /**
     * True when any video entry's live uid is the current user.
     */
    public boolean isSelfPubVideo() {
        if (mCurrentRoomInfo != null && !ListUtils.isListEmpty(mCurrentRoomInfo.getVideoInfos())) {
            for (VideoInfo videoInfo : mCurrentRoomInfo.getVideoInfos()) {
                if (videoInfo.getLiveVideoUid() == AuthModel.get().getCurrentUid()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * True when any video entry's live uid equals the given uid.
     */
    public boolean isVideoing(long uid) {
        if (mCurrentRoomInfo != null && !ListUtils.isListEmpty(mCurrentRoomInfo.getVideoInfos())) {
            for (VideoInfo videoInfo : mCurrentRoomInfo.getVideoInfos()) {
                if (videoInfo.getLiveVideoUid() == uid) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Status 3 on the current user's own video entry.
     */
    public boolean isSelfPubVideoLeave() {
        if (mCurrentRoomInfo != null && !ListUtils.isListEmpty(mCurrentRoomInfo.getVideoInfos())) {
            for (VideoInfo videoInfo : mCurrentRoomInfo.getVideoInfos()) {
                if (videoInfo.getLiveVideoUid() == AuthModel.get().getCurrentUid()
                        && videoInfo.getStatus() == 3) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * True when any video entry has status 3, regardless of owner.
     */
    public boolean isVideoLeave() {
        if (mCurrentRoomInfo != null && !ListUtils.isListEmpty(mCurrentRoomInfo.getVideoInfos())) {
            for (VideoInfo videoInfo : mCurrentRoomInfo.getVideoInfos()) {
                if (videoInfo.getStatus() == 3) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * With live video started, the uid comes from seat -1's member; otherwise the first video
     * entry's uid, or 0.
     */
    public long getVideoUid() {
        if (isStartLiveVideo()) {
            long uid = JavaUtil.str2long(getRoomQueueMemberUidByMicPosition(-1));
            return uid;
        }

        if (mCurrentRoomInfo != null && !ListUtils.isListEmpty(mCurrentRoomInfo.getVideoInfos())) {
            return mCurrentRoomInfo.getVideoInfos().get(0).getLiveVideoUid();
        }

        return 0;
    }


    /**
     * True once room-in data is set, independent of mCurrentRoomInfo.
     */
    public boolean isRoom() {
        return mCurrentRoomInInfo != null;
    }

    /**
     * Set through setRole and reset to 0 by clear(); the checks below nest, so an owner role also
     * counts as super manager and manager.
     */
    private int role;

    public boolean isManagerByRole() {
        return ChatRoomMemberInfo.isManager(role) || isSuperManagerByRole();
    }

    public boolean isSuperManagerByRole() {
        return ChatRoomMemberInfo.isSuperManager(role) || isOwnerByRole();
    }

    public boolean isOwnerByRole() {
        return ChatRoomMemberInfo.isRoomOwner(role);
    }

    public void setRole(int role) {
        this.role = role;
    }

    /**
     * True only when room-in data has an interaction switch with its "has" flag on.
     */
    public boolean enableInteractionInRoom() {
        return mCurrentRoomInInfo != null
                && mCurrentRoomInInfo.getInteractionSwitchVo() != null
                && mCurrentRoomInInfo.getInteractionSwitchVo().isHas();
    }


    /**
     * Hide and show both require the switch to be enabled, so with it off both read false.
     */
    public boolean isHideInteractionInRoom() {
        return enableInteractionInRoom() && mCurrentRoomInInfo.getInteractionSwitchVo().isHide();
    }

    public boolean isShowInteractionInRoom() {
        return enableInteractionInRoom() && !mCurrentRoomInInfo.getInteractionSwitchVo().isHide();
    }

    public boolean isShowActivityTabInRoom() {
        return mCurrentRoomInInfo != null && mCurrentRoomInInfo.isShowActivityGift();
    }

    /**
     * Role 0 in the match-consume info marks an order user.
     */
    public boolean isOrderUser() {
        return mCurrentRoomInInfo != null
                && mCurrentRoomInInfo.getBusiData() != null
                && mCurrentRoomInInfo.getBusiData().getMatchConsumeInfoMsg() != null
                && mCurrentRoomInInfo.getBusiData().getMatchConsumeInfoMsg().getRole() == 0;
    }

    /**
     * Paid type 2 marks a free order.
     */
    public boolean isOrderFree() {
        return mCurrentRoomInInfo != null
                && mCurrentRoomInInfo.getBusiData() != null
                && mCurrentRoomInInfo.getBusiData().getMatchConsumeInfoMsg() != null
                && mCurrentRoomInInfo.getBusiData().getMatchConsumeInfoMsg().getPaidType() == 2;
    }

    public LiveData<Double> getOrderIncomeLiveData() {
        return orderIncomeLiveData;
    }

    /**
     * setValue on the main thread delivers at once; postValue from other threads delivers later,
     * and several posts before then keep only the last value.
     */
    public void updateOrderIncome(double income) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            orderIncomeLiveData.setValue(income);
        } else {
            orderIncomeLiveData.postValue(income);
        }
    }

    public LiveData<Double> getOrderRemainLiveData() {
        return orderRemainLiveData;
    }

    public void updateOrderRemain(double remain) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            orderRemainLiveData.setValue(remain);
        } else {
            orderRemainLiveData.postValue(remain);
        }
    }

    public LiveData<Double> getOrderConsumeLiveData() {
        return orderConsumeLiveData;
    }

    public void updateOrderConsume(double consume) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            orderConsumeLiveData.setValue(consume);
        } else {
            orderConsumeLiveData.postValue(consume);
        }
    }


    /**
     * Does nothing unless room-in data carries match-consume info.
     */
    public void updateOrderData() {
        if (mCurrentRoomInInfo != null &&
                mCurrentRoomInInfo.getBusiData() != null &&
                mCurrentRoomInInfo.getBusiData().getMatchConsumeInfoMsg() != null) {
            updateOrderData(mCurrentRoomInInfo.getBusiData().getMatchConsumeInfoMsg());
        }
    }

    /**
     * Pushes income, remaining and consumed amounts; when no next order is possible and the
     * current user is the order user, event 125 is posted with no message.
     */
    public void updateOrderData(OrderDataInfo infoMsg) {
        if (infoMsg == null) {
            return;
        }
        updateOrderIncome(infoMsg.getIncome());
        updateOrderRemain(infoMsg.getRemain());
        updateOrderConsume(infoMsg.getConsume());
        if (!infoMsg.getNext() && isOrderUser()) {
            //余额不足通知
            IMNetEaseManager.get().noticeRoomEvent(null, 125);
        }
    }


    /**
     * Uses setValue only, so calls must come from the main thread.
     */
    public void updateOrderTime(long time) {
        orderMatchTimeLiveData.setValue(time);
    }

    public LiveData<Long> getOrderTimeLiveData() {
        return orderMatchTimeLiveData;
    }

    /**
     * Wheat position pattern 2 in FM, FM PK or carousel PK rooms.
     */
    public boolean isFmNormalMicroMode() {
        if ((isFmRoom() || isFmPkRoom() || isFmCarouselPkRoom())
                && mCurrentRoomInfo != null
                && mCurrentRoomInfo.getWheatPositionPattern() == 2) {
            return true;
        }

        return false;
    }

    /**
     * Same test as above applied to the target room's pattern.
     */
    public boolean isFmPKOtherNormalMicroMode() {
        if ((isFmRoom() || isFmPkRoom() || isFmCarouselPkRoom())
                && mCurrentRoomInfo != null
                && mCurrentRoomInfo.getTargetWheatPositionPattern() == 2) {
            return true;
        }

        return false;
    }

    /**
     * Requires a home-party type room with the live-video flag set.
     */
    public boolean isStartLiveVideo() {
        return get().isHomePartyRoom() && get().mCurrentRoomInfo != null && get().mCurrentRoomInfo.isStartLiveVideo();
    }

    //region KTV相关

    /**
     * 是否是KTV房
     *
     * @return
     */
    public boolean isKTVRoom(){
       // Room type 19.
       return getRoomType() == 19;
    }

    /**
     * 麦上人是否正在唱歌
     * @param micPosition
     * @return
     */
    public boolean isKtvSinging(int micPosition){
        // Both the singer uid and the seat member's parsed uid must be positive, so an empty
        // singing state never matches.
        RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(micPosition);
        if (roomQueueInfo == null) {
            return false;
        }
        if (roomQueueInfo.mChatRoomMember == null) {
            return false;
        }
        long singerUid = KtvSongManager.INSTANCE.getSingerUid();
        long micUid = JavaUtil.str2long(roomQueueInfo.mChatRoomMember.getAccount());
        if(singerUid <= 0 || micUid <= 0){
            return false;
        }
        return singerUid == micUid;
    }

    /**
     * 当前uid是否正在唱歌
     * @param uid
     * @return
     */
    public boolean isKtvSinging(long uid){

        // A singer uid of 0 or less means nobody is singing, so every uid gives false.
        long singerUid = KtvSongManager.INSTANCE.getSingerUid();
        if(singerUid <= 0){
            return false;
        }
        return singerUid == uid;
    }
    //endregion

    public boolean isBanSendImage() {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.isBanSendPic();
    }

    public boolean isCloseSendScreen() {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.isCloseSendScreen();
    }

    /**
     * Owners and managers may always send; others only while the room has not closed sending.
     */
    public boolean canSendScreen() {
        if (mCurrentRoomInfo == null) {
            return false;
        }

        return isManager() || !mCurrentRoomInfo.isCloseSendScreen();
    }

    private boolean isDrainage;

    public boolean isDrainage() {
        return isDrainage;
    }

    public void setDrainage(boolean mDrainage) {
        isDrainage = mDrainage;
    }

    /**
     * chooseRtc values 3, 1 and 4 select the three checks here.
     */
    public boolean isAliRtc() {
        return get().mCurrentRoomInInfo != null && get().mCurrentRoomInInfo.getChooseRtc() == 3;
    }

    public boolean isZego() {
        return get().mCurrentRoomInInfo != null && get().mCurrentRoomInInfo.getChooseRtc() == 1;
    }

    public boolean isKtvRtc() {
        return get().mCurrentRoomInInfo != null && get().mCurrentRoomInInfo.getChooseRtc() == 4;
    }

    public boolean isFmAvatarRoom() {
        getRoomType();
        return false;
    }

    public boolean isFmAvatarAndAvatarPkRoom() {
        return isFmAvatarPkRoom() || isFmAvatarRoom();
    }

    public boolean isFmAvatarPkRoom() {
        getRoomType();
        return false;
    }

    /**
     * Defaults to true without room-in data.
     */
    public boolean isAvatarCameraOpen() {
        if (mCurrentRoomInInfo != null) {
            return mCurrentRoomInInfo.isAvatarCameraOpen();
        }

        return true;
    }

    /**
     * Dropped when no room-in data exists.
     */
    public void setAvatarCameraState(boolean open) {
        if (mCurrentRoomInInfo != null) {
            mCurrentRoomInInfo.setAvatarCameraOpen(open);
        }
    }

    /**
     * 是否有屏幕头条展示
     *
     * @return
     */
    public boolean hasScreenHeadlineShowing() {
        // False without room-in data.
        return mCurrentRoomInInfo != null && mCurrentRoomInInfo.isHasScreenHeadline();
    }

    /**
     * 屏幕头条起拍价
     *
     * @return
     */
    public long getHeadlineStartingPrice() {
        // Falls back to 1000 without headline settings.
        if (mCurrentRoomInInfo != null && mCurrentRoomInInfo.getScreenHeadlineSettingVO() != null) {
            return mCurrentRoomInInfo.getScreenHeadlineSettingVO().getStartingPrice();
        }

        return 1000;
    }

    /**
     * 屏幕头条最小加价
     *
     * @return
     */
    public long getHeadlineMinimumAddPrice() {
        // Falls back to 100 without headline settings.
        if (mCurrentRoomInInfo != null && mCurrentRoomInInfo.getScreenHeadlineSettingVO() != null) {
            return mCurrentRoomInInfo.getScreenHeadlineSettingVO().getMinimumMarkup();
        }

        return 100;
    }

    /**
     * -1 until set; clear() puts it back to -1.
     */
    public int getRoomDefaultGiftTab() {
        return roomDefaultGiftTab;
    }

    public void setRoomDefaultGiftTab(int roomDefaultGiftTab) {
        this.roomDefaultGiftTab = roomDefaultGiftTab;
    }

    public boolean isFmCarouselRoom() {
        return getRoomType() == 22;
    }

    /**
     * The fourth seat in FM CP and carousel rooms is always key 4.
     */
    public int getFmCpRoomFourthSeat() {
        return 4;
    }

    public boolean isFmRoomFourthSeat(int micPosition) {
        return isFmCpOrCarouselRoom() && micPosition == getFmCpRoomFourthSeat();
    }

    public boolean isFmCpOrCarouselRoom() {
        return isFmCpRoom() || isFmCarouselRoom();
    }

    /**
     * Room type 23.
     */
    public boolean isAuctionRoom() {
        return 23 == getRoomType();
    }

    public boolean isAuctionReady() {
        return getAuctionBidState() == 1;
    }

    public boolean isAuctionEnd() {
        return getAuctionBidState() == 4;
    }

    /**
     * Defaults to 1 without busi data, so isAuctionReady() is true and isAuctionEnd() false with
     * no room.
     */
    public int getAuctionBidState() {
        if (mCurrentRoomInfo != null && mCurrentRoomInfo.getBusiData() != null) {
            return mCurrentRoomInfo.getBusiData().getBidState();
        }

        return 1;
    }

    /**
     * isUseProtect() returns an int, and only 1 means protected.
     */
    public boolean isAuctionBidProtect() {
        return mCurrentRoomInfo != null
                && mCurrentRoomInfo.getBusiData() != null
                && mCurrentRoomInfo.getBusiData().isUseProtect() == 1;
    }

    /**
     * 0 without busi data.
     */
    public long getAuctionProtectTime() {
        if (mCurrentRoomInfo != null && mCurrentRoomInfo.getBusiData() != null) {
            return mCurrentRoomInfo.getBusiData().getProtectTimestamp();
        }

        return 0;
    }

    /**
     * 拍卖房中竞拍者不能下麦，拍卖师在竞拍状态 2、3 时不能下麦
     *
     * @return
     */
    public boolean isAuctionCanDownMic() {
        // Non-auction rooms always allow leaving the seat; bidders on seats 1..3 never may;
        // otherwise && binds first, so the auctioneer on seat 0 may leave only outside bid states
        // 2 and 3.
        if (!isAuctionRoom()) {
            return true;
        }
        if (isAuctionMicBidders()) {
            return false;
        }

        return !isAuctioneer() || getAuctionBidState() != 2 && getAuctionBidState() != 3;
    }

    /**
     * Same rule as above for any uid: seats 1..3 never, seat 0 only outside states 2 and 3, every
     * other seat or no seat always.
     */
    public boolean isAuctionCanDownMicByUid(Long uid) {
        if (!isAuctionRoom()) {
            return true;
        }

        long micPosition = getMicPosition(uid);
        if (micPosition == 1 || micPosition == 2 || micPosition == 3) {
            return false;
        }

        return micPosition != 0 || getAuctionBidState() != 2 && getAuctionBidState() != 3;
    }

    /**
     * Returns the room's busi data typed as auction data, or null.
     */
    public AuctionBusiDataBean getAuctionBidData() {
        if (mCurrentRoomInfo != null && mCurrentRoomInfo.getBusiData() != null) {
            return (mCurrentRoomInfo.getBusiData());
        }
        return null;
    }

    /**
     * Null without busi data.
     */
    public String getAuctionRuleImage() {
        if (getAuctionBidData() != null) {
            return getAuctionBidData().getRule();
        }
        return null;
    }

    /**
     * Needs both a non-empty bid item text and a base price above 0.
     */
    public boolean isAuctionHasBidItem() {
        return mCurrentRoomInfo != null
                && mCurrentRoomInfo.getBusiData() != null
                && !TextUtils.isEmpty(mCurrentRoomInfo.getBusiData().getBidItems())
                && mCurrentRoomInfo.getBusiData().getBidBasePrice() > 0;
    }


    /**
     * 0 without busi data.
     */
    public int getAuctionSignUpNum() {
        if (mCurrentRoomInfo != null && mCurrentRoomInfo.getBusiData() != null) {
            return mCurrentRoomInfo.getBusiData().getSignupCount();
        }
        return 0;
    }

    /**
     * 0 without busi data.
     */
    public int getAuctionBiddersNum() {
        if (mCurrentRoomInfo != null && mCurrentRoomInfo.getBusiData() != null) {
            return mCurrentRoomInfo.getBusiData().getBidCount();
        }
        return 0;
    }

    /**
     * Dropped without busi data.
     */
    public void setAuctionBiddersNum(int num) {
        if (mCurrentRoomInfo != null && mCurrentRoomInfo.getBusiData() != null) {
            mCurrentRoomInfo.getBusiData().setBidCount(num);
        }
    }

    /**
     * 拍卖师在不在麦上
     *
     * @return
     */
    public boolean isAuctionHasAuctioneer() {
        // Seat 0 holds the auctioneer.
        return getMicMember(0) != null;
    }

    /**
     * 拍卖师是否已下麦
     */
    public boolean isAuctioneerLeave() {
        // True when seat 0 or its mic info is missing, the mic info is not in the room, or the
        // seat is empty.
        RoomQueueInfo roomQueueInfo = getRoomQueueMemberInfoByMicPosition(0);
        if (roomQueueInfo == null) {
            return true;
        }
        RoomMicInfo roomMicInfo = roomQueueInfo.mRoomMicInfo;
        if (roomMicInfo == null) {
            return true;
        }
        return !roomMicInfo.isInRoom() || roomQueueInfo.mChatRoomMember == null;
    }

    /**
     * 主持人在不在麦上
     *
     * @return
     */
    public boolean isAuctionHasHost() {
        // Seat -1 holds the host.
        return getMicMember(-1) != null;
    }

    /**
     * 是否是主持人
     *
     * @return
     */
    public boolean isAuctionHost() {
        // Same test as isOnOwnMic(): the current user sits on seat -1.
        return getMicPosition(AuthModel.get().getCurrentUid()) == -1;
    }

    /**
     * 是否是拍卖师
     *
     * @return
     */
    public boolean isAuctioneer() {
        // The current user sits on seat 0.
        return getMicPosition(AuthModel.get().getCurrentUid()) == 0;
    }

    /**
     * 是否是麦上的竞拍者
     *
     * @return
     */
    public boolean isAuctionMicBidders() {
        // The current user sits on seat 1, 2 or 3.
        int mic = getMicPosition(AuthModel.get().getCurrentUid());
        return mic == 1 || mic == 2 || mic == 3;
    }

    /**
     * 是否是竞拍者
     *
     * @return
     */
    public boolean isAuctionBidders() {
        // Same answer as isAuctionMicBidders().
        return isAuctionMicBidders();
    }

    /**
     * 获取麦位上人员uid列表(只筛选竞拍者)
     */
    public String getBidderMicUidList() {
        // Like getMicUidList but limited to seats 1..3, each account followed by a comma, e.g.
        // "201,203,".
        StringBuilder uidList = new StringBuilder();
        SparseArrayProxy<RoomQueueInfo> roomQueueInfos = AvRoomDataManager.get().mMicQueueMemberMap;
        if (roomQueueInfos == null) {
            roomQueueInfos = new SparseArrayProxy<>();
        }
        for (int i = 0; i < roomQueueInfos.size(); i++) {
            int key = roomQueueInfos.keyAt(i);
            if (key == 1 || key == 2 || key == 3) {
                RoomQueueInfo roomQueueInfo = roomQueueInfos.get(key);
                ChatRoomMember member = roomQueueInfo.mChatRoomMember;
                if (member != null && !TextUtils.isEmpty(member.getAccount())) {
                    uidList.append(member.getAccount()).append(",");
                }
            }
        }
        return uidList.toString();
    }

    /**
     * 自己的竞拍价格
     */
    private long auctionMyPrice;

    /**
     * clear() resets this price to 0.
     */
    public void setAuctionMyPrice(long auctionMyPrice) {
        this.auctionMyPrice = auctionMyPrice;
    }

    public long getAuctionMyPrice() {
        return auctionMyPrice;
    }

    /**
     * False without room-in data.
     */
    public boolean isDriveTraffic() {
        return get().mCurrentRoomInInfo != null && get().mCurrentRoomInInfo.isDriveTraffic();
    }

    /**
     * Room type 25.
     */
    public boolean isFmCarouselPkRoom() {
        return getRoomType() == 25;
    }


    public boolean isFmCarouselAndCarouselPkRoom() {
        return isFmCarouselPkRoom() || isFmCarouselRoom();
    }

    /**
     * Falls back to 3 with no room, like getRoomType().
     */
    public int getOldRoomType() {
        if (mCurrentRoomInfo == null) {
            return 3;
        } else {
            return mCurrentRoomInfo.getOldType();
        }
    }

    /**
     * Falls back to 3 with no room.
     */
    public int getTargetOldRoomType() {
        if (mCurrentRoomInfo == null) {
            return 3;
        } else {
            return mCurrentRoomInfo.getTargetOldType();
        }
    }

    /**
     * The earlier type 22 marks a room that was a carousel room before becoming a carousel PK
     * room.
     */
    public boolean oldIsFmCarouselRoom() {
        return getOldRoomType() == 22;
    }

    public boolean oldIsTargetFmCarouselRoom() {
        return getTargetOldRoomType() == 22;
    }

    /**
     * These two split carousel PK rooms by whether the earlier type was 22.
     */
    public boolean isCarouselPkRoomAndFormCarouse() {
        return isFmCarouselPkRoom() && oldIsFmCarouselRoom();
    }

    public boolean isCarouselPkRoomAndFormFm() {
        return isFmCarouselPkRoom() && !oldIsFmCarouselRoom();
    }

    /**
     * The current user sits on seat -1.
     */
    public boolean isOnOwnMic() {
        return getMicPosition(AuthModel.get().getCurrentUid()) == -1;
    }

    public boolean isShowSong() {
        return get().mCurrentRoomInInfo != null && get().mCurrentRoomInInfo.isSongV2();
    }

    /**
     * False with no room.
     */
    public boolean isOpenBoxBanner() {
        return mCurrentRoomInfo != null ? mCurrentRoomInfo.isWinningBanner() : false;
    }

    /**
     * Both guide flags return to false in clear().
     */
    private boolean isShowRankGuide = false;//是否展示了榜单引导
    private boolean isShowAssisanceGuide = false;//是否展示了贡献值榜单引导

    public boolean isShowAssisanceGuide() {
        return isShowAssisanceGuide;
    }

    public void setShowAssisanceGuide(boolean showAssisanceGuide) {
        isShowAssisanceGuide = showAssisanceGuide;
    }

    public boolean isShowRankGuide() {
        return isShowRankGuide;
    }

    public void setShowRankGuide(boolean showRankGuide) {
        isShowRankGuide = showRankGuide;
    }

    /**
     * Empty input is ignored and repeats are skipped, so each position is stored once.
     */
    public void addV5Show(String position) {

        if (TextUtils.isEmpty(position)) {
            return;
        }
        if (!v5ShowPos.contains(position)) {
            v5ShowPos.add(position);
        }

    }

    /**
     * False for empty input.
     */
    public boolean isShowV5(String position) {
        if (TextUtils.isEmpty(position)) {
            return false;
        }
        return v5ShowPos.contains(position);
    }

    /**
     * Empty input is ignored; removing an absent value changes nothing.
     */
    public void removeV5Show(String position) {
        if (TextUtils.isEmpty(position)) {
            return;
        }
        v5ShowPos.remove(position);
    }

    public void getSuperManagerList() {
    }
}

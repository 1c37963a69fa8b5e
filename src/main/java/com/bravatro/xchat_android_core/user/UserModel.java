/*
 * Keeps the user-profile state for the app and wraps the user-related server calls as RxJava
 * Singles. A process-wide singleton holds the logged-in user's UserInfo, an in-memory LRU cache of
 * profiles keyed by uid, and a database store reached through IUserDbModel. Profile fetches
 * usually write the result into the memory cache and the database, then post an EventBus event so
 * screens can refresh. The singleton listens on EventBus for login, logout and refresh requests,
 * and refetches or clears the current user in response. Most other methods call UserApi with the
 * current uid and ticket from AuthModel and pass the response through RxHelper transformers,
 * leaving subscription to the caller.
 */
package com.bravatro.xchat_android_core.user;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.LruCache;

import androidx.annotation.Nullable;

import com.tordarel.log.L;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.StringUtils;
import com.tordarel.utils.codec.DESUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.reyun.tracking.sdk.Tracking;
import com.umeng.analytics.MobclickAgent;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.auth.event.LoginEvent;
import com.bravatro.xchat_android_core.auth.event.LogoutEvent;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.event.AddUserInfoSuccessEvent;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.bean.response.result.UserListResult;
import com.bravatro.xchat_android_core.circle.bean.MyCommentsBean;
import com.bravatro.xchat_android_core.linked.LinkedModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.user.bean.CertificationInfo;
import com.bravatro.xchat_android_core.user.bean.CertificationStatusInfo;
import com.bravatro.xchat_android_core.user.bean.ExchangeMsgInfo;
import com.bravatro.xchat_android_core.user.bean.GiftNoticeLimitBean;
import com.bravatro.xchat_android_core.user.bean.LuckyTree;
import com.bravatro.xchat_android_core.user.bean.MinePageInfo;
import com.bravatro.xchat_android_core.user.bean.MomentsFollowRoomInfo;
import com.bravatro.xchat_android_core.user.bean.SimpleLevelUserInfo;
import com.bravatro.xchat_android_core.user.bean.UserCancelInfo;
import com.bravatro.xchat_android_core.user.bean.UserDataCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserDetail;
import com.bravatro.xchat_android_core.user.bean.UserGiftHandBookInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserPhoto;
import com.bravatro.xchat_android_core.user.bean.UserSchool;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.xchat_android_core.user.event.CurrentUserInfoCompleteFailEvent;
import com.bravatro.xchat_android_core.user.event.NeedCompleteInfoEvent;
import com.bravatro.xchat_android_core.user.event.OnLoginGetUserInfoEvent;
import com.bravatro.xchat_android_core.user.event.OtherUserInfoEvent;
import com.bravatro.xchat_android_core.user.event.RequestCurrentUserInfoEvent;
import com.bravatro.xchat_android_core.user.event.RequestUserInfoUpdateErrorEvent;
import com.bravatro.xchat_android_core.user.event.RequestUserInfoUpdateEvent;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.DeviceUuidUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Singleton reached through get(). The constructor registers the instance on EventBus, so the
 * subscriber methods below start receiving events as soon as get() has been called once.
 */
public class UserModel extends BaseModel implements IUserModel {

    public static final int TYPE_ATTENTION = 0X02;
    public static final int TYPE_HOME = 0X01;
    private static final String TAG = "UserModel";
    /**
     * Service proxy created by RxNet from the UserApi interface. Every network call in the class
     * goes through this one instance.
     */
    private final UserApi api = RxNet.create(UserApi.class);
    /**
     * Memory cache of profiles keyed by uid, capped at 50 entries in the constructor.
     * android.util.LruCache evicts the least recently used entry when a 51st distinct uid is put,
     * so a miss here does not mean the user was never fetched. The cache is also exposed through
     * getInfoCache, so code outside this class can read or change it.
     */
    private LruCache<Long, UserInfo> mInfoCache;
    /**
     * Database store for detailed profiles. It may be null at construction; getCacheUserInfoByUid
     * retries UserDbModel.get() before using it, while the other methods call it without a null
     * check.
     */
    private IUserDbModel userDbCore;
    /**
     * Profile of the logged-in account. It is loaded from the database at construction, set by
     * saveCache whenever the uid equals the current uid and by the update flows, and cleared on
     * logout. Readers compare its uid with AuthModel's current uid before trusting it and
     * otherwise fall back to the cache.
     */
    private UserInfo currentUserInfo;
    /**
     * Filled by getCustomerUidByNet from the uid member of the server response. It stays null
     * until that call succeeds.
     */
    public String customerUid;
    /**
     * Written only by the no-argument fetchSimpleLevelUserInfo. It is null until that request
     * succeeds.
     */
    private SimpleLevelUserInfo simpleLevelUserInfo;

    /**
     * Server list read by isFilterGiftNoticeLimit. requestGiftNoticeLimitList sets it on success,
     * and the profile-completion flow resets it to null when its refetch fails.
     */
    private List<GiftNoticeLimitBean> cacheGiftNoticeLimitList;

    /**
     * Runs once, from Helper's static initializer. Field initializers such as oaid and zxId run
     * before this body even though they are declared further down. The current user is preloaded
     * from the database only when AuthModel already reports a non-zero uid, so a start with a
     * saved login has a profile before any network call.
     */
    private UserModel() {
        userDbCore = UserDbModel.get();//未登录时也能获取
        if (userDbCore != null && AuthModel.get().getCurrentUid() != 0) {
            currentUserInfo = userDbCore.queryDetailUserInfo(AuthModel.get().getCurrentUid());
        }
        //指定缓存大小
        mInfoCache = new LruCache<>(50);
        // Registration is what lets onLoginEvent, onLogoutEvent and onRequestCurrentUserInfo
        // receive posts. Without it the current user would not be fetched on login.
        EventBus.getDefault().register(this);
    }

    /**
     * Device identifier supplied through setOaid and sent with the profile-completion request. It
     * is an empty string until set.
     */
    private String oaid = "";

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public SimpleLevelUserInfo getSimpleLevelUserInfo() {
        return simpleLevelUserInfo;
    }

    public List<GiftNoticeLimitBean> getCacheGiftNoticeLimitList() {
        return cacheGiftNoticeLimitList;
    }

    public void setCacheGiftNoticeLimitList(List<GiftNoticeLimitBean> cacheGiftNoticeLimitList) {
        this.cacheGiftNoticeLimitList = cacheGiftNoticeLimitList;
    }

    public String getZxId() {
        return zxId;
    }

    public void setZxId(String zxId) {
        this.zxId = zxId;
    }

    public LruCache<Long, UserInfo> getInfoCache() {
        return mInfoCache;
    }

    /**
     * Reading Helper.INSTANCE makes the JVM build the singleton lazily and thread-safely on first
     * access, through class initialization of Helper.
     */
    public static UserModel get() {
        return UserModel.Helper.INSTANCE;
    }

    public final static class Helper {
        public final static UserModel INSTANCE = new UserModel();

        private Helper() {
        }
    }

    /**
     * Plain holder read and written through getZxId and setZxId. Nothing else in this class uses
     * it.
     */
    private String zxId = "";

    /**
     * Delivered on the main thread. The uid is read from AuthModel rather than from the event, so
     * AuthModel must already hold the new uid when LoginEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        onLogin(AuthModel.get().getCurrentUid());
    }

    /**
     * Only drops the current profile. The memory cache and the database keep their entries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        onLogout();
    }

    /**
     * Starts a refresh of the logged-in profile without waiting for it. Results reach listeners
     * through the events posted inside updateCurrentUserInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestCurrentUserInfo(RequestCurrentUserInfoEvent event) {
        updateCurrentUserInfo().subscribe();
    }

    /**
     * Central write path for the memory cache. Non-positive uids and null profiles are ignored.
     * For the logged-in uid the profile also becomes currentUserInfo. Its security mode is re-set
     * with the extra true argument when there was no cached entry or the cached mode differs. For
     * example, cached mode 0 and new mode 1 triggers the re-set, while two equal modes do not.
     */
    public void saveCache(long uid, UserInfo userInfo) {
        if (uid <= 0 || userInfo == null) {
            return;
        }
        // The security-mode handling applies only to the logged-in uid; profiles of other users
        // are just put in the cache.
        if (uid == AuthModel.get().getCurrentUid()) {
            // 如果是当前登录账号，保存防沉迷状态
            L.w(getClass().getSimpleName() + " Teenager saveCache");
            try {
                // 如果cache没有，或者服务器返回值和cache不同，说明防沉迷状态改变，需要缓存状态
                if (mInfoCache.get(uid) == null || mInfoCache.get(uid).getSecurityMode() != userInfo.getSecurityMode()) {
                    userInfo.setSecurityMode(userInfo.getSecurityMode(), true);
                }
            } catch (Exception e) {
                // 防止服务器返回值不符合预期的未知情况
                L.w(getClass().getSimpleName() + " Teenager saveCache e = " + e.toString());
                e.printStackTrace();
            }
            // Replaces currentUserInfo with the new object, so references held to the old object
            // no longer reflect the current profile.
            currentUserInfo = userInfo;
        }
        // Put last, after the mode check, so every accepted profile, whether current or not, lands
        // in the LRU cache.
        mInfoCache.put(uid, userInfo);
    }

    /**
     * OnLoginGetUserInfoEvent is posted only after the inner doOnSuccess of updateCurrentUserInfo
     * has stored the profile, because this doOnSuccess is appended after it. Listeners can
     * therefore read currentUserInfo when they receive the event. Nothing is posted on failure.
     */
    public void onLogin(long uid) {
        updateCurrentUserInfo(uid).doOnSuccess(new Consumer<UserInfo>() {
            @Override
            public void accept(UserInfo userInfo) throws Exception {
                //post event
                EventBus.getDefault().post(OnLoginGetUserInfoEvent.INSTANCE);
            }
        })
                .subscribe();
    }

    /**
     * Leaves mInfoCache untouched, so a later getCacheUserInfoByUid for the old uid still returns
     * its cached profile.
     */
    public void onLogout() {
        currentUserInfo = null;
    }



    /**
     * Public form that targets AuthModel's current uid as it is at call time.
     */
    @Override
    public Single<UserInfo> updateCurrentUserInfo() {
        return updateCurrentUserInfo(AuthModel.get().getCurrentUid());
    }

    /**
     * Fetches the given user's profile and stores it as the current one. On a good response the
     * profile is cached and saved before the nick check. A failed or empty response errors with
     * "invalid userInfo", and it posts LogoutEvent only when no current profile is held.
     */
    private Single<UserInfo> updateCurrentUserInfo(final long uid) {
        return api.requestUserInfo(String.valueOf(uid))
                //延迟200毫秒后再取数据
                .delay(200, TimeUnit.MILLISECONDS)
                .flatMap(result -> {
                    // All three checks are needed: a null result, a server failure flag and a
                    // missing data field all take the error branch.
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        UserInfo userInfo = result.getData();
                        saveCache(uid, userInfo);
                        userDbCore.saveDetailUserInfo(userInfo);
                        // A null or empty nick, per TextUtils.isEmpty, posts NeedCompleteInfoEvent
                        // and ends in an error. That error skips the doOnSuccess below and
                        // onLogin's event, although the profile is already in the cache and the
                        // database.
                        if (TextUtils.isEmpty(userInfo.getNick())) {
                            EventBus.getDefault().post(new NeedCompleteInfoEvent());
                            return Single.error(new BaseException("need nick"));
                        }
                        return Single.just(result.getData());
                    } else {
                        //失败通知登出
                        if (currentUserInfo == null) {
                            // This LogoutEvent also reaches onLogoutEvent in this class, as well
                            // as any other subscriber.
                            EventBus.getDefault().post(new LogoutEvent());
                        }
                        return Single.error(new BaseException("invalid userInfo"));
                    }
                })
                .compose(RxHelper.handleSchedulers())
                .doOnSuccess(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        // Runs after the scheduler transformer. It repeats the cache and database
                        // writes, then sets currentUserInfo even when uid is not AuthModel's
                        // current uid. The UserInfo object itself is posted as the refresh event.
                        saveCache(uid, userInfo);
                        userDbCore.saveDetailUserInfo(userInfo);
                        currentUserInfo = userInfo;
                        EventBus.getDefault().post(userInfo);
                    }
                });
    }

    /**
     * The notice list is cached only when the response reports success. An unsuccessful response
     * keeps the old list, and a stream error reaches the caller without touching it.
     */
    public Single<ServiceResult<List<GiftNoticeLimitBean>>> requestGiftNoticeLimitList() {
        return api.getShowAllServerGift(AuthModel.get().getCurrentUid())
                .compose(RxHelper.handleSchedulers())
                .doOnSuccess(new Consumer<ServiceResult<List<GiftNoticeLimitBean>>>() {
                    @Override
                    public void accept(ServiceResult<List<GiftNoticeLimitBean>> result) throws Exception {
                        if (result.isSuccess()) {
                            // The singleton accessor returns this same instance, so this sets the
                            // field directly. A successful response with null data stores null.
                            UserModel.get().setCacheGiftNoticeLimitList(result.getData());
                        }
                    }
                });
    }

    /**
     * 是否过滤全服通知的通知等级
     *
     * @param notifyLevelId
     * @return true 过滤
     */
    public boolean isFilterGiftNoticeLimit(int notifyLevelId) {

        // Returns true, meaning filter, unless the level is found. If the cached entry for level 3
        // has isRechargeLimit true, isFilterGiftNoticeLimit(3) returns false; if that flag is
        // false, the call returns true. A null list, a level of 0 or below, or a level missing
        // from the list all give true. When the list holds duplicates, the first match wins.
        if (cacheGiftNoticeLimitList != null && notifyLevelId > 0) {
            for (GiftNoticeLimitBean giftNoticeLimitBean : cacheGiftNoticeLimitList) {
                if (giftNoticeLimitBean.getNotifyLevelId() == notifyLevelId) {
                    return !giftNoticeLimitBean.isRechargeLimit();
                }

            }
        }

        return true;
    }

    /**
     * Reloads the current account's photo list. The server list replaces the photos stored in
     * currentUserInfo, and the profile is then saved and posted.
     */
    public Single<List<UserPhoto>> requestUserPhoto(boolean isCurrentUser) {
        return api.getUserPhoto(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.<List<UserPhoto>>singleMainResult())
                .doOnSuccess(new Consumer<List<UserPhoto>>() {
                    @Override
                    public void accept(List<UserPhoto> photos) throws Exception {
                        // Without a current profile the photos are only emitted to the caller and
                        // are not stored.
                        if (currentUserInfo != null) {
                            currentUserInfo.getPrivatePhoto().clear();
                            currentUserInfo.getPrivatePhoto().addAll(photos);
                            userDbCore.saveDetailUserInfo(currentUserInfo);
                            EventBus.getDefault().post(currentUserInfo);
                        }
                    }
                });
    }

    /**
     * 此接口主要用于获取 UI 需要的 userInfo 展示
     */
    @Override
    public Single<UserInfo> requestUserInfo(final long userId) {
        // Always hits the network. saveCache also updates currentUserInfo when userId is the
        // logged-in uid, so fetching the logged-in user here refreshes the current profile too.
        // The event posted is OtherUserInfoEvent in every case.
        return api.requestUserInfo(String.valueOf(userId))
                .compose(RxHelper.<UserInfo>handleBeanData())
                .compose(RxHelper.<UserInfo>handleSchedulers())
                .doOnSuccess(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        saveCache(userId, userInfo);
                        userDbCore.saveDetailUserInfo(userInfo);
                        EventBus.getDefault().post(new OtherUserInfoEvent(userInfo));
                    }
                });
    }

    public Single<String> verifyPaymentPassword(String pwd) {
        return api.verifyPaymentPassword(AuthModel.get().getCurrentUid(), pwd)
                .compose(RxHelper.<String>singleMainResult());
    }

    /**
     * 查询用户信息
     * 本地没有就去服务器拉取
     */
    @Override
    public Single<UserInfo> getUserInfo(final long uid, boolean needUpdateCache) {
        // A uid of 0 or below fails at once without a request. With needUpdateCache false, a
        // memory hit is returned immediately; the database is never consulted on this path.
        if (uid <= 0) {
            return Single.error(new BaseException("uid不合法"));
        }
        if (!needUpdateCache && mInfoCache.get(uid) != null) {
            return Single.just(mInfoCache.get(uid));
        }
        // Because of subscribeOn io and observeOn main thread, the flatMap below runs on the main
        // thread, including its cache and database writes and the event post.
        return api.requestUserInfo(String.valueOf(uid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<ServiceResult<UserInfo>, SingleSource<UserInfo>>() {
                    @Override
                    public SingleSource<UserInfo> apply(ServiceResult<UserInfo> result) throws Exception {
                        // The result is judged by its data field alone. Any non-null data is
                        // cached and emitted, and null data becomes an error.
                        UserInfo userInfo = result.getData();
                        if (userInfo != null) {
                            saveCache(uid, userInfo);
                            userDbCore.saveDetailUserInfo(userInfo);
                            EventBus.getDefault().post(new OtherUserInfoEvent(userInfo));
                            return Single.just(userInfo);
                        } else {
                            return Single.error(new BaseException("服务器返回的userInfo字段为空"));
                        }
                    }
                });
    }

    /**
     * 只从本地查询
     */
    @Deprecated
    @Nullable
    @Override
    public UserInfo getCacheUserInfoByUid(long uid) {
        // Delegates without forcing a refresh. A network fetch still starts when neither the cache
        // nor the database has the user.
        return getCacheUserInfoByUid(uid, false);
    }

    /**
     * Fetches the current account's level info and stores it in simpleLevelUserInfo. The returned
     * Disposable lets the caller cancel the request. Nothing is stored on failure.
     */
    public Disposable fetchSimpleLevelUserInfo(){
        return api.getRealtimeUserInfo(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.<SimpleLevelUserInfo>handleBeanData())
                .compose(RxHelper.<SimpleLevelUserInfo>handleSchedulers())
                .subscribe(new Consumer<SimpleLevelUserInfo>() {
                    @Override
                    public void accept(SimpleLevelUserInfo simpleLevelUserInfo) throws Exception {
                        UserModel.this.simpleLevelUserInfo=simpleLevelUserInfo;
                    }
                });
    }

    /**
     * Overload for any uid that only emits the result. It does not touch simpleLevelUserInfo.
     */
    public Single<SimpleLevelUserInfo> fetchSimpleLevelUserInfo(long uid){
        return api.getRealtimeUserInfo(uid,AuthModel.get().getTicket())
                .compose(RxHelper.<SimpleLevelUserInfo>handleBeanData())
                .compose(RxHelper.<SimpleLevelUserInfo>handleSchedulers());
    }

    /**
     * Looks up the profile for the current room's owner uid through getCacheUserInfoByUid and
     * returns its erbanNo. It returns 0 when neither the cache nor the database has that profile;
     * in that case a background fetch starts, so a later call may return the real value.
     */
    public long gerCurrentRoomId(){
        UserInfo userInfo= getCacheUserInfoByUid(AvRoomDataManager.get().mCurrentRoomInfo.getUid());
        return userInfo == null ? 0 : userInfo.getErbanNo();
    }

    /**
     * 只从本地查询
     */
    @Nullable
    @Override
    public UserInfo getCacheUserInfoByUid(final long uid, boolean isUpdateCache) {
        // Checks the memory cache first, then the database, then starts an asynchronous network
        // fetch. The return value is only what is held locally right now, possibly null; the
        // fetched profile arrives later through OtherUserInfoEvent and the cache. A uid of 0
        // returns null with no fetch, while other values, negative ones included, go on.
        if (userDbCore == null) {
            userDbCore = UserDbModel.get();
        }
        if (uid == 0) {
            return null;
        }
        UserInfo userInfo = mInfoCache.get(uid);
        if (userInfo == null) {
            //去数据库查
            if(userDbCore==null){
                userDbCore=UserDbModel.get();
            }
            //userDbCore对应的是UserDbModel，里面会报错
            if (userDbCore==null){
                return null;
            }
            // A database hit is returned but not put into mInfoCache. Repeated calls for that uid
            // therefore read the database again until a network fetch caches it.
            userInfo = userDbCore.queryDetailUserInfo(uid);
        }
        //异步更新缓存
        if (userInfo == null || isUpdateCache) {
            // Starts the fetch without waiting for it; requestUserInfo's doOnSuccess fills the
            // memory cache and the database. isUpdateCache forces the fetch even when a local copy
            // was found.
            requestUserInfo(uid).subscribe();
        }
        return userInfo;
    }

    /**
     * 获取用户的 UserInfo
     * 优先从缓存里面获取
     * 缓存没有的话从网络拉取
     */
    public Single<UserInfo> getUserInfo(final long uid) {
        // Unlike the two-argument overload, only 0 is rejected, and the database is not read. A
        // cache miss goes to requestUserInfo, so the result is also saved to the database and
        // announced with OtherUserInfoEvent.
        if (uid == 0) return Single.error(new Throwable("uid为0"));
        UserInfo userInfo = mInfoCache.get(uid);
        if (userInfo == null) {
            return requestUserInfo(uid);
        } else {
            return Single.just(userInfo);
        }
    }

    /**
     * Returns the raw response; nothing is cached, and the caller must check success itself.
     */
    public Single<UserListResult> getUserInfoListByIds(String uids) {
        return api.getUserInfoListByIds(uids);
    }

    @Override
    public Single<List<UserInfo>> loadUserInfoByUids(List<String> uids) {
        // A null or empty list returns an empty list with no request. Otherwise the ids are joined
        // with commas, so ["12","34"] is sent as "12,34". Returned profiles are not put in the
        // cache.
        if (ListUtils.isListEmpty(uids)) {
            return Single.just(new ArrayList<>());
        }
        String ids = StringUtils.join(uids, ",");
        return api.getUserInfoListUrl(ids)
                .compose(RxHelper.<List<UserInfo>>handleBeanData())
                .compose(RxHelper.<List<UserInfo>>handleSchedulers());
    }

    /**
     * 只从本地查询
     */
    @Nullable
    @Override
    public UserInfo getCacheLoginUserInfo() {
        // Trusts currentUserInfo only when its uid matches the logged-in uid. Otherwise it falls
        // back to getCacheUserInfoByUid, which may start a network fetch. If nothing is found, a
        // new empty UserInfo is returned, so callers always get an object and must not treat its
        // fields as real data.
        if (this.currentUserInfo != null && this.currentUserInfo.getUid() == AuthModel.get().getCurrentUid()) {
            return this.currentUserInfo;
        }
        UserInfo userInfo = getCacheUserInfoByUid(AuthModel.get().getCurrentUid());
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        return userInfo;
    }

    @Nullable
    public void saveCacheLoginUserInfo(UserInfo userInfo) {
        // Writes only to the database; the memory cache and currentUserInfo are left as they are.
        userDbCore.saveDetailUserInfo(userInfo);
    }

    /**
     * isVip2, isVip5, isVip3AndVip5, getUserVipId and getV5RocketNum share one lookup. Each uses
     * currentUserInfo if it belongs to the logged-in uid, otherwise the cached or stored profile,
     * and that fallback may start a background fetch. A missing profile or missing VIP info yields
     * false or 0.
     */
    public boolean isVip2() {
        UserVipInfo mUserInfo;
        if (currentUserInfo != null && currentUserInfo.getUid() == AuthModel.get().getCurrentUid()) {
            mUserInfo = currentUserInfo.getUserVipInfo();
            return mUserInfo != null && mUserInfo.getVipId() == 2;
        } else {
            UserInfo userInfo = getCacheUserInfoByUid(AuthModel.get().getCurrentUid());
            if (userInfo != null) {
                mUserInfo = userInfo.getUserVipInfo();
                return mUserInfo != null && mUserInfo.getVipId() == 2;
            }
        }
        return false;
    }

    /**
     * Writes the count into the current profile's VIP info and then into the profile returned by
     * the cache lookup. Both steps are needed because the lookup can return a different object,
     * for example one read from the database; when both are the same object, the value is simply
     * set twice. Nothing is saved to the database.
     */
    public void setV5RocketNum(int rocketBarrageCount) {
        UserVipInfo mUserInfo;
        if (currentUserInfo != null && currentUserInfo.getUid() == AuthModel.get().getCurrentUid() &&
                currentUserInfo.getUserVipInfo() != null) {
            mUserInfo = currentUserInfo.getUserVipInfo();
            mUserInfo.setRocketBarrageCount(rocketBarrageCount);
        }
        UserInfo userInfo = getCacheUserInfoByUid(AuthModel.get().getCurrentUid());
        if (userInfo != null && userInfo.getUserVipInfo() != null) {
            mUserInfo = userInfo.getUserVipInfo();
            mUserInfo.setRocketBarrageCount(rocketBarrageCount);
        }

    }

    public int getV5RocketNum() {
        UserVipInfo mUserInfo;
        if (currentUserInfo != null && currentUserInfo.getUid() == AuthModel.get().getCurrentUid()) {
            mUserInfo = currentUserInfo.getUserVipInfo();
            // The rocket count is reported only for vipId 5, and any other level returns 0. For
            // example, vipId 3 with a stored count of 4 gives 0.
            return mUserInfo != null && mUserInfo.getVipId() == 5 ? mUserInfo.getRocketBarrageCount() : 0;
        } else {
            UserInfo userInfo = getCacheUserInfoByUid(AuthModel.get().getCurrentUid());
            if (userInfo != null) {
                mUserInfo = userInfo.getUserVipInfo();
                return mUserInfo != null && mUserInfo.getVipId() == 5 ? mUserInfo.getRocketBarrageCount() : 0;
            }
        }
        return 0;
    }

    public boolean isVip5() {
        UserVipInfo mUserInfo;
        if (currentUserInfo != null && currentUserInfo.getUid() == AuthModel.get().getCurrentUid()) {
            mUserInfo = currentUserInfo.getUserVipInfo();
            return mUserInfo != null && mUserInfo.getVipId() == 5;
        } else {
            UserInfo userInfo = getCacheUserInfoByUid(AuthModel.get().getCurrentUid());
            if (userInfo != null) {
                mUserInfo = userInfo.getUserVipInfo();
                return mUserInfo != null && mUserInfo.getVipId() == 5;
            }
        }
        return false;
    }

    /**
     * 是否为VIP3或VIP5用户
     */
    public boolean isVip3AndVip5() {
        // True when vipId is 3 or 5; vipIds such as 2 or 4 give false.
        UserVipInfo mUserInfo;
        if (currentUserInfo != null && currentUserInfo.getUid() == AuthModel.get().getCurrentUid()) {
            mUserInfo = currentUserInfo.getUserVipInfo();
            return mUserInfo != null && (mUserInfo.getVipId() == 3 || mUserInfo.getVipId() == 5);
        } else {
            UserInfo userInfo = getCacheUserInfoByUid(AuthModel.get().getCurrentUid());
            if (userInfo != null) {
                mUserInfo = userInfo.getUserVipInfo();
                return mUserInfo != null && (mUserInfo.getVipId() == 3 || mUserInfo.getVipId() == 5);
            }
        }
        return false;
    }

    /**
     * 返回VIP等级ID
     */
    public int getUserVipId() {
        // A result of 0 covers both a missing profile and missing VIP info, so it cannot be told
        // apart from a stored vipId of 0.
        UserVipInfo mUserInfo;
        if (currentUserInfo != null && currentUserInfo.getUid() == AuthModel.get().getCurrentUid()) {
            mUserInfo = currentUserInfo.getUserVipInfo();
            return mUserInfo != null ? mUserInfo.getVipId() : 0;
        } else {
            UserInfo userInfo = getCacheUserInfoByUid(AuthModel.get().getCurrentUid());
            if (userInfo != null) {
                mUserInfo = userInfo.getUserVipInfo();
                return mUserInfo != null ? mUserInfo.getVipId() : 0;
            }
        }
        return 0;
    }


    /**
     * Sends the first-time profile completion and handles the outcome itself instead of returning
     * a Single. Empty strings and a gender of 0 or below are sent as null. The avatar argument is
     * used as the school value, and only when it is all digits. On success the returned profile
     * becomes the current one, events and analytics registration calls are made, and the gift
     * notice list is refetched. On failure CurrentUserInfoCompleteFailEvent is posted.
     */
    @Override
    public void requestCompleteUserInfo(UserInfo userInfo,
                                        String region,
                                        String signture,
                                        String avatar, String userDesc, String schoolCode) {
        if (StringUtils.isEmpty(String.valueOf(userInfo.getUid()))) {
            return;
        }
        String ticket = AuthModel.get().getTicket();
        String birth = !StringUtils.isEmpty(userInfo.getBirthStr()) ?
                String.valueOf(userInfo.getBirthStr()) : null;
        String nick = !StringUtils.isEmpty(userInfo.getNick()) ?
                userInfo.getNick() : null;
        String head = !StringUtils.isEmpty(userInfo.getAvatar()) ?
                userInfo.getAvatar() : null;
        String gender = userInfo.getGender() > 0 ?
                String.valueOf(userInfo.getGender()) : null;
        String address = StringUtils.isEmpty(region) ? null : region;
        String note_name = StringUtils.isEmpty(signture) ? null : signture;
        String school = !StringUtils.isEmpty(avatar) ? avatar : null;
        // isNumeric rejects a value like "12a", so only a digit string such as "1024" is passed
        // on; anything else becomes null.
        if (school != null && !isNumeric(school)) {
            school = null;
        }
        int emotionStatus = 0;
        // equals is called on the literal, so a null emotion leaves emotionStatus at 0 instead of
        // throwing. The five labels map to 1 through 5 in the order written.
        if ("热恋中".equals(userInfo.getEmotion())) {
            emotionStatus = 1;
        } else if ("有基友".equals(userInfo.getEmotion())) {
            emotionStatus = 2;
        } else if ("有闺蜜".equals(userInfo.getEmotion())) {
            emotionStatus = 3;
        } else if ("单身汪".equals(userInfo.getEmotion())) {
            emotionStatus = 4;
        } else if ("暗恋".equals(userInfo.getEmotion())) {
            emotionStatus = 5;
        }
        // The IMEI from DeviceUuidUtils, the oaid field and an invite code are sent with the
        // completion request.
        String imei = DeviceUuidUtils.getIMEI(BasicConfig.INSTANCE.getAppContext());
        String invitecode = "";
        // The invite code stays an empty string when LinkedModel holds no linked info.
        if (LinkedModel.get().getLinkedInfo() != null) {
            invitecode = LinkedModel.get().getLinkedInfo().getCode();
        }

        // The five nulls are sent as empty slots. The trailing arguments carry the two avatar
        // flags and the schoolCode given by the caller.
        api.completeUserInfo(ticket, String.valueOf(userInfo.getUid()), birth,
                        nick, head, gender, address, note_name, school, userDesc,
                        null, null, null, null, null, emotionStatus, imei, oaid, invitecode, userInfo.isAvatarAnime(),
                        userInfo.isComicAvatar(), schoolCode)
                .compose(RxHelper.<UserInfo>handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<UserInfo>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        // Stores in the same order as the refresh path: memory cache, database,
                        // currentUserInfo, then events. Listeners of OnLoginGetUserInfoEvent
                        // therefore see the completed profile.
                        saveCache(userInfo.getUid(), userInfo);
                        userDbCore.saveDetailUserInfo(userInfo);
                        currentUserInfo = userInfo;
                        EventBus.getDefault().post(OnLoginGetUserInfoEvent.INSTANCE);
                        EventBus.getDefault().post(userInfo);
                        //补完信息成功通知更新
                        //友盟注册事件
                        Map map = new HashMap();
                        // The uid goes into the map as a long value under the "userid" key for the
                        // MobclickAgent event.
                        map.put("userid", userInfo.getUid());
                        MobclickAgent.onEvent(BasicConfig.INSTANCE.getAppContext(), "__register", map);
                        //热云注册事件
                        Tracking.setRegisterWithAccountID(String.valueOf(userInfo.getUid()));
                        //完善个人信息成功通知埋点
                        RxBus.get().post(new AddUserInfoSuccessEvent());
                        //获取全服通知的限制列表，保存在本地
                        UserModel.get().requestGiftNoticeLimitList()
                                .doOnError(new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // A failed fetch clears the cached list, so
                                        // isFilterGiftNoticeLimit returns true for every level
                                        // until a later fetch succeeds.
                                        UserModel.this.setCacheGiftNoticeLimitList(null);
                                        L.e(TAG, "更新全服通知限制列表失败" + throwable.getMessage());
                                    }
                                })
                                .subscribe();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is only posted, so the UI learns of a failed completion by
                        // subscribing to CurrentUserInfoCompleteFailEvent.
                        EventBus.getDefault().post(new CurrentUserInfoCompleteFailEvent(e));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });

    }

    /**
     * The pattern must match the whole string because matches() is used. "1234" gives true and "12
     * 34" gives false. The empty string gives true, since the star allows zero digits. The pattern
     * is compiled on every call.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * 创建更新一个 UserInfo 对象
     */
    @Override
    public Single<UserInfo> requestUpdateUserInfo(UserInfo userInfo) {
        if (StringUtils.isEmpty(String.valueOf(userInfo.getUid()))) {
            return Single.error(new BaseException("empty uid"));
        }
        String ticket = AuthModel.get().getTicket();
        String birth = !StringUtils.isEmpty(userInfo.getBirthStr()) ?
                String.valueOf(userInfo.getBirthStr()) : null;
        String nick = !StringUtils.isEmpty(userInfo.getNick()) ?
                userInfo.getNick() : null;
        String signture = !StringUtils.isEmpty(userInfo.getSignture()) ?
                userInfo.getSignture() : null;
        String avatar = !StringUtils.isEmpty(userInfo.getAvatar()) ? userInfo.getAvatar() : null;
        String region = !StringUtils.isEmpty(userInfo.getRegion()) ? userInfo.getRegion() : null;

        int emotionStatus = 0;
        // getEmotion() is dereferenced here, so it must be non-null. The same five labels as in
        // requestCompleteUserInfo map to 1 through 5, and anything else maps to 0.
        if (userInfo.getEmotion().equals("热恋中")) {
            emotionStatus = 1;
        } else if (userInfo.getEmotion().equals("有基友")) {
            emotionStatus = 2;
        } else if (userInfo.getEmotion().equals("有闺蜜")) {
            emotionStatus = 3;
        } else if (userInfo.getEmotion().equals("单身汪")) {
            emotionStatus = 4;
        } else if (userInfo.getEmotion().equals("暗恋")) {
            emotionStatus = 5;
        }
        String user_desc=userInfo.getUserDesc();

        // A gender of 0 or below is sent as null; schoolCode is sent unchanged, null included.
        String gender = userInfo.getGender() > 0 ? String.valueOf(userInfo.getGender()) : null;
        String school = userInfo.getSchoolCode();
        // Runs two requests in sequence: the update, then a fresh read of the profile by the uid
        // that the update returned. The profile that is stored and emitted is the freshly read
        // one, not the update's own response.
        return api.updateUserInfo(ticket, String.valueOf(userInfo.getUid()), birth,
                        nick, avatar, gender, null,
                        null, null, null,
                        signture, null, null,
                        region, user_desc, emotionStatus
                        , DeviceUuidUtils.getPopDeviceId(BasicConfig.INSTANCE.getAppContext()),
                                userInfo.isAvatarAnime(),userInfo.isComicAvatar(),
                                school)
                .flatMap(new Function<ServiceResult<UserInfo>, SingleSource<UserInfo>>() {
                    @Override
                    public SingleSource<UserInfo> apply(ServiceResult<UserInfo> result) throws Exception {
                        if (result.isSuccess() && result.getData() != null) {
                            return Single.just(result.getData());
                        } else {
                            // Server code 2103 becomes BalanceNotEnoughExeption, so callers can
                            // branch on the exception type. Every other failure, and a success
                            // without data, becomes a ServerException carrying the message and
                            // code.
                            if (result.getCode() == 2103) {
                                return Single.error(new BalanceNotEnoughExeption("余额不足"));
                            }
                            return Single.error(new ServerException(result.getMessage(), result.getCode()));
                        }
                    }
                })
                .flatMap(new Function<UserInfo, SingleSource<UserInfo>>() {
                    @Override
                    public SingleSource<UserInfo> apply(final UserInfo userInfo) throws Exception {
                        // Any error from this re-read reaches doOnError just as an update failure
                        // does, so RequestUserInfoUpdateErrorEvent can follow an update the server
                        // accepted.
                        return api.requestUserInfo(String.valueOf(userInfo.getUid()))
                                .compose(RxHelper.<UserInfo>handleBeanData());
                    }
                })
                .compose(RxHelper.<UserInfo>handleSchedulers())
                .doOnSuccess(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        // currentUserInfo is set from the re-read profile. Then the UserInfo and
                        // RequestUserInfoUpdateEvent are posted, in that order.
                        saveCache(userInfo.getUid(), userInfo);
                        userDbCore.saveDetailUserInfo(userInfo);
                        currentUserInfo = userInfo;
                        EventBus.getDefault().post(userInfo);
                        //更新UserInfo成功
                        EventBus.getDefault().post(new RequestUserInfoUpdateEvent());
                    }
                }).doOnError((throwable) -> EventBus.getDefault().post(new RequestUserInfoUpdateErrorEvent(throwable.getMessage())));
    }


    @Override
    public Single<ServiceResult<String>> requestAddPhoto(String photoUrl) {
        String ticket = AuthModel.get().getTicket();
        long uid = AuthModel.get().getCurrentUid();
        // requestAddPhoto and requestDeletePhoto have the same shape. A null or unsuccessful
        // result becomes a BaseException with the server message, or with an empty message when
        // the result is null. On success requestUserPhoto starts in the background so
        // currentUserInfo's photo list catches up.
        return api.addPhoto(ticket, photoUrl, String.valueOf(uid))
                .flatMap(new Function<ServiceResult<String>, SingleSource<ServiceResult<String>>>() {
                    @Override
                    public SingleSource<ServiceResult<String>> apply(ServiceResult<String> serviceResult) throws Exception {
                        if (serviceResult != null && serviceResult.isSuccess()) {
                            return Single.just(serviceResult);
                        } else {
                            String msg = serviceResult == null ? "" : serviceResult.getMessage();
                            return Single.error(new BaseException(msg));
                        }
                    }
                })
                .compose(RxHelper.<ServiceResult<String>>handleSchedulers())
                .doOnSuccess(new Consumer<ServiceResult<String>>() {
                    @Override
                    public void accept(ServiceResult<String> result) throws Exception {
                        // This reload is not chained into the returned Single, so the caller's
                        // success fires before the photo list is reloaded.
                        requestUserPhoto(true).subscribe();
                    }
                });
    }

    @Override
    public Single<ServiceResult<String>> requestDeletePhoto(long photoId) {
        String ticket = AuthModel.get().getTicket();
        long uid = AuthModel.get().getCurrentUid();
        return api.deletePhoto(ticket, String.valueOf(uid), String.valueOf(photoId))
                .flatMap(new Function<ServiceResult<String>, SingleSource<ServiceResult<String>>>() {
                    @Override
                    public SingleSource<ServiceResult<String>> apply(ServiceResult<String> serviceResult) throws Exception {
                        if (serviceResult != null && serviceResult.isSuccess()) {
                            return Single.just(serviceResult);
                        } else {
                            String msg = serviceResult == null ? "" : serviceResult.getMessage();
                            return Single.error(new BaseException(msg));
                        }
                    }
                })
                .compose(RxHelper.<ServiceResult<String>>handleSchedulers())
                .doOnSuccess(new Consumer<ServiceResult<String>>() {
                    @Override
                    public void accept(ServiceResult<String> result) throws Exception {
                        requestUserPhoto(true).subscribe();
                    }
                });
    }

    /**
     * Same delete request as requestDeletePhoto but without the photo-list reload, so
     * currentUserInfo keeps the deleted photo until something else refreshes it.
     */
    public Single<String> deletePhoto(long photoId) {
        String ticket = AuthModel.get().getTicket();
        long uid = AuthModel.get().getCurrentUid();
        return api.deletePhoto(ticket, String.valueOf(uid), String.valueOf(photoId))
                .compose(RxHelper.<String>singleMainResult(true));
    }

    @Override
    public Single<String> resetPayPwd(String payPwd, String payPwdAgain) {
        String userId = String.valueOf(AuthModel.get().getCurrentUid());
        // Both entries are encoded with DESUtils.DESAndBase64 before sending; whether they match
        // is left to the server.
        String pPwd = DESUtils.DESAndBase64(payPwd);
        String pPwdA = DESUtils.DESAndBase64(payPwdAgain);
        String ticket = AuthModel.get().getTicket();
        return api.resetPayPwd(userId, pPwd, pPwdA, ticket)
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> stringServiceResult) throws Exception {
                        if (stringServiceResult.isSuccess()) {
                            // The success value is a fixed message string, not server data.
                            // setPayPwd below maps its single encoded entry the same way.
                            return Single.just("重置成功");
                        } else {
                            return Single.error(new BaseException(stringServiceResult.getMessage()));
                        }
                    }
                })
                .compose(RxHelper.<String>handleSchedulers());
    }

    @Override
    public Single<String> setPayPwd(String payPwd) {
        String userId = String.valueOf(AuthModel.get().getCurrentUid());
        String pPwd = DESUtils.DESAndBase64(payPwd);
        String ticket = AuthModel.get().getTicket();
        return api.setPayPwd(userId, pPwd, ticket)
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> stringServiceResult) throws Exception {
                        if (stringServiceResult.isSuccess()) {
                            return Single.just("设置成功");
                        } else {
                            return Single.error(new BaseException(stringServiceResult.getMessage()));
                        }
                    }
                })
                .compose(RxHelper.<String>handleSchedulers());
    }

    @Override
    public Single<String> getShareCode() {
        // Applies the scheduler transformer before handleBeanData, the reverse of the order used
        // by the other methods in this class.
        return api.getShareCode(AuthModel.get().getCurrentUid())
                .compose(RxHelper.<ServiceResult<String>>handleSchedulers())
                .compose(RxHelper.<String>handleBeanData());
    }

    /**
     * getcertification and getcertificationToken unwrap the data with singleMainResult. The token
     * call also sends the fixed arguments 2 and true alongside the identity fields.
     */
    public Single<CertificationInfo> getcertification() {
        return api.getcertification(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.<CertificationInfo>singleMainResult());
    }

    public Single<CertificationInfo> getcertificationToken(String bizToken, String idcard, String name, String nativePlace) {
        return api.getcertificationToken(AuthModel.get().getCurrentUid(), bizToken, idcard, name, nativePlace, 2, true)
                .compose(RxHelper.<CertificationInfo>singleMainResult(true));
    }

    /**
     * openTeenagerMode, closeTeenagerMode and certificationNotify pass true to singleMainResult,
     * as logout and a few others do; the remaining wrappers pass false or nothing.
     */
    public Single<String> openTeenagerMode(String pwd) {
        return api.openTeenagerMode(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), pwd)
                .compose(RxHelper.<String>singleMainResult(true));
    }


    public Single<String> closeTeenagerMode(String pwd, int service) {
        return api.closeTeenagerMode(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), service, pwd)
                .compose(RxHelper.<String>singleMainResult(true));
    }

    public Single<String> certificationNotify(String bizToken, int certResult) {
        return api.certificationNotify(AuthModel.get().getCurrentUid(), bizToken, certResult, AuthModel.get().getTicket(), "2")
                .compose(RxHelper.<String>singleMainResult(true));
    }

    /**
     * Unwraps the moments response with handleBeanData and applies the schedulers; nothing is
     * cached.
     */
    public Single<MyCommentsBean> requestMyMoments(String momentId, String uid) {
        return api.requestMyMoments(momentId, uid, AuthModel.get().getTicket())
                .compose(RxHelper.<MyCommentsBean>handleBeanData())
                .compose(RxHelper.<MyCommentsBean>handleSchedulers());
    }

    /**
     * 谁看过我
     *
     * @param uid       点赞人
     * @param likedUids 被点赞人
     */
    public Single<Object> visitUser(long uid, long likedUids) {
        return api.visitUser(uid, likedUids)
                .compose(RxHelper.<Object>singleMainResult(false));
    }

    public Single<UserDetail> getUserDetail(long uid, String ticket, long likedUids) {
        return api.getUserDetail(uid, ticket, likedUids)
                .compose(RxHelper.<UserDetail>singleMainResult())
                .doOnSuccess(new Consumer<UserDetail>() {
                    @Override
                    public void accept(UserDetail userDetail) throws Exception {
                        // After a successful detail load, a memory-cache entry for that user takes
                        // the detail's nick and avatar. The put re-inserts the entry, which also
                        // marks it most recently used. Users who are not cached are not added, and
                        // the database is not updated.
                        UserInfo userInfo = mInfoCache.get(userDetail.getUid());
                        if (userInfo != null) {
                            userInfo.setNick(userDetail.getNick());
                            userInfo.setAvatar(userDetail.getAvatar());
                            mInfoCache.put(userDetail.getUid(), userInfo);
                        }
                    }
                });
    }


    public Single<MinePageInfo> getMinePage(long uid, String ticket) {
        return api.getMinePage(uid, ticket)
                .compose(RxHelper.<MinePageInfo>singleMainResult());
    }

    /**
     * 检查用户是否可以进行点对点聊天
     */
    public Single<ServiceResult<String>> isCanSingleChat(long targetUid) {
        // Returns the raw ServiceResult, so the caller must check isSuccess itself.
        return api.isCanSingleChat(targetUid)
                .compose(RxHelper.<ServiceResult<String>>handleSchedulers());
    }

    /**
     * 退出登陆
     */
    public Single<String> logout(String deviceToken) {
        // Performs the server-side logout only. Local state is cleared when LogoutEvent reaches
        // onLogoutEvent, and this method does not post that event.
        return api.logout(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(),
                        deviceToken)
                .compose(RxHelper.<String>singleMainResult(true));
    }


    /**
     * Returns the raw JsonObject for the caller to parse.
     */
    public Single<JsonObject> randomNick(int gender) {
        return api.randomNick(gender)
                .compose(RxHelper.<JsonObject>singleMainResult(false));
    }


    /**
     * The wrappers from here to getUserDataCard each send the current uid, most of them with the
     * ticket too, and return the unwrapped data. None of them updates the cached profile.
     */
    public Single<String> setIsFollowInRoom(int isFollowInRoom) {
        return api.setIsFollowInRoom(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(),
                        isFollowInRoom)
                .compose(RxHelper.<String>singleMainResult(true));
    }

    public Single<String> setLocationShow(int showLocation) {
        return api.setLocationShow(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), showLocation)
                .compose(RxHelper.<String>singleMainResult(false));
    }

    public Single<Boolean> checkLocationShow() {
        return api.checkLocationShow(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.<Boolean>singleMainResult(false));
    }

    public Single<Boolean> isHideWealth() {
        return api.isHideWealth(AuthModel.get().getCurrentUid())
                .compose(RxHelper.<Boolean>singleMainResult(false));
    }

    public Single<String> setHideWealth(boolean isHide) {
        return api.setHideWealth(AuthModel.get().getCurrentUid(), isHide)
                .compose(RxHelper.<String>singleMainResult(false));
    }

    /**
     * 保存省市区
     *
     * @param longitude 经度
     * @param latitude  纬度
     * @param province  省
     * @param city      市
     * @param district  区
     */
    public Single<String> saveMyLocation(double longitude, double latitude, String province, String city, String district) {
        // Coordinates are sent as given, together with the province, city and district names;
        // nothing is validated or stored locally.
        return api.saveMyLocation(AuthModel.get().getCurrentUid(),
                        AuthModel.get().getTicket(), longitude, latitude, province, city, district)
                .compose(RxHelper.<String>singleMainResult(false));
    }

    public Single<Boolean> checkCartoonCanUse() {
        return api.checkCartoonCanUse(AuthModel.get().getCurrentUid())
                .compose(RxHelper.<Boolean>singleMainResult(false));
    }

    public Single<CertificationStatusInfo> getCertificationStatus() {
        return api.getCertificationStatusInfo(AuthModel.get().getCurrentUid())
                .compose(RxHelper.<CertificationStatusInfo>singleMainResult(false));
    }


    /**
     * 检查特别关注状态
     */
    public Single<Boolean> getSpecialAttentionStatus(String uid) {
        return api.getSpecialAttentionStatus(AuthModel.get().getCurrentUid(), uid)
                .compose(RxHelper.<Boolean>singleMainResult(false));
    }

    /**
     * 设置特别关注
     */
    public Single<String> setSpecialAttentionStatus(String targetUid, boolean isSpecialAttention) {
        return api.setSpecialAttentionStatus(AuthModel.get().getCurrentUid(), targetUid, isSpecialAttention)
                .compose(RxHelper.<String>singleMainResult(false));
    }

    public Single<String> setHideUserId(boolean isHideUserId) {
        return api.setHideUserId(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), isHideUserId)
                .compose(RxHelper.<String>singleMainResult());
    }

    public Single<String> setForbidFollowing(boolean isSetForbidFollowing) {
        return api.setForbidFollowing(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), isSetForbidFollowing)
                .compose(RxHelper.<String>singleMainResult());
    }

    public Single<Boolean> getTaskReceiveStatus() {
        return api.getTaskReceiveStatus(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.<Boolean>singleMainResult());
    }

    /*
     * @Description: 获取禁止关注
     */
    public Single<Boolean> getForbidFollowingFlag(long startUid, boolean isForbidFollowing) {
        return api.getForbidFollowingFlag(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), startUid, isForbidFollowing)
                .compose(RxHelper.<Boolean>singleMainResult());
    }

    public Single<UserDataCardInfo> getUserDataCard(long uid) {
        return api.getUserDataCard(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), uid)
                .compose(RxHelper.<UserDataCardInfo>singleMainResult());
    }

    // 用户好友房间展示规则，是否显示按钮
    public Single<MomentsFollowRoomInfo> isMomentShowFollowRoom(long uid) {
        // A failure becomes a ServerException with the server message and code. On success the
        // data field is emitted as it is; null data would fail the Single, because Single.just
        // rejects null.
        return api.isMomentShowFollow(uid, AuthModel.get().getTicket())
                .flatMap(new Function<ServiceResult<MomentsFollowRoomInfo>, SingleSource<MomentsFollowRoomInfo>>() {
                    @Override
                    public SingleSource<MomentsFollowRoomInfo> apply(ServiceResult<MomentsFollowRoomInfo> stringServiceResult) throws Exception {
                        if (stringServiceResult.isSuccess()) {
                            return Single.just(stringServiceResult.getData());
                        } else {
                            return Single.error(new ServerException(stringServiceResult.getMessage(), stringServiceResult.getCode()));
                        }
                    }
                })
                .compose(RxHelper.<MomentsFollowRoomInfo>handleSchedulers());
    }

    public Single<List<UserCancelInfo>> cancelSatisfied() {
        return api.cancelSatisfied(AuthModel.get().getCurrentUid())
                .compose(RxHelper.<List<UserCancelInfo>>singleMainResult(true));
    }

    public Single<LuckyTree> checkLuckyTree(String uid, String uidLogin) {
        // The current uid is sent first as a string, followed by the two uids supplied by the
        // caller.
        return api.checkLuckyTree(String.valueOf(AuthModel.get().getCurrentUid()), uid, uidLogin)
                .compose(RxHelper.<LuckyTree>singleMainResult());
    }

    /**
     * 触碰打招呼
     * @param roomUid
     */
    public Single<String> touchYou(String roomUid) {
        return api.touchYou(String.valueOf(AuthModel.get().getCurrentUid()),roomUid)
                .map(new Function<ServiceResult<JsonElement>, String>() {
                    @Override
                    public String apply(ServiceResult<JsonElement> serviceResult) throws Exception {
                        // Success yields the server's message text rather than its data. A failure
                        // is thrown as a ServerException, which map turns into an error signal.
                        if (serviceResult.isSuccess()) {
                            return serviceResult.getMessage();
                        }else {
                            throw new ServerException(serviceResult.getMessage(),serviceResult.getCode());
                        }
                    }
                })
                .compose(RxHelper.<String>handleSchedulers());
    }

    public Single<Object> guestCardButton(int type) {
        return api.guestCardButton(AuthModel.get().getCurrentUid(), type)
                .compose(RxHelper.<Object>singleMainResult());
    }

    /**
     * getGiftNamed, getNewGiftNamed and deleteGiftNamed return the API Single untouched, with no
     * unwrapping and no scheduler transformer.
     */
    public Single<ServiceResult<List<GiftNamedBean>>> getGiftNamed(long uid, int page, int size) {
        return api.getGiftNamed(uid, page, size);
    }

    /*
     *  @Description: 获取心动提示语
     */
    public Single<ServiceResult<NewGiftNamedBean>> getNewGiftNamed(long uid, int page, int size) {
        return api.getNewGiftNamed(uid, page, size);
    }

    public Single<ServiceResult<Object>> deleteGiftNamed(long uid, String name, String time) {
        return api.deleteGiftNamed(uid,name,time);
    }

    public Single<GiftNamedDescribeBean> getGiftNamedDescribeBean() {
        return api.getGiftNamedDescribeBean()
                .compose(RxHelper.<GiftNamedDescribeBean>singleMainResult(false));
    }

    public Single<String> invitePublish(long targetUid) {
        return api.invitePublish(AuthModel.get().getCurrentUid(), targetUid)
                .compose(RxHelper.<String>singleMainResult(true));
    }

    public Single<UserGiftHandBookInfo> getUserGiftHoodBookInfo(long targetUid) {
        return api.getGiftHandBook(targetUid)
                .compose(RxHelper.<UserGiftHandBookInfo>singleMainResult(false));
    }

    /**
     * 判断其他用户是否为长期位置分享
     *
     * @return true 表示是长期位置分享
     */
    public Single<Boolean> isSpecialUser() {
        // Sends the current uid with a fixed argument of 26.
        return api.isSpecialUser(AuthModel.get().getCurrentUid(), 26)
                .compose(RxHelper.<Boolean>singleMainResult());
    }

    /**
     * 备注昵称
     * @param targetUid
     * @param noteName
     */
    public Single<String> remarkNick(long targetUid, String noteName){
        return api.remarkNick(AuthModel.get().getCurrentUid(),targetUid,noteName)
                .compose(RxHelper.<String>singleMainResult());
    }

    public Single<ServiceResult<JsonElement>> userLimitCheck(long uid,int type){
        // The 10-second timeout is applied to the request before the scheduler transformer. A
        // response slower than that ends in a TimeoutException instead of a value.
        return api.userLimitCheck(uid, type)
                .timeout(10, TimeUnit.SECONDS)
                .compose(RxHelper.<ServiceResult<JsonElement>>handleSchedulers());
    }

    /**
     * 获取漫画卡通形象列表
     */
    public Single<UserAvatar> getCartoonAvatarList() {
        // retry(3) resubscribes after any error, including one raised by singleMainResult, so the
        // caller sees the error only after four failed subscriptions.
        return api.getCartoonAvatarList()
                .compose(RxHelper.<UserAvatar>singleMainResult())
                .retry(3);
    }

    public Single<Boolean> isCertified(long uid){
        // Uses the same retry rule as getCartoonAvatarList: up to three resubscriptions, four
        // attempts in all.
        return api.isCertified(uid)
                .compose(RxHelper.<Boolean>singleMainResult())
                .retry(3);
    }

    /**
     * 清除魅力值
     * @param uid
     */
    public Single<ServiceResult<JsonElement>> userCharmClearStatus(long uid){
        return api.userCharmClearStatus(uid)
                .compose(RxHelper.<ServiceResult<JsonElement>>handleSchedulers());
    }

    public Single<ServiceResult<JsonElement>> requestVx(String vx){
        // Saves the given vx value for the current uid and returns the raw ServiceResult.
        return api.saveVx(AuthModel.get().getCurrentUid(), vx)
                .compose(RxHelper.<ServiceResult<JsonElement>>handleSchedulers());
    }

    /**
     * 获取亲密关系列表
     * @param uid
     */
    public Single<ServiceResult<UserRelationShip>> getIntimateFriendList(long uid){
        // Returns the raw ServiceResult for the relation list between the current uid and the
        // given uid.
        return api.getIntimateFriendList(AuthModel.get().getCurrentUid(), uid)
                .compose(RxHelper.<ServiceResult<UserRelationShip>>handleSchedulers());
    }

    /**
     * 操作亲密关系
     * @param friendUid
     * @param isFriend
     */
    public Single<ServiceResult<JsonElement>> manageIntimateFriendList(long friendUid, boolean isFriend){
        // The uids become strings by concatenation, and the boolean becomes "1" or "0", so
        // isFriend true sends "1".
        return api.manageIntimateFriendList(""+ AuthModel.get().getCurrentUid(), ""+friendUid, isFriend? "1": "0")
                .compose(RxHelper.<ServiceResult<JsonElement>>handleSchedulers());
    }

    /**
     * 获取个人主页亲密房间
     * @param targetUid
     */
    public Single<UserRelationshipLine> getRoomIntimateLine(long targetUid){
        // getRoomIntimateLine and getSchoolList compose only handleBeanData, with no scheduler
        // transformer, unlike most methods here.
        return api.getRoomIntimateLine(targetUid)
                .compose(RxHelper.<UserRelationshipLine>handleBeanData());
    }

    public Single<ServiceResult<LatestIntimateFriend>> getRoomIntimateLatestOne(long targetUid){
        return api.getRoomIntimateLatestOne(targetUid)
                .compose(RxHelper.<ServiceResult<LatestIntimateFriend>>handleSchedulers());
    }

    public Single<ServiceResult<JsonElement>> bindRoomIntimateRelationShip(String type, long targetUid, int roomType){
        return api.bindRoomIntimateRelationShip(type, targetUid, roomType)
                .compose(RxHelper.<ServiceResult<JsonElement>>handleSchedulers());
    }

    /**
     * 交换语音和文字的回复
     */
    public Single<ExchangeMsgInfo> getExchangeMsg(){
        // The wrappers from here to getSendCheck unwrap with singleMainResult and store nothing.
        // All of them except getSelectCp send the current uid.
        return api.getExchangeMsg(AuthModel.get().getCurrentUid())
                .compose(RxHelper.<ExchangeMsgInfo>singleMainResult());
    }

    /**
     * 获取主页cp礼物状态
     */
    public Single<HomePageIntimateFriendCp> getSelectCp(long targetUid) {
        return api.getSelectCp(targetUid).compose(RxHelper.<HomePageIntimateFriendCp>singleMainResult());
    }

    /**
     * 选择应援cp
     */
    public Single<String> selectCp(long targetUid, long cpUid) {
        return api.selectCp(AuthModel.get().getCurrentUid(), targetUid, cpUid)
                .compose(RxHelper.<String>singleMainResult());
    }

    /**
     * 获取我所有的cp
     */
    public Single<HomePageIntimateFriendData> selectMineCpList() {
        return api.selectMineCpList(AuthModel.get().getCurrentUid()).compose(RxHelper.<HomePageIntimateFriendData>singleMainResult());
    }

    /**
     * 更新cp位置的开关
     */
    public Single<String> updateCpLocationSwitch(boolean display) {
        return api.updateCpLocationSwitch(AuthModel.get().getCurrentUid(), display).compose(RxHelper.<String>singleMainResult());
    }

    /**
     * 判断亲密关系
     * @param targetUid
     */
    public Single<JsonElement> judgeIntimateFriend(long targetUid){
        return api.judgeIntimateFriend(AuthModel.get().getCurrentUid(), targetUid)
                .compose(RxHelper.<JsonElement>singleMainResult());
    }

    public Single<String> getSendCheck(long targetUid) {
        // The argument order is the target uid first, then the current uid.
        return api.getSendCheck(targetUid,AuthModel.get().getCurrentUid())
                .compose(RxHelper.<String>singleMainResult());
    }

    public Single<UserSchool> getSchoolList(String name, int page, int size) {
        return api.getSchoolList(name,page,size)
                .compose(RxHelper.<UserSchool>handleBeanData());
    }

    public Single<String> getCustomerUidByNet() {
        // singleMainResultToast unwraps the response. The transformer then reads the uid member of
        // the JSON object as a string, stores it in customerUid and emits it.
        return api.getCustomerUid().compose(RxHelper.<JsonElement>singleMainResultToast())
                .compose(new SingleTransformer<JsonElement, String>() {
                    @Override
                    public SingleSource<String> apply(Single<JsonElement> upstream) {
                        return upstream.flatMap(new Function<JsonElement, SingleSource<? extends String>>() {
                            @Override
                            public SingleSource<? extends String> apply(JsonElement jsonElement) throws Exception {
                                return Single.create(new SingleOnSubscribe<String>() {
                                    @Override
                                    public void subscribe(SingleEmitter<String> emitter) throws Exception {
                                        try {
                                            // Any parsing failure, such as a non-object element or
                                            // a missing uid member, for which Gson's get returns
                                            // null, is caught below.
                                            customerUid = jsonElement.getAsJsonObject().get("uid").getAsString();
                                            emitter.onSuccess(customerUid);
                                        } catch (Exception e) {
                                            // The failure is wrapped as a ServerException with the
                                            // parse message. customerUid keeps its previous value,
                                            // because the assignment did not complete.
                                            emitter.onError(new ServerException("数据解析异常：" + e.getMessage()));
                                        }
                                    }
                                });
                            }
                        });
                    }
                });
    }
}

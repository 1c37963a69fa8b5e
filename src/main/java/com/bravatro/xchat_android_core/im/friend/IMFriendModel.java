/*
 * Reads the current user's friend accounts from the NetEase friend service and turns them into
 * user info through the server. A single instance, built on first get, registers an observer that
 * on every friend change pushes a RelationShipEvent with event 2 and the full account list. Paged
 * lookups slice the account list, join the slice with commas and call /user/list on the io
 * scheduler, delivering on the main thread. The model also fetches the relation with one user and
 * keeps an in-memory list of accounts whose tips were closed.
 */
package com.bravatro.xchat_android_core.im.friend;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.bean.response.result.UserListResult;
import com.bravatro.xchat_android_core.manager.BaseMvpModel;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RelationShipEvent;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.JavaUtil;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Function: IM 好友数据模型
 */
public class IMFriendModel extends BaseMvpModel {
    /**
     * Volatile so the double-checked locking in get never hands out a half-built instance.
     */
    private static volatile IMFriendModel model;
    private Api api;

    /**
     * Lives only in this singleton's memory; add does not check contains, so an account can appear
     * more than once.
     */
    private List<String> tipsList = new ArrayList<>();

    private IMFriendModel() {
        api = RxNet.create(Api.class);

        // 手动采用事件发送, 由收到事件的调用者, 自行判断.
        NIMClient.getService(FriendServiceObserve.class)
                .observeFriendChangedNotify(notify -> {
                    notify.getDeletedFriends();
                    // Subscribers receive the whole current account list, not the added or deleted
                    // accounts.
                    IMNetEaseManager.get()
                            .getRelationShipEventObservable()
                            .onNext(new RelationShipEvent()
                                    .setEvent(2)
                                    .setAccounts(getMyFriendsAccounts()));
                }, true);
    }

    public static IMFriendModel get() {
        if (model == null) {
            synchronized (IMFriendModel.class) {
                if (model == null) {
                    model = new IMFriendModel();
                }
            }
        }
        return model;
    }

    public Single<List<UserInfo>> getAllMyFriendsUserInfos() {
        // Fetches everything as one page sized to the account count, e.g. 30 friends gives page 1
        // of size 30; with no friends it fails at once instead of emitting an empty list.
        if (getMyFriendsAccounts().size() < 1) {
            return Single.error(new BaseException("没有好友."));
        }
        return getMyFriendsUserInfos(1, getMyFriendsAccounts().size());
    }

    /**
     * 分页查询我的好友信息列表
     *
     * @param pageNo   页码从1开始
     * @param pageSize 页面大小
     */
    public Single<List<UserInfo>> getMyFriendsUserInfos(int pageNo, int pageSize) {
        // These checks throw at call time, before any Single exists, so callers get an exception
        // rather than an onError.
        if (pageNo < 1) {
            throw new IllegalArgumentException("页码从1开始");
        }
        if (pageSize < 1) {
            throw new IllegalArgumentException("每页大小必须大于1 pageSize >= 1");
        }
        // The account list is read again when the Single is subscribed, on the io scheduler set
        // below, so it reflects the friend list at that moment.
        Single<List<UserInfo>> single = Single.create((SingleOnSubscribe<List<UserInfo>>) emitter -> {
            List<String> myFriendsAccounts = getMyFriendsAccounts();

            if (myFriendsAccounts.size() < 1) {
                emitter.onSuccess(new ArrayList<>());
                return;
            }

            // Example: pageNo 2, pageSize 10 with 15 accounts gives fromIndex 10 and endIndex 20,
            // clipped to 15 below, so accounts 10 to 14 are sent.
            int fromIndex = (pageNo - 1) * pageSize;
            int endIndex = pageNo * pageSize;

            // A page that starts past the last account, e.g. page 3 of size 10 with 15 accounts
            // (fromIndex 20), yields an empty list rather than a subList error.
            if (fromIndex > myFriendsAccounts.size() - 1) {
                emitter.onSuccess(new ArrayList<>());
                return;
            }

            if (endIndex > myFriendsAccounts.size()) {
                endIndex = myFriendsAccounts.size();
            }
            // subList is a view over the list the friend service returned, not a copy.
            final List<String> data = myFriendsAccounts.subList(fromIndex, endIndex);
            // Builds the query as comma-separated accounts with no trailing comma, e.g. "a,b,c".
            StringBuilder params = new StringBuilder("");
            for (int i = 0; i < data.size(); i++) {
                params.append(data.get(i));
                if (i < data.size() - 1) {
                    params.append(",");
                }
            }
            // The inner request is subscribed here and its outcome forwarded to the outer emitter;
            // the BiConsumer receives either a result or a throwable.
            api.getUserInfoListByUids(params.toString())
                    .subscribe(new BiConsumer<UserListResult, Throwable>() {
                        @Override
                        public void accept(UserListResult o, Throwable throwable) throws Exception {
                            if (throwable != null) {
                                emitter.onError(throwable);
                                return;
                            }
                            // A response not marked as success becomes a BaseException carrying
                            // the server's message.
                            if (o.isSuccess()) {
                                emitter.onSuccess(o.getData());
                            } else {
                                emitter.onError(new BaseException(o.getMessage()));
                            }
                        }
                    });
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return single;
    }

    public List<String> getMyFriendsAccounts() {
        return NIMClient.getService(FriendService.class).getFriendAccounts();
    }

    public boolean isMyFriend(String account) {
        return NIMClient.getService(FriendService.class).isMyFriend(account);
    }

    public Single<FriendRelation> getRelation(final String targetUid) {
        // Sends the current uid and ticket with the target; the composed transformer turns the
        // ServiceResult into its FriendRelation payload for doOnSuccess.
        return api.getRelation(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), targetUid)
                .compose(RxHelper.singleMainResult())
                .doOnSuccess(new Consumer<FriendRelation>() {
                    @Override
                    public void accept(FriendRelation friendRelation) throws Exception {
                        // The requested targetUid string is parsed onto the result so callers know
                        // which user the relation refers to.
                        friendRelation.setTargetUid(JavaUtil.str2long(targetUid));
                    }
                });
    }

    /**
     * Returns the live list itself, so changes made by callers change the model's state.
     */
    public List<String> getTipsList() {
        return tipsList;
    }

    public boolean hasCloseTips(String account) {
        return tipsList.contains(account);
    }

    public boolean addCloseTipsAccount(String account) {
        return tipsList.add(account);
    }

    /**
     * Retrofit service interface, instantiated through RxNet when the singleton is built.
     */
    public interface Api {
        /**
         * 根据uid列表查询用户信息
         */
        @GET("/user/list")
        Single<UserListResult> getUserInfoListByUids(
                @Query("uids") String uids
        );

        @GET("/user/relation")
        Single<ServiceResult<FriendRelation>> getRelation(@Query("uid") long uid,
                                                          @Query("ticket") String ticket,
                                                          @Query("targetUid") String targetUid);
    }
}

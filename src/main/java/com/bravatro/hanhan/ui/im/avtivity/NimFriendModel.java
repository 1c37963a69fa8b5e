/*
 * Wraps the NIM SDK's friend, message and user services behind a lazily created singleton for
 * blacklist changes, blacklist queries, recent-contact lookup and blacklisted users' profiles.
 * Network calls run the SDK's blocking syncRequest inside Singles on an io thread and deliver on
 * the main thread. A thrown exception, or any code other than RESULT_OK, becomes onError. The
 * plain blacklist getters answer at once on the caller's thread, and getMyBlackListInfos builds on
 * them.
 */
package com.bravatro.hanhan.ui.im.avtivity;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.util.api.RequestResult;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NimFriendModel extends BaseViewModel {

    /**
     * This is the only result code treated as success; any other code becomes a BaseException that
     * carries the code.
     */
    private static final int RESULT_OK = 200;

    /**
     * volatile lets other threads see the instance once it is written, which the double-checked
     * locking in get relies on.
     */
    private static volatile NimFriendModel sInstance = null;

    public static NimFriendModel get() {
        // The outer check skips locking once the instance exists. The inner check, made under the
        // lock, stops two threads that both saw null from each creating one.
        if (sInstance == null) {
            synchronized (NimFriendModel.class) {
                if (sInstance == null) {
                    sInstance = new NimFriendModel();
                }
            }
        }
        return sInstance;
    }

    private NimFriendModel() {}

    /**
     * 添加黑名单
     *
     * @return Boolean 成功时返回 true，失败时发出错误
     */
    public Single<Boolean> addToBlackList(String account) {
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                // syncRequest blocks until the SDK answers, which is why this Single is subscribed
                // on Schedulers.io.
                RequestResult result = NIMClient.syncRequest(NIMClient.getService(FriendService.class).addToBlackList(account));
                // The exception is checked before the code, so a failed request reports its own
                // exception. A code of 500 with no exception emits BaseException("错误码: 500").
                if (result.exception != null) {
                    emitter.onError(result.exception);
                    return;
                }
                if (result.code != RESULT_OK) {
                    emitter.onError(new BaseException("错误码: " + result.code));
                    return;
                }
                emitter.onSuccess(true);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<RecentContact> getRecentContact(String account, boolean createIfExist) {
        return Single.create(new SingleOnSubscribe<RecentContact>() {
            @Override
            public void subscribe(SingleEmitter<RecentContact> emitter) throws Exception {
                // An existing P2P session is returned as is. Only when none exists is an empty
                // recent contact created, stamped with the current time, with createIfExist passed
                // through to the SDK.
                RecentContact recent = NIMClient.getService(MsgService.class)
                        .queryRecentContact(account, SessionTypeEnum.P2P);
                if (recent != null) {
                    emitter.onSuccess(recent);
                } else {
                    emitter.onSuccess(NIMClient.getService(MsgService.class)
                            .createEmptyRecentContact(account, SessionTypeEnum.P2P, 0, System.currentTimeMillis(), createIfExist));

                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }



    /**
     * 移除黑名单
     *
     * @return Boolean 成功时返回 true，失败时发出错误
     */
    public Single<Boolean> removeFromBlackList(String account) {
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                RequestResult result = NIMClient.syncRequest(NIMClient.getService(FriendService.class).removeFromBlackList(account));
                if (result.exception != null) {
                    emitter.onError(result.exception);
                    return;
                }
                if (result.code != RESULT_OK) {
                    emitter.onError(new BaseException("错误码: " + result.code));
                    return;
                }
                emitter.onSuccess(true);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取本人黑名单列表账号
     *
     * @return String 用户id 字符串列表
     */
    public List<String> getMyBlackListAccount() {
        // This reads the SDK's blacklist synchronously on the caller's thread; the callers below
        // guard the result with ListUtils.isListEmpty.
        return NIMClient.getService(FriendService.class).getBlackList();
    }

    /**
     * 获取本人黑名单列表大小
     *
     * @return Integer 返回黑名单的数量
     */
    public int getMyBlackListSize() {
        List<String> blackList = NIMClient.getService(FriendService.class).getBlackList();
        if (ListUtils.isListEmpty(blackList)) {
            return 0;
        }
        return blackList.size();
    }

    /**
     * 判断账号是否在黑名单里
     */
    public boolean isInMyBlackList(String account) {
        return NIMClient.getService(FriendService.class).isInBlackList(account);
    }

    /**
     * 获取本人黑名单用户信息
     *
     * @return 黑名单用户信息列表
     */
    public Single<List<NimUserInfo>> getMyBlackListInfos() {
        // 获取所有云信黑名单用户
        List<String> myBlackListAccount = getMyBlackListAccount();
        // The blacklist and cached-info lookups run when this method is called, not when the
        // Single is subscribed. An empty blacklist yields a Single holding an empty list.
        if (ListUtils.isListEmpty(myBlackListAccount)) {
            return Single.<List<NimUserInfo>>just(new ArrayList<NimUserInfo>(1))
                    .observeOn(AndroidSchedulers.mainThread());
        }

        List<NimUserInfo> infos = NIMClient.getService(UserService.class).
                getUserInfoList(myBlackListAccount);

        // When local info covers every account, for example 5 accounts and 5 infos, it is emitted
        // directly. A shortfall, such as 3 infos for 5 accounts, fetches all 5 from the server.
        if (infos.size() == myBlackListAccount.size()) {
            return Single.just(infos).observeOn(AndroidSchedulers.mainThread());
        }

        return Single.create(new SingleOnSubscribe<List<NimUserInfo>>() {
            @Override
            public void subscribe(SingleEmitter<List<NimUserInfo>> emitter) throws Exception {
                RequestResult<List<NimUserInfo>> result = NIMClient.syncRequest(NIMClient.getService(UserService.class).fetchUserInfo(myBlackListAccount));
                if (result.exception != null) {
                    emitter.onError(result.exception);
                    return;
                }
                if (result.code != RESULT_OK) {
                    emitter.onError(new BaseException("错误码: " + result.code));
                    return;
                }
                emitter.onSuccess(result.data);
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}

/*
 * Client for room background items: listing, buying, gifting, applying and cancelling, each a call
 * on the Retrofit Api. The three list methods and userBg and cancelBg hand back the raw
 * ServiceResult and leave success checks to the caller, while buyBg and sendBg turn the reply into
 * a success string or a typed error. Methods that act for the user read the current uid and ticket
 * from AuthModel on each call. Every returned Single goes through RxHelper.handleSchedulers.
 */
package com.bravatro.xchat_android_core.decoration.backgroud;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.bravatro.xchat_android_core.decoration.headwear.throwable.HeadwearPulledOffShelvesException;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class BackgroundModel extends BaseModel implements IBackgroundModel {
    private static final String TAG = "BackgroundModel";

    private Api api;
    /**
     * Volatile and filled by double-checked locking in get, so only one instance is built even
     * when several threads call get at once.
     */
    private volatile static IBackgroundModel model;

    private BackgroundModel() {
        api = RxNet.create(Api.class);
    }

    /**
     * Returns the shared instance typed as the interface.
     */
    public static IBackgroundModel get() {
        if (model == null) {
            synchronized (BackgroundModel.class) {
                if (model == null) {
                    model = new BackgroundModel();
                }
            }
        }
        return model;
    }

    /**
     * Every parameter goes out as a query parameter, so paging values and ids are passed as
     * Strings.
     */
    public interface Api {
        @POST("background/buy")
        Single<ServiceResult<String>> buyBg(@Query("uid") String uid, @Query("backgroundId") String backgroundId, @Query("ticket") String ticket);

        @GET("background/list")
        Single<ServiceResult<List<BgInfo>>> getBgList(@Query("uid") String uid, @Query("page") String page, @Query("pageSize") String pageSize);

        @GET("background/listByUser")
        Single<ServiceResult<List<BgInfo>>> getBgListByUser(@Query("uid") String uid);

        @GET("background/listByAvailable")
        Single<ServiceResult<List<BgInfo>>> getBgListCanUse(@Query("uid") String uid);

        @POST("background/donate")
        Single<ServiceResult<String>> sendBg(@Query("uid") String uid, @Query("backgroundId") String backgroundId, @Query("targetUid") String targetUid, @Query("ticket") String ticket);

        @POST("background/doUse")
        Single<ServiceResult<String>> userBg(@Query("roomUid") String roomUid, @Query("uid") String uid, @Query("backgroundId") String backgroundId, @Query("ticket") String ticket);

        @POST("background/cancel")
        Single<ServiceResult<String>> cancelBg(@Query("roomUid") String roomUid, @Query("uid") String uid, @Query("backgroundId") String backgroundId, @Query("ticket") String ticket);

    }

    /**
     * Paging values are forwarded unchanged; no default or range check happens here.
     */
    @Override
    public Single<ServiceResult<List<BgInfo>>> getBgList(String uid, String page, String pageSize) {
        return api.getBgList(uid, page, pageSize)
                .compose(RxHelper.<ServiceResult<List<BgInfo>>>handleSchedulers());
    }

    @Override
    public Single<ServiceResult<List<BgInfo>>> getBgListCanUse(String uid) {
        return api.getBgListCanUse(uid)
                .compose(RxHelper.<ServiceResult<List<BgInfo>>>handleSchedulers());
    }

    /**
     * Lists by uid alone, with no paging or ticket, like getBgListCanUse.
     */
    @Override
    public Single<ServiceResult<List<BgInfo>>> getBgListByUser(String uid) {
        return api.getBgListByUser(uid)
                .compose(RxHelper.<ServiceResult<List<BgInfo>>>handleSchedulers());
    }

    @Override
    public Single<String> buyBg(String backgroundId) {
        // uid and ticket are read when buyBg is called, not when the returned Single is
        // subscribed.
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        return api.buyBg(String.valueOf(uid), backgroundId, ticket)
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> response) throws Exception {
                        // Success maps to a fixed confirmation string; the server's own payload is
                        // dropped.
                        if (response.isSuccess()) {
                            return Single.just("购买成功.");
                        } else {
                            // Code 2103 becomes BalanceNotEnoughExeption and 6202 becomes
                            // HeadwearPulledOffShelvesException, so callers can tell them apart by
                            // type; any other failure is a BaseException with the server message.
                            if (2103 == response.getCode()) {
                                return Single.error(new BalanceNotEnoughExeption(response.getMessage()));
                            } else if (6202 == response.getCode()) {
                                return Single.error(new HeadwearPulledOffShelvesException(response.getMessage()));
                            }
                            return Single.error(new BaseException(response.getMessage()));
                        }
                    }
                })
                .compose(RxHelper.<String>handleSchedulers());
    }

    @Override
    public Single<String> sendBg(String backgroundId, String targetUid) {
        // Same flow as buyBg, with targetUid added and its own success text; the two error codes
        // map to the same exception types.
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        return api.sendBg(String.valueOf(uid), backgroundId, targetUid, ticket)
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> response) throws Exception {
                        if (response.isSuccess()) {
                            return Single.just("赠送成功.");
                        } else {
                            if (2103 == response.getCode()) {
                                return Single.error(new BalanceNotEnoughExeption(response.getMessage()));
                            } else if (6202 == response.getCode()) {
                                return Single.error(new HeadwearPulledOffShelvesException(response.getMessage()));
                            }
                            return Single.error(new BaseException(response.getMessage()));
                        }
                    }
                })
                .compose(RxHelper.<String>handleSchedulers());
    }

    /**
     * Returns the raw result, so a failed ServiceResult arrives as a normal success emission and
     * the caller must check it.
     */
    @Override
    public Single<ServiceResult<String>> userBg(String roomUid, String backgroundId) {
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        return api.userBg(roomUid, String.valueOf(uid), backgroundId, ticket)
                .compose(RxHelper.<ServiceResult<String>>handleSchedulers());
    }

    /**
     * Sends the same four values as userBg, in the same order, to the cancel endpoint; the result
     * is likewise left unchecked.
     */
    @Override
    public Single<ServiceResult<String>> cancelBg(String roomUid, String backgroundId) {
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        return api.cancelBg(roomUid, String.valueOf(uid), backgroundId, ticket)
                .compose(RxHelper.<ServiceResult<String>>handleSchedulers());
    }
}

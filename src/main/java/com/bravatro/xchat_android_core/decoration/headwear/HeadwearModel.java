/*
 * Serves headwear decoration data and actions from the server through a Retrofit-style interface,
 * Api, which RxNet builds once when the singleton is first created. The four query methods return
 * the server's ServiceResult as received and leave the success check to the caller. The three
 * action methods work differently: each reads the current uid and getTicket() from AuthModel,
 * sends them along, and unwraps the ServiceResult into either a fixed message string or an error.
 * Every returned Single is composed with RxHelper.handleSchedulers() as its last step.
 */
package com.bravatro.xchat_android_core.decoration.headwear;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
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

public class HeadwearModel extends BaseModel implements IHeadwearModel {

    /**
     * volatile, so a thread that passes the unlocked null check in get() sees a fully constructed
     * instance published by another thread.
     */
    private static volatile IHeadwearModel model;
    private Api api;

    /**
     * Lazily creates the single instance. The second null check inside the lock stops two threads
     * that both saw null from each building one.
     */
    public static IHeadwearModel get() {
        if (model == null) {
            synchronized (HeadwearModel.class) {
                if (model == null) {
                    model = new HeadwearModel();
                }
            }
        }
        return model;
    }

    private HeadwearModel() {
        // The only place api is assigned, so every call below goes through this one proxy.
        this.api = RxNet.create(Api.class);
    }


    @Override
    public Single<ServiceResult<List<HeadWearInfo>>> getStoreHeadWearList(long uid, int page, int pageSize) {
        // uid is turned into a String because Api declares it as a String query parameter. page
        // and pageSize go through as ints.
        return api
                .getHeadWearList(String.valueOf(uid), page, pageSize)
                .compose(RxHelper.handleSchedulers());
    }


    @Override
    public Single<ServiceResult<HeadWearInfo>> getHeadWearDetail(String headwearId) {
        // Uses the same v1/headwear path as the store list. Only the query sent (headwearId here,
        // uid/page/pageSize there) and the expected body type differ.
        return api.getHeadWearDetai(headwearId)
                .compose(RxHelper.handleSchedulers());
    }


    @Override
    public Single<ServiceResult<List<HeadWearInfo>>> getHeadWearList(long uid, int page, int pageSize) {
        // The names do not line up across layers: this method calls Api.getMyHeadWear on
        // v2/user/headwear, not Api.getHeadWearList.
        return api.getMyHeadWear(String.valueOf(uid), page, pageSize)
                .compose(RxHelper.handleSchedulers());
    }


    @Override
    public Single<ServiceResult<List<HeadWearInfo>>> getMyHeadWearBill(String uid, String page, String pageSize) {
        // page and pageSize are strings here and are sent exactly as given, with no numeric
        // parsing or checking.
        return api.getMyHeadWearBill(uid, page, pageSize)
                .compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<String> userMyHeadWear(String headWearId) {
        // uid and ticket are read when this method is called, not when the Single is subscribed. A
        // Single built before the account changes therefore still sends the old values.
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        return api.userMyHeadWear(String.valueOf(uid), headWearId, ticket)
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> result) throws Exception {
                        // A non-success result becomes an error carrying the server's message, so
                        // subscribers see failure only through onError. The success value is
                        // always the same fixed string.
                        if (result.isSuccess()) {
                            return Single.just("使用成功");
                        } else {
                            return Single.error(new BaseException(result.getMessage()));
                        }
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }


    @Override
    public Single<String> buyHeadWear(long headwearId, String days) {
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        // days goes out under the query name type, and headwearId is converted to a String.
        return api.buyHeadWear(String.valueOf(uid), String.valueOf(headwearId), days, ticket)
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> result) throws Exception {
                        if (result.isSuccess()) {
                            return Single.just("购买成功.");
                        } else if (2103 == result.getCode()) {
                            return Single.error(new BalanceNotEnoughExeption(result.getMessage()));
                        } else if (6202 == result.getCode()) {
                            return Single.error(new HeadwearPulledOffShelvesException(result.getMessage()));
                        } else {
                            return Single.error(new BaseException(result.getMessage()));
                        }
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<String> sendHeadWear(String headwearId, String targetUid) {
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        // Maps results the same way as buyHeadWear, including the 2103 and 6202 cases. targetUid
        // is sent unchanged.
        return api.sendHeadWear(String.valueOf(uid), headwearId, targetUid, ticket)
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> result) throws Exception {
                        if (result.isSuccess()) {
                            return Single.just("赠送成功.");
                        } else if (2103 == result.getCode()) {
                            return Single.error(new BalanceNotEnoughExeption(result.getMessage()));
                        } else if (6202 == result.getCode()) {
                            return Single.error(new HeadwearPulledOffShelvesException(result.getMessage()));
                        } else {
                            return Single.error(new BaseException(result.getMessage()));
                        }
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    public interface Api {

        @POST("v1/headwear/buy")
        Single<ServiceResult<String>> buyHeadWear(@Query("uid") String uid,
                                                  @Query("headwearId") String headwearId,
                                                  @Query("type") String days,
                                                  @Query("ticket") String ticket);

        @GET("v1/headwear")
        Single<ServiceResult<HeadWearInfo>> getHeadWearDetai(@Query("headwearId") String headwearId);

        @GET("v1/headwear")
        Single<ServiceResult<List<HeadWearInfo>>> getHeadWearList(@Query("uid") String uid,
                                                                  @Query("page") int page,
                                                                  @Query("pageSize") int pageSize);

        @GET("v2/user/headwear")
        Single<ServiceResult<List<HeadWearInfo>>> getMyHeadWear(@Query("uid") String uid,
                                                                @Query("page") int page,
                                                                @Query("pageSize") int pageSize);

        @GET("v1/headwear/bill")
        Single<ServiceResult<List<HeadWearInfo>>> getMyHeadWearBill(@Query("uid") String uid,
                                                                    @Query("page") String page,
                                                                    @Query("pageSize") String pageSize);

        @POST("v1/headwear/donate")
        Single<ServiceResult<String>> sendHeadWear(@Query("uid") String uid,
                                                   @Query("headwearId") String headwearId,
                                                   @Query("targetUid") String targetUid,
                                                   @Query("ticket") String ticket);

        @POST("v1/user/headwear/use")
        Single<ServiceResult<String>> userMyHeadWear(@Query("uid") String uid,
                                                     @Query("headwearId") String headwearId,
                                                     @Query("ticket") String ticket);
    }
}

/*
 * Wraps the recommendation-slot server calls: applying for a slot over a time window, listing the
 * user's slots by status with paging, and reading the slot stock for a start time. Each call goes
 * through a Retrofit Api created by RxNet. The apply and list calls add the current uid taken from
 * UserUtils. Responses pass through RxHelper.handleStringData, or handleBeanData for the list,
 * which turns the ServiceResult into the payload type. They then pass through handleSchedulers for
 * threading. get() returns the single instance built by InstanceHolder.
 */
package com.bravatro.xchat_android_core.recommend;

import com.bravatro.xchat_android_core.UserUtils;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RecommendModel implements IRecommendModel {
    /**
     * Created once per instance; since the constructor is private and only InstanceHolder builds
     * one, every caller shares it.
     */
    private Api api = RxNet.create(Api.class);

    public static RecommendModel get() {
        return InstanceHolder.instance;
    }

    private RecommendModel() {
    }

    @Override
    public Single<String> applyRecommend(long validStartTime, long validEndTime, long useStartTime) {
        // The three times are passed through unchanged as form fields after the uid.
        return api.applyRecommend(UserUtils.getUserUid(),validStartTime, validEndTime, useStartTime)
                .compose(RxHelper.handleStringData())
                .compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<List<RecommendCard>> backpackRecommend(int status, int page, int pageSize) {
        // Status goes in the form body, while page and pageSize go in the query string of the same
        // POST.
        return api.backpackRecommend(UserUtils.getUserUid(), status, page, pageSize)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<String> getStockRecommend(long validStartTime) {
        // No uid is sent; validStartTime goes out as the "time" query.
        return api.getStockRecommend(validStartTime)
                .compose(RxHelper.handleStringData())
                .compose(RxHelper.handleSchedulers());
    }

    public interface Api {

        @FormUrlEncoded
        @POST("/recommend/apply")
        Single<ServiceResult<String>> applyRecommend(
                @Field("uid") long uid,
                @Field("validStartTime") long validStartTime,
                @Field("validEndTime") long validEndTime,
                @Field("useStartTime") long useStartTime
                );

        @FormUrlEncoded
        @POST("/recommend/backpack")
        Single<ServiceResult<List<RecommendCard>>> backpackRecommend(
                @Field("uid") long uid,
                @Field("status") int status,
                @Query("page") int page,
                @Query("pageSize") int pageSize
        );

        @GET("/recommend/stock/get")
        Single<ServiceResult<String>> getStockRecommend(@Query("time") long time);
    }

    /**
     * Holding the instance in a nested class delays its creation until get() first touches it.
     */
    public static final class InstanceHolder {

        public static final RecommendModel instance = new RecommendModel();

        private InstanceHolder() {
        }
    }
}

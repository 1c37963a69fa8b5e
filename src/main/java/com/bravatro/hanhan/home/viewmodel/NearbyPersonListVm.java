/*
 * Pages through users near the current user, filtered by gender, using the inherited page and
 * pageSize along with the current uid and login ticket.
 */
package com.bravatro.hanhan.home.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.NearbyUserInfo;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class NearbyPersonListVm extends BaseListViewModel<NearbyUserInfo> {

    public Api api = RxNet.create(Api.class);

    /**
     * It is narrowed to a byte when sent, so values outside -128..127 wrap around; for example,
     * 256 goes out as 0.
     */
    public int gender;


    @Override
    public Single<ServiceResult<List<NearbyUserInfo>>> getSingle() {
        return api.getNearbyList(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(),
                (byte) gender, page, pageSize);
    }


    public interface Api {
        /**
         * This endpoint names the page parameter "page", not "pageNum" as the other list endpoints
         * here do.
         */
        @GET("user/meet/nearby/list")
        Single<ServiceResult<List<NearbyUserInfo>>> getNearbyList(@Query("uid") long uid, @Query("ticket") String ticket,
                                                                  @Query("gender") byte gender, @Query("page") int pageNum,
                                                                  @Query("pageSize") int pageSize);
    }
}

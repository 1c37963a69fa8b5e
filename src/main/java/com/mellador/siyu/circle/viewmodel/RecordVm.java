/*
 * Pages through the current user's records of one type. The base list model supplies the inherited
 * page and pageSize and calls getSingle, which sends them along with the uid, ticket and type.
 */
package com.mellador.siyu.circle.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.circle.bean.RecordBean;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class RecordVm extends BaseListViewModel<RecordBean> {

    public interface Api {

        @GET("momentRec/getRecord/v2")
        Single<ServiceResult<List<RecordBean>>> getRecord(@Query("uid") String uid,
                                                          @Query("ticket") String ticket,
                                                          @Query("type") int type,
                                                          @Query("page") int page,
                                                          @Query("pageSize") int pageSize);
    }

    public Api api;
    /**
     * Set by the caller before loading; it is sent unchanged as the type query, so each list holds
     * one type.
     */
    public int type;

    public RecordVm() {
        api = RxNet.create(Api.class);
    }

    /**
     * Reads uid and ticket at call time, so each page request uses whoever is logged in at that
     * moment.
     */
    @Override
    public Single<ServiceResult<List<RecordBean>>> getSingle() {
        return api.getRecord(AuthModel.get().getCurrentUid() + "", AuthModel.get().getTicket(),
                type, page, pageSize);
    }

}

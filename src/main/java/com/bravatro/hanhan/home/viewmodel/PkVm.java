/*
 * Loads the headline list for a chosen type. No page or pageSize is sent, so every load asks for
 * the same full list.
 */
package com.bravatro.hanhan.home.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class PkVm extends BaseListViewModel<FunHeadlinesInfo> {

    public Api api = RxNet.create(Api.class);

    /**
     * Sent as the type query parameter, so it must be set before loading.
     */
    public int type;

    @Override
    public Single<ServiceResult<List<FunHeadlinesInfo>>> getSingle() {
        return api.getHeadlines(type);
    }



    public interface Api {

        @GET("headlines/list")
        Single<ServiceResult<List<FunHeadlinesInfo>>> getHeadlines(@Query("type") int type);

    }

}

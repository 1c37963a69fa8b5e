/*
 * Backs user search with a paged list model. setKey stores the term, and getSingle sends it,
 * together with the current uid and the inherited page and pageSize, to GET search/v4/user.
 */
package com.bravatro.hanhan.ui.search.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class SearchUserVm extends BaseListViewModel<UserInfo> {

    /**
     * Null until setKey runs, in which case Retrofit drops the key parameter from the request.
     */
    private String key;


    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Proxy for Api, created through RxNet when the view model is constructed.
     */
    private Api api = RxNet.create(Api.class);

    public interface Api {
        @GET("search/v4/user")
        Single<ServiceResult<List<UserInfo>>> getSearchRoom(@Query("uid") long uid, @Query("key") String key,
                                                            @Query("page") int page, @Query("pageSize") int pageSize);
    }

    @Override
    public Single<ServiceResult<List<UserInfo>>> getSingle() {
        // The uid is fetched at request time, so it follows the account that is signed in at that
        // point.
        return api.getSearchRoom(AuthModel.get().getCurrentUid(), key, page, pageSize);
    }

}

/*
 * Backs room search with a paged list model. setKey stores the term, and getSingle builds a GET
 * search/v4/room request from the current uid, that key, and the page and pageSize values
 * inherited from BaseListViewModel.
 */
package com.bravatro.hanhan.ui.search.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.SearchRoomInfo;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class SearchRoomVm extends BaseListViewModel<SearchRoomInfo> {

    private String key;


    public void setKey(String key) {
        this.key = key;
    }

    /**
     * A Retrofit proxy built through RxNet, one for each view model instance.
     */
    private Api api = RxNet.create(Api.class);

    public interface Api {
        @GET("search/v4/room")
        Single<ServiceResult<List<SearchRoomInfo>>> getSearchRoom(@Query("uid") long uid, @Query("key") String key,
                                                                  @Query("page") int page, @Query("pageSize") int pageSize);
    }

    @Override
    public Single<ServiceResult<List<SearchRoomInfo>>> getSingle() {
        // Reads the uid on every call, so each page request uses whoever is logged in at that
        // moment.
        return api.getSearchRoom(AuthModel.get().getCurrentUid(), key, page, pageSize);
    }

}

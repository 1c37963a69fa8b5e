/*
 * Requests the current user's personal news list page by page, through two entry points. getSingle
 * sends the current page and advances it unconditionally. loadActyData can reset to page 1 and
 * rolls the counter back when a request fails.
 */
package com.bravatro.hanhan.home.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.PersonActyModel;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class PersonActyListVm extends BaseListViewModel<PersonActyModel> {

    public Api api = RxNet.create(Api.class);


    @Override
    public Single<ServiceResult<List<PersonActyModel>>> getSingle() {
        // The post-increment sends the current page and then advances it, so page moves forward
        // even if this request later fails.
        return api.getActyList(AuthModel.get().getCurrentUid(), page++, pageSize);
    }


    /**
     * A refresh resets to page 1 first. Every call advances page by one, and a failed request
     * moves it back to the page that failed.
     */
    public Single<ServiceResult<List<PersonActyModel>>> loadActyData(boolean isRefresh){
        if(isRefresh){
            page = 1;
        }
        // Example: with page at 3, page 3 is requested and page becomes 4 at once. A second call
        // made before the reply therefore asks for page 4.
        final int requestPage = page++;
        return api.getActyList(AuthModel.get().getCurrentUid(), requestPage, pageSize)
                .doOnError(throwable -> page = requestPage);
    }


    public interface Api {

        /**
         * The leading slash resolves the path from the host root in Retrofit.
         */
        @GET("/home/personal/news/list")
        Single<ServiceResult<List<PersonActyModel>>> getActyList(@Query("uid") long uid, @Query("pageNum") int page,
                                                                 @Query("pageSize") int pageSize);

    }

}

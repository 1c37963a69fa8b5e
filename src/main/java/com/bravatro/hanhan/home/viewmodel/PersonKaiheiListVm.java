/*
 * Pages through the current user's premade list, using the inherited page and pageSize, and
 * returns the raw ServiceResult for the inherited list handling.
 */
package com.bravatro.hanhan.home.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.PersonKaiheiModel;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class PersonKaiheiListVm extends BaseListViewModel<PersonKaiheiModel> {

    public Api api = RxNet.create(Api.class);

    @Override
    public Single<ServiceResult<List<PersonKaiheiModel>>> getSingle() {
        // page is only read here and never changed, so moving to the next page is left to the
        // inherited paging state.
        return api.getkaiheiList(AuthModel.get().getCurrentUid(), page, pageSize);
    }


    public interface Api {
        /**
         * The uid travels in the query string and no ticket is sent.
         */
        @GET("/home/personal/premade/list")
        Single<ServiceResult<List<PersonKaiheiModel>>> getkaiheiList(@Query("uid") long uid, @Query("pageNum") int page,
                                                                     @Query("pageSize") int pageSize);
    }
}

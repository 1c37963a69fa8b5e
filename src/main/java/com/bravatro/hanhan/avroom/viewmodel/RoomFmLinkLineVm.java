/*
 * Feeds a BaseListViewModel with RoomFmLinkUserInfo entries fetched by a single GET in the nested
 * Api.
 */
package com.bravatro.hanhan.avroom.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.RoomFmLinkUserInfo;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;

public class RoomFmLinkLineVm extends BaseListViewModel<RoomFmLinkUserInfo> {

    public final Api api = RxNet.create(Api.class);

    @Override
    public Single<ServiceResult<List<RoomFmLinkUserInfo>>> getSingle() {
        // No paging or room arguments are sent, so every load asks for the same list whatever the
        // base class's page number; the Single is returned with no further transformation.
        return api.getAskForLinkLineList();
    }

    public interface Api {
        @GET("xxxx")
        Single<ServiceResult<List<RoomFmLinkUserInfo>>> getAskForLinkLineList();

    }
}

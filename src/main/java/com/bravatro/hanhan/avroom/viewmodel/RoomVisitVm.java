/*
 * Pages through a room's visitor records, sending the room uid, the page number inherited from
 * BaseListViewModel and a page size of 20 to the visit list endpoint.
 */
package com.bravatro.hanhan.avroom.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.im.custom.bean.RoomVisitBean;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class RoomVisitVm extends BaseListViewModel<RoomVisitBean> {

    public Api api = RxNet.create(Api.class);

    public long roomUid;

    public int pageSize;

    public RoomVisitVm(long roomUid) {
        this.roomUid = roomUid;
        this.pageSize = 20;
    }

    @Override
    public Single<ServiceResult<List<RoomVisitBean>>> getSingle() {
        // page is the base class's counter, so each call fetches whichever page the base has
        // reached.
        return api.getVisitList(roomUid, page,pageSize);
    }

    public interface Api {
        /**
         * The leading slash makes Retrofit resolve this path from the host root rather than under
         * any base URL path.
         */
        @GET("/visit/room/list")
        Single<ServiceResult<List<RoomVisitBean>>> getVisitList(@Query("roomUid") long roomUid,@Query("page") int page,@Query("pageSize")int pageSize);
    }
}

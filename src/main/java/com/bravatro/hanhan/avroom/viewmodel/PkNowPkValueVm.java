/*
 * Pages through a cross-room PK's gift list for one team, feeding BaseListViewModel through
 * getSingle.
 */
package com.bravatro.hanhan.avroom.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.pk.PkValueInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class PkNowPkValueVm extends BaseListViewModel<PkValueInfo> {

    public Api api = RxNet.create(Api.class);

    public String pkId;
    public String searchTeamId;

    @Override
    public Single<ServiceResult<List<PkValueInfo>>> getSingle() {
        // page and pageSize come from the base class and go out as pageNumber and pageSize;
        // searchTeamId is sent under the name teamId.
        return api.getRoomList(searchTeamId,pkId,page,pageSize).compose(RxHelper.handleSchedulers());
    }

    public interface Api {

        /**
         * 获取PK送礼列表
         */
        @GET("/room/pk/cross/room/send/gift/list")
        Single<ServiceResult<List<PkValueInfo>>> getRoomList(@Query("teamId") String teamId,@Query("pkId") String pkId, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    }
}

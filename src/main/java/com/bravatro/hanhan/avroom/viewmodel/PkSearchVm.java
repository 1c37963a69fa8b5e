/*
 * Searches cross-room PK candidates by keyword and sends a PK invite to a chosen result. getSingle
 * pages the search using the searchKey field and the current room uid, and unpacks the server's
 * PKRoomInfoResult rows into the list wrapper that BaseListViewModel consumes. invitePk checks the
 * owner's permission in AvRoomDataManager and calls the shared MultiRoomPkModel API. It stores any
 * returned invite in that model before emitting it.
 */
package com.bravatro.hanhan.avroom.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.CrossRoomPkInvite;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.room.pk.PKRoomInfoResult;
import com.bravatro.xchat_android_core.room.pk.PkRoomInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class PkSearchVm extends BaseListViewModel<PkRoomInfo> {

    public Api api = RxNet.create(Api.class);

    /**
     * Set before loading; it is sent as searchText, and Retrofit drops a null value from the
     * query.
     */
    public String searchKey;

    @Override
    public Single<ServiceResult<List<PkRoomInfo>>> getSingle() {
        // Each page asks for 10 rooms regardless of the base class's pageSize.
        pageSize = 10;
        // page is the base class's running page number, sent as pageNumber.
        return api.searchRoomList(AvRoomDataManager.get().getRoomUid(), page, pageSize, searchKey)
                .flatMap(new Function<ServiceResult<PKRoomInfoResult>, SingleSource<? extends ServiceResult<List<PkRoomInfo>>>>() {
                    @Override
                    public SingleSource<? extends ServiceResult<List<PkRoomInfo>>> apply(ServiceResult<PKRoomInfoResult> pkResult) throws Exception {
                        // Only a successful response with non-null data and rows becomes a list;
                        // anything else, including a success with null rows, errors as a
                        // ServerException with the server's message and code.
                        if (pkResult.isSuccess() && pkResult.getData() != null && pkResult.getData().getRows() != null) {
                            ServiceResult<List<PkRoomInfo>> roomInfoServiceResult = new ServiceResult<List<PkRoomInfo>>();
                            roomInfoServiceResult.setCode(pkResult.getCode());
                            roomInfoServiceResult.setMessage(pkResult.getMessage());
                            roomInfoServiceResult.setData(pkResult.getData().getRows());
                            return Single.just(roomInfoServiceResult);
                        } else {
                            return Single.error(new ServerException(pkResult.getMessage(), pkResult.getCode()));
                        }
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }


    /**
     * 向搜索到的目标房间发送PK邀请
     */
    public Single<CrossRoomPkInvite> invitePk(long uid, long pkId) {
        if (AvRoomDataManager.get().isOwnerCanInvitePk()) {
            // uid is the target room, the own room uid comes from AvRoomDataManager, and the false
            // flag is passed unchanged as invitePK's third argument.
            return MultiRoomPkModel.get().getApi().invitePK(AvRoomDataManager.get().getRoomUid(), uid, false, pkId)
                    .flatMap(new Function<ServiceResult<CrossRoomPkInvite>, SingleSource<? extends CrossRoomPkInvite>>() {
                        @Override
                        public SingleSource<? extends CrossRoomPkInvite> apply(ServiceResult<CrossRoomPkInvite> roomInfoServiceResult) throws Exception {
                            if (roomInfoServiceResult.isSuccess()) {
                                if (roomInfoServiceResult.getData() != null) {
                                    MultiRoomPkModel.get().setPkInvite(roomInfoServiceResult.getData());
                                }
                                // A success with no invite emits an empty one, as a Single cannot emit null.
                                return Single.just(roomInfoServiceResult.getData() != null ? roomInfoServiceResult.getData() : new CrossRoomPkInvite());
                            }
                            // A failed response becomes an error, so subscribers see the server's
                            // message and code rather than an empty invite.
                            return Single.error(new ServerException(roomInfoServiceResult.getMessage(), roomInfoServiceResult.getCode()));
                        }
                    }).compose(RxHelper.handleSchedulers());
        }
        // Reached only when the owner may not invite; no request is made.
        return Single.error(new ServerException("需处于开播状态且在麦上才能发起PK"));
    }

    public interface Api {
        /**
         * 根据关键字搜索直播间
         */
        @GET("/room/pk/cross/room/search/list")
        Single<ServiceResult<PKRoomInfoResult>> searchRoomList(@Query("roomUid") long roomUid, @Query("pageNumber") int pageNumber,
                                                               @Query("pageSize") int pageSize, @Query("searchText") String searchText);
    }
}

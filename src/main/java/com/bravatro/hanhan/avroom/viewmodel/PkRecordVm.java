/*
 * Lists the current room's past cross-room PK matches page by page and lets the owner invite a
 * room from that list again. getSingle unpacks the server's PKRoomInfoResult into the flat list
 * shape that BaseListViewModel expects. invitePk goes through the shared MultiRoomPkModel and
 * stores any returned invite there. Both methods read the room uid from AvRoomDataManager when
 * they run.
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

public class PkRecordVm extends BaseListViewModel<PkRoomInfo> {

    public PkRecordVm.Api api = RxNet.create(PkRecordVm.Api.class);

    @Override
    public Single<ServiceResult<List<PkRoomInfo>>> getSingle() {
        // Pinned to 10 on every request, overriding whatever page size the base class holds.
        pageSize = 10;
        return api.pkReCord(page, pageSize, AvRoomDataManager.get().getRoomUid())
                .flatMap(pkResult -> {
                    // The payload is unwrapped only when the call succeeded and both data and rows
                    // are non-null; a success whose rows are null still ends in a ServerException
                    // carrying the server's message and code.
                    if (pkResult.isSuccess() && pkResult.getData() != null && pkResult.getData().getRows() != null) {
                        // Code and message are copied over so the new wrapper reports the same
                        // outcome as the raw response.
                        ServiceResult<List<PkRoomInfo>> serviceResult = new ServiceResult<List<PkRoomInfo>>();
                        serviceResult.setCode(pkResult.getCode());
                        serviceResult.setMessage(pkResult.getMessage());
                        serviceResult.setData(pkResult.getData().getRows());
                        return Single.just(serviceResult);
                    } else {
                        return Single.error(new ServerException(pkResult.getMessage(), pkResult.getCode()));
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }


    /**
     * 向目标房间发送PK邀请
     */
    public Single<CrossRoomPkInvite> invitePk(long uid, long pkId) {
        // The permission check runs before any request; when it fails, the Single errors with a
        // fixed message and the server is never called.
        if (AvRoomDataManager.get().isOwnerCanInvitePk()) {
            return MultiRoomPkModel.get().getApi().invitePK(AvRoomDataManager.get().getRoomUid(), uid, false, pkId)
                    .flatMap(new Function<ServiceResult<CrossRoomPkInvite>, SingleSource<? extends CrossRoomPkInvite>>() {
                        @Override
                        public SingleSource<? extends CrossRoomPkInvite> apply(ServiceResult<CrossRoomPkInvite> roomInfoServiceResult) throws Exception {
                            if (roomInfoServiceResult.isSuccess()) {
                                if (roomInfoServiceResult.getData() != null) {
                                    // The invite is recorded in the shared MultiRoomPkModel before
                                    // it is emitted, so anything reading that model sees it by the
                                    // time subscribers do.
                                    MultiRoomPkModel.get().setPkInvite(roomInfoServiceResult.getData());
                                }
                                // A success with no invite emits an empty one, as a Single cannot emit null.
                                return Single.just(roomInfoServiceResult.getData() != null ? roomInfoServiceResult.getData() : new CrossRoomPkInvite());

                            }
                            return Single.error(new ServerException(roomInfoServiceResult.getMessage(), roomInfoServiceResult.getCode()));
                        }
                    }).compose(RxHelper.handleSchedulers());
        }
        return Single.error(new ServerException("需处于开播状态且在麦上才能发起PK"));
    }

    public interface Api {


        /**
         * 获取PK记录
         */
        @GET("/room/pk/cross/room/record")
        Single<ServiceResult<PKRoomInfoResult>> pkReCord(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("roomUid") long roomUid);


    }
}

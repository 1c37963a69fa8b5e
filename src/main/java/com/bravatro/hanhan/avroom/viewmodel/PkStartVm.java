/*
 * Drives the PK start screen. It pages through rooms the current room may invite and offers three
 * ways to start a match: direct invite, ranked match and random invite. Each start method first
 * checks AvRoomDataManager.isOwnerCanInvitePk and fails without a request if that check is false.
 * A returned invite or ranked match is stored in the shared MultiRoomPkModel before the Single
 * emits it, so the model holds the latest one.
 */
package com.bravatro.hanhan.avroom.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.CrossRoomPkInvite;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.RankPkInviteBean;
import com.bravatro.xchat_android_core.room.pk.PKRoomInfoResult;
import com.bravatro.xchat_android_core.room.pk.PkRoomInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class PkStartVm extends BaseListViewModel<PkRoomInfo> {

    public Api api = RxNet.create(Api.class);


    @Override
    public Single<ServiceResult<List<PkRoomInfo>>> getSingle() {
        // Forced to 10 per page on each load, so the base class's pageSize has no effect here.
        pageSize = 10;
        return api.getRoomList(AvRoomDataManager.get().getRoomUid(), page, pageSize)
                .flatMap(pkResult -> {
                    // The paged PKRoomInfoResult is flattened to its rows; a failure, null data or
                    // null rows all end in a ServerException with the server's message and code.
                    if (pkResult.isSuccess() && pkResult.getData() != null && pkResult.getData().getRows() != null) {
                        ServiceResult<List<PkRoomInfo>> serviceResult = new ServiceResult<>();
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


    /***
     * 邀请列表中的直播间进行PK
     */
    public Single<CrossRoomPkInvite> invitePk(long uid, long pkId) {
        if (AvRoomDataManager.get().isOwnerCanInvitePk()) {
            // uid is the room to invite; false goes in as invitePK's third argument, where
            // randomPk's call passes true.
            return MultiRoomPkModel.get().getApi().invitePK(AvRoomDataManager.get().getRoomUid(), uid, false, pkId)
                    .flatMap(roomInfoServiceResult -> {
                        if (roomInfoServiceResult.isSuccess()) {
                            if (roomInfoServiceResult.getData() != null) {
                                MultiRoomPkModel.get().setPkInvite(roomInfoServiceResult.getData());
                            }
                            // A success with no invite emits an empty one, as a Single cannot emit null.
                            return Single.just(roomInfoServiceResult.getData() != null ? roomInfoServiceResult.getData() : new CrossRoomPkInvite());

                        }
                        return Single.error(new ServerException(roomInfoServiceResult.getMessage(), roomInfoServiceResult.getCode()));
                    }).compose(RxHelper.handleSchedulers());
        }
        return Single.error(new ServerException("需处于开播状态且在麦上才能发起PK"));
    }


    /**
     * 快速匹配PK
     */
    public Single<RankPkInviteBean> rankPkMatch(long pkId) {
        if (AvRoomDataManager.get().isOwnerCanInvitePk()) {
            // The request and its result checking are done by MultiRoomPkModel.rankPkMatch; this
            // method only adds the permission check and stores the result.
            return MultiRoomPkModel.get().rankPkMatch(pkId)
                    .doOnSuccess(rankPkInviteBean -> MultiRoomPkModel.get().setRankPkInvite(rankPkInviteBean));
        }
        return Single.error(new ServerException("需处于开播状态且在麦上才能发起PK"));
    }

    /**
     * 随机PK
     */
    public Single<CrossRoomPkInvite> randomPk(long pkId) {
        if (AvRoomDataManager.get().isOwnerCanInvitePk()) {
            // No target uid is sent here, only the own room uid, the true flag and pkId.
            return MultiRoomPkModel.get().getApi().randomInvitePK(AvRoomDataManager.get().getRoomUid(), true, pkId)
                    .flatMap(roomInfoServiceResult -> {
                        if (roomInfoServiceResult.isSuccess()) {
                            if (roomInfoServiceResult.getData() != null) {
                                MultiRoomPkModel.get().setPkInvite(roomInfoServiceResult.getData());
                            }
                            // A success with no invite emits an empty one, as a Single cannot emit null.
                            return Single.just(roomInfoServiceResult.getData() != null ? roomInfoServiceResult.getData() : new CrossRoomPkInvite());

                        }
                        // A failed random invite errors with the server's message and code rather
                        // than emitting an empty invite.
                        return Single.error(new ServerException(roomInfoServiceResult.getMessage(), roomInfoServiceResult.getCode()));
                    }).compose(RxHelper.handleSchedulers());
        }
        // Uses the same fixed permission message as invitePk and rankPkMatch and returns without
        // making a request.
        return Single.error(new ServerException("需处于开播状态且在麦上才能发起PK"));
    }

    public interface Api {
        /**
         * 获取邀请PK列表
         */
        @GET("/room/pk/cross/room/list")
        Single<ServiceResult<PKRoomInfoResult>> getRoomList(@Query("roomUid") long roomUid, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    }

}

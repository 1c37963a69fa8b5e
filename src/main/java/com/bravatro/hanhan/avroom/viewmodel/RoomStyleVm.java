/*
 * Loads the dress-up items available to the current room and switches the one in use, both through
 * the Retrofit Api declared below. getSingle feeds the base list view model with getDressList,
 * which tags the item matching the current room's dress-up before emitting. userDress turns the
 * server's reply into a success message or a ServerException error. Both chains pass through
 * RxHelper.handleSchedulers before reaching subscribers.
 */
package com.bravatro.hanhan.avroom.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomDressInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 房间装扮
 */
public class RoomStyleVm extends BaseListViewModel<RoomDressInfo> {
    /**
     * Retrofit proxy built by RxNet when the view model is created; both request methods go
     * through it.
     */
    public Api api = RxNet.create(Api.class);

    @Override
    public Single<ServiceResult<List<RoomDressInfo>>> getSingle() {
        return getDressList();
    }

    /**
     * Sends the room uid from AvRoomDataManager as a string. A null or empty data list is emitted
     * untouched. Only the first item whose id equals the room's dress-up id is marked, e.g. ids 3,
     * 7, 7 with dress-up 7 marks only the second item.
     */
    public Single<ServiceResult<List<RoomDressInfo>>> getDressList() {
        return api.getDressList("" + AvRoomDataManager.get().getRoomUid())
                .flatMap(roomDressInfoServiceResult -> {
                    if (roomDressInfoServiceResult.getData() != null
                            && roomDressInfoServiceResult.getData().size() > 0) {
                        List<RoomDressInfo> dataList = roomDressInfoServiceResult.getData();
                        // Reads the shared current room from AvRoomDataManager, so the mark
                        // reflects whichever room is current when the reply arrives.
                        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                        // 标记当前正在使用的装扮
                        if (roomInfo.getUserDressupVo() != null) {
                            for (RoomDressInfo item : dataList) {
                                if (item.getId() == roomInfo.getUserDressupVo().getId()) {
                                    item.setUse(true);
                                    break;
                                }
                            }
                        }
                        roomDressInfoServiceResult.setData(dataList);
                    }
                    return Single.just(roomDressInfoServiceResult);
                }).compose(RxHelper.handleSchedulers());
    }

    public Single<String> userDress(String roomUid, String id) {
        return api.userDress("" + roomUid, id)
                .flatMap(new Function<ServiceResult<String>, SingleSource<? extends String>>() {
                    @Override
                    public SingleSource<? extends String> apply(ServiceResult<String> serviceResult) throws Exception {
                        // Only a success flag yields a value; any other reply becomes a
                        // ServerException carrying the server's message and code, so subscribers
                        // get it through their error path.
                        if(serviceResult.isSuccess()){
                            return Single.just("更换成功");
                        }else {
                            return Single.error(new ServerException(serviceResult.getMessage(),serviceResult.getCode()));
                        }
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    public interface Api {
        @GET("dressup/listByAvailable")
        Single<ServiceResult<List<RoomDressInfo>>> getDressList(@Query("roomUid") String roomUid);

        /**
         * Form-encoded POST; the two ids travel as the roomUid and dressupId fields.
         */
        @FormUrlEncoded
        @POST("dressup/doUse")
        Single<ServiceResult<String>> userDress(@Field("roomUid") String roomUid, @Field("dressupId") String id);
    }

}

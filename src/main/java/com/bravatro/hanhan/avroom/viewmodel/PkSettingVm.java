/*
 * Reads and updates whether other rooms may invite the current room to a PK, using the room uid
 * from AvRoomDataManager. Each method calls its endpoint in the nested Api and turns a failed
 * ServiceResult into a ServerException with the server's message and code. On success it hands the
 * caller a plain value.
 */
package com.bravatro.hanhan.avroom.viewmodel;

import com.google.gson.JsonElement;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.pk.PkSettingInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class PkSettingVm extends BaseViewModel {
    public Api api = RxNet.create(Api.class);

    /**
     * 设置 是否允许其他房间邀请PK
     */
    public Single<String> setPkSetting(boolean pkInviteFlag, boolean temporaryPkInviteFlag) {
        // Both flags are always sent together, so a caller changing one has to supply the other as
        // well.
        return api.setPkSetting(AvRoomDataManager.get().getRoomUid(), pkInviteFlag, temporaryPkInviteFlag)
                .flatMap(new Function<ServiceResult<JsonElement>, SingleSource<? extends String>>() {
                    @Override
                    public SingleSource<? extends String> apply(ServiceResult<JsonElement> serviceResult) throws Exception {
                        if (serviceResult.isSuccess()) {
                            // The JsonElement body is never read; success is reported as this
                            // fixed string instead.
                            return Single.just("成功");
                        } else {
                            return Single.error(new ServerException(serviceResult.getMessage(), serviceResult.getCode()));
                        }
                    }
                }).compose(RxHelper.handleSchedulers());

    }


    /**
     * 获取 是否允许其他房间邀请PK
     */
    public Single<PkSettingInfo> getPkSetting() {
        return api.getPkSetting(AvRoomDataManager.get().getRoomUid())
                .flatMap(new Function<ServiceResult<PkSettingInfo>, SingleSource<? extends PkSettingInfo>>() {
                    @Override
                    public SingleSource<? extends PkSettingInfo> apply(ServiceResult<PkSettingInfo> serviceResult) throws Exception {
                        if (serviceResult.isSuccess()) {
                            // If a success carries null data, Single.just rejects the null and the
                            // Single ends in a NullPointerException instead of emitting.
                            return Single.just(serviceResult.getData());
                        } else {
                            return Single.error(new ServerException(serviceResult.getMessage(), serviceResult.getCode()));
                        }
                    }
                }).compose(RxHelper.handleSchedulers());
    }


    public interface Api {
        /**
         * 设置 是否允许其他房间邀请PK
         */
        @FormUrlEncoded
        @POST("/room/pk/cross/room/set/invite/status")
        Single<ServiceResult<JsonElement>> setPkSetting(@Field("roomUid") long roomUid, @Field("pkInviteFlag") boolean pkInviteFlag, @Field("temporaryPkInviteFlag") boolean temporaryPkInviteFlag);

        /**
         * 获取 是否允许其他房间邀请PK
         */
        @GET("/room/pk/cross/room/get/invite/status")
        Single<ServiceResult<PkSettingInfo>> getPkSetting(@Query("roomUid") long roomUid);


    }
}

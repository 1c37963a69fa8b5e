/*
 * Drives the dating session steps in the current room. Each method reads the room uid from
 * AvRoomDataManager, posts it through a Retrofit API, and turns the ServiceResult into its payload
 * string. loverStart and the step calls send only the room uid. showLover and datingEnd add the
 * login ticket. datingEnd uses the no-toast result transformer where the others use
 * singleMainResult(true).
 */
package com.bravatro.hanhan.avroom.viewmodel;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class BlindDateVm extends BaseViewModel {
    public Api api = RxNet.create(BlindDateVm.Api.class);

    /**
     * Only roomUid goes in the map here, with no ticket, unlike showLover and datingEnd.
     */
    public Single<String> loverStart() {
        Map<String, Object> params = new HashMap<>();
        params.put("roomUid", AvRoomDataManager.get().getRoomUid());
        return api.loverStart(params).compose(RxHelper.singleMainResult(true));
    }

    public Single<String> showLover() {
        Map<String, Object> params = new HashMap<>();
        long roomUid = AvRoomDataManager.get().getRoomUid();
        String ticket = AuthModel.get().getTicket();
        params.put("roomUid", roomUid);
        params.put("ticket", ticket);
        return api.showLover(params).compose(RxHelper.singleMainResult(true));
    }

    /**
     * Uses singleMainResultNoToast where the others use singleMainResult(true), so this call gets
     * a different result transformer.
     */
    public Single<String> datingEnd() {
        Map<String, Object> params = new HashMap<>();
        long roomUid = AvRoomDataManager.get().getRoomUid();
        String ticket = AuthModel.get().getTicket();
        params.put("roomUid", roomUid);
        params.put("ticket", ticket);
        return api.datingEnd(params).compose(RxHelper.singleMainResultNoToast());
    }

    /**
     * selfintro, standard, question and showAllResult have the same shape: they post the current
     * room uid as one field and differ only by endpoint.
     */
    public Single<String> selfintro() {
        return api.selfintro(AvRoomDataManager.get().getRoomUid()).compose(RxHelper.singleMainResult(true));
    }

    public Single<String> standard() {
        return api.standard(AvRoomDataManager.get().getRoomUid()).compose(RxHelper.singleMainResult(true));
    }

    public Single<String> question() {
        return api.question(AvRoomDataManager.get().getRoomUid()).compose(RxHelper.singleMainResult(true));
    }

    public Single<String> showAllResult() {
        return api.allResult(AvRoomDataManager.get().getRoomUid()).compose(RxHelper.singleMainResult(true));
    }

    public interface Api {
        @FormUrlEncoded
        @POST("/room/dating/choose/lover/start")
        Single<ServiceResult<String>> loverStart(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("/room/dating/publish/finished")
        Single<ServiceResult<String>> showLover(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("/room/dating/end/v2")
        Single<ServiceResult<String>> datingEnd(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("/room/dating/selfintro")
        Single<ServiceResult<String>> selfintro(@Field("roomUid") long uid);

        @FormUrlEncoded
        @POST("/room/dating/standard")
        Single<ServiceResult<String>> standard(@Field("roomUid") long uid);

        @FormUrlEncoded
        @POST("/room/dating/qa")
        Single<ServiceResult<String>> question(@Field("roomUid") long uid);

        @FormUrlEncoded
        @POST("/room/dating/publish/all/result")
        Single<ServiceResult<String>> allResult(@Field("roomUid") long uid);
    }
}

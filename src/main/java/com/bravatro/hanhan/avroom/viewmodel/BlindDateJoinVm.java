/*
 * Handles sign-up for the dating session in the current room. Each call builds a parameter map
 * from AvRoomDataManager's room uid and AuthModel's ticket and sends it through a Retrofit API.
 * The result is then composed so that the ServiceResult becomes its payload. signUp and
 * signUpConfirm post form fields, and getList sends the same kind of map as query parameters.
 */
package com.bravatro.hanhan.avroom.viewmodel;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public class BlindDateJoinVm extends BaseViewModel {
    /**
     * Values for signUp's flag: 1 signs up and 0 cancels.
     */
    public static int FLAG_SIGN_UP = 1;
    public static int FLAG_SIGN_UP_CANCEL = 0;
    public Api api = RxNet.create(BlindDateJoinVm.Api.class);

    /**
     * Also sends the current user's uid, so the sign-up or cancel applies to whoever is logged in.
     */
    public Single<String> signUp(int flag) {
        Map<String, Object> params = new HashMap<>();
        long roomUid = AvRoomDataManager.get().getRoomUid();
        AuthModel authModel = AuthModel.get();
        long uid = authModel.getCurrentUid();
        String ticket = authModel.getTicket();
        params.put("roomUid", roomUid);
        params.put("uid", uid);
        params.put("ticket", ticket);
        params.put("flag", flag);
        return api.signUp(params).compose(RxHelper.singleMainResult(true));
    }

    /**
     * The uids string goes to the server as given, with no splitting or checks here. No uid of the
     * caller is added, unlike signUp.
     */
    public Single<String> signUpConfirm(String uids) {
        Map<String, Object> params = new HashMap<>();
        long roomUid = AvRoomDataManager.get().getRoomUid();
        String ticket = AuthModel.get().getTicket();
        params.put("roomUid", roomUid);
        params.put("uids", uids);
        params.put("ticket", ticket);
        return api.signUpConfirm(params).compose(RxHelper.singleMainResult(true));
    }

    /**
     * Sends only the room uid and ticket, and returns the user list from the payload.
     */
    public Single<List<UserInfo>> getList() {
        Map<String, Object> params = new HashMap<>();
        long roomUid = AvRoomDataManager.get().getRoomUid();
        String ticket = AuthModel.get().getTicket();
        params.put("roomUid", roomUid);
        params.put("ticket", ticket);
        return api.getList(params).compose(RxHelper.singleMainResult());
    }

    public interface Api {
        @FormUrlEncoded
        @POST("/room/dating/signup")
        Single<ServiceResult<String>> signUp(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("/room/dating/signup/comfirmation")
        Single<ServiceResult<String>> signUpConfirm(@FieldMap Map<String, Object> map);

        @GET("/room/dating/signup/set")
        Single<ServiceResult<List<UserInfo>>> getList(@QueryMap Map<String, Object> map);

    }
}

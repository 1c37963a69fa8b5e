/*
 * Builds a network service through RxNet once, in the constructor, and exposes it for callers. The
 * service declares two GET calls keyed by a uid query parameter: one fetches the user's info as an
 * Observable, and the other asks as a Single whether that uid has a bound phone, answering with a
 * String.
 */
package com.bravatro.hanhan.ui.home.me.model;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.BaseMvpModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * <p> 用户model </p>
 *
 */
public class UserMvpModel extends BaseMvpModel {
    private UserService userService;

    public UserService getUserService() {
        return userService;
    }

    public UserMvpModel() {
        // The service is created once per model, so every caller of getUserService shares it.
        userService = RxNet.create(UserService.class);
    }

    public interface UserService {

        @GET("/user/get")
        Observable<ServiceResult<UserInfo>> getUserInfo(@Query("uid") String uid);

        // 判断是否绑定手机号
        @GET("/user/isBindPhone")
        Single<ServiceResult<String>> isBindPhone(@Query("uid") String uid);
    }

}

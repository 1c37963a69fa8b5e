/*
 * Fetches and saves a user's labels through a Retrofit service built by RxNet. Each request sends
 * the uid as a string plus the current ticket from AuthModel, and the ServiceResult is unwrapped
 * by RxHelper.singleMainResult. Saving with flag 1 also triggers a refresh of the current user
 * info after the server replies.
 */
package com.bravatro.hanhan.user.viewmodel;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.LabelsInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class MyLabelsVm extends BaseViewModel {
    public Api api = RxNet.create(Api.class);

    /**
     * flag is sent as the labelType form field. Only the label request itself is composed here; it
     * is not bound to the ViewModel's destruction.
     */
    public Single<LabelsInfo> requestUserLabelsInfo(long uid, int flag) {
        String ticket = AuthModel.get().getTicket();
        return api.labelsInfo(String.valueOf(uid), ticket, flag)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * 保存标签，flag 为 1 时刷新当前用户信息
     */
    public Single<String> requestSaveLabels(long uid, int flag, String labelIds) {
        String ticket = AuthModel.get().getTicket();
        return api.saveLabels(String.valueOf(uid), ticket, flag, labelIds)
                .doOnSuccess(result -> {
                    if (flag == 1) {
                        // The refresh is fire-and-forget: nothing here observes its result or
                        // errors.
                        UserModel.get().updateCurrentUserInfo().subscribe();
                    }
                })
                .compose(bindToDestroy())
                .compose(RxHelper.singleMainResult());
    }


    public interface Api {

        /**
         * 获取标签列表
         */
        @FormUrlEncoded
        @POST("/user/label/list")
        Single<ServiceResult<LabelsInfo>> labelsInfo(@Field("uid") String uid,
                                                     @Field("ticket") String ticket,
                                                     @Field("labelType") int labelType);

        /**
         * 保存标签
         */
        @FormUrlEncoded
        @POST("/user/label/save")
        Single<ServiceResult<String>> saveLabels(@Field("uid") String uid,
                                                 @Field("ticket") String ticket,
                                                 @Field("labelType") int labelType,
                                                 @Field("labelIds") String labelIds);
    }
}

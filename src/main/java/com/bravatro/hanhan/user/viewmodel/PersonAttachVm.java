/*
 * Shared singleton that uploads and deletes profile attachments and sets the cover item. Each
 * method reads the current uid from AuthModel at call time. Upload and delete also read the
 * ticket. Each method then posts a form through the RxNet-built Retrofit Api and unwraps the
 * ServiceResult with RxHelper.singleMainResult. Because the constructor is private, get() is the
 * only way to reach the Helper-held instance.
 */
package com.bravatro.hanhan.user.viewmodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.UserAttachInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class PersonAttachVm extends BaseViewModel {
    public Api api = RxNet.create(Api.class);

    /**
     * Returns the instance that Helper builds when it is first loaded, which gives lazy creation
     * without explicit locking.
     */
    public static PersonAttachVm get() {
        return Helper.INSTANCE;
    }

    private PersonAttachVm() {

    }

    /**
     * videoCover may be null or empty; either becomes an empty string, so the form value is never
     * null. type and soundDuration pass through as given.
     */
    public Single<UserAttachInfo> uploadAttach(int type,
                                               @NonNull String attachment,
                                               @Nullable String videoCover,
                                               int soundDuration) {
        return api.uploadAttach(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), type, attachment,
                TextUtils.isEmpty(videoCover) ? "" : videoCover, soundDuration)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Delete and setBackend pass true to singleMainResult, unlike upload, and resolve to the
     * server's String data.
     */
    public Single<String> deleteAttach(int id, int type) {
        return api.deleteAttach(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), id, type)
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * targetId is posted under the targetId field together with the current uid and the type.
     */
    public Single<String> setBackend(long targetId, int type) {
        return api.setBackend(AuthModel.get().getCurrentUid(), targetId, type)
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * Holder class whose static field creates the single PersonAttachVm.
     */
    public static final class Helper {
        public static final PersonAttachVm INSTANCE = new PersonAttachVm();
    }


    public interface Api {

        /**
         * 上传附件
         */
        @FormUrlEncoded
        @POST("user/attach/upload")
        Single<ServiceResult<UserAttachInfo>> uploadAttach(@Field("uid") long uid,
                                                           @Field("ticket") String ticket,
                                                           @Field("type") int type,
                                                           @Field("attachment") String attachment,
                                                           @Field("videoCover") String videoCover,
                                                           @Field("soundDuration") int soundDuration);

        /**
         * 删除附件
         */
        @FormUrlEncoded
        @POST("user/attach/delete")
        Single<ServiceResult<String>> deleteAttach(@Field("uid") long uid,
                                                   @Field("ticket") String ticket,
                                                   @Field("id") int id,
                                                   @Field("type") int type);

        /**
         * 设置封面
         */
        @FormUrlEncoded
        @POST(" /user/backend/save")
        Single<ServiceResult<String>> setBackend(@Field("uid") long uid,
                                                 @Field("targetId") long backendId,
                                                 @Field("type") int type);
    }


}

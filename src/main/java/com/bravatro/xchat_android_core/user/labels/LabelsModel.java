/*
 * Singleton model that fetches one user's label list over HTTP. fetchLabelsList turns the uid into
 * a string, adds the current auth ticket, posts both as form fields through an Api proxy built by
 * RxNet, and passes the ServiceResult-wrapped reply through RxHelper.singleMainResult. The single
 * instance is held by the nested Helper class and is created when Helper is first loaded.
 */
package com.bravatro.xchat_android_core.user.labels;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.LabelListResult;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class LabelsModel extends BaseModel implements ILabelsModel {

    private final Api api = RxNet.create(Api.class);

    /**
     * Private, so instances come only through get().
     */
    private LabelsModel() {
    }

    public static LabelsModel get() {
        return Helper.INSTANCE;
    }


    @Override
    public Single<LabelListResult> fetchLabelsList(long uid) {
        // The ticket is read on each call, so every request uses the login state current at that
        // moment.
        return api.getLabels(String.valueOf(uid), AuthModel.get().getTicket()).compose(RxHelper.singleMainResult());
    }

    public static final class Helper {
        public static final LabelsModel INSTANCE = new LabelsModel();

        private Helper() {
        }
    }

    public interface Api {
        @FormUrlEncoded
        @POST("/user/label/getOne")
        Single<ServiceResult<LabelListResult>> getLabels(@Field("uid") String uid, @Field("ticket") String ticket);
    }
}

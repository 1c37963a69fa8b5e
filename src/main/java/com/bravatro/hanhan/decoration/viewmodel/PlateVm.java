/*
 * Lists, edits and equips the current user's nameplates through a Retrofit interface built by
 * RxNet. Each request is a POST that sends the current uid as a string and the auth ticket as
 * query parameters. getSingle feeds the base class's paging with page and pageSize. The update and
 * use calls unwrap the String inside ServiceResult through RxHelper.singleMainResult, and only the
 * update call passes true.
 */
package com.bravatro.hanhan.decoration.viewmodel;

import androidx.databinding.ObservableField;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

public class PlateVm extends BaseListViewModel<MyPlateInfo> {

    /**
     * Built once, when the view model is constructed, and reused for every request.
     */
    public Api api = RxNet.create(Api.class);
    /**
     * Holds the plate chosen for binding; nothing in this class writes it.
     */
    public ObservableField<MyPlateInfo> plateInfo = new ObservableField<>();

    @Override
    public Single<ServiceResult<List<MyPlateInfo>>> getSingle() {
        return api.getUserPlate(String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket(), page, pageSize);
    }

    public Single<String> updateUserPlate(String userNameplateId, String textDesc) {
        return api.updateUserPlate(String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket(), userNameplateId, textDesc)
                .compose(RxHelper.singleMainResult(true));
    }

    public Single<String> useUserPlate(String namePlateId) {
        return api.useUserPlate(String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket(), namePlateId)
                .compose(RxHelper.singleMainResult());
    }

    public interface Api {
        /**
         * Paged list of the user's plates; page and pageSize come from the list base class.
         */
        @POST("namePlate/v2/user/list")
        Single<ServiceResult<List<MyPlateInfo>>> getUserPlate(@Query("uid") String uid,
                                                              @Query("ticket") String ticket,
                                                              @Query("page") int page,
                                                              @Query("pageSize") int pageSize);

        /**
         * Addresses the owned plate by userNameplateId, while useUserPlate takes namePlateId.
         */
        @POST("namePlate/user/update")
        Single<ServiceResult<String>> updateUserPlate(@Query("uid") String uid
                , @Query("ticket") String ticket
                , @Query("userNameplateId") String userNameplateId
                , @Query("textDesc") String textDesc);

        @POST("namePlate/use")
        Single<ServiceResult<String>> useUserPlate(@Query("uid") String uid
                , @Query("ticket") String ticket
                , @Query("namePlateId") String namePlateId);


    }


}

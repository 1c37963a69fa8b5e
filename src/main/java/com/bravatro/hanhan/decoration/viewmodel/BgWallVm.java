/*
 * List view model for the current user's background wall, built on a Retrofit interface that RxNet
 * creates in the constructor. getSingle supplies the paged list to the base class. cancelBgWall
 * and useUserBgWall post a change for the current user and return the result as a String.
 */
package com.bravatro.hanhan.decoration.viewmodel;

import androidx.databinding.ObservableField;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class BgWallVm extends BaseListViewModel<BgWallInfo> {
    public Api api ;

    public ObservableField<BgWallInfo> plateInfo = new ObservableField<>();

    public BgWallVm() {
        api = RxNet.create(Api.class);
    }

    @Override
    public Single<ServiceResult<List<BgWallInfo>>> getSingle() {

        // Paging uses the inherited page and pageSize, sent as query parameters on a POST request.
        return api.getUserBgWall(String.valueOf(AuthModel.get().getCurrentUid()), page, pageSize);
    }


    public Single<String> cancelBgWall(){
        // RxHelper.singleMainResult(true) turns the ServiceResult<String> response into a plain
        // Single<String>.
        return api.cancelBgWall(String.valueOf(AuthModel.get().getCurrentUid()))
                .compose(RxHelper.singleMainResult(true));
    }

    public Single<String> useUserBgWall(String personalBackgroundInfoId){
        return api.useUserBgWall(String.valueOf(AuthModel.get().getCurrentUid()), personalBackgroundInfoId)
                .compose(RxHelper.singleMainResult(true));
    }

    public interface Api{
        @POST("personal/background/list")
        Single<ServiceResult<List<BgWallInfo>>> getUserBgWall(@Query("uid") String uid,
                                                              @Query("page") int page,
                                                              @Query("pageSize") int pageSize);
        @FormUrlEncoded
        @POST("personal/background/cancel")
        Single<ServiceResult<String>> cancelBgWall(@Field("uid") String uid);
        @FormUrlEncoded
        @POST("personal/background/use")
        Single<ServiceResult<String>> useUserBgWall(@Field("uid") String uid, @Field("personalBackgroundInfoId") String personalBackgroundInfoId);
    }

}

/*
 * Supplies medal data for a profile. getSingle fetches the medals of targetUid as seen by uid and
 * fails with BaseException when the server reports failure. On success it posts the raw data as a
 * UserMedalEvent and flattens the groups into one list for the base list class. getMedalDetail
 * separately fetches the detail entries of one medal. uid and targetUid are read when getSingle
 * runs.
 */
package com.bravatro.hanhan.user.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.user.event.UserMedalEvent;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.MedalDesInfo;
import com.bravatro.xchat_android_core.user.bean.UserDetailMedalInfo;
import com.bravatro.xchat_android_core.user.bean.UserDetailMedalItem;
import com.bravatro.xchat_android_core.user.bean.UserDetailMedalVoList;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.rxbus.RxBus;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class PersonalMedalVm extends BaseListViewModel<UserDetailMedalItem> {

    public Api api = RxNet.create(Api.class);

    public long uid;
    public long targetUid;

    @Override
    public Single<ServiceResult<List<UserDetailMedalItem>>> getSingle() {
        return api.getGiftWallV3(uid, targetUid, AuthModel.get().getTicket())
                .flatMap(result -> {
                    // A failed result becomes an error carrying the server's message, so no event
                    // is posted and no list is built.
                    if (!result.isSuccess()) {
                        return Single.error(new BaseException(result.getErrorMessage()));
                    } else {
                        RxBus.get().post(new UserMedalEvent(result.getData()));
                        List<UserDetailMedalVoList.UserDetailMedalInfoList> userMedalVos = result.getData().getUserMedalVos();

                        // 分组标题与勋章平铺为一个列表
                        List<UserDetailMedalItem> resultList = new ArrayList<>();
                        // Each group adds a title-only item followed by one medal-only item per
                        // medal. A null group list or medal list adds nothing. For example, group
                        // A with medals m1 and m2 plus group B with no medals gives the list A,
                        // m1, m2, B.
                        if (userMedalVos != null) {
                            for (UserDetailMedalVoList.UserDetailMedalInfoList medalInfoList : userMedalVos) {
                                resultList.add(new UserDetailMedalItem(medalInfoList.getTitle(), null));

                                if (medalInfoList.getMedalList() != null) {
                                    for (UserDetailMedalInfo userDetailMedalInfo : medalInfoList.getMedalList()) {
                                        resultList.add(new UserDetailMedalItem(null, userDetailMedalInfo));
                                    }
                                }
                            }
                        }
                        // Wrapping with code 200 lets the base list class treat the flattened list
                        // as a success.
                        ServiceResult<List<UserDetailMedalItem>> resultF = new ServiceResult<>();
                        resultF.setCode(200);
                        resultF.setData(resultList);
                        return Single.just(resultF);
                    }
                });
    }

    /**
     * meId is sent as the uid query, and singleMainResult unwraps the ServiceResult to hand back
     * the plain list.
     */
    public Single<List<MedalDesInfo>> getMedalDetail(long meId, String medalId) {
        return api.getMedalDetail(meId, medalId)
                .compose(RxHelper.singleMainResult());
    }


    public interface Api {

        @GET("user/medal/queryV3")
        Single<ServiceResult<UserDetailMedalVoList>> getGiftWallV3(@Query("uid") long uid,
                                                                   @Query("targetUid") long targetUid,
                                                                   @Query("ticket") String ticket);

        @GET("/user/medal/detail")
        Single<ServiceResult<List<MedalDesInfo>>> getMedalDetail(@Query("uid") long uid,
                                                                 @Query("medalId") String medalId);
    }
}

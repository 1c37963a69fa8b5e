/*
 * Claims a room check-in reward and tells the server when a check-in countdown starts, both for
 * the current user in the current room. Each call reads the uid from AuthModel and the room uid
 * from AvRoomDataManager when it runs. RxHelper.singleMainResult then unwraps the ServiceResult,
 * so callers get the reward list or a plain Object.
 */
package com.bravatro.hanhan.avroom.viewmodel;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomCheckInAward;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public class RoomCheckInVm extends BaseViewModel {

    public Api api = RxNet.create(Api.class);

    /**
     * 领取打卡奖励
     */
    public Single<List<RoomCheckInAward>> checkIn(String punchDetailId, String punchId, int seqNo) {
        // punchDetailId, punchId and seqNo come from the caller and go out as form fields; the
        // trailing true becomes the pub_enc header.
        return api.checkIn(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), AvRoomDataManager.get().getRoomUid(), punchDetailId, punchId, seqNo, true)
                .compose(RxHelper.singleMainResult());
    }


    /**
     * 打卡开始计时
     */
    public Single<Object> countdownDone(String punchDetailId) {
        // Only the detail id is needed here, not punchId or seqNo, and the result is an untyped
        // Object.
        return api.countdownDone(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomUid(), punchDetailId)
                .compose(RxHelper.singleMainResult());
    }


    public interface Api {
        /**
         * pub_enc is an HTTP header, not a form field; Retrofit sends the boolean as the text
         * true.
         */
        @FormUrlEncoded
        @POST("/punch/receive/award")
        Single<ServiceResult<List<RoomCheckInAward>>> checkIn(@Field("uid") long uid,
                                                              @Field("ticket") String ticket,
                                                              @Field("roomUid") long roomUid,
                                                              @Field("punchDetailId") String punchDetailId,
                                                              @Field("punchId") String punchId,
                                                              @Field("seqNo") int seqNo,
                                                              @Header("pub_enc") boolean pub_enc);

        /**
         * 打卡开始计时
         */
        @FormUrlEncoded
        @POST("/punch/room/countdown")
        Single<ServiceResult<Object>> countdownDone(@Field("uid") long uid,
                                                    @Field("roomUid") long roomUid, @Field("punchDetailId") String punchDetailId);
    }

}

/*
 * Saves a room's robot welcome settings (the on/off flag, the welcome text and the robot name)
 * with one form POST for the room in AvRoomDataManager. It hands back the updated RoomInfo the
 * server returns.
 */
package com.bravatro.hanhan.avroom.viewmodel;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class RobotWelcomeVm extends BaseViewModel {

    public Api api = RxNet.create(Api.class);

    /**
     * 保存机器人欢迎语
     */
    public Single<RoomInfo> save(boolean isOpenRobot, String welcomeRemark, String welcomeRobotName){
        // The room uid and the acting user's uid are both read at call time, so the save applies
        // to whichever room is current when it runs.
        return api.saveRobotMsg(AvRoomDataManager.get().getRoomUid(), welcomeRemark,welcomeRobotName,isOpenRobot, AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult(true));
    }

    public interface Api {
        /**
         * 设置机器人欢迎配置
         */
        @FormUrlEncoded
        @POST("room/set/welcome")
        Single<ServiceResult<RoomInfo>> saveRobotMsg(@Field("roomUid") long roomUid,
                                                   @Field("welcomeRemark") String welcomeRemark,
                                                   @Field("welcomeRobotName") String welcomeRobotName,
                                                   @Field("isOpenRobot") boolean isOpenRobot,
                                                   @Field("uid") long uid);
    }

}

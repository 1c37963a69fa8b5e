/*
 * Exposes a lazily created singleton that wraps a Retrofit service, built by RxNet, for two
 * form-encoded POST calls. Each public method reads the current uid and ticket from AuthModel at
 * call time and sends them with its own parameters. The response then passes through
 * RxHelper.handleBeanData() to unwrap the ServiceResult into its data.
 */
package com.bravatro.hanhan.avroom.room.gameroom;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.SudGameInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class GameRoomModel extends BaseModel {

    /**
     * volatile keeps the double-checked locking in getInstance correct, so no thread sees a partly
     * built instance.
     */
    public static volatile GameRoomModel mInstance;

    public static GameRoomModel getInstance() {
        if (mInstance == null) {
            synchronized (GameRoomModel.class) {
                if (mInstance == null) {
                    mInstance = new GameRoomModel();
                }
            }
        }
        return mInstance;
    }

    /**
     * Built once, when the singleton instance is created.
     */
    public final GameRoomService mGameRoomService = RxNet.create(GameRoomService.class);

    /**
     * The type argument is sent as the gameId form field.
     */
    public Single<String> chooseGame(long roomUid, String type) {
        long currentUid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        return mGameRoomService.chooseGame(currentUid, roomUid, type, ticket)
                .compose(RxHelper.handleBeanData());
    }


    public Single<SudGameInfo> getSudGameCode() {
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        return mGameRoomService.getSudGameCode(uid, ticket)
                .compose(RxHelper.handleBeanData());
    }

    public interface GameRoomService {

        @POST("/room/game/choose/v2")
        @FormUrlEncoded
        Single<ServiceResult<String>> chooseGame(@Field("uid") long uid,
                                                 @Field("roomUid") long roomUid,
                                                 @Field("gameId") String gameId,
                                                 @Field("ticket") String ticket);

        @POST("/room/game/getCode")
        @FormUrlEncoded
        Single<ServiceResult<SudGameInfo>> getSudGameCode(@Field("uid") long uid,
                                                          @Field("ticket") String ticket);
    }
}

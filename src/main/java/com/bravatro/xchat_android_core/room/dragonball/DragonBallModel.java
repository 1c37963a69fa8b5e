/*
 * Calls the dragonBall endpoints to fetch and clear a bar for a room, every call sending the
 * logged-in user's uid taken from AuthModel. One shared instance, reached through get(), owns the
 * Retrofit-style Api proxy built once in the private constructor. Each call returns a Single of a
 * ServiceResult that is then unwrapped through RxHelper transformers, except the no-arg clear,
 * which maps the result itself.
 */
package com.bravatro.xchat_android_core.room.dragonball;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.DragonBarInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import retrofit2.http.POST;
import retrofit2.http.Query;

public class DragonBallModel extends BaseModel implements IDragonBallModel {

    private Api api;

    private DragonBallModel() {
        api = RxNet.create(Api.class);
    }

    public static class DragonBallModelHelper {
        /**
         * Created when DragonBallModelHelper is first loaded, that is on the first get(), so
         * creation is lazy and guarded by class initialization.
         */
        private static DragonBallModel instance = new DragonBallModel();

        private DragonBallModelHelper() {
        }
    }

    public static IDragonBallModel get() {
        return DragonBallModelHelper.instance;
    }

    @Override
    public Single<DragonBarInfo> getDragonBar() {
        // Requires AvRoomDataManager's mCurrentRoomInfo to be non-null at call time, or this
        // throws before any request is made; the roomUid query is filled from its getRoomId().
        return api.getDragonBar(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId()))
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }

    @Override
    public Single<DragonBarInfo> getDragonBar(String roomUid) {
        return api.getDragonBar(String.valueOf(AuthModel.get().getCurrentUid()), roomUid)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }

    @Override
    public Single<String> clearDragonBar() {
        // Unlike the roomUid overload, this maps the ServiceResult by hand: success becomes a
        // fixed local message rather than the server's data, and failure becomes a BaseException
        // carrying the server's message.
        return api.clearDragonBar(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId()))
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> result) throws Exception {
                        if (result.isSuccess()) {
                            return Single.just("清除能量瓶成功。");
                        } else {
                            return Single.error(new BaseException(result.getMessage()));
                        }
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<String> clearDragonBar(String roomUid) {
        return api.clearDragonBar(String.valueOf(AuthModel.get().getCurrentUid()), roomUid)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleStringData());
    }

    /**
     * Both endpoints are POSTs that send uid and roomUid as query parameters rather than in a
     * body.
     */
    public interface Api {

        @POST("dragonBall/gen")
        Single<ServiceResult<DragonBarInfo>> getDragonBar(@Query("uid") String uid, @Query("roomUid") String roomUid);

        @POST("dragonBall/clear")
        Single<ServiceResult<String>> clearDragonBar(@Query("uid") String uid, @Query("roomUid") String roomUid);
    }

}

/*
 * Wraps the server's car endpoints as RxJava Singles behind one shared instance. Each method
 * gathers its arguments, calls the matching method on the Retrofit Api interface, and composes the
 * result with RxHelper.handleSchedulers. Buying, driving and sending read both the ticket and the
 * current uid from AuthModel; the user listing reads the ticket but takes its uid as an argument;
 * the store listing sends no ticket at all. Only sendCar checks the response itself, turning it
 * into a message or an error. The other methods pass the ServiceResult through for the caller to
 * check.
 */
package com.bravatro.xchat_android_core.decoration.car;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 座驾的持有者为 uid
 * {@link CarModel#getUserCars(long, int, int)} 获取用户拥有的座驾。
 * {@link CarModel#getStoreCars(long, String, String)} 获取用户的座驾商店。
 * {@link CarModel#buyThisCar(int)} 支付购买座驾
 * {@link CarModel#driveThisCar(int)} 驾驭上座驾
 * {@link CarModel#sendCar(String, String)} 赠送座驾
 */
public class CarModel extends BaseModel implements ICarModel {
    /**
     * Created once per instance from the Api interface, so every call made through the singleton
     * shares this one client.
     */
    private final Api api = RxNet.create(Api.class);
    /**
     * Marked volatile so the double-checked lock in get() never hands out a reference to an
     * instance that is only partly built.
     */
    private static volatile CarModel model;


    /**
     * Creates the instance lazily. The second null check inside the lock stops two threads that
     * both saw null from each building an instance.
     */
    public static CarModel get() {
        if (model == null) {
            synchronized (CarModel.class) {
                if (model == null) {
                    model = new CarModel();
                }
            }
        }
        return model;
    }

    /**
     * Private, so get() is the only way to obtain an instance.
     */
    private CarModel() {
    }

    /**
     * Forwards unchanged to getUserCars, so both methods send the same request with the same uid
     * and paging.
     */
    @Override
    public Single<ServiceResult<List<CarInfo>>> getMyCars(long uid, int page, int pageSize) {
        return getUserCars(uid, page, pageSize);
    }

    @Override
    public Single<ServiceResult<List<CarInfo>>> getUserCars(final long uid, final int page, final int pageSize) {
        // The ticket is read when this method runs, not when the returned Single is subscribed, so
        // a Single that is kept and subscribed later still sends this value.
        String ticket = AuthModel.get().getTicket();
        return api.requestMyCars(ticket, uid, page, pageSize)
                .compose(RxHelper.<ServiceResult<List<CarInfo>>>handleSchedulers());
    }

    @Override
    public Single<ServiceResult<List<CarInfo>>> getStoreCars(long uid, String page, String pageSize) {
        // The store request carries no ticket. The page and pageSize strings go out exactly as
        // given, so the caller must format them.
        return api.requestCarStore(page, pageSize, uid)
                .compose(RxHelper.<ServiceResult<List<CarInfo>>>handleSchedulers());
    }

    @Override
    public Single<ServiceResult<CarInfo>> buyThisCar(int carId) {
        String ticket = AuthModel.get().getTicket();
        // The buyer is always the signed-in user taken from AuthModel, since there is no uid
        // parameter.
        long uid = AuthModel.get().getCurrentUid();
        return api.buyThisCar(ticket, uid, carId)
                .compose(RxHelper.<ServiceResult<CarInfo>>handleSchedulers());
    }

    @Override
    public Single<ServiceResult<Void>> driveThisCar(int carId) {
        String ticket = AuthModel.get().getTicket();
        // As with buying, the car is applied to the signed-in user, and both values are read at
        // call time.
        long uid = AuthModel.get().getCurrentUid();
        return api.driveThisCar(ticket, uid, carId)
                .compose(RxHelper.<ServiceResult<Void>>handleSchedulers());
    }

    @Override
    public Single<String> sendCar(final String targetUid, final String carId) {
        String ticket = AuthModel.get().getTicket();
        long uid = AuthModel.get().getCurrentUid();
        // The argument order follows Api.sendCar (uid, carId, targetUid, ticket), which differs
        // from this method's own order (targetUid, carId). The long uid is turned into text to
        // match the String query parameter.
        return api.sendCar(String.valueOf(uid), carId, targetUid, ticket)
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> result) throws Exception {
                        // A success becomes the fixed text returned here. A code of 2103 becomes
                        // BalanceNotEnoughExeption, and any other failure becomes BaseException;
                        // both carry the server message. Subscribers therefore see failures in
                        // onError rather than inside a result object.
                        if (result.isSuccess()) {
                            return Single.just("赠送成功");
                        } else if (result.getCode() == 2103) {
                            return Single.error(new BalanceNotEnoughExeption(result.getMessage()));
                        } else {
                            return Single.error(new BaseException(result.getMessage()));
                        }
                    }
                })
                .compose(RxHelper.<String>handleSchedulers());
    }

    /**
     * Retrofit interface whose Singles send their request only when subscribed. The FormUrlEncoded
     * POSTs put their arguments in the body. sendCar has no FormUrlEncoded, so all four of its
     * values go into the query string.
     */
    public interface Api {

        /**
         * 获取用户拥有的座驾。
         *
         * @param ticket
         * @param uid
         * @return
         */
        @POST("/car/carport/v2/list")
        @FormUrlEncoded
        Single<ServiceResult<List<CarInfo>>> requestMyCars(@Field("ticket") String ticket,
                                                           @Field("uid") long uid,
                                                           @Field("page") int page,
                                                           @Field("pageSize") int pageSize
        );

        /**
         * 获取座驾商店
         *
         * @param page
         * @param pageSize
         * @param uid
         * @return
         */
        @GET("/car/goods")
        Single<ServiceResult<List<CarInfo>>> requestCarStore(@Query("page") String page,
                                                             @Query("pageSize") String pageSize,
                                                             @Query("uid") long uid
        );

        /**
         * 用户座驾详情
         *
         * @param carId
         * @return
         */
        @GET("/car/car/goods/{id}")
        Single<ServiceResult<CarInfo>> getCarDetail(@Path("id") String carId);

        /**
         * 支付座驾
         *
         * @param ticket
         * @param uid
         * @param carId
         * @return
         */
        @POST("/car/pay/byGold")
        @FormUrlEncoded
        Single<ServiceResult<CarInfo>> buyThisCar(@Field("ticket") String ticket,
                                                  @Field("uid") long uid,
                                                  @Field("carId") int carId
        );

        /**
         * 使用座驾
         *
         * @param ticket
         * @param uid
         * @param carId
         * @return
         */
        @POST("/car/carport/use")
        @FormUrlEncoded
        Single<ServiceResult<Void>> driveThisCar(@Field("ticket") String ticket,
                                                 @Field("uid") long uid,
                                                 @Field("carId") int carId
        );

        /** 赠送座驾 */

        @POST("car/pay/giveByGold")
        Single<ServiceResult<String>> sendCar(@Query("uid") String uid,
                                              @Query("carId") String carId,
                                              @Query("targetUid") String targetUid,
                                              @Query("ticket") String ticket);
    }

}

/*
 * Fetches the current user's bill histories from the server as RxJava Singles, one method per
 * record kind. Most methods call the shared billrecord endpoint and differ only in the type they
 * send. They turn its untyped JsonElement payload into the wanted result class by serialising the
 * response and parsing it again. Red packet and noble records use their own endpoints. Each
 * request runs on the io scheduler and delivers on the Android main thread, and the uid is read
 * from AuthModel at call time, except in the noble overload that takes one.
 */
package com.bravatro.xchat_android_core.bills;

import com.tordarel.utils.JsonUtil;
import com.google.gson.JsonElement;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.bills.bean.NobleBillListInfo;
import com.bravatro.xchat_android_core.bills.result.ChargeResult;
import com.bravatro.xchat_android_core.bills.result.ExpendResult;
import com.bravatro.xchat_android_core.bills.result.IncomedResult;
import com.bravatro.xchat_android_core.bills.result.RedBagResult;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class BillModel extends BaseModel implements IBillModel {

    /**
     * Retrofit proxy built once in the constructor and shared by every request method.
     */
    private final Api api;

    public BillModel() {
        api = RxNet.create(Api.class);
    }

    /**
     * Holder idiom: INSTANCE is built when Helper is first touched, and JVM class initialisation
     * makes that happen once across threads.
     */
    public static final class Helper {
        public static final BillModel INSTANCE = new BillModel();

        private Helper() {}
    }

    /**
     * Returns the shared instance, though the public constructor still allows others to be made.
     */
    public static BillModel get() {
        return Helper.INSTANCE;
    }

    /**
     * Overload that takes an explicit uid. compose(RxHelper.handleBeanData()) turns the
     * ServiceResult wrapper into the bare NobleBillListInfo the return type names.
     */
    public Single<NobleBillListInfo> loadNobleBillRecords(long uid, long date, int pageNo) {
        return api.loadNobleBillRecords(uid, date, pageNo)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(RxHelper.handleBeanData())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<NobleBillListInfo> loadNobleBillRecords(long date, int pageNo) {
        // Same chain as the overload above, with the uid taken from the signed-in user.
        return api.loadNobleBillRecords(AuthModel.get().getCurrentUid(), date, pageNo)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(RxHelper.handleBeanData())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<IncomedResult> getGiftIncomeBills(int pageNo, int pageSize, long date) {
        // Sends type 2. The whole ServiceResult is written to JSON and read back as IncomedResult,
        // so only fields whose JSON names match are filled.
        return api.getBillRecord(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(pageNo), String.valueOf(pageSize), String.valueOf(date),String.valueOf(2))
                .flatMap(s -> Single.just(JsonUtil.fromJson(JsonUtil.toJson(s), IncomedResult.class)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<ExpendResult> getGiftExpendBills(int pageNo, int pageSize, long date) {
        // Sends type 1 and reads the round-tripped response as ExpendResult.
        return api.getBillRecord(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(pageNo), String.valueOf(pageSize), String.valueOf(date),String.valueOf(1))
                .flatMap(s -> Single.just(JsonUtil.fromJson(JsonUtil.toJson(s), ExpendResult.class)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<IncomedResult> getWithdrawBills(int pageNo, int pageSize, long date) {
        // Sends type 4. The result uses the same IncomedResult shape as gift income.
        return api.getBillRecord(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(pageNo), String.valueOf(pageSize), String.valueOf(date),String.valueOf(4))
                .flatMap(s -> Single.just(JsonUtil.fromJson(JsonUtil.toJson(s), IncomedResult.class)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<IncomedResult> getGemBills(int pageNo, int pageSize, long date) {
        // Sends type 5 and reads the response as IncomedResult.
        return api.getBillRecord(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(pageNo), String.valueOf(pageSize), String.valueOf(date),String.valueOf(5))
                .flatMap(s -> Single.just(JsonUtil.fromJson(JsonUtil.toJson(s), IncomedResult.class)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<RedBagResult> getWithdrawRedBills(int pageNo, int pageSize, long date) {
        // The deposit endpoint already returns RedBagResult, so no JSON round trip is needed.
        return api.getWithdrawRedBills(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(pageNo), String.valueOf(pageSize), String.valueOf(date))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<IncomedResult> getChatBills(int pageNo, int pageSize, long date) {
        // Sends type 3 and reads the response as IncomedResult.
        return api
                .getBillRecord(
                        String.valueOf(
                                AuthModel.get().getCurrentUid())
                        , String.valueOf(pageNo)
                        , String.valueOf(pageSize)
                        , String.valueOf(date)
                        ,String.valueOf(3))
                .flatMap(s -> Single.just(JsonUtil.fromJson(JsonUtil.toJson(s), IncomedResult.class)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<ChargeResult> getChargeBills(int pageNo, int pageSize, long date) {
        // Same request shape as the other billrecord calls, but the response is read as
        // ChargeResult.
        return api
                .getBillRecord(
                        String.valueOf(
                                AuthModel.get().getCurrentUid())
                        , String.valueOf(pageNo)
                        , String.valueOf(pageSize)
                        , String.valueOf(date)
                        ,String.valueOf(3))
                .flatMap(s -> Single.just(JsonUtil.fromJson(JsonUtil.toJson(s), ChargeResult.class)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<RedBagResult> getRedBagBills(int pageNo, int pageSize, long date) {
        // The packet record endpoint returns RedBagResult directly, with no conversion step.
        return api.getPacketRecord(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(pageNo), String.valueOf(pageSize), String.valueOf(date))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Retrofit interface. The billrecord and packetrecord calls send every query value as a
     * string, while the noble call sends raw numbers.
     */
    public interface Api {
        @GET("/billrecord/get")
        Single<ServiceResult<JsonElement>> getBillRecord(
                @Query("uid") String uid
                , @Query("pageNo") String pageNo
                , @Query("pageSize") String pageSize
                , @Query("date") String time
                , @Query("type") String type
        );

        @GET("/packetrecord/get")
        Single<RedBagResult> getPacketRecord(
                @Query("uid") String uid
                , @Query("pageNo") String pageNo
                , @Query("pageSize") String pageSize
                , @Query("date") String date
        );

        @GET("/packetrecord/deposit")
        Single<RedBagResult> getWithdrawRedBills(
                @Query("uid") String uid
                , @Query("pageNo") String pageNo
                , @Query("pageSize") String pageSize
                , @Query("date") String date
        );

        /**
         * This path has no leading slash, so Retrofit resolves it against the base URL's path; the
         * others, which start with a slash, resolve from the host root.
         */
        @GET("noble/record/get")
        Single<ServiceResult<NobleBillListInfo>> loadNobleBillRecords(
                @Query("uid") long uid,
                @Query("date") long date,
                @Query("pageNo") int pageNo
        );
    }

}

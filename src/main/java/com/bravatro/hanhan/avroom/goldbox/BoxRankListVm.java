/*
 * Loads one page of the open-box ranking list, choosing the endpoint and its query values from
 * boxType and type. Every request runs on the io scheduler and returns a ServiceResult whose data
 * is an encrypted string. The map step decrypts it with the params key from BasicConfig, parses it
 * as BoxRankInfo and rewraps its rankVos list with the response's code, message and timestamp. A
 * response that is not a success becomes a ServerException, so the Single fails instead of
 * emitting. page and pageSize come from the base list model.
 */
package com.bravatro.hanhan.avroom.goldbox;

import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.JsonUtil;
import com.tordarel.utils.codec.AESUtils;
import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.BoxRankInfo;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class BoxRankListVm extends BaseListViewModel<BoxRankInfo.Item> {
    /**
     * Ranking period sent as datetype on every branch except boxType 199, which always sends 1.
     */
    public int type = 1;
    /**
     * Selects the endpoint: 199, 200 and 3 have their own branches, and any other value goes to
     * the v2 rankings with boxType passed through unchanged.
     */
    public int boxType = 1;

    /**
     * Retrofit proxy built through RxNet once per view model, covering the four ranking endpoints
     * declared in Api.
     */
    public Api api = RxNet.create(Api.class);

    @Override
    public Single<ServiceResult<List<BoxRankInfo.Item>>> getSingle() {
        // Example: boxType 199 with type 2 still asks /box/v3/rankings for datetype 1 and boxType
        // 1, so type has no effect on this branch.
        if (boxType == 199) {
            return api.getIceWorldRank(AuthModel.get().getCurrentUid(), 1, page, pageSize, 1, AuthModel.get().getTicket())
                    .subscribeOn(Schedulers.io())
                    .map(new Function<ServiceResult<String>, ServiceResult<List<BoxRankInfo.Item>>>() {
                        @Override
                        public ServiceResult<List<BoxRankInfo.Item>> apply(ServiceResult<String> s) throws Exception {
                            // Decryption and parsing run only on success, and the decrypted text
                            // is parsed as BoxRankInfo JSON.
                            if (s.isSuccess()) {
                                String data = s.getData();
                                // The server's data field is cipher text, and AESUtils turns it
                                // back into JSON using the shared params key.
                                String dd = AESUtils.decrypt(BasicConfig.INSTANCE.getParamsKey(), data);
                                BoxRankInfo boxRankInfo = JsonUtil.fromJson(dd, BoxRankInfo.class);
                                ServiceResult<List<BoxRankInfo.Item>> result = new ServiceResult<>();
                                // The new result keeps the response's code, message and timestamp
                                // so callers see the same status; only the payload type changes
                                // from String to the item list.
                                result.setCode(s.getCode())
                                        .setMessage(s.getMessage())
                                        .setData(boxRankInfo.getRankVos())
                                        .setTimestamp(s.getTimestamp());
                                return result;
                            } else {
                                // Turns a failed response into an error on the Single, carrying
                                // the server's error message and code.
                                throw new ServerException(s.getErrorMessage(), s.getCode());
                            }
                        }
                    })
                    .compose(RxHelper.handleSchedulers());

        } else if (boxType == 200) {
            // The lightning branch uses /box/v4/rankings with the selected type but always sends
            // boxType 8, whatever boxType holds here.
            return api.getLuckLightningRank(AuthModel.get().getCurrentUid(), type, page, pageSize, 8, AuthModel.get().getTicket())
                    .subscribeOn(Schedulers.io())
                    .map(new Function<ServiceResult<String>, ServiceResult<List<BoxRankInfo.Item>>>() {
                        @Override
                        public ServiceResult<List<BoxRankInfo.Item>> apply(ServiceResult<String> s) throws Exception {
                            if (s.isSuccess()) {
                                String data = s.getData();
                                String dd = AESUtils.decrypt(BasicConfig.INSTANCE.getParamsKey(), data);
                                BoxRankInfo boxRankInfo = JsonUtil.fromJson(dd, BoxRankInfo.class);
                                ServiceResult<List<BoxRankInfo.Item>> result = new ServiceResult<>();
                                result.setCode(s.getCode())
                                        .setMessage(s.getMessage())
                                        .setData(boxRankInfo.getRankVos())
                                        .setTimestamp(s.getTimestamp());
                                return result;
                            } else {
                                throw new ServerException(s.getErrorMessage(), s.getCode());
                            }
                        }
                    })
                    .compose(RxHelper.handleSchedulers());
        } else if (boxType == 3) {
            // Magic ball rankings live on their own path and take no boxType query; the payload is
            // decoded the same way as on the other branches.
            return api.getMagicBallRank(AuthModel.get().getCurrentUid(), type, page, pageSize, AuthModel.get().getTicket())
                    .subscribeOn(Schedulers.io())
                    .map(new Function<ServiceResult<String>, ServiceResult<List<BoxRankInfo.Item>>>() {
                        @Override
                        public ServiceResult<List<BoxRankInfo.Item>> apply(ServiceResult<String> s) throws Exception {
                            if (s.isSuccess()) {
                                String data = s.getData();
                                String dd = AESUtils.decrypt(BasicConfig.INSTANCE.getParamsKey(), data);
                                BoxRankInfo boxRankInfo = JsonUtil.fromJson(dd, BoxRankInfo.class);
                                ServiceResult<List<BoxRankInfo.Item>> result = new ServiceResult<>();
                                result.setCode(s.getCode())
                                        .setMessage(s.getMessage())
                                        .setData(boxRankInfo.getRankVos())
                                        .setTimestamp(s.getTimestamp());
                                return result;
                            } else {
                                throw new ServerException(s.getErrorMessage(), s.getCode());
                            }
                        }
                    });
        } else {
            // Default branch: /box/v2/rankings, forwarding both values. For example, type 1 and
            // boxType 1 request datetype 1 and boxType 1.
            return api.getRankV2(AuthModel.get().getCurrentUid(), type, page, pageSize, boxType, AuthModel.get().getTicket())
                    .subscribeOn(Schedulers.io())
                    .map(new Function<ServiceResult<String>, ServiceResult<List<BoxRankInfo.Item>>>() {
                        @Override
                        public ServiceResult<List<BoxRankInfo.Item>> apply(ServiceResult<String> s) throws Exception {
                            if (s.isSuccess()) {
                                String data = s.getData();
                                String dd = AESUtils.decrypt(BasicConfig.INSTANCE.getParamsKey(), data);
                                BoxRankInfo boxRankInfo = JsonUtil.fromJson(dd, BoxRankInfo.class);
                                ServiceResult<List<BoxRankInfo.Item>> result = new ServiceResult<>();
                                result.setCode(s.getCode())
                                        .setMessage(s.getMessage())
                                        .setData(boxRankInfo.getRankVos())
                                        .setTimestamp(s.getTimestamp());
                                return result;
                            } else {
                                throw new ServerException(s.getErrorMessage(), s.getCode());
                            }
                        }
                    })
                    .compose(RxHelper.handleSchedulers());
        }
    }


    /**
     * All four endpoints take uid, datetype, pageNum, pageSize and ticket. Each returns its
     * payload as an encrypted string wrapped in ServiceResult.
     */
    public interface Api {
        @GET("/box/v4/rankings")
        Single<ServiceResult<String>> getLuckLightningRank(@Query("uid") long uid,
                                                           @Query("datetype") int datetype,
                                                           @Query("pageNum") int pageNum,
                                                           @Query("pageSize") int pageSize,
                                                           @Query("boxType") int boxType,
                                                           @Query("ticket") String ticket);

        @GET("/box/v3/rankings")
        Single<ServiceResult<String>> getIceWorldRank(@Query("uid") long uid,
                                                      @Query("datetype") int datetype,
                                                      @Query("pageNum") int pageNum,
                                                      @Query("pageSize") int pageSize,
                                                      @Query("boxType") int boxType,
                                                      @Query("ticket") String ticket);

        @GET("/box/v2/rankings")
        Single<ServiceResult<String>> getRankV2(@Query("uid") long uid,
                                                @Query("datetype") int datetype,
                                                @Query("pageNum") int pageNum,
                                                @Query("pageSize") int pageSize,
                                                @Query("boxType") int boxType,
                                                @Query("ticket") String ticket);

        /**
         * The only endpoint without a boxType parameter.
         */
        @GET("/magicBall/rankings")
        Single<ServiceResult<String>> getMagicBallRank(@Query("uid") long uid,
                                                       @Query("datetype") int datetype,
                                                       @Query("pageNum") int pageNum,
                                                       @Query("pageSize") int pageSize,
                                                       @Query("ticket") String ticket);

    }


}

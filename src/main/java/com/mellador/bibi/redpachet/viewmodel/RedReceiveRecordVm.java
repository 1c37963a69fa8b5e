/*
 * Loads pages of the user's received red-packet records for BaseListViewModel. Each response is
 * reshaped in one step. The whole info object is posted on the RxBus as a ReceiveRedEvent. Its
 * record list is then wrapped in a new ServiceResult, so the base class receives a plain list.
 */
package com.mellador.bibi.redpachet.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.redPacket.bean.ReceiveRecordListBean;
import com.bravatro.xchat_android_core.redPacket.bean.RedReceiveInfo;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.mellador.bibi.redpachet.event.ReceiveRedEvent;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

public class RedReceiveRecordVm extends BaseListViewModel<ReceiveRecordListBean> {
    /**
     * Retrofit proxy for the record endpoint, created once per view model.
     */
    public Api api= RxNet.create(Api.class);

    @Override
    public Single<ServiceResult<List<ReceiveRecordListBean>>> getSingle() {
        // page and pageSize come from BaseListViewModel; the uid is sent as a string by
        // concatenating it with "".
        return api.getReceive(AuthModel.get().getCurrentUid()+"",AuthModel.get().getTicket(),page,pageSize).flatMap(new Function<ServiceResult<RedReceiveInfo>, SingleSource<ServiceResult<List<ReceiveRecordListBean>>>>() {


            @Override
            public SingleSource<ServiceResult<List<ReceiveRecordListBean>>> apply(ServiceResult<RedReceiveInfo> result) throws Exception {
                // The event is posted on every page load that carries data, before the list is extracted.
                if (result.getData() != null) {
                    RxBus.get().post(new ReceiveRedEvent(result.getData()));
                }
                // A null data field yields an empty list rather than null, so the page arrives as
                // empty.
                List<ReceiveRecordListBean> list=new ArrayList<>();
                if (result.getData() != null) {
                    // Assumes the record list is non-null whenever data is present, because
                    // ArrayList.addAll throws on a null collection.
                    list.addAll(result.getData().getReceiveRecordList());
                }
                // Only the code and the list are set on the new result; no other field of the
                // server's result is copied.
                ServiceResult<List<ReceiveRecordListBean>> result1=new ServiceResult<>();
                // The rebuilt result carries the server's own code.
                result1.setCode(result.getCode());
                result1.setData(list);
                return Single.just(result1);
            }
        });
    }

    public interface Api{

        /**
         * The parameters travel as a query string on a POST with no form body.
         */
        @POST("redpacket/record/receive")
        Single<ServiceResult<RedReceiveInfo>> getReceive(@Query("uid")String uid,
                                                         @Query("ticket")String ticket,
                                                         @Query("pageNum")int pageNum,
                                                         @Query("pageSize")int pageSize);

    }
}

/*
 * Loads pages of the user's sent red-packet records for BaseListViewModel. Each server response
 * has its whole info object posted on the RxBus as a SendRedEvent. Its sent-record list is then
 * extracted into a new ServiceResult that keeps the server's code. The base class therefore
 * receives a plain list per page.
 */
package com.mellador.bibi.redpachet.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.redPacket.bean.RedSendInfo;
import com.bravatro.xchat_android_core.redPacket.bean.SendRecordListBean;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.mellador.bibi.redpachet.event.SendRedEvent;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

public class RedSendRecordVm extends BaseListViewModel<SendRecordListBean> {
    public Api api= RxNet.create(Api.class);




    @Override
    public Single<ServiceResult<List<SendRecordListBean>>> getSingle() {
        // page and pageSize come from the base list view model; the uid is turned into a string by
        // concatenating it with "".
        return api.getSend(AuthModel.get().getCurrentUid()+"",AuthModel.get().getTicket(),page,pageSize).flatMap(new Function<ServiceResult<RedSendInfo>, SingleSource<ServiceResult<List<SendRecordListBean>>>>() {
            @Override
            public SingleSource<ServiceResult<List<SendRecordListBean>>> apply(ServiceResult<RedSendInfo> result) throws Exception {

                // The event is posted on every page load that carries data, before the list is extracted.
                if (result.getData() != null) {
                    RxBus.get().post(new SendRedEvent(result.getData()));
                }
                // With null data the list stays empty, so the base class gets an empty page
                // instead of null.
                List<SendRecordListBean> list=new ArrayList<>();
                if (result.getData() != null) {
                    // Assumes getSendRecordList() is non-null whenever data is present, because
                    // addAll throws on a null collection.
                    list.addAll(result.getData().getSendRecordList());
                }
                // Only the code and the list are carried over; no other field of the server result
                // is copied.
                ServiceResult<List<SendRecordListBean>> result1=new ServiceResult<>();
                // The rebuilt result carries the server's own code.
                result1.setCode(result.getCode());
                result1.setData(list);
                return Single.just(result1);
            }
        });
    }

    public interface Api{

        /**
         * Sent as a POST with query parameters only and no form body.
         */
        @POST("redpacket/record/send")
        Single<ServiceResult<RedSendInfo>> getSend(@Query("uid")String uid,
                                                   @Query("ticket")String ticket,
                                                   @Query("pageNum")int pageNum,
                                                   @Query("pageSize")int pageSize);

    }
}

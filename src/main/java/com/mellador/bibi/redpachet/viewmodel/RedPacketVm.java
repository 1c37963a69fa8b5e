/*
 * Holds the send-red-packet form as observable fields bound to the UI and validates them before
 * posting. sendRedPacket checks count and amount only when type is 6, but always requires
 * non-empty text. On the first failed check it shows a toast and returns an errored Single.
 * Otherwise it posts the form and, on success, deducts the amount from the local gold balance. The
 * two list methods fetch packet options and preset texts on the io scheduler and deliver the raw
 * ServiceResult on the main thread.
 */
package com.mellador.bibi.redpachet.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.room.bean.ResRedPacketList;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.JavaUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RedPacketVm extends BaseViewModel {

     /**
      * Count and amount are kept as the typed strings; they are parsed only for the checks and are
      * posted unparsed.
      */
     public ObservableField<String> redCount = new ObservableField<>("");
     public ObservableField<String> redAmount = new ObservableField<>("");
     public ObservableField<String> text = new ObservableField<>("土豪撒钱啦，快抢快抢");
     /**
      * Starts at 6, the only type for which count and amount are validated.
      */
     public ObservableInt type = new ObservableInt(6);
     /**
      * num is the minimum amount and count is the maximum packet count used by the checks; both
      * start at 0 and nothing in this class sets them.
      */
     public int num;
     public int count;
     public Api api = RxNet.create(Api.class);

    /**
     * 发送红包
     */
    public Single<String> sendRedPacket() {
        L.e("redCount---------" + redCount.get());
        L.e("redAmount---------" + redAmount.get());
        // Parsed once so the same value drives both the checks and the later gold deduction; for
        // example, "550" fails the multiple-of-100 check because 550 % 100 = 50.
        long tempRedAmount = JavaUtil.str2long(redAmount.get());
        if (type.get() == 6) {
            // The checks run in order: a count of zero, a count above the limit, an amount below
            // num, then an amount that is not a multiple of 100. The first failure stops the send.
            // Example: with count 10 and num 200, a count of "5" and an amount of "300" pass all
            // four.
            if (JavaUtil.str2int(redCount.get())==0) {
                SingleToastUtil.showToast("请输入红包个数");
                return Single.error(new BaseException("红包个数不能多于" + count));
            }else if(JavaUtil.str2int(redCount.get())> count){
                SingleToastUtil.showToast("红包个数不能多于" + count);
                return Single.error(new BaseException("红包个数不能多于" + count));
            }else if(tempRedAmount < num ) {
                SingleToastUtil.showToast("红包淘乐币不能少于" + num);
                return Single.error(new BaseException("红包淘乐币不能少于" + num));
            }else if (tempRedAmount % 100 != 0) {
                SingleToastUtil.showToast("红包淘乐币必须是100的倍数");
                return Single.error(new BaseException("红包淘乐币必须是100的倍数"));
            }
        }
        // The text is checked for every type, after any type-6 checks have passed.
        if (TextUtils.isEmpty(text.get())) {
            SingleToastUtil.showToast("请输入喊话内容");
            return Single.error(new BaseException("请输入喊话内容"));
        }
        // The amount and count are posted as the raw strings rather than as the parsed values.
        return api.sendRedpacket(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), AvRoomDataManager.get().getRoomUid(), type.get(), redAmount.get(), redCount.get(), text.get())
                .compose(RxHelper.singleMainResult(true))
                .doOnSuccess(s -> PayModel.get().minusGold( tempRedAmount));
    }

    /**
     * 获取红包列表
     */
    public Single<ServiceResult<List<ResRedPacketList.DataBean>>> getRedpackList(String roomUid) {
        // The roomUid argument is sent as the "type" query parameter. Unlike sendRedPacket, these
        // return the wrapped ServiceResult, so callers must read the code themselves.
        return api.getRedpacketList(roomUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取喊话列表
     */
    public Single<ServiceResult<List<String>>> getRedpackTextList() {
        return api.getRedpacketTextList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * These paths have no leading "/", so Retrofit resolves them relative to the base URL's path.
     */
    public interface Api {

        /**
         * 发送红包
         */
        @FormUrlEncoded
        @POST("redpacket/send")
        Single<ServiceResult<String>> sendRedpacket(@Field("uid") long uid,
                                                    @Field("ticket") String ticket,
                                                    @Field("roomUid") long roomUid,
                                                    @Field("type") int type,
                                                    @Field("amount") String amount,
                                                    @Field("count") String count,
                                                    @Field("text") String text
        );

        /**
         * 获取红包列表
         */
        @GET("redpacket/package/list")
        Single<ServiceResult<List<ResRedPacketList.DataBean>>> getRedpacketList(@Query("type") String roomUid);

        /**
         * 获取喊话列表
         */
        @GET("redpacket/text/list")
        Single<ServiceResult<List<String>>> getRedpacketTextList();

    }
}

/*
 * Loads one page of bill records for the current user and flattens the server's grouped answer
 * into a single list of rows. getSingle sends the uid, ticket, queryType, type and the page and
 * pageSize fields from the base class. It then rebuilds the result as a list of BillRecordItemInfo
 * rows. For one query combination it also posts the settled total on RxBus before the rows are
 * built.
 */
package com.bravatro.hanhan.ui.income.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.ui.income.event.BlackSettleTotal;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.bills.bean.BillInfo;
import com.bravatro.xchat_android_core.bills.bean.BillItemInfo;
import com.bravatro.xchat_android_core.bills.bean.BillRecordInfo;
import com.bravatro.xchat_android_core.bills.bean.BillRecordItemInfo;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.rxbus.RxBus;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class BillVm extends BaseListViewModel<BillRecordItemInfo> {
    //金币来源
    public static final int GOLD_SILVER = 1;
    public static final int GOLD_BLACK = 2;
    public static final int GOLD_BILL = 3;
    public static final int GOLD_RECORD = 4;
    //白币支出
    public static final int SILVER_ROOM = 1;
    public static final int SILVER_MSG = 2;
    public static final int SILVER_CIRCLE = 3;
    public static final int SILVER_SETTLEMENT = 4;
    public static final int SILVER_RED_PACKAGE = 5;
    public static final int SILVER_ACTIVITY_RECEIVER = 6;

    //灰币来源
    public static final int BLACK_INCOME = 1;
    public static final int BLACK_OUT = 2;

    public static final int GOLD = 1;//金币
    public static final int SILVER = 2;//白币
    public static final int BLACK = 3;//灰币

    /**
     * The Retrofit service is created once per view model from the Api interface declared at the
     * bottom of this class.
     */
    private Api api = RxNet.create(Api.class);
    /**
     * Sent as the "type" query parameter; which group of constants above applies depends on
     * queryType.
     */
    public int type;
    /**
     * Sent as the "queryType" query parameter and compared against GOLD, SILVER or BLACK.
     */
    public int queryType;

    @Override
    public Single<ServiceResult<List<BillRecordItemInfo>>> getSingle() {
        return api.getBillRecord(String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket(), queryType, type, page, pageSize)
                .flatMap(result -> {
                    //提取出灰币的结算信息
                    if (queryType == BillVm.BLACK && type == BLACK_OUT) {
                        // The total is posted only when it is above zero, and once for every page
                        // that is loaded.
                        double totalRmb = ((BillRecordInfo)result.getData()).getTotalRmb();
                        if (totalRmb > 0) {
                            RxBus.get().post(new BlackSettleTotal(totalRmb));
                        }
                    }
                    // Rows come out in list order, then map key order, then in the order of each
                    // group's bills. For example, a map with key k1 holding three bills and key k2
                    // holding two bills yields five rows.
                    List<BillRecordItemInfo> resultList = new ArrayList<>();
                    List<Map<String, BillItemInfo>> billList = ((BillRecordInfo)result.getData()).getBillList();
                    if (billList != null && !billList.isEmpty()) {
                        for (int i = 0; i < billList.size(); i++) {
                            Map<String, BillItemInfo> map = billList.get(i);
                            Set<String> keys = map.keySet();
                            // Each key becomes the row's time label, shared by every bill grouped
                            // under it.
                            for (String key : keys) {
                                BillItemInfo billItemInfo = map.get(key);
                                // A key mapped to null adds no rows.
                                if (billItemInfo == null) continue;
                                List<BillInfo> billInfos = billItemInfo.getBillSearchVos();
                                for (BillInfo billInfo : billInfos) {
                                    BillRecordItemInfo itemInfo = new BillRecordItemInfo();
                                    itemInfo.setBillInfo(billInfo);
                                    // Every row of a group carries that group's totalBill, so the
                                    // total is repeated on each of its rows.
                                    itemInfo.setTotalBill(billItemInfo.getTotalBill());
                                    itemInfo.setTime(key);
                                    resultList.add(itemInfo);
                                }
                            }
                        }
                    }
                    // The rebuilt result carries only code 200 and the flattened rows. No other
                    // field of the server response is copied over.
                    ServiceResult<List<BillRecordItemInfo>> serviceResult = new ServiceResult<>();
                    serviceResult.setCode(200);
                    serviceResult.setData(resultList);
                    return Single.just(serviceResult);
                });
    }


    public interface Api {
        @GET("billrecord/get")
        Single<ServiceResult<BillRecordInfo>> getBillRecord(@Query("uid") String uid,
                                                                      @Query("ticket") String ticket,
                                                                      @Query("queryType") int queryType,
                                                                      @Query("type") int type,
                                                                      @Query("pageNo") int pageNo,
                                                                      @Query("pageSize") int pageSize
        );
    }
}

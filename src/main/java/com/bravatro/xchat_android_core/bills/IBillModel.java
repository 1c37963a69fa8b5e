package com.bravatro.xchat_android_core.bills;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bills.bean.NobleBillListInfo;
import com.bravatro.xchat_android_core.bills.result.ChargeResult;
import com.bravatro.xchat_android_core.bills.result.ExpendResult;
import com.bravatro.xchat_android_core.bills.result.IncomedResult;
import com.bravatro.xchat_android_core.bills.result.RedBagResult;

import io.reactivex.Single;

/**
 * Bill queries for the signed-in user. Implementations fetch the uid themselves, so callers supply
 * only paging and date. Each result is a Single that delivers on the main thread. The noble query
 * takes no pageSize, so its page length is set by the server.
 */
public interface IBillModel extends IModel {

    /**
     * 获取贵族记录
     * @param date
     * @param pageNo
     * @return
     */
    Single<NobleBillListInfo> loadNobleBillRecords(long date, int pageNo);

    /**
     * 获取礼物收入记录
     *
     * @param pageNo
     * @param pageSize
     * @param date
     * @return
     */
    Single<IncomedResult> getGiftIncomeBills(int pageNo, int pageSize, long date);

    /**
     * 礼物支出记录
     *
     * @param pageNo
     * @param pageSize
     * @param date
     * @return
     */
    Single<ExpendResult> getGiftExpendBills(int pageNo, int pageSize, long date);


    /**
     * 金币提现
     *
     * @param pageNo
     * @param pageSize
     * @param date
     * @return
     */
    Single<IncomedResult> getWithdrawBills(int pageNo, int pageSize, long date);

    /**
     * 宝石记录
     *
     * @param pageNo
     * @param pageSize
     * @param date
     * @return
     */
    Single<IncomedResult> getGemBills(int pageNo, int pageSize, long date);

    /**
     * 获取提现红包记录
     *
     * @param pageNo
     * @param pageSize
     * @param date
     * @return
     */
    Single<RedBagResult> getWithdrawRedBills(int pageNo, int pageSize, long date);


    /**
     * 消息聊天记录
     *
     * @param pageNo
     * @param pageSize
     * @param date
     * @return
     */
    Single<IncomedResult> getChatBills(int pageNo, int pageSize, long date);

    /**
     * 数钻消耗记录
     *
     * @param pageNo
     * @param pageSize
     * @param date
     * @return
     */
    Single<ChargeResult> getChargeBills(int pageNo, int pageSize, long date);

    /**
     * 获取我的抢红包记录
     *
     * @return
     */
    Single<RedBagResult> getRedBagBills(int pageNo, int pageSize, long date);
}

package com.bravatro.xchat_android_core.withdraw;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.initial.bean.TaxInfo;
import com.bravatro.xchat_android_core.withdraw.bean.ExchangerInfo;
import com.bravatro.xchat_android_core.withdraw.bean.WithdrawInfo;
import com.bravatro.xchat_android_core.withdraw.bean.WithdrwaListInfo;

import io.reactivex.Single;

import java.util.List;

/**
 * Withdrawal, SMS code and Alipay binding calls. Every network call returns a Single, and failures
 * arrive as errors rather than nulls.
 */
public interface IWithdrawModel extends IModel {

    /**
     * 获取提现列表
     *
     * @return observable
     */
    Single<List<WithdrwaListInfo>> getWithdrawList();

    /**
     * 获取提现用户信息
     *
     * @param uid uid
     * @return {@link WithdrawInfo}
     */
    Single<WithdrawInfo> getWithdrawUserInfo(long uid);

    /**
     * 提现
     *
     * @param uid        uid
     * @param pid        提现物品ID
     * @param paymentPwd 提现密码
     * @return {@link ExchangerInfo}
     */
    Single<ExchangerInfo> requestExchange(long uid, int pid, String paymentPwd);

    /**
     * 获取短信验证码
     *
     * @param uid    uid
     * @param ticket ticket
     */
    Single<String> getSmsCode(long uid, String ticket);

    /**
     * 绑定支付宝
     *
     * @param account        account
     * @param accountName    accountName
     * @param code           code
     */
    Single<String> binderAlipay(String account, String accountName, String code);

    /**
     * In WithdrawModel this is held in memory only: null until setTaxInfo is called, and never
     * persisted.
     */
    TaxInfo getTaxInfo();

    void setTaxInfo(TaxInfo taxInfo);

}

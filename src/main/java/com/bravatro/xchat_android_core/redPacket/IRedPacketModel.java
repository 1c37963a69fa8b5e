/*
 * Declares the red packet operations as RxJava Singles, so each call gives one value or one error
 * per subscription. RedPacketModel implements it, and its extra checkRedPacketStatus method is
 * outside this contract, so callers holding only this type cannot reach it.
 */
package com.bravatro.xchat_android_core.redPacket;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.redPacket.bean.RedDrawListInfo;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfo;
import com.bravatro.xchat_android_core.redPacket.bean.WithdrawRedListInfo;
import com.bravatro.xchat_android_core.redPacket.bean.WithdrawRedSucceedInfo;

import io.reactivex.Single;

import java.util.List;

/**
 * No method takes the current user except getRedWithdraw, which needs the uid passed in by the
 * caller.
 */
public interface IRedPacketModel extends IModel {

    /**
     * 获取红包信息
     */
    Single<RedPacketInfo> getRedPacketInfo();

    /**
     * 获取红包弹框
     */
    Single<List<ActionDialogInfo>> getActionDialog(int type);

    /**
     * 获取红包提现列表
     */
    Single<List<WithdrawRedListInfo>> getRedList();

    /**
     * 提现红包
     * @param uid 用户uid
     * @param packtId 提现的红包id
     * @param payPassword 支付密码
     */
    Single<WithdrawRedSucceedInfo> getRedWithdraw(long uid , int packtId, String payPassword);

    /**
     * 获取红包抽奖数据
     */
    Single<List<RedDrawListInfo>> getRedDrawList();

}

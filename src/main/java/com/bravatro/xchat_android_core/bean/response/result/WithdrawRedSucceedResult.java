/*
 * Binds ServiceResult to a WithdrawRedSucceedInfo payload as a named concrete subclass.
 */
package com.bravatro.xchat_android_core.bean.response.result;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.redPacket.bean.WithdrawRedSucceedInfo;

public class WithdrawRedSucceedResult extends ServiceResult<WithdrawRedSucceedInfo> {
}

/*
 * Binds ServiceResult to a List<WithdrawRedListInfo> payload as a named concrete subclass.
 */
package com.bravatro.xchat_android_core.bean.response.result;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.redPacket.bean.WithdrawRedListInfo;
import java.util.List;

public class WithdrawRedListResult extends ServiceResult<List<WithdrawRedListInfo>> {
}

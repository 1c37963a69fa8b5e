/*
 * Binds ServiceResult to an ExpendListInfo payload, the same payload type as ChargeResult.
 */
package com.bravatro.xchat_android_core.bills.result;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.bills.bean.ExpendListInfo;

public class ExpendResult extends ServiceResult<ExpendListInfo> {
}

/*
 * Binds ServiceResult to an ExchangerInfo payload as a named concrete subclass.
 */
package com.bravatro.xchat_android_core.bean.response.result;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.withdraw.bean.ExchangerInfo;

public class ExchangeInfoResult extends ServiceResult<ExchangerInfo> {
}

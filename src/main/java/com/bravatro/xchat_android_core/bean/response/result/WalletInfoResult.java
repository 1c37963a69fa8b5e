/*
 * Binds ServiceResult to a WalletInfo payload as a named concrete subclass.
 */
package com.bravatro.xchat_android_core.bean.response.result;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;

public class WalletInfoResult extends ServiceResult<WalletInfo> {
}

/*
 * Binds ServiceResult to a TicketInfo payload as a named concrete subclass.
 */
package com.bravatro.xchat_android_core.bean.response.result;

import com.bravatro.xchat_android_core.auth.entity.TicketInfo;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;

public class TicketResult extends ServiceResult<TicketInfo> {
}

/*
 * Binds ServiceResult to a List<GiftWallInfo> payload as a named concrete subclass.
 */
package com.bravatro.xchat_android_core.bean.response.result;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.GiftWallInfo;
import java.util.List;

public class GiftWallListResult extends ServiceResult<List<GiftWallInfo>> {
}

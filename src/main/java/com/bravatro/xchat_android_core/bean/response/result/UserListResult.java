/*
 * Binds ServiceResult to a List<UserInfo> payload as a named concrete subclass.
 */
package com.bravatro.xchat_android_core.bean.response.result;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import java.util.List;

public class UserListResult extends ServiceResult<List<UserInfo>> {
}

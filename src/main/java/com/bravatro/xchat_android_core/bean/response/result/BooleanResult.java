/*
 * Binds ServiceResult to a Boolean payload, which may be null.
 */
package com.bravatro.xchat_android_core.bean.response.result;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;

public class BooleanResult extends ServiceResult<Boolean> {
}

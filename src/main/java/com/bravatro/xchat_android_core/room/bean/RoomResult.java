/*
 * Gives ServiceResult<RoomInfo> a concrete class name and adds no members of its own.
 */
package com.bravatro.xchat_android_core.room.bean;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;

public class RoomResult extends ServiceResult<RoomInfo> {
}

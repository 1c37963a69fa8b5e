package com.bravatro.xchat_android_core.room.bean

import com.bravatro.xchat_android_core.im.custom.bean.LockRoomAttachment

/*
* @note 房间锁屏幕的Event事件
*/
class LockRoomEvent(val lockRoomAttachment: LockRoomAttachment)

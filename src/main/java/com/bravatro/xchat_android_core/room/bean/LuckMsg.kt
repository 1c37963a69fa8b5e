package com.bravatro.xchat_android_core.room.bean

/*
* 幸运礼物消息
*/
class LuckMsg {
}

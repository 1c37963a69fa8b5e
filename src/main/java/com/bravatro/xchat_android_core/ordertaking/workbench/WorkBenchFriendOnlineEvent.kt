package com.bravatro.xchat_android_core.ordertaking.workbench

import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchFriendOnlineAttachment

/**
 *
 * 最爱好友:
 * - 好友是否在线通知
 * @property workBenchFriendOnlineAttachment WorkBenchFriendOnlineAttachment
 */
class WorkBenchFriendOnlineEvent(val workBenchFriendOnlineAttachment: WorkBenchFriendOnlineAttachment)

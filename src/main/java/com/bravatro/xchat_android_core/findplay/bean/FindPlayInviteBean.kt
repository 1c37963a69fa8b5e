package com.bravatro.xchat_android_core.findplay.bean

/**
 * 个人信息
 */
data class FindPlayInviteBean(val erbanNo:Long,
                         val uid:Long,
                         val nick:String,
                         val avatar:String,
                         val gender:Int,

                         /**帖子内容信息*/
                         val roomId:Long,
                         val title:String,
                         val tagId:Int,
                         val icon:String,
                         val message:String,
                             val publishTimestamp: Long
)

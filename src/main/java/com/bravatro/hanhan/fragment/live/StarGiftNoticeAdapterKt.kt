/*
 * Turns a yyyy-MM-dd HH:mm:ss timestamp string into a relative label for the gift notice list, and
 * returns an empty string for null or blank input.
 */
@file:JvmName("StarGiftNoticeAdapterKt")

package com.bravatro.hanhan.fragment.live

import java.text.SimpleDateFormat
import java.util.Locale

fun getAgoTime(createTime:String?): String {
    if(createTime == null || createTime.trim().isEmpty()) return ""

    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    // If parse returns null, the current time is used, which gives a difference of 0 and so the
    // label 0分钟前.
    var creatDate = simpleDateFormat.parse(createTime)?.time ?: System.currentTimeMillis()
    val time = System.currentTimeMillis() - creatDate
    val seconds = time / 1000
    // second holds whole minutes. For example, 150 gives 2小时前, 30 gives 30分钟前, and 24 hours or
    // more returns the raw timestamp unchanged.
    val second = seconds / 60

    return if(second >= 60){
        val hour = second / 60
        if(hour < 24){
            "${hour}小时前"
        }else{
            createTime
        }
    }else{
        "${second}分钟前"
    }
}

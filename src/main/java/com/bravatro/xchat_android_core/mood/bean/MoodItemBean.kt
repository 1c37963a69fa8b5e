/*
 * Holds one mood entry: an id, an image name, a remark text and four colour strings, each with a
 * default.
 */
package com.bravatro.xchat_android_core.mood.bean

data class MoodItemBean(
        var id: Int = 0,
        var imageName: String = "ic_mood_00",
        var remark: String = "未知",
        var backgroundColor: String = "#EDFAFF",
        var textColor: String = "#7EA2E1",
        var firstColor: String = "#87A7FF",
        var secondColor: String = "#A2DBFF",
)

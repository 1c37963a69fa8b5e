package com.bravatro.xchat_android_core.decoration

import androidx.annotation.Keep

@Keep
data class DecorationTagData(
    val tagId: String,
    val tagName: String,
    val isSelect: Boolean,
)

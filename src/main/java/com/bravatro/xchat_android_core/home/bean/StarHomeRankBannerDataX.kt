/*
 * Holds a nullable list of rank banners; @Keep stops code shrinking from removing or renaming it.
 */
package com.bravatro.xchat_android_core.home.bean

import androidx.annotation.Keep

@Keep
data class StarHomeRankBannerDataX(
    val banner: List<StarHomeRankBanner>?
)

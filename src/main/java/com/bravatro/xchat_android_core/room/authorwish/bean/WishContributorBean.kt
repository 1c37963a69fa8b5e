package com.bravatro.xchat_android_core.room.authorwish.bean

import java.io.Serializable

/** One user who helped the anchor's wish; the wish dialogs show the avatar. */
data class WishContributorBean(
    val avatar: String?
) : Serializable

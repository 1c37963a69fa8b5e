/*
 * Serializable wrapper around the single boolean popularActivitiesPush.
 */
package com.bravatro.xchat_android_core.home.bean

import java.io.Serializable

class BannerPushInfo(val popularActivitiesPush: Boolean) : Serializable

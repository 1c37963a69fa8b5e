/*
 * Serializable holder of a nullable splash component, which must itself serialize.
 */
package com.bravatro.xchat_android_core.initial.bean

import com.bravatro.xchat_android_core.initial.SplashComponent

import java.io.Serializable

class SplashInfo(val splashVo: SplashComponent?) : Serializable

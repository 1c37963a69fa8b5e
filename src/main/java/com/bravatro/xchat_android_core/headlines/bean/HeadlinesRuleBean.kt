/*
 * Serializable holder for a single nullable rule URL string.
 */
package com.bravatro.xchat_android_core.headlines.bean

import java.io.Serializable

data class HeadlinesRuleBean(
    val ruleUrl: String?
): Serializable

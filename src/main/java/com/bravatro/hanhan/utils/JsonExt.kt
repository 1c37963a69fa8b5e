/*
 * Extension that turns any receiver into a JSON string through the shared GsonUtils.INSTANCE.
 */
package com.bravatro.hanhan.utils

fun <T> T.toJson(): String {
    return GsonUtils.INSTANCE.toJson(this)
}

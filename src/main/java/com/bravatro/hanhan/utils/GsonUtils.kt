/*
 * Holds one lazily created Gson instance shared by every caller.
 */
package com.bravatro.hanhan.utils

import com.google.gson.Gson

object GsonUtils {

    val INSTANCE: Gson by lazy {
        Gson()
    }
}

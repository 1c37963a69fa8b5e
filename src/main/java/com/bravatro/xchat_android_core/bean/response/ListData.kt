/*
 * Generic page of results for Gson parsing; the rows field accepts JSON under either a "rows" or a
 * "list" key.
 */
package com.bravatro.xchat_android_core.bean.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ListData<T>(
    var limit: Int = 0,
    var total: Int = 0,
    @SerializedName(
        value = "rows",
        alternate = ["list"]
    ) var rows: MutableList<T> = mutableListOf()
) : Serializable

/*
 * Kotlin helpers over the fastjson JSONObject: a reified typed conversion and a lenient integer
 * read with a default.
 */
package com.bravatro.xchat_android_core.utils.ext.fastjson

import com.alibaba.fastjson.JSONObject


//region IKtJavaObject

inline fun <reified T> JSONObject.toJavaObject(): T? {
    return toJavaObject(T::class.java)
}

//endregion

//region IKtSimpleGetData

fun JSONObject.getIntValue(key: String, def: Int = 0): Int {
    var rst = def
    // If getInteger throws or returns null, the string value is parsed instead, so "42" gives 42
    // and "abc" keeps def.
    runCatching { getInteger(key) }.getOrNull()?.let {
        rst = it
    } ?: run {
        //获取的话是个字符串包裹的数字
        getString(key)?.let {
            it.toIntOrNull()?.let { num ->
                rst = num
            }
        }
    }
    return rst
}

//endregion

/*
 * Provides property delegates that store Boolean and Int values in an MMKV instance. Every read
 * and write goes straight to MMKV, with no in-memory copy. When key is null, the property's own
 * name serves as the storage key.
 */
package com.bravatro.hanhan.ext

import com.tencent.mmkv.MMKV

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun MMKV.boolean(
    key: String? = null,
    defaultValue: Boolean = false
) = object : ReadWriteProperty<Any, Boolean> {
    // Returns defaultValue until a value is stored. For example, `var shown by mmkv.boolean()`
    // reads the key "shown" and yields false until it is set.
    override fun getValue(
        thisRef: Any,
        property: KProperty<*>
    ) = decodeBool(
        key
            ?: property.name, defaultValue
    )

    override fun setValue(
        thisRef: Any,
        property: KProperty<*>,
        value: Boolean
    ) {
        encode(
        key
            ?: property.name, value
    )
    }
}


fun MMKV.int(
    key: String? = null,
    defaultValue: Int = 0
) = object : ReadWriteProperty<Any, Int> {
    override fun getValue(
        thisRef: Any,
        property: KProperty<*>
    ) = decodeInt(
        key
            ?: property.name, defaultValue
    )

    override fun setValue(
        thisRef: Any,
        property: KProperty<*>,
        value: Int
    ) {
        encode(
        key
            ?: property.name, value
    )
    }
}

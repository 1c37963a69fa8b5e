/*
 * Describes the reflective type List<clzz>, letting a generic list type be built from a runtime
 * Class.
 */
package com.bravatro.hanhan.utils

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

//参数类型为class的带泛型参数
class ParameterizedTypeImpl(private val clzz: Class<*>) :
    ParameterizedType {
    /**
     * No owner: the type is top-level.
     */
    override fun getOwnerType(): Type? {
        return null
    }

    override fun getRawType(): Type {
        return List::class.java
    }

    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf(clzz)
    }


}

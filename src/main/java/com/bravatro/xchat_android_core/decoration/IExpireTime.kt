/*
 * Declares a readable and writable Long expiry time for implementing types.
 */
package com.bravatro.xchat_android_core.decoration

/**
 * Description: 拥有是否过期的属性
 */
interface IExpireTime {
    var expireTime: Long
}

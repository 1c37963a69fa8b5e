/*
 * Declares the logging backend that LogHelper hands out: an init with a debug flag, a prefix
 * getter, an uncaught-exception hook, and five levels d, i, w, e and v.
 */
package com.tordarel.log

import android.content.Context

interface ILog {
    fun init(context: Context, isDebug: Boolean)

    fun getPrefix(): String?

    fun d(msg: String?)

    /**
     * Every level offers the same four forms: a bare message, a tag with format and arguments, a
     * tag with a throwable, and an object in place of the tag; e adds tag, message and throwable.
     */
    fun d(tag: String, format: String, vararg args: Any?)

    fun d(tag: String, tr: Throwable)

    fun d(obj: Any, format: String, vararg args: Any?)

    fun i(msg: String?)

    fun i(tag: String, format: String, vararg args: Any?)

    fun i(tag: String, tr: Throwable)

    fun i(obj: Any, format: String, vararg args: Any?)

    fun w(msg: String?)

    fun w(tag: String, format: String, vararg args: Any?)

    fun w(tag: String, tr: Throwable)

    fun w(obj: Any, format: String, vararg args: Any?)

    fun e(msg: String?)

    fun e(tag: String, format: String, vararg args: Any?)

    fun e(tag: String, tr: Throwable)

    fun e(tag: String, msg: String, tr: Throwable)

    fun e(obj: Any, format: String, vararg args: Any?)

    fun v(msg: String?)

    fun v(tag: String, format: String, vararg args: Any?)

    fun v(tag: String, tr: Throwable)

    fun v(obj: Any, format: String, vararg args: Any?)

    fun uncaughtException(tr: Throwable)
}

/*
 * Callback that reports a nullable string on success or a nullable throwable on failure.
 */
package com.bravatro.xchat_android_core.ktv.callbacks

interface IKtvApiCallback {
    fun onSuccess(m: String?);
    fun onFailed(throwable: Throwable?);
}

/*
 * Receives a request result as a status code plus two strings.
 */
package com.bravatro.xchat_android_core.ktv.callbacks;

public interface ISDKRequestCallback {
    void onResponse(int status, String todoAction, String desc);
}

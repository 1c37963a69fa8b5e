/*
 * Reports one integer status through a single callback method.
 */
package com.bravatro.xchat_android_core.ktv.callbacks;

public interface IRTCCommonCallback {
     void onRTCCallback(int status);
}

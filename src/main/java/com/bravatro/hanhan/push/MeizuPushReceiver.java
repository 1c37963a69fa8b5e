/*
 * Meizu push receiver that keeps the parent's handling. It also logs the push ID whenever a
 * registration status arrives.
 */
package com.bravatro.hanhan.push;

import android.content.Context;

import com.tordarel.log.L;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.netease.nimlib.sdk.mixpush.MeiZuPushReceiver;

/**
 * 魅族推送
 */

public class MeizuPushReceiver extends MeiZuPushReceiver {

    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
    }

    @Override
    public void onRegisterStatus(Context context, RegisterStatus status) {
        super.onRegisterStatus(context, status);
        L.i("魅族推送ID:" + status.getPushId());
    }
}

/*
 * Xiaomi push receiver that delegates command results to the parent. For a successful register
 * command (result code 0), it logs the first command argument as the registration ID.
 */
package com.bravatro.hanhan.push;

import android.content.Context;

import com.tordarel.log.L;
import com.netease.nimlib.sdk.mixpush.MiPushMessageReceiver;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;

import java.util.List;

/**
 * 小米推送
 */

public class MiPushReceiver extends MiPushMessageReceiver {

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        super.onCommandResult(context, message);
        L.i("小米推送....");
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                L.i("mRegID:" + arguments.get(0));
            }
        }
    }

}

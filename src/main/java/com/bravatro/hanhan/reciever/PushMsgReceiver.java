/*
 * Turns a broadcast carrying a serialized PushMsgBean into a high-priority system notification.
 * The router and page types are mapped onto PushMiddleActivity extras, and the logged-in user's
 * nickname replaces {username} in the body. Tapping the posted notification opens that activity.
 * The static NUMBER counter serves as both the PendingIntent request code and the notification id,
 * and advances after each post so every message gets its own notification.
 */
package com.bravatro.hanhan.reciever;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.netease.nim.uikit.api.NimUIKit;
import com.bravatro.hanhan.PushMiddleActivity;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.msg.sys.PushMsgBean;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.utils.JavaUtil;

/**
 * 系统推送消息接收器、系统推送消息通知
 **/
public class PushMsgReceiver extends BroadcastReceiver {

    /**
     * Starts at the current epoch time in seconds, cast to int, and grows by one per posted
     * notification.
     */
    public static int NUMBER = (int) (System.currentTimeMillis() / 1000);

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        PushMsgBean pushMsgBean = (PushMsgBean) intent.getSerializableExtra("push_msg_bean");
        if (pushMsgBean == null) {
            return;
        }

        Intent intent2 = new Intent(context, PushMiddleActivity.class);
        intent2.putExtra("point", pushMsgBean.getPlanId());
        // Router type 1 carries a room uid as text, converted with JavaUtil.str2long; type 2
        // carries a web URL.
        if (pushMsgBean.getRouterType() == 1) {
            intent2.putExtra("room_uid", JavaUtil.str2long(pushMsgBean.getRouterValue()));
        } else if (pushMsgBean.getRouterType() == 2) {
            intent2.putExtra("h5_url", pushMsgBean.getRouterValue());
        } else if (pushMsgBean.getRouterType() == 3) {
            // For router type 3, page types 1 and 2 get their own extras. Any other page type is
            // forwarded as router_type; for example, type 3 with page type 5 yields router_type 5.
            if (pushMsgBean.getPageType() == 1) {
                intent2.putExtra("circle_detail", pushMsgBean.getRouterValue());
            } else if (pushMsgBean.getPageType() == 2) {
                intent2.putExtra("topic", pushMsgBean.getRouterValue());
            } else {
                intent2.putExtra("router_type", pushMsgBean.getPageType());
                if (!TextUtils.isEmpty(pushMsgBean.getRouterValue())) {
                    intent2.putExtra("router_value", pushMsgBean.getRouterValue());
                }
            }
        } else {
            // Other router types pass through unchanged as router_type, with router_value added
            // only when it is non-empty.
            intent2.putExtra("router_type", pushMsgBean.getRouterType());
            if (!TextUtils.isEmpty(pushMsgBean.getRouterValue())) {
                intent2.putExtra("router_value", pushMsgBean.getRouterValue());
            }
        }

        String body = pushMsgBean.getMsg();
        if (!TextUtils.isEmpty(body)) {
            // Without a cached login user or a nickname, the {username} placeholder stays in the
            // text as sent.
            UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
            if (userInfo != null) {
                if (!TextUtils.isEmpty(userInfo.getNick())) {
                    body = body.replace("{username}", userInfo.getNick());
                }
            }
        }

        // The changing request code gives each PendingIntent its own identity, so a later
        // message's extras do not replace those of an earlier notification.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, NUMBER, intent2, 0);

        final String CHANNEL_ID = "com.bravatro.hanhan";
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(NimUIKit.getContext(), CHANNEL_ID)
                .setSmallIcon(R.drawable.erban_logo)
                .setContentTitle(pushMsgBean.getTitle())
                .setContentText(body)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX);


        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(NimUIKit.getContext());
        // Notification channels exist only from Android O, and creating an existing channel id
        // again does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID,
                    "push_channel", NotificationManager.IMPORTANCE_HIGH);
            mChannel.setDescription("channel_push");
            notificationManager.createNotificationChannel(mChannel);
        }

        // Post-increment uses the same value as the PendingIntent request code, then advances, so
        // the next message does not overwrite this notification.
        notificationManager.notify(NUMBER++, notificationBuilder.build());


    }

}

/*
 * Puts itself in the foreground on every start command, with a silent, minimum-importance
 * notification whose tap broadcasts to NotificationClickReceiver. No code in this class assigns
 * title, so the content title is whatever the field holds, null unless it is set elsewhere.
 */
package com.bravatro.hanhan.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.reciever.NotificationClickReceiver;

public class CoreDaemonService extends Service {

    public String title;

    @Override
    public void onCreate() {
        super.onCreate();
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification.Builder builder = new Notification.Builder(this);
        builder.setSmallIcon(R.drawable.erban_logo);
        builder.setContentTitle(title);
        builder.setTicker("正在运行");

        //点击通知栏
        Intent clickIntent = new Intent(this, NotificationClickReceiver.class);
        // The request code is the current time cast to int, so each start makes a separate
        // PendingIntent instead of updating an earlier one.
        builder.setContentIntent(PendingIntent.getBroadcast(getApplicationContext(),
                (int) System.currentTimeMillis(), clickIntent, PendingIntent.FLAG_UPDATE_CURRENT));

        //讲服务变成前台service 通过设置notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // DaemonService and OpenBoxService use the same package-plus-"1" channel id, and
            // whichever creates it first fixes its importance.
            String channelId = getPackageName() + "1";
            NotificationChannel mChannel = new NotificationChannel(channelId, "deomon_room", NotificationManager.IMPORTANCE_MIN);
            //设置铃声
            mChannel.setSound(null, null);
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.createNotificationChannel(mChannel);
            builder.setChannelId(channelId);
        }
        //开启前景服务
        startForeground(101, builder.build());
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

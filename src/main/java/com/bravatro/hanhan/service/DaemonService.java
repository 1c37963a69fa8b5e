/*
 * Shows a foreground notification for the current room, titled from AvRoomDataManager's current
 * room info, whose tap broadcasts to NotificationClickReceiver. The static start and stop methods
 * coordinate through the static flags isStart and isStopPending. isStart becomes true only once
 * onStartCommand runs, and onStartCommand calls startForeground right after setting it. A stop
 * that arrives before that is recorded in isStopPending and carried out by onStartCommand right
 * after startForeground.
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
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;

public class DaemonService extends Service {

    //启动服务
    public static void start(Context context){
        Intent mDaemonService = new Intent(context, DaemonService.class);
        // From Android O, a service launched with startForegroundService must call startForeground
        // soon after; onStartCommand does this on every start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(mDaemonService);
        } else {
            context.startService(mDaemonService);
        }
        // Both flags are reset on each start. A stop still pending from an earlier start is
        // dropped, and a stop before this start's onStartCommand becomes pending.
        isStart = false;
        isStopPending = false;
    }

    //停止服务
    public static void stop(Context context){
        // stopService is sent only while isStart is true, which only onStartCommand sets, after
        // startForeground; an earlier stop is left to onStartCommand. The flag is cleared either way.
        if (isStart) {
            Intent mDaemonService = new Intent(context, DaemonService.class);
            context.stopService(mDaemonService);
        } else {
            isStopPending = true;
        }
        isStart = false;
    }

    //房间内容显示栏
    public String title;
    public static boolean isStart;
    public static boolean isStopPending;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // With no current room, a fixed title is used.
        RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (mCurrentRoomInfo != null) {
            title = mCurrentRoomInfo.getTitle();
        } else {
            title = "房间";
        }
        isStart = true;

        Notification.Builder mBuilder = new Notification.Builder(this);
        mBuilder.setSmallIcon(R.drawable.erban_logo);
        mBuilder.setContentTitle(title);
        mBuilder.setContentText("点击返回房间");
        mBuilder.setTicker("正在房间内");
        //点击返回房间通知栏
        Intent clickIntent = new Intent(this, NotificationClickReceiver.class);
        // A time-based request code gives each start its own PendingIntent.
        mBuilder.setContentIntent(PendingIntent.getBroadcast(getApplicationContext(),
                (int) System.currentTimeMillis(), clickIntent, PendingIntent.FLAG_UPDATE_CURRENT));


        //讲服务变成前台service 通过设置notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = getPackageName() + "1";
            // This shares the package-plus-"1" channel id with the other services. Its sound is
            // cleared so the notification posts silently.
            NotificationChannel mChannel = new NotificationChannel(channelId, "enter_room", NotificationManager.IMPORTANCE_HIGH);
            //设置铃声
            mChannel.setSound(null, null);
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.createNotificationChannel(mChannel);
            mBuilder.setChannelId(channelId);
        }
        startForeground(100, mBuilder.build());
        // A stop that came before this start command ran ends the service now that it is in the
        // foreground.
        if (isStopPending) {
            isStopPending = false;
            isStart = false;
            stopSelf();
        }
        return START_STICKY;
    }
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

/*
 * Watches whether the process named in the start intent is in the foreground, and once it is not,
 * posts one high-priority notification that reopens the given activity. onStartCommand stores the
 * package and class extras and schedules mTimerTask on mTimer every 50 ms. Each tick calls
 * isAppOnForeground, and the first false result calls showNotification and cancels the timer,
 * which ends the polling for good. mPackageName and mClassName are written by the start call and
 * read on the timer thread.
 */
package com.bravatro.hanhan.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.bravatro.hanhan.R;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AppStatusService extends Service {

    /**
     * Timer runs its tasks on its own background thread, so the foreground check and the
     * notification run off the main thread. Once it is cancelled, this Timer accepts no more
     * schedule calls.
     */
    public Timer mTimer = new Timer();
    public String mPackageName;
    public String mClassName;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A null intent keeps the stored names. After a START_STICKY restart the intent is null,
        // so both fields stay null in the new instance and showNotification returns without
        // posting.
        if (intent != null) {
            mPackageName = intent.getStringExtra("packageName");
            mClassName = intent.getStringExtra("className");
        }
        // A TimerTask can be scheduled only once, so a repeated start command makes schedule throw
        // IllegalStateException. The catch prints it, and any polling already running carries on.
        try {
            mTimer.schedule(mTimerTask, 50, 50);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
        }
        if(mTimerTask!=null){
            mTimerTask.cancel();
        }

    }
    public TimerTask mTimerTask = new TimerTask() {
        @Override
        public void run() {
            // Only the first background tick notifies; cancelling the timer means later trips to
            // the background go unreported by this instance.
            if (!isAppOnForeground()){
                showNotification();
                if (mTimer != null) {
                    mTimer.cancel();
                }
            }

        }
    };

    /**
     * 程序是否在前台运行
     *
     * @return
     */
    public final boolean isAppOnForeground() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // A null process list counts as background and triggers the notification.
        if (appProcesses == null) {
            return false;
        }

        // processName must equal the package name exactly, so a process with a suffixed name never
        // counts as foreground.
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : appProcesses) {
            // The name of the process that this object is associated with.
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && runningAppProcessInfo.processName.equals(mPackageName)) {
                return true;
            }
        }

        return false;
    }

    public final void showNotification() {
        if (mPackageName == null || TextUtils.isEmpty(mPackageName)){
            return;
        }
        if(mClassName ==null || TextUtils.isEmpty(mClassName)){
            return;
        }
        final String TAG = getApplicationContext().getString(R.string.app_name)+"已经被切到后台运行";

        String channelId = getPackageName() + "_background";
        Intent intent = new Intent();
        intent.setClassName(mPackageName, mClassName);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.erban_logo)
                .setContentText(TAG)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);

        // Channels exist only from Android O. Creating a channel again with the same id keeps the
        // importance it was first given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "switch_background", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("background");
            notificationManager.createNotificationChannel(notificationChannel);
        }
        Notification notification = notificationBuilder.build();
        // The fixed id means a later post replaces this notification rather than adding another.
        notificationManager.notify(200, notification);

    }
}

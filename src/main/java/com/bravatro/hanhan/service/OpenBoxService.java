/*
 * Calls BoxModel.openBox every two seconds while running. Each result's gold count is written into
 * the current wallet info, and the result is posted on RxBus. onStartCommand reads the type, sets
 * isAutoOpenBox, replaces any earlier loop and, from Android O, enters the foreground. onDestroy
 * clears the flag and disposes the loop. The static isPublic is passed to every open call.
 */
package com.bravatro.hanhan.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * - 以前台服务在后台循环砸蛋
 */
public class OpenBoxService extends Service {

    public static boolean isAutoOpenBox;
    public static boolean isPublic = false;
    public int type;
    public Disposable disposable;

    public static void stop(Context context) {
        Intent mDaemonService = new Intent(context, OpenBoxService.class);
        context.stopService(mDaemonService);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // An absent extra gives type 1. A null intent keeps the previous type.
            type = intent.getIntExtra("type", 1);
        }
        isAutoOpenBox = true;
        //两秒触发一次循环开盲盒
        if (disposable != null) {
            disposable.dispose();
        }
        // The first open fires at once, then one every 2 s. flatMap does not wait for a request to
        // finish, so slow replies can overlap. An error from any request ends the chain after
        // doOnError broadcasts ACTION_AUTO_OPEN_BOX_FAILED and shows a tip, and isAutoOpenBox
        // stays true.
        disposable = Observable.interval(0, 2, TimeUnit.SECONDS)
                .flatMap(aLong -> BoxModel.get().openBox(type, 1, isPublic).toObservable())
                .doOnError(throwable -> {
                    sendBroadcast(new Intent("ACTION_AUTO_OPEN_BOX_FAILED"));
                    ErrorTipUtils.showNetErrorTip(throwable);
                })
                .subscribe((serviceResult -> {
                    PayModel.get().getCurrentWalletInfo().setGoldNum(serviceResult.getData().getGoldNum());
                    RxBus.get().post(serviceResult);
                }));
        //讲服务变成前台service 通过设置notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder mBuilder = new Notification.Builder(this);
            mBuilder.setSmallIcon(R.drawable.erban_logo);
            mBuilder.setContentTitle("砸蛋中");
            mBuilder.setTicker("正在砸蛋");
            String channelId = getPackageName() + "1";
            NotificationChannel mChannel = new NotificationChannel(channelId, "enter_room", NotificationManager.IMPORTANCE_HIGH);
            //设置铃声
            mChannel.setSound(null, null);
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.createNotificationChannel(mChannel);
            mBuilder.setChannelId(channelId);
            startForeground(1000, mBuilder.build());
        }
        // The super call returns START_STICKY for current targets. A restarted instance gets a
        // null intent and keeps type at the int default 0.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isAutoOpenBox = false;
        if (disposable != null) {
            disposable.dispose();
        }
    }

}

package com.bravatro.hanhan.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.bravatro.xchat_android_core.player.PlayerModel;

/**
 * Keeps the room's music player alive while the user is in a room; leaving the room (stop)
 * stops the music.
 */
public class PlayerMusicService extends Service {

    public static void start(Context context) {
        try {
            context.startService(new Intent(context, PlayerMusicService.class));
        } catch (IllegalStateException e) {
            // not allowed from the background: the player simply runs without the service
            e.printStackTrace();
        }
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, PlayerMusicService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        PlayerModel.get().stop();
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

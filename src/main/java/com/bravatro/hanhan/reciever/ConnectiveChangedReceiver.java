/*
 * Turns connectivity broadcasts into calls on listeners held in a static list. Each broadcast is
 * reduced to one of three states and compared with the state saved from the previous broadcast.
 * Only a change is reported. The callback is chosen from the new state together with the one
 * before it.
 */
package com.bravatro.hanhan.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Network change broadcast: tells the registered listeners whether the connection was lost,
 * came up (wifi or mobile data) or switched between wifi and mobile data.
 */
public class ConnectiveChangedReceiver extends BroadcastReceiver {

    public interface ConnectiveChangedListener {
        void change2NoConnection();

        void connectiveWifi();

        void connectiveMobileData();

        void wifiChange2MobileData();

        void mobileDataChange2Wifi();
    }

    /**
     * Any connected network that is not wifi, such as ethernet, counts as MOBILE.
     */
    private static final int NONE = 0;
    private static final int WIFI = 1;
    private static final int MOBILE = 2;

    /**
     * Copy-on-write, so a listener can add or remove itself inside a callback without disturbing
     * the loop in onReceive.
     */
    private static final List<ConnectiveChangedListener> LISTENERS = new CopyOnWriteArrayList<>();
    /**
     * Starts at -1, so the first broadcast always notifies, and it reports a plain connect or
     * disconnect, never a switch. Being static, the value is shared by all receiver instances.
     */
    private static int sLastState = -1;

    public static void addListener(ConnectiveChangedListener listener) {
        // Duplicates are ignored, so each listener is called once per change.
        if (listener != null && !LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void removeListener(ConnectiveChangedListener listener) {
        LISTENERS.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or a missing active network is treated as no connection.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        int state = NONE;
        if (info != null && info.isConnected()) {
            state = info.getType() == ConnectivityManager.TYPE_WIFI ? WIFI : MOBILE;
        }
        // Repeated broadcasts of the same state, such as wifi then wifi again, update nothing and
        // notify nobody.
        int last = sLastState;
        sLastState = state;
        if (state == last) {
            return;
        }
        for (ConnectiveChangedListener listener : LISTENERS) {
            if (state == NONE) {
                listener.change2NoConnection();
            } else if (state == WIFI) {
                // Wifi after mobile calls mobileDataChange2Wifi. Wifi after none, or on the first
                // broadcast, calls connectiveWifi.
                if (last == MOBILE) listener.mobileDataChange2Wifi(); else listener.connectiveWifi();
            } else {
                if (last == WIFI) listener.wifiChange2MobileData(); else listener.connectiveMobileData();
            }
        }
    }
}

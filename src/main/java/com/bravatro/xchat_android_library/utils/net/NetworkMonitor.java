/*
 * Turns connectivity broadcasts into callbacks. On each broadcast, onReceive reads the active
 * network once and gives every registered listener the same verdict. Listeners join and leave
 * through the shared singleton, and a listener added twice is kept once.
 */
package com.bravatro.xchat_android_library.utils.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;

import com.bravatro.xchat_android_library.utils.NetworkUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Receiver of connectivity changes (registered by its users for CONNECTIVITY_ACTION) that tells
 * its listeners whether the network is connected, connecting or gone, with the network type
 * (-1 when there is none).
 */
public class NetworkMonitor extends BroadcastReceiver {
    private static final NetworkMonitor INSTANCE = new NetworkMonitor();
    /**
     * Copy-on-write, so a listener may add or remove listeners from inside a callback while the
     * running loop goes on over the old snapshot.
     */
    private final List<OnNetworkChange> listeners = new CopyOnWriteArrayList<>();

    public interface OnNetworkChange {
        void onDisconnected(int type);

        void onConnected(int type);

        void onConnecting(int type);
    }

    public static NetworkMonitor instance() {
        return INSTANCE;
    }

    public void addListener(OnNetworkChange listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(OnNetworkChange listener) {
        listeners.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo info = NetworkUtils.getActiveNetwork(context);
        for (OnNetworkChange listener : listeners) {
            // Connected is tested first because a connected network also counts as
            // connected-or-connecting, so the second branch means connecting only.
            if (info != null && info.isConnected()) {
                listener.onConnected(info.getType());
            } else if (info != null && info.isConnectedOrConnecting()) {
                listener.onConnecting(info.getType());
            } else {
                listener.onDisconnected(info == null ? -1 : info.getType());
            }
        }
    }
}

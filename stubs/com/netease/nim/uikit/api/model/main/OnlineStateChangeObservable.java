// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): registry of online-state observers.
package com.netease.nim.uikit.api.model.main;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * In this stub, registered observers are never notified, unlike UIKit.
 */
public class OnlineStateChangeObservable {
    private final List<OnlineStateChangeObserver> observers = new CopyOnWriteArrayList<>();

    public void registerOnlineStateChangeListeners(OnlineStateChangeObserver observer, boolean register) {
        if (observer == null) return;
        if (register) observers.add(observer);
        else observers.remove(observer);
    }
}

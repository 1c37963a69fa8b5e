// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): registry of UserInfoObservers.
package com.netease.nim.uikit.api.model.user;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UserInfoObservable {
    private final List<UserInfoObserver> observers = new CopyOnWriteArrayList<>();

    public void registerObserver(UserInfoObserver observer, boolean register) {
        if (observer == null) return;
        if (register) observers.add(observer);
        else observers.remove(observer);
    }

    /**
     * Runs observers on the caller's thread; NIM UIKit posts them to the main thread.
     */
    public void notifyUserInfoChanged(List<String> accounts) {
        for (UserInfoObserver o : observers) o.onUserInfoChanged(accounts);
    }
}

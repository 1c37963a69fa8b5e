// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): relays the IM server's friend changes to ContactChangedObservers.
package com.netease.nim.uikit.api.model.contact;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ContactChangedObservable {
    private final List<ContactChangedObserver> observers = new CopyOnWriteArrayList<>();
    /**
     * In this stub, observers hear only friend additions, updates and deletions from the server,
     * and no black-list callback is ever made, unlike UIKit.
     */
    private final Observer<FriendChangedNotify> friendObserver = notify -> {
        for (ContactChangedObserver o : observers) {
            if (!notify.getAddedOrUpdatedFriendAccounts().isEmpty()) o.onAddedOrUpdatedFriends(notify.getAddedOrUpdatedFriendAccounts());
            if (!notify.getDeletedFriends().isEmpty()) o.onDeletedFriends(notify.getDeletedFriends());
        }
    };

    public synchronized void registerObserver(ContactChangedObserver observer, boolean register) {
        if (observer == null) return;
        boolean wasEmpty = observers.isEmpty();
        if (register) observers.add(observer);
        else observers.remove(observer);
        if (wasEmpty != observers.isEmpty()) {
            NIMClient.getService(FriendServiceObserve.class).observeFriendChangedNotify(friendObserver, !observers.isEmpty());
        }
    }
}

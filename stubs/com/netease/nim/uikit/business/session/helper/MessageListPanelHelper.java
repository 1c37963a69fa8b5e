// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): tells open message lists about locally added or cleared messages.
package com.netease.nim.uikit.business.session.helper;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MessageListPanelHelper {
    public interface LocalMessageObserver {
        void onAddMessage(IMMessage message);

        void onClearMessages(String account);
    }

    private static final MessageListPanelHelper INSTANCE = new MessageListPanelHelper();
    private final List<LocalMessageObserver> observers = new CopyOnWriteArrayList<>();

    public static MessageListPanelHelper getInstance() {
        return INSTANCE;
    }

    public void registerObserver(LocalMessageObserver observer, boolean register) {
        if (register) observers.add(observer);
        else observers.remove(observer);
    }

    public void notifyAddMessage(IMMessage message) {
        for (LocalMessageObserver o : observers) o.onAddMessage(message);
    }

    public void notifyClearMessages(String account) {
        for (LocalMessageObserver o : observers) o.onClearMessages(account);
    }
}

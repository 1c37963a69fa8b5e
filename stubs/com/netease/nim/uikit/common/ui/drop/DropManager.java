// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): coordinates dragging unread badges away (drag to clear).
// No drag is started by the badges here, so the lists stay touchable and no drop completes.
package com.netease.nim.uikit.common.ui.drop;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DropManager {
    public interface IDropListener {
        void onDropBegin();

        void onDropEnd();
    }

    private static final DropManager INSTANCE = new DropManager();
    private final List<DropCover.IDropCompletedListener> completedListeners = new CopyOnWriteArrayList<>();
    private DropCover cover;
    private IDropListener dropListener;
    private boolean touchable = true;

    public static DropManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, DropCover cover, DropCover.IDropCompletedListener listener) {
        this.cover = cover;
        completedListeners.clear();
        if (listener != null) completedListeners.add(listener);
    }

    public void destroy() {
        cover = null;
        dropListener = null;
        completedListeners.clear();
        touchable = true;
    }

    public boolean isTouchable() {
        return touchable;
    }

    public void setDropListener(IDropListener listener) {
        dropListener = listener;
    }

    public void addDropCompletedListener(DropCover.IDropCompletedListener listener) {
        if (listener != null && !completedListeners.contains(listener)) completedListeners.add(listener);
    }

    public void removeDropCompletedListener(DropCover.IDropCompletedListener listener) {
        completedListeners.remove(listener);
    }
}

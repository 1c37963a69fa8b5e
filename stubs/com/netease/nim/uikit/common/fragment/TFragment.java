// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): base fragment (view lookup, main handler, container id).
package com.netease.nim.uikit.common.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;

public abstract class TFragment extends Fragment {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    protected final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private int containerId;
    private boolean destroyed;

    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    protected final Handler getHandler() {
        return handler;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int resId) {
        return (T) getView().findViewById(resId);
    }

    /** Runs the runnable on the main thread unless the fragment is gone by then. */
    protected final void postRunnable(final Runnable runnable) {
        handler.post(() -> {
            if (!destroyed && isAdded()) runnable.run();
        });
    }

    protected boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
        mCompositeDisposable.clear();
    }
}

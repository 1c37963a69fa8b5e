// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a dimmed full-window layer added to the activity's
// decor view, holding the popup's content; a tap outside the content or Back dismisses it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.interfaces.SimpleCallback;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private boolean destroyOnDismiss;
    private boolean dismissOnTouchOutside = true;
    private SimpleCallback callback;
    private boolean created;
    private boolean showing;
    private final FrameLayout container;
    private View implView;
    private final Runnable dismissTask = this::dismiss;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
        setClickable(true);
        setFocusableInTouchMode(true);
        container = new FrameLayout(context);
        container.setClickable(true);
        addView(container, new LayoutParams(containerWidth(), LayoutParams.WRAP_CONTENT, containerGravity()));
        setOnClickListener(v -> {
            if (this.dismissOnTouchOutside) dismiss();
        });
    }

    /**
     * enableDrag is dropped in this stub, so no popup can be dragged; XPopup lets a bottom popup
     * be dragged down to dismiss.
     */
    public void configure(boolean destroyOnDismiss, boolean dismissOnTouchOutside, boolean enableDrag, SimpleCallback callback) {
        this.destroyOnDismiss = destroyOnDismiss;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        this.callback = callback;
    }

    abstract int containerGravity();

    abstract int containerWidth();

    protected int getImplLayoutId() {
        return 0;
    }

    public View getPopupImplView() {
        return implView;
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    public void onDestroy() {
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The popup appears at once with no entrance animation, unlike XPopup, which animates its
     * content and dim background in.
     */
    public BasePopupView show() {
        if (showing) return this;
        Activity activity = activityOf(getContext());
        if (activity == null || activity.isFinishing()) return this;
        if (!created) {
            if (getImplLayoutId() != 0) {
                implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
                container.addView(implView);
            }
            created = true;
            if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) lifecycleRegistry = new LifecycleRegistry(this);
            lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
            onCreate();
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        requestFocus();
        return this;
    }

    /**
     * Removal is immediate, with onDismiss and the callback run right away; XPopup plays an exit
     * animation first and calls them only once it ends.
     */
    public void dismiss() {
        removeCallbacks(dismissTask);
        if (!showing) return;
        showing = false;
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (callback != null) callback.onDismiss(this);
        if (destroyOnDismiss) {
            onDestroy();
            lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
            created = false;
            container.removeAllViews();
            implView = null;
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public void delayDismiss(long delay) {
        postDelayed(dismissTask, delay);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && showing) {
            if (event.getAction() == KeyEvent.ACTION_UP) dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}

/*
 * Lets an observer override only the lifecycle callbacks it needs, with each default body
 * forwarding to the static helpers.
 */
package com.bravatro.hanhan.avroom.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Splits LifecycleEventObserver into one callback per event. Dispatch and the default bodies are
 * in DefaultLifeCycleObserverDefaults.
 */
public interface DefaultLifeCycleObserver extends LifecycleEventObserver {

    /**
     * Overriding this without calling super bypasses the per-event routing, so the single-event
     * callbacks stop firing.
     */
    @Override
    default void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) { DefaultLifeCycleObserverDefaults.onStateChanged(this, source, event); }

    default void onCreate(@NonNull LifecycleOwner owner) { DefaultLifeCycleObserverDefaults.onCreate(this, owner); }

    default void onStart(@NonNull LifecycleOwner owner) { DefaultLifeCycleObserverDefaults.onStart(this, owner); }

    default void onResume(@NonNull LifecycleOwner owner) { DefaultLifeCycleObserverDefaults.onResume(this, owner); }

    default void onPause(@NonNull LifecycleOwner owner) { DefaultLifeCycleObserverDefaults.onPause(this, owner); }

    default void onStop(@NonNull LifecycleOwner owner) { DefaultLifeCycleObserverDefaults.onStop(this, owner); }

    /**
     * An override that skips DefaultLifeCycleObserver.super.onDestroy leaves the observer
     * registered after destroy.
     */
    default void onDestroy(@NonNull LifecycleOwner owner) { DefaultLifeCycleObserverDefaults.onDestroy(this, owner); }

}

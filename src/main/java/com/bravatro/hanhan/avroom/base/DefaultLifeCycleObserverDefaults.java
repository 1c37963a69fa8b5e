/*
 * Holds the shared bodies behind DefaultLifeCycleObserver's default methods. onStateChanged routes
 * each concrete event to the matching callback on the observer itself, so any override of that
 * callback takes effect. Every callback body is empty except onDestroy, which unregisters the
 * observer from its owner's lifecycle.
 */
package com.bravatro.hanhan.avroom.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class DefaultLifeCycleObserverDefaults {
    public static void onStateChanged(final DefaultLifeCycleObserver observer, @NonNull final LifecycleOwner source, @NonNull final Lifecycle.Event event) {
        // Calls go through the observer rather than the static helpers, so overridden callbacks
        // are the ones invoked.
        switch (event) {
            case ON_CREATE: {
                observer.onCreate(source);
                break;
            }
            case ON_START: {
                observer.onStart(source);
                break;
            }
            case ON_RESUME: {
                observer.onResume(source);
                break;
            }
            case ON_PAUSE: {
                observer.onPause(source);
                break;
            }
            case ON_STOP: {
                observer.onStop(source);
                break;
            }
            case ON_DESTROY: {
                observer.onDestroy(source);
                break;
            }
            // ON_ANY maps to no callback and is ignored.
            case ON_ANY: {
                break;
            }
        }
    }
    
    public static void onCreate(final DefaultLifeCycleObserver observer, @NonNull final LifecycleOwner owner) {
    }
    
    public static void onStart(final DefaultLifeCycleObserver observer, @NonNull final LifecycleOwner owner) {
    }
    
    public static void onResume(final DefaultLifeCycleObserver observer, @NonNull final LifecycleOwner owner) {
    }
    
    public static void onPause(final DefaultLifeCycleObserver observer, @NonNull final LifecycleOwner owner) {
    }
    
    public static void onStop(final DefaultLifeCycleObserver observer, @NonNull final LifecycleOwner owner) {
    }
    
    public static void onDestroy(final DefaultLifeCycleObserver observer, @NonNull final LifecycleOwner owner) {
        // Removing the observer while ON_DESTROY is dispatched means it gets no further events
        // from this owner and need not be removed by hand.
        owner.getLifecycle().removeObserver(observer);
    }
}

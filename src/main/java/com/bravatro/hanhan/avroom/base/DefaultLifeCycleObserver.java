package com.bravatro.hanhan.avroom.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Splits LifecycleEventObserver into one callback per event. Dispatch and the default bodies are
 * in DefaultLifeCycleObserver$_CC.
 */
public interface DefaultLifeCycleObserver extends LifecycleEventObserver {

    @Override
    default void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) { DefaultLifeCycleObserver$_CC.$default$onStateChanged(this, source, event); }

    default void onCreate(@NonNull LifecycleOwner owner) { DefaultLifeCycleObserver$_CC.$default$onCreate(this, owner); }

    default void onStart(@NonNull LifecycleOwner owner) { DefaultLifeCycleObserver$_CC.$default$onStart(this, owner); }

    default void onResume(@NonNull LifecycleOwner owner) { DefaultLifeCycleObserver$_CC.$default$onResume(this, owner); }

    default void onPause(@NonNull LifecycleOwner owner) { DefaultLifeCycleObserver$_CC.$default$onPause(this, owner); }

    default void onStop(@NonNull LifecycleOwner owner) { DefaultLifeCycleObserver$_CC.$default$onStop(this, owner); }

    default void onDestroy(@NonNull LifecycleOwner owner) { DefaultLifeCycleObserver$_CC.$default$onDestroy(this, owner); }

}

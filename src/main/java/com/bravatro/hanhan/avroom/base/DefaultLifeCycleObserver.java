package com.bravatro.hanhan.avroom.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Splits LifecycleEventObserver into one callback per event. Dispatch and the default bodies are
 * in DefaultLifeCycleObserver$_CC.
 */
public interface DefaultLifeCycleObserver extends LifecycleEventObserver {

    void onCreate(@NonNull LifecycleOwner owner);

    void onStart(@NonNull LifecycleOwner owner);

    void onResume(@NonNull LifecycleOwner owner);

    void onPause(@NonNull LifecycleOwner owner);

    void onStop(@NonNull LifecycleOwner owner);

    void onDestroy(@NonNull LifecycleOwner owner);

}

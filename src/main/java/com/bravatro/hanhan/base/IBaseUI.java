package com.bravatro.hanhan.base;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A screen that owns the disposables of the requests it starts.
 */
public interface IBaseUI {
    CompositeDisposable getCompositeDisposable();

    /** Whether the screen draws under a transparent status bar. */
    default boolean needSteepStateBar() {
        return false;
    }
}

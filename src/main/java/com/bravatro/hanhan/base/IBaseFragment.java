/*
 * Optional fragment hooks with no-op defaults. BaseMvpFragment calls the three setup hooks in
 * onViewCreated, and both boolean hooks return false unless overridden.
 */
package com.bravatro.hanhan.base;

import android.view.KeyEvent;

/**
 * 尽可能满足fragment的需求，尽可能写在这里
 */
public interface IBaseFragment {

    default void onFindViews() {
    }

    default void onSetViews() {
    }

    default void onSetListener() {
    }

    default boolean onBackPressed() {
        return false;
    }

    default boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}

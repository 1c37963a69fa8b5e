/*
 * Thin presenter base whose lifecycle overrides only delegate to AbstractMvpPresenter, plus a
 * bindToDestroy shortcut.
 */
package com.bravatro.hanhan.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bravatro.xchat_android_library.base.AbstractMvpPresenter;
import com.bravatro.xchat_android_library.base.IMvpBaseView;

public class BaseMvpPresenter<V extends IMvpBaseView> extends AbstractMvpPresenter<V> {
    @Override
    public void onCreatePresenter(@Nullable Bundle savedInstanceState) {
        super.onCreatePresenter(savedInstanceState);
    }

    @Override
    public void onDestroyPresenter() {
        super.onDestroyPresenter();
    }

    public <T> com.trello.rxlifecycle3.LifecycleTransformer<T> bindToDestroy() {
        // Streams composed with this transformer end once the presenter emits DESTROY, so they do
        // not outlive it.
        return bindUntilEvent(com.bravatro.xchat_android_library.base.PresenterEvent.DESTROY);
    }
}

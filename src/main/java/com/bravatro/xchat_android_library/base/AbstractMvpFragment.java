/*
 * Forwards the fragment's life cycle to a presenter that is built lazily. Start and resume reach
 * the presenter after the fragment's own super call, while pause, stop and destroy reach it
 * before, so the presenter sees a state only while the fragment is in it. Without a
 * @CreatePresenter the presenter is null and every forward is skipped.
 */
package com.bravatro.xchat_android_library.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * Fragment of an MVP screen: creates the presenter named by its @CreatePresenter, attaches itself
 * as the presenter's view and passes its life cycle on to the presenter.
 */
public abstract class AbstractMvpFragment<V, P extends AbstractMvpPresenter<V>> extends RxFragment {
    private P mPresenter;

    public P getMvpPresenter() {
        // Created on first call, including calls made before onCreate. It stays null, and is
        // retried on each call, when the class has no @CreatePresenter.
        if (mPresenter == null) mPresenter = AbstractMvpPresenter.create(getClass());
        return mPresenter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        P presenter = getMvpPresenter();
        if (presenter != null) {
            // Unchecked cast: the subclass must implement V, otherwise the presenter's view has
            // the wrong type.
            presenter.attachMvpView((V) this);
            presenter.onCreatePresenter(savedInstanceState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reads the field rather than getMvpPresenter so that a missing presenter is not looked up
        // again.
        if (mPresenter != null) mPresenter.onStartPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) mPresenter.onResumePresenter();
    }

    @Override
    public void onPause() {
        // Forwarded before super so the presenter reacts while the fragment is still resumed.
        if (mPresenter != null) mPresenter.onPausePresenter();
        super.onPause();
    }

    @Override
    public void onStop() {
        if (mPresenter != null) mPresenter.onStopPresenter();
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mPresenter != null) mPresenter.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            // DESTROY is emitted before detaching, so presenter code running on that event can
            // still reach the view; getMvpView returns null afterwards.
            mPresenter.onDestroyPresenter();
            mPresenter.detachMvpView();
        }
        super.onDestroy();
    }
}

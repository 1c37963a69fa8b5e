/*
 * Base class of presenters. It keeps a view reference between attachMvpView and detachMvpView and
 * pushes each on...Presenter call as a PresenterEvent into a BehaviorSubject. RxLifecycle reads
 * that subject to end a stream at a chosen event or at the event matching the latest one. The
 * owning screen must call the on...Presenter methods in life-cycle order, as AbstractMvpFragment
 * does. The static create method builds the presenter named by a screen class's annotation.
 */
package com.bravatro.xchat_android_library.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.OutsideLifecycleException;
import com.trello.rxlifecycle3.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base presenter: holds its view while attached and publishes its life cycle (driven by the
 * screen that owns it) so requests can be bound to it.
 */
public abstract class AbstractMvpPresenter<V> implements LifecycleProvider<PresenterEvent> {
    protected V mMvpView;
    /**
     * A BehaviorSubject replays the latest event to each new subscriber, so bindToLifecycle knows
     * the current state even when it subscribes late.
     */
    private final BehaviorSubject<PresenterEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * Maps the latest event to the one that should end the stream. For example, a stream bound
     * after RESUME completes at PAUSE, and one bound after CREATE runs until DESTROY. Binding
     * after DESTROY throws OutsideLifecycleException.
     */
    private static final Function<PresenterEvent, PresenterEvent> PRESENTER_LIFECYCLE = lastEvent -> {
        switch (lastEvent) {
            case CREATE:
                return PresenterEvent.DESTROY;
            case START:
                return PresenterEvent.STOP;
            case RESUME:
                return PresenterEvent.PAUSE;
            case PAUSE:
                return PresenterEvent.STOP;
            case STOP:
                return PresenterEvent.DESTROY;
            default:
                throw new OutsideLifecycleException("Cannot bind to Presenter lifecycle when outside of it.");
        }
    };

    public void attachMvpView(V view) {
        mMvpView = view;
    }

    /**
     * After this, getMvpView returns null, so code that runs late must check the view first.
     */
    public void detachMvpView() {
        mMvpView = null;
    }

    public V getMvpView() {
        return mMvpView;
    }

    public void onCreatePresenter(@Nullable Bundle savedState) {
        lifecycleSubject.onNext(PresenterEvent.CREATE);
    }

    public void onStartPresenter() {
        lifecycleSubject.onNext(PresenterEvent.START);
    }

    public void onResumePresenter() {
        lifecycleSubject.onNext(PresenterEvent.RESUME);
    }

    public void onPausePresenter() {
        lifecycleSubject.onNext(PresenterEvent.PAUSE);
    }

    public void onStopPresenter() {
        lifecycleSubject.onNext(PresenterEvent.STOP);
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroyPresenter() {
        lifecycleSubject.onNext(PresenterEvent.DESTROY);
    }

    @NonNull
    @Override
    public Observable<PresenterEvent> lifecycle() {
        // hide stops subscribers from casting back to the subject and emitting events themselves.
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull PresenterEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends the stream at the event that PRESENTER_LIFECYCLE pairs with the latest one.
        return RxLifecycle.bind(lifecycleSubject, PRESENTER_LIFECYCLE);
    }

    /**
     * The presenter named by the screen class's {@link com.bravatro.xchat_android_library.base.factory.CreatePresenter},
     * or null when it has none.
     */
    @SuppressWarnings("unchecked")
    public static <P extends AbstractMvpPresenter<?>> P create(Class<?> screenClass) {
        // CreatePresenter is @Inherited, so a subclass of an annotated screen gets the parent's
        // presenter class unless it declares its own.
        com.bravatro.xchat_android_library.base.factory.CreatePresenter annotation =
                screenClass.getAnnotation(com.bravatro.xchat_android_library.base.factory.CreatePresenter.class);
        if (annotation == null) return null;
        try {
            // The presenter class needs an accessible no-argument constructor.
            return (P) annotation.value().getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // Any reflection failure is rethrown unchecked with the class name, so a misconfigured
            // screen fails at creation instead of running with no presenter.
            throw new RuntimeException("Cannot create presenter " + annotation.value().getName(), e);
        }
    }
}

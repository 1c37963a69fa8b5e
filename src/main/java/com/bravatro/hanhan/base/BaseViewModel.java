/*
 * ViewModel that also acts as an RxLifecycle provider. The host calls onCreate through onDestroy,
 * which push PresenterEvent values into a BehaviorSubject. bindUntilEvent, bindToLifecycle and
 * bindToDestroy end streams when those events arrive. Separately, bindToDisposable and
 * addToDisposable collect subscriptions in a CompositeDisposable that onCleared disposes. It also
 * keeps an Application set through attachApplication and wraps DES plus Base64 encryption.
 */
package com.bravatro.hanhan.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.tordarel.utils.codec.DESUtils;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.OutsideLifecycleException;
import com.trello.rxlifecycle3.RxLifecycle;
import com.bravatro.xchat_android_library.base.PresenterEvent;

import io.reactivex.Observable;
import io.reactivex.SingleTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

/**
 * 父类ViewModel 包括以下：:
 * <p>
 * 1、生命周期感知，和DataBinding整合，应用压后台后不做数据懒加载
 * 2、集成RXjava 防止内存泄露
 * 后续还可在此添加其他
 */
public class BaseViewModel extends ViewModel implements LifecycleProvider<PresenterEvent> {
    private Application mApplication;
    /**
     * A BehaviorSubject replays the latest event to new subscribers, so a binding made after
     * RESUME still knows the current state.
     */
    private final BehaviorSubject<PresenterEvent> lifecycleSubject = BehaviorSubject.create();
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Maps the last event seen to the one that ends a bindToLifecycle stream. After RESUME the
     * stream ends on PAUSE; after START or PAUSE it ends on STOP; after CREATE or STOP it ends on
     * DESTROY. Binding after DESTROY throws OutsideLifecycleException.
     */
    private final Function<PresenterEvent, PresenterEvent> PRESENTER_LIFECYCLE =
            new Function<PresenterEvent, PresenterEvent>() {
                @Override
                public PresenterEvent apply(PresenterEvent lastEvent) throws Exception {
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
                        case DESTROY:
                            throw new OutsideLifecycleException("Cannot bind to Presenter lifecycle when outside of it.");
                        default:
                            throw new UnsupportedOperationException("Binding to " + lastEvent + " not yet implemented");
                    }
                }
            };

    public void onCreate() {
        lifecycleSubject.onNext(PresenterEvent.CREATE);
    }

    public void onStart() {
        lifecycleSubject.onNext(PresenterEvent.START);
    }

    public void onResume() {
        lifecycleSubject.onNext(PresenterEvent.RESUME);
    }

    public void onPause() {
        lifecycleSubject.onNext(PresenterEvent.PAUSE);
    }

    public void onStop() {
        lifecycleSubject.onNext(PresenterEvent.STOP);
    }

    public void onDestroy() {
        lifecycleSubject.onNext(PresenterEvent.DESTROY);
    }

    @NonNull
    @Override
    public Observable<PresenterEvent> lifecycle() {
        // hide() exposes the events as read-only, so callers cannot push events of their own.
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
        return RxLifecycle.bind(lifecycleSubject, PRESENTER_LIFECYCLE);
    }

    public <T> LifecycleTransformer<T> bindToDestroy() {
        return bindUntilEvent(PresenterEvent.DESTROY);
    }

    public String DESAndBase64(String content) {
        String encryptedText = "";
        // Exceptions are only printed, so a failed encryption returns "" and callers cannot tell
        // it apart from an empty result.
        try {
            encryptedText = DESUtils.DESAndBase64Encrypt(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptedText;
    }

    public final void attachApplication(Application application) {
        mApplication = application;
    }

    public <T extends Application> T getApplication() {
        // noinspection unchecked
        return (T) mApplication;
    }

    public <T> SingleTransformer<T, T> bindToDisposable() {
        // The subscription is collected when the Single is subscribed, not when the transformer is
        // applied.
        return single -> single.doOnSubscribe(this::addToDisposable);
    }

    public void addToDisposable(Disposable disposable) {
        if (disposable == null) {
            return;
        }
        compositeDisposable.add(disposable);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Once disposed, a CompositeDisposable disposes anything added later right away, so
        // addToDisposable after onCleared cancels at once.
        compositeDisposable.dispose();
    }
}

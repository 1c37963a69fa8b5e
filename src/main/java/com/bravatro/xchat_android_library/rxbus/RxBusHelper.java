/*
 * Thin static front end to the RxBus singleton. post pushes any object onto the bus. The receive
 * methods subscribe to events of one class and choose the threads for subscribing, unsubscribing
 * and observing. They then register the subscription in the caller's CompositeDisposable, so
 * disposing or clearing that container ends it. Both doOnMainThread overloads funnel into
 * doReceiveEvent with main-thread delivery.
 */
package com.bravatro.xchat_android_library.rxbus;

import androidx.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RxBusHelper {

    /**
     * 发送事件
     */
    public static void post(@NonNull Object event) {
        RxBus.get().post(event);
    }


    public static <T> void doOnMainThread(Class<T> clz, CompositeDisposable compositeDisposable, @NonNull Consumer<T> onNext) {
        doOnMainThread(clz, compositeDisposable, onNext, null);
    }


    public static <T> void doOnMainThread(Class<T> clz, CompositeDisposable compositeDisposable, @NonNull Consumer<T> onNext, Consumer<Throwable> onError) {
        doReceiveEvent(clz, compositeDisposable, onNext, onError, true);
    }


    /**
     * With a null compositeDisposable nothing is subscribed at all. With a null onError, the
     * single-consumer subscribe is used, so stream errors go to RxJava's global error handler
     * instead of a callback. With isMainThread false, each of the three scheduler slots gets its
     * own new-thread scheduler.
     */
    public static <T> void doReceiveEvent(@NonNull Class<T> eventType, CompositeDisposable compositeDisposable, @NonNull final Consumer<T> onNext, Consumer<Throwable> onError, boolean isMainThread) {
        if (compositeDisposable != null && onError != null) {
            compositeDisposable.add(RxBus.get().toFlowable(eventType)
                    .subscribeOn(isMainThread ? AndroidSchedulers.mainThread() : Schedulers.newThread())
                    .unsubscribeOn(isMainThread ? AndroidSchedulers.mainThread() : Schedulers.newThread())
                    .observeOn(isMainThread ? AndroidSchedulers.mainThread() : Schedulers.newThread())
                    .subscribe(onNext, onError));
        } else if (compositeDisposable != null) {
            compositeDisposable.add(RxBus.get().toFlowable(eventType)
                    .subscribeOn(isMainThread ? AndroidSchedulers.mainThread() : Schedulers.newThread())
                    .unsubscribeOn(isMainThread ? AndroidSchedulers.mainThread() : Schedulers.newThread())
                    .observeOn(isMainThread ? AndroidSchedulers.mainThread() : Schedulers.newThread())
                    .subscribe(onNext));
        }
    }
}

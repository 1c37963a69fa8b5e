/*
 * Adapts a NIM SDK AbortableFuture into an RxJava Observable. Each subscription builds one
 * AbortableFutureCallback. That object is both the Disposable given to the observer and the
 * RequestCallback set on the future. SDK results therefore become onNext plus onComplete, or
 * onError, and disposing aborts the request. Numeric failure codes are delivered as
 * NeteaseCodeException.
 */
package com.netease.nim.uikit;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Wraps an {@link AbortableFuture} as an {@link Observable}; disposing aborts the request.
 *
 * @param <T>
 */
public class NeteaseAbortableFutureObservable<T> extends Observable<T> {

    private final AbortableFuture<T> abortableFuture;

    public NeteaseAbortableFutureObservable(AbortableFuture<T> abortableFuture) {
        this.abortableFuture = abortableFuture;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        AbortableFutureCallback<T> callback =
                new AbortableFutureCallback<>(abortableFuture, observer);
        // onSubscribe must come before setCallback. Rx requires the Disposable to reach the
        // observer before any other signal, so a result reported once the callback is attached
        // always finds the observer already subscribed.
        observer.onSubscribe(callback);
        abortableFuture.setCallback(callback);
    }

    public final static class AbortableFutureCallback<T> implements 
            RequestCallback<T>, Disposable {
        private final Observer<? super T> observer;
        private final AbortableFuture<?> abortableFuture;
        /**
         * Set only by dispose and read back by isDisposed.
         */
        private boolean disposed = false;

        public AbortableFutureCallback(AbortableFuture<?> abortableFuture,
                                       Observer<? super T> observer) {
            this.abortableFuture = abortableFuture;
            this.observer = observer;
        }

        @Override
        public void onSuccess(T param) {
            // onComplete runs only after onNext returns normally; if onNext throws, the error is
            // passed to onError instead.
            try {
                this.observer.onNext(param);
            } catch (Exception e) {
                this.observer.onError(e);
                return;
            }
            this.observer.onComplete();
        }

        @Override
        public void onFailed(int i) {
            // The SDK's integer failure code is wrapped so the observer receives it as a
            // Throwable.
            this.observer.onError(new NeteaseCodeException(i));
        }

        @Override
        public void onException(Throwable throwable) {
            this.observer.onError(throwable);
        }

        @Override
        public void dispose() {
            this.disposed = true;
            // Aborting hands cancellation to the SDK request itself, not only to this callback's
            // observer.
            this.abortableFuture.abort();
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }
    
    public static class NeteaseCodeException extends Exception {

        private int code;

        public NeteaseCodeException(int code) {
            this.code = code;
        }
        
    }
}

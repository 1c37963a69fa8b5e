/*
 * Routes the next, error and complete events of an Observable of BaseResponse to an HttpObserver's
 * onNext, onError and onCompleted.
 */
@file:JvmName("HttpObserverKt")

package hzy.app.networklibrary.base

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

fun <T> Observable<BaseResponse<T>>.subscribe(observer: HttpObserver<T>): Disposable =
        subscribe({ t: BaseResponse<T> -> observer.onNext(t) },
                { e: Throwable -> observer.onError(e) },
                { observer.onCompleted() })

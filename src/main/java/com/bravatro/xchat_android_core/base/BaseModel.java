/*
 * Shared base for models that turn server responses wrapped in ServiceResult into callback results
 * or reactive values. execute subscribes to an Observable (a Single is converted first), sends a
 * successful result's data to CallBack.onSuccess and sends every other outcome to onFail with code
 * -1. The function factories are built for flatMap and onErrorResumeNext chains. They unwrap a
 * ServiceResult into its data or into a BaseException error. Transformer runs upstream work on the
 * io scheduler and delivers on the Android main thread.
 */
package com.bravatro.xchat_android_core.base;

import android.content.Context;

import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.codec.DESUtils;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

public abstract class BaseModel implements IModel {


    public Context getContext() {
        return BasicConfig.INSTANCE.getAppContext();
    }

    /**
     * Subscribes at once and returns nothing, so the created observer is not handed back to the
     * caller; a null callBack means every outcome is dropped.
     */
    public <T> void execute(final Observable<? extends ServiceResult<T>> observable, final CallBack<T> callBack) {
        observable.subscribe(new DisposableObserver<ServiceResult<T>>() {
            @Override
            public void onNext(ServiceResult<T> uidServiceResult) {
                // A null item and a failed result both go to onFail with code -1. The failed case
                // passes the result's getError() text and the null case passes a fixed message.
                if (uidServiceResult != null) {
                    if (uidServiceResult.isSuccess()) {
                        if (callBack != null) {
                            callBack.onSuccess(uidServiceResult.getData());
                        }
                    } else {
                        if (callBack != null) {
                            callBack.onFail(-1, uidServiceResult.getError());
                        }
                    }
                } else {
                    if (callBack != null) {
                        callBack.onFail(-1, "未知错误!");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Stream errors also report -1, with the message that ErrorTipUtils.getMsg builds
                // from the throwable.
                if (callBack != null) {
                    callBack.onFail(-1, ErrorTipUtils.getMsg(e));
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public <T> void execute(final Single<? extends ServiceResult<T>> single, final CallBack<T> callBack) {
        // Converted to an Observable so both overloads share one delivery path; a Single emits at
        // most one onNext.
        execute(single.toObservable(), callBack);
    }

    /**
     * For flatMap: a null result becomes a BaseException error and success emits getData(). A
     * failure becomes an error whose message is the code, a hyphen, then getErrorMessage(); for
     * example, code 401 with message "x" gives "401-x".
     */
    public <T> Function<ServiceResult<T>, ObservableSource<T>> getFunction() {
        return roomInfoServiceResult -> {
            if (roomInfoServiceResult == null) {
                return Observable.error(new BaseException("roomInfoServiceResult == null"));
            }
            if (roomInfoServiceResult.isSuccess()) {
                return Observable.just(roomInfoServiceResult.getData());
            }
            return Observable.error(new BaseException(roomInfoServiceResult.getCode() + "-" + roomInfoServiceResult.getErrorMessage()));
        };
    }

    /**
     * For onErrorResumeNext: picks one code for UnknownHostException and another for any other
     * throwable, then sets it on a fresh ServiceResult. It emits a BaseException built from that
     * result's getErrorMessage(), and the original throwable is not attached as its cause.
     */
    public <T> Function<Throwable, ObservableSource<? extends ServiceResult<T>>> getCommonExceptionFunction() {
        return throwable -> {
            final ServiceResult<T> result = new ServiceResult<>();
            if (throwable instanceof UnknownHostException) {
                result.setCode(50010);
            } else {
                result.setCode(50011);
            }
            return Observable.error(new BaseException(result.getErrorMessage()));
        };
    }

    /**
     * Single counterpart of getFunction, except that a failure's message is getErrorMessage()
     * alone, without the code prefix.
     */
    public <T> Function<ServiceResult<T>, SingleSource<T>> getSingleFunction() {
        return roomInfoServiceResult -> {
            if (roomInfoServiceResult == null) {
                return Single.error(new BaseException("roomInfoServiceResult == null"));
            }
            if (roomInfoServiceResult.isSuccess()) {
                return Single.just(roomInfoServiceResult.getData());
            } else {
                return Single.error(new BaseException(roomInfoServiceResult.getErrorMessage()));
            }
        };
    }

    /**
     * Single counterpart of getCommonExceptionFunction, with the same choice between the two
     * codes.
     */
    public <T> Function<Throwable, SingleSource<? extends ServiceResult<T>>> getSingleCommonExceptionFunction() {
        return throwable -> {
            final ServiceResult<T> result = new ServiceResult<>();
            if (throwable instanceof UnknownHostException) {
                result.setCode(50010);
            } else {
                result.setCode(50011);
            }
            return Single.error(new BaseException(result.getErrorMessage()));
        };
    }

    /**
     * Use with compose() so the caller observes on the Android main thread. It is an inner,
     * non-static class, so each instance needs an enclosing BaseModel.
     */
    public class Transformer<T> implements SingleTransformer<T, T> {

        @Override
        public SingleSource<T> apply(Single<T> upstream) {
            return upstream.subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Returns the DESUtils encrypt-and-Base64 output for plain; if DESUtils throws, the stack
     * trace is printed and "" is returned instead.
     */
    public String DESAndBase64(String plain) {
        String result = "";
        try {
            result = DESUtils.DESAndBase64Encrypt(plain);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


}

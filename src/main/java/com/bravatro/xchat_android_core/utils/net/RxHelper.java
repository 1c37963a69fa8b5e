/*
 * Provides RxJava transformers that unwrap a ServiceResult envelope into its data or an error, run
 * the request on the io scheduler with results on the main thread, and retry failures with growing
 * delays. Most variants build on singleResult, which emits the data on success or a
 * ServerException with the server code otherwise, then passes errors to ErrorConsumer. Some
 * variants post "show" on RxBus when the transformer is created and "hide" when a result or error
 * arrives, so when those events fire depends on when each method is called and composed.
 */
package com.bravatro.xchat_android_core.utils.net;

import android.text.TextUtils;

import com.tordarel.toast.SingleToastUtil;
import com.google.gson.JsonElement;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_library.rxbus.RxBus;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

public class RxHelper {
    public static final String DEFAULT_MSG = "网络错误";

    public static <T> SingleTransformer<ServiceResult<T>, T> handleBeanData() {
        // Same as singleMainResult(): no toast and no RxBus events.
        return singleMainResult();
    }

    public static SingleTransformer<ServiceResult<String>, String> handleStringData() {
        return single -> single.flatMap((Function<ServiceResult<String>, SingleSource<String>>) serviceResult -> {
            if (serviceResult.isSuccess()) {
                // Success with null data emits a fixed success text instead, because a Single
                // cannot emit null.
                return Single.just(serviceResult.getData() == null ? "成功" : serviceResult.getData());
            }
            // Failure becomes a plain BaseException with the server message or a fixed fallback
            // text, so the server code is not kept.
            return Single.error(new BaseException(TextUtils.isEmpty(serviceResult.getMessage()) ? "未知错误" : serviceResult.getMessage()));
        });
    }

    public static <T> SingleTransformer<T, T> handleSchedulers() {
        // The upstream request runs on the io pool, and everything after this point runs on the
        // main thread.
        return single -> single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    public static String getValidMessage(ServiceResult serviceResult) {
        // A null result and an empty message both fall back to DEFAULT_MSG.
        if (serviceResult == null || TextUtils.isEmpty(serviceResult.getMessage())) {
            return DEFAULT_MSG;
        }
        return serviceResult.getMessage();
    }

    public static SingleTransformer<ServiceResult<JsonElement>, String> handleIgnoreData() {
        // Delegates with "", so a success emits an empty string.
        return RxHelper.handleIgnoreData("");
    }

    /**
     * 检查返回码，失败时抛出 ServerException (服务器异常)
     */
    public static <T> SingleTransformer<ServiceResult<T>, ServiceResult<T>> handleIgnoreDataCheckCode() {
        // The result passes through unchanged. An exception thrown by checkServiceResult inside
        // map fails the Single with that exception.
        return single -> single.map(serviceResult -> {
            checkServiceResult(serviceResult);
            return serviceResult;
        });
    }

    private static void checkServiceResult(ServiceResult<?> serviceResult) throws ServerException, BaseException {
        if (serviceResult == null) {
            throw new BaseException("serviceResult is null");
        } else {
            if (!serviceResult.isSuccess()) {
                // Keeps the server code so callers can branch on it, for example through
                // isRecharge.
                throw new ServerException(serviceResult.getMessage(), serviceResult.getCode());
            }
        }
    }


    public static SingleTransformer<ServiceResult<JsonElement>, String> handleIgnoreData(final String data) {
        // The schedulers are applied before flatMap, so the success check runs on the main thread.
        return single -> single.compose(handleSchedulers())
                .flatMap((Function<ServiceResult<JsonElement>, SingleSource<String>>) serviceResult -> {
                    if (serviceResult.isSuccess()) {
                        // A null argument becomes "" because Single.just rejects null.
                        return Single.just(data == null ? "" : data);
                    }
                    // Uses getValidMessage, so an empty server message still gives readable text.
                    // No code is attached.
                    return Single.error(createThrowable(serviceResult));
                });
    }

    public static Throwable createThrowable(ServiceResult serviceResult) {
        BaseException e = new BaseException(getValidMessage(serviceResult));
        return e;
    }

    public static <T> SingleTransformer<ServiceResult<T>, T> singleMainResult() {
        // singleResult(false) makes ErrorConsumer a no-op and posts no RxBus events.
        return single -> single.compose(handleSchedulers()).compose(singleResult(false));
    }

    public static <T> SingleTransformer<ServiceResult<T>, T> singleMainResultNotHandleSchedulers() {
        // For callers that set up threading themselves; the envelope is still checked.
        return single -> single.compose(singleResult(false));
    }

    public static <T> SingleTransformer<ServiceResult<T>, T> singleMainResult(boolean showToast) {
        // "show" is posted when this method is called, before any subscription. The matching
        // "hide" comes from singleResult on a result, or from ErrorConsumer on an error.
        if (showToast)
            RxBus.get().post("show");
        return single -> single.compose(handleSchedulers()).compose(singleResult(showToast));
    }

    public static <T> SingleTransformer<ServiceResult<T>, T> singleMainErrorToastResult() {
        return single -> single.compose(handleSchedulers())
                .compose(single1 -> single1.flatMap(serviceResult -> Single.<T>create(singleEmitter -> {
                    if (serviceResult.isSuccess()) {
                        if (serviceResult.getData() == null) {
                            singleEmitter.onSuccess((T) "");
                        } else {
                            singleEmitter.onSuccess(serviceResult.getData());
                        }
                    } else {
                        SingleToastUtil.showToast(serviceResult.getMessage());
                        singleEmitter.onError(new ServerException(serviceResult.getMessage(), serviceResult.getCode()));
                    }
                })).doOnError(new ErrorConsumer(false)));
    }


    public static <T> SingleTransformer<ServiceResult<T>, T> singleMainResultToast() {
        // Posts no "show" itself, but still posts "hide" on every result and shows the error tip
        // on failure.
        return single -> single.compose(handleSchedulers()).compose(singleResult(true));
    }

    public static <T> SingleTransformer<ServiceResult<T>, T> singleMainResultNoToast() {
        // "show" is posted at creation. "hide" comes from doFinally after success, error or
        // dispose, and also from doOnError, so one error posts "hide" twice.
        RxBus.get().post("show");
        return single -> single.compose(handleSchedulers())
                .compose(singleResult(false))
                .doFinally(() -> RxBus.get().post("hide"))
                .doOnError(throwable -> RxBus.get().post("hide"));
    }

    /**
     * Core unwrapping step used by most transformers above. It adds no threading of its own.
     */
    public static <T> SingleTransformer<ServiceResult<T>, T> singleResult(boolean showToast) {
        return single -> single.flatMap((Function<ServiceResult<T>, SingleSource<T>>) serviceResult -> Single.create(singleEmitter -> {
            // Posted before the outcome is checked, so it fires for both success and server
            // failure.
            if (showToast) RxBus.get().post("hide");
            if (serviceResult.isSuccess()) {
                // Null data is replaced by an empty String because a Single cannot emit null.
                if (serviceResult.getData() == null) {
                    singleEmitter.onSuccess((T) "");
                } else {
                    singleEmitter.onSuccess(serviceResult.getData());
                }
            } else {
                singleEmitter.onError(new ServerException(serviceResult.getMessage(), serviceResult.getCode()));
            }
        })).doOnError(new ErrorConsumer(showToast));
    }

    public static <T> SingleTransformer<T, T> retry() {
        // Defaults to three retries.
        return retry(3, true);
    }

    public static <T> SingleTransformer<T, T> retry(int count) {
        return retry(count, true);
    }

    public static <T> SingleTransformer<T, T> retry(boolean show) {
        return retry(3, show);
    }

    /**
     * 重试操纵的回调是，第一次失败等待1s 第二次失败等待2s 第三次失败等待3s
     */
    public static <T> SingleTransformer<T, T> retry(int count, boolean showError) {
        // With count 3, the first failure waits 1s and resubscribes, the second waits 2s, the
        // third waits 3s, and the fourth is passed on. That makes at most four attempts. A count
        // of 0 passes the first error on at once.
        return new SingleTransformer<T, T>() {
            @Override
            public SingleSource<T> apply(Single<T> upstream) {
                return upstream.retryWhen(new Function<Flowable<Throwable>, Publisher<Long>>() {
                    @Override
                    public Publisher<Long> apply(Flowable<Throwable> throwableFlowable) throws Exception {
                        return throwableFlowable.flatMap(new Function<Throwable, Publisher<Long>>() {
                            // retryWhen calls the outer handler once per subscription, so each
                            // subscription gets a fresh counter.
                            int current = 0;
                            final int MAX_COUNT = count;

                            @Override
                            public Publisher<Long> apply(Throwable throwable) throws Exception {
                                if (current < MAX_COUNT) {
                                    current++;
                                    // The timer's single emission makes retryWhen resubscribe to
                                    // the upstream.
                                    return Flowable.timer(current, TimeUnit.SECONDS);
                                } else {
                                    return Flowable.error(throwable);
                                }
                            }
                        });
                    }
                });
            }
        };
    }

    public static <T> ObservableTransformer<ServiceResult<T>, T> handleObservableData() {
        return new ObservableTransformer<ServiceResult<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<ServiceResult<T>> upstream) {
                return null;
            }
        };
    }

    /**
     * 这个方法中ServiceResult<T>,T 中的T允许没有data
     * 当success,data=null时，会执行onError
     */
    public static <T> SingleTransformer<ServiceResult<T>, T> singleResultAllowEmpty(boolean showToast) {
        return single -> single.flatMap((Function<ServiceResult<T>, SingleSource<T>>) serviceResult -> Single.create(singleEmitter -> {
            if (showToast) RxBus.get().post("hide");
            if (serviceResult.isSuccess()) {
                if (serviceResult.getData() == null) {
                    // Unlike singleResult, success with null data is an error with
                    // CODE_DATA_EMPTY, so callers can tell an empty result from a server failure
                    // by the code.
                    singleEmitter.onError(new ServerException("data is empty", ServerException.CODE_DATA_EMPTY));
                } else {
                    singleEmitter.onSuccess(serviceResult.getData());
                }
            } else {
                singleEmitter.onError(new ServerException(serviceResult.getMessage(), serviceResult.getCode()));
            }
        })).doOnError(new ErrorConsumer(showToast));
    }

}

// Stand-in for the Qiyu customer-service SDK's bundled NIM copy (com.qiyukf.nimlib.sdk), not served: request callback.
package com.qiyukf.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}

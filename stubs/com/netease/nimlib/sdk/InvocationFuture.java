// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk): the pending result of an SDK call.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}

// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api.event): how an app event handler answers.
package com.qiyukf.unicorn.api.event;

public interface EventCallback<T> {
    void onProcessEventSuccess(T result);
}

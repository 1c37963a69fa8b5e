// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): result callback of UIKit data providers.
package com.netease.nim.uikit.api.model;

public interface SimpleCallback<T> {
    void onResult(boolean success, T result, int code);
}

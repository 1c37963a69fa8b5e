// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): builds the UIKit caches after login. Here every cache reads
// the IM stand-in directly, so there is nothing to prefetch.
package com.netease.nim.uikit.impl.cache;

public final class DataCacheManager {
    private DataCacheManager() {
    }

    public static void buildDataCacheAsync() {
    }
}

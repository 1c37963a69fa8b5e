// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.misc): SDK log upload helper.
package com.netease.nimlib.sdk.misc;

import com.netease.nimlib.sdk.InvocationFuture;

public interface MiscService {
    InvocationFuture<String> zipLogs();
}

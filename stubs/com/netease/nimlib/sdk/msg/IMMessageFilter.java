// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.msg): app filter deciding which received messages are kept.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface IMMessageFilter {
    boolean shouldIgnore(IMMessage message);
}

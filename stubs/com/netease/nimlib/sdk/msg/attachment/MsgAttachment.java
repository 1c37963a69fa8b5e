// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.msg.attachment): a message attachment, sent as JSON.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}

// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.msg.attachment): app-side parser of custom attachment JSON.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String attach);
}

// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): what a message screen does for its panels.
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ModuleProxy {
    boolean sendMessage(IMMessage msg, boolean resend);

    void onInputPanelExpand();

    void shouldCollapseInputPanel();

    boolean isLongClickEnabled();

    void onItemFooterClick(IMMessage message);

    boolean isNeedBindPhone();

    void sendMsg();

    /** Whether the camera permission still has to be asked for; not unless a screen says so. */
    default boolean cameraPermission() {
        return false;
    }

    /** Messages to show, out of those received; all of them unless a screen filters. */
    default java.util.List<IMMessage> filterMessage(java.util.List<IMMessage> messages) {
        return messages;
    }
}

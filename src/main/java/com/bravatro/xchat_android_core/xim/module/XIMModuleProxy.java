/*
 * Lists the hooks a host screen supplies to the chat module: notices to collapse or expand the
 * input panel, whether long-press is allowed, and sending an NIMMessage with a boolean result.
 * Three defaults let a host skip the rest, so messages pass through unfiltered and neither camera
 * permission nor phone binding is required.
 */
package com.bravatro.xchat_android_core.xim.module;

import com.bravatro.xchat_android_core.xim.nim.NIMMessage;

import java.util.List;

public interface XIMModuleProxy {

    /**
     * shouldCollapseInputPanel
     */
    void shouldCollapseInputPanel();

    /**
     * onInputPanelExpand
     */
    void onInputPanelExpand();

    /**
     * 是否允许长按
     */
    boolean isLongClickEnabled();

    /**
     * 发送消息
     */
    boolean sendMessage(NIMMessage message);

    /**
     * 对消息进行过滤
     * 在此方法中可以删除不需要展示的消息，不处理直接返回传入的原列表即可
     * @param messageList 将展示的消息列表
     * @return 过滤后，实际需要展示的消息
     */
    default List<NIMMessage> filterMessage(List<NIMMessage> messageList) {
        return messageList;
    }

    /**
     * 是否需要相机权限，默认不需要
     */
    default boolean cameraPermission() {
        return false;
    }


    /**
     * 是否需要绑定手机，默认不需要
     */
    default boolean isNeedBindPhone() {
        return false;
    }

}

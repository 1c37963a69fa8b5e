package com.bravatro.hanhan.ui.webview;

import com.bravatro.xchat_android_core.web.bean.WebJsBeanInfo;

/**
 * Posted on RxBus when the page describes what it shares (JS initNav); the web view screen
 * shows its share button for it.
 */
public class ShareH5Event {
    private WebJsBeanInfo webJsBeanInfo;

    public WebJsBeanInfo getWebJsBeanInfo() {
        return webJsBeanInfo;
    }

    public ShareH5Event setWebJsBeanInfo(WebJsBeanInfo webJsBeanInfo) {
        this.webJsBeanInfo = webJsBeanInfo;
        return this;
    }
}

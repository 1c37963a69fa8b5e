// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.mixpush): vendor push setup (no vendor push on this machine).
package com.netease.nimlib.sdk.mixpush;

public final class NIMPushClient {
    private static MixPushConfig config;
    private static MixPushMessageHandler handler;

    private NIMPushClient() {
    }

    public static void initPush(MixPushConfig mixPushConfig) {
        config = mixPushConfig;
    }

    public static void registerMixPushMessageHandler(MixPushMessageHandler messageHandler) {
        handler = messageHandler;
    }
}

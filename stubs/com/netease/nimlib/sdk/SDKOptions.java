// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk): options handed to NIMClient.config.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

public class SDKOptions {
    public String appKey;
    public boolean asyncInitSDK;
    public boolean checkManifestConfig;
    public boolean disableAwake;
    public boolean preloadAttach;
    public int thumbnailSize;
    public String sdkStorageRootPath;
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public MessageNotifierCustomization messageNotifierCustomization;
    public UserInfoProvider userInfoProvider;
    public MixPushConfig mixPushConfig;
}

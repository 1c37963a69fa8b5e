/*
 * Adapts the app's IMessageHelper calls onto the NIM SDK. config builds one SDKOptions object
 * covering notifications, notifier names and avatars, storage, thumbnails and push channels, and
 * passes it to both the push client and NIMClient. Login, logout and status calls forward to the
 * SDK auth service. Outgoing messages are routed by type: an image is uploaded and its URL
 * risk-checked, text is risk-checked, and other types are sent directly. SDK results reach the
 * optional XRequestCallback. Notification ring and vibrate settings live in a
 * StatusBarNotificationConfig that is stored in DemoCache and then pushed to the SDK.
 */
package com.bravatro.xchat_android_core.xim.nim;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.NotificationFoldStyle;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.bravatro.xchat_android_core.Constants;
import com.bravatro.xchat_android_core.DemoCache;
import com.bravatro.xchat_android_core.UserUtils;
import com.bravatro.xchat_android_core.auth.entity.AccountInfo;
import com.bravatro.xchat_android_core.file.FileModel;
import com.bravatro.xchat_android_core.room.model.RoomBaseModel;
import com.bravatro.xchat_android_core.xim.OnlineStatus;
import com.bravatro.xchat_android_core.xim.XIMOptions;
import com.bravatro.xchat_android_core.xim.XIMStatusBarNotificationConfig;
import com.bravatro.xchat_android_core.xim.abs.IMessageHelper;
import com.bravatro.xchat_android_core.xim.abs.XObserver;
import com.bravatro.xchat_android_core.xim.abs.XRequestCallback;
import com.bravatro.xchat_android_core.xim.message.XIMMessage;

import java.util.HashMap;
import java.util.Map;

public class NIMMessageHelper implements IMessageHelper {

    /**
     * A single model instance that serves both the image and the text risk checks in sendMessage.
     */
    private RoomBaseModel baseModel = new RoomBaseModel();

    @Override
    public void init(Application application) {
        // Only starts the SDK; the application argument is not read here.
        NIMClient.initSDK();
    }

    @Override
    public void config(Application application, XIMOptions options) {
        // LoginInfo stays null when the options carry no login data, so NIMClient.config then
        // receives a null account.
        LoginInfo info = null;
        if (options.loginInfo != null)
            info = new LoginInfo(options.loginInfo.account, options.loginInfo.token);
        // The options are built once, so the push client and NIMClient.config share the same
        // mixPushConfig. Push initialisation runs before the SDK is configured.
        SDKOptions nimOptions = options(application, options);
        NIMPushClient.initPush(nimOptions.mixPushConfig);
        NIMClient.config(application, info, nimOptions);
    }

    @Override
    public void recycle() {

    }

    @Override
    public void login(@NonNull AccountInfo account, XRequestCallback callback) {
        // The SDK account is the app uid as a decimal string, and the NetEase token from the
        // account serves as its credential.
        LoginInfo info = new LoginInfo(
                String.valueOf(account.getUid()),
                account.getNetEaseToken());
        NIMSDK.getAuthService().login(info)
                .setCallback(new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo loginInfo) {
                        // A null LoginInfo on success falls back to the uid string, so UIKit
                        // always receives an account before the image cache is built and push is
                        // enabled.
                        if (loginInfo != null) {
                            NimUIKit.setAccount(loginInfo.getAccount());
                        } else {
                            NimUIKit.setAccount(String.valueOf(account.getUid()));
                        }
                        // 构建缓存
                        NimUIKit.getImageLoaderKit().buildImageCache();
                        // 开启推送
                        NIMClient.getService(MixPushService.class).enable(true);

                        // The caller hears of success only after the UIKit account, image cache
                        // and push setup are done. The payload passed on is always null.
                        if (callback != null) callback.onSuccess(null);
                    }

                    @Override
                    public void onFailed(int i) {
                        // SDK failure codes are passed through unchanged, and nothing is set up on
                        // failure.
                        if (callback != null) callback.onFailed(i);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        if (callback != null) callback.onException(throwable);
                    }
                });
    }

    @Override
    public void logout() {
        NIMSDK.getAuthService().logout();
    }

    @Override
    public void observeOnlineStatus(XObserver<OnlineStatus> observer, boolean register) {
        // Each SDK StatusCode becomes an OnlineStatus built from its numeric value and its
        // description.
        Observer<StatusCode> nimObserver = code -> observer.onEvent(new OnlineStatus(code.getValue(), code.getDesc()));
        NIMSDK.getAuthServiceObserve().observeOnlineStatus(nimObserver, register);
    }

    @Override
    public int getStatus() {
        // Returns the SDK's own numeric status value, the same numbering that observeOnlineStatus
        // puts into OnlineStatus.
        return translateStatus(NIMClient.getStatus());
    }

    private int translateStatus(StatusCode code) {
        return code.getValue();
    }

    @Override
    public void sendMessage(XIMMessage msg, boolean resend, XRequestCallback callback) {
        // The message type decides the path: image means upload then risk check, text means risk
        // check only, and anything else is sent at once.
        int type = msg.getMsgType();
        if (type == MsgTypeEnum.image.getValue()) {
            if(msg.getAttachment() instanceof ImageAttachment){
                ImageAttachment attachment = (ImageAttachment) msg.getAttachment();
                // The attachment's local path is what gets uploaded. The risk check sees the
                // uploaded URL, while the SDK is still handed the original message object.
                String imgUrl = attachment.getPath();
                // 文件上传
                FileModel.get().uploadFile(imgUrl).subscribe((url, throwable1) -> {
                    // An upload error ends the send here and is reported through onException, so
                    // the SDK never sees the message.
                    if(throwable1 == null) {
                        // 进行图片的风控校验
                        baseModel.imgRiskControl(url, String.valueOf(UserUtils.getUserUid()))
                                .subscribe((aBoolean2, throwable2) -> {
                                    // Only an error from the image check stops the send. That
                                    // error goes to onException rather than onFailed.
                                    if(throwable2 == null) {
                                         // getRealMessage must hold an IMMessage, because the cast
                                         // throws otherwise. SDK results are relayed to the
                                         // callback unchanged.
                                         NIMSDK.getMsgService().sendMessage((IMMessage) msg.getRealMessage(), resend)
                                            .setCallback(new RequestCallback<Void>() {
                                                @Override
                                                public void onSuccess(Void unused) {
                                                    if (callback != null)
                                                        callback.onSuccess(unused);
                                                }

                                                @Override
                                                public void onFailed(int i) {
                                                    if (callback != null) callback.onFailed(i);

                                                }

                                                @Override
                                                public void onException(Throwable throwable) {
                                                    if (callback != null)
                                                        callback.onException(throwable);
                                                }
                                            });
                                    } else {
                                        // Risk-check errors are reported as exceptions, which
                                        // keeps them apart from SDK failure codes.
                                        if (callback != null) callback.onException(throwable2);
                                    }
                                });
                    } else {
                        if (callback != null) callback.onException(throwable1);
                    }
                });
            }
        } else if (type == MsgTypeEnum.text.getValue()) {
            // 进行文字的风控校验
            baseModel.riskControl("shumei",msg.getContent(),String.valueOf(UserUtils.getUserUid()), "false", msg.getSessionId())
                    .subscribe((aBoolean, throwable) -> {
                        // As with images, only an error from the text check blocks the send. The
                        // check is given the content, the sender uid and the session id.
                        if(throwable == null) {
                            NIMSDK.getMsgService().sendMessage((IMMessage) msg.getRealMessage(), resend)
                                    .setCallback(new RequestCallback<Void>() {
                                        @Override
                                        public void onSuccess(Void unused) {
                                            if (callback != null)
                                                callback.onSuccess(unused);
                                        }

                                        @Override
                                        public void onFailed(int i) {
                                            if (callback != null) callback.onFailed(i);
                                        }

                                        @Override
                                        public void onException(Throwable throwable) {
                                            if (callback != null)
                                                callback.onException(throwable);
                                        }
                                    });
                        } else {
                            if (callback != null) callback.onException(throwable);
                        }
                    });
        }else {
            // Types other than image and text skip every check and go straight to the SDK.
            NIMSDK.getMsgService().sendMessage((IMMessage)msg.getRealMessage(), resend)
                    .setCallback(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void unused) {
                            if (callback != null) callback.onSuccess(unused);
                        }

                        @Override
                        public void onFailed(int i) {
                            if (callback != null) callback.onFailed(i);

                        }

                        @Override
                        public void onException(Throwable throwable) {
                            if (callback != null) callback.onException(throwable);

                        }
                    });
        }
    }

    @Override
    public void sendLocalMessage(XIMMessage msg, boolean resend, XRequestCallback callback) {
        // The wrapped message must be an IMMessage. It is changed in place before it is saved.
        IMMessage message = (IMMessage) msg.getRealMessage();
        // The message is stored as failed and carries a local extension isViolations=true, so
        // local readers can tell a blocked message apart from a normal failure.
        message.setStatus(MsgStatusEnum.fail);
        Map<String, Object> localMap = new HashMap<>();
        localMap.put("isViolations", true);
        message.setLocalExtension(localMap);
        // The message is only saved to local history at its own timestamp, and the notify flag is
        // false.
        NIMSDK.getMsgService().saveMessageToLocalEx(message, false, message.getTime())
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void unused) {
                        if (callback != null) callback.onSuccess(unused);
                    }

                    @Override
                    public void onFailed(int i) {
                        if (callback != null) callback.onFailed(i);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        if (callback != null) callback.onException(throwable);

                    }
                });

    }

    @Override
    public void updateStatusBarNotificationConfig(XIMStatusBarNotificationConfig config) {
        // Starting from the stored config keeps every field other than ring and vibrate. A fresh
        // default config is used when nothing has been saved yet.
        StatusBarNotificationConfig conf = DemoCache.readStatusBarNotificationConfig();
        // 更新配置项
        if (conf == null) {
            conf = new StatusBarNotificationConfig();
        }
        conf.ring = config.ring;
        conf.vibrate = config.vibrate;
        // The config is saved to DemoCache before the SDK update, so the next call starts from
        // these values.
        DemoCache.saveStatusBarNotificationConfig(conf);
        // 同步通知到SDK
        NIMClient.updateStatusBarNotificationConfig(conf);
    }

    private SDKOptions options(Context context, XIMOptions config) {
        SDKOptions options = new SDKOptions();
        // The SDK is initialised asynchronously, and its own push keep-alive is switched off.
        options.asyncInitSDK = true;
        options.disableAwake = true; // 不使用 SDK 实现的推送保活，请务必置为 true
        // Manifest checking is switched on only in debug builds.
        if (config.isDebug) options.checkManifestConfig = true;      // 检查 Manifest 配置

        StatusBarNotificationConfig statusBarNotificationConfig = new StatusBarNotificationConfig();
        statusBarNotificationConfig.notificationEntrance = config.notificationEntrance;
        statusBarNotificationConfig.notificationFoldStyle = NotificationFoldStyle.CONTACT;
        statusBarNotificationConfig.ledARGB = Color.GREEN;
        statusBarNotificationConfig.ledOnMs = 1000;
        // The notification LED is green, on for 1000 ms and off for 1500 ms.
        statusBarNotificationConfig.ledOffMs = 1500;

        // 指定新消息通知铃声
        if (!TextUtils.isEmpty(config.notificationSound)) {
            // An empty or null sound option leaves notificationSound null.
            statusBarNotificationConfig.notificationSound = config.notificationSound;
        } else {
            statusBarNotificationConfig.notificationSound = null;
        }
        // Ring and vibrate start off. updateStatusBarNotificationConfig can switch them on later
        // by editing the copy saved just below.
        statusBarNotificationConfig.vibrate = false;
        statusBarNotificationConfig.ring = false;
        options.statusBarNotificationConfig = statusBarNotificationConfig;
        // This saved copy is the base that updateStatusBarNotificationConfig later reads and
        // changes.
        DemoCache.saveStatusBarNotificationConfig(statusBarNotificationConfig);

        // The notification body and the ticker share the same NimNotifierHelper text. The revoke
        // tip returns null.
        options.messageNotifierCustomization = new MessageNotifierCustomization() {

            @Override
            public String makeNotifyContent(String nick, IMMessage message) {
                return NimNotifierHelper.getNotifierString(nick, message);
            }

            @Override
            public String makeTicker(String nick, IMMessage message) {
                return NimNotifierHelper.getNotifierString(nick, message);
            }

            @Override
            public String makeRevokeMsgTip(String nick, IMMessage message) {
                return null;
            }
        };
        options.userInfoProvider = new UserInfoProvider() {

            @Override
            public UserInfo getUserInfo(String account) {
                // 缓存中没有时从服务器拉取，本次仍返回 null
                NimUserInfo userInfo = NimUserInfoCache.getInstance().getUserInfo(account);
                // The remote fetch gets a null callback, so only later lookups can benefit from
                // it.
                if (userInfo == null) {
                    NimUserInfoCache.getInstance().getUserInfoFromRemote(account, null);
                }
                return userInfo;
            }

            @Override
            public String getDisplayNameForMessageNotifier(String account, String sessionId,
                                                           SessionTypeEnum sessionType) {
                String nick = null;
                // Aliases are used only for P2P sessions. Team sessions, and an empty alias,
                // return null, which leaves the name choice to the SDK.
                if (sessionType == SessionTypeEnum.P2P) {
                    nick = NimUserInfoCache.getInstance().getAlias(account);
                }
                return TextUtils.isEmpty(nick) ? null : nick;
            }

            @Override
            public Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionType, String sessionId) {
                // Sessions with the push account get no avatar.
                if(NimNotifierHelper.isPushMsg(sessionId)) return null;
                // This goes through getUserInfo, so a cache miss also starts a remote fetch and
                // gives no avatar this time. The bitmap comes only from the image loader's cache.
                UserInfo userInfo = getUserInfo(sessionId);
                return userInfo != null ? NimUIKit.getImageLoaderKit().getNotificationBitmapFromCache(userInfo.getAvatar()) : null;
            }
        };

        options.appKey = Constants.nimAppKey;
        options.sdkStorageRootPath = config.cacheRootPath;
        // 配置是否需要预下载附件缩略图
        options.preloadAttach = true;
        // Thumbnails are half the screen width, so a width of 1080 px gives 540.
        options.thumbnailSize = context.getResources().getDisplayMetrics().widthPixels / 2;
        //mixPushConfig
        MixPushConfig pushConfig = new MixPushConfig();
        // config.pushChannel must be non-null. Each vendor's ids, keys and certificate names are
        // copied into MixPushConfig one field at a time.
        XIMOptions.PushChannel channel = config.pushChannel;
        pushConfig.hwCertificateName = channel.hwCertificateName;
        pushConfig.hwAppId = channel.hwAppId;
        pushConfig.xmAppId = channel.xmAppId;
        pushConfig.xmAppKey = channel.xmAppKey;
        pushConfig.xmCertificateName = channel.xmCertificateName;
        pushConfig.vivoCertificateName = channel.vivoCertificateName;
        pushConfig.oppoAppId = channel.oppoAppId;
        pushConfig.oppoAppKey = channel.oppoAppKey;
        pushConfig.oppoAppSercet = channel.oppoAppSercet;
        pushConfig.oppoCertificateName = channel.oppoCertificateName;
        pushConfig.mzAppId = channel.mzAppId;
        pushConfig.mzAppKey = channel.mzAppKey;
        pushConfig.mzCertificateName = channel.mzCertificateName;
        // config() reads this field back to initialise the push client before NIMClient.config.
        options.mixPushConfig = pushConfig;
        return options;
    }


}

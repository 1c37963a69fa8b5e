/*
 * Shares content to external social platforms through ShareSDK and reports each completed share to
 * the backend. Most share methods wrap one share in a lazy RxJava Single. When subscribed, the
 * Single builds a Platform.ShareParams, sets a PlatformActionListener on the given platform and
 * calls share(). The listener completes the Single with the success text, or fails it with a
 * BaseException that carries a user-facing message. On completion, most paths also start a
 * fire-and-forget report through the Api interface, and room shares also post a tip message into
 * the current chat room. Link sharing to a private chat goes through the IM manager instead of
 * ShareSDK.
 */
package com.bravatro.xchat_android_core.share;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qq.utils.QQClientNotExistException;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import cn.sharesdk.wechat.utils.WechatClientNotExistException;
import cn.sharesdk.wechat.utils.WechatFavoriteNotSupportedException;
import cn.sharesdk.wechat.utils.WechatTimelineNotSupportedException;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.google.gson.JsonElement;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.bean.response.result.ShareRedPacketResult;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingLinkAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.share.bean.ShareContent;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.web.bean.WebJsBeanInfo;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * A single instance is reached through get(), which returns the instance held by the Helper class;
 * the constructor is private.
 */
public class ShareModel extends BaseModel implements IShareModel {

    /**
     * URL prefix for the pages built by shareCircle, both three-argument shareRoom and the
     * four-argument shareRoom, shareFamily, shareFamilyTeam and shareVoice; shareH5 uses the
     * page's own URL instead.
     */
    String shareHost = XChatConstants.SHARE_HOST;

    /**
     * Runs once, when Helper is first loaded. It replaces the default host with the web host name
     * from the cached init info, but only if that info exists and the name is not empty. A host
     * that reaches the cache after that point does not change shareHost.
     */
    private ShareModel() {
        InitInfo initInfo = InitialModel.get().getCacheInitInfo();
        if (initInfo != null && !TextUtils.isEmpty(initInfo.getWebHostName())) {
            shareHost = initInfo.getWebHostName();
        }
    }

    /**
     * Helper.INSTANCE is built when the JVM initialises Helper, which happens on the first call
     * here, so the instance is created lazily and exactly once.
     */
    public static ShareModel get() {
        return ShareModel.Helper.INSTANCE;
    }

    /**
     * Retrofit-style endpoints declared in Api below, used by the room-content fetch and by the
     * three report calls.
     */
    private final Api api = RxNet.create(Api.class);

    /**
     * These texts are the user-facing results: success is the value each share Single emits, and
     * failed and cancel become BaseException messages.
     */
    public interface MSG {
        String success = "分享成功";
        String failed = "分享失败，请重试";
        String cancel = "分享取消";
    }


    /**
     * Same as the three-argument form with isHttpsSiteUrl set to false, so the image URL is passed
     * on unchanged.
     */
    @Override
    public Single<String> shareH5(WebJsBeanInfo.DataBean webViewInfo, Platform platform) {
        return shareH5(webViewInfo, platform, false);
    }

    /**
     * Nothing is shared until the Single is subscribed. Each subscription replaces the platform's
     * current listener and starts a new share, so the Single ends in whichever callback ShareSDK
     * invokes for that share.
     */
    @Override
    public Single<String> shareH5(WebJsBeanInfo.DataBean webViewInfo, Platform platform, boolean isHttpsSiteUrl) {

        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {
                if (webViewInfo == null || platform == null){return;}

                L.e(webViewInfo.toString());
                Platform.ShareParams sharePrams = new Platform.ShareParams();
                sharePrams.setText(webViewInfo.getDesc());
                sharePrams.setTitle(webViewInfo.getTitle());
                if (isHttpsSiteUrl) {
                    sharePrams.setImageUrl(webViewInfo.getImgUrl().replace("http:", "https:"));
                } else {
                    sharePrams.setImageUrl(webViewInfo.getImgUrl());
                }
                String siteUrl = webViewInfo.getShowUrl();
                String siteImgUrlHeader = "shareUid=" + AuthModel.get().getCurrentUid();
                final String url;
                if (siteUrl.contains("?")) {
                    if (siteUrl.endsWith("?")) {
                        url = siteUrl + siteImgUrlHeader;
                    } else {
                        url = siteUrl + "&" + siteImgUrlHeader;
                    }
                } else {
                    url = siteUrl + "?" + siteImgUrlHeader;
                }
                // The same URL goes into the site, title and url fields, so it is present in
                // whichever field the chosen platform reads.
                sharePrams.setSite(webViewInfo.getDesc());
                sharePrams.setSiteUrl(url);
                sharePrams.setTitleUrl(url);
                sharePrams.setUrl(url);
                sharePrams.setShareType(Platform.SHARE_WEBPAGE);
                // 监听回调
                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                        // The reported link is the page's link field, not the share URL built
                        // above. It gets "?shareUid=<uid>" only when it has no query string at
                        // all. A link that already has a query is reported as it is, and a null
                        // link stays null.
                        String link = webViewInfo.getLink();
                        if (link != null && !link.contains("?")) {
                            link += "?shareUid=" + AuthModel.get().getCurrentUid();
                        }
                        //处理活动分享上报
                        if (UriProvider.getLotteryActivityPage().contains("modules/userDraw/") && webViewInfo.getShowUrl() != null && webViewInfo.getShowUrl().contains("modules/userDraw/")) {
                            reportShare(null, 888, platform, link);
                        } else {
                            reportShare(null, 1, platform, link);
                        }

                        // reportShare only starts its request and returns, so success is emitted
                        // whether or not the report later succeeds.
                        emitter.onSuccess(MSG.success);
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        emitter.onError(new BaseException(getErrorMessage(throwable)));
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        emitter.onError(new BaseException(MSG.cancel));
                    }
                });

                //调用分享
                platform.share(sharePrams);
            }
        });

    }


    /**
     * Builds a share link to a single moment from the author's nick, the moment text and an image.
     * Unlike the other share methods, a completed share is not reported to the backend.
     */
    public Single<String> shareCircle(MeCircleBean webViewInfo, Platform platform) {

        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {
                if (webViewInfo == null || platform == null) {
                    return;
                }

                L.e(webViewInfo.toString());
                Platform.ShareParams sharePrams = new Platform.ShareParams();
                sharePrams.setTitle(webViewInfo.getMe().getNick() + "的动态");
                String text = webViewInfo.getText();
                // An empty or null moment text is replaced by a single space, so the text field is
                // never left empty.
                if (text != null && !TextUtils.isEmpty(text)) {
                    sharePrams.setText(text);
                } else {
                    sharePrams.setText(" ");
                }
                // The image is chosen in this order: the video cover, then the first attachment
                // URL, then the author's avatar. Each step is used only when the one before is
                // null or empty.
                String imageUrl = webViewInfo.getVideoCover();
                if (imageUrl == null || TextUtils.isEmpty(imageUrl)) {
                    if (webViewInfo.getAttachmentsUrl() != null && !ListUtils.isListEmpty(webViewInfo.getAttachmentsUrl())) {
                        imageUrl = webViewInfo.getAttachmentsUrl().get(0);
                    } else {
                        imageUrl = webViewInfo.me.getAvatar();
                    }
                }
                sharePrams.setImageUrl(imageUrl);
                // The built URL already has a query string, so the shareUid is joined with "&".
                // For moment 7 and uid 42 the result is shareHost +
                // "/h5/modules/project/index.html#/shareMoment?momentId=7&platform=dudu&shareUid=42".
                String siteUrl = shareHost + "/h5/modules/project/index.html#/shareMoment?momentId=" + webViewInfo.getId() + "&platform=dudu";
                String siteImgUrlHeader = "shareUid=" + AuthModel.get().getCurrentUid();
                final String url;
                if (siteUrl.contains("?")) {
                    if (siteUrl.endsWith("?")) {
                        url = siteUrl + siteImgUrlHeader;
                    } else {
                        url = siteUrl + "&" + siteImgUrlHeader;
                    }
                } else {
                    url = siteUrl + "?" + siteImgUrlHeader;
                }
                sharePrams.setSite(webViewInfo.getText());
                sharePrams.setSiteUrl(url);
                sharePrams.setTitleUrl(url);
                sharePrams.setUrl(url);
                sharePrams.setShareType(Platform.SHARE_WEBPAGE);

                // 监听回调
                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                        emitter.onSuccess(MSG.success);
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        emitter.onError(new BaseException(getErrorMessage(throwable)));
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        emitter.onError(new BaseException(MSG.cancel));
                    }
                });
                platform.share(sharePrams);
            }
        });

    }

    /**
     * Shares the room the user is in at call time, using AvRoomDataManager's current room uid.
     */
    public Single<String> shareRoom(Platform platform, boolean isLodging) {
        long roomId = AvRoomDataManager.get().getRoomUid();
        return shareRoom(platform, roomId, isLodging);
    }

    /**
     * First fetches the room's share text, title and avatar from the server, then flatMaps into
     * the share itself. If the fetch fails, the Single fails before the platform is touched.
     */
    public Single<String> shareRoom(Platform platform, long roomUid, boolean isDrainageRoom) {
        return api.getRoomShareContent(roomUid)
                .compose(RxHelper.handleBeanData())
                .flatMap(new Function<ShareContent, SingleSource<? extends String>>() {
                    @Override
                    public SingleSource<? extends String> apply(@NonNull ShareContent shareContent) throws Exception {
                        return Single.create(new SingleOnSubscribe<String>() {
                            @Override
                            public void subscribe(@NonNull SingleEmitter<String> emitter) throws Exception {
                                Platform.ShareParams sharePrams = new Platform.ShareParams();
                                sharePrams.setText(shareContent.getText());
                                sharePrams.setTitle(shareContent.getTitle());
                                sharePrams.setImageUrl(shareContent.getAvatar());
                                StringBuilder url = new StringBuilder();
                                // The URL is assembled in a fixed order: shareUid, then uid (the
                                // room uid), then platform, and finally the optional timestamp.
                                // For uid 42 and room 100 it reads
                                // "...#/shareRoom?shareUid=42&uid=100&platform=dudu".
                                url.append(shareHost + "/h5/modules/project/index.html#/shareRoom?shareUid=");
                                url.append(AuthModel.get().getCurrentUid());
                                url.append("&uid=");
                                url.append(roomUid);
                                url.append("&platform=dudu");
                                // For this kind of room, the current time in milliseconds is added
                                // as a timestamp parameter, so each share of the same room yields
                                // a distinct URL.
                                if (isDrainageRoom){
                                    url.append("&timestamp=");
                                    url.append(System.currentTimeMillis());
                                }

                                L.e(url.toString() + "===");
                                sharePrams.setSite(shareContent.getTitle());
                                sharePrams.setSiteUrl(url.toString());
                                sharePrams.setTitleUrl(url.toString());
                                sharePrams.setUrl(url.toString());
                                sharePrams.setShareType(Platform.SHARE_WEBPAGE);
                                // 监听回调
                                platform.setPlatformActionListener(new PlatformActionListener() {
                                    @Override
                                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                        // On completion three things happen: the tip message is
                                        // posted, the share is reported with the room uid and page
                                        // id 1, and, only when the current room is one of the four
                                        // FM kinds, reportShareRoom runs. That last call reads the
                                        // current room uid from AvRoomDataManager, not roomUid.
                                        sendShareRoomTipMsg(roomUid);
                                        reportShare(String.valueOf(roomUid), 1, platform, url.toString());
                                        if (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmPkRoom()
                                                || AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isFmAvatarRoom()) {
                                            reportShareRoom();
                                        }
                                        emitter.onSuccess(MSG.success);
                                    }

                                    @Override
                                    public void onError(Platform platform, int i, Throwable throwable) {
                                        emitter.onError(new BaseException(getErrorMessage(throwable)));
                                    }

                                    @Override
                                    public void onCancel(Platform platform, int i) {
                                        emitter.onError(new BaseException(MSG.cancel));
                                    }
                                });
                                //调用分享
                                platform.share(sharePrams);
                            }
                        });
                    }
                });
    }

    /**
     * Turns a ShareSDK failure into a message for the user. It checks both the exception's message
     * text and its type. A missing QQ client gives the install-QQ prompt, and the three WeChat
     * cases give the install-WeChat prompt. Anything else, including a null throwable, gives
     * MSG.failed. The original exception text is never returned.
     */
    @NonNull
    final String getErrorMessage(Throwable throwable) {
        String errorMsg = throwable != null ? throwable.getMessage() : "";
        if ("QQClientNotExistException".equals(errorMsg)
                || throwable instanceof QQClientNotExistException) {
            errorMsg = "请安装QQ客户端";
        } else if ("WechatClientNotExistException".equals(errorMsg)
                || "WechatTimelineNotSupportedException".equals(errorMsg)
                || "WechatFavoriteNotSupportedException".equals(errorMsg)
                || throwable instanceof WechatClientNotExistException
                || throwable instanceof WechatFavoriteNotSupportedException
                || throwable instanceof WechatTimelineNotSupportedException) {
            errorMsg = "请安装微信客户端";
        } else {
            errorMsg = MSG.failed;
        }

        return errorMsg;
    }

    /**
     * Same as the four-argument form with isHttpsImageUrl set to false.
     */
    @Override
    public Single<String> shareRoom(Platform platform, long roomId, String name) {
        return shareRoom(platform, roomId, name, false);
    }

    @Override
    public Single<String> shareRoom(Platform platform, long roomId, String name, boolean isHttpsImageUrl) {

        // Unlike the two-argument shareRoom, nothing is fetched from the server. The text, title,
        // image and URL come from the cached user info of roomId, fixed strings and the given room
        // name.
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {

                // Needs the room owner's user info already in the cache. If it is missing, the
                // Single fails.
                UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(roomId);
                if (userInfo == null || platform == null) {
                    emitter.onError(new BaseException(MSG.failed));
                    return;
                }
                Platform.ShareParams sharePrams = new Platform.ShareParams();
                // The share text is the owner's nick, a fixed recommendation sentence and the room
                // name, joined in that order. The same string is used as the site text below.
                sharePrams.setText(userInfo.getNick() + "这个房间很好玩，推荐给你，快来找我一起玩吖。" + name);
                sharePrams.setTitle("游戏交友，尽在搭搭语音！");
                // Only the avatar URL is changed, with each "http:" replaced by "https:", in the
                // same way as the image rewrite in shareH5.
                if (isHttpsImageUrl) {
                    sharePrams.setImageUrl(userInfo.getAvatar().replace("http:", "https:"));
                } else {
                    sharePrams.setImageUrl(userInfo.getAvatar());
                }

                // Built directly with no timestamp. For uid 42 and room 100 it is shareHost +
                // "/h5/modules/project/index.html#/shareRoom?shareUid=42&uid=100&platform=dudu".
                String url = shareHost + "/h5/modules/project/index.html#/shareRoom?shareUid=" + AuthModel.get().getCurrentUid() + "&uid=" + roomId + "&platform=dudu";

                L.e(url + "===");
                sharePrams.setSite(userInfo.getNick() + "这个房间很好玩，推荐给你，快来找我一起玩吖。" + name);
                sharePrams.setSiteUrl(url);
                sharePrams.setTitleUrl(url);
                sharePrams.setUrl(url);
                sharePrams.setShareType(Platform.SHARE_WEBPAGE);
                // 监听回调
                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        // Posts the tip message and reports the share. Unlike the server-driven
                        // shareRoom, there is no FM-room report here.
                        sendShareRoomTipMsg(roomId);
                        reportShare(String.valueOf(roomId), 1, platform, url);
                        emitter.onSuccess(MSG.success);
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        emitter.onError(new BaseException(getErrorMessage(throwable)));
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        emitter.onError(new BaseException(MSG.cancel));
                    }
                });
                //调用分享
                platform.share(sharePrams);
            }
        });

    }

    /**
     * Maps the platform to the share type used by /usershare/save: WeChat 1, WeChat Moments 2, QQ
     * 3, QZone 4. An unknown or null platform gives 0. The request runs on the IO scheduler, and
     * its result is not used. roomId is null for shares that are not about a room.
     */
    public void reportShare(String roomId, int sharePageId, Platform platform, String url) {

        int shareType = 0;
        if (platform != null) {
            if (platform.getName().equals(Wechat.NAME)) {
                shareType = 1;
            } else if (platform.getName().equals(WechatMoments.NAME)) {
                shareType = 2;
            } else if (platform.getName().equals(QQ.NAME)) {
                shareType = 3;
            } else if (platform.getName().equals(QZone.NAME)) {
                shareType = 4;
            }
        }

        // The current uid and login ticket are read at report time, not at share time.
        api.getShareRedPacket(String.valueOf(AuthModel.get().getCurrentUid()),
                roomId,
                String.valueOf(shareType),
                String.valueOf(sharePageId),
                url,
                AuthModel.get().getTicket())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Invites others to a family through the family share page. For family "9" and uid 42 the URL
     * is shareHost + "/bibi/modules/share/share_family.html?shareUid=42&familyId=9". A completed
     * share is reported with no room id and page id 1.
     */
    @Override
    public Single<String> shareFamily(Platform platform, String familyId, String familyIcon, String title) {
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {


                String s = shareHost + "/bibi/modules/share/share_family.html";
                Platform.ShareParams sharePrams = new Platform.ShareParams();
                sharePrams.setText("加入家族,和你兴趣相投的小伙伴一起玩耍吧~");
                sharePrams.setTitle("hi,我想邀请您加入我的搭搭语音家族:“" + title + "”");
                sharePrams.setImageUrl(familyIcon);
                sharePrams.setSite("加入家族,和你兴趣相投的小伙伴一起玩耍吧~");
                String shareUrl = s + "?shareUid=" + AuthModel.get().getCurrentUid() + "&familyId=" + familyId;
                sharePrams.setSiteUrl(shareUrl);
                sharePrams.setTitleUrl(shareUrl);
                sharePrams.setUrl(shareUrl);
                sharePrams.setShareType(Platform.SHARE_WEBPAGE);
                // 监听回调
                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        reportShare(null, 1, platform, shareUrl);
                        emitter.onSuccess(MSG.success);
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        emitter.onError(new BaseException(getErrorMessage(throwable)));
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        emitter.onError(new BaseException(MSG.cancel));
                    }
                });

                //调用分享
                platform.share(sharePrams);
            }
        });

    }

    /**
     * Builds the same text, title and URL as shareFamily. The only difference is that the team
     * icon is used as the image.
     */
    @Override
    public Single<String> shareFamilyTeam(Platform platform, String familyId, String teamIcon, String title) {
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {


                String s = shareHost + "/bibi/modules/share/share_family.html";
                Platform.ShareParams sharePrams = new Platform.ShareParams();
                sharePrams.setText("加入家族,和你兴趣相投的小伙伴一起玩耍吧~");
                sharePrams.setTitle("hi,我想邀请您加入我的搭搭语音家族:“" + title + "”");
                sharePrams.setImageUrl(teamIcon);
                sharePrams.setSite("加入家族,和你兴趣相投的小伙伴一起玩耍吧~");
                String shareUrl = s + "?shareUid=" + AuthModel.get().getCurrentUid() + "&familyId=" + familyId ;
                sharePrams.setSiteUrl(shareUrl);
                sharePrams.setTitleUrl(shareUrl);
                sharePrams.setUrl(shareUrl);
                sharePrams.setShareType(Platform.SHARE_WEBPAGE);

                // 监听回调
                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        reportShare(null, 1, platform, shareUrl);
                        emitter.onSuccess(MSG.success);
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        emitter.onError(new BaseException(getErrorMessage(throwable)));
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        emitter.onError(new BaseException(MSG.cancel));
                    }
                });
                //调用分享
                platform.share(sharePrams);
            }
        });

    }

    /**
     * Shares a voice work through the share-wx page, using a fixed title and the given text and
     * image. The URL carries shareUid and worksId, for example
     * "...share-wx.html?shareUid=42&worksId=w1".
     */
    @Override
    public Single<String> shareVoice(Platform platform, String worksId, String img, String text) {


        return Single.create(emitter -> {


            // Joining with an empty string always gives a String, so a null text becomes the word
            // "null" in both the text and the site fields.
            String shareText = "" + text;
            String s = shareHost + "/bibi/modules/share/share-wx.html";
            Platform.ShareParams sharePrams = new Platform.ShareParams();
            sharePrams.setTitle("——来自搭搭语音语音情感社");
            sharePrams.setText(shareText);
            sharePrams.setImageUrl(img);
            sharePrams.setSite(shareText);
            String shareUrl = s + "?shareUid=" + AuthModel.get().getCurrentUid() + "&worksId=" + worksId;
            sharePrams.setSiteUrl(shareUrl);
            sharePrams.setTitleUrl(shareUrl);
            sharePrams.setUrl(shareUrl);
            sharePrams.setShareType(Platform.SHARE_WEBPAGE);
            // 监听回调
            platform.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform sharedPlatform, int i, HashMap<String, Object> hashMap) {
                    // Reports through the voice-specific endpoint with the outer platform
                    // argument, not the callback's sharedPlatform, and always marks the share as
                    // not an easter egg.
                    reportShareVoiceData(false, worksId, platform);
                    emitter.onSuccess(MSG.success);
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    emitter.onError(new BaseException(getErrorMessage(throwable)));
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    emitter.onError(new BaseException(MSG.cancel));
                }
            });
            //调用分享
            platform.share(sharePrams);

        });


    }

    /**
     * 上报平台大类型
     * @param isColorEgg 是否是彩蛋 彩蛋类型为5
     * @param platform 平台
     */
    @Override
    public void reportShareVoiceData(boolean isColorEgg, String worksId, Platform platform) {

        // This mapping differs from reportShare: WeChat 1, QQ 2, WeChat Moments 3, QZone 4, easter
        // egg 5, anything else 0. When isColorEgg is false, platform must be non-null because its
        // name is read.
        int shareType;
        if (isColorEgg){
            shareType = 5;
        } else {
            if (platform.getName().equals(Wechat.NAME)) {
                shareType = 1;
            } else if (platform.getName().equals(WechatMoments.NAME)) {
                shareType = 3;
            } else if (platform.getName().equals(QQ.NAME)) {
                shareType = 2;
            } else if (platform.getName().equals(QZone.NAME)) {
                shareType = 4;
            } else  {
                shareType = 0;
            }
        }
        // The platform code is sent in the platform query parameter together with the works id and
        // the login ticket. The response is not used.
        api.reportShareVoiceData(AuthModel.get().getCurrentUid(), worksId, AuthModel.get().getTicket(),shareType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Sends the current uid as uid and the current room uid as anchorUid, both read when this
     * method is called.
     */
    @Override
    public void reportShareRoom() {
        api.reportShareRoom(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }


    /**
     * Posts a tip about a completed share into the current chat room. It needs three things: the
     * current room info, the cached user info of targetUid, and the cached info of the current
     * user. If any of them is missing, the method returns without sending anything.
     */
    @SuppressLint("CheckResult")
    final void sendShareRoomTipMsg(long targetUid) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        UserInfo targetUserInfo = UserModel.get().getCacheUserInfoByUid(targetUid);
        if (roomInfo == null || targetUserInfo == null) {
            return;
        }

        long uid = AuthModel.get().getCurrentUid();
        // 自己的信息
        UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(uid);
        if (userInfo == null) {
            return;
        }
        // The attachment records who shared (uid and nick) and whose room was shared (targetUid
        // and target nick).
        RoomTipAttachment roomTipAttachment = new RoomTipAttachment(2, 21);
        roomTipAttachment.setUid(uid);
        roomTipAttachment.setNick(userInfo.getNick());
        roomTipAttachment.setTargetUid(targetUid);
        roomTipAttachment.setTargetNick(targetUserInfo.getNick());

        // The message goes to the current room's roomId, which is a different value from
        // targetUid, the room owner's uid.
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomInfo.getRoomId()), roomTipAttachment);
        IMNetEaseManager.get().sendChatRoomMessage(chatRoomMessage, true).subscribe(chatRoomMessage1 -> {
            if (chatRoomMessage1 == null) {
                return;
            }
            // A non-null sent message is passed straight to addMessagesImmediately; a null result
            // is skipped.
            IMNetEaseManager.get().addMessagesImmediately(chatRoomMessage1);

        });
    }



    /**
     * Holder class for the lazy singleton. INSTANCE is built when Helper is first loaded, under
     * the JVM's class-initialisation lock.
     */
    public static final class Helper {
        public static final ShareModel INSTANCE = new ShareModel();

        private Helper() {}
    }

    /**
     * Backend endpoints. The room-content and fans-team calls send form fields, while the
     * share-save and works-share calls send query parameters. Only getShareRedPacket returns its
     * body type directly instead of wrapping it in ServiceResult.
     */
    public interface Api {

        @FormUrlEncoded
        @POST("usershare/room/msg")
        Single<ServiceResult<ShareContent>> getRoomShareContent(@Field("roomUid") long roomId);

        /**
         * 分享获取红包
         *
         * @param uid       用户UID
         * @param roomId    当前房间UID
         * @param shareType 分享类型 0-未知  1-微信 2-微信朋友圈 3-qq 4-qq空间
         */
        @POST("/usershare/save")
        Single<ShareRedPacketResult> getShareRedPacket(@Query("uid") String uid, @Query("targetUid") String roomId, @Query("shareType") String shareType, @Query("sharePageId") String sharePageId, @Query("shareUrl") String shareUrl, @Query("ticket") String ticket);


        /**
         * 上报分享房间
         *
         * @param uid       用户UID
         * @param fShareUid 主持UID=房间UID
         */
        @FormUrlEncoded
        @POST("fansTeam/share/room")
        Single<ServiceResult<JsonElement>> reportShareRoom(@Field("uid") long uid, @Field("anchorUid") long fShareUid);

        /**
         * The platform parameter carries the voice mapping from reportShareVoiceData, not the
         * reportShare codes.
         */
        @POST("/works/share")
        Single<ServiceResult<Object>> reportShareVoiceData(@Query("uid") long uid, @Query("worksId") String worksId,@Query("ticket") String ticket,@Query("platform") int platform);
    }

    /**
     * Sends a link card as a custom IM message to a session instead of using an external platform.
     * A null session type falls back to P2P. The outcome is shown only as a toast, and nothing is
     * returned to the caller.
     */
    public void shareH52PrivateChat(String sessionId, SessionTypeEnum sessionTypeEnum, String title, String showUrl, String imgUrl, String desc) {
        if (sessionTypeEnum == null) {
            sessionTypeEnum = SessionTypeEnum.P2P;
        }

        InAppSharingLinkAttachment attachment = new InAppSharingLinkAttachment(title, showUrl, imgUrl, desc);
        IMMessage imMessage = MessageBuilder.createCustomMessage(sessionId, sessionTypeEnum, attachment);

        IMNetEaseManager.get().sendMessage(imMessage).subscribe(new BiConsumer<Boolean, Throwable>() {
            // A thrown error gives the exception toast. Otherwise the Boolean result picks the
            // success or the failure toast.
            @Override
            public void accept(Boolean aBoolean, Throwable throwable) throws Exception {
                if (throwable != null) {
                    SingleToastUtil.showToast("分享发生异常");
                } else {
                    if (aBoolean) {
                        SingleToastUtil.showToast("分享成功");
                    } else {
                        SingleToastUtil.showToast("分享失败");
                    }
                }
            }
        });

    }
}

/*
 * Contract for sharing a room, family, family team, voice work or H5 page to a ShareSDK Platform,
 * each returning a Single<String> whose value the implementation defines, plus two report calls
 * that record share events and return nothing.
 */
package com.bravatro.xchat_android_core.share;

import cn.sharesdk.framework.Platform;

import com.bravatro.xchat_android_core.web.bean.WebJsBeanInfo;

import io.reactivex.Single;

public interface IShareModel {
    /**
     * 分享房间
     *
     * @param platform 分享平台
     * @param roomId   房间id
     */
    public Single<String> shareRoom(Platform platform, long roomId, String playMethod);

    /**
     * Same share as the three-argument form, with a showLoading flag passed on for the
     * implementation to use.
     */
    public Single<String> shareRoom(Platform platform, long roomId, String playMethod, boolean showLoading);

    public Single<String> shareFamily(Platform platform, String familyId, String route, String action);

    public Single<String> shareFamilyTeam(Platform platform, String familyId, String route, String action);

    public Single<String> shareVoice(Platform platform, String route, String action, String voiceId);

    /**
     * 分享H5页面
     *
     * @param platform 分享平台
     */
    public Single<String> shareH5(WebJsBeanInfo.DataBean form, Platform platform);

    public Single<String> shareH5(WebJsBeanInfo.DataBean form, Platform platform, boolean showLoading);


    public void reportShareRoom();

    /**
     * isCompositeWork and worksId identify the shared voice work; platform is the share target.
     */
    public void reportShareVoiceData(boolean isCompositeWork, String worksId, Platform platform);
}

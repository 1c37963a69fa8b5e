package com.bravatro.xchat_android_core.share.bean;

import com.bravatro.xchat_android_core.friendscircle.WorksInfo;

/**
 * 分享到app内部的语音
 */
public class InAppSharingVoiceInfo extends InAppSharingInfo<WorksInfo> {

}

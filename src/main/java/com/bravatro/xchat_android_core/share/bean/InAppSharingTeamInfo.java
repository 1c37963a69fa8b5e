package com.bravatro.xchat_android_core.share.bean;

import com.bravatro.xchat_android_core.team.bean.TeamInfo;

/**
 * 分享到app内部的战队
 */
public class InAppSharingTeamInfo extends InAppSharingInfo<TeamInfo> {

}

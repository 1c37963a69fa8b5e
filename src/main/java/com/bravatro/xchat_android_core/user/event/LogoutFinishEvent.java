package com.bravatro.xchat_android_core.user.event;

/**
 * <p> 退出登录事件 </p>
 */
public class LogoutFinishEvent {
}

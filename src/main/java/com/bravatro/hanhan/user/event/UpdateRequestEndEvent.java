package com.bravatro.hanhan.user.event;

/**
 * 检查升级接口请求结束
 */
public class UpdateRequestEndEvent {
}

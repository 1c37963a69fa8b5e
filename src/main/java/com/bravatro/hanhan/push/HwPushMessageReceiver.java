package com.bravatro.hanhan.push;

import com.netease.nimlib.sdk.mixpush.HWPushMessageService;

/**
 * 华为推送
 */

public class HwPushMessageReceiver extends HWPushMessageService {

}

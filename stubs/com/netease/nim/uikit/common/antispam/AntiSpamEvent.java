// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): EventBus event, a message was blocked by anti-spam.
package com.netease.nim.uikit.common.antispam;

public class AntiSpamEvent {
}

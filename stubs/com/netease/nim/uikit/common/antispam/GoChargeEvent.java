// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): EventBus event, the user must top up to continue.
package com.netease.nim.uikit.common.antispam;

public class GoChargeEvent {
}

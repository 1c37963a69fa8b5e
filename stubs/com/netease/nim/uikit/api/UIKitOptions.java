// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): UIKit switches.
package com.netease.nim.uikit.api;

public class UIKitOptions {
    public boolean aitEnable = true;
    public boolean aitTeamMember = true;
    public boolean aitChatRoomRobot = true;
    public boolean shouldHandleReceipt = true;
    public int maxInputTextLength = 5000;
    public int messageLeftBackground;
    public int messageRightBackground;
}

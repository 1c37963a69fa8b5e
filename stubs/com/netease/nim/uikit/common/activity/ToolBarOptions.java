// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): options of UI.setToolBar.
package com.netease.nim.uikit.common.activity;

public class ToolBarOptions {
    public int titleId;
    public String titleString;
    public int navigateId;
    public boolean isNeedNavigate = true;
}

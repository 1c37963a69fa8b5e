// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): online-state text of a contact (no online-state service here).
package com.netease.nim.uikit.api.model.main;

public class OnlineStateContentProvider {
    public String getDetailDisplay(String account) {
        return null;
    }
}

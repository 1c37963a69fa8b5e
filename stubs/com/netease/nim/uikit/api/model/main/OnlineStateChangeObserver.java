// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): told when contacts' online states change.
package com.netease.nim.uikit.api.model.main;

import java.util.Set;

public interface OnlineStateChangeObserver {
    void onlineStateChange(Set<String> accounts);
}

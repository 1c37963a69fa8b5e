// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): the input box edits AitManager asks for.
package com.netease.nim.uikit.business.ait;

public interface AitTextChangeListener {
    void onTextAdd(String content, int start, int length);

    void onTextDelete(int start, int length);
}

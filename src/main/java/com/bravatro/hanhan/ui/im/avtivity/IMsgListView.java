/*
 * Callbacks a message-list view receives: loaded items, or a load failure, each flagged as refresh
 * or not.
 */
package com.bravatro.hanhan.ui.im.avtivity;

import com.bravatro.hanhan.ui.im.adapter.MsgListInfoVM;
import com.bravatro.xchat_android_library.base.IMvpBaseView;

import java.util.List;

public interface IMsgListView extends IMvpBaseView {
    void showListData(boolean isRefresh, List<MsgListInfoVM> msgListInfoVMS);

    void loadFail(boolean isRefresh);
}

/*
 * The view contract for the new-user list presenter, which delivers loaded pages and reports
 * failures with the refresh flag of the request.
 */
package com.bravatro.hanhan.room.view;

import com.bravatro.xchat_android_core.home.bean.RoomNewUserInfo;
import com.bravatro.xchat_android_library.base.IMvpBaseView;

import java.util.List;

public interface IRoomNewUserListView extends IMvpBaseView {
    void showNewUserList(List<RoomNewUserInfo> roomNewUserInfos, boolean isRefresh);

    void loadMoreFail(boolean isRefresh);
}

/*
 * Callbacks for the voice list presenter. showVoiceList gets each loaded page and loadMoreFail
 * gets a failure, and each is told whether the request was a refresh.
 */
package com.bravatro.hanhan.user.view;

import com.bravatro.xchat_android_core.friendscircle.bean.PersonalHomepageWorksListInfo;
import com.bravatro.xchat_android_library.base.IMvpBaseView;

import java.util.List;

public interface IPersonalHomepageVoiceListView extends IMvpBaseView {

    void loadMoreFail(boolean isRefresh);

    void showVoiceList(List<PersonalHomepageWorksListInfo> personalHomepageWorksList, boolean isRefresh);
}

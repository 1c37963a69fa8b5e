/*
 * Callbacks for loading online chat members page by page. Success and failure both carry the page
 * that was requested.
 */
package com.bravatro.hanhan.avroom.view;

import com.bravatro.xchat_android_core.room.bean.OnlineChatMember;
import com.bravatro.xchat_android_library.base.IMvpBaseView;

import java.util.List;

public interface IHomePartyUserListView extends IMvpBaseView {

    void onRequestChatMemberByPageSuccess(List<OnlineChatMember> memberList, int page);

    void onRequestChatMemberByPageFail(String error, int page);

    /**
     * The body is empty, so implementers override this only if they act on member refreshes.
     */
    default void onMemberInRefresh() {
    }
}

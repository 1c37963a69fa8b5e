// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): contact data for the UI.
package com.netease.nim.uikit.api.model.contact;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

public class ContactProvider {
    /** Whether the logged-in account muted that one's messages (FriendService.setMessageNotify). */
    public boolean isMuteFriend(String account) {
        return !NIMClient.getService(FriendService.class).isNeedMessageNotify(account);
    }
}

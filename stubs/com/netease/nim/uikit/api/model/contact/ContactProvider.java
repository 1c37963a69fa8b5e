// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): contact data for the UI.
package com.netease.nim.uikit.api.model.contact;

public class ContactProvider {
    /** Per-friend message muting is not kept by this IM stand-in: no friend is muted. */
    public boolean isMuteFriend(String account) {
        return false;
    }
}

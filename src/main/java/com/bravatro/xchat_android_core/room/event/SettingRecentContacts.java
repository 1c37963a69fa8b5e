/*
 * Public-field event holding a refresh flag and a nimlib RecentContact; the constructor assigns
 * both without any checks.
 */
package com.bravatro.xchat_android_core.room.event;

import com.netease.nimlib.sdk.msg.model.RecentContact;

public class SettingRecentContacts {

    public boolean refreshMessage;
    public RecentContact contact;

    public SettingRecentContacts(boolean refreshMessage, RecentContact contact) {
        this.contact = contact;
        this.refreshMessage = refreshMessage;
    }
}

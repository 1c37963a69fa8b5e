package com.bravatro.xchat_android_core.contacts;

/** Counts shown on the contacts tabs: users I follow, friends, fans. */
public class ContactsInfo {
    private int focusNum;
    private int friendsNum;
    private int fansNum;

    public int getFocusNum() {
        return focusNum;
    }

    public int getFriendsNum() {
        return friendsNum;
    }

    public int getFansNum() {
        return fansNum;
    }
}

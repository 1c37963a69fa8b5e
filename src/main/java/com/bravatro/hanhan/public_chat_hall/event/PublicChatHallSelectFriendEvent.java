/*
 * Carries friends picked for mentioning as two parallel lists, uids and userNames, plus an edit
 * flag. Nothing here keeps the lists the same length or non-null, so consumers must check. The
 * setters return this for chaining. toString prints the two lists but leaves out isEdit.
 */
package com.bravatro.hanhan.public_chat_hall.event;

import java.util.List;

public class PublicChatHallSelectFriendEvent {
    public boolean isEdit;
    public List<String> uids;
    public List<String> userNames;

    public PublicChatHallSelectFriendEvent() {
    }

    public boolean isEdit() {
        return isEdit;
    }

    public PublicChatHallSelectFriendEvent setEdit(boolean edit) {
        isEdit = edit;
        return this;
    }

    public List<String> getUids() {
        return uids;
    }

    public PublicChatHallSelectFriendEvent setUids(List<String> uids) {
        this.uids = uids;
        return this;
    }

    public List<String> getUserNames() {
        return userNames;
    }

    public PublicChatHallSelectFriendEvent setUserNames(List<String> userNames) {
        this.userNames = userNames;
        return this;
    }

    @Override
    public String toString() {
        return "PublicChatHallSelectFriendEvent{" +
                "uids=" + uids +
                ", userNames=" + userNames +
                '}';
    }
}

package com.bravatro.xchat_android_core.manager;

import java.util.List;

public class RelationShipEvent {
    public List<String> accounts;
    public int event;

    public RelationShipEvent setEvent(int event) {
        this.event = event;
        return this;
    }

    public RelationShipEvent setAccounts(List<String> accounts) {
        this.accounts = accounts;
        return this;
    }
}

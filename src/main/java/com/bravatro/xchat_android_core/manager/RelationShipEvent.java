package com.bravatro.xchat_android_core.manager;

import java.util.List;

public class RelationShipEvent {
    public List<String> accounts;
    public int event;

    public void setEvent(int event) {
        this.event = event;
    }
}

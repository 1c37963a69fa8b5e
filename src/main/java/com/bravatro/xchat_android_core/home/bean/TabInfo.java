package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TabInfo implements Serializable {
    public int displayMode;
    private int id;
    private boolean isSelect;
    private String name;
    private int type;

    public int getId() {
        return id;
    }

    public boolean getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public TabInfo(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public TabInfo() {
    }

    /** Tabs for channel-limited builds; none are defined on the client, the server list is used. */
    public static ArrayList<TabInfo> getTabChannelLimit() {
        return new ArrayList<>();
    }

    /** Fallback tabs when the server list fails; none are defined on the client. */
    public static ArrayList<TabInfo> getMsTabDefaultList() {
        return new ArrayList<>();
    }

    /** Tabs for the review build; none are defined on the client. */
    public static ArrayList<TabInfo> getTabCheckVersion() {
        return new ArrayList<>();
    }
}

/*
 * Describes how a system message is drawn: a title component, a time component and an ordered list
 * of content components.
 */
package com.bravatro.xchat_android_core.msg.sys;

import java.io.Serializable;
import java.util.List;

public class ErbanSysMsgLayout implements Serializable {
    private ErbanSysMsgComponent title;

    private ErbanSysMsgComponent time;

    /**
     * The content components, kept in display order as a List.
     */
    private List<ErbanSysMsgComponent> contents;

    public ErbanSysMsgComponent getTitle() {
        return title;
    }

    public void setTitle(ErbanSysMsgComponent title) {
        this.title = title;
    }

    public ErbanSysMsgComponent getTime() {
        return time;
    }

    public void setTime(ErbanSysMsgComponent time) {
        this.time = time;
    }

    public List<ErbanSysMsgComponent> getContents() {
        return contents;
    }

    public void setContents(List<ErbanSysMsgComponent> contents) {
        this.contents = contents;
    }
}

/*
 * Event object that carries a list of ShowLoverInfo entries through its public field or its getter
 * and setter.
 */
package com.bravatro.hanhan.avroom.blind_date;

import com.bravatro.xchat_android_core.room.bean.ShowLoverInfo;

import java.util.List;

public class ShowLoverEvent {

    public List<ShowLoverInfo> loverInfos;

    public List<ShowLoverInfo> getLoverInfos() {
        return loverInfos;
    }

    public void setLoverInfos(List<ShowLoverInfo> loverInfos) {
        this.loverInfos = loverInfos;
    }
}

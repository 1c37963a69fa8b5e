/*
 * Serializable payload that FindModel unwraps from the advertise top-list response: a list of
 * panels and a list of ads, each null until set.
 */
package com.bravatro.xchat_android_core.find;

import java.io.Serializable;
import java.util.List;

public class FindInfo implements Serializable{

    private List<FindPanelInfo> panelList;
    private List<FindAdvInfo> advList;


    public List<FindPanelInfo> getPanelList() {
        return panelList;
    }

    public void setPanelList(List<FindPanelInfo> panelList) {
        this.panelList = panelList;
    }

    public List<FindAdvInfo> getAdvList() {
        return advList;
    }

    public void setAdvList(List<FindAdvInfo> advList) {
        this.advList = advList;
    }


}

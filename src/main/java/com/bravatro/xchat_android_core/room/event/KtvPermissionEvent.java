/*
 * Pairs a KtvSongBean with a formSource string; both are set in the constructor and can be
 * replaced later through setters, so one instance's contents may change after creation.
 */
package com.bravatro.xchat_android_core.room.event;

import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean;

public class KtvPermissionEvent {

    private KtvSongBean mKtvSongBean;
    /**
     * Stored as given, with no check for null or for any particular value.
     */
    private String formSource;

    public KtvPermissionEvent(KtvSongBean ktvSongBean, String formSource) {
        this.mKtvSongBean = ktvSongBean;
        this.formSource = formSource;
    }

    public String getFormSource() {
        return formSource;
    }

    public void setFormSource(String formSource) {
        this.formSource = formSource;
    }

    public KtvSongBean getKtvSongBean() {
        return mKtvSongBean;
    }

    public void setKtvSongBean(KtvSongBean ktvSongBean) {
        this.mKtvSongBean = ktvSongBean;
    }
}

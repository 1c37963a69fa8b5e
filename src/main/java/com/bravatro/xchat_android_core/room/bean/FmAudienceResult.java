/*
 * Serializable page of audience entries: a list of ListBean items, each an avatar and a uid, plus
 * an int total. The list is null until filled, and total is kept apart from the list's size.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;
import java.util.List;

public class FmAudienceResult implements Serializable {
    private List<ListBean> list;
    private int total;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Static nested, so it can be created and serialized without an outer instance.
     */
    public static class ListBean implements Serializable {
        private String avatar;
        private long uid;

        public String getAvatar() {
            return avatar;
        }

        public long getUid() {
            return uid;
        }
    }
}

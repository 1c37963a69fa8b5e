/*
 * Serializable label with an id, name, URL and a nested list of further LabelBean objects, so
 * labels can form a tree of any depth.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;
import java.util.List;

public class LabelBean implements Serializable {
    private List<LabelBean> chlidUserLabelVo;
    private long id;
    private String name;
    private String url;

    public List<LabelBean> getChlidUserLabelVo() {
        return chlidUserLabelVo;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Null and id 0 both count as empty, so a label that has a name but id 0 is still treated as
     * empty.
     */
    public static boolean isEmpty(LabelBean label) {
        return label == null || label.id == 0;
    }
}

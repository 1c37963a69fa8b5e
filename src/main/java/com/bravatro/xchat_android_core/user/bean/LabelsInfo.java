/*
 * Pairs a list of LabelBean with two String fields of label ids, personal and hobby, behind plain
 * accessors. toString renders all three for display or logging.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;
import java.util.List;

public class LabelsInfo implements Serializable {
    private List<LabelBean> userLabels;
    /**
     * The ids are kept as one String per group, not as a list. No parsing or check is applied
     * here.
     */
    private String personLabelIds;
    private String hobbyLabelIds;

    public List<LabelBean> getUserLabels() {
        return userLabels;
    }

    public void setUserLabels(List<LabelBean> userLabels) {
        this.userLabels = userLabels;
    }

    public String getPersonLabelIds() {
        return personLabelIds;
    }

    public void setPersonLabelIds(String personLabelIds) {
        this.personLabelIds = personLabelIds;
    }

    public String getHobbyLabelIds() {
        return hobbyLabelIds;
    }

    public void setHobbyLabelIds(String hobbyLabelIds) {
        this.hobbyLabelIds = hobbyLabelIds;
    }

    /**
     * The id strings are wrapped in single quotes and the list is printed through its own
     * toString. A null field appears as the text null inside the quotes.
     */
    @Override
    public String toString() {
        return "LabelsInfo{" +
                "userLabels=" + userLabels +
                ", personLabelIds='" + personLabelIds + '\'' +
                ", hobbyLabelIds='" + hobbyLabelIds + '\'' +
                '}';
    }
}

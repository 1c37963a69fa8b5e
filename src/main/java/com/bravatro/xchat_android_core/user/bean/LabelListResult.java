/*
 * Carries two LabelBean lists, personal labels and hobby labels, behind plain accessors. Both
 * lists stay null until set and are stored and returned by reference.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;
import java.util.List;

public class LabelListResult implements Serializable {
    private List<LabelBean> personUserLabels;
    private List<LabelBean> hobbyUserLabels;

    public List<LabelBean> getPersonUserLabels() {
        return personUserLabels;
    }

    public void setPersonUserLabels(List<LabelBean> personUserLabels) {
        this.personUserLabels = personUserLabels;
    }

    public List<LabelBean> getHobbyUserLabels() {
        return hobbyUserLabels;
    }

    public void setHobbyUserLabels(List<LabelBean> hobbyUserLabels) {
        this.hobbyUserLabels = hobbyUserLabels;
    }
}

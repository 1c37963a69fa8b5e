/*
 * Serializable team record in which only disabledCount and managerCount have setters, so those two
 * counts can be changed locally after parsing while all other fields keep the values received.
 */
package com.bravatro.xchat_android_core.team.bean;

import java.io.Serializable;

public class TeamInfo implements Serializable {
    private int disabledCount;
    private String familyId;
    private String icon;
    /**
     * id is a long, while tid and familyId are Strings, and all three are kept as separate fields.
     */
    private long id;
    private int managerCount;
    private int memberCount;
    private String name;
    private int role;
    private String tid;

    public int getDisabledCount() {
        return disabledCount;
    }

    public void setDisabledCount(int disabledCount) {
        this.disabledCount = disabledCount;
    }

    public String getFamilyId() {
        return familyId;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public int getManagerCount() {
        return managerCount;
    }

    public void setManagerCount(int managerCount) {
        this.managerCount = managerCount;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public String getName() {
        return name;
    }

    public int getRole() {
        return role;
    }

    public String getTid() {
        return tid;
    }
}

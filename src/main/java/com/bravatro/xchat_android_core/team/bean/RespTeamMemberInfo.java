/*
 * Serializable page of TeamMemberInfo entries, with an int count that is stored separately from
 * the list size.
 */
package com.bravatro.xchat_android_core.team.bean;

import java.io.Serializable;
import java.util.List;

public class RespTeamMemberInfo implements Serializable {
    private int count;
    private List<TeamMemberInfo> memberList;

    public int getCount() {
        return count;
    }

    public List<TeamMemberInfo> getMemberList() {
        return memberList;
    }
}

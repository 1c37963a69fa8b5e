/*
 * Mutable TeamMember for the NIM SDK interface. Account, nick, type, in-team flag and team id are
 * filled through setters and returned by the getters. Mute, inviter, join time and extension
 * return fixed values: false, null, 0 and null.
 */
package com.bravatro.hanhan.team.bean;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.Map;

public class NimTeamMember implements TeamMember {

    /* 账号 */
    private String account;
    /* 用户昵称 */
    private String teamNick;
    /* 用户类型 */
    private TeamMemberType type;
    /* 是否在群内 */
    private boolean isInTeam;
    /* 用户所在群的id */
    private String tid;

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setType(TeamMemberType type) {
        this.type = type;
    }

    public void setTeamNick(String teamNick) {
        this.teamNick = teamNick;
    }

    public void setInTeam(boolean inTeam) {
        isInTeam = inTeam;
    }

    @Override
    public String getTid() {
        return tid;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public TeamMemberType getType() {
        return type;
    }

    @Override
    public String getTeamNick() {
        return teamNick;
    }

    @Override
    public boolean isMute() {
        // Fixed to false, and no setter can change it.
        return false;
    }

    @Override
    public boolean isInTeam() {
        return isInTeam;
    }

    @Override
    public String getInvitorAccid() {
        // The inviter is always null, so callers must handle a missing inviter.
        return null;
    }

    @Override
    public long getJoinTime() {
        // The join time is always 0 and the extension below always null, whatever the setters have
        // filled in.
        return 0;
    }

    @Override
    public Map<String, Object> getExtension() {
        return null;
    }
}

/*
 * Holds one team member's profile and membership data as a Serializable bean, with static ROLE_
 * codes and getTeamMemberRoleName turning a role number into a display label. Most state is
 * private behind getters and setters, but nobleUsers, newUser and userLevelVo are public and can
 * be written without the setters. If a non-null nobleUsers or userLevelVo belongs to a class that
 * is not Serializable, Java serialization of the member fails.
 */
package com.bravatro.xchat_android_core.team.bean;

import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.noble.NobleInfo;

import java.io.Serializable;

public class TeamMemberInfo implements Serializable {
    private String id;//云信id
    private long uid;
    private long erbanNo;//耳伴id号

    private String nick;//昵称
    private String avatar;//头像
    private String account;//云信帐号
    private String teamNick;//群昵称
    private String familyId;
    private String chatId;
    private String tid;//群tid
    /**
     * Uses the ROLE_ constants below; an unset role stays 0, which getTeamMemberRoleName treats as
     * an ordinary member.
     */
    private int role;//1群主 2管理员 3成员
    /**
     * Boolean fields named with an is prefix get accessors that don't double it, so isPromt() and
     * setPromt() read and write this field, and isDisable() and setDisable() the next one.
     */
    private boolean isPromt;
    private boolean isDisable;
    /**
     * Kept as an unparsed String, so any date parsing or formatting is left to callers.
     */
    private String createTime;

    /**
     * Public and also exposed through getNobleUsers and setNobleUsers, so code may touch it either
     * way with the same effect.
     */
    public NobleInfo nobleUsers;
    public boolean newUser;//新人 true新人 ,false老人
    public UserLevelVo userLevelVo;
    private int gender;
    private String userDesc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getTeamNick() {
        return teamNick;
    }

    public void setTeamNick(String teamNick) {
        this.teamNick = teamNick;
    }

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public boolean isPromt() {
        return isPromt;
    }

    public void setPromt(boolean promt) {
        isPromt = promt;
    }

    public boolean isDisable() {
        return isDisable;
    }

    public void setDisable(boolean disable) {
        isDisable = disable;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public NobleInfo getNobleUsers() {
        return nobleUsers;
    }

    public void setNobleUsers(NobleInfo nobleUsers) {
        this.nobleUsers = nobleUsers;
    }

    public UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }

    public void setUserLevelVo(UserLevelVo userLevelVo) {
        this.userLevelVo = userLevelVo;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    /**
     * These codes fill the role field and drive the switch in getTeamMemberRoleName.
     */
    public static final int ROLE_TEAM_OWNER = 1;//群主
    public static final int ROLE_TEAM_MANAGER = 2;//管理员
    public static final int ROLE_TEAM_MEMBER = 3;//群成员


    /**
     * Only 1 and 2 get their own labels; any other value falls to the default ordinary-member
     * label. For example, role 3, role 0 and role 7 all return the same label.
     */
    public static String getTeamMemberRoleName(int role) {
        switch (role) {
            case ROLE_TEAM_OWNER:
                return "群主";
            case ROLE_TEAM_MANAGER:
                return "管理员";
            default:
                return "普通成员";
        }
    }
}

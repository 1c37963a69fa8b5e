/*
 * Holds the state of one PK match between two rooms as plain fields with getters and setters. It
 * covers the initiating side and the target side (titles, avatars, tokens, winning counts, rank
 * data) as well as timing, status, votes and team details. isPking, isPkStarted and isPunishing
 * work only from pkStatus, so that field must be set before they are asked. Nested beans describe
 * the heat added after a match, each team, a team's user and each contributor, reached through
 * addHeatVo and pkTeams. Like the outer class they implement Serializable, so the whole tree can
 * pass through Java serialization as long as every object it references can also be serialized.
 */
package com.bravatro.xchat_android_core.room.multi_room_pk.bean;

import java.io.Serializable;
import java.util.List;

public class MultiRoomPkInfo implements Serializable {

    /**
     * Several fields are public. Where a getter or setter also exists, it reads and writes the
     * same storage, so a direct write and a setter call are seen by each other. The token fields
     * and the roomId fields have no accessors and can only be reached directly.
     */
    public AddHeatVo addHeatVo;
    public String faceAvatar;
    public String targetFaceAvatar;
    public String roomAvatar;
    public String roomTitle;
    /**
     * Each target-prefixed field mirrors the unprefixed one for the other side of the match. Each
     * pair is set on its own, and nothing in the class keeps the two sides consistent.
     */
    public String targetRoomAvatar;
    public String targetRoomTitle;
    private String punishImgUrl;
    /**
     * type, oldType and targetOldType are stored exactly as given. No method in this class
     * interprets them, and an unset int reads as 0.
     */
    private int type;
    /**
     * The winning counts are long and default to 0 when they are never set.
     */
    public long winningCount;
    public long targetWinningCount;
    public String targetRoomToken;
    public String roomToken;
    private int oldType;
    private int targetOldType;

    /**
     * Defaults to false. Under the JavaBeans naming rule, isRank() and setRank() expose this as a
     * property called rank while the field is named isRank. A tool that maps by field name and one
     * that maps by accessor therefore see different names.
     */
    private boolean isRank = false;

    /**
     * 增加热度类
     */
    private int addHeatType;

    public boolean isRank() {
        return isRank;
    }

    public void setRank(boolean rank) {
        isRank = rank;
    }

    /**
     * Returns the initiating side's rank data. The field is declared further down, which Java
     * permits, and it stays null until setPkRankMsg runs.
     */
    public RankPkBean getPkRankMsg() {
        return pkRankMsg;
    }

    public void setPkRankMsg(RankPkBean pkRankMsg) {
        this.pkRankMsg = pkRankMsg;
    }

    /**
     * PK发起方
     */
    private RankPkBean pkRankMsg;

    /**
     * Mirrors getPkRankMsg for the receiving side. The two rank objects are independent
     * references.
     */
    public RankPkBean getTargetPkRankMsg() {
        return targetPkRankMsg;
    }

    public void setTargetPkRankMsg(RankPkBean targetPkRankMsg) {
        this.targetPkRankMsg = targetPkRankMsg;
    }

    /**
     * PK接收方
     */
    private RankPkBean targetPkRankMsg;

    public long getWinningCount() {
        return winningCount;
    }

    public void setWinningCount(long winningCount) {
        this.winningCount = winningCount;
    }

    public long getTargetWinningCount() {
        return targetWinningCount;
    }

    public void setTargetWinningCount(long targetWinningCount) {
        this.targetWinningCount = targetWinningCount;
    }

    public int getOldType() {
        return oldType;
    }

    public void setOldType(int oldType) {
        this.oldType = oldType;
    }

    public int getTargetOldType() {
        return targetOldType;
    }

    public void setTargetOldType(int targetOldType) {
        this.targetOldType = targetOldType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFaceAvatar() {
        return faceAvatar;
    }

    public void setFaceAvatar(String faceAvatar) {
        this.faceAvatar = faceAvatar;
    }

    public String getTargetFaceAvatar() {
        return targetFaceAvatar;
    }

    public void setTargetFaceAvatar(String targetFaceAvatar) {
        this.targetFaceAvatar = targetFaceAvatar;
    }

    public AddHeatVo getAddHeatVo() {
        return addHeatVo;
    }

    public void setAddHeatVo(AddHeatVo addHeatVo) {
        this.addHeatVo = addHeatVo;
    }

    public int getAddHeatType() {
        return addHeatType;
    }

    public void setAddHeatType(int addHeatType) {
        this.addHeatType = addHeatType;
    }

    public String getRoomAvatar() {
        return roomAvatar;
    }

    public void setRoomAvatar(String roomAvatar) {
        this.roomAvatar = roomAvatar;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public String getTargetRoomAvatar() {
        return targetRoomAvatar;
    }

    public void setTargetRoomAvatar(String targetRoomAvatar) {
        this.targetRoomAvatar = targetRoomAvatar;
    }

    public String getTargetRoomTitle() {
        return targetRoomTitle;
    }

    public void setTargetRoomTitle(String targetRoomTitle) {
        this.targetRoomTitle = targetRoomTitle;
    }

    public String getPunishImgUrl() {
        return punishImgUrl;
    }

    public void setPunishImgUrl(String punishImgUrl) {
        this.punishImgUrl = punishImgUrl;
    }

    /**
     * 是否在pk（正在pk或惩罚中）
     */
    public boolean isPking() {
        // Worked example: pkStatus 12 gives true and 16 gives true. 13 (start of punishment in the
        // status table below) gives false, as does 11. A fresh instance has pkStatus 0, so it also
        // gives false.
        return pkStatus == 12 || pkStatus == 16;
    }

    public boolean isPkStarted(){
        // True only for 12, which is the running half of isPking; 16 is excluded.
        return pkStatus == 12;
    }

    public boolean isPunishing(){
        // True only for 16, the other half of isPking. Status 13 does not count as punishing here.
        return pkStatus == 16;
    }

    /**
     * 发起PK的操作人
     */
    private long launchOperator;

    public long getLaunchOperator() {
        return launchOperator;
    }

    public void setLaunchOperator(long launchOperator) {
        this.launchOperator = launchOperator;
    }

    /**
     * 发起PK界面的开始时间
     */
    private long beginTime;
    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    /**
     * 发起PK的创建时间
     */
    private long createTime;
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * pk持续时长（单位：秒）
     */
    private long duration;

    /**
     * Seconds according to the field note, as is pkRemainTime. duration is a long but pkRemainTime
     * is an int, so mixing them in arithmetic widens to long.
     */
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * 惩罚持续时间
     */
    private long punishDuration;

    public long getPunishDuration() {
        return punishDuration;
    }

    public void setPunishDuration(long punishDuration) {
        this.punishDuration = punishDuration;
    }

    /**
     * 	pk结束时间
     */
    private long endTime;


    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * 操作人 1：被邀请者操作 2：系统操作
     */
    private int operUid;

    /**
     * According to its note this holds an operator code of 1 or 2. It is an int here, while
     * PkTeamsBean has its own long operUid, so the two are separate values.
     */
    public int getOperUid() {
        return operUid;
    }

    public void setOperUid(int operUid) {
        this.operUid = operUid;
    }

    /**
     * pk实体id
     */
    private String pkId;

    /**
     * Each PkTeamsBean also carries a pkId. The outer and per-team ids are set independently, and
     * nothing here checks that they match.
     */
    public String getPkId() {
        return pkId;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    /**
     * pk模式 5:大乱斗pk 6:个人pk 7:家族pk
     */
    private int pkModel;

    public int getPkModel() {
        return pkModel;
    }

    public void setPkModel(int pkModel) {
        this.pkModel = pkModel;
    }

    /**
     * pk剩余时长（单位：秒）
     */
    private int pkRemainTime;

    public int getPkRemainTime() {
        return pkRemainTime;
    }

    public void setPkRemainTime(int pkRemainTime) {
        this.pkRemainTime = pkRemainTime;
    }
    /**
     *  pk状态,1:邀请中 2:接受邀请 3:邀请取消 4:拒绝邀请 11:结束pk 12:正在pk 13:开始惩罚，16：惩罚中
     */
    private int pkStatus;

    public int getPkStatus() {
        return pkStatus;
    }

    /**
     * The three status helpers above read this field, so this setter is what switches them.
     * Setting 12 or 16 turns isPking on, and any other value turns it off.
     */
    public void setPkStatus(int pkStatus) {
        this.pkStatus = pkStatus;
    }

    /**
     * pk主题
     */
    private String pkTopic;

    public String getPkTopic() {
        return pkTopic;
    }

    public void setPkTopic(String pkTopic) {
        this.pkTopic = pkTopic;
    }

    /**
     * pk类型 1:音频房pk  2:语音房pk
     */
    private int pkType;

    /**
     * Separate from PkTeamsBean.pkType, which each team carries on its own.
     */
    public int getPkType() {
        return pkType;
    }

    public void setPkType(int pkType) {
        this.pkType = pkType;
    }

    /**
     * 剩余票数
     */
    private int remainVoteCount;

    /**
     * remainVoteCount and voteCount are two stored ints. Neither is computed from the other here.
     */
    public int getRemainVoteCount() {
        return remainVoteCount;
    }

    public void setRemainVoteCount(int remainVoteCount) {
        this.remainVoteCount = remainVoteCount;
    }


    /**
     * 房间id
     */
    public long roomId;

    /**
     * 对方房间id
     */
    public long targetRoomId;

    /**
     * 	PK发起方房主uid
     */
    private long roomUid;

    /**
     * roomUid and targetRoomUid are the owners' uids according to their notes. They are distinct
     * from the public roomId and targetRoomId fields, which have no accessors.
     */
    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    /**
     * 	PK接受方房主uid
     */
    private long targetRoomUid;

    public long getTargetRoomUid() {
        return targetRoomUid;
    }

    public void setTargetRoomUid(long targetRoomUid) {
        this.targetRoomUid = targetRoomUid;
    }

    /**
     * 	被邀请者房主id
     */
    private long targetUid;

    /**
     * targetUid and targetRoomUid both describe the invited side's owner in their notes. They are
     * still separate fields, set independently.
     */
    public long getTargetUid() {
        return targetUid;
    }

    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }

    /**
     * pk 接受投票数量
     */
    private int voteCount;

    public int getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }

    /**
     * pk胜利方
     */
    private String winner;

    /**
     * Held as a String, while every uid field here is a long.
     */
    public String getWinner() {
        return winner;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }
    /**
     * pk双方团队详情
     */
    private List<PkTeamsBean> pkTeams;

    /**
     * Returns the stored list reference itself, so a caller that changes it changes this bean. It
     * is null until setPkTeams runs.
     */
    public List<PkTeamsBean> getPkTeams() {
        return pkTeams;
    }

    public void setPkTeams(List<PkTeamsBean> pkTeams) {
        this.pkTeams = pkTeams;
    }

    /**
     * Heat result after a match: the uid treated as the former side and as the latter side, the
     * heat each one got stored as text, and whether the match was a tie. The fields are public and
     * also have accessors.
     */
    public static class AddHeatVo implements Serializable{
        /**
         * 原pk方uid
         */
        public long formerUid;

        /**
         * 后pk方uid
         */
        public long latterUid;

        /**
         * 原pk方获得的热度
         */
        public String formerHeat;

        /**
         * 后pk方获得的热度
         */
        public String latterHeat;

        /**
         * 是否打平 false未打平 true打平
         */
        public boolean isDogfall;

        public long getFormerUid() {
            return formerUid;
        }

        public void setFormerUid(long formerUid) {
            this.formerUid = formerUid;
        }

        public long getLatterUid() {
            return latterUid;
        }

        public void setLatterUid(long latterUid) {
            this.latterUid = latterUid;
        }

        public String getFormerHeat() {
            return formerHeat;
        }

        public void setFormerHeat(String formerHeat) {
            this.formerHeat = formerHeat;
        }

        public String getLatterHeat() {
            return latterHeat;
        }

        public void setLatterHeat(String latterHeat) {
            this.latterHeat = latterHeat;
        }

        /**
         * The same JavaBeans pattern as isRank applies: the accessors expose a property named
         * dogfall while the field is isDogfall.
         */
        public boolean isDogfall() {
            return isDogfall;
        }

        public void setDogfall(boolean dogfall) {
            isDogfall = dogfall;
        }
    }

    /**
     * One side's team inside pkTeams: its score, team identity, the team user record and the list
     * of contributors.
     */
    public static class PkTeamsBean implements Serializable{
        /**
         * 创建时间
         */
        private long createTime;

        private String faceAvatar;

        public long getCreateTime() {
            return createTime;
        }

        public String getFaceAvatar() {
            return faceAvatar;
        }

        public void setFaceAvatar(String faceAvatar) {
            this.faceAvatar = faceAvatar;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        private long operUid;

        public long getOperUid() {
            return operUid;
        }

        public void setOperUid(long operUid) {
            this.operUid = operUid;
        }

        private String pkId;

        public String getPkId() {
            return pkId;
        }

        public void setPkId(String pkId) {
            this.pkId = pkId;
        }

        /**
         * pk双方贡献数量
         */
        private int pkTeamsContributeNum;

        /**
         * A stored count set separately from the pkTeamsContribute list, so it need not equal that
         * list's size.
         */
        public int getPkTeamsContributeNum() {
            return pkTeamsContributeNum;
        }

        public void setPkTeamsContributeNum(int pkTeamsContributeNum) {
            this.pkTeamsContributeNum = pkTeamsContributeNum;
        }

        private int pkType;

        public int getPkType() {
            return pkType;
        }

        public void setPkType(int pkType) {
            this.pkType = pkType;
        }

        private long roomUid;

        public long getRoomUid() {
            return roomUid;
        }

        public void setRoomUid(long roomUid) {
            this.roomUid = roomUid;
        }

        private int score;

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        private String teamId;

        public String getTeamId() {
            return teamId;
        }

        public void setTeamId(String teamId) {
            this.teamId = teamId;
        }

        private int teamType;

        public int getTeamType() {
            return teamType;
        }

        public void setTeamType(int teamType) {
            this.teamType = teamType;
        }

        /**
         * Null until set. The nested TeamUserBean is held by reference.
         */
        private TeamUserBean teamUser;

        public TeamUserBean getTeamUser() {
            return teamUser;
        }

        public void setTeamUser(TeamUserBean teamUser) {
            this.teamUser = teamUser;
        }

        /**
         * pk团队结构贡献者
         */
        private List<PkTeamsContributeBean> pkTeamsContribute;

        /**
         * Returns the list reference itself, not a copy, and null until setPkTeamsContribute runs.
         */
        public List<PkTeamsContributeBean> getPkTeamsContribute() {
            return pkTeamsContribute;
        }

        public void setPkTeamsContribute(List<PkTeamsContributeBean> pkTeamsContribute) {
            this.pkTeamsContribute = pkTeamsContribute;
        }
    }

    /**
     * Profile of a team's user, combining personal fields (avatar, nick, gender, guild) with room
     * fields (roomAvatar, roomTitle, roomUid). Unlike MultiRoomPkInviteInfo, it has no helper that
     * chooses between the two sets.
     */
    public static class TeamUserBean implements Serializable{
        private String avatar;
        private String roomAvatar;

        public String getAvatar() {
            return avatar;
        }
        public String getRoomAvatar() {
            return roomAvatar;
        }

        public void setRoomAvatar(String roomAvatar) {
            this.roomAvatar = roomAvatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        private int erbanNo;

        public int getErbanNo() {
            return erbanNo;
        }

        public void setErbanNo(int erbanNo) {
            this.erbanNo = erbanNo;
        }

        private int gender;

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        private int guildId;

        public int getGuildId() {
            return guildId;
        }

        public void setGuildId(int guildId) {
            this.guildId = guildId;
        }

        /**
         * 所属公会名称
         */
        private String guildName;

        public String getGuildName() {
            return guildName;
        }

        public void setGuildName(String guildName) {
            this.guildName = guildName;
        }

        private String nick;

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        private String roomTitle;

        public String getRoomTitle() {
            return roomTitle;
        }

        public void setRoomTitle(String roomTitle) {
            this.roomTitle = roomTitle;
        }

        private long roomUid;

        public long getRoomUid() {
            return roomUid;
        }

        public void setRoomUid(long roomUid) {
            this.roomUid = roomUid;
        }

        private long uid;

        public long getUid() {
            return uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }
    }

    /**
     * One contributor in a team's list. It has the same profile fields as TeamUserBean plus pkVal
     * and pkValPoint, but the two classes are unrelated types and cannot be substituted for each
     * other.
     */
    public static class PkTeamsContributeBean implements Serializable{
        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        private int erbanNo;

        public int getErbanNo() {
            return erbanNo;
        }

        public void setErbanNo(int erbanNo) {
            this.erbanNo = erbanNo;
        }

        private int gender;

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        private int guildId;

        public int getGuildId() {
            return guildId;
        }

        public void setGuildId(int guildId) {
            this.guildId = guildId;
        }

        /**
         * 所属公会名称
         */
        private String guildName;

        public String getGuildName() {
            return guildName;
        }

        public void setGuildName(String guildName) {
            this.guildName = guildName;
        }

        private String nick;

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        private int pkVal;

        public int getPkVal() {
            return pkVal;
        }

        public void setPkVal(int pkVal) {
            this.pkVal = pkVal;
        }

        /**
         * A double stored alongside the int pkVal. No code here derives one from the other.
         */
        private double pkValPoint;

        public double getPkValPoint() {
            return pkValPoint;
        }

        public void setPkValPoint(double pkValPoint) {
            this.pkValPoint = pkValPoint;
        }

        /**
         * 所属房间名称
         */
        private String roomTitle;

        public String getRoomTitle() {
            return roomTitle;
        }

        public void setRoomTitle(String roomTitle) {
            this.roomTitle = roomTitle;
        }

        /**
         * 所属房间uid
         */
        private long roomUid;

        public long getRoomUid() {
            return roomUid;
        }

        public void setRoomUid(long roomUid) {
            this.roomUid = roomUid;
        }

        private long uid;

        public long getUid() {
            return uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }
    }

}

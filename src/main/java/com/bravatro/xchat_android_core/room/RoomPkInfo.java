/*
 * Holds the state of one PK in a room as a Serializable bean: status, topic, duration, remaining
 * time, vote settings, the operating user and the teams. Each team is a nested PkTeamsBean with
 * its own score, rank flags, gap to the previous rank and member list. The class only stores
 * values through getters and setters. No method checks or derives a value, except getVoteType,
 * which reads pkModel.
 */
package com.bravatro.xchat_android_core.room;

import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;

import java.io.Serializable;
import java.util.List;

public class RoomPkInfo implements Serializable {
    /**
     * The status constants 12 and 13 and the team constants 1 and 2 use separate ranges, so a
     * status value is never equal to a team value.
     */
    public static final int PKING       = 12; //PK进行中
    public static final int END         = 13; //PK结束
    public static final int LEFT_TEAM   = 1; //左队
    public static final int RIGHT_TEAM  = 2; //右队

    //统计方式
    private int statisticalMethod;
    /**
     * promoteNum is stored independently of promoters, and nothing here keeps it equal to
     * promoters.size().
     */
    private int promoteNum;
    //助力列表
    private List<String> promoters;
    /**
     * operUser and operUid are separate fields with separate setters, and no code here keeps them
     * in step.
     */
    private SimpleUserInfo operUser;
    private String pkId;             //pkId
    private int pkType;
    private String operUid;             //uid
    private String pkTopic;             //pk话题
    private int duration;
    private int pkStatus;             //状态 PKING / END
    private String winner;     //获胜队伍
    private int pkModel;             //投票方式
    private String roomUid;             //房主UID
    /**
     * pkTeams and teams have the same element type but separate setters. Each getter returns its
     * own list, which stays null if it was never set.
     */
    private List<PkTeamsBean> pkTeams;
    private List<PkTeamsBean> teams;


    //pk剩余时间
    private long pkRemainTime;
    private int remainVoteCount;
    //表示实际投票值
    private int voteCount;

    public int getStatisticalMethod() {
        return statisticalMethod;
    }

    public void setStatisticalMethod(int statisticalMethod) {
        this.statisticalMethod = statisticalMethod;
    }

    public int getPromoteNum() {
        return promoteNum;
    }

    public void setPromoteNum(int promoteNum) {
        this.promoteNum = promoteNum;
    }

    public List<String> getPromoters() {
        return promoters;
    }

    public void setPromoters(List<String> promoters) {
        this.promoters = promoters;
    }

    public SimpleUserInfo getOperUser() {
        return operUser;
    }

    public void setOperUser(SimpleUserInfo operUser) {
        this.operUser = operUser;
    }

    public String getPkId() {
        return pkId;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public int getPkType() {
        return pkType;
    }

    public void setPkType(int pkType) {
        this.pkType = pkType;
    }

    public String getOperUid() {
        return operUid;
    }

    public void setOperUid(String operUid) {
        this.operUid = operUid;
    }

    public String getPkTopic() {
        return pkTopic;
    }

    public void setPkTopic(String pkTopic) {
        this.pkTopic = pkTopic;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getPkStatus() {
        return pkStatus;
    }

    public void setPkStatus(int pkStatus) {
        this.pkStatus = pkStatus;
    }

    public String getWinner() {
        return winner;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }

    public int getPkModel() {
        return pkModel;
    }

    public void setPkModel(int pkModel) {
        this.pkModel = pkModel;
    }

    public String getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(String roomUid) {
        this.roomUid = roomUid;
    }

    public List<PkTeamsBean> getPkTeams() {
        return pkTeams;
    }

    public void setPkTeams(List<PkTeamsBean> pkTeams) {
        this.pkTeams = pkTeams;
    }

    public List<PkTeamsBean> getTeams() {
        return teams;
    }

    public void setTeams(List<PkTeamsBean> teams) {
        this.teams = teams;
    }

    public long getPkRemainTime() {
        return pkRemainTime;
    }

    public void setPkRemainTime(long pkRemainTime) {
        this.pkRemainTime = pkRemainTime;
    }

    public int getRemainVoteCount() {
        return remainVoteCount;
    }

    public void setRemainVoteCount(int remainVoteCount) {
        this.remainVoteCount = remainVoteCount;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }

    /**
     * Returns pkModel unchanged, so getVoteType() and getPkModel() always agree, and changing the
     * vote type means calling setPkModel.
     */
    public int getVoteType(){
        return this.pkModel;
    }




    /**
     * PkTeamsBean is static, so it can be built without a RoomPkInfo instance. It is Serializable
     * itself, as the outer lists require for Java serialization of RoomPkInfo.
     */
    public static class PkTeamsBean implements Serializable {
        /**
         * Starts true for every new instance, unlike the other boolean fields, which default to
         * false. A caller must call setFirstAsAllZero(false) to clear it.
         */
        private boolean isFirstAsAllZero = true;
        public boolean isFirstAsAllZero() {
            return isFirstAsAllZero;
        }

        public void setFirstAsAllZero(boolean firstAsAllZero) {
            isFirstAsAllZero = firstAsAllZero;
        }

        private boolean isRankFirst;

        public boolean isRankFirst() {
            return isRankFirst;
        }

        public void setRankFirst(boolean rankFirst) {
            isRankFirst = rankFirst;
        }

        //与上一名的差距
        private long prevGapAmount;

        public long getPrevGapAmount() {
            return prevGapAmount;
        }

        public void setPrevGapAmount(long prevGapAmount) {
            this.prevGapAmount = prevGapAmount;
        }

        //队伍id
        private String teamId;
        public String getTeamId() {
            return teamId;
        }

        public void setTeamId(String teamId) {
            this.teamId = teamId;
        }

        //队伍类型
        private int teamType;
        public int getTeamType() {
            return teamType;
        }

        public void setTeamType(int teamType) {
            this.teamType = teamType;
        }

        private String pkId;
        private int pkType;
        private int score;
        private String operUid;
        private List<SimpleUserInfo> teamMembers;

        public String getPkId() {
            return pkId;
        }

        public void setPkId(String pkId) {
            this.pkId = pkId;
        }

        public int getPkType() {
            return pkType;
        }

        public void setPkType(int pkType) {
            this.pkType = pkType;
        }
        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }


        public String getOperUid() {
            return operUid;
        }

        public void setOperUid(String operUid) {
            this.operUid = operUid;
        }

        public List<SimpleUserInfo> getTeamMembers() {
            return teamMembers;
        }

        public void setTeamMembers(List<SimpleUserInfo> teamMembers) {
            this.teamMembers = teamMembers;
        }

    }
}

/*
 * Declares the team operations the app layer calls, covering the current team, a per-team cache,
 * membership and settings changes, transaction records and lucky money. Most operations return an
 * RxJava Single that emits one result or an error to the subscriber. The current-team and cache
 * accessors, and clearChattingHistory, return directly instead.
 */
package com.bravatro.xchat_android_core.team.model;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.luckymoney.LuckyMoneyInfo;
import com.bravatro.xchat_android_core.luckymoney.LuckyMoneyRecordsInfo;
import com.bravatro.xchat_android_core.team.bean.RespTeamMemberInfo;
import com.bravatro.xchat_android_core.team.bean.TeamInfo;
import com.bravatro.xchat_android_core.team.bean.TeamMemberInfo;
import com.bravatro.xchat_android_core.team.bean.TeamTransactionInfo;

import io.reactivex.Single;

import java.util.List;

/**
 * Team model
 */
public interface ITeamModel extends IModel {
    /**
     * Unlike most calls here, this pair and the cache pair below return their values directly
     * rather than through a Single.
     */
    TeamInfo getCurrentTeamInfo();

    void setCurrentTeamInfo(TeamInfo teamInfo);

    TeamInfo getTeamInfoCache(String teamId);

    void setTeamInfoCache(String teamId, TeamInfo teamInfo);

    Single<RespTeamMemberInfo> getTeamMemberList(String teamId, String teamSign);

    Single<TeamTransactionInfo> queryTeamTransactionRecords(String teamId, int page);

    /**
     * erbanNo is passed as a String here, although TeamMemberInfo stores it as a long, so callers
     * must convert it.
     */
    Single<TeamTransactionInfo> searchTeamTransactionRecords(String teamId, String erbanNo, int page);

    Single<List<TeamMemberInfo>> queryErbanNo(String teamId, String erbanNo, int page);

    Single<TeamInfo> getTeamInfo(String teamId);

    Single<List<TeamInfo>> queryJoin();


    Single<TeamInfo> updateTeamName(String teamId, String teamName);

    Single<TeamInfo> updateTeamIcon(String teamId, String canvas);

    /**
     * isAllMemberInvite is a boxed Boolean, so null can be passed; what null means is left to the
     * implementation.
     */
    Single<TeamInfo> updateTeamJoinAuthMethod(String teamId, Boolean isAllMemberInvite);

    Single<String> muteNotification(String teamId, String account, Boolean isForbidNotification);

    Single<String> muteTeamMember(String teamId, String account, Boolean isForbid);

    /**
     * Unlike the Boolean flags above, isManager is a primitive and cannot be null.
     */
    Single<String> setTeamManager(String teamId, String account, boolean isManager);

    Single<String> addMemberToTeam(String teamId, String[] accounts);

    Single<String> kickOutTeamMember(String teamId, String account);

    Single<Integer> getTeamMemberCount(String teamId);

    Single<String> quiteTeam(String teamId);

    /**
     * Takes two separate identifiers, teamId and tid, so callers must supply both.
     */
    Single<String> deleteTeam(String teamId, String tid);

    Single<ServiceResult<LuckyMoneyInfo>> receiveLuckyMoney(String packetId);

    Single<LuckyMoneyRecordsInfo> receiveLuckyMoneyRecords(String packetId);

    /**
     * Returns void, so a caller gets no completion or error signal from this call.
     */
    void clearChattingHistory(String tid);

    Single<LuckyMoneyInfo> sendLuckyMoney(String type, double amount, int num, String packetDesc);

    /**
     * accounts lists the members to include when the team is created, alongside the name,
     * description, image and invite setting.
     */
    Single<String> createTeam(String type, String teamName, String teamDes, String teamImg,
                              boolean isAllMemberInvite, String[] accounts);
}

/*
 * Exposes team operations to the UI as RxJava Singles, each method passing its arguments unchanged
 * to the shared TeamModel instance returned by TeamModel.get(). No schedulers, lifecycle binding
 * or caching are added here. Callers subscribe, pick threads and handle errors themselves.
 */
package com.bravatro.hanhan.team.viewmodel;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.team.bean.RespTeamMemberInfo;
import com.bravatro.xchat_android_core.team.bean.TeamInfo;
import com.bravatro.xchat_android_core.team.bean.TeamMemberInfo;
import com.bravatro.xchat_android_core.team.model.TeamModel;

import io.reactivex.Single;

import java.util.List;

public class TeamViewModel extends BaseViewModel {

    public Single<RespTeamMemberInfo> getTeamMemberList(String teamId, String ucodeInfo) {
        return TeamModel.get().getTeamMemberList(teamId,ucodeInfo);
    }

    /**
     * doorToDoor is forwarded as a plain int. The list comes back exactly as the model emits it.
     */
    public Single<List<TeamMemberInfo>> queryErbanNo(String teamId, String ucodeInfo, int doorToDoor) {
        return TeamModel.get().queryErbanNo(teamId,ucodeInfo,doorToDoor);
    }

    public Single<List<TeamInfo>> queryJoin() {
        return TeamModel.get().queryJoin();
    }

    public Single<TeamInfo> getTeamInfo(String teamId) {
        return TeamModel.get().getTeamInfo(teamId);
    }

    /**
     * Unlike the other member operations, this one takes no team id. Only the account, ucodeInfo
     * and the boxed flag reach the model.
     */
    public Single<String> muteTeamMember(String account, String ucodeInfo, Boolean aBoolean) {
        return TeamModel.get().muteTeamMember(account,ucodeInfo,aBoolean);
    }

    public Single<String> setTeamManager(String teamId, String account,boolean isManager) {
        return TeamModel.get().setTeamManager(teamId,account,isManager);
    }

    public Single<String> kickOutTeamMember(String teamId, String account) {
        return TeamModel.get().kickOutTeamMember(teamId,account);
    }
}

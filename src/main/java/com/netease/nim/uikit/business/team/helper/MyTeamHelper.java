/*
 * Process-wide cache of the current account's teams. The list is loaded from TeamService when the
 * singleton is created, then updated by a team-change observer registered in the constructor. The
 * holder class creates the instance on the first getInstance call, so that first call also
 * performs the query. isTeamMute answers from this cached list without calling the SDK.
 */
package com.netease.nim.uikit.business.team.helper;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

public class MyTeamHelper {

    private List<Team> teams;

    public static class InstanceHelper {
        private static MyTeamHelper instance = new MyTeamHelper();

        private InstanceHelper() {
        }
    }

    public static MyTeamHelper getInstance() {
        return InstanceHelper.instance;
    }

    public List<Team> getTeams() {
        return teams;
    }

    private MyTeamHelper() {
        TeamService teamService = NIMClient.getService(TeamService.class);
        teams = teamService.queryTeamListBlock();

        TeamDataChangedObserver teamDataChangedObserver = new TeamDataChangedObserver() {
            @Override
            public void onUpdateTeams(List<Team> teams) {
                // Replaces the cached list with whatever list the update delivers.
                MyTeamHelper.this.teams = teams;
            }

            @Override
            public void onRemoveTeam(Team team) {
                // This teams resolves to the outer field; the entry is removed by Team equality.
                teams.remove(team);
            }
        };
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataChangedObserver, true);
    }

    public boolean isTeamMute(String teamId) {
        if (teams == null) {
            return false;
        }
        for (Team team : teams) {
            // Only the Mute notify type counts; a null list or an unknown teamId yields false.
            if (teamId.equals(team.getId()) && team.getMessageNotifyType() == TeamMessageNotifyTypeEnum.Mute) {
                return true;
            }
        }
        return false;
    }
}

// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): team data for the UI, from the IM server.
package com.netease.nim.uikit.api.model.team;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

public class TeamProvider {
    public Team getTeamById(String teamId) {
        return NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
    }

    public void fetchTeamById(String teamId, SimpleCallback<Team> callback) {
        Team team = getTeamById(teamId);
        if (callback != null) callback.onResult(team != null, team, team != null ? 200 : 404);
    }
}

// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.team): teams (groups) and their members.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

public interface TeamService {
    Team queryTeamBlock(String teamId);

    List<Team> queryTeamListBlock();

    TeamMember queryTeamMemberBlock(String teamId, String account);

    InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType);
}

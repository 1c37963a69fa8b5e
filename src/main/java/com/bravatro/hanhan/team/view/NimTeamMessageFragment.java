/*
 * Team variant of the message fragment. It allows sending only when the held team reports
 * isMyTeam(), disables input when the current user is muted, limits @-all to the team creator, and
 * passes loaded messages through IMMessageManager's filter. The hosting activity supplies the team
 * through setTeam.
 */
package com.bravatro.hanhan.team.view;

import android.widget.Toast;

import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.im.NimMessageFragment;
import com.bravatro.hanhan.ui.im.NimMessageListPanelEx;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.IMMessageManager;

import java.util.List;
import java.util.Objects;

public class NimTeamMessageFragment extends NimMessageFragment {
    public Team team;

    @Override
    public boolean isAllowSendMessage(final IMMessage message) {
        // Before setTeam runs the team is null, so sending is refused with a toast.
        if (team != null && team.isMyTeam()) {
            return true;
        }

        // 非法用户不允许发送消息
        Toast.makeText(getActivity(), R.string.team_send_message_not_allow, Toast.LENGTH_SHORT).show();
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // 禁言状态
        TeamMember teamMember = NIMClient.getService(TeamService.class).queryTeamMemberBlock(sessionId, String.valueOf(AuthModel.get().getCurrentUid()));
        // Rechecked on each resume; buttons are only disabled here and are not re-enabled.
        if (teamMember != null && teamMember.isMute()) {
            inputPanel.disableButtons();
        }
    }

    public void setTeam(Team team) {
        this.team = team;
        AitManager aitManager = this.aitManager;
        // Nothing changes without an AitManager or a team; this reruns on every team update from
        // the activity.
        if (aitManager != null && team != null) {
            // 仅群主可@所有人
            aitManager.setEnableAitAll(Objects.equals(NimUIKitImpl.getAccount(), team.getCreator()));
        }
    }

    public NimMessageListPanelEx getMessageListPanelEx() {
        return messageListPanel;
    }

    /**
     * 过滤消息
     */
    @Override
    public List<IMMessage> filterLoadedMessage(List<IMMessage> messages) {
        // A null list is returned unchanged.
        return (messages == null) ? messages : IMMessageManager.filterMessage(messages);
    }
}

/*
 * Shows a team chat screen. start() launches it with the team id, the activity builds a
 * NimTeamMessageFragment, and it keeps that fragment and its own header in step with the team.
 * Team data comes from the UIKit team provider, or from a fetch when the provider has none. A
 * separate TeamViewModel request fills the TeamModel cache that the @-member picker reads. Three
 * UIKit observers, registered in onCreate and removed in onDestroy, and an RxBus TeamEvent stream
 * trigger reloads or list refreshes, and all of them call into the shared fragment field.
 */
package com.bravatro.hanhan.team.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tordarel.log.L;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.team.viewmodel.TeamViewModel;
import com.bravatro.hanhan.ui.im.NimMessageFragment;
import com.bravatro.hanhan.ui.im.NimMessageListPanelEx;
import com.bravatro.hanhan.ui.im.avtivity.BaseMessageActivity;
import com.bravatro.hanhan.ui.im.avtivity.GroupInfoActivity;
import com.bravatro.hanhan.ui.widget.DragLayout;
import com.bravatro.xchat_android_core.team.bean.TeamEvent;
import com.bravatro.xchat_android_core.team.model.TeamModel;
import com.bravatro.xchat_android_library.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class NimTeamMessageActivity extends BaseMessageActivity {

    /**
     * Team id read from the "account" extra in onCreate; only the management button uses it, while
     * the other lookups use the inherited sessionId.
     */
    public String tid;

    public View invalidTeamTipView; // 无效群tip

    public TextView invalidTeamTipText;

    public Team team;

    public TeamViewModel teamViewModel;

    public ImageView managementView;

    public DragLayout teamAvatarLayout;

    public ImageView teamAvatar;

    /**
     * The id goes in the "account" extra, which both tid and the fragment arguments are read from.
     * SINGLE_TOP with CLEAR_TOP brings forward an instance already in the task and removes
     * activities above it, instead of stacking a second chat screen.
     */
    public static void start(Context context, String contactId) {
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.putExtra("customization", NimUIKitImpl.commonTeamSessionCustomization);
        intent.setClass(context, NimTeamMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public void findViews() {
        invalidTeamTipView = findViewById(R.id.invalid_team_tip); // 无效群tip
        invalidTeamTipText = findViewById(R.id.invalid_team_text);

        managementView = findViewById(R.id.iv_team_member_list);
        teamAvatarLayout = findViewById(R.id.avatar_image_layout);
        teamAvatar = findViewById(R.id.avatar_image);
        teamAvatarLayout.setOnClickListener(v -> {

        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tid = getIntent().getStringExtra("account");

        // findViews must run before openTeamManagementPage, which attaches a listener to
        // managementView.
        findViews();

        teamViewModel = new TeamViewModel();

        openTeamManagementPage();
        // 注册群信息、群成员资料变更监听
        registerTeamUpdateObserver(true);

        // Team events stay subscribed until onDestroy and are delivered on the main thread because
        // every branch touches views. Operations 1 and 2 reload team info, 4 clears the shown
        // messages when the fragment exists, and 3 redraws the single row whose message uuid the
        // event carries; any other value is ignored.
        RxBus.get().toFlowable(TeamEvent.class)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    switch (event.getOperation()){
                        case 1:
                        case 2:
                            requestTeamInfo();
                            break;
                        case 4:
                            if (fragment != null) {
                                fragment.clearMsg();
                            }
                            break;
                        case 3:
                            // Resolves the row position from the message uuid, then rebinds only
                            // that view holder instead of reloading the list.
                            NimMessageListPanelEx messageListPanelEx = fragment.getMessageListPanelEx();
                            int itemIndex = messageListPanelEx.getItemIndex(event.getMsgUuid());
                            messageListPanelEx.refreshViewHolderByIndex(itemIndex);
                            break;
                    }

                });

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters the same three observers onCreate registered, so they stop calling into this
        // finished activity.
        registerTeamUpdateObserver(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so team data that went stale while the screen was paused is
        // reloaded.
        requestTeamInfo();

        //打开@成员列表
        openAitTeamMemberPage();
    }

    /**
     * Listens for String events on RxBus only while resumed: the binding ends at onPause and
     * onResume calls this again, so at most one subscription is live. A non-empty string ending in
     * "@" (e.g. "hi @") opens TeamMemberListActivity for this session, with the numeric team id
     * read from the TeamModel cache that requestTeamInfo fills.
     */
    public final void openAitTeamMemberPage() {
        RxBus.get().toFlowable(String.class)
                .compose(this.bindUntilEvent(ActivityEvent.PAUSE))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(p -> {
                    if (p != null && !p.equals("") && p.endsWith("@")) {
                        String sessionId = this.sessionId;
                        long teamId = TeamModel.get().getTeamInfoCache(this.sessionId).getId();
                        TeamMemberListActivity.start(this, sessionId, String.valueOf(teamId), 0);
                    }
                });
    }

    /**
     * Clicks on the management icon open GroupInfoActivity for tid; updateTeamInfo makes the icon
     * visible only when team.isMyTeam() is true.
     */
    public void openTeamManagementPage() {
        managementView.setOnClickListener(v -> {
            GroupInfoActivity.start(NimTeamMessageActivity.this, tid);
        });
    }

    /**
     * 请求群基本信息
     */
    public final void requestTeamInfo() {
        // 请求群基本信息
        Team t = NimUIKit.getTeamProvider().getTeamById(sessionId);
        // A team the UIKit provider already holds is applied at once; otherwise it is fetched
        // asynchronously, and a failed or null result closes the screen.
        if (t != null) {
            updateTeamInfo(t);
        } else {
            NimUIKit.getTeamProvider().fetchTeamById(sessionId, new SimpleCallback<Team>() {
                @Override
                public void onResult(boolean success, Team t, int code) {
                    if (success && t != null) {
                        updateTeamInfo(t);
                    } else {
                        onRequestTeamInfoFailed();
                    }
                }
            });
        }

        // Runs on every call, whichever branch ran above. A non-null view-model result is stored
        // as TeamModel's current team and cached under sessionId for openAitTeamMemberPage; on
        // error the data is null and the cache is left as it was.
        teamViewModel.getTeamInfo(sessionId)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe((data, error) -> {
                    if (data != null) {
                        TeamModel.get().setCurrentTeamInfo(data);
                        TeamModel.get().setTeamInfoCache(sessionId, data);
                    }
                });

    }

    /**
     * Reached only when the provider fetch fails or returns null; the screen closes after the
     * toast.
     */
    public final void onRequestTeamInfoFailed() {
        Toast.makeText(this, "获取群组信息失败!", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * A null team is ignored. Otherwise the team is stored and handed to the fragment, which uses
     * it to permit sending and to decide @-all. The title becomes name plus member count, e.g.
     * "Study(12人)". The tip text depends on whether the type is Normal. When isMyTeam() is false
     * the tip is shown and the management icon hidden, and the reverse when it is true.
     */
    public final void updateTeamInfo(final Team t) {
        if (t == null) {
            return;
        }
        this.team = t;
        this.fragment.setTeam(team);
        setTitle(team == null ? sessionId : team.getName() + "(" + team.getMemberCount() + "人)");
        invalidTeamTipText.setText(this.team.getType() == TeamTypeEnum.Normal ? R.string.normal_team_invalid_tip : R.string.team_invalid_tip);
        invalidTeamTipView.setVisibility(team.isMyTeam() ? View.GONE : View.VISIBLE);
        managementView.setVisibility(team.isMyTeam() ? View.VISIBLE : View.GONE);
    }

    /**
     * Writes the title both through the activity and onto the toolbar, replacing the "群聊"
     * placeholder from initToolBar.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        getToolBar().setTitle(title);
    }

    /**
     * Ignores updates until a team has been loaded, then applies only the first entry whose id
     * matches the current team.
     */
    public TeamDataChangedObserver teamDataChangedObserver = new TeamDataChangedObserver() {
        @Override
        public void onUpdateTeams(List<Team> teams) {
            if (team == null) {
                return;
            }
            for (Team t : teams) {
                if (t.getId().equals(team.getId())) {
                    updateTeamInfo(t);
                    break;
                }
            }
        }

        @Override
        public void onRemoveTeam(Team team) {
            if (team == null || NimTeamMessageActivity.this.team == null) {
                return;
            }

            // A removal of this team goes through updateTeamInfo, so the tip and management icon
            // follow the removed team's isMyTeam() value.
            if (team.getId().equals(NimTeamMessageActivity.this.team.getId())) {
                updateTeamInfo(team);
            }
        }
    };

    /**
     * Member changes re-render the message list; member removals are only logged.
     */
    public TeamMemberDataChangedObserver teamMemberDataChangedObserver = new TeamMemberDataChangedObserver() {
        @Override
        public void onUpdateTeamMember(List<TeamMember> members) {
            fragment.refreshMessageList();
        }

        @Override
        public void onRemoveTeamMember(List<TeamMember> member) {
            L.e(NimTeamMessageActivity.class.getSimpleName(), "onRemoveTeamMember() called with: member = [" + member + "]");
        }
    };

    /**
     * The same flag registers (true) or unregisters (false) all three observers, keeping onCreate
     * and onDestroy symmetric.
     */
    public final void registerTeamUpdateObserver(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataChangedObserver, register);
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberDataChangedObserver, register);
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);
    }

    /**
     * Assigned in fragment(); the RxBus handler and all three observers call into it.
     */
    public NimTeamMessageFragment fragment;

    @Override
    public int getContentViewId() {
        return R.layout.activity_team_message;
    }

    /**
     * Passes the activity's extras, including "account", to the fragment with "type" set to
     * SessionTypeEnum.Team; with no extras the fragment gets null arguments. The instance is also
     * kept in the field so later callbacks can reach it.
     */
    @Override
    public NimMessageFragment fragment() {
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            arguments.putSerializable("type", SessionTypeEnum.Team);
        }
        fragment = new NimTeamMessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    public void initToolBar() {
        // Placeholder title shown until updateTeamInfo sets the name and count.
        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = "群聊";
        setToolBar(R.id.toolbar, options);
    }

    /**
     * 好友资料变更通知
     */
    public ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            // Every friend or blacklist change re-renders the whole list, whichever accounts it
            // names.
            fragment.refreshMessageList();
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            fragment.refreshMessageList();
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            fragment.refreshMessageList();
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            fragment.refreshMessageList();
        }
    };
}

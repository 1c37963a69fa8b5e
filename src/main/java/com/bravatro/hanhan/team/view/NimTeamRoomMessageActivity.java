/*
 * Shows a team chat over a room. start() launches it with the team id, and it builds a
 * NimTeamMessageFragment, keeping that fragment and its own title text in step with the team. It
 * applies full-screen dialog styling, uses a custom back button instead of a toolbar, and finishes
 * when the chat-room event stream emits event 2. Team data comes from the UIKit provider or a
 * fetch, while a TeamViewModel request fills the TeamModel cache read by the @-member picker.
 * Three UIKit observers and an RxBus TeamEvent stream drive reloads and list refreshes through the
 * shared fragment field.
 */
package com.bravatro.hanhan.team.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tordarel.log.L;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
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
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.team.bean.TeamEvent;
import com.bravatro.xchat_android_core.team.model.TeamModel;
import com.bravatro.xchat_android_library.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class NimTeamRoomMessageActivity extends BaseMessageActivity {
    public View invalidTeamTipView; // 无效群tip

    public TextView invalidTeamTipText;

    public Team team;

    public TeamViewModel teamViewModel;

    public TextView tvTitle;

    /**
     * Puts the team id in the "account" extra, which the fragment later receives. SINGLE_TOP with
     * CLEAR_TOP brings an existing instance forward and drops activities above it rather than
     * opening a second one.
     */
    public static void start(Context context, String contactId) {
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.putExtra("customization", NimUIKitImpl.commonTeamSessionCustomization);
        intent.setClass(context, NimTeamRoomMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public void findViews() {
        invalidTeamTipView = findViewById(R.id.invalid_team_tip); // 无效群tip
        invalidTeamTipText = findViewById(R.id.invalid_team_text);

        // Custom title view that setTitle writes to, since initToolBar sets up no toolbar here.
        tvTitle = findViewById(R.id.tv_toolbar_title);

        // The back icon simply finishes the activity.
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            finish();
        });
    }


    //房间内全屏适配
    @Override
    public void setContentView(int layoutResID) {
        // The full-screen dialog styling is applied before the layout is set, so it precedes
        // content inflation.
        setDialogStyleFullScreen();
        super.setContentView(layoutResID);
    }

    @Override
    @SuppressLint("CheckResult")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setTitle skips titles while tvTitle is null; findViews fills it here.
        findViews();

        teamViewModel = new TeamViewModel();

        // 注册群信息、群成员资料变更监听
        registerTeamUpdateObserver(true);

        // Bound to onDestroy and delivered on the main thread. Operations 1 and 2 reload team
        // info, 4 clears messages when the fragment exists, and 3 redraws just the row matching
        // the event's message uuid; other operations do nothing.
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
                            NimMessageListPanelEx messageListPanelEx = fragment.getMessageListPanelEx();
                            int itemIndex = messageListPanelEx.getItemIndex(event.getMsgUuid());
                            messageListPanelEx.refreshViewHolderByIndex(itemIndex);
                            break;
                    }

                });

        // bindToLifecycle ends this subscription at onDestroy, mirroring its start in onCreate;
        // only events whose code is 2 pass the filter and close the screen.
        IMNetEaseManager.get()
                .getChatRoomEventObservable()
                .compose(this.<RoomEvent>bindToLifecycle())
                .filter(event -> event.getEvent() == 2)
                .subscribe(event -> {
                    this.finish();
                });

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in onCreate.
        registerTeamUpdateObserver(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads team info each time the screen returns to the front.
        requestTeamInfo();

        //打开@成员列表
        openAitTeamMemberPage();
    }

    /**
     * The subscription lives from onResume to onPause, so repeated resumes never stack listeners.
     * A non-empty String event ending in "@" (e.g. "hello @") opens the member list for this
     * session, but only once TeamModel has a cached team for it; until requestTeamInfo's
     * view-model call fills the cache, such events are dropped.
     */
    public final void openAitTeamMemberPage() {
        RxBus.get().toFlowable(String.class)
                .compose(this.bindUntilEvent(ActivityEvent.PAUSE))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(p -> {
                    if (p != null && !p.equals("") && p.endsWith("@")) {
                        String sessionId = this.sessionId;
                        if (TeamModel.get().getTeamInfoCache(sessionId) == null) {
                            return;
                        }
                        long teamId = TeamModel.get().getTeamInfoCache(this.sessionId).getId();
                        TeamMemberListActivity.start(this, sessionId, String.valueOf(teamId), 0);
                    }
                });
    }

    /**
     * 请求群基本信息
     */
    public final void requestTeamInfo() {
        // 请求群基本信息
        Team t = NimUIKit.getTeamProvider().getTeamById(sessionId);
        // Uses the provider's local team when present; otherwise fetches it, and a failed or null
        // fetch closes the screen through onRequestTeamInfoFailed.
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

        // Independent of the lookup above. A non-null result becomes TeamModel's current team and
        // its cache entry under sessionId; errors arrive as null data and are ignored.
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
     * Only a failed provider fetch leads here; the activity ends after the toast.
     */
    public final void onRequestTeamInfoFailed() {
        Toast.makeText(this, "获取群组信息失败!", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Null input is ignored. Otherwise the team is stored and passed to the fragment, which uses
     * it for send permission and @-all. The title text is set to name and count, e.g. "Group(8人)".
     * The tip picks its text by whether the type is Normal and is shown only when isMyTeam() is
     * false.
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
    }

    /**
     * super.setTitle is not called; the text goes only to tvTitle, and only once findViews has set
     * it.
     */
    @Override
    public void setTitle(CharSequence title) {
        if (tvTitle != null){
            tvTitle.setText(title);
        }
    }

    /**
     * Waits until a team has been loaded, then applies only the first updated team with the same
     * id.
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
            if (team == null || NimTeamRoomMessageActivity.this.team == null) {
                return;
            }

            // A removal of the current team is routed through updateTeamInfo, so the tip follows
            // the removed team's isMyTeam().
            if (team.getId().equals(NimTeamRoomMessageActivity.this.team.getId())) {
                updateTeamInfo(team);
            }
        }
    };

    /**
     * Member updates re-render the list; removals are only logged, under NimTeamMessageActivity's
     * tag.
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
     * One flag registers or unregisters all three observers, so onCreate and onDestroy stay
     * symmetric.
     */
    public final void registerTeamUpdateObserver(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataChangedObserver, register);
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberDataChangedObserver, register);
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);
    }

    /**
     * Assigned in fragment(); the event handlers and observers call into it.
     */
    public NimTeamMessageFragment fragment;

    @Override
    public int getContentViewId() {
        return R.layout.activity_team_room_message;
    }

    @Override
    public NimMessageFragment fragment() {
        // Hands the extras, with "type" set to Team, to the new fragment; when there are no extras
        // its arguments stay null.
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            arguments.putSerializable("type", SessionTypeEnum.Team);
        }
        fragment = new NimTeamMessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    /**
     * Sets up no toolbar; titles go to tvTitle instead.
     */
    @Override
    public void initToolBar() {

    }

    /**
     * Returns false for both status-bar options the base class asks about.
     */
    @Override
    public boolean needSteepStateBar() {
        return false;
    }

    @Override
    public boolean blackStatusBar() {
        return false;
    }

    /**
     * 好友资料变更通知
     */
    public ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            // Any friend or blacklist change re-renders the full list, whatever accounts it names.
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

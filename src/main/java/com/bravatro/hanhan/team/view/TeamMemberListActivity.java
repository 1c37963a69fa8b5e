/*
 * Lists a team's members page by page and offers four actions on them: removing a member, granting
 * or revoking manager, muting or unmuting, and, in type 0, picking a member to return to the
 * caller. start passes the operation type, chatId and tid; chatId is the id sent with every server
 * call, and tid is the key for cached team data. Pull-to-refresh, load-more and the RxBus update
 * event all go through loadData, which shares page and isLoading with them. After a successful
 * action only the changed row is redrawn, and the counters in the cached teamInfo are adjusted
 * locally.
 */
package com.bravatro.hanhan.team.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.databinding.ActivityTeamMemberListBinding;
import com.bravatro.hanhan.team.adapter.TeamMemberListAdapter;
import com.bravatro.hanhan.team.bean.NimTeamMember;
import com.bravatro.hanhan.team.event.TeamMemberUpdateEvent;
import com.bravatro.hanhan.team.viewmodel.TeamViewModel;
import com.bravatro.xchat_android_core.team.bean.TeamInfo;
import com.bravatro.xchat_android_core.team.bean.TeamMemberInfo;
import com.bravatro.xchat_android_core.team.model.TeamModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBusHelper;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NetworkUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

@ActLayoutRes(R.layout.activity_team_member_list)
public class TeamMemberListActivity extends BaseBindingActivity<ActivityTeamMemberListBinding>
        implements TeamMemberListAdapter.OnOperationButtonClickedListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * The next page to request. It rises only after a page that returned rows, and loadData(1)
     * resets it.
     */
    public int page = 1;
    /**
     * While a request is in flight every loadData call returns at once, so a refresh issued during
     * a load-more is dropped.
     */
    public boolean isLoading = false;
    public TeamViewModel teamViewModel;

    public String chatId;

    public TeamMemberListAdapter teamMemberListAdapter;

    public TeamInfo teamInfo;

    public String tid;

    /**
     * context is cast to Activity, so a non-Activity context throws ClassCastException; the result
     * comes back under request code 16.
     */
    public static void start(Context context, String tid, String chatId, int type) {
        Intent intent = new Intent(context, TeamMemberListActivity.class);
        intent.putExtra("KEY_OPERATION_TYPE", type);
        intent.putExtra("EXTRA_ID", chatId);
        intent.putExtra("EXTRA_TEAM_ID", tid);
        ((Activity) context).startActivityForResult(intent, 16);
    }


    /**
     * Icon-only action with no text; init adds it only in type 1 for roles 1 and 2.
     */
    public TitleBar.Action addMemberAction = new TitleBar.Action() {
        @Override
        public String getText() {
            return null;
        }

        @Override
        public int getDrawable() {
            return R.drawable.ic_family_member_add;
        }

        @Override
        public void performAction(View view) {
        }
    };
    /**
     * Opens the search screen with the cached team's tid and the current type; teamInfo is set in
     * init before the title bar can be tapped.
     */
    public TitleBar.Action searchAction = new TitleBar.Action() {

        @Override
        public void performAction(View view) {
            TeamMemberSearchListActivity.start(TeamMemberListActivity.this, teamInfo.getTid(),type);
        }

        @Override
        public int getDrawable() {
            return R.drawable.ic_family_list_search;
        }

        @Override
        public String getText() {
            return null;
        }
    };

    public int type;

    @Override
    public void init() {
        initTitleBar(getString(R.string.title_team_member_list));
        teamViewModel = new TeamViewModel();
        // A missing extra gives type 0, the mode where tapping a row returns that member.
        type = getIntent().getIntExtra("KEY_OPERATION_TYPE", 0);
        chatId = getIntent().getStringExtra("EXTRA_ID");
        tid = getIntent().getStringExtra("EXTRA_TEAM_ID");
        // Both title actions appear only when type is 1 and the cached role for tid is 1 or 2.
        if (type == 1) {
            if ((TeamModel.get().getTeamInfoCache(tid).getRole() == 1) ||
                    (TeamModel.get().getTeamInfoCache(tid).getRole() == 2)) {
                mBinding.titleBar.addAction(searchAction);
                mBinding.titleBar.addAction(addMemberAction);
            }
        }

        teamMemberListAdapter = new TeamMemberListAdapter(this, type);
        mBinding.rvMember.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.rvMember.setAdapter(teamMemberListAdapter);
        teamMemberListAdapter.setOnOperationButtonClickedListener(this);
        teamMemberListAdapter.setOnItemClickListener(this);
        // Change animations are turned off, so notifyItemChanged after a mute or manager change
        // redraws the row at once with no change animation.
        mBinding.rvMember.getItemAnimator().setChangeDuration(0);
        ((SimpleItemAnimator) mBinding.rvMember.getItemAnimator()).setSupportsChangeAnimations(false);
        // Shows the cached member count straight away; each successful load then replaces it with
        // the count from the server.
        updateTeamMemberCount(String.valueOf(TeamModel.get().getTeamInfoCache(tid).getMemberCount()));
        teamInfo = TeamModel.get().getTeamInfoCache(tid);
        showLoading();
        mBinding.setClick(this);
        mBinding.srlMemberList.setEnableLoadMore(true);
        mBinding.srlMemberList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With no network, or with nothing loaded yet, load-more only closes the footer.
                if (!NetworkUtils.isNetAvailable(TeamMemberListActivity.this)) {
                    mBinding.srlMemberList.finishLoadMore();
                } else {
                    if (ListUtils.isListEmpty(teamMemberListAdapter.getData())) {
                        mBinding.srlMemberList.finishLoadMore();
                    } else {
                        // page already points past the last page that returned rows.
                        loadData(page);
                    }
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!NetworkUtils.isNetAvailable(TeamMemberListActivity.this)) {
                    mBinding.srlMemberList.finishRefresh();
                }else {
                    firstLoad();
                }
            }
        });
        firstLoad();
        addRxEvent();
    }

    public final void addRxEvent() {

        // Any TeamMemberUpdateEvent reloads from page 1 on the main thread; mCompositeDisposable
        // holds the subscription.
        RxBusHelper.doOnMainThread(TeamMemberUpdateEvent.class, mCompositeDisposable, new Consumer<TeamMemberUpdateEvent>() {
            @Override
            public void accept(TeamMemberUpdateEvent updateEvent) throws Exception {
                firstLoad();
            }
        });
    }

    public final void firstLoad() {
        loadData(1);
    }

    /**
     * Example: page 1 returns rows, so the list is replaced and page becomes 2; load-more requests
     * "2", appends, and page becomes 3; if page 3 is empty, finishLoadingData only closes the
     * load-more footer.
     */
    public final void loadData(int page) {
        if (isLoading) {
            return;
        }
        // page is set before the request so the callback and finishLoadingData can tell a first
        // load (1) from a load-more.
        this.page = page;
        isLoading = true;
        teamViewModel
                .getTeamMemberList(chatId, String.valueOf(page))
                .compose(bindToLifecycle())
                .subscribe((teamMemberLevelInfo, throwable) -> {
                    isLoading = false;
                    // On error page stays the same, so the next pull retries that page, and the
                    // indicator that matches it is closed.
                    if (throwable != null) {
                        ErrorTipUtils.showNetErrorTip(throwable);
                        hideStatus();
                        if (this.page == 1) {
                            mBinding.srlMemberList.finishRefresh();
                        } else {
                            mBinding.srlMemberList.finishLoadMore();
                        }
                    } else {
                        List<TeamMemberInfo> memberInfos = teamMemberLevelInfo.getMemberList();
                        if (!ListUtils.isListEmpty(memberInfos)) {
                            hideStatus();
                            if (this.page == 1) {
                                teamMemberListAdapter.setNewData(memberInfos);
                                mBinding.srlMemberList.finishRefresh();
                            } else {
                                teamMemberListAdapter.addData(memberInfos);
                                mBinding.srlMemberList.finishLoadMore();
                            }
                            // page advances only when rows arrived, so an empty page can be asked
                            // for again.
                            this.page += 1;
                        } else {
                            finishLoadingData();
                        }
                        // The server count is shown after every successful response, including an
                        // empty page.
                        updateTeamMemberCount(String.valueOf(teamMemberLevelInfo.getCount()));
                    }
                });
    }

    public final void updateTeamMemberCount(String count) {
        mBinding.tvMemberCount.setText(getString(R.string.family_member_label2, count));
    }

    /**
     * Only an empty first page shows the no-data state; an empty later page just ends load-more.
     */
    public final void finishLoadingData() {
        if (this.page == 1) {
            showNoData();
            mBinding.srlMemberList.finishRefresh();
        } else {
            mBinding.srlMemberList.finishLoadMore();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onOperationButtonClicked(int position, TeamMemberInfo memberInfo, int buttonType) {
        // buttonType 1 removes a member, 2 toggles manager, 3 toggles mute; other values do
        // nothing.
        switch (buttonType) {
            case 1:
                // The server call runs only after the dialog is confirmed; the member's nick sits
                // between the two message parts.
                getDialogManager().showFamilyTipsDialog(new String[]{"移出后将收不到群消息，确认移出", memberInfo.getNick(), "吗?"}, () -> {
                    teamViewModel.kickOutTeamMember(chatId, String.valueOf(memberInfo.getUid()))
                            .compose(bindToLifecycle())
                            .subscribe((aVoid, throwable) -> {
                                if (throwable != null) {
                                    throwable.printStackTrace();
                                    ErrorTipUtils.showNetErrorTip(throwable);
                                } else {
                                    // The row is found again by uid in the current list; the
                                    // count is then read again from the NIM TeamService team
                                    // record for tid.
                                    List<TeamMemberInfo> members = teamMemberListAdapter.getData();
                                    for (int i = 0; i < members.size(); i++) {
                                        // uid values are compared as strings to find the row that
                                        // was removed, even if rows shifted after the dialog
                                        // opened.
                                        if (String.valueOf(members.get(i).getUid()).equals(String.valueOf(memberInfo.getUid()))) {
                                            teamMemberListAdapter.remove(i);
                                            break;
                                        }
                                    }
                                    updateTeamMemberCount(String.valueOf(NIMClient.getService(TeamService.class).queryTeamBlock(tid).getMemberCount()));
                                }
                            });
                });
                break;
            case 2:
                // role 2 is manager, 3 is ordinary member
                boolean isManage = memberInfo.getRole() != 2;
                String[] message = isManage ?
                        new String[]{"成为管理员后将拥有修改群名称的权限，确定设置", memberInfo.getNick(), "为群管理吗？"} :
                        new String[]{"取消管理员后将不再拥有修改群名称的权限，确定取消", memberInfo.getNick(), "为群管理吗？"};
                getDialogManager().showFamilyTipsDialog(message, () -> {
                    teamViewModel.setTeamManager(chatId, String.valueOf(memberInfo.getUid()), isManage)
                            .compose(bindToLifecycle())
                            .subscribe((aVoid, throwable) -> {
                                if (throwable != null) {
                                    throwable.printStackTrace();
                                    ErrorTipUtils.showNetErrorTip(throwable);
                                } else {
                                    // On success the role, teamInfo's manager count (plus or minus
                                    // one) and the row at position are updated locally, with no
                                    // reload.
                                    memberInfo.setRole(isManage ? 2 : 3);
                                    teamInfo.setManagerCount(isManage ? teamInfo.getManagerCount() + 1 : teamInfo.getManagerCount() - 1);
                                    teamMemberListAdapter.notifyItemChanged(position);
                                }
                            });
                });
                break;
            case 3:

                // Muting asks for confirmation first; unmuting runs at once.
                if (!memberInfo.isDisable()) {
                    getDialogManager().showFamilyTipsDialog(new String[]{"禁言后将不能在群里发言，确定要禁言", memberInfo.getNick(), "吗?"}, () -> {
                        muteTeamMember(memberInfo, true, position);
                    });
                } else {
                    muteTeamMember(memberInfo, false, position);
                }
                break;
        }
    }

    @SuppressLint("CheckResult")
    public final void muteTeamMember(TeamMemberInfo memberInfo, boolean isMuted, int position) {
        teamViewModel.muteTeamMember(chatId, String.valueOf(memberInfo.getUid()), isMuted)
                .compose(bindToLifecycle())
                .subscribe((aVoid, throwable) -> {
                    if (throwable != null) {
                        throwable.printStackTrace();
                        toast("操作失败");
                    } else {
                        memberInfo.setDisable(isMuted);
                        teamInfo.setDisabledCount(isMuted ? teamInfo.getDisabledCount() + 1 : teamInfo.getDisabledCount() - 1);
                        teamMemberListAdapter.notifyItemChanged(position);
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps do nothing in any type except 0.
        if (type == 0) {

            Intent intent = new Intent();
            TeamMemberInfo data = (TeamMemberInfo) adapter.getItem(position);
            // If the item is null the activity still finishes with RESULT_OK, but the intent
            // carries no extras.
            if (data != null) {
                NimTeamMember member = new NimTeamMember();
                member.setTid(tid);
                member.setAccount(String.valueOf(data.getUid()));
                member.setTeamNick(data.getTeamNick());
                intent.putExtra("data", member);
                // The caller gets the member under "data" together with type 2.
                intent.putExtra("type", 2);
            }
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}

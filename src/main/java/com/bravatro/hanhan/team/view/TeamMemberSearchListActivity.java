/*
 * Lets the user search one team's members by a typed key and act on each result. The static start
 * method launches it for a result with a team id and an operation type. init reads both, looks up
 * the team's TeamInfo and wires the list adapter, the search box and the clear button. Searches go
 * through TeamViewModel and replace the adapter's data. Operation buttons confirm in a dialog,
 * then send kick, manager or mute requests and, on success, update the list rows and the held
 * TeamInfo counters. When type is 0, tapping a row returns that member to the caller and closes
 * the screen.
 */
package com.bravatro.hanhan.team.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingActivity;
import com.bravatro.hanhan.databinding.ActivityTeamMemberSearchListBinding;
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

import java.util.Iterator;

/**
 * Searches the members of a team and lets the user operate on them.
 */
@ActLayoutRes(R.layout.activity_team_member_search_list)
public class TeamMemberSearchListActivity extends BaseBindingActivity<ActivityTeamMemberSearchListBinding> implements
        TeamMemberListAdapter.OnOperationButtonClickedListener, BaseQuickAdapter.OnItemClickListener {

    public TeamViewModel teamViewModel;
    public TeamInfo teamInfo;
    public TeamMemberListAdapter teamMemberListAdapter;
    /**
     * Operation type from the launching intent, 0 when absent; it is passed to the adapter, and
     * the value 0 turns row taps into a pick that ends the activity.
     */
    public int type;
    /**
     * Team id from the intent, used for the cache lookup and copied into the returned member,
     * while server requests use teamInfo.getId() instead.
     */
    public String tid;
    /**
     * Only toggles the clear button; typing never starts a search, which runs only from the
     * keyboard action or the search button.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(s.toString())) {
                mBinding.ivClearText.setVisibility(View.GONE);
            } else {
                mBinding.ivClearText.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * The context is cast to Activity, so it must be one; request code 16 is what the caller
     * matches to read the member set in onItemClick.
     */
    public static void start(Context context, String teamId, int type) {
        Intent intent = new Intent(context, TeamMemberSearchListActivity.class);
        intent.putExtra("KEY_OPERATION_TYPE", type);
        intent.putExtra("EXTRA_ID", teamId);
        ((Activity) context).startActivityForResult(intent, 16);
    }

    @Override
    public void init() {
        teamViewModel = new TeamViewModel();
        type = getIntent().getIntExtra("KEY_OPERATION_TYPE", 0);
        tid = getIntent().getStringExtra("EXTRA_ID");
        // Every later request takes its team id from this object and writes the manager and muted
        // counters back into it.
        teamInfo = TeamModel.get().getTeamInfoCache(tid);

        teamMemberListAdapter = new TeamMemberListAdapter(this, type);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(teamMemberListAdapter);
        teamMemberListAdapter.setOnOperationButtonClickedListener(this);
        teamMemberListAdapter.setOnItemClickListener(this);

        View headView = LayoutInflater.from(this).inflate(R.layout.layout_search_header, null, false);
        teamMemberListAdapter.addHeaderView(headView);
        mBinding.searchEdit.addTextChangedListener(textWatcher);
        mBinding.searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Fires for the IME search action or a hardware Enter key. An empty key returns false so
        // the keyboard stays open after the toast; otherwise the keyboard is hidden and the event
        // consumed.
        mBinding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                if (searchMemberList(v.getText().toString())) {
                    return false;
                }
                hideKeyBoard();
                return true;
            }
            return false;
        });
        // Starts hidden because the watcher only runs on later text changes.
        mBinding.ivClearText.setVisibility(View.GONE);

        mBinding.setClick(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == mBinding.ivBack.getId()) {
            hideKeyBoard();
            finish();
        } else if (id == mBinding.tvSearch.getId()) {
            // Same rule as the keyboard action: an empty key leaves the keyboard up.
            if (searchMemberList(mBinding.searchEdit.getText().toString())) {
                return;
            }
            hideKeyBoard();
        } else if (id == mBinding.ivClearText.getId()) {
            // Setting empty text fires afterTextChanged, which hides this button again.
            mBinding.searchEdit.setText("");
        }
    }

    /**
     * Searches team members by the given key.
     *
     * @return true if the key is empty and no search was started
     */
    @SuppressLint("CheckResult")
    public final boolean searchMemberList(String key) {
        // Empty or null key: toast and return true with no request. For example "" gives true,
        // while "1024" starts a query and returns false at once, before any result arrives.
        if (TextUtils.isEmpty(key)) {
            Toast.makeText(this, "请输入搜索内容!", Toast.LENGTH_SHORT).show();
            return true;
        }
        showLoading();
        // Queries page 1 only. bindToLifecycle ties the subscription to this screen. A non-empty
        // result replaces the whole list, an empty or null one shows the no-data state, and an
        // error shows the page error state.
        teamViewModel.queryErbanNo(String.valueOf(teamInfo.getId()), key, 1)
                .compose(bindToLifecycle())
                .subscribe((teamMemberInfos, throwable) -> {
                    hideStatus();
                    if (throwable != null) {
                        throwable.printStackTrace();
                        showPageError(0);
                    } else if (!ListUtils.isListEmpty(teamMemberInfos)) {
                        teamMemberListAdapter.setNewData(teamMemberInfos);
                    } else {
                        showNoData();
                    }
                });
        return false;
    }

    @Override
    public void onOperationButtonClicked(int position, TeamMemberInfo teamMemberInfo, int type) {
        // This type is the pressed button's kind, shadowing the field: 1 kicks, 2 toggles manager,
        // 3 toggles mute, and any other value does nothing.
        String[] tips;
        switch (type) {
            case 1:
                // The dialog gets three pieces with the member's nick in the middle.
                tips = new String[]{"移出后将收不到群消息，确认移出", teamMemberInfo.getNick(), "吗?"};
                getDialogManager().showFamilyTipsDialog(tips, () -> {
                    teamViewModel.kickOutTeamMember(String.valueOf(teamInfo.getId()), String.valueOf(teamMemberInfo.getUid()))
                            .compose(bindToLifecycle())
                            .subscribe((aBoolean, throwable) -> {
                                if (throwable == null) {
                                    toast("成功移出群");
                                    // Posts TeamMemberUpdateEvent so other RxBus subscribers can
                                    // react to the removal.
                                    RxBusHelper.post(new TeamMemberUpdateEvent());
                                    // Removes only the first entry whose id matches, then
                                    // refreshes the whole list rather than one position.
                                    Iterator<TeamMemberInfo> iterator = teamMemberListAdapter.getData().iterator();
                                    while (iterator.hasNext()) {
                                        TeamMemberInfo member = iterator.next();
                                        if (member.getId().equals(teamMemberInfo.getId())) {
                                            iterator.remove();
                                            break;
                                        }
                                    }
                                    teamMemberListAdapter.notifyDataSetChanged();
                                } else {
                                    throwable.printStackTrace();
                                    ErrorTipUtils.showNetErrorTip(throwable);
                                }
                            });
                });
                break;
            case 2:
                // Role 2 is treated as manager, so any other role means this action promotes.
                // Example: role 3 gives isToManager true, and on success the role becomes 2 and a
                // manager count of 4 becomes 5; demotion sets role 3 and subtracts one.
                boolean isToManager = teamMemberInfo.getRole() != 2;
                if (isToManager) {
                    tips = new String[]{"成为管理员后将拥有修改群名称的权限，确定设置", teamMemberInfo.getNick(), "为群管理吗？"};
                } else {
                    tips = new String[]{"取消管理员后将不再拥有修改群名称的权限，确定取消", teamMemberInfo.getNick(), "为群管理吗？"};
                }
                getDialogManager().showFamilyTipsDialog(tips, () -> {
                    teamViewModel.setTeamManager(String.valueOf(teamInfo.getId()), String.valueOf(teamMemberInfo.getUid()), isToManager)
                            .compose(bindToLifecycle())
                            .subscribe((aBoolean, throwable) -> {
                                if (throwable != null) {
                                    throwable.printStackTrace();
                                    ErrorTipUtils.showNetErrorTip(throwable);
                                } else {
                                    // Local role and counter change only after the server call
                                    // succeeds; a failure shows the network error tip and leaves
                                    // them as they were.
                                    teamMemberInfo.setRole(isToManager ? 2 : 3);
                                    teamInfo.setManagerCount(isToManager ? teamInfo.getManagerCount() + 1 : teamInfo.getManagerCount() - 1);
                                    teamMemberListAdapter.notifyItemChanged(position);
                                }
                            });
                });
                break;
            case 3:
                // Muting asks for confirmation first; unmuting runs at once with no dialog.
                if (!teamMemberInfo.isDisable()) {
                    tips = new String[]{"禁言后将不能在群里发言，确定要禁言", teamMemberInfo.getNick(), "吗?"};
                    getDialogManager().showFamilyTipsDialog(tips, () -> muteTeamMember(teamMemberInfo, true, position));
                } else {
                    muteTeamMember(teamMemberInfo, false, position);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Mutes or unmutes a team member.
     *
     * @param info     the member
     * @param isMute   true to mute, false to unmute
     * @param position the adapter position to refresh
     */
    @SuppressLint("CheckResult")
    public final void muteTeamMember(TeamMemberInfo info, boolean isMute, int position) {
        // On success the member's disabled flag is set to isMute and the team's disabled count
        // moves by one in that direction, e.g. 2 becomes 3 on mute. A failure only shows a generic
        // toast and changes nothing.
        teamViewModel.muteTeamMember(String.valueOf(teamInfo.getId()), String.valueOf(info.getUid()), isMute)
                .compose(bindToLifecycle())
                .subscribe((aBoolean, throwable) -> {
                    if (throwable != null) {
                        throwable.printStackTrace();
                        toast("操作失败");
                    } else {
                        info.setDisable(isMute);
                        teamInfo.setDisabledCount(isMute ? teamInfo.getDisabledCount() + 1 : teamInfo.getDisabledCount() - 1);
                        teamMemberListAdapter.notifyItemChanged(position);
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only type 0 is the picking mode; for other types row taps are ignored.
        if (type == 0) {
            Intent intent = new Intent();
            TeamMemberInfo teamMemberInfo = (TeamMemberInfo) adapter.getItem(position);
            // A null item still ends the screen with RESULT_OK, but the intent then carries no
            // "data" extra, so the caller must check for it.
            if (teamMemberInfo != null) {
                NimTeamMember nimTeamMember = new NimTeamMember();
                nimTeamMember.setTid(tid);
                nimTeamMember.setAccount(teamMemberInfo.getAccount());
                nimTeamMember.setTeamNick(teamMemberInfo.getTeamNick());
                intent.putExtra("data", nimTeamMember);
            }
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}

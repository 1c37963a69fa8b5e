/*
 * Shows the teams the user has joined and, when the host is SelectFriendActivity, hands a tapped
 * team's id, icon and name to that activity's shareToTeam. The type from the fragment arguments
 * goes only to the adapter, and the team list is fetched again on every resume.
 */
package com.bravatro.hanhan.team.view;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingFragment;
import com.bravatro.hanhan.databinding.FragmentTeamListBinding;
import com.bravatro.hanhan.decoration.view.SelectFriendActivity;
import com.bravatro.hanhan.team.adapter.TeamListAdapter;
import com.bravatro.hanhan.team.viewmodel.TeamViewModel;
import com.bravatro.xchat_android_core.team.bean.TeamInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;

@ActLayoutRes(R.layout.fragment_team_list)
public class TeamListFragment extends BaseBindingFragment<FragmentTeamListBinding> {

    public SelectFriendActivity friendActivity;
    public TeamViewModel teamViewModel;
    public int type;
    public TeamListAdapter adapter;

    /**
     * Stores type under "key_type"; onFindViews reads it back and keeps 0 when no arguments were
     * set.
     */
    public static TeamListFragment newInstanceForSelect(int type) {
        TeamListFragment fragment = new TeamListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Under any other host friendActivity stays null, and the child-click handler then does
        // nothing.
        if (activity instanceof SelectFriendActivity) {
            friendActivity = (SelectFriendActivity) activity;
        }
    }

    @Override
    public void onFindViews() {
        super.onFindViews();

        if (getArguments() != null) {
            type = getArguments().getInt("key_type", 0);
        }

        // onResume uses both teamViewModel and adapter, so they must be created here before the
        // fragment resumes.
        teamViewModel = new TeamViewModel();
        adapter = new TeamListAdapter(getContext());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setType(type);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The lambda's own parameter is named adapter, so this.adapter is needed to reach the
            // field.
            TeamInfo teamInfo = this.adapter.getItem(position);
            if(friendActivity != null && teamInfo != null){
                friendActivity.shareToTeam(teamInfo.getTid(), teamInfo.getIcon(), teamInfo.getName());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        teamViewModel.queryJoin().subscribe((teamInfoList, throwable) -> {
            // A null or empty list leaves the rows already shown untouched, and the throwable is
            // never read.
            if (!ListUtils.isListEmpty(teamInfoList)) {
                adapter.setNewData(teamInfoList);
                adapter.notifyDataSetChanged();
            }
        });
    }
}

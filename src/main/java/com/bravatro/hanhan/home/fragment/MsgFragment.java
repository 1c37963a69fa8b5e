package com.bravatro.hanhan.home.fragment;

import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseFragment;
import com.bravatro.hanhan.ui.im.recent.RecentListFragment;

/**
 * "消息" page of the Messages tab: the recent conversations list.
 */
public class MsgFragment extends BaseFragment {

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_msg;
    }

    @Override
    public void onFindViews() {
        if (getChildFragmentManager().findFragmentById(R.id.fl_container) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_container, RecentListFragment.newInstance(false))
                    .commitAllowingStateLoss();
        }
    }

    /** The conversations are shown: the placeholder above them goes away. */
    public void onRecentContactsLoaded() {
        View skeleton = mView == null ? null : mView.findViewById(R.id.sk_root);
        if (skeleton != null) {
            skeleton.setVisibility(View.GONE);
        }
    }
}

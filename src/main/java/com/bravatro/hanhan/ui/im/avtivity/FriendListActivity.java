/*
 * Hosts FriendListFragment inside the fans layout, under the "my friends" title.
 */
package com.bravatro.hanhan.ui.im.avtivity;

import android.os.Bundle;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.ui.im.friend.FriendListFragment;
import com.bravatro.hanhan.ui.relation.FansListFragment;

public class FriendListActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        initTitleBar("我的好友");
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it, so no duplicate is stacked. Its tag is FansListFragment's simple name.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container, FriendListFragment.newInstance(false, 0), FansListFragment.class.getSimpleName())
                    .commitAllowingStateLoss();
        }
    }


}

/*
 * Shows the user's attention list in a single AttentionFragment under the "my attention" title.
 */
package com.bravatro.hanhan.ui.relation;

import android.os.Bundle;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.home.fragment.AttentionFragment;

public class AttentionListActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        initTitleBar(getString(R.string.my_attention));

        // After recreation the fragment manager restores the fragment by itself, so adding it
        // again only on a first creation avoids two copies.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, AttentionFragment.newInstance(false, 0), AttentionFragment.class.getSimpleName())
                    .commitAllowingStateLoss();
        }
    }
}

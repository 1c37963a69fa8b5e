/*
 * Shows subscription messages by hosting a SubscriptionFragment created with false in the
 * container. The fragment is added only on first creation, since after a restore the fragment
 * manager brings back the existing one.
 */
package com.bravatro.hanhan.ui.im.avtivity;

import android.os.Bundle;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.ui.im.recent.SubscriptionFragment;

/**
 * 订阅消息
 */
public class SubscriptionActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, SubscriptionFragment.newInstance(false))
                    .commitNow();
        }
        initTitleBar("订阅消息");
    }

}

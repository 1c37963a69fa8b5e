/*
 * Shows the subscription list fragment full-screen under a back button that closes the activity.
 * The fragment is added once, on first creation.
 */
package com.bravatro.hanhan.ui.im.avtivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.ui.im.recent.SubscriptionFragment;

public class SubscriptionRoomActivity extends BaseActivity {

    public static void start(@NonNull Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SubscriptionRoomActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing instance of this activity to the front
        // instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.bravatro.hanhan.R.layout.activity_subscription_room);
        // After recreation the fragment manager restores the old fragment itself, so adding it
        // again here would stack a second copy.
        if (null == savedInstanceState) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, SubscriptionFragment.newInstance(true))
                    .commitNow();
        }
        findViewById(R.id.ivSubscriptionBack).setOnClickListener(v -> finish());
    }

    @Override
    public void setContentView(int layoutResID) {
        // Runs before the layout is inflated, on every setContentView call, including the one in
        // onCreate.
        setDialogStyleFullScreen();
        super.setContentView(layoutResID);
    }
}

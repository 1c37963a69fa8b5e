/*
 * Shows the hall's related-to-me screen: start() opens it, onCreate() inflates the layout, and
 * init() sets the title and places the message fragment.
 */
package com.bravatro.hanhan.public_chat_hall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.public_chat_hall.fragment.PublicChatHallMyMessageFragment;

/**
 * 大厅相关页面--与我相关
 **/
public class PublicChatHallRelatedToMeActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_chat_hall_related_to_me);
        init();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PublicChatHallRelatedToMeActivity.class);
        context.startActivity(intent);
    }

    public void init() {
        initTitleBar("与我相关");
        // The fragment is added into fl_container, tagged with its simple class name, and
        // committed even if the activity state was already saved.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_container, PublicChatHallMyMessageFragment.newInstance(), PublicChatHallMyMessageFragment.class.getSimpleName())
                .commitAllowingStateLoss();
    }
}

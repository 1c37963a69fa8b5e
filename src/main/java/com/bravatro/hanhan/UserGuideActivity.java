/*
 * Shows the guide pager and reveals the enter button only on its last page; tapping the button
 * clears the first-user preference, opens the main screen and closes the guide.
 */
package com.bravatro.hanhan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.xchat_android_core.PreferencesUtils;

public class UserGuideActivity extends BaseActivity {

    public ViewPager mViewPage;
    public ImageView enterHome;
    public GuideAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_guide);
        initView();
    }

    public final void initView() {
        mViewPage = findViewById(R.id.view_page);
        enterHome = findViewById(R.id.enter_home);

        adapter = new GuideAdapter(this);
        // The pager gets a second GuideAdapter, and the adapter field is only read for its page
        // count, which matches because every GuideAdapter holds three views.
        mViewPage.setAdapter(new GuideAdapter(this));
        mViewPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With three pages the button shows only at position 2. The listener fires on page
                // changes, not for the page first shown, so the button's initial visibility comes
                // from the layout.
                if (position == adapter.getCount() - 1) {
                    enterHome.setVisibility(View.VISIBLE);
                }else {
                    enterHome.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        enterHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferencesUtils.setFristUser(false);
                MainActivity.start(UserGuideActivity.this);
                finish();
            }
        });

    }
}

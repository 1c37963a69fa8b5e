/*
 * Shows visitor records in two swipeable tabs, one per direction. Each tab is a list fragment
 * built with a type constant, and the tab strip is bound to the pager.
 */
package com.bravatro.hanhan.ui.im.avtivity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.databinding.ActivityVisitorBinding;
import com.bravatro.hanhan.ui.im.visitor.VisitorListFragment;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.activity_visitor)
public class VisitorListActivity extends BaseVmActivity<ActivityVisitorBinding, BaseViewModel> {

    public static final String TAG = "VisitorListActivity";

    /**
     * Passed to each tab's fragment to pick the direction of visits it lists.
     */
    public static final int TYPE_PROACTIVE = 1;
    public static final int TYPE_PASSIVE = 2;

    private final String[] titles = {"谁看过我", "我看过谁"};
    private List<Fragment> fragments = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, VisitorListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void init() {
        initTitleBar(getString(R.string.visitor));
        // The PASSIVE list is added first to sit under the first title, "Who viewed me".
        fragments.add(VisitorListFragment.newInstance(TYPE_PASSIVE));
        fragments.add(VisitorListFragment.newInstance(TYPE_PROACTIVE));
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        getBinding().vpVisitor.setAdapter(adapter);
        getBinding().tabLayout.setViewPager(getBinding().vpVisitor, titles);
    }

}

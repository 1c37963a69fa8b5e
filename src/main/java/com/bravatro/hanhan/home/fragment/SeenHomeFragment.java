/*
 * Hosts two room lists in a ViewPager with a tab strip: the permit list (SeenPermitRoomFragment)
 * and the personal list (SeenPersonRoomFragment). Each page selection uploads a click point that
 * names the chosen tab.
 */
package com.bravatro.hanhan.home.fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.databinding.ActivityAttentionHomeBinding;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.activity_attention_home)
public class SeenHomeFragment extends BaseVmFragment<ActivityAttentionHomeBinding, BaseViewModel> {
    /**
     * Tab titles; their order must match mFragments and the position check in onPageSelected.
     */
    public final String[] mTitles = new String[]{"公会房", "个人房"};
    public final List<Fragment> mFragments = new ArrayList<>();

    @Override
    public BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        // This order fixes the mapping: position 0 is the permit list and position 1 is the
        // personal list.
        mFragments.add(new SeenPermitRoomFragment());
        mFragments.add(new SeenPersonRoomFragment());
        getBinding().viewpager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), mFragments, mTitles));
        getBinding().tabLayout.setViewPager(getBinding().viewpager, mTitles);
        getBinding().viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 reports the guild-room tab, and any other position reports the
                // personal-room tab.
                if (position == 0) {
                    UploadPointUtils.uploadClick("m_business", "my_f_room", "view_guild_room_tab");
                } else {
                    UploadPointUtils.uploadClick("m_business", "my_f_room", "view_personal_room_tab");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}

/*
 * Hosts two tabs of followed rooms in a ViewPager: a guild-room list and a personal-room list.
 * onFindViews builds both child fragments, gives them to the pager through the child fragment
 * manager and binds the tab strip to the pager using mTitles. Each time a page is selected, an
 * analytics click is reported: position 0 sends the guild-room tab event and any other position
 * sends the personal-room event. Titles, fragments and that branch go by index, so a new tab must
 * be added to all three.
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

/**
 * 关注的房间列表页面
 */
@ActLayoutRes(R.layout.activity_attention_home)
public class AttentionHomeFragment extends BaseVmFragment<ActivityAttentionHomeBinding, BaseViewModel> {

    /**
     * Index i labels mFragments entry i.
     */
    public final String[] mTitles = {"公会房","个人房"};

    /**
     * Filled in onFindViews and handed to the pager adapter.
     */
    public final List<Fragment> mFragments = new ArrayList<>();

    @Override
    public BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        mFragments.add(new AttentionPermitRoomFragment());
        mFragments.add(new AttentionPersonRoomFragment());
        // The child fragment manager nests the pages in this fragment's lifecycle.
        getBinding().viewpager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), mFragments, mTitles));
        getBinding().tabLayout.setViewPager(getBinding().viewpager,mTitles);
        getBinding().viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only position 0 counts as the guild tab; every other index is logged as the
                // personal tab.
                if(position == 0){
                    //  公会房房间tab~
                    UploadPointUtils.uploadClick("m_business","my_f_room","guild_room_tab");
                }else {
                    //  个人房房间tab~
                    UploadPointUtils.uploadClick("m_business","my_f_room","personal_room_tab");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


}

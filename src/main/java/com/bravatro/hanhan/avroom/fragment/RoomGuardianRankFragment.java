/*
 * Hosts three ranking pages in a view pager under a tab strip. Each page is a
 * RoomRankRoomInsideDataFragment built with a different first argument and the same second
 * argument, 2, and the titles are listed in matching order.
 */
package com.bravatro.hanhan.avroom.fragment;

import androidx.fragment.app.Fragment;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.databinding.FragmentGuardianRankBinding;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.fragment_guardian_rank)
public class RoomGuardianRankFragment extends BaseVmFragment<FragmentGuardianRankBinding, BaseViewModel> {
    @Override
    public BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void onFindViews() {
        super.onFindViews();

        // getFragmentList builds new fragments on every call; the second call here is used only
        // for its size, 3, which keeps all pages alive offscreen.
        getBinding().viewpager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), getFragmentList(), getTitleList()));
        getBinding().viewpager.setOffscreenPageLimit(getFragmentList().size());
        getBinding().tabLayout.setViewPager(getBinding().viewpager, getTitleList());
    }

    /**
     * The order must match getTitleList index by index, because the adapter and the tab strip pair
     * them by position.
     */
    public final ArrayList<Fragment> getFragmentList() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(RoomRankRoomInsideDataFragment.newInstance(3 ,2));
        fragments.add(RoomRankRoomInsideDataFragment.newInstance(4 ,2));
        fragments.add(RoomRankRoomInsideDataFragment.newInstance(1 ,2));
        return fragments;
    }

    public final String[] getTitleList() {
        List<String> titles = new ArrayList<>();

        titles.add("黄金守护榜");
        titles.add("白银守护榜");
        titles.add("财富总榜");

        return titles.toArray(new String[titles.size()]);
    }
}

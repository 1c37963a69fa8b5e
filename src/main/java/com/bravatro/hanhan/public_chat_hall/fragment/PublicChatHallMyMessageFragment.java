/*
 * Builds the two-tab "related to me" page. onFindViews creates the two history fragments and
 * matching tab titles, puts the titles in a CommonNavigator indicator and the fragments in a
 * ViewPager, and ViewPagerHelper ties the two together so swipes move the indicator. Tab taps come
 * back through onItemSelect and move the pager.
 */
package com.bravatro.hanhan.public_chat_hall.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingFragment;
import com.bravatro.hanhan.databinding.FragmentPublicChatHallMyMesageBinding;
import com.bravatro.hanhan.home.adapter.CommonMagicIndicatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.xchat_android_core.home.bean.TabInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import java.util.ArrayList;
import java.util.List;

/**
 * "与我相关" of the public chat hall: two tabs, the messages that @-mention me and the messages I
 * sent, each a PublicChatHallMyHistoryMessageFragment.
 */
@ActLayoutRes(R.layout.fragment_public_chat_hall_my_mesage)
public class PublicChatHallMyMessageFragment extends BaseBindingFragment<FragmentPublicChatHallMyMesageBinding>
        implements CommonMagicIndicatorAdapter.OnItemSelectListener {

    /**
     * Pager pages, in the same order as the tab list built in onFindViews, so a tab index equals
     * its page index.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    public static PublicChatHallMyMessageFragment newInstance() {
        return new PublicChatHallMyMessageFragment();
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        // Cleared first so a repeated onFindViews on the same instance does not leave four pages
        // behind two tabs.
        fragments.clear();
        fragments.add(PublicChatHallMyHistoryMessageFragment.getAitMeInstance());
        fragments.add(PublicChatHallMyHistoryMessageFragment.getSentMessageInstance());

        List<TabInfo> tabs = new ArrayList<>(2);
        tabs.add(new TabInfo(0, "@我的"));
        tabs.add(new TabInfo(1, "我发出的"));
        CommonNavigator navigator = new CommonNavigator(getContext());
        // Adjust mode spreads the two tabs across the indicator's width.
        navigator.setAdjustMode(true);
        CommonMagicIndicatorAdapter indicatorAdapter = new CommonMagicIndicatorAdapter(getContext(), tabs, 0);
        // Tab taps land in onItemSelect below.
        indicatorAdapter.setOnItemSelectListener(this);
        navigator.setAdapter(indicatorAdapter);
        mBinding.viewIndicator.setNavigator(navigator);

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT holds the off-screen page at STARTED, so only the
        // visible history list reaches onResume.
        mBinding.vpPublicChatHallMyMessage.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instance; FragmentPagerAdapter reuses fragments it already
                // added to the child fragment manager, so getItem is only asked when none is there
                // yet.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        ViewPagerHelper.bind(mBinding.viewIndicator, mBinding.vpPublicChatHallMyMessage);
    }

    @Override
    public void onItemSelect(int position) {
        // The position comes from the two-entry tab list, so it is always 0 or 1, a valid page
        // index.
        mBinding.vpPublicChatHallMyMessage.setCurrentItem(position);
    }
}

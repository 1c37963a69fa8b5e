/*
 * Messages tab with two pages in a ViewPager, conversations and contacts, driven by two inputs
 * kept in step. Taps on the title strip and on the two layout tabs go through onTabItemSelect to
 * the pager. Page changes, whether tapped or swiped, update the underline images through the page
 * listener. The clean button clears every unread count via the NIM MsgService and hides the clean
 * prompt.
 */
package com.bravatro.hanhan.home.fragment;

import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingFragment;
import com.bravatro.hanhan.base.BaseViewPagerFragmentAdapter;
import com.bravatro.hanhan.databinding.FragmentMsgRootBinding;
import com.bravatro.hanhan.room.adapter.MsgRootTopIndicatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

import java.util.Arrays;
import java.util.List;

/**
 * Messages tab of MainActivity: "消息" (conversations) and "联系人" (contacts) pages under a
 * title strip. The clean button marks every conversation read.
 */
@ActLayoutRes(R.layout.fragment_msg_root)
public class MsgRootFragment extends BaseBindingFragment<FragmentMsgRootBinding>
        implements MsgRootTopIndicatorAdapter.OnTabItemSelectListener {

    /**
     * The list order fixes page indexes: 0 is messages, 1 is contacts, and the page factory and
     * tab clicks rely on it.
     */
    private final List<String> mTitles = Arrays.asList("消息", "联系人");

    @Override
    public void onSetViews() {
        // Index 0 builds MsgFragment and every other index builds ContactsFragment, one page per
        // title.
        mBinding.vpMsgRoot.setAdapter(new BaseViewPagerFragmentAdapter(this, mTitles.size(),
                position -> position == 0 ? new MsgFragment() : new ContactsFragment()));
        CommonNavigator navigator = new CommonNavigator(mContext);
        MsgRootTopIndicatorAdapter adapter = new MsgRootTopIndicatorAdapter(mTitles);
        adapter.setOnTabItemSelectListener(this);
        navigator.setAdapter(adapter);
        mBinding.indicator.setNavigator(navigator);
        // Links the indicator to the pager so the strip follows scrolling and selection.
        ViewPagerHelper.bind(mBinding.indicator, mBinding.vpMsgRoot);
        mBinding.msgLL.setOnClickListener(v -> onTabItemSelect(0));
        mBinding.contactLL.setOnClickListener(v -> onTabItemSelect(1));
        // Set by hand, since onPageSelected does not fire for the first page shown.
        updateTabLines(0);
        mBinding.vpMsgRoot.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabLines(position);
            }
        });
    }

    private void updateTabLines(int position) {
        // INVISIBLE keeps the line's space, so the tab layout does not shift when the selection
        // moves.
        mBinding.msgLineIv.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        mBinding.contactLineIv.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    /** Shows page index (0 messages, 1 contacts); other indexes are ignored. */
    @Override
    public void onTabItemSelect(int position) {
        // Guards against calls without a view and against indexes outside 0..1.
        if (mBinding == null || position < 0 || position >= mTitles.size()) {
            return;
        }
        mBinding.vpMsgRoot.setCurrentItem(position);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_clean_unread_msg) {
            // Clears unread counts for all conversations, then hides the prompt that offered it.
            NIMClient.getService(MsgService.class).clearAllUnreadCount();
            mBinding.clCleanToast.setVisibility(View.GONE);
        } else if (id == R.id.iv_close_toast) {
            mBinding.clCleanToast.setVisibility(View.GONE);
        }
    }
}

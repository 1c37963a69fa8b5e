/*
 * Hosts the room area, which is a ViewPager with a top tab indicator, plus toolbar buttons for
 * search, an activity web page, the ranking web page and creating the user's own room.
 * initViewPager builds the tab and its page fragment. The indicator and the pager are kept in step
 * both ways: taps go through onTabItemSelect and swipes go through the page listener. Before a
 * room is created, the cached user's certification is checked, and depending on the certification
 * type a dialog leads to the real-name web page or lets creation go ahead.
 */
package com.bravatro.hanhan.room.view;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.FragmentRoomBinding;
import com.bravatro.hanhan.home.fragment.PersonFragment;
import com.bravatro.hanhan.room.adapter.RoomFragmentPageAdapter;
import com.bravatro.hanhan.room.adapter.RoomTopIndicatorAdapter;
import com.bravatro.hanhan.room.presenter.RoomPresenter;
import com.bravatro.hanhan.ui.search.HomeSearchActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.certification.CertificationModel;
import com.bravatro.xchat_android_core.home.bean.TabInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.base.IMvpBaseView;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;

import java.util.ArrayList;
import java.util.List;

/** des:房间 ViewPager */
@CreatePresenter(RoomPresenter.class)
public class RoomFragment extends BaseMvpFragment<IMvpBaseView, RoomPresenter>
                implements IMvpBaseView, RoomTopIndicatorAdapter.OnTabItemSelectListener,
                View.OnClickListener {

    /**
     * View binding for fragment_room. It is set in onFindViews and cleared in onDestroyView, so it
     * can only be used while the view exists.
     */
    public FragmentRoomBinding mBind;
    /**
     * Tab title adapter for the indicator; it reports taps back to this fragment through
     * onTabItemSelect.
     */
    public RoomTopIndicatorAdapter indicatorAdapter;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room;
    }

    @Override
    public void onFindViews() {
        mBind = FragmentRoomBinding.bind(mView);
        // These two buttons are wired here by id lookup, while the search and activity buttons are
        // wired in onSetListener; all four clicks land in onClick.
        mView.findViewById(R.id.iv_mine_room).setOnClickListener(this);
        mView.findViewById(R.id.iv_rank).setOnClickListener(this);
        initViewPager();
    }

    public final void initViewPager() {
        // Only one tab is defined, so the pager holds a single page unless child fragments already
        // exist.
        List<TabInfo> tabInfos = new ArrayList<>();
        tabInfos.add(new TabInfo(-1, "广场"));
        List<Fragment> mFragments = new ArrayList<>();
        getChildFragmentManager().getFragments();
        // When the child fragment manager already holds fragments, for example after the fragment
        // is recreated, those are reused instead of new ones being added, so pages are not
        // duplicated.
        if (getChildFragmentManager().getFragments().size() != 0) {
            mFragments = getChildFragmentManager().getFragments();
        } else {
            for (TabInfo mTabInfo : tabInfos) {
                // Each tab name maps to its page fragment; a name with no matching case adds no
                // page.
                switch (mTabInfo.getName()) {
                  case "广场":
                    PersonFragment mSquareFragment = new PersonFragment();
                    mFragments.add(mSquareFragment);
                    break;
                }
            }
        }
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        indicatorAdapter = new RoomTopIndicatorAdapter(getTabTextList(tabInfos));
        indicatorAdapter.setOnTabItemSelectListener(this);
        commonNavigator.setSkimOver(true);
        commonNavigator.setTitleAlignBottom(true);
        commonNavigator.setLeftPadding(ScreenUtils.dp2px(10));
        commonNavigator.setRightPadding(ScreenUtils.dp2px(10));
        commonNavigator.setAdapter(indicatorAdapter);
        mBind.miRoomIndicator.setNavigator(commonNavigator);
        RoomFragmentPageAdapter mPagerAdapter =
                        new RoomFragmentPageAdapter(getChildFragmentManager(), mFragments);
        mBind.vpRoom.setAdapter(mPagerAdapter);
        // Keeping as many offscreen pages as there are fragments means no page is destroyed when
        // the user swipes away from it.
        mBind.vpRoom.setOffscreenPageLimit(mFragments.size());
        mBind.vpRoom.setCurrentItem(0);
        // Binds the indicator to the pager's scroll events so the highlight follows swipes.
        ViewPagerHelper.bind(mBind.miRoomIndicator, mBind.vpRoom);
    }

    /**
     * Collects tab names in list order, so title i in the indicator matches page i in the pager.
     */
    public final List<String> getTabTextList(List<TabInfo> info) {
        List<String> tabTextList = new ArrayList<>();
        for (TabInfo i : info) {
            tabTextList.add(i.getName());
        }
        return tabTextList;
    }

    @Override
    public void onTabItemSelect(int position) {
        // Called both for indicator taps and from the page listener; after a swipe the pager is
        // already on this position.
        mBind.vpRoom.setCurrentItem(position);
    }

    @Override
    public void onSetListener() {
        // Uses mBind, so it relies on onFindViews having created the binding first.
        mBind.tvSearch.setOnClickListener(this);
        mBind.ivToolbarRoomPagerActivity.setOnClickListener(this);
        // Sends page selection through the same handler the indicator uses.
        mBind.vpRoom.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(
                            int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                RoomFragment.this.onTabItemSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

    @Override
    public void onClick(View view) {
        // Each branch returns, so at most one action runs; ids with no branch do nothing.
        int id = view.getId();
        if (id == R.id.tv_search) {
            HomeSearchActivity.start(mContext);
            return;
        }
        if (id == R.id.iv_toolbar_room_pager_activity) {
            CommonWebViewActivity.start(mContext, UriProvider.getActivity());
            return;
        }
        if (id == R.id.iv_mine_room) {
            createRoomDialog();
            return;
        }
        if (id == R.id.iv_rank) {
            CommonWebViewActivity.start(getActivity(), UriProvider.getPureRank());
            return;
        }
    }

    public final void createRoomDialog() {
        // Only the cached login user is consulted; when nothing is cached, the certification check
        // is skipped and the room is created directly.
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo == null || userInfo.isCertified()) {
            // 已认证或无缓存的用户信息
            createRoom();
        } else {
            // 未认证
            int certificationType = CertificationModel.get().getCertificationType();
            // Type 1 offers only a confirm button that opens the real-name page, so room creation
            // does not continue from this dialog.
            if (certificationType == 1) {
                // 不可跳过认证
                getDialogManager()
                                .showTipsDialog(
                                                getCertificationTips(),
                                                getString(R.string.go_to_certification),
                                                new DialogManager.AbsOkDialogListener() {
                                                    @Override
                                                    public void onOk() {
                                                        CommonWebViewActivity.start(
                                                                        getContext(),
                                                                        UriProvider
                                                                                        .getMengshengRealNamePage());
                                                    }
                                                });
            } else if (certificationType == 2) {
                // 可以跳过认证
                getDialogManager()
                                .showTipsDialog(
                                                getCertificationTips(),
                                                getString(R.string.go_to_certification),
                                                new DialogManager.OkCancelDialogListener() {
                                                    @Override
                                                    public void onOk() {
                                                        CommonWebViewActivity.start(
                                                                        getContext(),
                                                                        UriProvider
                                                                                        .getMengshengRealNamePage());
                                                    }

                                                    // Cancelling still creates the room, which is what
                                                    // lets type 2 skip certification.
                                                    @Override
                                                    public void onCancel() {
                                                        createRoom();
                                                    }
                                                });
            } else {
                // Any certification type other than 1 or 2 creates the room without a dialog.
                createRoom();
            }
        }
    }

    public final void createRoom() {
        // Hands creation to EnterRoomUtil with the hosting activity, the current uid, two fixed
        // numeric arguments and this fragment.
        EnterRoomUtil.get()
                        .createRoom(
                                        getActivity(),
                                        AuthModel.get().getCurrentUid(),
                                        0,
                                        21,
                                        RoomFragment.this);
    }

    // 认证的提示
    @NonNull
    public final SpannableStringBuilder getCertificationTips() {
        String tips = getString(R.string.tips_need_to_certification);
        SpannableStringBuilder builder = new SpannableStringBuilder(tips);
        // Colours the last four characters of the tip text with the app colour; the string must be
        // at least four characters long for these span bounds to be valid.
        builder.setSpan(
                        new ForegroundColorSpan(
                                        ContextCompat.getColor(mContext, R.color.appColor)),
                        tips.length() - 4,
                        tips.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The binding is cleared before super so it does not outlive the view; code that runs
        // after this must not touch mBind.
        mBind = null;
        super.onDestroyView();
    }
}

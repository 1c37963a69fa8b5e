/*
 * Shows a room's ranking lists in a dialog that slides in from the right, with four tabs over a
 * view pager: three `RoomRankListFragment` pages and an online-user page, each paired with its
 * title by list index. `onCreateView` runs `initData` before `initView` because `initView` reads
 * the flag `initData` sets. For the room kinds checked in `AvRoomDataManager`, the last tab title
 * gets a question icon that is visible only while that page is selected and opens a tips dialog
 * when touched. `show` is overridden to add the fragment only if none is registered under the same
 * tag.
 */
package com.bravatro.hanhan.avroom.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.tordarel.utils.ActivityUtils;
import com.tordarel.utils.BasicConfig;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.RoomGoldBeanTipsDialog;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.databinding.FragmentRoomRankBinding;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;

import java.util.ArrayList;
import java.util.List;

public class RoomRankFragment extends DialogFragment implements View.OnClickListener {

    public FragmentRoomRankBinding mBinding;
    /**
     * Right-hand icon of the last tab title; its alpha, 0 or 255, decides both whether it is seen
     * and whether touches on it count.
     */
    public Drawable mGoldBeanDrawable;
    public String[] mTitleList;
    public ViewPagerAdapter adapter;
    /**
     * Room type from the arguments, passed on to the online-user page; stays 0 when no arguments
     * are set.
     */
    public int mRoomType;
    /**
     * Set by `initData`; once true it is never reset for this instance.
     */
    public boolean mIsShowGoldBeanRank;
    /**
     * Cached by the first `onStart`, so the window setup runs only once per instance.
     */
    public Dialog mDialog;
    public Window mWindow;

    public static RoomRankFragment newInstance(int roomType) {
        final Bundle args = new Bundle();
        args.putInt("room_type", roomType);
        final RoomRankFragment fragment = new RoomRankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MyDialog);
        final Bundle arguments = getArguments();
        if (null != arguments) {
            // 房间类型
            mRoomType = arguments.getInt("room_type");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_room_rank, container);
        mBinding = DataBindingUtil.bind(view);
        // Routes the layout's click bindings to `onClick`.
        mBinding.setClick(this);
        // `initData` has to run first: `initView` reads `mIsShowGoldBeanRank` to decide whether to
        // add the icon.
        initData();
        initView();
        return mBinding.getRoot();
    }

    public final void initData() {
        // Any one of these room checks enables the gold-bean icon on the last tab.
        if (AvRoomDataManager.get().isHomePartyRoom()
                || AvRoomDataManager.get().isOpenBlind()
                || AvRoomDataManager.get().isTeamPkRoom()
                || AvRoomDataManager.get().isAuctionRoom()
                || AvRoomDataManager.get().isFmAndFmPkRoom()
                || AvRoomDataManager.get().isFmCarouselRoom()
                || AvRoomDataManager.get().isFmAvatarRoom()
                || AvRoomDataManager.get().isTheOneRoom()) {
            mIsShowGoldBeanRank = true;
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ImmersionBar.with(this).init();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Switching to the alpha animation here means later hides and shows fade, since `onStart`
        // applies the slide-in animation only on its first run.
        ImmersionBar.with(this).removeSupportAllView();
        if (null != mWindow) {
            mWindow.setWindowAnimations(R.style.alphaAnimation);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs only once, while `mDialog` is still null.
        if (null == mDialog) {
            mDialog = getDialog();
            mDialog.setCanceledOnTouchOutside(true);
            mWindow = mDialog.getWindow();
            mWindow.setWindowAnimations(R.style.RightAnimation);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initView() {
        UploadPointUtils.uploadView("room", "room_list", "");
        // `getFragmentList` and `getTitleList` build new objects on every call, so the adapter,
        // `mTitleList` and the page-limit count each get their own; they line up because both
        // methods return four entries in a fixed order.
        adapter = new ViewPagerAdapter(getChildFragmentManager(), getFragmentList(), getTitleList());
        mTitleList = getTitleList();
        mBinding.vpRoomRank.setAdapter(adapter);
        // With the limit equal to the page count, 4, every page is kept alive instead of being
        // rebuilt when scrolled away.
        mBinding.vpRoomRank.setOffscreenPageLimit(getFragmentList().size());
        mBinding.stlRoomRank.setViewPager(mBinding.vpRoomRank, mTitleList);
        if (mIsShowGoldBeanRank) {
            final TextView titleView = mBinding.stlRoomRank.getTitleView(mTitleList.length - 1);
            if (null != titleView) {
                mGoldBeanDrawable = ContextCompat.getDrawable(BasicConfig.INSTANCE.getAppContext(),
                        R.drawable.room_ic_question_gold_bean);
                titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, mGoldBeanDrawable, null);
                // The icon starts hidden because the pager opens on the first page, not the last.
                mGoldBeanDrawable.setAlpha(0);
                titleView.setOnTouchListener((v, event) -> {
                    // Index 2 of the compound drawables is the right-hand one set just above.
                    Drawable goldBeanDrawable = titleView.getCompoundDrawables()[2];
                    if (null != goldBeanDrawable && goldBeanDrawable.getAlpha() != 0) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                // Hit test on the icon: with a 200px-wide title, 10px right
                                // padding and a 30px icon, only touches with x above 160 open the
                                // tips dialog.
                                if (event.getX() > titleView.getWidth()
                                        - titleView.getPaddingRight()
                                        - goldBeanDrawable.getIntrinsicWidth()) {
                                    // Shows the dialog only while `ActivityUtils` accepts the host
                                    // activity, then logs the click.
                                    if (ActivityUtils.checkActivityValid(getActivity())) {
                                        new RoomGoldBeanTipsDialog(getActivity()).openDialog();
                                        UploadPointUtils.uploadClick("room", "room_list", "golden_bean_description");
                                    }
                                }

                                break;
                            default:
                                break;
                        }
                    }
                    // Returning false leaves the touch to the tab layout, so the tab is still
                    // selected as usual.
                    return false;
                });
            }
        }
        mBinding.vpRoomRank.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Shows the icon and sets the indicator margins to (-9, 0, 9, 0) on the last page;
                // every other page hides it and resets the margins to zero.
                if (mIsShowGoldBeanRank && null != mGoldBeanDrawable) {
                    if (position == mTitleList.length - 1) {
                        mGoldBeanDrawable.setAlpha(255);
                        mBinding.stlRoomRank.setIndicatorMargin(-9, 0, 9, 0);
                    } else {
                        mGoldBeanDrawable.setAlpha(0);
                        mBinding.stlRoomRank.setIndicatorMargin(0, 0, 0, 0);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBinding.stlRoomRank.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Logs a click only when the gold-bean tab, the last one, is chosen.
                if (mIsShowGoldBeanRank && position == mTitleList.length - 1) {
                    UploadPointUtils.uploadClick("room", "room_list", "golden_beans_list");
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    /**
     * Page order must match `getTitleList`, since the adapter and the tab strip pair pages with
     * titles by index; both room-kind branches build the same four pages.
     */
    public final ArrayList<Fragment> getFragmentList() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        if (AvRoomDataManager.get().isFmCpRoom()) {
            fragments.add(RoomRankListFragment.newInstance(1));
            fragments.add(RoomRankListFragment.newInstance(0));
            fragments.add(RoomRankListFragment.newInstance(5));
            fragments.add(OnlineUserFragment.newInstance(mRoomType));
        } else {
            fragments.add(RoomRankListFragment.newInstance(1));
            fragments.add(RoomRankListFragment.newInstance(0));
            fragments.add(RoomRankListFragment.newInstance(5));
            fragments.add(OnlineUserFragment.newInstance(mRoomType));
        }
        return fragments;
    }

    /**
     * Returns the titles as an array for the adapter and the tab strip; index 3 is the last tab,
     * the one that may carry the gold-bean icon.
     */
    public final String[] getTitleList() {
        List<String> titles = new ArrayList<>();
        if (AvRoomDataManager.get().isFmCpRoom()) {
            titles.add("财富榜");
            titles.add("魅力榜");
            titles.add("CP榜");
            titles.add("在线用户");
        } else {
            titles.add("财富榜");
            titles.add("魅力榜");
            titles.add("CP榜");
            titles.add("在线用户");
        }
        return titles.toArray(new String[titles.size()]);
    }

    @Override
    public void onClick(View v) {
        // Receives clicks bound in the layout: the back button closes the dialog and
        // `tv_guest_desc` opens the guest description page in a web view.
        switch (v.getId()) {
            case R.id.iv_back:
                dismiss();
                break;
            case R.id.tv_guest_desc:
                CommonWebViewActivity.start(getActivity(), UriProvider.getGuestDesc());
                break;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment == null) {
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the pager adapter before the base class tears down the view.
        if (null != adapter) {
            adapter.clear();
        }
        super.onDestroyView();
    }
}

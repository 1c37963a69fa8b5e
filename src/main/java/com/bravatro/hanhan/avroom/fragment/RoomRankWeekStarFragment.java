/*
 * Shows a week-star ranking inside a room ranking dialog: three gift tabs above a ViewPager of
 * three RoomRankWeekStarSubFragment pages, and a bar with the current user's own entry. onSetViews
 * builds or reuses the pages, then loadData checks the network and asks the presenter for data.
 * Results are rendered by showGiftInfo, showRankInfo and showMineInfo, each keyed by page index 0
 * to 2, and loadDataFailure resets all three. Tapping a gift tab or swiping changes the page, and
 * the page-change listener restyles the tabs and shows the user's entry for that gift from
 * meInfoList. The top tabs and the user bar report out through changePageListener and
 * dismissListener, both optional and null-checked.
 */
package com.bravatro.hanhan.avroom.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UIHelper;
import com.bravatro.hanhan.avroom.adapter.RoomRankFragmentPageAdapter;
import com.bravatro.hanhan.avroom.presenter.RoomRankWeekStarPresenter;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.databinding.FragmentRoomRankWeekStarBinding;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarGiftInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarMeInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarRankInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(RoomRankWeekStarPresenter.class)
public class RoomRankWeekStarFragment extends BaseMvpFragment<IRoomRankWeekStarView, RoomRankWeekStarPresenter> implements IRoomRankWeekStarView, View.OnClickListener, IRoomRankDialogDismissListener {

    /**
     * Set in onCreateView and set to null in onDestroyView, so every view access below assumes the
     * view currently exists.
     */
    public FragmentRoomRankWeekStarBinding mBinding;

    /**
     * The three gift pages, in pager order. They stay null if restored child fragments are not of
     * this type, which is why showRankInfo null-checks each one.
     */
    public RoomRankWeekStarSubFragment gift1Fragment;
    public RoomRankWeekStarSubFragment gift2Fragment;
    public RoomRankWeekStarSubFragment gift3Fragment;

    /**
     * Latest per-gift own-ranking entries, looked up by page index. Null until showMineInfo runs,
     * or after a failed load.
     */
    public SparseArray<RoomRankWeekStarMeInfo> meInfoList;

    /**
     * Receives the ranking type chosen on the top tabs (0, 1 or 2), and is ignored when null.
     */
    public IRoomRankDialogChangePageListener changePageListener;
    /**
     * Notified before the user-info screen opens and when a sub-page reports a dismiss.
     */
    public IRoomRankDialogDismissListener dismissListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating through the binding here is what gives mBinding a value for the listener and
        // view setup that follows.
        mBinding = FragmentRoomRankWeekStarBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room_rank_week_star;
    }

    @Override
    public void onFindViews() {
        // The presenter needs this view attached before loadData asks it for ranking data.
        this.getMvpPresenter().attachMvpView(this);
    }

    @Override
    public void onSetListener() {
        mBinding.tvRoomRankHalfHourTab.setOnClickListener(this);
        mBinding.tvRoomRankWeekStarTab.setOnClickListener(this);
        mBinding.tvRoomRankInRoomTab.setOnClickListener(this);

        mBinding.layoutRoomRankGift1.setOnClickListener(this);
        mBinding.layoutRoomRankGift2.setOnClickListener(this);
        mBinding.layoutRoomRankGift3.setOnClickListener(this);

        mBinding.vpRoomRank.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes and tab taps both end here, so the tab styling and the user's entry
                // always follow the visible page.
                changeTabShow(position);
                changeMineInfo(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Closes the dialog first, then opens the current user's own profile.
        mBinding.layoutRoomRankMineInfo.setOnClickListener(view -> {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            UIHelper.showUserInfoAct(mContext, AuthModel.get().getCurrentUid());
        });
    }

    /**
     * Highlights the tab for position by giving it the selected background and #FFFFFF text, while
     * the other two get the normal background and #A6FFFFFF, a partly transparent white in
     * #AARRGGBB form. Each change is posted to its view's queue. Positions outside 0 to 2 change
     * nothing.
     */
    public final void changeTabShow(int position) {
        if (position == 0) {
            mBinding.layoutRoomRankGift1.post(() -> mBinding.layoutRoomRankGift1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_rank_week_star_sub_tab_button_selected)));
            mBinding.layoutRoomRankGift2.post(() -> mBinding.layoutRoomRankGift2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_rank_week_star_sub_tab_button_normal)));
            mBinding.layoutRoomRankGift3.post(() -> mBinding.layoutRoomRankGift3.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_rank_week_star_sub_tab_button_normal)));

            mBinding.tvRoomRankGift1.post(() -> mBinding.tvRoomRankGift1.setTextColor(Color.parseColor("#FFFFFF")));
            mBinding.tvRoomRankGift2.post(() -> mBinding.tvRoomRankGift2.setTextColor(Color.parseColor("#A6FFFFFF")));
            mBinding.tvRoomRankGift3.post(() -> mBinding.tvRoomRankGift3.setTextColor(Color.parseColor("#A6FFFFFF")));
        } else if (position == 1) {
            mBinding.layoutRoomRankGift1.post(() -> mBinding.layoutRoomRankGift1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_rank_week_star_sub_tab_button_normal)));
            mBinding.layoutRoomRankGift2.post(() -> mBinding.layoutRoomRankGift2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_rank_week_star_sub_tab_button_selected)));
            mBinding.layoutRoomRankGift3.post(() -> mBinding.layoutRoomRankGift3.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_rank_week_star_sub_tab_button_normal)));

            mBinding.tvRoomRankGift1.post(() -> mBinding.tvRoomRankGift1.setTextColor(Color.parseColor("#A6FFFFFF")));
            mBinding.tvRoomRankGift2.post(() -> mBinding.tvRoomRankGift2.setTextColor(Color.parseColor("#FFFFFF")));
            mBinding.tvRoomRankGift3.post(() -> mBinding.tvRoomRankGift3.setTextColor(Color.parseColor("#A6FFFFFF")));
        } else if (position == 2) {
            mBinding.layoutRoomRankGift1.post(() -> mBinding.layoutRoomRankGift1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_rank_week_star_sub_tab_button_normal)));
            mBinding.layoutRoomRankGift2.post(() -> mBinding.layoutRoomRankGift2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_rank_week_star_sub_tab_button_normal)));
            mBinding.layoutRoomRankGift3.post(() -> mBinding.layoutRoomRankGift3.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_rank_week_star_sub_tab_button_selected)));

            mBinding.tvRoomRankGift1.post(() -> mBinding.tvRoomRankGift1.setTextColor(Color.parseColor("#A6FFFFFF")));
            mBinding.tvRoomRankGift2.post(() -> mBinding.tvRoomRankGift2.setTextColor(Color.parseColor("#A6FFFFFF")));
            mBinding.tvRoomRankGift3.post(() -> mBinding.tvRoomRankGift3.setTextColor(Color.parseColor("#FFFFFF")));
        }
    }

    /**
     * Clamps position into 0 to size-1 before the lookup. With an empty list, size-1 is -1, so
     * position becomes -1, SparseArray.get returns null for the missing key, and showMeInfo(null)
     * hides the rank views. A null list takes the same hidden path.
     */
    public final void changeMineInfo(int position) {
        if (meInfoList == null) {
            showMeInfo(null);
            return;
        }
        if (position < 0) {
            position = 0;
        }
        if (position >= meInfoList.size()) {
            position = meInfoList.size() - 1;
        }
        showMeInfo(meInfoList.get(position));
    }

    @Override
    public void onSetViews() {
        super.onSetViews();

        // Filled either with the restored child fragments or with three new pages, and then handed
        // to the pager adapter.
        List<Fragment> ls = new ArrayList<>();

        // After the fragment is recreated, the child FragmentManager already holds the restored
        // pages, so they are reused instead of being created again. In that branch gift1Fragment,
        // gift2Fragment and gift3Fragment are taken from the restored pages in order.
        if (getChildFragmentManager().getFragments() != null && getChildFragmentManager().getFragments().size() != 0) {
            ls = getChildFragmentManager().getFragments();
            if (ls.size() > 0 && ls.get(0) instanceof RoomRankWeekStarSubFragment) {
                gift1Fragment = (RoomRankWeekStarSubFragment) ls.get(0);
            }
            if (ls.size() > 1 && ls.get(1) instanceof RoomRankWeekStarSubFragment) {
                gift2Fragment = (RoomRankWeekStarSubFragment) ls.get(1);
            }
            if (ls.size() > 2 && ls.get(2) instanceof RoomRankWeekStarSubFragment) {
                gift3Fragment = (RoomRankWeekStarSubFragment) ls.get(2);
            }
        } else {
            // Each page starts with an empty list and gets this fragment as its dismiss listener,
            // so onDismiss below receives its requests.
            gift1Fragment = RoomRankWeekStarSubFragment.newInstance(new ArrayList<>(), this);
            ls.add(gift1Fragment);

            gift2Fragment = RoomRankWeekStarSubFragment.newInstance(new ArrayList<>(), this);
            ls.add(gift2Fragment);

            gift3Fragment = RoomRankWeekStarSubFragment.newInstance(new ArrayList<>(), this);
            ls.add(gift3Fragment);
        }

        mBinding.vpRoomRank.setAdapter(new RoomRankFragmentPageAdapter(getChildFragmentManager(), ls));
        // A limit of 3 covers all three pages, so none is destroyed while swiping and refreshData
        // can reach every page at any time.
        mBinding.vpRoomRank.setOffscreenPageLimit(3);
        // Starts on the first gift without animation.
        mBinding.vpRoomRank.setCurrentItem(0, false);

        // The DIN font is loaded from assets and applied only to the user's value text.
        Typeface typeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/DINAlternateBold.ttf");
        mBinding.tvRoomRankMineValue.setTypeface(typeFace);

        loadData();
    }

    /**
     * With no network, the presenter is never called and the error view is shown instead.
     */
    public final void loadData() {
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showNetworkErr();
            return;
        }
        getMvpPresenter().getRankListInfo();
    }

    @Override
    public void onClick(View view) {
        // The top tabs switch the dialog to another ranking type through the listener, while the
        // gift tabs only move the inner pager.
        if (view.getId() == R.id.tv_room_rank_half_hour_tab) {
            goToChangePage(0);
        } else if (view.getId() == R.id.tv_room_rank_week_star_tab) {
            goToChangePage(1);
        } else if (view.getId() == R.id.tv_room_rank_in_room_tab) {
            goToChangePage(2);
        } else if (view.getId() == R.id.layout_room_rank_gift_1) {
            changePagerShow(0);
        } else if (view.getId() == R.id.layout_room_rank_gift_2) {
            changePagerShow(1);
        } else if (view.getId() == R.id.layout_room_rank_gift_3) {
            changePagerShow(2);
        }
    }

    /**
     * type is 0 for half hour, 1 for week star and 2 for in room, matching the tab ids in onClick.
     */
    public final void goToChangePage(int type) {
        if (changePageListener != null) {
            changePageListener.onChangePage(type);
        }
    }

    public final void changePagerShow(int position) {
        // Moving without animation still fires onPageSelected, which restyles the tabs and updates
        // the user's entry.
        mBinding.vpRoomRank.setCurrentItem(position, false);
    }

    @Override
    public void showGiftInfo(SparseArray<RoomRankWeekStarGiftInfo> map) {
        if (map == null) {
            // A null map is treated as empty, so case 0 blanks all three names.
            map = new SparseArray<>();
        }

        for (int i = 0; i < map.size(); i++) {
            RoomRankWeekStarGiftInfo giftInfo = map.get(i);
            if (i == 0) {
                ImageLoadUtils.loadImage(mContext, giftInfo.getPicUrl(), mBinding.ivRoomRankGift1);
                mBinding.tvRoomRankGift1.setText(giftInfo.getGiftName());
            }
            if (i == 1) {
                ImageLoadUtils.loadImage(mContext, giftInfo.getPicUrl(), mBinding.ivRoomRankGift2);
                mBinding.tvRoomRankGift2.setText(giftInfo.getGiftName());
            }
            if (i == 2) {
                ImageLoadUtils.loadImage(mContext, giftInfo.getPicUrl(), mBinding.ivRoomRankGift3);
                mBinding.tvRoomRankGift3.setText(giftInfo.getGiftName());
            }
        }
        switch (map.size()) {
            case 0:
                mBinding.tvRoomRankGift1.setText("");
                mBinding.tvRoomRankGift2.setText("");
                mBinding.tvRoomRankGift3.setText("");
                break;
            case 1:
                mBinding.tvRoomRankGift2.setText("");
                mBinding.tvRoomRankGift3.setText("");
                break;
            case 2:
                mBinding.tvRoomRankGift3.setText("");
                break;
        }
    }

    @Override
    public void showRankInfo(SparseArray<List<RoomRankWeekStarRankInfo>> map) {
        if (map == null) {
            map = new SparseArray<>();
        }

        for (int i = 0; i < map.size(); i++) {
            List<RoomRankWeekStarRankInfo> ls = map.get(i);
            if (i == 0 && gift1Fragment != null) {
                gift1Fragment.refreshData(ls);
            }
            if (i == 1 && gift2Fragment != null) {
                gift2Fragment.refreshData(ls);
            }
            if (i == 2 && gift3Fragment != null) {
                gift3Fragment.refreshData(ls);
            }
        }
        // falls through: every page without data is cleared
        switch (map.size()) {
            case 0:
                if (gift1Fragment != null) {
                    gift1Fragment.refreshData(null);
                }
            case 1:
                if (gift2Fragment != null) {
                    gift2Fragment.refreshData(null);
                }
            case 2:
                if (gift3Fragment != null) {
                    gift3Fragment.refreshData(null);
                }
                break;
        }
    }

    @Override
    public void showMineInfo(SparseArray<RoomRankWeekStarMeInfo> map) {
        meInfoList = map;
        // Renders the entry for the currently selected gift page.
        changeMineInfo(mBinding.vpRoomRank.getCurrentItem());
    }

    /**
     * Chooses a rank display from seqNo: 0 shows the not-on-the-list layout, 1 to 3 show the medal
     * view through showMineRankingTop, and any other value shows the plain number. Both number
     * views get the same text, so either can be made visible. Null clears the title and value and
     * hides all three rank views.
     */
    public final void showMeInfo(RoomRankWeekStarMeInfo meInfo) {
        if (meInfo == null) {
            mBinding.layoutRoomRankMineRankingNotOnTheList.setVisibility(View.GONE);
            mBinding.tvRoomRankMineRankingTop.setVisibility(View.GONE);
            mBinding.tvRoomRankMineRanking.setVisibility(View.GONE);

            mBinding.tvRoomRankMineTitle.setText("");
            mBinding.tvRoomRankMineValue.setText("");
        } else {
            mBinding.tvRoomRankMineRanking.setText(String.valueOf(meInfo.getSeqNo()));
            mBinding.tvRoomRankMineRankingTop.setText(String.valueOf(meInfo.getSeqNo()));
            ImageLoadUtils.loadAvatar(mContext, meInfo.getAvatar(), mBinding.ivRoomRankMineAvatar, true);
            mBinding.tvRoomRankMineTitle.setText(meInfo.getNick());
            mBinding.tvRoomRankMineValue.setText(RoomRankDialogUtils.getRoomRankValueText(meInfo.getTotalNum()));
            if (meInfo.getSeqNo() == 0) {
                mBinding.layoutRoomRankMineRankingNotOnTheList.setVisibility(View.VISIBLE);
                mBinding.tvRoomRankMineRankingTop.setVisibility(View.GONE);
                mBinding.tvRoomRankMineRanking.setVisibility(View.GONE);
            } else if (meInfo.getSeqNo() == 1) {
                showMineRankingTop(1);
            } else if (meInfo.getSeqNo() == 2) {
                showMineRankingTop(2);
            } else if (meInfo.getSeqNo() == 3) {
                showMineRankingTop(3);
            } else {
                mBinding.layoutRoomRankMineRankingNotOnTheList.setVisibility(View.GONE);
                mBinding.tvRoomRankMineRankingTop.setVisibility(View.GONE);
                mBinding.tvRoomRankMineRanking.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Applies the medal background for 1, 2 or 3 through a posted update, then shows only the
     * medal view. Other values leave the background as it was but still change visibility.
     */
    public final void showMineRankingTop(int top) {
        if (top == 1) {
            mBinding.tvRoomRankMineRankingTop.post(() -> mBinding.tvRoomRankMineRankingTop.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_room_rank_top_1)));
        } else if (top == 2) {
            mBinding.tvRoomRankMineRankingTop.post(() -> mBinding.tvRoomRankMineRankingTop.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_room_rank_top_2)));
        } else if (top == 3) {
            mBinding.tvRoomRankMineRankingTop.post(() -> mBinding.tvRoomRankMineRankingTop.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_room_rank_top_3)));
        }

        mBinding.layoutRoomRankMineRankingNotOnTheList.setVisibility(View.GONE);
        mBinding.tvRoomRankMineRankingTop.setVisibility(View.VISIBLE);
        mBinding.tvRoomRankMineRanking.setVisibility(View.GONE);
    }

    @Override
    public void loadDataFailure() {
        showGiftInfo(null);
        showRankInfo(null);
        showMineInfo(null);
    }

    @Override
    public void onDismiss() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // The binding is dropped so it does not hold the old view hierarchy after the view is
        // destroyed.
        mBinding = null;
        super.onDestroyView();
    }
}

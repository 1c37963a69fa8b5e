/*
 * Shows a two-page nameplate picker: fan-club plates on page 0 and ordinary plates on page 1. It
 * has a tab bar, a paged grid on each page and a bottom panel that describes the selected plate.
 * Callers push lists through setFanPlateData and setNormalPlateData, and wear-state changes
 * through the refresh methods; each of these paths ends in refreshBottom. refreshBottom reads the
 * current page, asks that page's adapter for its selected item and redraws the panel through
 * setSelectPlateInfo. Panel actions change no plate state here; they go to the ViewOnClickListener
 * with the selected plate, and while the help bubble is open the next tap on the wear button,
 * switch or panel only closes it.
 */
package com.bravatro.hanhan.avroom.fan;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.ScreenUtils;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.databinding.ViewRoomFanBinding;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo;
import com.bravatro.xchat_android_core.room.fanclub.PlateInfo;
import com.bravatro.xchat_android_core.room.fanclub.RoomFanPlateInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.option.IndicatorOptions;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class RoomFanView extends ConstraintLayout {

    /**
     * Page indices of the pager. Being final and initialized with constants, they are constant
     * variables, which lets getSelectPlate use them as switch case labels.
     */
    public final int FAN_PLATE = 0;
    public final int NORMAL_PLATE = 1;
    /**
     * Created in initPageView before the pager adapter is set, so instantiateItem and the data
     * setters find them non-null once construction is done.
     */
    public RoomPlateAdapter fanPlateAdapter;
    public RoomPlateAdapter normalPlateAdapter;
    /**
     * Last live animation created by startAnim; kept so that cleanLiveAnim and onVisibilityChanged
     * can stop it.
     */
    public AnimationDrawable mAnimationDrawable;
    /**
     * Plate currently shown in the bottom panel, read by the avatar click handler; null when
     * nothing is selected.
     */
    public PlateInfo showPlateInfo;
    /**
     * Mirror of the auto-wear switch, used to tell user toggles apart from programmatic ones (see
     * setAutoWear).
     */
    public boolean lastIsAuto = false;
    public CompositeDisposable mCompositeDisposable;
    public ViewRoomFanBinding mBinding;
    public RoomFanView.ViewOnClickListener mViewOnClickListener;

    public void setViewOnClickListener(RoomFanView.ViewOnClickListener onClickListener) {
        mViewOnClickListener = onClickListener;
    }

    /**
     * Receives user actions from the bottom panel. None of these callbacks changes plate state
     * here; that only happens through the set and refresh methods.
     */
    public interface ViewOnClickListener {
        void onAvatarClick(long anchorId, boolean isLive);

        void onWearOrTakeOff(boolean wearOrTakeOff, PlateInfo planInfo);

        void onAutoWear(boolean isAutoWear, PlateInfo planInfo);
    }

    public RoomFanView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Field initializers, including mOnPageChangeListener, run after super returns and before
     * initView, so the listener already exists when initPageView registers it.
     */
    public RoomFanView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The binding must be inflated first, because both the listener setup and the page setup reach
     * into its views.
     */
    public final void initView(Context context) {
        mCompositeDisposable = new CompositeDisposable();
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_room_fan, this, true);
        initListener();
        initPageView();
    }

    /**
     * Replaces the ordinary plate list and selects the first plate whose used() is true; if no
     * plate is used, the adapter keeps its previous select index. Example: for [A, B(used),
     * C(used)] index 1 is selected.
     */
    public void setNormalPlateData(List<? extends PlateInfo> plateList) {

        if (normalPlateAdapter == null) {
            return;
        }
        // A null list is replaced by an empty one, so the adapter is cleared rather than left with
        // old data.
        List<PlateInfo> planList = plateList != null ? (List<PlateInfo>) plateList : new ArrayList<>();
        normalPlateAdapter.setNewData(planList);
        for (int i = 0; i < planList.size(); i++) {
            if (planList.get(i).used()) {
                normalPlateAdapter.setSelect(i);
                break;
            }
        }
        // The selection may have moved, so the panel is redrawn for the current page.
        refreshBottom();
    }

    /**
     * Same flow as setNormalPlateData, applied to the fan-club page's adapter.
     */
    public void setFanPlateData(List<? extends PlateInfo> plateList) {
        if (fanPlateAdapter == null) {
            return;
        }
        List<PlateInfo> planList = plateList != null ? (List<PlateInfo>) plateList : new ArrayList<>();
        fanPlateAdapter.setNewData(planList);
        for (int i = 0; i < planList.size(); i++) {
            if (planList.get(i).used()) {
                fanPlateAdapter.setSelect(i);
                break;
            }
        }
        refreshBottom();
    }

    /**
     * lastIsAuto is set before setChecked so the switch listener sees isChecked equal to
     * lastIsAuto and does not report this programmatic change through onAutoWear.
     */
    public void setAutoWear(boolean ready) {
        lastIsAuto = ready;
        mBinding.switchAutoWear.setChecked(ready);
    }

    /**
     * Applies one plate's new used state in place, matched by user nameplate id. The match takes
     * the new state, and if the new state is used, every other MyPlateInfo marked used is cleared.
     * Does nothing on null input or an empty list and leaves the select index alone.
     */
    public void refreshNormalPlateData(MyPlateInfo myPlateInfo) {
        if(myPlateInfo == null) {
            return;
        }
        if(normalPlateAdapter != null && normalPlateAdapter.getItemCount() > 0) {
            for (PlateInfo r: normalPlateAdapter.getData()) {
                if((r instanceof MyPlateInfo) && ((MyPlateInfo)r).getUserNameplateId() == myPlateInfo.getUserNameplateId()) {
                    ((MyPlateInfo) r).setUsed(myPlateInfo.used());
                }
                else if((r instanceof MyPlateInfo) && ((MyPlateInfo) r).isUsed() && myPlateInfo.used()) {
                    ((MyPlateInfo) r).setUsed(false);
                }
            }

            normalPlateAdapter.notifyDataSetChanged();
            refreshBottom();
        }
    }

    /**
     * Fan-plate counterpart, matched by picture URL through Objects.equals, so two null URLs also
     * count as a match. The match takes roomFanPlateInfo.used() as its wear flag; other worn
     * plates are cleared when roomFanPlateInfo.getWear() is true.
     */
    public void refreshFanPlateData(RoomFanPlateInfo roomFanPlateInfo) {
        if(roomFanPlateInfo == null) {
            return;
        }
        if(fanPlateAdapter != null && fanPlateAdapter.getItemCount() > 0) {
            for (PlateInfo r: fanPlateAdapter.getData()) {
                if((r instanceof RoomFanPlateInfo) && Objects.equals(((RoomFanPlateInfo) r).getPicUrl(),roomFanPlateInfo.getPicUrl())) {
                    ((RoomFanPlateInfo) r).setWear(roomFanPlateInfo.used());
                }
                else if((r instanceof RoomFanPlateInfo) && ((RoomFanPlateInfo) r).getWear() && roomFanPlateInfo.getWear()) {
                    ((RoomFanPlateInfo) r).setWear(false);
                }
            }
            fanPlateAdapter.notifyDataSetChanged();
            refreshBottom();
        }
    }

    /**
     * Each handler reads state at tap time (showPlateInfo, switch state, current page) instead of
     * capturing it when it is registered.
     */
    public final void initListener() {
        // Only fan plates carry an anchor, so a tap while an ordinary plate is shown does nothing.
        mBinding.layoutAvatar.setOnClickListener(v -> {
            if (mViewOnClickListener != null && showPlateInfo != null) {
                if (showPlateInfo instanceof RoomFanPlateInfo) {
                    // 上传统计
                    UploadPointUtils.uploadClick("fan_club", "fm_nameplate_change", "profile_photo");
                    mViewOnClickListener.onAvatarClick(((RoomFanPlateInfo) showPlateInfo).getAnchorUid(), ((RoomFanPlateInfo) showPlateInfo).getLive());
                }
            }
        });
        mBinding.tvWear.setOnClickListener(v -> {
            // A tap while the help bubble is open only closes the bubble.
            if (hideHelp()) return;
            if (mViewOnClickListener != null) {
                // The auto-wear switch state is passed as the first argument, together with the
                // selected plate of the current page.
                boolean isAutoWear = mBinding.switchAutoWear.isChecked();
                mViewOnClickListener.onWearOrTakeOff(isAutoWear, getSelectPlate());
            }
        });
        // Bubble and arrow are toggled together so they stay in step.
        mBinding.ivHelp.setOnClickListener(v -> {
            if (mBinding.layoutHelp.getVisibility() == View.VISIBLE) {
                mBinding.layoutHelp.setVisibility(GONE);
                mBinding.ivHelpArrow.setVisibility(GONE);
            } else {
                mBinding.layoutHelp.setVisibility(VISIBLE);
                mBinding.ivHelpArrow.setVisibility(VISIBLE);
            }
        });

        mBinding.layoutHelp.setOnClickListener(view -> hideHelp());

        mBinding.layoutBottom.setOnClickListener(view -> hideHelp());

        mBinding.switchAutoWear.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // While help is open, a toggle only closes the bubble: it is not reported and
            // lastIsAuto is left unchanged.
            if (hideHelp()) return;
            // Skips reporting when the new state equals lastIsAuto, which filters out changes made
            // by setAutoWear.
            if (mViewOnClickListener != null && isChecked != lastIsAuto) {
                mViewOnClickListener.onAutoWear(isChecked, getSelectPlate());
            }
            lastIsAuto = isChecked;
        });
    }


    /**
     * Returns true only when it actually hid the bubble, which lets the click handlers consume
     * that tap.
     */
    public final boolean hideHelp() {
        if (mBinding.layoutHelp.getVisibility() == VISIBLE) {
            ViewUtils.setGone(mBinding.layoutHelp);
            ViewUtils.setGone(mBinding.ivHelpArrow);
            return true;
        }
        return false;
    }

    /**
     * Both adapters must exist before the pager adapter is set, since instantiateItem binds them
     * to the lists it inflates.
     */
    public final void initPageView() {
        fanPlateAdapter = new RoomPlateAdapter();
        normalPlateAdapter = new RoomPlateAdapter();

        mBinding.vpPlate.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Fixed at two pages, indexed by FAN_PLATE and NORMAL_PLATE.
                return 2;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_room_plate_list, container, false);
                RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                IndicatorView indicatorView = view.findViewById(R.id.indicator_view);
                View layout_null = view.findViewById(R.id.layout_null);
                // Sets the empty view for the data present when the page is built; later data
                // changes toggle it through the onSetNetDate callback registered in
                // setupRecyclerView.
                if (position == FAN_PLATE) {
                    setupRecyclerView(recyclerView, indicatorView, fanPlateAdapter, layout_null);
                    if (fanPlateAdapter.getItemCount() <= 0) {
                        ViewUtils.setVisible(layout_null);
                    } else {
                        ViewUtils.setGone(layout_null);
                    }
                } else if (position == NORMAL_PLATE) {
                    setupRecyclerView(recyclerView, indicatorView, normalPlateAdapter, layout_null);
                    if (normalPlateAdapter.getItemCount() <= 0) {
                        ViewUtils.setVisible(layout_null);
                    } else {
                        ViewUtils.setGone(layout_null);
                    }
                }
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                View view = ((View) object);
                view.setTag(null);
                container.removeView(view);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });

        // Keeps both pages instantiated, so each adapter stays bound to its RecyclerView while the
        // other tab is shown.
        mBinding.vpPlate.setOffscreenPageLimit(2);
        mBinding.vpPlate.addOnPageChangeListener(mOnPageChangeListener);


        // Tab titles in page order: fan nameplates first, then nameplates.
        List<String> mList = Arrays.asList(
                "粉丝铭牌",
                "铭牌"
        );

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        RoomPlateIndicatorAdapter adapter = new RoomPlateIndicatorAdapter(getContext(), mList);
        commonNavigator.setAdapter(adapter);
        mBinding.indicator.setNavigator(commonNavigator);
        // A tab tap moves the pager and redraws the panel; onPageSelected also calls refreshBottom
        // when the page actually changes.
        adapter.setOnTabItemSelectListener(position -> {
            mBinding.vpPlate.setCurrentItem(position);
            refreshBottom();
        });
        // Sets the initial panel and auto-wear row for page 0, before any data has arrived.
        refreshBottom();
    }

    /**
     * Syncs the panel with the current page: that page's selected plate is shown, and the
     * auto-wear row appears only on the fan page.
     */
    public final void refreshBottom() {
        setSelectPlateInfo(getSelectPlate());
        if (mBinding.vpPlate.getCurrentItem() == FAN_PLATE) {
            ViewUtils.setVisible(mBinding.layoutAutoWear);
        } else {
            ViewUtils.setGone(mBinding.layoutAutoWear);
        }
    }

    /**
     * Returns the selected item of the current page's adapter, or null for any other page index.
     */
    private PlateInfo getSelectPlate() {
        switch (mBinding.vpPlate.getCurrentItem()) {
            case FAN_PLATE:
                if (fanPlateAdapter != null) {
                    return fanPlateAdapter.getSelectPlate();
                }
                break;
            case NORMAL_PLATE:
                if (normalPlateAdapter != null) {
                    return normalPlateAdapter.getSelectPlate();
                }
                break;
            default:
        }
        return null;
    }

    /**
     * Forwards pager motion to the tab indicator so it tracks swipes, and redraws the panel when a
     * page becomes selected.
     */
    public ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
            mBinding.indicator.onPageScrolled(i, v, i1);
        }

        @Override
        public void onPageSelected(int i) {
            mBinding.indicator.onPageSelected(i);
            refreshBottom();
        }

        @Override
        public void onPageScrollStateChanged(int i) {
            mBinding.indicator.onPageScrollStateChanged(i);
        }
    };

    /**
     * Lays a page's list out as a horizontally paged grid of 1 row by 4 columns, so each page
     * holds four plates; for example, 9 plates give 3 pages.
     */
    public final void setupRecyclerView(RecyclerView recyclerView, IndicatorView indicatorView, RoomPlateAdapter adapter, View layout_null) {
        PagerGridLayoutManager layoutManager = new PagerGridLayoutManager(
                1,
                4,
                PagerGridLayoutManager.HORIZONTAL
        );
        recyclerView.setLayoutManager(layoutManager);
        PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
        pageSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.bindToRecyclerView(recyclerView);
        // A tap moves the selection and shows that plate directly without calling refreshBottom.
        // The full redraw then moves the check mark to the new cell.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            RoomPlateAdapter roomPlateAdapter = (RoomPlateAdapter) adapter1;
            roomPlateAdapter.setSelect(position);
            setSelectPlateInfo((PlateInfo) roomPlateAdapter.getItem(position));
            roomPlateAdapter.notifyDataSetChanged();
        });
        // Runs after each setNewData on this adapter, keeping the empty view in step with later
        // data.
        adapter.setOnSetNetDate(() -> {
            if (adapter.getItemCount() <= 0) {
                ViewUtils.setVisible(layout_null);
            } else {
                ViewUtils.setGone(layout_null);
            }
        });
        layoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {
            @Override
            public void onPageSizeChanged(int pageSize) {
                //初始化指示器
                IndicatorOptions options = new IndicatorOptions();
                // The options are rebuilt each time the page count changes, starting at position
                // 0. The page size is set on the same object after it is handed to the view and
                // before notifyDataChanged.
                options.setSliderColor(Color.parseColor("#BFBFBF"), Color.parseColor("#D6D6D6"));
                options.setSliderWidth(ScreenUtils.dp2px(3), ScreenUtils.dp2px(8));
                options.setSliderHeight(ScreenUtils.dp2px(3));
                options.setIndicatorStyle(4);
                options.setCurrentPosition(0);
                options.setSliderGap(ScreenUtils.dp2px(4));
                indicatorView.setIndicatorOptions(options);
                options.setPageSize(pageSize);
                indicatorView.notifyDataChanged();
            }

            @Override
            public void onPageSelect(int pageIndex) {
                // Four or fewer plates fit on one page, so the indicator is not moved.
                if (adapter.getItemCount() <= 4) {
                    return;
                }
                indicatorView.onPageSelected(pageIndex);
            }
        });
    }


    /**
     * Dispatches on the plate's concrete type. Null hides the panel as INVISIBLE, keeping its
     * space, while any other PlateInfo type leaves the panel as it was.
     */
    private void setSelectPlateInfo(PlateInfo plateInfo) {
        showPlateInfo = plateInfo;
        if (plateInfo == null) {
            ViewUtils.setInvisible(mBinding.layoutBottom);
            return;
        }
        if (plateInfo instanceof RoomFanPlateInfo) {
            setFanPlate((RoomFanPlateInfo) plateInfo);
        } else if (plateInfo instanceof MyPlateInfo) {
            setNormalPlate((MyPlateInfo) plateInfo);
        }
    }

    /**
     * Stops the previous live animation first so it does not keep running for a different plate.
     * Button style: status 0 gets its own look whatever the wear flag; otherwise a worn plate gets
     * the take-off style with 取下 and an unworn one the wear style with 佩戴.
     */
    private void setFanPlate(RoomFanPlateInfo roomFanPlateInfo) {
        cleanLiveAnim();
        if (roomFanPlateInfo == null) {
            ViewUtils.setInvisible(mBinding.layoutBottom);
            return;
        }

        if (roomFanPlateInfo.getStatus() == 0) {
            mBinding.tvWear.setBackgroundResource(R.drawable.shape_ffcee1_14);
            mBinding.tvWear.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else if (roomFanPlateInfo.getWear()) {
            mBinding.tvWear.setBackgroundResource(R.drawable.shape_room_fan_wear_off);
            mBinding.tvWear.setTextColor(ContextCompat.getColor(getContext(), R.color.color_switch_pink));
        } else {
            mBinding.tvWear.setBackgroundResource(R.drawable.shape_room_fan_wear_on);
            mBinding.tvWear.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        }
        ViewUtils.setVisible(mBinding.layoutAvatar);
        ViewUtils.setVisible(mBinding.layoutBottom);
        ImageLoadUtils.loadAvatar(getContext(), roomFanPlateInfo.getAnchorAvatar(), mBinding.ivAvatar);
        mBinding.tvText.setText(roomFanPlateInfo.getAnchorNickName() + "的粉丝团");
        mBinding.tvWear.setSelected(roomFanPlateInfo.getWear());
        mBinding.tvWear.setText(roomFanPlateInfo.getWear() ? "取下" : "佩戴");
        //直播中播放直播动画
        if (roomFanPlateInfo.getLive()) {
            startAnim(roomFanPlateInfo.getGender());
        }
    }

    /**
     * Gender 2 picks the female animation and any other value the male one. The drawable comes
     * from the application context's resources and is set to loop.
     */
    public final void startAnim(int gender) {
        if (gender == 2) {
            mAnimationDrawable = (AnimationDrawable) BasicConfig.INSTANCE.getAppContext().getResources().getDrawable(R.drawable.anim_home_live_female);
        } else {
            mAnimationDrawable = (AnimationDrawable) BasicConfig.INSTANCE.getAppContext().getResources().getDrawable(R.drawable.anim_home_live_male);
        }
        mAnimationDrawable.start();
        mAnimationDrawable.setOneShot(false);
        mBinding.ivLiveIcon.setImageDrawable(mAnimationDrawable);
    }

    /**
     * Only stops the animation; the drawable and the field that holds it are kept.
     */
    public final void cleanLiveAnim() {
        if (mAnimationDrawable != null) {
            mAnimationDrawable.stop();
        }
    }

    /**
     * Ordinary plates have no anchor, so the avatar block is hidden. The text is 已过期 for status 2,
     * otherwise the remaining days with the number coloured; for example, getExpireDays() 5 gives
     * 铭牌使用时间还剩5天 with 5 in colorAccent.
     */
    private void setNormalPlate(MyPlateInfo myPlanInfo) {
        cleanLiveAnim();
        if (myPlanInfo == null) {
            ViewUtils.setInvisible(mBinding.layoutBottom);
            return;
        }
        if (myPlanInfo.isUsed()) {
            mBinding.tvWear.setBackgroundResource(R.drawable.shape_room_fan_wear_off);
            mBinding.tvWear.setTextColor(ContextCompat.getColor(getContext(), R.color.color_switch_pink));
        } else {
            mBinding.tvWear.setBackgroundResource(R.drawable.shape_room_fan_wear_on);
            mBinding.tvWear.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        }
        ViewUtils.setGone(mBinding.layoutAvatar);
        ViewUtils.setVisible(mBinding.layoutBottom);
        MessageView.SpannableBuilder builder = new MessageView.SpannableBuilder(mBinding.tvText);
        if (myPlanInfo.getStatus() == 2) {
            builder.append("已过期");
        } else {
            builder.append("铭牌使用时间还剩").append(String.valueOf(myPlanInfo.getExpireDays()), new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorAccent))).append("天");
        }
        mBinding.tvText.setText(builder.build());
        mBinding.tvWear.setSelected(myPlanInfo.isUsed());
        mBinding.tvWear.setText(myPlanInfo.isUsed() ? "取下" : "佩戴");
    }


    /**
     * Unregisters the pager listener and stops the animation when the view leaves the window.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mBinding.vpPlate.removeOnPageChangeListener(mOnPageChangeListener);
        cleanLiveAnim();
    }

    /**
     * Only stops the animation when the view is hidden; it is not restarted on becoming visible
     * again, only by a later startAnim.
     */
    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (mAnimationDrawable == null) return;
        if (visibility != VISIBLE) {//关闭头像动画
            mAnimationDrawable.stop();
        }
    }
}

/*
 * Shows a horizontal strip of entry icons inside a Banner carousel that loops on its own. setShow*
 * only store flags. refreshLayout empties the layout and rebuilds the ordered page list: the
 * XingShi, treasure box, gold tree, magic ball and stake icons (each made lazily when its flag is
 * set), then the children captured from XML. It then adds the Banner and feeds it that list. Icon
 * clicks go to the OnExpandableLayoutClickListener, and the Banner is destroyed when this layout
 * leaves the window.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class ExpandableRoomBoxLayout extends LinearLayout {
    /**
     * Icon views are created the first time their flag is set and are reused on every refresh, so
     * each keeps its click listener and layout params.
     */
    private ImageView mStartImageView, mXingShi, mStrokeBox, mTreasureBox, mGoldTree, mMagicBall;
    private boolean isShowXingShi, isShowOpenBox, isShowDiamondBox, isShowMagicBall;
    private com.youth.banner.Banner bannerBox;
    /**
     * Starts true; picks the start button's image and whether its click starts or stops the
     * Banner.
     */
    private boolean mExpand = true;
    /**
     * The start button sets one of these as this layout's tag: ICON_HIDE when it is clicked while
     * expanded, ICON_SHOW otherwise.
     */
    public static final String ICON_HIDE = "2";
    public static final String ICON_SHOW = "1";
    private OnExpandableLayoutClickListener mOnExpandableLayoutClickListener;
    /**
     * Children declared in XML, captured once in onFinishInflate and appended after the icons as
     * banner pages on every refreshLayout.
     */
    private final List<View> views = new ArrayList<>();
    /**
     * Ordered banner pages, cleared and refilled by refreshLayout and handed to the adapter in
     * refreshBanner.
     */
    private final List<View> bannerViews = new ArrayList<>();
    /**
     * 84dp converted to pixels once per instance; used as the width and height of every icon and
     * the width of the Banner.
     */
    private final int itemSize = ScreenUtils.dp2px(84f);
    private boolean isShowBanner = true;
    private boolean isShowStake;

    public ExpandableRoomBoxLayout(Context context) {
        super(context);
    }

    public ExpandableRoomBoxLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableRoomBoxLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Runs after inflation, before refreshLayout can remove children, so views holds exactly
        // the XML children in their declared order.
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            views.add(child);
        }
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Destroying the Banner stops its auto-loop timer once the layout is detached.
        if (bannerBox != null) {
            bannerBox.destroy();
        }
    }

    /**
     * This and the other setters only record a flag; nothing appears or disappears until
     * refreshLayout runs.
     */
    public void setShowXingShi(boolean showXingShi) {
        isShowXingShi = showXingShi;
    }

    public void setShowOpenBox(boolean showOpenBox) {
        isShowOpenBox = showOpenBox;
    }

    public void setShowDiamondBox(boolean showDiamondBox) {
        isShowDiamondBox = showDiamondBox;
    }

    public void setShowMagicBall(boolean showMagicBall) {
        isShowMagicBall = showMagicBall;
    }

    public void setShowStake(boolean showStake) {
        isShowStake = showStake;
    }

    private void addStartView() {
        // With zero or one page there is nothing to page through, so no toggle button is added.
        if (bannerViews.size() <= 1) {
            return;
        }
        if (mStartImageView == null) {
            mStartImageView = new AppCompatImageView(getContext());
            mStartImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            final LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // In a vertical layout the button is itemSize wide and rotated 90 degrees;
            // horizontally it is itemSize tall and unrotated.
            if (getOrientation() == VERTICAL) {
                params.width = itemSize;
                params.height = LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.CENTER_HORIZONTAL;
                mStartImageView.setRotation(90);
            } else {
                params.width = LayoutParams.WRAP_CONTENT;
                params.height = itemSize;
                params.gravity = Gravity.CENTER_VERTICAL;
                mStartImageView.setRotation(0);
            }

            mStartImageView.setLayoutParams(params);
            mStartImageView.setOnClickListener(v -> {
                        // Clicks within 500 ms of the previous one are ignored.
                        if (ViewUtils.isFastDoubleClick(500)) {
                            return;
                        }
                        if (bannerBox != null) {
                            // When expanded, the click starts the Banner and then collapses via
                            // expand(false); when collapsed it stops the Banner and expands.
                            if (mExpand) {
                                bannerBox.start();
                            } else {
                                bannerBox.stop();
                            }
                        }
                        // The tag is set from mExpand before expand() flips it, so an expanded
                        // layout gets ICON_HIDE.
                        setTag(mExpand ? ICON_HIDE : ICON_SHOW);
                        expand(!mExpand);

                    }
            );
        }
        mStartImageView.setImageResource(mExpand ? R.drawable.ic_room_event_close : R.drawable.ic_room_event_open);
        // Index 0 puts the button before every other child.
        addView(mStartImageView, 0);
    }

    private void addBanner() {
        // If banners are hidden, neither the Banner nor its pages are added.
        if (!isShowBanner) return;
        if (bannerBox == null) {
            bannerBox = new Banner(getContext());
            // Keeps up to 100 pages on each side of the current one laid out, so ViewPager2 does
            // not detach pages while the carousel scrolls.
            bannerBox.getViewPager2().setOffscreenPageLimit(100);
            bannerBox.setOrientation(Banner.HORIZONTAL);
            // Height is itemSize plus 15dp, the same 15dp the indicator gets as top margin below.
            // For example, 84dp + 15dp = 99dp.
            bannerBox.setLayoutParams(new LayoutParams(itemSize, itemSize + ScreenUtils.dp2px(15f)));
            bannerBox.setIndicator(new CircleIndicator(getContext()));
            bannerBox.setIndicatorMargins(new IndicatorConfig.Margins(0, ScreenUtils.dp2px(15f), 0, 0));
            bannerBox.setIndicatorNormalColor(Color.parseColor("#30FFFFFF"));
            bannerBox.setIndicatorSelectedColor(Color.parseColor("#FFFFFF"));
            bannerBox.setIndicatorNormalWidth(ScreenUtils.dp2px(4f));
            bannerBox.setIndicatorSelectedWidth(ScreenUtils.dp2px(4f));
        }
        // The Banner is reused across refreshes. Callers run removeAllViews first, so it has no
        // parent at this point.
        addView(bannerBox);
        // Must follow the Banner's creation above, because refreshBanner reads its adapter.
        refreshBanner();
    }

    private void addTreasureBox() {
        if (!isShowOpenBox) return;
        if (mTreasureBox == null) {
            mTreasureBox = new AppCompatImageView(getContext());
            mTreasureBox.setImageResource(R.drawable.room_ic_new_ballon_entrance);
            mTreasureBox.setOnClickListener(v -> {
                if (mOnExpandableLayoutClickListener != null) {
                    mOnExpandableLayoutClickListener.treasureBox();
                }
            });
            mTreasureBox.setLayoutParams(new LayoutParams(itemSize, itemSize));
        }
        // The icon may still sit inside a banner page from an earlier bind, so it is detached to
        // allow it to be placed again.
        if (mTreasureBox.getParent() instanceof ViewGroup) {
            ((ViewGroup) mTreasureBox.getParent()).removeView(mTreasureBox);
        }
    }

    private void addGoldTree() {
        if (!isShowDiamondBox) return;
        if (mGoldTree == null) {
            mGoldTree = new AppCompatImageView(getContext());
            mGoldTree.setImageResource(R.drawable.icon_space_time_logo);
            mGoldTree.setOnClickListener(v -> {
                if (mOnExpandableLayoutClickListener != null) {
                    mOnExpandableLayoutClickListener.goldTree();
                }
            });
            mGoldTree.setLayoutParams(new LayoutParams(itemSize, itemSize));
        }
        if (mGoldTree.getParent() instanceof ViewGroup) {
            ((ViewGroup) mGoldTree.getParent()).removeView(mGoldTree);
        }
    }

    private void addMagicBall() {
        if (!isShowMagicBall) return;
        if (mMagicBall == null) {
            mMagicBall = new AppCompatImageView(getContext());
            mMagicBall.setImageResource(R.drawable.icon_gacha_machine_logo);
            mMagicBall.setOnClickListener(v -> {
                if (mOnExpandableLayoutClickListener != null) {
                    mOnExpandableLayoutClickListener.magicBall();
                }
            });
            mMagicBall.setLayoutParams(new LayoutParams(itemSize, itemSize));
        }
        if (mMagicBall.getParent() instanceof ViewGroup) {
            ((ViewGroup) mMagicBall.getParent()).removeView(mMagicBall);
        }
    }

    private void addXingShi() {
        if (!isShowXingShi) return;
        if (mXingShi == null) {
            mXingShi = new AppCompatImageView(getContext());
            mXingShi.setImageResource(R.drawable.xingshi);
            mXingShi.setOnClickListener(v -> {
                if (mOnExpandableLayoutClickListener != null) {
                    mOnExpandableLayoutClickListener.xingShiClick();
                }
            });
            mXingShi.setLayoutParams(new LayoutParams(itemSize, itemSize));
        }
        if (mXingShi.getParent() instanceof ViewGroup) {
            ((ViewGroup) mXingShi.getParent()).removeView(mXingShi);
        }
    }

    private void addStakeBox() {
        if (!isShowStake) return;
        if (mStrokeBox == null) {
            mStrokeBox = new AppCompatImageView(getContext());
            mStrokeBox.setImageResource(R.drawable.room_zoom_have_what);
            mStrokeBox.setOnClickListener(v -> {
                if (mOnExpandableLayoutClickListener != null) {
                    mOnExpandableLayoutClickListener.stakeClick();
                }
            });
            mStrokeBox.setLayoutParams(new LayoutParams(itemSize, itemSize));
        }
        if (mStrokeBox.getParent() instanceof ViewGroup) {
            ((ViewGroup) mStrokeBox.getParent()).removeView(mStrokeBox);
        }
    }


    public void expand(boolean expand) {
        mExpand = expand;
        // Forces horizontal orientation and re-adds only the Banner with its current pages; the
        // page list is not rebuilt here.
        setOrientation(HORIZONTAL);
        removeAllViews();
        addBanner();
    }

    private void addViews() {
        for (View view : views) {
            // A View with a parent cannot be added again (addView throws IllegalStateException),
            // so each XML child is first removed from wherever it sits.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view);
        }
    }


    public void setShowBanner(boolean showBanner) {
        isShowBanner = showBanner;
        if (bannerBox != null) {
            bannerBox.setVisibility(VISIBLE);
        }
    }


    public void refreshBanner() {
        // On the first call this creates the adapter and starts looping: a new page every 5000 ms,
        // each scroll taking 500 ms. Later calls only hand the current page list to the existing
        // adapter.
        if (bannerBox.getAdapter() == null) {
            BoxBannerAdapter bannerAdapter = new BoxBannerAdapter(bannerViews);
            bannerBox.setAdapter(bannerAdapter, false);
            bannerBox.isAutoLoop(true);
            bannerBox.setLoopTime(5 * 1000);
            bannerBox.setScrollTime(500);
            bannerBox.start();
        } else {
            bannerBox.getAdapter().setDatas(bannerViews);
        }
    }

    public boolean isExpand() {
        return mExpand;
    }

    public void refreshLayout() {
        // Order matters: the layout and list are emptied, icons are appended in a fixed order, XML
        // children follow, and the Banner is added last.
        removeAllViews();
        bannerViews.clear();
        if (isShowXingShi) {
            addXingShi();
            bannerViews.add(mXingShi);
        }
        if (isShowOpenBox) {
            addTreasureBox();
            bannerViews.add(mTreasureBox);
        }
        if (isShowDiamondBox) {
            addGoldTree();
            bannerViews.add(mGoldTree);
        }
        if (isShowMagicBall) {
            addMagicBall();
            bannerViews.add(mMagicBall);
        }
        if (isShowStake) {
            addStakeBox();
            bannerViews.add(mStrokeBox);
        }
        // XML children are added to this layout first; binding later moves each one into a banner
        // page.
        addViews();
        bannerViews.addAll(views);
        addBanner();

    }

    /**
     * Each page is a centered, full-size LinearLayout that wraps exactly one data View.
     */
    public static class BoxBannerAdapter extends BannerAdapter<View, BoxBannerAdapter.BannerViewHolder> {
        public BoxBannerAdapter(List<View> datas) {
            super(datas);
        }

        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            final LinearLayout linearLayout = new LinearLayout(parent.getContext());
            linearLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            linearLayout.setGravity(Gravity.CENTER);
            return new BannerViewHolder(linearLayout);
        }

        @Override
        public void onBindView(BannerViewHolder holder, View data, int position, int size) {
            // A View hosted by a different page or parent is detached first. A View already in
            // this holder is left as it is.
            if (data.getParent() instanceof ViewGroup && data.getParent() != holder.box) {
                ((ViewGroup) data.getParent()).removeView(data);
            }
            // Only a detached View is placed. The holder is emptied first so it never shows two
            // Views.
            if (data.getParent() == null) {
                holder.box.removeAllViews();
                holder.box.addView(data);
            }
        }

        public static class BannerViewHolder extends RecyclerView.ViewHolder {
            public final LinearLayout box;

            public BannerViewHolder(@NonNull LinearLayout itemView) {
                super(itemView);
                box = itemView;
            }


        }
    }

    public void setOnExpandableLayoutClickListener(OnExpandableLayoutClickListener onExpandableLayoutClickListener) {
        mOnExpandableLayoutClickListener = onExpandableLayoutClickListener;
    }

    /**
     * stakeClick has an empty default, so implementers need not handle the stake entry.
     */
    public interface OnExpandableLayoutClickListener {
        void xingShiClick();

        void treasureBox();

        void goldTree();

        void magicBall();

        default void stakeClick() {

        }

    }
}

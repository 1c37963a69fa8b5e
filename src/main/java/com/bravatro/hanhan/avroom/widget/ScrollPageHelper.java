/*
 * Wraps a content view in a vertical three-page ViewPager2 whose first and last pages are
 * placeholders, so swiping away from the content reports a page change to a ScrollPageListener.
 * The pager starts on the content page at index 1. RootLayout, the outermost view, records on each
 * finger lift whether the vertical travel was short, and the replaced PagerSnapHelper reads and
 * clears that flag to snap back to index 1. ListenTouchLayout turns the pager's input off for
 * horizontal drags and for drags started on the message list, only while the pager is selected.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.viewpager2.widget.ViewPager2;

import com.tordarel.log.L;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ScrollPageHelper extends ViewPager2.OnPageChangeCallback {

    public RootLayout rootLayout;
    public ViewPager2 viewPage;
    public Context mContext;
    public ListenTouchLayout contentLayout;
    public ScrollPageListener listener;

    public ScrollPageHelper(Context context, View contentView) {
        mContext = context;
        // rootLp is shared as the layout params of the root, the pager and every page, so each of
        // them fills its parent.
        ViewGroup.LayoutParams rootLp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout = new RootLayout(mContext);
        rootLayout.setLayoutParams(rootLp);

        viewPage = new ViewPager2(mContext);
        viewPage.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewPage.setOverScrollMode(ViewPager2.OVER_SCROLL_NEVER);
        viewPage.setVerticalScrollBarEnabled(false);
        viewPage.setLayoutParams(rootLp);
        viewPage.setAdapter(new Adapter(initAllPageView(contentView, rootLp)));
        // Jumps to the content page without animation, so the two placeholders sit above and below
        // it.
        viewPage.setCurrentItem(1, false);
        // Unregistering first keeps this callback registered only once.
        viewPage.unregisterOnPageChangeCallback(this);
        viewPage.registerOnPageChangeCallback(this);
        rootLayout.addView(viewPage);

        reflectReplacePagerSnapHelper();

    }

    //反射设置viewPage.rv的onFling事件触发SnapHelper的findTargetSnapPosition函数来达到控制某些情况下不要滚动
    public PagerSnapHelper pagerSnapHelper;

    @SuppressWarnings("JavaReflectionMemberAccess")
    public final void reflectReplacePagerSnapHelper() {
        // Returns early when the pager has no child at index 0 to treat as its RecyclerView.
        RecyclerView rv = (RecyclerView) viewPage.getChildAt(0);
        if (rv == null) {
            return;
        }
        rv.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        // attachToRecyclerView throws IllegalStateException if a fling listener is already set, so
        // the pager's existing listener must be cleared first.
        rv.setOnFlingListener(null);//viewPager2会设置一个没有复写findTargetSnapPosition的snapHelper，需要去掉
        pagerSnapHelper = new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                if (rootLayout == null) {
                    return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                }

                L.d("FmScrollPage", "findTargetSnapPosition isNeedScrollToContentView=" + rootLayout.isNeedScrollToContentView);
                // RootLayout sets this on ACTION_UP when the drag was shorter than
                // minCanScrollPageDistance. It is cleared here so it applies to one fling only,
                // and returning 1 sends the pager back to the content page.
                if (rootLayout.isNeedScrollToContentView) {
                    rootLayout.isNeedScrollToContentView = false;
                    return 1;
                }
                return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
            }
        };
        pagerSnapHelper.attachToRecyclerView(rv);

        try {
            // Writing this instance into the pager's mPagerSnapHelper field makes the pager's own
            // code use it as well. If the field is not found, only the fling listener swap takes
            // effect and a warning is logged.
            Field field = viewPage.getClass().getDeclaredField("mPagerSnapHelper");
            field.setAccessible(true);
            field.set(viewPage, pagerSnapHelper);
        } catch (Exception e) {
            L.w("FmScrollPage", "reflectReplacePagerSnapHelper fail, err=" + e.getMessage());
        }

    }

    /**
     * Returns three pages in order: placeholder, content wrapper, placeholder. Called from the
     * constructor after viewPage exists, so the ListenTouchLayout wrapper receives a non-null
     * pager whose input it can toggle. Both placeholders share one background color and a centered
     * square of dp_375 per side.
     */
    public final List<View> initAllPageView(View contentView, ViewGroup.LayoutParams contentLp) {

        contentLayout = new ListenTouchLayout(mContext);
        contentLayout.setParentView(viewPage);
        contentLayout.setLayoutParams(contentLp);
        contentLayout.addView(contentView, contentLp);

        int dialogWh = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_375);
        RelativeLayout.LayoutParams dialogLp = new RelativeLayout.LayoutParams(dialogWh, dialogWh);
        dialogLp.addRule(RelativeLayout.CENTER_IN_PARENT);

        RelativeLayout noDataLayout1 = new RelativeLayout(mContext);
        noDataLayout1.setLayoutParams(contentLp);

        int bgColor = Color.parseColor("#FFF8F8");
        noDataLayout1.setBackgroundColor(bgColor);

        View dialog1 = new View(mContext);
        dialog1.setBackgroundResource(R.drawable.bg_enter_room2_center);
        noDataLayout1.addView(dialog1, dialogLp);

        RelativeLayout noDataLayout2 = new RelativeLayout(mContext);
        noDataLayout2.setLayoutParams(contentLp);
        noDataLayout2.setBackgroundColor(bgColor);

        View dialog2 = new View(mContext);
        dialog2.setBackgroundResource(R.drawable.bg_enter_room2_center);
        noDataLayout2.addView(dialog2, dialogLp);

        List<View> list = new ArrayList<>(3);
        list.add(noDataLayout1);
        list.add(contentLayout);
        list.add(noDataLayout2);

        return list;
    }


    public View getRootView() {
        return rootLayout;
    }

    /**
     * close=true stops user paging and clears the pager's selected state, so ListenTouchLayout
     * stops switching input. close=false turns both back on, which is the only shown way to
     * activate ListenTouchLayout's handling.
     */
    public void closeScrollPage(boolean close) {
        viewPage.setUserInputEnabled(!close);
        viewPage.setSelected(!close);
    }

    public void gotoContentView() {
        // This jump is animated, unlike the constructor's first jump.
        viewPage.setCurrentItem(1);
    }

    public boolean isScrolling() {
        // True while the pager is dragging or settling.
        return viewPage.getScrollState() != ViewPager2.SCROLL_STATE_IDLE;
    }

    //------------------------------------------------------------------------------------------
    @Override
    public void onPageSelected(int position) {
        if (listener != null) {
            // Only the placeholder pages notify: index 0 passes false and index 2 passes true,
            // while returning to index 1 sends nothing.
            if (position == 0) {
                listener.onScrollPage(false);
            } else if (position == 2) {
                listener.onScrollPage(true);
            }
        }
    }

    /**
     * Detaches the callback, adapter and snap helper, and drops the pager reference. Methods that
     * use viewPage must not run after this.
     */
    public void destroy() {
        listener = null;
        if (viewPage != null) {
            viewPage.unregisterOnPageChangeCallback(this);
            viewPage.setAdapter(null);
            viewPage = null;
        }

        SnapHelper snapHelper = pagerSnapHelper;
        if (snapHelper != null) {
            snapHelper.attachToRecyclerView(null);
            pagerSnapHelper = null;
        }

        if (contentLayout != null) {
            contentLayout.destroy();
            contentLayout = null;
        }

    }

    public void setScrollPageListener(ScrollPageListener scrollPageListener) {
        this.listener = scrollPageListener;
    }

    //------------------------------------------------------------------------------------------
    public static class ListenTouchLayout extends LinearLayout {
        /**
         * Raw coordinates of the last ACTION_DOWN, reset to 0 on up or cancel.
         */
        public float touchDownX, touchDownY;
        public ViewPager2 viewPager;
        /**
         * Visible rect of the message list captured at ACTION_DOWN, or null when that list is not
         * inside this layout.
         */
        public Rect childViewRect;

        public ListenTouchLayout(Context context) {
            this(context, null);
        }

        public ListenTouchLayout(Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, -1);
        }

        public ListenTouchLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        public void destroy() {
            if (viewPager != null) {
                viewPager = null;
            }
        }

        public void setParentView(ViewPager2 parentViewPage) {
            viewPager = parentViewPage;
        }

        public final void setScrollPageTouchInputEnable(boolean isEnable) {
            if (viewPager != null) {
                viewPager.setUserInputEnabled(isEnable);
            }
        }

        /**
         * Returns the view's global visible rect, or null when no descendant has this id.
         */
        public final Rect getChildViewRectFromId(@IdRes int id) {
            View view = findViewById(id);
            if (view != null) {
                Rect rect = new Rect();
                view.getGlobalVisibleRect(rect);
                return rect;
            }
            return null;
        }

        public final Rect getMessageViewRealRect() {
            //消息列表在屏幕上的可见区域
            return getChildViewRectFromId(MessageView.MESSAGE_RECYCLEVIEW_ID);
        }

        /**
         * viewPage选中时：水平滑动，或按下点落在消息列表区域内的滑动，都禁止viewPage翻页；
         * 其余滑动以及手指抬起、取消时恢复viewPage翻页
         */
        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            // Until the pager is selected, touches pass through without changing its input state.
            if (viewPager == null || !viewPager.isSelected()) {
                return super.dispatchTouchEvent(ev);
            }

            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownX = ev.getRawX();
                    touchDownY = ev.getRawY();
                    childViewRect = getMessageViewRealRect();

                    break;
                case MotionEvent.ACTION_MOVE:
                    float curX = ev.getRawX();
                    float curY = ev.getRawY();
                    // Horizontal dominance is checked first. A down at (100,500) moved to
                    // (160,520) has dx 60 greater than dy 20, so paging is switched off.
                    if (Math.abs(touchDownX - curX) > Math.abs(touchDownY - curY)) {
                        setScrollPageTouchInputEnable(false);
                    } else {
                        // Without a message list rect, a vertical drag keeps paging on.
                        if (childViewRect == null) {
                            setScrollPageTouchInputEnable(true);
                            break;
                        }

                        // The test uses the down point, not the current one, so a vertical drag
                        // that began on the message list keeps paging off after leaving it.
                        if (childViewRect.left <= touchDownX && touchDownX <= childViewRect.right &&
                                childViewRect.top <= touchDownY && touchDownY <= childViewRect.bottom) {
                            setScrollPageTouchInputEnable(false);
                        } else {
                            setScrollPageTouchInputEnable(true);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Input is restored on lift and cancel so that one gesture's block does not
                    // carry into the next.
                    setScrollPageTouchInputEnable(true);
                    touchDownX = 0;
                    touchDownY = 0;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    setScrollPageTouchInputEnable(true);
                    touchDownX = 0;
                    touchDownY = 0;
                    break;
            }
            // Events always reach the children; this method only flips the pager's input flag and
            // never consumes anything.
            return super.dispatchTouchEvent(ev);
        }


    }

    //------------------------------------------------------------------------------------------
    public static class Holder extends RecyclerView.ViewHolder {

        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Serves a fixed list of prebuilt views. Using the position as the view type gives each
     * position its own type, so onCreateViewHolder wraps the view at that index and each view
     * becomes exactly one holder, leaving nothing to bind.
     */
    public static class Adapter extends RecyclerView.Adapter<Holder> {

        public List<View> views;

        public Adapter(List<View> views) {
            this.views = views;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(views.get(viewType));
        }

        @Override
        public int getItemCount() {
            return views.size();
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {

        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }
    }

    //------------------------------------------------------------------------------------------
    public static class RootLayout extends FrameLayout {

        /**
         * At least 200px, or a ninth of the screen height when larger: a 1920px screen gives 213,
         * and a 1280px screen gives 200.
         */
        public final int minCanScrollPageDistance = Math.max(ScreenUtils.getScreenHeight() / 9, 200);
        public boolean isNeedScrollToContentView;
        public float downY;

        public RootLayout(@NonNull Context context) {
            this(context, null);
        }

        public RootLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, -1);
        }

        public RootLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            L.d("FmScrollPage", "init RootLayout, minCanScrollPageDistance=" + minCanScrollPageDistance);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            // This runs before the event reaches the pager, so the flag is already set when the
            // pager handles the lift and the snap helper reads it.
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downY = ev.getRawY();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    isNeedScrollToContentView = false;
                    downY = 0f;
                    break;
                case MotionEvent.ACTION_UP:
                    float curY = ev.getRawY();
                    // A lift less than minCanScrollPageDistance from the down point marks the
                    // gesture as too short to leave the content page.
                    isNeedScrollToContentView = Math.abs(downY - curY) < minCanScrollPageDistance;
                    downY = 0f;
                    break;
            }
            return super.dispatchTouchEvent(ev);
        }
    }

    //------------------------------------------------------------------------------------------
    public interface ScrollPageListener {
        /**
         * Receives false when the top placeholder page is selected and true for the bottom one.
         */
        void onScrollPage(boolean userInputEnable);
    }
}

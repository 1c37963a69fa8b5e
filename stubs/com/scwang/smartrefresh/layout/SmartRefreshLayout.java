// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves: a FrameLayout that hosts
// its content, starts a refresh on a pull down at the top and a load-more on a pull up (or a fling) at the bottom.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Hosts a content view with an optional header and footer, turning a pull down at the top into a
 * refresh and a pull up or a nested scroll at the end into a load-more. onInterceptTouchEvent
 * claims the drag and onTouchEvent judges it on release; the state goes from None to Refreshing or
 * Loading, then a finish state, then None, with every change passed to the header and footer.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean manualLoadMore = false;
    private boolean noMoreData = false;
    private boolean enableHeaderTranslationContent = true;
    private float headerTriggerRate = 1f;
    private float footerMaxDragRate = 2f;
    private RefreshState state = RefreshState.None;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;
    private final int touchSlop;
    private final int headerHeight;
    private float downY;
    private int dragDirection;
    private final RefreshKernel kernel = () -> SmartRefreshLayout.this;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = (int) (100 * context.getResources().getDisplayMetrics().density);
        // Only srlEnableRefresh and srlEnableLoadMore are read, matched by bare name in any
        // namespace; the library also reads its other srl attributes, such as header height and
        // colours.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("srlEnableRefresh".equals(name)) {
                enableRefresh = attrs.getAttributeBooleanValue(i, true);
            } else if ("srlEnableLoadMore".equals(name)) {
                enableLoadMore = attrs.getAttributeBooleanValue(i, false);
                manualLoadMore = true;
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && header == null) {
                header = (RefreshHeader) child;
                attachInternal(header, Gravity.TOP);
            } else if (child instanceof RefreshFooter && footer == null) {
                footer = (RefreshFooter) child;
                attachInternal(footer, Gravity.BOTTOM);
            } else if (content == null) {
                content = child;
            }
        }
    }

    private void attachInternal(RefreshInternal internal, int gravity) {
        View view = internal.getView();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (view.getParent() == null) {
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, lp != null ? lp.height : LayoutParams.WRAP_CONTENT, gravity));
        } else if (lp instanceof LayoutParams) {
            ((LayoutParams) lp).gravity = gravity;
        }
        view.setVisibility(GONE);
        internal.onInitialized(kernel, lp != null && lp.height > 0 ? lp.height : headerHeight, headerHeight * 2);
    }

    // ---- configuration ----

    @Override
    public SmartRefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        if (this.footer != null) removeView(this.footer.getView());
        this.footer = footer;
        attachInternal(footer, Gravity.BOTTOM);
        footer.setNoMoreData(noMoreData);
        return this;
    }

    @Override
    public SmartRefreshLayout setHeaderTriggerRate(float rate) {
        headerTriggerRate = rate;
        return this;
    }

    @Override
    public SmartRefreshLayout setFooterMaxDragRate(float rate) {
        // Stored but never read; in the library this rate caps how far the footer can be dragged.
        footerMaxDragRate = rate;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        // Stored but never read, since content never moves here; in the library it decides whether
        // content follows the header down.
        enableHeaderTranslationContent = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @NonNull
    @Override
    public RefreshState getState() {
        return state;
    }

    // ---- state ----

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) return;
        state = newState;
        if (header != null) header.onStateChanged(this, old, newState);
        if (footer != null) footer.onStateChanged(this, old, newState);
    }

    private void setNoMoreData(boolean noMore) {
        noMoreData = noMore;
        if (footer != null) footer.setNoMoreData(noMore);
    }

    private void startRefresh() {
        if (state != RefreshState.None || !enableRefresh) return;
        if (header != null) {
            header.getView().setVisibility(VISIBLE);
            header.onReleased(this, headerHeight, headerHeight * 2);
            header.onStartAnimator(this, headerHeight, headerHeight * 2);
        }
        setState(RefreshState.Refreshing);
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        if (state != RefreshState.None || !enableLoadMore || noMoreData) return;
        if (footer != null) {
            footer.getView().setVisibility(VISIBLE);
            footer.onStartAnimator(this, headerHeight, headerHeight * 2);
        }
        setState(RefreshState.Loading);
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
    }

    @Override
    public boolean autoRefresh() {
        if (state != RefreshState.None || !enableRefresh) return false;
        // Starts the refresh on a posted call with no opening animation, unlike the library, which
        // scrolls the header into view first.
        post(this::startRefresh);
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0, true, null);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true, null);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success, null);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed, boolean success, Boolean noMore) {
        postDelayed(() -> {
            if (state == RefreshState.Refreshing) {
                int close = header != null ? header.onFinish(this, success) : 0;
                setState(RefreshState.RefreshFinish);
                postDelayed(() -> {
                    if (state != RefreshState.RefreshFinish) return;
                    if (header != null) header.getView().setVisibility(GONE);
                    setState(RefreshState.None);
                }, Math.max(0, close));
            }
            if (noMore != null) setNoMoreData(noMore);
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed, boolean success, boolean noMore) {
        postDelayed(() -> {
            if (state == RefreshState.Loading) {
                int close = footer != null ? footer.onFinish(this, success) : 0;
                setState(RefreshState.LoadFinish);
                postDelayed(() -> {
                    if (state != RefreshState.LoadFinish) return;
                    if (footer != null) footer.getView().setVisibility(GONE);
                    setState(RefreshState.None);
                }, Math.max(0, close));
            }
            setNoMoreData(noMore);
        }, Math.max(0, delayed));
        return this;
    }

    // ---- gestures ----

    private View target() {
        return content != null ? content : getChildCount() > 0 ? getChildAt(0) : this;
    }

    /** Whether the view under the finger, or one in it, can still scroll up (a pager's list, say): then no pull. */
    private static boolean canScrollUp(View view, float x, float y) {
        if (view.canScrollVertically(-1)) return true;
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View child = ((ViewGroup) view).getChildAt(i);
            float cx = x + view.getScrollX() - child.getLeft(), cy = y + view.getScrollY() - child.getTop();
            if (child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()) {
                return canScrollUp(child, cx, cy);
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0 && state == RefreshState.None) {
                    float dy = ev.getY() - downY;
                    if (dy > touchSlop && enableRefresh && !canScrollUp(this, ev.getX(), ev.getY())) {
                        dragDirection = 1;
                    } else if (dy < -touchSlop && enableLoadMore && !noMoreData && !target().canScrollVertically(1)) {
                        dragDirection = -1;
                    }
                }
                break;
            default:
                break;
        }
        return dragDirection != 0 || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragDirection == 0) return super.onTouchEvent(ev);
        float dy = ev.getY() - downY;
        int trigger = (int) (headerHeight * headerTriggerRate);
        RefreshInternal internal = dragDirection > 0 ? header : footer;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (internal != null) {
                    // Only the header or footer hears of the pull: no view moves and the header
                    // stays hidden until a refresh starts, whereas the library drags content and
                    // header with the finger.
                    internal.onMoving(true, Math.abs(dy) / headerHeight, (int) Math.abs(dy), headerHeight, headerHeight * 2);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragDirection > 0 && dy >= trigger) {
                    startRefresh();
                } else if (dragDirection < 0 && -dy >= trigger / 2f) {
                    startLoadMore();
                }
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                dragDirection = 0;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        if (dyConsumed > 0 && !target.canScrollVertically(1) || dyUnconsumed > 0) {
            startLoadMore();
        }
    }
}

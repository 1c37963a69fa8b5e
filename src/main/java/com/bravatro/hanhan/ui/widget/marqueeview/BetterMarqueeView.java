/*
 * Flips through adapter items with only two recycled child views. setAdapter creates and binds
 * those children. After each in-animation ends, a listener advances the inherited position,
 * wrapping it to 0, and rebinds the hidden child to the next item. With one item, a single child
 * is shown and flipping stops; with none, no child is added. start begins flipping only when there
 * is more than one item, but it records the intent either way so a later data change can resume
 * flipping.
 */
package com.bravatro.hanhan.ui.widget.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

/**
 * <p> 无线滚动跑马灯 </p>
 */
public class BetterMarqueeView extends MarqueeView {

    private final int reuseViewSize = 2;
    private Adapter adapter;
    private boolean isFlipping = false;

    public BetterMarqueeView(Context context) {
        this(context, null);
    }

    public BetterMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setInAndOutAnimation(inAnimResId, outAnimResId);
        getInAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // E.g. with 3 items, position 2 increments to 3 and wraps to 0.
                if (++position >= adapter.getSize()) {
                    position = 0;
                }
                // The child after the displayed one, modulo 2, is the one off screen; binding it
                // now readies the next flip.
                View nextView = getChildAt((getDisplayedChild() + 1) % reuseViewSize);
                if (nextView != null) {
                    BetterMarqueeView.this.adapter.onBindViewHolder((ViewHolder) nextView.getTag(), position);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
    }

    public void start() {
        if (adapter != null && adapter.getSize() > 1) {
            setAutoStart(true);
            startFlipping();
        }
        // Set even when flipping did not start, so notifyDataSetChange starts it once the adapter
        // holds more than one item.
        isFlipping = true;
    }

    public void stop() {
        stopFlipping();
        isFlipping = false;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        // Links the adapter back to this view so its notifyDateSetChange can rebuild the children;
        // the adapter must not be null.
        adapter.setBetterMarqueeView(this);
        notifyDataSetChange();
    }

    private void notifyDataSetChange() {
        // Children are rebuilt from scratch on every data change rather than rebound in place.
        removeAllViews();
        clearAnimation();
        if (adapter.getSize() > 1) {
            if (isFlipping) {
                startFlipping();
            } else {
                stopFlipping();
            }
            for (int i = 0; i < reuseViewSize; i++) {
                ViewHolder viewHolder = adapter.onCreateView(this);
                viewHolder.itemView.setTag(viewHolder);
                addView(viewHolder.itemView);
                adapter.onBindViewHolder(viewHolder, i);
                // After the loop position is 1, the item bound to the second child, so the next
                // animation end advances to item 2.
                position = i;
            }
        } else if (adapter.getSize() > 0) {
            stopFlipping();
            ViewHolder viewHolder = adapter.onCreateView(this);
            viewHolder.itemView.setTag(viewHolder);
            addView(viewHolder.itemView);
            adapter.onBindViewHolder(viewHolder, 0);
            position = 0;
        }else stopFlipping();
    }

    public static abstract class Adapter<VH extends ViewHolder> {

        private BetterMarqueeView betterMarqueeView;

        private void setBetterMarqueeView(BetterMarqueeView betterMarqueeView) {
            this.betterMarqueeView = betterMarqueeView;
        }

        /**
         * Works only after setAdapter has linked this adapter to a view.
         */
        public final void notifyDateSetChange() {
            this.betterMarqueeView.notifyDataSetChange();
        }

        public abstract int getSize();

        public abstract VH onCreateView(ViewGroup parent);

        public abstract void onBindViewHolder(VH viewHolder, int position);
    }

    public abstract static class ViewHolder {
        public View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

    }
}

/*
 * A nested scroll view that reports each scroll position change to one listener after the
 * superclass has handled it. It also logs the new and old offsets under the ObservableScrollView
 * tag.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.tordarel.log.L;

public class ObservableScrollView extends androidx.core.widget.NestedScrollView {

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Holds a single listener: setting a new one replaces the old one, and null stops the
     * callbacks.
     */
    private ScrollViewListener scrollViewListener = null;

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    public void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        L.i("ObservableScrollView", "x->" + x + " y->" + y + " oldx->" + oldx + " oldy" + oldy);
        if (scrollViewListener != null) {
            this.scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    public interface ScrollViewListener {
        /**
         * Receives this view together with the new x and y offsets and the previous ones.
         */
        void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy);
    }

}

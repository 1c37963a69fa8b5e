// Stand-in for gcssloop PagerGridSnapHelper, which no registry serves: settles a PagerGridLayoutManager on whole pages.
package com.gcssloop.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class PagerGridSnapHelper extends SnapHelper {
    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (!(layoutManager instanceof PagerGridLayoutManager)) return out;
        PagerGridLayoutManager lm = (PagerGridLayoutManager) layoutManager;
        int page = lm.getPosition(targetView) / lm.perPage();
        int distance = page * lm.pageSpan() - lm.getOffset();
        if (lm.canScrollHorizontally()) out[0] = distance; else out[1] = distance;
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) return null;
        PagerGridLayoutManager lm = (PagerGridLayoutManager) layoutManager;
        int span = lm.pageSpan();
        if (span <= 0) return null;
        int page = Math.round(lm.getOffset() / (float) span);
        int first = page * lm.perPage();
        return lm.findViewByPosition(first);
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) return RecyclerView.NO_POSITION;
        PagerGridLayoutManager lm = (PagerGridLayoutManager) layoutManager;
        int span = lm.pageSpan();
        if (span <= 0 || lm.getItemCount() == 0) return RecyclerView.NO_POSITION;
        int velocity = lm.canScrollHorizontally() ? velocityX : velocityY;
        int page = lm.getOffset() / span;
        if (velocity > 0) page++;
        int pages = (lm.getItemCount() + lm.perPage() - 1) / lm.perPage();
        page = Math.max(0, Math.min(pages - 1, page));
        return page * lm.perPage();
    }
}

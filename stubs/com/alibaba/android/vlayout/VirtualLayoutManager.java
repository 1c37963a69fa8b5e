// Stand-in for vlayout (com.alibaba.android.vlayout), served only as a pre-AndroidX build: a vertical GridLayoutManager
// whose row split follows the LayoutHelper of the DelegateAdapter section each item belongs to.
package com.alibaba.android.vlayout;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Rows come from GridLayoutManager: the span count is the least common multiple of all sections'
 * span counts, so helpers of 2 and 3 give 6 and each item takes 6/span cells; an auto-expanding
 * last row of 2 items then takes 3 cells each.
 */
public class VirtualLayoutManager extends GridLayoutManager {
    private DelegateAdapter delegateAdapter;

    public VirtualLayoutManager(Context context) {
        super(context, 1);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return spanSize(position);
            }
        });
    }

    void setDelegateAdapter(DelegateAdapter adapter) {
        delegateAdapter = adapter;
        updateSpanCount();
    }

    void updateSpanCount() {
        int total = 1;
        if (delegateAdapter != null) {
            for (DelegateAdapter.Adapter a : delegateAdapter.adapters()) total = lcm(total, helperOf(a).getSpanCount());
        }
        if (total != getSpanCount()) setSpanCount(total);
    }

    private static LayoutHelper helperOf(DelegateAdapter.Adapter adapter) {
        LayoutHelper helper = adapter.onCreateLayoutHelper();
        return helper != null ? helper : new com.alibaba.android.vlayout.layout.SingleLayoutHelper();
    }

    private static int lcm(int a, int b) {
        int x = a;
        int y = b;
        while (y != 0) {
            int t = x % y;
            x = y;
            y = t;
        }
        return a / x * b;
    }

    private int spanSize(int position) {
        int total = getSpanCount();
        if (delegateAdapter == null) return total;
        int start = 0;
        for (DelegateAdapter.Adapter a : delegateAdapter.adapters()) {
            int count = a.getItemCount();
            if (position < start + count) {
                LayoutHelper helper = helperOf(a);
                int span = helper.getSpanCount();
                int local = position - start;
                int lastRowStart = count / span * span;
                if (helper.isAutoExpand() && local >= lastRowStart && count % span != 0) {
                    return total / (count - lastRowStart);
                }
                return total / span;
            }
            start += count;
        }
        return total;
    }
}

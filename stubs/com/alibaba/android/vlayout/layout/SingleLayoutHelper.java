// Stand-in for vlayout (com.alibaba.android.vlayout), served only as a pre-AndroidX build: the same API over androidx RecyclerView.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class SingleLayoutHelper extends LayoutHelper {
    @Override
    public int getSpanCount() {
        return 1;
    }
}

// Stand-in for GridPasswordView (com.jungly.gridpasswordview), which no registry serves: only inflated from a layout
// (nothing calls into it), so it is a plain row container.
package com.jungly.gridpasswordview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class GridPasswordView extends LinearLayout {
    public GridPasswordView(Context context) {
        super(context);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

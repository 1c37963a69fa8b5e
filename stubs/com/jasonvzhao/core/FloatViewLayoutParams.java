// Stand-in for the com.jasonvzhao.core floating-view library (a DoKit-style float view kit), which no registry serves.
package com.jasonvzhao.core;

import android.view.ViewGroup;

/** Initial position (left/top, px) and size of a float view. */
public class FloatViewLayoutParams {
    public int x;
    public int y;
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
}

// Stand-in for RWidgetHelper (com.ruffian.library.widget), which no registry serves.
package com.ruffian.library.widget.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Applies only the text_color_normal attribute, as text colour.
 */
public class RTextViewHelper extends RBaseHelper<TextView> {
    public RTextViewHelper(Context context, TextView view, AttributeSet attrs) {
        super(context, view, attrs);
        TypedValue v = attrs == null ? null : peek(context, attrs, "text_color_normal");
        if (v != null) setTextColorNormal(v.data);
    }

    public RTextViewHelper setTextColorNormal(int color) {
        mView.setTextColor(color);
        return this;
    }
}

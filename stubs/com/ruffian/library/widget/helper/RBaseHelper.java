// Stand-in for RWidgetHelper (com.ruffian.library.widget), which no registry serves.
package com.ruffian.library.widget.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/** Builds the view's background from a normal colour (or gradient, or drawable), corners and borders. */
public class RBaseHelper<T extends View> {
    protected final T mView;
    private boolean configured;
    private Integer backgroundColorNormal;
    private int[] backgroundColorNormalArray;
    private Drawable backgroundDrawableNormal;
    private Drawable backgroundDrawableSelected;
    private int borderWidthNormal;
    private Integer borderWidthSelected;
    private int borderColorNormal;
    private Integer borderColorSelected;
    private float cornerRadius;
    private float[] corners;

    public RBaseHelper(Context context, T view, AttributeSet attrs) {
        mView = view;
        if (attrs == null) return;
        // Only five attributes are read from the layout here (normal background, one corner
        // radius, normal border width and colour, selected border colour); RWidgetHelper also
        // reads pressed, unable, checked and selected backgrounds and borders, per-corner radii
        // and ripple, which this stub ignores.
        TypedValue v = peek(context, attrs, "background_normal");
        if (v != null) {
            if (v.type >= TypedValue.TYPE_FIRST_COLOR_INT && v.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                backgroundColorNormal = v.data;
            } else if (v.resourceId != 0) {
                backgroundDrawableNormal = context.getDrawable(v.resourceId);
            }
            configured = true;
        }
        v = peek(context, attrs, "corner_radius");
        if (v != null) {
            cornerRadius = v.getDimension(context.getResources().getDisplayMetrics());
            configured = true;
        }
        v = peek(context, attrs, "border_width_normal");
        if (v != null) {
            borderWidthNormal = (int) v.getDimension(context.getResources().getDisplayMetrics());
            configured = true;
        }
        v = peek(context, attrs, "border_color_normal");
        if (v != null) {
            borderColorNormal = v.data;
            configured = true;
        }
        v = peek(context, attrs, "border_color_selected");
        if (v != null) {
            borderColorSelected = v.data;
            configured = true;
        }
        if (configured) apply();
    }

    /** Reads one app attribute by name, with references resolved; null when the layout does not set it. */
    protected static TypedValue peek(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0) return null;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        try {
            if (!a.hasValue(0)) return null;
            TypedValue out = new TypedValue();
            a.getValue(0, out);
            return out;
        } finally {
            a.recycle();
        }
    }

    public RBaseHelper setBackgroundColorNormal(int color) {
        backgroundColorNormal = color;
        backgroundColorNormalArray = null;
        backgroundDrawableNormal = null;
        return changed();
    }

    public RBaseHelper setBackgroundColorNormalArray(int[] colors) {
        backgroundColorNormalArray = colors;
        if (colors != null) backgroundDrawableNormal = null;
        return changed();
    }

    public Drawable getBackgroundDrawableNormal() {
        return backgroundDrawableNormal;
    }

    public RBaseHelper setBackgroundDrawableNormal(Drawable drawable) {
        backgroundDrawableNormal = drawable;
        return changed();
    }

    public Drawable getBackgroundDrawableSelected() {
        return backgroundDrawableSelected;
    }

    public RBaseHelper setBackgroundDrawableSelected(Drawable drawable) {
        backgroundDrawableSelected = drawable;
        return changed();
    }

    public RBaseHelper setBorderWidthNormal(int width) {
        borderWidthNormal = width;
        return changed();
    }

    /** Border widths per state; this stand-in draws the normal and the selected one. */
    public RBaseHelper setBorderWidth(int normal, int pressed, int unable, int checked, int selected) {
        borderWidthNormal = normal;
        borderWidthSelected = selected;
        return changed();
    }

    public int getBorderColorNormal() {
        return borderColorNormal;
    }

    public RBaseHelper setBorderColorNormal(int color) {
        borderColorNormal = color;
        return changed();
    }

    public RBaseHelper setBorderColorSelected(int color) {
        borderColorSelected = color;
        return changed();
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public RBaseHelper setCornerRadius(float radius) {
        cornerRadius = radius;
        corners = null;
        return changed();
    }

    public RBaseHelper setCornerRadius(int radius) {
        return setCornerRadius((float) radius);
    }

    public RBaseHelper setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        corners = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        return changed();
    }

    private RBaseHelper changed() {
        configured = true;
        apply();
        return this;
    }

    private GradientDrawable shape(int borderColor, int borderWidth) {
        GradientDrawable d = new GradientDrawable();
        if (backgroundColorNormalArray != null && backgroundColorNormalArray.length > 1) {
            // The gradient always runs left to right in this stub, while RWidgetHelper lets its
            // orientation be configured.
            d.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            d.setColors(backgroundColorNormalArray);
        } else if (backgroundColorNormalArray != null && backgroundColorNormalArray.length == 1) {
            d.setColor(backgroundColorNormalArray[0]);
        } else if (backgroundColorNormal != null) {
            d.setColor(backgroundColorNormal);
        }
        if (corners != null) {
            d.setCornerRadii(corners);
        } else {
            d.setCornerRadius(cornerRadius);
        }
        if (borderWidth > 0) d.setStroke(borderWidth, borderColor);
        return d;
    }

    private void apply() {
        if (!configured) return;
        if (backgroundDrawableNormal != null && borderWidthNormal <= 0 && borderWidthSelected == null) {
            if (backgroundDrawableSelected == null) {
                mView.setBackground(backgroundDrawableNormal);
                return;
            }
            StateListDrawable states = new StateListDrawable();
            states.addState(new int[]{android.R.attr.state_selected}, backgroundDrawableSelected);
            states.addState(new int[]{}, backgroundDrawableNormal);
            mView.setBackground(states);
            return;
        }
        Drawable normal = shape(borderColorNormal, borderWidthNormal);
        if (borderColorSelected == null && borderWidthSelected == null) {
            mView.setBackground(normal);
            return;
        }
        // Only the selected state gets a shape of its own; RWidgetHelper also builds backgrounds
        // for the pressed, unable and checked states, which are never drawn here.
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_selected}, shape(
                borderColorSelected != null ? borderColorSelected : borderColorNormal,
                borderWidthSelected != null ? borderWidthSelected : borderWidthNormal));
        states.addState(new int[]{}, normal);
        mView.setBackground(states);
    }
}

// Stand-in for SuperTextView (com.coorchice.library), which no registry serves: a TextView that paints a rounded
// solid (or gradient) background with a stroke, and an optional state drawable, under its text.
package com.coorchice.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class SuperTextView extends TextView {
    public enum DrawableMode {
        LEFT(0), TOP(1);

        public final int code;

        DrawableMode(int code) {
            this.code = code;
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float corner;
    private int solid;
    private float strokeWidth;
    private int strokeColor;
    private boolean shaderEnable;
    private int shaderStartColor;
    private int shaderEndColor;
    private boolean showState;
    private Drawable stateDrawable;
    private int drawableWidth;
    private int drawableHeight;
    private int drawablePaddingLeft;
    private int drawablePaddingTop;
    private int stateDrawableMode = DrawableMode.LEFT.code;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs == null) return;
        corner = dimen(context, attrs, "stv_corner", 0);
        solid = color(context, attrs, "stv_solid", 0);
        strokeWidth = dimen(context, attrs, "stv_stroke_width", 0);
        strokeColor = color(context, attrs, "stv_stroke_color", 0);
        shaderEnable = value(context, attrs, "stv_shaderEnable") != null && value(context, attrs, "stv_shaderEnable").data != 0;
        shaderStartColor = color(context, attrs, "stv_shaderStartColor", 0);
        shaderEndColor = color(context, attrs, "stv_shaderEndColor", 0);
        showState = value(context, attrs, "stv_isShowState") != null && value(context, attrs, "stv_isShowState").data != 0;
        TypedValue d = value(context, attrs, "stv_state_drawable");
        if (d != null && d.resourceId != 0) stateDrawable = context.getDrawable(d.resourceId);
        drawableWidth = (int) dimen(context, attrs, "stv_state_drawable_width", 0);
        drawableHeight = (int) dimen(context, attrs, "stv_state_drawable_height", 0);
        drawablePaddingLeft = (int) dimen(context, attrs, "stv_state_drawable_padding_left", 0);
        drawablePaddingTop = (int) dimen(context, attrs, "stv_state_drawable_padding_top", 0);
        TypedValue mode = value(context, attrs, "stv_state_drawable_mode");
        if (mode != null) stateDrawableMode = mode.data;
    }

    private static TypedValue value(Context context, AttributeSet attrs, String name) {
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

    private static float dimen(Context context, AttributeSet attrs, String name, float def) {
        TypedValue v = value(context, attrs, name);
        return v == null ? def : v.getDimension(context.getResources().getDisplayMetrics());
    }

    private static int color(Context context, AttributeSet attrs, String name, int def) {
        TypedValue v = value(context, attrs, name);
        return v == null ? def : v.data;
    }

    public void setSolid(int color) {
        solid = color;
        invalidate();
    }

    public float getCorner() {
        return corner;
    }

    public void setCorner(float corner) {
        this.corner = corner;
        invalidate();
    }

    public void setCorner(int corner) {
        setCorner((float) corner);
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    public void setShaderStartColor(int color) {
        shaderStartColor = color;
        invalidate();
    }

    public void setShaderEndColor(int color) {
        shaderEndColor = color;
        invalidate();
    }

    public void setShowState(boolean showState) {
        this.showState = showState;
        invalidate();
    }

    public void setDrawable(int drawableRes) {
        stateDrawable = drawableRes == 0 ? null : getContext().getDrawable(drawableRes);
        invalidate();
    }

    public int getDrawableWidth() {
        return drawableWidth;
    }

    public void setDrawableWidth(int size) {
        drawableWidth = size;
        invalidate();
    }

    public void setDrawableWidth(float size) {
        setDrawableWidth((int) size);
    }

    public int getDrawableHeight() {
        return drawableHeight;
    }

    public void setDrawableHeight(int size) {
        drawableHeight = size;
        invalidate();
    }

    public void setDrawableHeight(float size) {
        setDrawableHeight((int) size);
    }

    public int getDrawablePaddingLeft() {
        return drawablePaddingLeft;
    }

    public void setDrawablePaddingLeft(int padding) {
        drawablePaddingLeft = padding;
        invalidate();
    }

    public int getDrawablePaddingTop() {
        return drawablePaddingTop;
    }

    public void setDrawablePaddingTop(int padding) {
        drawablePaddingTop = padding;
        invalidate();
    }

    public int getStateDrawableMode() {
        return stateDrawableMode;
    }

    public void setStateDrawableMode(int mode) {
        stateDrawableMode = mode;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = strokeWidth / 2f;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        // All four corners always get the same radius here. The library's stv_left_top_corner and
        // the other per-corner attributes, which limit rounding to chosen corners, are not read.
        float radius = Math.min(corner, Math.min(rect.width(), rect.height()) / 2f);
        paint.setStyle(Paint.Style.FILL);
        // The gradient always runs from top to bottom here. The library's shader mode attribute,
        // which can point it other ways, is not read.
        if (shaderEnable) {
            paint.setShader(new LinearGradient(0, 0, 0, getHeight(), shaderStartColor, shaderEndColor, Shader.TileMode.CLAMP));
        } else {
            paint.setShader(null);
            paint.setColor(solid);
        }
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setShader(null);
        if (strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        if (showState && stateDrawable != null) {
            int w = (drawableWidth > 0 ? drawableWidth : stateDrawable.getIntrinsicWidth());
            int h = (drawableHeight > 0 ? drawableHeight : stateDrawable.getIntrinsicHeight());
            int left;
            int top;
            // Only TOP gets its own placement. Every other mode code is drawn as LEFT, while the
            // library places its right, bottom, center, fill and corner modes each in their own
            // way.
            if (stateDrawableMode == DrawableMode.TOP.code) {
                left = (getWidth() - w) / 2;
                top = drawablePaddingTop;
            } else {
                left = drawablePaddingLeft;
                top = (getHeight() - h) / 2;
            }
            stateDrawable.setBounds(left, top, left + w, top + h);
            stateDrawable.draw(canvas);
        }
        super.onDraw(canvas);
    }
}

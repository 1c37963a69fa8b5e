/*
 * Paints a TextView's text with a diagonal linear gradient whose colours come from a
 * comma-separated string. The string comes either from the first attribute of the view's styleable
 * or from setGradient. It is parsed into parallel colour and stop arrays. setShader then builds a
 * LinearGradient from the top-left to the bottom-right corner and installs it on the text paint.
 * The shader is rebuilt on layout when the bounds change, removed by setTextColor and replaced by
 * setGradient.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.bravatro.hanhan.R;

public class GeneralGradientTextView extends AppCompatTextView {


    /**
     * Parsed colours; null means no gradient applies.
     */
    private int[] colors;
    /**
     * Stops matched to colours by index. When null, setShader removes the gradient.
     */
    private float[] positions;
    private LinearGradient mGradient;

    /**
     * No attributes are read when the view is built in code, so no gradient applies until
     * setGradient is called.
     */
    public GeneralGradientTextView(Context context) {
        super(context);
    }

    public GeneralGradientTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }

    public GeneralGradientTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Index 0 is the first attribute in the GeneralGradientTextView styleable. A missing value
        // gives null, which takes the empty-string branch and clears positions. recycle() returns
        // the array to the pool once it has been read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GeneralGradientTextView);
        String gradientColorAttr = a.getString(0);
        setGradientColors(gradientColorAttr);
        a.recycle();
    }

    /**
     * Splits the string on commas and parses each colour. The first stop is at 0 and stop i is at
     * (i + 1) / n. With three colours the stops are 0, 0.667 and 1.0; with two they are 0 and 1.0.
     * If a colour cannot be parsed, the exception is caught and both arrays are cleared, so no
     * gradient is applied. An empty string clears only positions, which makes
     * setShader() remove the gradient.
     */
    private void setGradientColors(String gradientColorAttr) {
        if (!TextUtils.isEmpty(gradientColorAttr)) {
            try {
                if (!TextUtils.isEmpty(gradientColorAttr)) {
                    String[] colorsStr = gradientColorAttr.split(",");
                    if (colorsStr.length > 0) {
                        colors = new int[colorsStr.length];
                        positions = new float[colorsStr.length];
                        for (int i = 0; i < colorsStr.length; i++) {
                            if (i == 0) {
                                positions[i] = 0;
                            } else {
                                positions[i] = (i + 1) * 1.0f / colorsStr.length;
                            }
                            colors[i] = Color.parseColor(colorsStr[i].trim());
                        }
                    }
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                colors = null;
                positions = null;
            }
        } else {
            positions = null;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A gradient needs at least two colours. With one colour, or after a parse failure, the
        // paint is left as it is.
        if (colors == null || colors.length < 2) {
            return;
        }

        // The LinearGradient constructor requires equal array lengths, so a mismatch skips the
        // rebuild.
        if (positions != null && colors.length != positions.length) {
            return;
        }
        // The gradient spans the current width and height, so it is rebuilt only when the bounds
        // change.
        if (changed) {
            setShader();
        }
    }

    @Override
    public void setTextColor(int color) {
        // The shader is cleared first because a paint shader overrides the paint colour; otherwise
        // the plain colour would not show.
        getPaint().setShader(null);
        super.setTextColor(color);
        invalidate();
    }

    /**
     * Parses the string and applies it at once at the current size. onLayout rebuilds the gradient
     * on later bound changes.
     */
    public void setGradient(String colorStr) {
        setGradientColors(colorStr);
        setShader();
        invalidate();
    }

    /**
     * Example: on a 200 x 50 view the gradient runs from (0,0) to (200,50). CLAMP repeats the end
     * colours beyond that line.
     */
    private void setShader() {
        if (positions != null && colors != null) {
            mGradient = new LinearGradient(
                    0, 0
                    , getWidth(), getHeight()
                    , colors
                    , positions
                    , Shader.TileMode.CLAMP
            );
            getPaint().setShader(mGradient);
        } else {
            getPaint().setShader(null);
        }

    }
}

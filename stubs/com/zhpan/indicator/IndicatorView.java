// Stand-in for zhpan ViewPagerIndicator (com.zhpan.indicator), which no registry serves.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zhpan.indicator.option.IndicatorOptions;

/** Draws one slider per page (circles for style 0, rounded bars otherwise); the current page is checked. */
public class IndicatorView extends View {
    private static final int CIRCLE = 0;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private IndicatorOptions options = new IndicatorOptions();

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        options.setSliderColor(0x80FFFFFF, 0xFFFFFFFF);
        options.setSliderWidth(8 * density);
        options.setSliderGap(8 * density);
    }

    public IndicatorOptions getIndicatorOptions() {
        return options;
    }

    public void setIndicatorOptions(IndicatorOptions options) {
        this.options = options;
        requestLayout();
        invalidate();
    }

    public int getPageSize() {
        return options.getPageSize();
    }

    public int getCurrentPosition() {
        return options.getCurrentPosition();
    }

    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }

    /**
     * Here only the selected page moves the checked slider. The library's indicator also takes
     * scroll offsets through onPageScrolled and can animate the change in its slide modes, which
     * this stub does not.
     */
    public void onPageSelected(int position) {
        options.setCurrentPosition(position);
        invalidate();
    }

    private float sliderWidth(int index) {
        return index == options.getCurrentPosition() ? options.getCheckedSliderWidth() : options.getNormalSliderWidth();
    }

    private float sliderHeight() {
        return options.getIndicatorStyle() == CIRCLE
                ? Math.max(options.getNormalSliderWidth(), options.getCheckedSliderWidth()) : options.getSliderHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int pages = options.getPageSize();
        float width = 0;
        for (int i = 0; i < pages; i++) width += sliderWidth(i);
        width += Math.max(0, pages - 1) * options.getSliderGap();
        setMeasuredDimension(resolveSize((int) Math.ceil(width) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(sliderHeight()) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int pages = options.getPageSize();
        if (pages <= 1) return;
        float height = sliderHeight();
        float top = (getHeight() - height) / 2f;
        float x = getPaddingLeft();
        for (int i = 0; i < pages; i++) {
            float w = sliderWidth(i);
            paint.setColor(i == options.getCurrentPosition() ? options.getCheckedSliderColor() : options.getNormalSliderColor());
            rect.set(x, top, x + w, top + height);
            float radius = options.getIndicatorStyle() == CIRCLE ? w / 2f : height / 2f;
            canvas.drawRoundRect(rect, radius, radius, paint);
            x += w + options.getSliderGap();
        }
    }
}

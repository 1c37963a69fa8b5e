// Stand-in for LabelsView (com.donkingliang.labels), which no registry serves: lays its labels out in wrapping rows,
// reports clicks, and keeps a selection per the selectType attribute (NONE, SINGLE, SINGLE_IRREVOCABLY, MULTI).
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LabelsView extends ViewGroup {
    private static final int NONE = 1;
    private static final int SINGLE = 2;
    private static final int SINGLE_IRREVOCABLY = 3;
    private static final int MULTI = 4;

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private final List<Object> labels = new ArrayList<>();
    private int selectType = NONE;
    private int maxSelect;
    private int labelBackgroundRes;
    private ColorStateList labelTextColor;
    private float labelTextSize;
    private int paddingH;
    private int paddingV;
    private int wordMargin;
    private int lineMargin;
    private OnLabelClickListener clickListener;
    private OnLabelSelectChangeListener selectChangeListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        labelTextColor = ColorStateList.valueOf(0xFF000000);
        labelTextSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        paddingH = (int) (10 * density);
        paddingV = (int) (5 * density);
        wordMargin = (int) (5 * density);
        lineMargin = (int) (5 * density);
        // Label padding always stays at these defaults, because the library's labelTextPadding
        // attributes are not read. Neither are minSelect, maxLines, isIndicator, singleLine,
        // labelGravity or the label size attributes.
        if (attrs == null) return;
        TypedValue v = peek(context, attrs, "selectType");
        if (v != null) selectType = v.data;
        v = peek(context, attrs, "maxSelect");
        if (v != null) maxSelect = v.data;
        v = peek(context, attrs, "labelBackground");
        if (v != null) labelBackgroundRes = v.resourceId;
        v = peek(context, attrs, "labelTextColor");
        if (v != null) {
            labelTextColor = v.resourceId != 0 ? context.getResources().getColorStateList(v.resourceId, context.getTheme())
                    : ColorStateList.valueOf(v.data);
        }
        v = peek(context, attrs, "labelTextSize");
        if (v != null) labelTextSize = v.getDimension(context.getResources().getDisplayMetrics());
        v = peek(context, attrs, "wordMargin");
        if (v != null) wordMargin = (int) v.getDimension(context.getResources().getDisplayMetrics());
        v = peek(context, attrs, "lineMargin");
        if (v != null) lineMargin = (int) v.getDimension(context.getResources().getDisplayMetrics());
    }

    private static TypedValue peek(Context context, AttributeSet attrs, String name) {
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

    public void setLabels(List<String> labels) {
        setLabels(labels, (label, position, data) -> data.trim());
    }

    public <T> void setLabels(List<T> list, LabelTextProvider<T> provider) {
        removeAllViews();
        labels.clear();
        if (list == null) return;
        for (int i = 0; i < list.size(); i++) {
            T data = list.get(i);
            labels.add(data);
            TextView label = new TextView(getContext());
            label.setPadding(paddingH, paddingV, paddingH, paddingV);
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
            label.setTextColor(labelTextColor);
            if (labelBackgroundRes != 0) label.setBackgroundResource(labelBackgroundRes);
            label.setText(provider.getLabelText(label, i, data));
            final int position = i;
            label.setOnClickListener(v -> onLabelClicked(label, position));
            addView(label);
        }
    }

    private void onLabelClicked(TextView label, int position) {
        Object data = labels.get(position);
        if (selectType != NONE) {
            if (label.isSelected()) {
                if (selectType != SINGLE_IRREVOCABLY) setSelected(label, position, false);
            } else {
                if (selectType == SINGLE || selectType == SINGLE_IRREVOCABLY) {
                    clearAllSelect();
                } else if (maxSelect > 0 && getSelectCount() >= maxSelect) {
                    if (clickListener != null) clickListener.onLabelClick(label, data, position);
                    return;
                }
                setSelected(label, position, true);
            }
        }
        if (clickListener != null) clickListener.onLabelClick(label, data, position);
    }

    private int getSelectCount() {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) if (getChildAt(i).isSelected()) count++;
        return count;
    }

    private void setSelected(TextView label, int position, boolean selected) {
        if (label.isSelected() == selected) return;
        label.setSelected(selected);
        if (selectChangeListener != null) selectChangeListener.onLabelSelectChange(label, labels.get(position), selected, position);
    }

    private void clearAllSelect() {
        for (int i = 0; i < getChildCount(); i++) setSelected((TextView) getChildAt(i), i, false);
    }

    public void setSelects(int... positions) {
        List<Integer> list = new ArrayList<>();
        for (int p : positions) list.add(p);
        setSelects(list);
    }

    public void setSelects(List<Integer> positions) {
        if (selectType == NONE || positions == null) return;
        clearAllSelect();
        int count = 0;
        for (int p : positions) {
            if (p < 0 || p >= getChildCount()) continue;
            setSelected((TextView) getChildAt(p), p, true);
            count++;
            if (selectType == SINGLE || selectType == SINGLE_IRREVOCABLY || (maxSelect > 0 && count >= maxSelect)) break;
        }
    }

    public void setLabelBackgroundResource(int resId) {
        labelBackgroundRes = resId;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setBackgroundResource(resId);
    }

    public void setLabelTextColor(ColorStateList color) {
        labelTextColor = color;
        for (int i = 0; i < getChildCount(); i++) ((TextView) getChildAt(i)).setTextColor(color);
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        clickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        selectChangeListener = listener;
    }

    /**
     * Rows wrap only on width. The library's maxLines and singleLine limits never cut the label
     * count or the height here.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int contentWidth = 0;
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (lineWidth > 0 && bounded && lineWidth + wordMargin + w > maxWidth) {
                contentWidth = Math.max(contentWidth, lineWidth);
                contentHeight += lineHeight + lineMargin;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? wordMargin : 0) + w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        contentWidth = Math.max(contentWidth, lineWidth);
        contentHeight += lineHeight;
        setMeasuredDimension(resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + lineMargin;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + wordMargin;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}

// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), which no registry serves.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;

public class OptionsPickerBuilder {
    /** Settings read by OptionsPickerView. */
    public static class Options {
        public Context context;
        public OnOptionsSelectListener selectListener;
        public View.OnClickListener cancelListener;
        public String titleText = "";
        public int titleSize = 18;
        public int titleColor = 0xFF000000;
        public int titleBgColor = 0xFFF5F5F5;
        public int bgColor = 0xFFFFFFFF;
        public int outSideColor = -1;
        public int submitColor = 0xFF057DFF;
        public int cancelColor = 0xFF057DFF;
        public int contentTextSize = 18;
        public int textColorCenter = 0xFF2A2A2A;
        public int dividerColor = 0xFFD5D5D5;
        public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
        public float lineSpacingMultiplier = 1.6f;
        public boolean cyclic;
        public boolean outSideCancelable = true;
        public boolean isDialog;
        public int selectOption;
        public ViewGroup decorView;
    }

    private final Options options = new Options();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        options.context = context;
        options.selectListener = listener;
    }

    public OptionsPickerBuilder addOnCancelClickListener(View.OnClickListener cancelListener) {
        options.cancelListener = cancelListener;
        return this;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        options.titleText = text;
        return this;
    }

    public OptionsPickerBuilder setTitleSize(int size) {
        options.titleSize = size;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int color) {
        options.titleColor = color;
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int color) {
        options.titleBgColor = color;
        return this;
    }

    public OptionsPickerBuilder setBgColor(int color) {
        options.bgColor = color;
        return this;
    }

    public OptionsPickerBuilder setOutSideColor(int color) {
        options.outSideColor = color;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        options.submitColor = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        options.cancelColor = color;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int size) {
        options.contentTextSize = size;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        options.textColorCenter = color;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        options.dividerColor = color;
        return this;
    }

    public OptionsPickerBuilder setDividerType(WheelView.DividerType type) {
        options.dividerType = type;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) {
        options.lineSpacingMultiplier = multiplier;
        return this;
    }

    /**
     * Only the first flag is kept, since this stub has a single wheel; the library sets cyclic
     * scrolling for each of its three wheels.
     */
    public OptionsPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        options.cyclic = cyclic1;
        return this;
    }

    /**
     * Ignored in this stub; the library fades the wheel items toward the top and bottom edges when
     * this is true.
     */
    public OptionsPickerBuilder isAlphaGradient(boolean alphaGradient) {
        return this;
    }

    /**
     * Ignored in this stub; in the library, true shows a label only beside the centre item instead
     * of beside every item.
     */
    public OptionsPickerBuilder isCenterLabel(boolean centerLabel) {
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        options.outSideCancelable = cancelable;
        return this;
    }

    public OptionsPickerBuilder isDialog(boolean isDialog) {
        options.isDialog = isDialog;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1) {
        options.selectOption = option1;
        return this;
    }

    public OptionsPickerBuilder setDecorView(ViewGroup decorView) {
        options.decorView = decorView;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }
}

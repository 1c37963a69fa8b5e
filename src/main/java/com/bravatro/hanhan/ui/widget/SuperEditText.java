/*
 * An input box with an eye icon that switches between masked and plain text. The hint and hint
 * colour come from the SuperEditText styleable attributes. The layout is inflated in init, after
 * those attributes are read, because init applies them to the inner EditText.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.utils.ColorUtils;

public class SuperEditText extends FrameLayout {

    private EditText editText; //输入框
    private ImageView imageView; //眼睛的图标
    private String hint; //默认的hint文案
    /**
     * Starts false, so the first tap on the eye reveals the text.
     */
    private boolean eyeOpen; //密码是否可见
    private @ColorInt
    int hintTextColor; //提示文字颜色


    public SuperEditText(@NonNull Context context) {
        // With null attrs the styleable lookup finds nothing, so the hint is null and the colour
        // falls back to color_8c8c8c.
        this(context, null);
    }

    public SuperEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        hint = "";
        TypedArray proprieties = context.obtainStyledAttributes(attrs, R.styleable.SuperEditText, 0,
                0);
        // Indexes 0 and 1 follow the attribute order in the SuperEditText styleable. getString
        // returns null when the hint attribute is absent, replacing the empty string set above.
        hint = proprieties.getString(0);
        hintTextColor = proprieties.getColor(1,
                ColorUtils.getColor(R.color.color_8c8c8c));
        proprieties.recycle();
        init();
    }

    //操作这个自定义View不需要自己去设置输入类型
    public void setIntegerType() {
        // This gives a numeric keyboard with masked digits. It does not change eyeOpen or the eye
        // icon.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD); //密码和整数
    }

    public EditText getEditText() {
        return editText;
    }

    private void init() {
        inflate(getContext(), R.layout.layout_edit_eyes, this);
        editText = findViewById(R.id.edit);
        imageView = findViewById(R.id.iv_eyes);
        editText.setHint(hint);
        editText.setHintTextColor(hintTextColor);
        imageView.setOnClickListener(v -> {
            // Each tap flips eyeOpen and swaps both the transformation method and the icon, so the
            // icon always matches the text's state.
            if (!eyeOpen) {
                eyeOpen = true;
                editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                imageView.setImageResource(R.drawable.ic_password_dispaly_open);
            } else {
                eyeOpen = false;
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                imageView.setImageResource(R.drawable.ic_password_dispaly_close);
            }
            //设置光标到结尾
            editText.setSelection(editText.getText().length());
        });
    }

    public String getText() {
        return editText.getText().toString();
    }
}

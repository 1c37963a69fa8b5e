/*
 * Keeps the typed digits in one StringBuilder fed by the keypad. Digits are appended until there
 * are six, delete removes the last one, and each change refreshes a dot string set as the content
 * description of viewPassword. Reaching six reports the password. The close button and the forget
 * link go straight to the listener, which may be absent.
 */
package com.bravatro.hanhan.ui.widget.password;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.bravatro.hanhan.databinding.ViewPasswordBinding;

/**
 * Six-digit payment password panel (view_password): typed on its keypad; when six digits are
 * in, the listener gets them.
 */
public class PasswordView extends RelativeLayout {

    public static final int PASSWORD_LENGTH = 6;

    public interface OnPasswordListener {
        void onPasswordFinish(String password);

        void onClose();

        void onForgetPassword();
    }

    private final ViewPasswordBinding mBinding;
    private final StringBuilder mPassword = new StringBuilder();
    private OnPasswordListener mListener;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = ViewPasswordBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.viewKeyboard.setOnKeyListener(new PasswordKeyboardView.OnKeyListener() {
            @Override
            public void onDigit(int digit) {
                // Once six digits are held, further taps are ignored. After a finished entry, the
                // host must call clear, or the user must delete, before typing again.
                if (mPassword.length() >= PASSWORD_LENGTH) return;
                mPassword.append(digit);
                showCount();
                // Fires only on the tap that makes the length exactly six, so one entry is
                // reported once.
                if (mPassword.length() == PASSWORD_LENGTH && mListener != null) {
                    mListener.onPasswordFinish(mPassword.toString());
                }
            }

            @Override
            public void onDelete() {
                if (mPassword.length() > 0) {
                    mPassword.deleteCharAt(mPassword.length() - 1);
                    showCount();
                }
            }
        });
        mBinding.imgClose.setOnClickListener(v -> {
            if (mListener != null) mListener.onClose();
        });
        mBinding.tvForgetPwd.setOnClickListener(v -> {
            if (mListener != null) mListener.onForgetPassword();
        });
    }

    private void showCount() {
        StringBuilder dots = new StringBuilder();
        // One dot per held digit; for example, three digits give three dots. The digits themselves
        // are not put in the view.
        for (int i = 0; i < mPassword.length(); i++) dots.append('●');
        mBinding.viewPassword.setContentDescription(dots);
    }

    public void setTitle(CharSequence title) {
        mBinding.tvTitle.setText(title);
    }

    public void clear() {
        mPassword.setLength(0);
        showCount();
    }

    public void setOnPasswordListener(OnPasswordListener listener) {
        mListener = listener;
    }
}

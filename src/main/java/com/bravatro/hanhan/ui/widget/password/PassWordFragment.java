/*
 * Wraps a PasswordView in a dialog that sits at the bottom of the screen, full width, over a
 * transparent window background. The panel's listener closes the dialog on every action. A
 * finished password is then handed to the hosting activity according to its type, and the
 * forget-password link opens ModifyPwdActivity in its forget-pay-password mode.
 */
package com.bravatro.hanhan.ui.widget.password;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bravatro.hanhan.databinding.DialogPasswordBinding;
import com.bravatro.hanhan.ui.setting.ModifyPwdActivity;
import com.bravatro.hanhan.ui.wallet.ProxyChargeActivity;
import com.bravatro.hanhan.ui.wallet.RedPacketWithdrawActivity;
import com.bravatro.hanhan.ui.withdraw.WithdrawActivity;

/**
 * Bottom dialog asking for the six-digit payment password; the password goes to the commit of
 * the screen that opened it (withdrawal, red packet withdrawal, proxy charge).
 */
public class PassWordFragment extends DialogFragment {

    private static final String KEY_AMOUNT = "amount";

    /** amount: what is being paid (for the host; 0 when the host knows it). */
    public static PassWordFragment newInstace(long amount) {
        // Built through arguments rather than a constructor, so the system can recreate the
        // fragment with its no-argument constructor and the same bundle.
        PassWordFragment fragment = new PassWordFragment();
        Bundle args = new Bundle();
        args.putLong(KEY_AMOUNT, amount);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, as onCreateView requires. The fragment returns the root and
        // keeps no reference to the binding.
        DialogPasswordBinding binding = DialogPasswordBinding.inflate(inflater, container, false);
        binding.viewPassword.setOnPasswordListener(new PasswordView.OnPasswordListener() {
            @Override
            public void onPasswordFinish(String password) {
                // Dismissed before the commit, so the dialog is already closing when the host's
                // commit runs. dismissAllowingStateLoss avoids the exception a plain dismiss
                // throws after the host has saved its state.
                dismissAllowingStateLoss();
                commit(password);
            }

            @Override
            public void onClose() {
                dismissAllowingStateLoss();
            }

            @Override
            public void onForgetPassword() {
                dismissAllowingStateLoss();
                if (getActivity() != null) {
                    ModifyPwdActivity.start(getActivity(), ModifyPwdActivity.FORGET_PAY_PWD);
                }
            }
        });
        return binding.getRoot();
    }

    /**
     * Only the three host types receive the password. Any other activity, or a detached fragment
     * whose getActivity is null, drops it without a call.
     */
    private void commit(String password) {
        Activity activity = getActivity();
        if (activity instanceof WithdrawActivity) {
            ((WithdrawActivity) activity).commit(password);
        } else if (activity instanceof RedPacketWithdrawActivity) {
            ((RedPacketWithdrawActivity) activity).commit(password);
        } else if (activity instanceof ProxyChargeActivity) {
            ((ProxyChargeActivity) activity).commit(password);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Styled in onStart because the dialog's window is available then. The transparent
        // background lets only the layout's own background show, and MATCH_PARENT with bottom
        // gravity pins the panel across the bottom of the screen.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }
}

/*
 * Asks the user for a whole-number amount, shows a gold preview of 100 times that amount, and
 * returns the amount to a listener. The layout is bound through the annotation and the base class,
 * and init wires the watcher and buttons onto mBinding. The confirm button is enabled only when
 * the trimmed input is neither empty nor exactly "0". Confirming passes the parsed amount to the
 * listener, if one is set, and then closes the dialog.
 */
package com.bravatro.hanhan.ui.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog;
import com.bravatro.hanhan.databinding.DialogCustomWalletBinding;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.JavaUtil;

@ActLayoutRes(R.layout.dialog_custom_wallet)
public class CustomWalletDialog extends BaseBindingDialog<DialogCustomWalletBinding> {

    public void setOnCLickListener(OnCLickListener onCLickListener) {
        this.onCLickListener = onCLickListener;
    }

    /**
     * Receives the amount as typed and parsed, not the ×100 gold figure shown in the preview.
     */
    public interface OnCLickListener {
        void onClick(int num);
    }

    private OnCLickListener onCLickListener;

    public CustomWalletDialog(Context context) {
        super(context);
    }

    @Override
    public void init() {
        mBinding.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 对输入的金额进行处理
                String txt = mBinding.etMoney.getText().toString().trim();
                // Only the exact text "0" counts as zero here; other inputs are parsed by str2int.
                if (TextUtils.isEmpty(txt) || txt.equals("0")) {
                    mBinding.tvGoldAmount.setText("0");
                    mBinding.tvTrue.setEnabled(false);
                } else {
                    Integer money = JavaUtil.str2int(txt);
                    // Preview is amount × 100 in int arithmetic; for example, typing "5" shows
                    // 500.
                    mBinding.tvGoldAmount.setText(String.valueOf(money * 100));
                    mBinding.tvTrue.setEnabled(true);
                }
            }
        });
        mBinding.tvTrue.setOnClickListener(v -> {
            if (onCLickListener != null) {
                // Re-parses the field's current text at tap time, and the dialog closes whether or
                // not a listener is registered.
                onCLickListener.onClick(JavaUtil.str2int(mBinding.etMoney.getText().toString()));
            }
            dismiss();
        });

        mBinding.closeImage.setOnClickListener(v -> {
            dismiss();
        });
    }

}

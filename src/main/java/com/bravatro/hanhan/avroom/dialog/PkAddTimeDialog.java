/*
 * Asks from a bottom sheet whether to add time to a PK. The add-time and cancel buttons call the
 * matching OnClickListener method, if one is set, and then close the sheet. The close icon only
 * closes it.
 */
package com.bravatro.hanhan.avroom.dialog;

import android.content.Context;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingBtsDialog;
import com.bravatro.hanhan.databinding.DialogPkAddTimeBinding;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

/**
 * pk加时确认弹窗
 */
@ActLayoutRes(R.layout.dialog_pk_add_time)
public class PkAddTimeDialog extends BaseBindingBtsDialog<DialogPkAddTimeBinding> {

    public interface OnClickListener {
        void onAddTime();

        void onCancel();
    }

    /**
     * Optional. When null, both buttons simply close the dialog.
     */
    public OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public PkAddTimeDialog(Context context) {
        super(context, R.style.ErbanBottomSheetDialog);
    }

    @Override
    public void init() {
        mBinding.tvAddTime.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onAddTime();
            }
            closeDialog();
        });

        mBinding.tvCancel.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onCancel();
            }
            closeDialog();
        });

        mBinding.ivClose.setOnClickListener(v -> {
            closeDialog();
        });
    }
}

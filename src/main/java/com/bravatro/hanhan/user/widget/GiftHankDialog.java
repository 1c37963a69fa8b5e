/*
 * Shows a tip dialog whose layout comes from the annotation and whose binding is supplied by
 * BaseBindingDialog; init only wires the close icon to closeDialog.
 */
package com.bravatro.hanhan.user.widget;

import android.content.Context;
import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog;
import com.bravatro.hanhan.databinding.DilaogGiftHankTipBinding;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

@ActLayoutRes(R.layout.dilaog_gift_hank_tip)
public class GiftHankDialog extends BaseBindingDialog<DilaogGiftHankTipBinding> {

    public GiftHankDialog(Context context) {
        super(context);
    }

    @Override
    public void init() {
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
    }
}

/*
 * Dialog that asks for a whole number: a gold amount by default, or a time in minutes when built
 * with type 2. init changes the title, unit, hint and input length for the time case, then sets up
 * the confirm button. On confirm, the input is parsed and values below 5 are rejected with a
 * toast. Otherwise the number is passed to the listener, if one is set, and the dialog closes.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;

import com.tordarel.toast.SingleToastUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog;
import com.bravatro.hanhan.databinding.DialogDiyPriceBinding;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.JavaUtil;

@ActLayoutRes(R.layout.dialog_diy_price)
public class DiyPriceTimeDialog extends BaseBindingDialog<DialogDiyPriceBinding> {

    public interface OnCLickListner {
        void onClick(int gold);
    }

    /**
     * 1 is the default; only 2 changes the texts, so any other value behaves like 1.
     */
    public int type =1;
    public OnCLickListner onCLickListner;

    public DiyPriceTimeDialog(Context con, int type) {
        super(con);
        this.type = type;
    }

    public void setOnCLickListner(OnCLickListner onCLickListner) {
        this.onCLickListner = onCLickListner;
    }

    @Override
    public void init() {
        if (type==2){
            mBinding.tvTitle.setText("请输入时间");
            mBinding.tvType.setText("min");
            mBinding.etGold.setHint("请输入时间");
            // Four digits cap the time input at 9999 minutes.
            mBinding.etGold.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        }
        mBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer gold = JavaUtil.str2int(mBinding.etGold.getText().toString());
                // For example, "3" shows the toast and keeps the dialog open, while "5" is
                // accepted.
                if (gold<5){
                    SingleToastUtil.showToast("最小为5");
                    return;
                }
                if (onCLickListner!=null)
                onCLickListner.onClick(gold);
                // The dialog closes even when no listener is set.
                dismiss();
            }
        });
    }


}

/*
 * Screen that exchanges one currency for another. It reads the exchange type from the launching
 * intent and pushes it into the view model. Typed text is mirrored into the view model's gold
 * field. The confirm button validates through the view model, shows any validation error as a tip,
 * and otherwise submits the amount and shows a toast on success.
 */
package com.bravatro.hanhan.ui.exchange.gold.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.tordarel.utils.KeyBoardUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.ActivityExchangeGoldBinding;
import com.bravatro.hanhan.ui.exchange.gold.ExchageGoldVm;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.JavaUtil;

/**
 * 金币兑换界面
 */
@ActLayoutRes(R.layout.activity_exchange_gold)
public class ExchangeGoldActivity extends BaseVmActivity<ActivityExchangeGoldBinding, ExchageGoldVm> {

    /**
     * 兑换类型，4 为银豆，其他为星冠
     */
    private int type;

    /**
     * Puts the type under the "type" extra, which init reads back.
     */
    public static void newInstance(Context context,int type) {
        Intent intent = new Intent(context,ExchangeGoldActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    public ExchageGoldVm creatModel() {
        return new ExchageGoldVm();
    }

    @Override
    public void init() {
        // A missing extra defaults to 4, the silver-bean path.
        type = getIntent().getIntExtra("type", 4);
        initTitleBar(type == 4 ? "银豆兑换淘乐币" : "星冠兑换淘乐币");
        // This must be set before confirm is pressed, because the view model picks the balance and
        // the messages from it.
        getViewModel().type.set(type);

        mBinding.etExchangeGoldDiamondAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                final String bean = mBinding.etExchangeGoldDiamondAmount.getText().toString();
                // Empty text and exactly "0" clear the gold field. Any other text, such as "00",
                // is copied as it is.
                if (!TextUtils.isEmpty(bean) && !bean.equals("0")) {
                    getViewModel().gold.set(bean);
                } else {
                    getViewModel().gold.set("");
                }
            }
        });

        mBinding.btnExchangeGoldConfirm.setOnClickListener(v -> {
            // Hides the keyboard before validating so an error tip is not covered.
            KeyBoardUtils.hideKeyBoard(this, mBinding.etExchangeGoldDiamondAmount);
            getViewModel()
                    .confirmToExchangeGold()
                    .doOnError(t -> ErrorTipUtils.showNetErrorTip(t))
                    .subscribe(s -> {
                        // The validated text is parsed to a long here, then turned back into a
                        // string in commit.
                        commit(JavaUtil.str2long(s), "");
                    })
            ;
        });
    }

    public void commit(long num, String password) {
        // The confirm path always passes an empty password. It goes through DESAndBase64 before
        // reaching the view model.
        getViewModel().exchangeGold(DESAndBase64(password), String.valueOf(num))
                .subscribe(walletInfo -> {
                    toast("兑换成功");
                });

    }
}

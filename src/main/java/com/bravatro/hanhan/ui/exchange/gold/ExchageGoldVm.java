/*
 * Holds the exchange screen's state as data-binding observables, validates an exchange request and
 * submits it. onCreate loads the wallet from a possibly stale cache. confirmToExchangeGold checks
 * the bean field against that wallet and emits the entered text. exchangeGold sends the request
 * and replaces walletInfo with the server's result. The type field picks both the balance compared
 * against (gem count when 4, diamond count otherwise) and which error strings are shown; it is
 * also sent to the server as a string.
 */
package com.bravatro.hanhan.ui.exchange.gold;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.StringUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.utils.JavaUtil;

import io.reactivex.Single;

public class ExchageGoldVm extends BaseViewModel {


    public ObservableInt type = new ObservableInt(4);//4 银豆，其他为星冠
    public ObservableField<WalletInfo> walletInfo = new ObservableField<>();
    /**
     * This is the field that is validated and whose text is emitted for submission.
     */
    public ObservableField<String> bean = new ObservableField<>("");//豆豆输入框
    /**
     * The activity mirrors the typed amount into this field; nothing in this class reads it.
     */
    public ObservableField<String> gold = new ObservableField<>("");//金币输入框

    @Override
    public void onCreate() {
        super.onCreate();
        // false selects the "max-stale" cache control, so a cached wallet may be shown at first.
        refreshWalletInfo(false);
    }

    /**
     * Accepts only multiples of ten from 10 upward. For example, 0 and 5 are rejected and 20 is
     * accepted.
     */
    private boolean isTenMultiple(long input) {
        if (input < 10) return false;
        return input % 10 == 0;
    }

    /**
     * 判断输入是否为空、是否为10的倍数、余额是否足够
     */
    public Single<String> confirmToExchangeGold() {
        if (StringUtils.isEmpty(bean.get())) {
            return Single.error(new BaseException(BasicConfig.INSTANCE.getAppContext().getResources().getString(
                    type.get() == 4 ? R.string.exchange_silver_error_empty_input : R.string.exchange_black_error_empty_input)));
        }
        long input = JavaUtil.str2long(bean.get());
        if (!isTenMultiple(input)) {
            return Single.error(new BaseException(BasicConfig.INSTANCE.getAppContext().getResources().getString(
                    type.get() == 4 ? R.string.exchange_silver_error_is_not_ten_multiple : R.string.exchange_black_error_is_not_ten_multiple)));
        }

        // If the wallet has not loaded yet, the balance check is skipped, and the input passes on
        // the empty and multiple-of-ten checks alone.
        if (walletInfo.get() != null) {
            if (type.get() == 4 ? (input > walletInfo.get().getGemNum()) : (input > walletInfo.get().getDiamondNum())) {
                return Single.error(new BaseException(BasicConfig.INSTANCE.getAppContext().getResources().getString(
                        type.get() == 4 ? R.string.exchange_silver_error_diamond_less : R.string.exchange_black_error_diamond_less)));
            }
        }
        // Emits the raw text rather than the parsed number, so the caller has to parse it again.
        return Single.just(bean.get());
    }


    public Single<WalletInfo> exchangeGold(String password, String account) {
        // account must parse as an int. Integer.parseInt runs before the Single is built, so a bad
        // value throws immediately instead of reaching the Single as an error.
        return PayModel.get().exchangeGold(Integer.parseInt(account), password, String.valueOf(type.get()))
                .compose(bindToLifecycle())
                .doOnSuccess(walletInfo -> {
                    // Replaces the cached wallet so the next balance check uses the post-exchange
                    // values.
                    ExchageGoldVm.this.walletInfo.set(walletInfo);
                });
    }

    /**
     * 获取最新的钱包信息
     */
    public void refreshWalletInfo(boolean isFromNet) {
        // "no-cache" forces a network fetch, while "max-stale" lets a cached response of any age
        // be used.
        String cacheControl = isFromNet ? "no-cache" : "max-stale";
        PayModel.get().getWalletInfo(AuthModel.get().getCurrentUid(), cacheControl)
                .compose(bindToLifecycle())
                .compose(RxHelper.handleSchedulers())
                .subscribe(walletInfo -> {
                    if (walletInfo != null) {
                        ExchageGoldVm.this.walletInfo.set(walletInfo);
                        // Also stores the wallet in PayModel so other code reading the current
                        // wallet sees the same values.
                        PayModel.get().setCurrentWalletInfo(walletInfo);
                    }
                });
    }
}

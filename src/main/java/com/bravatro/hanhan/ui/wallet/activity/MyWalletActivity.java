/*
 * Shows the user's wallet balances and a grid of recharge products, and carries a purchase from
 * product choice through payment-channel choice to the payment result. onCreate loads the product
 * list through getData, and onResume asks the presenter to reload balances, which come back
 * through setupUserWalletBalance or getUserWalletInfoFail. Tapping a product records it in
 * mSelectChargeBean, then showChannelList fetches the payment channels and opens a popup whose
 * buttons start PaymentActivity or a WeChat mini program. Results return in onActivityResult,
 * where one code starts polling a union-pay order held in compositeDisposable, and EventBus events
 * registered in onCreate and released in onDestroy refresh balances, show VIP tips and start
 * password payment.
 */
package com.bravatro.hanhan.ui.wallet.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordarel.toast.SingleToastUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.manager.RecommendedPointManager;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.bills.activities.BillRecordActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.ActivityMyWalletBinding;
import com.bravatro.hanhan.databinding.IncludeMyWalletHeaderBinding;
import com.bravatro.hanhan.home.activity.CustomerServiceActivity;
import com.bravatro.hanhan.home.dialog.FirstChargeDialog;
import com.bravatro.hanhan.ui.pay.MyWalletAdapter;
import com.bravatro.hanhan.ui.setting.ModifyPwdActivity;
import com.bravatro.hanhan.ui.wallet.dialog.VipTipDialog;
import com.bravatro.hanhan.ui.wallet.presenter.MyWalletPresenter;
import com.bravatro.hanhan.ui.wallet.view.IMyWalletView;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.ButtonItem;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.im.event.V3TipEvent;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.pay.PaymentActivity;
import com.bravatro.xchat_android_core.pay.bean.ChargeBean;
import com.bravatro.xchat_android_core.pay.bean.ChargeListBean;
import com.bravatro.xchat_android_core.pay.bean.PasswordEvent;
import com.bravatro.xchat_android_core.pay.bean.PayListInfo;
import com.bravatro.xchat_android_core.pay.bean.PaymentResult;
import com.bravatro.xchat_android_core.pay.bean.UnionPayOrder;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;
import com.bravatro.xchat_android_core.pay.event.UpdateWalletInfoEvent;
import com.bravatro.xchat_android_core.pay.model.UnionPayModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the IMyWalletView for a MyWalletPresenter created through the CreatePresenter
 * annotation; view clicks are passed to the presenter by view id.
 */
@CreatePresenter(MyWalletPresenter.class)
public class MyWalletActivity extends BaseMvpActivity<IMyWalletView, MyWalletPresenter> implements IMyWalletView {

    /**
     * Request code checked in onActivityResult; when it comes back with RESULT_OK,
     * ModifyPwdActivity is opened with mode 3.
     */
    private final int BIND_CODE_GOLD = 200;

    private ActivityMyWalletBinding mBinding;
    private TitleBar mTitleBar;
    private IncludeMyWalletHeaderBinding mHeaderBinding;

    private MyWalletAdapter myWalletAdapter;

    private VipTipDialog vipTipDialog;
    /**
     * Link for the first-charge banner; it is overwritten only when a charge list response carries
     * a non-empty skip URL, so an empty one keeps the earlier link.
     */
    private String mBannerH5;
    /**
     * Product that the channel popup and its tracking price refer to; buildChargeList sets it to
     * the item whose money is 48 and an item tap replaces it, and while it is null
     * displayChargeOptionsDialog does nothing.
     */
    private ChargeBean mSelectChargeBean;
    /**
     * Holds only the polling subscription from queryingPaymentResult; it is cleared when a result
     * arrives and again in onDestroy.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page-open event records PayModel.CURRENT_FORM_PAY_TYPE as its source; onDestroy
        // resets that static to 0 so the next opening does not report an old source.
        UploadPointUtils.uploadView("m_business","my_account","open_page", new Pair<>("from",String.valueOf(PayModel.CURRENT_FORM_PAY_TYPE)));
        mBinding = ActivityMyWalletBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initTitleBar("我的账户");
        initViews();
        getData();
        // Registration comes after the views exist, because the subscriber methods write into
        // mHeaderBinding and mBinding; it is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChargeVipTip(V3TipEvent event) {
        // If a tip dialog is already showing, its content is replaced instead of stacking a second
        // dialog on top.
        if (vipTipDialog != null && vipTipDialog.getDialog() != null && vipTipDialog.getDialog().isShowing()) {
            vipTipDialog.setOpenV3TipAttachment(event.getOpenV3TipAttachment());
        } else {
            vipTipDialog = VipTipDialog.Companion.show(event.getOpenV3TipAttachment(), getSupportFragmentManager());
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        disposeCompositeDisposable();
        // Resets the shared static so a later opening of this screen starts with source 0.
        PayModel.CURRENT_FORM_PAY_TYPE = 0;
        super.onDestroy();
    }

    public void getData() {
        // Loads the charge list with argument 1 and hands it to buildChargeList; bindToDestroy
        // ends the request with the activity, and onWalletInfoUpdateEvent calls this method again
        // to reload the list.
        PayModel.get().getChargeList(1)
                .compose(bindToDestroy())
                .subscribe((Consumer<ChargeListBean>) chargeBeans -> buildChargeList(chargeBeans));
    }

    @Override
    public void initPointArgs() {
        businessModule = "my_account";
        pageName = "my_account";
    }

    /**
     * Balances are reloaded on every resume, so returning from payment, bill or income screens
     * shows current numbers.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 重新获取钱包余额
        getMvpPresenter().loadWalletInfo();
    }

    @Override
    public void initTitleBar(String title) {
        // The title bar is looked up after setContentView; a layout without this id simply skips
        // the setup.
        mTitleBar = findViewById(R.id.title_bar);
        if (mTitleBar != null) {
            mTitleBar.setTitle(title);
            mTitleBar.setImmersive(false);
            mTitleBar.setDividerColor(Color.TRANSPARENT);
            mTitleBar.setTitleSize(16);
            mTitleBar.setTitleColor(Color.parseColor("#FF262626"));
            mTitleBar.setLeftImageResource(R.drawable.arrow_left);
            mTitleBar.setLeftClickListener((v) -> finish());
        }
    }

    @SuppressLint("StringFormatInvalid")
    private void initViews() {
        mBinding.tvAgreement.setOnClickListener(this);
        mBinding.tvCopyWechat.setOnClickListener(this);
        mBinding.ivLinkCs.setOnClickListener(this);
        // The name string is inserted into the info template, and the same name is what the copy
        // button puts on the clipboard.
        mBinding.tvWechat.setText(String.format(Locale.CHINESE,
                getString(R.string.my_wallet_wechat_info),
                getString(R.string.my_wallet_wechat_name)));

        // 充值列表的适配器配置
        myWalletAdapter = new MyWalletAdapter();
        // The position passed here indexes the data list, so the header view does not shift it.
        myWalletAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ChargeBean> chargeBeans = myWalletAdapter.getData();
                if (ListUtils.isListEmpty(chargeBeans)) {
                    return;
                }

                // Taking the bean from the adapter's own list keeps the selection in step with
                // what the grid shows.
                mSelectChargeBean = chargeBeans.get(position);

                int selectedIndex = position;
                int totalSize = chargeBeans.size();
                // Every flag is rewritten so exactly one item is selected; tapping position 2 of
                // six items sets only index 2 to true, then notifyDataSetChanged redraws the grid.
                for (int i = 0; i < totalSize; i++) {
                    ChargeBean chargeBean = chargeBeans.get(i);
                    chargeBean.isSelected = selectedIndex == i;
                }
                myWalletAdapter.notifyDataSetChanged();

                // The id is one-based, so position 2 gives "gb_3"; it goes in as the first
                // argument of showChannelList, while the product id handed to payment comes from
                // mSelectChargeBean.chargeProdId.
                String productId = "gb_" + (selectedIndex + 1);
                try {
                    JSONObject jsonObject = new JSONObject();
                    // Records the tapped product's price; a JSONException from put is only
                    // printed, and the channel popup is still opened afterwards.
                    jsonObject.put("actual_price",chargeBeans.get(position).getMoney());
                    UploadPointUtils.uploadClick(getBusinessModule(),getPageName(),"recharge_amount",jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                displayChargeOptionsDialog(productId);
            }
        });
        // Products are laid out three per row, with the header added below scrolling together with
        // them.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        mBinding.recyclerView.setAdapter(myWalletAdapter);

        // 充值列表的添加的header的配置
        mHeaderBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.include_my_wallet_header,
                mBinding.recyclerView,
                false);
        // The header holds the balances and banner, so its views are reached through
        // mHeaderBinding and its clicks go through onClick like the rest.
        myWalletAdapter.addHeaderView(mHeaderBinding.getRoot());
        mHeaderBinding.ivBannerFirstCharge.setOnClickListener(this);
        mHeaderBinding.rlDiamond.setOnClickListener(this);
        mHeaderBinding.rlBill.setOnClickListener(this);

        //兑换收益
        mBinding.layoutBalance.tvExchange.setOnClickListener(v -> {
            // Opens the income page in the web view and logs the click.
            CommonWebViewActivity.start(this, UriProvider.getMyIncome());
            uploadClickEvent("my_income");
        });

    }

    /**
     * A null response leaves the screen as it is; otherwise the banner, banner link and product
     * grid are rebuilt from it.
     */
    public void buildChargeList(ChargeListBean bean) {
        if (bean == null) {
            return;
        }
        String pageImgUrl = bean.getBannerUrl();
        if (!TextUtils.isEmpty(pageImgUrl)) {
            // The banner is shown only for a non-empty URL and hidden otherwise, so an old banner
            // does not stay visible.
            ImageLoadUtils.loadImage(this, pageImgUrl, mHeaderBinding.ivBannerFirstCharge);
            mHeaderBinding.ivBannerFirstCharge.setVisibility(View.VISIBLE);
        } else {
            mHeaderBinding.ivBannerFirstCharge.setVisibility(View.GONE);
        }
        String skipUrl = bean.getSkipUrl();
        if (!TextUtils.isEmpty(skipUrl)) {
            mBannerH5 = skipUrl;
        }
        List<ChargeBean> chargeBeans = bean.getChargeProdVos();
        if (chargeBeans != null && chargeBeans.size() > 0) {
            // 获取默认选中的充值项,并刷新列表
            for (int i = 0; i < chargeBeans.size(); i++) {
                ChargeBean chargeBean = chargeBeans.get(i);
                // Default selection is the product with money 48; if several match, all are
                // flagged and the last one becomes mSelectChargeBean, and if none match, nothing
                // is selected and mSelectChargeBean keeps its earlier value.
                chargeBean.isSelected = (chargeBean.getMoney() == 48);
                if (48 == chargeBean.getMoney()) {
                    mSelectChargeBean = chargeBean;
                }
            }
            // setNewData replaces the whole list, so flags from an earlier load do not carry over.
            myWalletAdapter.setNewData(chargeBeans);
            mBinding.recyclerView.setVisibility(View.VISIBLE);
            hideStatus();
        } else {
            // A null or empty product list shows the no-data state and leaves the grid visibility
            // unchanged.
            showNoData();
        }
    }

    @Override
    public void onClick(View v) {
        // Every click listener set in initViews lands here and is forwarded as a view id.
        getMvpPresenter().handleClick(v.getId());
    }

    @Override
    public void setupUserWalletBalance(WalletInfo walletInfo) {
        // Gold and red diamonds use transBigNum, while gems and diamonds use transSliverBlack with
        // mode 0 and 1 respectively; onWalletInfoUpdate formats the same four fields the same way.
        mHeaderBinding.tvWalletGoldNum.setText(JavaUtil.transBigNum(walletInfo.getGoldNum()));
        mHeaderBinding.tvWalletRedDiamondNum.setText(JavaUtil.transBigNum(walletInfo.getRedDiamondNum()));
        mBinding.layoutBalance.tvWalletSliverNum.setText(JavaUtil.transSliverBlack(walletInfo.getGemNum(), 0));
        mBinding.layoutBalance.tvWalletBlackNum.setText(JavaUtil.transSliverBlack(walletInfo.getDiamondNum(), 1));
    }

    @Override
    public void getUserWalletInfoFail(String msg) {
        // After the error toast each balance is set to "0" so no earlier value stays on screen.
        toast(msg);
        mHeaderBinding.tvWalletGoldNum.setText("0");
        mHeaderBinding.tvWalletRedDiamondNum.setText("0");
        mBinding.layoutBalance.tvWalletSliverNum.setText("0");
        mBinding.layoutBalance.tvWalletBlackNum.setText("0");
    }

    @Override
    public void handleClickByViewId(int viewId) {
        switch (viewId) {
            case R.id.iv_banner_first_charge: {
                // 首充
                if (!TextUtils.isEmpty(mBannerH5)) {
                    CommonWebViewActivity.start(this, mBannerH5);
                }
                break;
            }
            case R.id.tv_agreement: {
                CommonWebViewActivity.start(this, UriProvider.getCharge());
                break;
            }
            case R.id.tv_copy_wechat: {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData wxData = ClipData.newPlainText("Label", getString(R.string.my_wallet_wechat_name));
                // With no clipboard service nothing is copied and no success toast appears.
                if (cm != null) {
                    cm.setPrimaryClip(wxData);
                    SingleToastUtil.showToast("复制成功");
                }
                break;
            }
            case R.id.iv_link_cs:
                CustomerServiceActivity.start(this);
                // Opens customer service and records the click under its own event name.
                uploadClickEvent("online_service_2");
                break;
            case R.id.rl_bill:
                startActivity(new Intent(this, BillRecordActivity.class));
                uploadClickEvent("bill");
                break;
            // The diamond row is matched but triggers no action.
            case R.id.rl_diamond:
                break;
        }
    }

    /**
     * Confirming the first-charge dialog dismisses it and calls showChannelList with a null first
     * id and the dialog's product id, so that id is used for payment instead of
     * mSelectChargeBean.chargeProdId.
     */
    private void showFirstChargeDialog() {
        FirstChargeDialog.show(getSupportFragmentManager(), false, new FirstChargeDialog.OnDismiss() {
            @Override
            public void onConfirm(DialogInterface dialog, String productId) {
                dialog.dismiss();
                showChannelList(null, productId);
            }

            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        }, false);
    }

    @SuppressLint("CheckResult")
    public void displayChargeOptionsDialog(String productId) {
        // Without a selected product there is no price or product id to pay for, so no popup is
        // shown.
        if (mSelectChargeBean == null) {
            return;
        }
        showChannelList(productId);
    }

    private void showChannelList(String productId) {
        showChannelList(productId, null);
    }

    private void showChannelList(String productId, String f_productId) {
        // A given f_productId takes priority; otherwise the selected bean's chargeProdId is used,
        // so mSelectChargeBean must not be null on that path.
        String final_productId = f_productId == null ? String.valueOf(mSelectChargeBean.chargeProdId) : f_productId;
        // The list is filled inside the success callback, after the channel list has arrived.
        List<ButtonItem> buttonItems = new ArrayList<>();
        // 获取充值渠道列表
        PayModel.get().getChargechannelList()
                .compose(bindToLifecycle())
                .subscribe(new Consumer<List<PayListInfo>>() {
                    @Override
                    public void accept(List<PayListInfo> result) throws Exception {
                        // One button is made per channel, labelled with its name; the channel type
                        // decides what happens when it is pressed.
                        for (PayListInfo info : result) {
                            ButtonItem buttonItem = new ButtonItem(info.getName(), () -> {
                                // Types 1, 2, 3 and 5 start PaymentActivity with that type and the
                                // chosen product id, type 4 opens a mini program, and any other
                                // type starts nothing but is still logged.
                                if (info.getType() == 1) {
                                    PaymentActivity.start(MyWalletActivity.this, info, final_productId, 1);
                                } else if (info.getType() == 2) {
                                    PaymentActivity.start(MyWalletActivity.this, info, final_productId, 2);
                                } else if (info.getType() == 3) {
                                    PaymentActivity.start(MyWalletActivity.this, info, final_productId, 3);
                                }else if (info.getType() == 4) {
                                    // The app id comes from the cached init info when there is
                                    // one, and otherwise the default assigned just below is kept.
                                    InitInfo initInfo = InitialModel.get().getCacheInitInfo();
                                    String appId = "WECHAT_APP_ID_PLACEHOLDER";
                                    if (initInfo != null){
                                        appId = initInfo.getPublicAppId();
                                    }
                                    IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
                                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                    req.userName = InitialModel.get().getMiniAppId();
                                    // The mini program receives the login ticket, product id and
                                    // user id as query parameters of its page path.
                                    req.path = "pages/my/index?ticket=" + AuthModel.get().getTicket() + "&chargeProductId=" + final_productId+"&uid="+AuthModel.get().getCurrentUid();
                                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                                    // Sends the launch request to the WeChat app through the
                                    // IWXAPI instance created just above.
                                    api.sendReq(req);
                                }else if (info.getType() == 5){
                                    PaymentActivity.start(MyWalletActivity.this,info,final_productId,5);
                                }
                                // Each channel press is logged with the selected product's price
                                // and the channel id, whichever branch ran.
                                try {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("actual_price",mSelectChargeBean.getMoney());
                                    jsonObject.put("channel_id",info.getId());
                                    UploadPointUtils.uploadClick(getBusinessModule(),"recharge_amount","Recharge channel",jsonObject.toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            });
                            buttonItems.add(buttonItem);
                        }
                        // Cancel only logs the selected price; the popup itself handles closing.
                        ButtonItem cancelItem = new ButtonItem(getString(R.string.cancel), () -> {
                            try {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("actual_price",mSelectChargeBean.getMoney());
                                UploadPointUtils.uploadClick(getBusinessModule(),"recharge_amount","cancel",jsonObject.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        });
                        // The popup opens only after the channel list has loaded, so a failed
                        // request shows an error and no popup.
                        getDialogManager().showCommonPopupDialog(null, buttonItems, cancelItem, false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A server error that asks for the purse lock opens the lock dialog; any
                        // other failure shows the general network tip.
                        if (throwable instanceof ServerException && ((ServerException) throwable).showPurseLock()) {
                            getDialogManager().showPurseLockDialog();
                        } else {
                            ErrorTipUtils.showNetErrorTip(throwable);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity dismisses the current dialog, including the progress dialog
        // opened by onGetPassword.
        getDialogManager().dismissDialog();

        // Only results for request code 1000 that carry extras are read as payment results.
        if (requestCode == 1000 && data != null && data.getExtras() != null) {
            PaymentResult paymentResult = (PaymentResult) data.getSerializableExtra("key_pay_result");
            if (paymentResult != null) {
                // The code string becomes an int: -101 starts polling, -100 calls
                // showPaymentConfirmDialog, 10108 offers the real-name page, and any other code
                // shows the message and refreshes the wallet.
                int code = JavaUtil.str2int(paymentResult.getCode());
                if (code == -101) {
                    queryingPaymentResult();
                } else if (code == -100) {
                    showPaymentConfirmDialog();
                } else if (code != 10108) {
                    toast(paymentResult.getMsg());
                    // The refresh is started without handling its result here.
                    PayModel.get().getWalletInfo(AuthModel.get().getCurrentUid()).subscribe();
                } else {
                    getDialogManager().showTipsDialog(paymentResult.getMsg(),
                            getString(R.string.go_to_certification),
                            new DialogManager.AbsOkDialogListener() {
                                @Override
                                public void onOk() {
                                    CommonWebViewActivity.start(MyWalletActivity.this, UriProvider.getMengshengRealNamePage());
                                }
                            });
                }
            }
        }

        if (requestCode == BIND_CODE_GOLD && resultCode == RESULT_OK) {
            // 绑定成功
            ModifyPwdActivity.start(this, 3);
        }
    }

    private void showPaymentConfirmDialog() {
    }

    private void queryingPaymentResult() {
        // Polling needs the order stored in UnionPayModel; without one the dialog is closed and
        // nothing is queried.
        final UnionPayOrder unionPayOrder = UnionPayModel.getInstance().getUnionPayOrder();
        if (unionPayOrder == null) {
            getDialogManager().dismissDialog();
            return;
        }
        // Ticks at 0, 1, 2, 3 and 4 seconds each query the order, one after another through
        // concatMap; only codes 200 or 30014 pass on, and the stream fails if 5 seconds go by
        // without a passing result.
        Observable<ServiceResult> observable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(5)
                .subscribeOn(Schedulers.io())
                .concatMap(new Function<Long, ObservableSource<? extends ServiceResult>>() {
                    @Override
                    public ObservableSource<? extends ServiceResult> apply(Long aLong) throws Exception {
                        // Each tick queries the same order number, and the single result is turned
                        // into an Observable for concatMap.
                        return UnionPayModel.getInstance().unionPayResult(unionPayOrder.getOrderNo()).toObservable();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<ServiceResult>() {
                    @Override
                    public boolean test(ServiceResult serviceResult) throws Exception {
                        // 只有结果码为 200 或 30014 时才向下传递
                        return serviceResult.getCode() == 200 || serviceResult.getCode() == 30014;
                    }
                })
                .timeout(5, TimeUnit.SECONDS);

        // The first passing result closes the dialog and clears the container, which cancels the
        // ticks still pending.
        compositeDisposable.add(observable.subscribe((Consumer<ServiceResult>) serviceResult -> {
                    getDialogManager().dismissDialog();
                    disposeCompositeDisposable();

                    // The toast follows isSuccess, not the raw code, so a passing code can still
                    // show the server's message.
                    if (serviceResult != null && !serviceResult.isSuccess()) {
                        toast(serviceResult.getMessage());
                    } else if (serviceResult != null && serviceResult.isSuccess()) {
                        toast("支付成功");
                        RecommendedPointManager.recharged();
                    }
                }, (Consumer<Throwable>) throwable -> {
                    // A timeout or request error closes the dialog and shows the network tip.
                    throwable.printStackTrace();
                    getDialogManager().dismissDialog();
                    ErrorTipUtils.showNetErrorTip(throwable);
                }, () -> {
                    // Completion without any passing result, after all five queries, tells the
                    // user the result is delayed.
                    getDialogManager().dismissDialog();
                    toast(R.string.toast_payment_result_delayed);
                }
        ));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletInfoUpdate(UpdateWalletInfoEvent event) {
        // Balances are read from PayModel's cached wallet info, not from the event, and nothing
        // changes when that cache is null.
        WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        if (walletInfo != null) {
            mHeaderBinding.tvWalletGoldNum.setText(JavaUtil.transBigNum(walletInfo.getGoldNum()));
            mHeaderBinding.tvWalletRedDiamondNum.setText(JavaUtil.transBigNum(walletInfo.getRedDiamondNum()));
            mBinding.layoutBalance.tvWalletSliverNum.setText(JavaUtil.transSliverBlack(walletInfo.getGemNum(), 0));
            mBinding.layoutBalance.tvWalletBlackNum.setText(JavaUtil.transSliverBlack(walletInfo.getDiamondNum(), 1));
        }
    }

    private void disposeCompositeDisposable() {
        // clear() leaves isDisposed false, so this check still passes on later calls.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            // clear() keeps the container usable for later payment queries
            compositeDisposable.clear();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPassword(PasswordEvent event) {
        // The progress dialog stays up until onActivityResult dismisses it when the payment screen
        // returns.
        getDialogManager().showProgressDialog(this, "请稍后...", true);
        // Starts the payment screen in "fast_pay" mode with the password carried by the event.
        PaymentActivity.startToPay(MyWalletActivity.this, "fast_pay", event.getPassword());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletInfoUpdateEvent(UpdateWalletInfoEvent event) {
        getData();
    }
}

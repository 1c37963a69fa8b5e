/*
 * Shows a three-page decoration store for cars, headwear and backgrounds, loads the viewed user's
 * profile, and runs buy or gift flows for the item currently chosen. The public show*Price and
 * show*Detail methods receive the chosen item, store it in the shared DecorationVm and set isBuy,
 * while setType records which kind of item the action buttons work on. Buy and send clicks pass
 * through showDialog, which checks that the matching item is set, and then through showSureDialog.
 * Its OK branch either gifts through SelectFriendVm or calls buyHeadWear, buyCar or buyBg. Each
 * result ends in a recharge prompt, an off-shelf notice, an error tip or a success dialog.
 */
package com.bravatro.hanhan.decoration.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.tordarel.utils.ScreenUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingActivity;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.ActivityDecorationStoreBinding;
import com.bravatro.hanhan.decoration.view.widgets.CarMagicIndicator;
import com.bravatro.hanhan.decoration.viewmodel.DecorationVm;
import com.bravatro.hanhan.decoration.viewmodel.SelectFriendVm;
import com.bravatro.hanhan.ui.pay.activity.ChargeActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.bravatro.xchat_android_core.decoration.car.CarModel;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.decoration.headwear.throwable.HeadwearPulledOffShelvesException;
import com.bravatro.xchat_android_core.home.bean.TabInfo;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.activity_decoration_store)
public class DecorationStoreActivity extends BaseBindingActivity<ActivityDecorationStoreBinding> implements CarMagicIndicator.OnItemSelectListener {
    public SVGAParser mSVGAParser;
    /**
     * Read from the "userId" extra, which gives 0 when the extra is absent; it is handed as a
     * string to every fragment and to the gift call.
     */
    public long userId;
    public DecorationVm decorationVm;
    /**
     * Set by the show*Price methods and cleared after a headwear purchase; getSpannableString uses
     * it to choose the confirmation text.
     */
    public boolean isBuy;
    public boolean isSelf;
    public HeadWearFragment wearFragment;
    public CarShopFragment shopFragment;
    public BgShopFragment bgShopFragment;
    /**
     * Kind of item the buy, send and voucher actions target: 1 headwear, 2 car, 3 background. It
     * changes only through setType and stays 0 until then, so showDialog skips its null checks and
     * a non-gift OK does nothing.
     */
    public int type;
    /**
     * Starting pager page from the "position" extra, defaulting to 0; each fragment also receives
     * it through newInstance.
     */
    public int currentItem;

    // Activity Result API
    public ActivityResultLauncher<Bundle> launcher = SelectFriendActivity.generateLauncher(this);

    /**
     * Without a position extra, init falls back to page 0, the car page.
     */
    public static void start(Context context, long userId) {
        Intent intent = new Intent(context, DecorationStoreActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    public static void start(Context context, long userId, int position) {
        Intent intent = new Intent(context, DecorationStoreActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void init() {
        userId = getIntent().getLongExtra("userId", 0);
        currentItem = getIntent().getIntExtra("position", 0);
        mBinding.setClick(this);
        decorationVm = new DecorationVm(mBinding);
        mSVGAParser = new SVGAParser(this);

        // Tab order must match the fragment order added below, because onItemSelect moves the
        // pager to the tapped index unchanged.
        List<TabInfo> tabList = new ArrayList<>(2);
        tabList.add(new TabInfo(1, "座驾"));
        tabList.add(new TabInfo(2, "头饰"));
        tabList.add(new TabInfo(3, "背景"));
        CarMagicIndicator magicIndicator = new CarMagicIndicator(this, tabList, 0);
        magicIndicator.setColor(ContextCompat.getColor(this, R.color.white));       //设置颜色
        magicIndicator.setSelectedColor(ContextCompat.getColor(this, R.color.white));
        magicIndicator.setmNormalColor(ContextCompat.getColor(this, R.color.white_transparent_65));
        magicIndicator.setRoundRadius(2);
        magicIndicator.setLineHeight(4);
        magicIndicator.setLineWidth(4);
        magicIndicator.setTextSize(14);
        magicIndicator.setOnItemSelectListener(this);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setLeftPadding(ScreenUtils.dp2px(50));
        commonNavigator.setRightPadding(ScreenUtils.dp2px(50));
        commonNavigator.setAdapter(magicIndicator);

        mBinding.viewIndicator.setNavigator(commonNavigator);
        // Keeps the indicator following pager swipes; onItemSelect handles the opposite direction,
        // from tab taps to the pager.
        ViewPagerHelper.bind(mBinding.viewIndicator, mBinding.viewpager);

        List<Fragment> fragments = new ArrayList<>();

        // All three fragments get the same starting position and the user id as a string.
        shopFragment = CarShopFragment.newInstance(currentItem, String.valueOf(userId));

        wearFragment = HeadWearFragment.newInstance(currentItem, String.valueOf(userId));

        bgShopFragment = BgShopFragment.newInstance(currentItem, String.valueOf(userId));

        fragments.add(shopFragment);
        fragments.add(wearFragment);
        fragments.add(bgShopFragment);

        String[] tabTitles = new String[]{"头饰", "座驾"};         //设置标题
        mBinding.viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(),
                fragments, tabTitles));
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pushes the selected page index into the binding so that layout expressions can
                // react to the visible page.
                mBinding.setPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Set after the adapter is attached, because ViewPager ignores setCurrentItem while it has
        // no adapter.
        mBinding.viewpager.setCurrentItem(currentItem);
        // With three pages, this limit keeps every fragment alive, so wearFragment and
        // shopFragment still hold their adapters when a purchase result arrives.
        mBinding.viewpager.setOffscreenPageLimit(3);
        getUserInfo();
    }

    @SuppressLint("CheckResult")
    public final void getUserInfo() {
        // The callback gets either a profile or an error. On error the profile is null, so
        // cacheLoginUserInfo is cleared and showSureDialog will refuse to open.
        UserModel.get().getUserInfo(userId, true)
                .compose(bindToLifecycle())
                .subscribe((cacheLoginUserInfo, throwable) -> {
                    decorationVm.cacheLoginUserInfo = cacheLoginUserInfo;
                    if (cacheLoginUserInfo != null) {
                        // Viewing your own store when the profile uid equals the logged-in uid;
                        // the flag is mirrored to both the binding and the view model.
                        isSelf = cacheLoginUserInfo.getUid() == AuthModel.get().getCurrentUid();
                        mBinding.setIsSelf(isSelf);
                        decorationVm.isSelf = isSelf;
                        ImageLoadUtils.loadImage(this, cacheLoginUserInfo.getAvatar(), mBinding.ivAvatar);
                        HeadWearInfo headWearInfo = cacheLoginUserInfo.getUserHeadwear();
                        // The headwear overlay is drawn only when the worn headwear has a
                        // non-empty effect.
                        if (headWearInfo != null && !TextUtils.isEmpty(headWearInfo.getEffect())) {
                            NobleUtil.loadHeadWear(R.id.head_tag_id, headWearInfo.getEffect(), headWearInfo.getTimeInterval(), mBinding.ivHeadWear);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_buy:
                // false selects the purchase text and flow; the send button below passes true for
                // gifting.
                showDialog(false);
                break;
            case R.id.tv_send:
                showDialog(true);
                break;
            case R.id.tv_edit:
                NewMyDecorationActivity.starter(this, 0);
                break;
            case R.id.tv_go_send:
                // When the view model has a jump link, a web page for the active type opens in
                // place of the friend picker.
                if (decorationVm.havaLink) {
                    CommonWebViewActivity.start(this, decorationVm.getJumpLink(this.type));
                } else {
                    // All three items are passed, and type decides which one the picker acts on.
                    launcher.launch(SelectFriendActivity.getBundle(type, decorationVm.carInfo, decorationVm.wearInfo, decorationVm.bgInfo));
                }
                break;
            // Opens the tag link of the active type's item. Each branch breaks once its type
            // matches and the item is set, even if the link is empty; with no match, control
            // reaches the final break.
            case R.id.rl_vouchers:
                if (this.type == 2 && decorationVm.carInfo != null) {
                    String tagSkipUrl = decorationVm.carInfo.getTagSkipUrl();
                    if (!TextUtils.isEmpty(tagSkipUrl)) {
                        CommonWebViewActivity.start(context, tagSkipUrl);
                    }
                    break;
                }
                if (this.type == 1 && decorationVm.wearInfo != null) {
                    String tagSkipUrl = decorationVm.wearInfo.getTagSkipUrl();
                    if (!TextUtils.isEmpty(tagSkipUrl)) {
                        CommonWebViewActivity.start(context, tagSkipUrl);
                    }
                    break;
                }
                if (this.type == 3 && decorationVm.bgInfo != null) {
                    String tagSkipUrl = decorationVm.bgInfo.getTagSkipUrl();
                    if (!TextUtils.isEmpty(tagSkipUrl)) {
                        CommonWebViewActivity.start(context, tagSkipUrl);
                    }
                    break;
                }
                break;
        }
    }

    public final void showDialog(boolean isSend) {
        // Precondition for the dialog: the item for the active type must be set. For example, type
        // 2 with carInfo null returns here and nothing is shown.
        if (type == 2) {
            if (decorationVm.carInfo == null) {
                return;
            }
        } else if (type == 1) {
            if (decorationVm.wearInfo == null) {
                return;
            }
        } else if (type == 3) {
            if (decorationVm.bgInfo == null) {
                return;
            }
        }
        showSureDialog(isSend);
    }

    /**
     * 弹出Title提示框
     */
    public final void showSureDialog(boolean isSend) {
        // Until getUserInfo delivers a profile, no confirmation dialog is shown.
        if (decorationVm.cacheLoginUserInfo == null) {
            return;
        }
        // Dialog text depends on the item kind, on whether it is a new purchase (isBuy) and on
        // buying versus gifting.
        SpannableString spannableString = decorationVm.getSpannableString(type, isBuy, isSend);
        getDialogManager().showOkCancelWithTitleDialog("购买提示", spannableString, "确定", "取消", new DialogManager.OkCancelDialogListener() {
            @Override
            public void onCancel() {
                getDialogManager().dismissDialog();
            }

            @Override
            public void onOk() {
                // The gift goes to the store's userId with all three items, and type picks which
                // one is sent.
                if (isSend) {
                    SelectFriendVm.get().sendHim(type,
                            decorationVm.wearInfo,
                            decorationVm.carInfo,
                            decorationVm.bgInfo, userId + "")
                            .compose(bindToLifecycle())
                            .subscribe((serviceResult, throwable) -> {
                                if (throwable != null) {
                                    // A balance shortage offers a recharge, and confirming it
                                    // opens ChargeActivity; the buy methods below reuse the same
                                    // mapping.
                                    if (throwable instanceof BalanceNotEnoughExeption) {
                                        getDialogManager().showOkCancelDialog("余额不足，请充值",
                                                true, new DialogManager.AbsOkDialogListener() {
                                                    @Override
                                                    public void onOk() {
                                                        ChargeActivity.start(DecorationStoreActivity.this);
                                                    }
                                                });
                                    } else if (throwable instanceof HeadwearPulledOffShelvesException) {
                                        getDialogManager().showCancelDialog("该饰品已下架，无法购买！", true, null);
                                    } else {
                                        ErrorTipUtils.showNetErrorTip(throwable);
                                    }
                                } else {
                                    getDialogManager().showBuyCarSucDialog("赠送成功");
                                }

                            });
                } else {
                    // Purchase dispatch follows the same type codes: 1 headwear, 2 car, 3
                    // background.
                    if (type == 1) {
                        buyHeadWear();
                    } else if (type == 2) {
                        buyCar(decorationVm.carInfo);
                    } else if (type == 3) {
                        buyBg();
                    }
                }


            }
        });
    }

    @SuppressLint("CheckResult")
    public final void buyBg() {
        // Failures map the same way as for gifting, with a background-specific off-shelf message.
        decorationVm.buyBg()
                .compose(bindToLifecycle())
                .subscribe((serviceResult, throwable) -> {
                    if (throwable != null) {
                        if (throwable instanceof BalanceNotEnoughExeption) {
                            getDialogManager().showOkCancelDialog("余额不足，请充值",
                                    true, new DialogManager.AbsOkDialogListener() {
                                        @Override
                                        public void onOk() {
                                            ChargeActivity.start(DecorationStoreActivity.this);
                                        }
                                    });
                        } else if (throwable instanceof HeadwearPulledOffShelvesException) {
                            getDialogManager().showCancelDialog("该背景已下架，无法购买！", true, null);
                        } else {
                            ErrorTipUtils.showNetErrorTip(throwable);
                        }
                    } else {
                        // Status is read when the result arrives; status 1 shows the renewal
                        // message, and anything else shows the purchase message.
                        if (decorationVm.bgInfo.getStatus() == 1) {
                            getDialogManager().showBuyCarSucDialog("续费成功");
                        } else {
                            getDialogManager().showBuyCarSucDialog("购买成功");
                        }
                    }

                });
    }


    @Override
    public void onBackPressed() {
        // Back first closes the detail overlay, and leaves the screen only when the overlay is
        // hidden.
        if (mBinding.rlCarDetail.getVisibility() == View.VISIBLE) {
            decorationVm.dismissCarDetail();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * 车的状态
     */
    public void showCarPrice(CarInfo carInfo) {
        // Ignores null or non-positive ids, so an empty selection never replaces the stored car.
        if (carInfo != null && carInfo.getCarId() > 0) {
            decorationVm.carInfo = carInfo;
            // Example: 5 remaining days with status 3 gives isBuy false (renewal); 0 remaining
            // days with status 3 gives isBuy true.
            if (carInfo.getRemainingDay() > 0 && carInfo.getStatus() == 3) {
                isBuy = false;
            } else {
                isBuy = true;
            }
            decorationVm.showCarPrice();
        }
    }

    /**
     * 头饰的状态
     */
    public void showHeadWearPrice(HeadWearInfo headWearInfo) {
        if (headWearInfo != null && headWearInfo.getHeadwearId() > 0) {
            decorationVm.wearInfo = headWearInfo;
            // Headwear with status 1 counts as renewal (isBuy false); any other status counts as a
            // new purchase.
            if (headWearInfo.getStatus() == 1) {
                isBuy = false;
            } else {
                isBuy = true;
            }
            decorationVm.showHeadWearPrice();
        }
    }

    /**
     * 背景的状态
     */
    public void showBgPrice(BgInfo bgInfo) {
        if (bgInfo != null && bgInfo.getId() > 0) {
            decorationVm.bgInfo = bgInfo;
            // isBuy changes only for label type 0; other label types keep whatever value the
            // previous selection left, possibly from another tab.
            if (bgInfo.getLabelType() == 0) {
                if (bgInfo.getStatus() == 1) {
                    isBuy = false;
                } else {
                    isBuy = true;
                }
            }
            decorationVm.showBgPrice();
        }
    }

    /**
     * 汽车详情
     */
    public void showCarDetail(CarInfo carInfo) {
        // Opens the shared overlay and plays the car's effect; the close button hides it again
        // through the view model.
        if (carInfo != null && carInfo.getCarId() > 0) {
            mBinding.rlCarDetail.setVisibility(View.VISIBLE);
            showSvgaAnimation(carInfo.getEffect());
            mBinding.ivClose.setOnClickListener(v -> decorationVm.dismissCarDetail());
        }

    }

    /**
     * 背景详情
     */
    public void showBgDetail(BgInfo bgInfo) {
        if (bgInfo != null && bgInfo.getId() > 0) {
            mBinding.rlCarDetail.setVisibility(View.VISIBLE);
            // A non-empty effect plays as SVGA; otherwise the static picture loads into the same
            // view.
            if (!TextUtils.isEmpty(bgInfo.getEffect())) {
                showSvgaAnimation(bgInfo.getEffect());
            } else {
                ImageLoadUtils.loadImage(this, bgInfo.getPic(), mBinding.svgaCarPlay);
            }
            mBinding.ivClose.setOnClickListener(v -> decorationVm.dismissCarDetail());
        }

    }


    public final void buyHeadWear() {
        // The id goes as a string; the whole call needs wearInfo to be set, which showDialog
        // checked earlier.
        decorationVm.buyHeadWear(decorationVm.wearInfo.getHeadwearId() + "", "1")
                .compose(bindToLifecycle())
                .subscribe((serviceResult, throwable) -> {
                    if (throwable != null) {
                        if (throwable instanceof BalanceNotEnoughExeption) {
                            getDialogManager().showOkCancelDialog("余额不足，请充值",
                                    true, new DialogManager.AbsOkDialogListener() {
                                        @Override
                                        public void onOk() {
                                            ChargeActivity.start(DecorationStoreActivity.this);
                                        }
                                    });
                        } else if (throwable instanceof HeadwearPulledOffShelvesException) {
                            getDialogManager().showCancelDialog("该头饰已下架，无法购买！", true, null);
                        } else {
                            ErrorTipUtils.showNetErrorTip(throwable);
                        }
                        // Returning here keeps a failed purchase from marking the item bought or
                        // clearing isBuy.
                        return;
                    }

                    // Renewal versus purchase text is chosen from the status before the updates
                    // below.
                    if (decorationVm.wearInfo.getStatus() == 1) {
                        getDialogManager().showBuyCarSucDialog("续费成功");
                    } else {
                        getDialogManager().showBuyCarSucDialog("购买成功");
                    }
                    // Marks the item as owned in the headwear list, when the fragment and its
                    // adapter exist.
                    if (wearFragment != null && wearFragment.getShopAdapter() != null) {
                        wearFragment.getShopAdapter().setCarInfoHasBeenBought(decorationVm.wearInfo);
                    }
                    // After buying, the next dialog for this item uses the non-purchase text.
                    isBuy = false;
                    decorationVm.buyHeadWearSuc();
                });

    }

    public final void buyCar(CarInfo carInfo) {
        // The progress dialog is dismissed first in the callback, whatever the outcome.
        getDialogManager().showProgressDialog(this, "加载中...", true);
        CarModel.get().buyThisCar(carInfo.getCarId())
                .compose(bindToDestroy())
                .subscribe((serviceResult, throwable) -> {
                    getDialogManager().dismissDialog();
                    // Unlike the other buy methods, this one inspects the result code. Order
                    // matters: code 2103 (recharge prompt) and 6202 (off-shelf notice) are checked
                    // before isSuccess, and any other failure shows its code and message.
                    if (throwable != null) {
                        Toast.makeText(this, "购买失败：网络异常！", Toast.LENGTH_SHORT).show();
                    } else if (serviceResult != null && serviceResult.getCode() == 2103) {
                        getDialogManager().showOkCancelDialog("余额不足，请充值",
                                true, new DialogManager.AbsOkDialogListener() {
                                    @Override
                                    public void onOk() {
                                        ChargeActivity.start(DecorationStoreActivity.this);
                                    }
                                });
                    } else if (serviceResult != null && serviceResult.getCode() == 6202) {
                        getDialogManager().showCancelDialog("该车辆已下架，无法购买！", true, null);
                    } else if (serviceResult != null && serviceResult.isSuccess()) {
                        // Status 3 shows the renewal text, matching the renewal case in
                        // showCarPrice.
                        if (carInfo.getStatus() == 3) {
                            getDialogManager().showBuyCarSucDialog("续费成功");
                        } else {
                            getDialogManager().showBuyCarSucDialog("购买成功");
                        }
                        if (shopFragment != null && shopFragment.getCarShopAdapter() != null) {
                            shopFragment.getCarShopAdapter().setCarInfoHasBeenBought(carInfo);
                        }

                    } else if (serviceResult != null && !serviceResult.isSuccess()) {
                        Toast.makeText(this, "购买失败：错误码 " + serviceResult.getCode() + serviceResult.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "购买失败：未知错误", Toast.LENGTH_SHORT).show();
                    }

                });
    }


    public final void showSvgaAnimation(String svgaUrl) {
        URL url = null;
        try {
            // A null or malformed URL throws here; the catch below closes the overlay and shows a
            // toast.
            url = new URL(svgaUrl);
            SVGAParser.Companion.shareParser().parse(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // If the overlay was closed while parsing, the finished animation is not
                    // played.
                    if (mBinding.rlCarDetail.getVisibility() == View.GONE) {
                        return;
                    }
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    mBinding.svgaCarPlay.setLoops(-1);
                    mBinding.svgaCarPlay.setImageDrawable(drawable);
                    mBinding.svgaCarPlay.startAnimation();
                    mBinding.svgaCarPlay.setClearsAfterStop(true);
                }


                @Override
                public void onError() {
                    // A parse failure only shows a toast; the overlay stays open.
                    Toast.makeText(DecorationStoreActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            decorationVm.dismissCarDetail();
            Toast.makeText(DecorationStoreActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemSelect(int position) {
        // A tab tap moves the pager to the same index, which relies on tabs and fragments sharing
        // one order.
        mBinding.viewpager.setCurrentItem(position);
    }

}

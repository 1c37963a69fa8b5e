/*
 * Fills the purchase panel of a decoration store screen for three kinds of item: headwear, car and
 * background. The caller first stores the chosen item in wearInfo, carInfo or bgInfo, along with
 * isSelf and cacheLoginUserInfo. It then calls the matching show method, which writes the price,
 * duration, struck-through old price, side button and voucher row into the shared binding.
 * setPayStatus and setGoSendStatus are the two writers shared by those methods. The buy methods
 * return Singles, and getSpannableString builds the confirmation text for a buy, renew or gift.
 */
package com.bravatro.hanhan.decoration.viewmodel;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.databinding.ActivityDecorationStoreBinding;
import com.bravatro.xchat_android_core.utils.net.ErrorConsumer;
import com.bravatro.xchat_android_core.decoration.backgroud.BackgroundModel;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.decoration.headwear.HeadwearModel;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import io.reactivex.Single;

public class DecorationVm extends BaseViewModel {

    public boolean isSelf;
    /**
     * Written only by the show methods: true only when the item falls into the limited branch and
     * has a non-empty redirect link.
     */
    public boolean havaLink;
    /**
     * The selected item of each kind; the show, buy, text and link methods for that kind
     * dereference it, so it must be set before they run.
     */
    public BgInfo bgInfo;
    public HeadWearInfo wearInfo;
    public CarInfo carInfo;
    /**
     * Non-null lets the show methods hide the side button on another user's store, and its
     * nickname is inserted and enlarged in gift confirmation text.
     */
    public UserInfo cacheLoginUserInfo;
    public ActivityDecorationStoreBinding mBinding;

    public DecorationVm(ActivityDecorationStoreBinding binding) {
        mBinding = binding;
    }

    public Single<String> buyHeadWear(String wearId, String duration) {
        // wearId is parsed when the Single is built, so a non-numeric id throws here instead of
        // reaching onError. On success the panel switches to renew state from wearInfo, not from
        // the result string, so wearInfo must still be set then.
        return HeadwearModel.get().buyHeadWear(Long.parseLong(wearId), duration)
                .doOnSuccess(result -> {
                    mBinding.tvDay.setText("/" + wearInfo.getDays() + "天");
                    setPayStatus(true, wearInfo.getRenewPrice() + "");
                });

    }

    public Single<String> buyBg() {
        // ErrorConsumer runs as a side effect and the error still reaches the subscriber; unlike
        // buyHeadWear, success changes nothing on the panel.
        return BackgroundModel.get().buyBg(bgInfo.getId() + "")
                .doOnError(new ErrorConsumer(true));
    }

    /**
     * Label type 0 or 1 shows the plain price, 2 adds a struck-through original price, and any
     * other value is a limited item whose duration shows limitDesc and whose side button becomes a
     * link button. For cars, status 3 selects the renew label and renew price; background and
     * headwear use status 1.
     */
    @SuppressLint("SetTextI18n")
    public void showCarPrice() {
        // Reset first so a previous item's link state does not carry over when this item is not
        // limited.
        havaLink = false;
        // Cleared because only the label type 2 branch writes an old price.
        mBinding.tvOldPrice.setText("");
        // In the limited branch below, this button's text and visibility are overwritten with the
        // link state. It is hidden for another user's store only once that user has loaded, since
        // isSelf reads false until then.
        if (isSelf) {
            setGoSendStatus("赠送", true);
        } else if (cacheLoginUserInfo != null) {
            setGoSendStatus("", false);
        }
        mBinding.tvDay.setText("/" + carInfo.getDays() + "天");
        if (carInfo.getLabelType() == 0 || carInfo.getLabelType() == 1) {
            mBinding.setIsLimit(false);
            boolean showRenewBtn = carInfo.getStatus() == 3;
            setPayStatus(showRenewBtn, showRenewBtn ? carInfo.getRenewPrice() + "" : carInfo.getPrice() + "");
        } else if (carInfo.getLabelType() == 2) {
            mBinding.setIsLimit(false);
            // Example: original price 100 and 30 days give "100/30天", drawn struck through.
            mBinding.tvOldPrice.setText(carInfo.getOriginalPrice() + "/" + carInfo.getDays() + "天");
            // The strike flag stays on the paint across calls; for other label types the empty
            // text reset above is what hides the old price.
            mBinding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            boolean showRenewBtn = carInfo.getStatus() == 3;
            setPayStatus(showRenewBtn, showRenewBtn ? carInfo.getRenewPrice() + "" : carInfo.getPrice() + "");
        } else {
            String link = carInfo.getRedirectLink();
            havaLink = !TextUtils.isEmpty(link);
            setGoSendStatus(havaLink ? "去看看" : "", havaLink);
            mBinding.tvDay.setText(carInfo.getLimitDesc());
            mBinding.setIsLimit(true);
        }
        // Both branches set the header background, so switching items always undoes the previous
        // item's voucher look.
        String tagDesc = carInfo.getTagDesc();
        if (!TextUtils.isEmpty(tagDesc)) {
            mBinding.llVouchers.setBackgroundResource(R.drawable.bg_shape_decoration_vouchers);
            mBinding.rlVouchers.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(mBinding.ivVouchers.getContext(), carInfo.getPic(), mBinding.ivVouchers);
            mBinding.tvTagDesc.setText(tagDesc);
            String tagSecondDesc = carInfo.getTagSecondDesc();
            // The second description line is hidden when empty, so it takes no space in the
            // voucher row.
            if (!TextUtils.isEmpty(tagSecondDesc)) {
                mBinding.tvTagSecondDesc.setVisibility(View.VISIBLE);
                mBinding.tvTagSecondDesc.setText(tagSecondDesc);
            } else {
                mBinding.tvTagSecondDesc.setVisibility(View.GONE);
            }
        } else {
            mBinding.llVouchers.setBackgroundResource(R.drawable.shape_2f2587_top);
            mBinding.rlVouchers.setVisibility(View.GONE);
        }
    }


    /**
     * Same layout rules as showCarPrice, applied to bgInfo, with status 1 selecting the renew
     * state.
     */
    @SuppressLint("SetTextI18n")
    public void showBgPrice() {
        havaLink = false;
        mBinding.tvOldPrice.setText("");
        if (isSelf) {
            setGoSendStatus("赠送", true);
        } else if (cacheLoginUserInfo != null) {
            setGoSendStatus("", false);
        }
        mBinding.tvDay.setText("/" + bgInfo.getDays() + "天");
        if (bgInfo.getLabelType() == 0 || bgInfo.getLabelType() == 1) {
            mBinding.setIsLimit(false);
            boolean showRenewBtn = bgInfo.getStatus() == 1;
            setPayStatus(showRenewBtn, showRenewBtn ? bgInfo.getRenewPrice() + "" : bgInfo.getPrice() + "");
        } else if (bgInfo.getLabelType() == 2) {
            mBinding.setIsLimit(false);
            mBinding.tvOldPrice.setText(bgInfo.getOriginalPrice() + "/" + bgInfo.getDays() + "天");
            mBinding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            boolean showRenewBtn = bgInfo.getStatus() == 1;
            setPayStatus(showRenewBtn, showRenewBtn ? bgInfo.getRenewPrice() + "" : bgInfo.getPrice() + "");
        } else {
            String link = bgInfo.getRedirectLink();
            havaLink = !TextUtils.isEmpty(link);
            setGoSendStatus(havaLink ? "去看看" : "", havaLink);
            mBinding.tvDay.setText(bgInfo.getLimitDesc());
            mBinding.setIsLimit(true);
        }
        String tagDesc = bgInfo.getTagDesc();
        if (!TextUtils.isEmpty(tagDesc)) {
            mBinding.llVouchers.setBackgroundResource(R.drawable.bg_shape_decoration_vouchers);
            mBinding.rlVouchers.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(mBinding.ivVouchers.getContext(), bgInfo.getPic(), mBinding.ivVouchers);
            mBinding.tvTagDesc.setText(tagDesc);
            String tagSecondDesc = bgInfo.getTagSecondDesc();
            if (!TextUtils.isEmpty(tagSecondDesc)) {
                mBinding.tvTagSecondDesc.setVisibility(View.VISIBLE);
                mBinding.tvTagSecondDesc.setText(tagSecondDesc);
            } else {
                mBinding.tvTagSecondDesc.setVisibility(View.GONE);
            }
        } else {
            mBinding.llVouchers.setBackgroundResource(R.drawable.shape_2f2587_top);
            mBinding.rlVouchers.setVisibility(View.GONE);
        }
    }

    /**
     * Same layout rules as showCarPrice, applied to wearInfo, with status 1 selecting the renew
     * state; it also loads the headwear effect into the preview, and the voucher image uses the
     * effect rather than a picture.
     */
    @SuppressLint("SetTextI18n")
    public void showHeadWearPrice() {
        havaLink = false;
        mBinding.tvOldPrice.setText("");
        if (isSelf) {
            setGoSendStatus("赠送", true);
        } else if (cacheLoginUserInfo != null) {
            setGoSendStatus("", false);
        }
        NobleUtil.loadHeadWear(R.id.head_tag_id, wearInfo.getEffect(), wearInfo.getTimeInterval(), mBinding.ivHeadWear);
        mBinding.tvDay.setText("/" + wearInfo.getDays() + "天");
        if (wearInfo.getLabelType() == 0 || wearInfo.getLabelType() == 1) {
            mBinding.setIsLimit(false);
            boolean showRenewBtn = wearInfo.getStatus() == 1;
            setPayStatus(showRenewBtn, showRenewBtn ? wearInfo.getRenewPrice() + "" : wearInfo.getPrice() + "");
        } else if (wearInfo.getLabelType() == 2) {
            mBinding.setIsLimit(false);
            mBinding.tvOldPrice.setText(wearInfo.getOriginalPrice() + "/" + wearInfo.getDays() + "天");
            mBinding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            boolean showRenewBtn = wearInfo.getStatus() == 1;
            setPayStatus(showRenewBtn, showRenewBtn ? wearInfo.getRenewPrice() + "" : wearInfo.getPrice() + "");
        } else {
            String link = wearInfo.getRedirectLink();
            havaLink = !TextUtils.isEmpty(link);
            setGoSendStatus(havaLink ? "去看看" : "", havaLink);
            mBinding.tvDay.setText(wearInfo.getLimitDesc());
            mBinding.setIsLimit(true);
        }
        String tagDesc = wearInfo.getTagDesc();
        if (!TextUtils.isEmpty(tagDesc)) {
            mBinding.llVouchers.setBackgroundResource(R.drawable.bg_shape_decoration_vouchers);
            mBinding.rlVouchers.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(mBinding.ivVouchers.getContext(), wearInfo.getEffect(), mBinding.ivVouchers);
            mBinding.tvTagDesc.setText(tagDesc);
            String tagSecondDesc = wearInfo.getTagSecondDesc();
            if (!TextUtils.isEmpty(tagSecondDesc)) {
                mBinding.tvTagSecondDesc.setVisibility(View.VISIBLE);
                mBinding.tvTagSecondDesc.setText(tagSecondDesc);
            } else {
                mBinding.tvTagSecondDesc.setVisibility(View.GONE);
            }
        } else {
            mBinding.llVouchers.setBackgroundResource(R.drawable.shape_2f2587_top);
            mBinding.rlVouchers.setVisibility(View.GONE);
        }
    }

    public final void setPayStatus(boolean showRenew, String price) {
        // Callers build the price text by concatenating either the renew price or the normal price
        // into a string; showRenew only picks the button label.
        mBinding.tvPrice.setText(price);
        mBinding.tvBuy.setText(showRenew ? "续费" : "购买");
    }

    public final void setGoSendStatus(String text, boolean visible) {
        // Every caller here pairs empty text with GONE and non-empty text with VISIBLE.
        mBinding.tvGoSend.setText(text);
        mBinding.tvGoSend.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置文字粗细和颜色
     *
     * @param type   1:头饰；2：座驾；3：背景
     * @param isBuy  true购买状态；false 续费状态
     * @param isSend true赠送
     */
    @NonNull
    public SpannableString getSpannableString(int type, boolean isBuy, boolean isSend) {
        // isBuy only picks the buy or renew wording; when isSend is true, the gift wording
        // replaces it.
        String moreStr = isBuy ? "您将购买“" : "您将续费“";
        // For a type other than 1 to 3, content stays empty.
        String content = "";
        if (type == 1) {
            // Example with isBuy false, isSend false, name "A" and 7 days: "您将续费“A”\n有效期7天".
            content = isSend ? "您将赠送" + cacheLoginUserInfo.getNick() + "“" + wearInfo.getName() + "”\n" + "有效期" + wearInfo.getDays() + "天" : moreStr + wearInfo.getName() + "”\n" + "有效期" + wearInfo.getDays() + "天";
        } else if (type == 2) {
            content = isSend ? "您将赠送" + cacheLoginUserInfo.getNick() + "“" + carInfo.getName() + "”\n" + "有效期" + carInfo.getDays() + "天" : moreStr + carInfo.getName() + "”\n" + "有效期" + carInfo.getDays() + "天";
        } else if (type == 3) {
            content = isSend ? "您将赠送" + cacheLoginUserInfo.getNick() + "“" + bgInfo.getName() + "”\n" + "有效期" + bgInfo.getDays() + "天" : moreStr + bgInfo.getName() + "”\n" + "有效期" + bgInfo.getDays() + "天";
        }
        SpannableString spannableString = new SpannableString(content);
        if (isSend) {
            // The gift prefix before the nickname is four characters long, so offset 4 starts the
            // span at the nickname; for nick "Bo" it covers indices 4 to 6. Changing the prefix
            // text means changing this offset.
            RelativeSizeSpan boldSpan = new RelativeSizeSpan(1.2f);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
            spannableString.setSpan(boldSpan, 4, 4 + cacheLoginUserInfo.getNick().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(colorSpan, 4, 4 + cacheLoginUserInfo.getNick().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public void dismissCarDetail() {
        // Does nothing when the binding has no car detail view.
        if (mBinding.rlCarDetail != null) {
            // The car animation is stopped and its drawable dropped before the layer is hidden, so
            // it does not keep playing unseen.
            mBinding.svgaCarPlay.stopAnimation(true);
            mBinding.svgaCarPlay.setImageDrawable(null);
            mBinding.rlCarDetail.setVisibility(View.GONE);
        }
    }

    public void buyHeadWearSuc() {
        // Applies the same panel update that buyHeadWear makes on success: duration label plus
        // renew state with the renew price.
        mBinding.tvDay.setText("/" + wearInfo.getDays() + "天");
        setPayStatus(true, wearInfo.getRenewPrice() + "");
    }

    /**
     * which uses the same 1/2/3 kind codes as getSpannableString; any other value returns null,
     * and the chosen kind's item must be non-null.
     */
    public String getJumpLink(int which) {
        String link = null;
        if (which == 1) {
            link = wearInfo.getRedirectLink();
        } else if (which == 2) {
            link = carInfo.getRedirectLink();
        } else if (which == 3) {
            link = bgInfo.getRedirectLink();
        }
        return link;
    }
}

/*
 * Shows the rule image for one box type: init wires the close button and loads the URL returned by
 * getRule into ruleIv. getRule picks the BoxModel request by boxType 1, 2 or 3, and any other type
 * yields an error Single without making a request.
 */
package com.bravatro.hanhan.avroom.goldbox;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.tordarel.log.L;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.DialogBoxHelpBinding;
import com.bravatro.xchat_android_core.utils.net.ErrorConsumer;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.room.bean.ConfigImgUrl;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import io.reactivex.Single;

/**
 * 开箱规则说明
 */
@ActLayoutRes(R.layout.dialog_box_help)
public class BoxHelpDialog extends BaseBindingDialog<DialogBoxHelpBinding> {

    public int boxType;

    public BoxHelpDialog(Context context, int boxType) {
        super(context);
        // boxType is assigned after the base constructor has run, but it is only read in init,
        // which runs later from onCreate.
        this.boxType = boxType;
    }

    @Override
    public void init() {
        mBinding.closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
            }
        });
        // The subscription goes into mCompositeDisposable, so it is cleared when the window
        // detaches.
        mCompositeDisposable.add(getRule().subscribe(imgUrl -> {
            L.e(imgUrl.getRuleUrl());
            ImageLoadUtils.loadImage(getContext(), imgUrl.getRuleUrl(), mBinding.ruleIv);
            TextUtils.isEmpty(imgUrl.getBackgroundUrl());
        }));

    }

    public Single<ConfigImgUrl> getRule() {
        Single<ConfigImgUrl> rule;
        if (boxType == 1) {
            // For each of the three known types, ErrorConsumer(true) is attached as an error side
            // effect on the request.
            rule = BoxModel.get().getRule().doOnError(new ErrorConsumer(true));
        } else if (boxType == 2) {
            rule = BoxModel.get().getWaterRule().doOnError(new ErrorConsumer(true));
        } else if (boxType == 3) {
            rule = BoxModel.get().getMagicBallRule().doOnError(new ErrorConsumer(true));
        } else {
            rule = Single.error(new BaseException("boxType invalid"));
        }
        return rule;
    }
}

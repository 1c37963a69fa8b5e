/*
 * Shows the dating rule as a long image in a dialog. It uses the rule image address from
 * InitialModel's cap info and falls back to a bundled drawable when that address is blank.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.dialog.BaseDialog;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class BlindRuleDialog extends BaseDialog {

    public BlindRuleDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_blind_rule);
        // A transparent window background lets only the layout's own drawing show around the
        // image.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        SubsamplingScaleImageView imageView = findViewById(R.id.image);
        // Without cap info or the image view, nothing is loaded and the dialog stays empty.
        if (InitialModel.get().getCapInfo() != null && imageView != null) {
            String capUrl = InitialModel.get().getCapInfo().getDatingCapRuleUrl();
            // A null address becomes an empty string so the blank check below cannot throw.
            if (capUrl == null) capUrl = "";
            // 没有配置规则图地址时使用本地图片
            if (capUrl.trim().isEmpty()) {
                ImageLoadUtils.loadLongImage(getContext(), R.drawable.icon_dating_rule, imageView);

            } else {
                ImageLoadUtils.loadLongImage(getContext(), InitialModel.get().getCapInfo().getDatingCapRuleUrl(), imageView);
            }
        }
    }
}

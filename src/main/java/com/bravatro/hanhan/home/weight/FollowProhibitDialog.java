/*
 * Shows a dialog with a dimmed backdrop and logs a view event each time it is created. It offers
 * two actions: the "known" button only closes it. The "open" button opens the VIP web page with
 * the user's VIP level, logs a click, then closes. The level comes from the cached login user.
 */
package com.bravatro.hanhan.home.weight;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Pair;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.dialog.BaseDialog;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public class FollowProhibitDialog extends BaseDialog {
    public Context mContext;

    public FollowProhibitDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_follow_prohibit);
        getWindow().setDimAmount(0.3f);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // This view event fires on every onCreate, so the dialog logs once per creation.
        UploadPointUtils.uploadView("No_following","No_pop_ups","No_pop_ups");

        // The null checks let a layout without either button load without crashing.
        if (findViewById(R.id.tv_known) != null) {
            findViewById(R.id.tv_known).setOnClickListener(v -> dismisDialog());
        }

        if (findViewById(R.id.tv_open) != null) {
            findViewById(R.id.tv_open).setOnClickListener(v -> {
                UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
                // The level falls back to 1 when there is no cached user or no VIP info. A user
                // whose VIP id is 3 opens the page with level=3.
                int level = 1;
                if (userInfo != null && userInfo.getUserVipInfo() != null) {
                    level = userInfo.getUserVipInfo().getVipId();
                }
                // The page is started before the click is logged and the dialog is dismissed.
                CommonWebViewActivity.start(getActivity(), UriProvider.getVip(), Pair.create("level", String.valueOf(level)));
                UploadPointUtils.uploadClick("No_following","No_pop_ups","To_open");
                dismisDialog();
            });
        }
    }

    /**
     * This only hands off to the base class.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}

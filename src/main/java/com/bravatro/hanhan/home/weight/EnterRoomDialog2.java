/*
 * A full-screen, undimmed, transparent dialog that turns light status-bar mode off for its window.
 * Unlike the animated variant, its init does nothing, so it only shows its static layout. Touching
 * outside the dialog does not close it.
 */
package com.bravatro.hanhan.home.weight;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;

import com.tordarel.utils.StatusBarUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog;
import com.bravatro.hanhan.databinding.DialogEnterRoom2Binding;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

@ActLayoutRes(R.layout.dialog_enter_room2)
public class EnterRoomDialog2 extends BaseBindingDialog<DialogEnterRoom2Binding> {
    public final String avatar;
    public EnterRoomDialog2(Context context, String avatar) {
        super(context);
        this.avatar = avatar;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper runs before the window null check below, so it gets whatever getWindow
        // returns.
        StatusBarUtil.StatusBarLightMode(getWindow(), false);
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            getWindow().setDimAmount(0);
        }
    }

    /**
     * This is empty and does not call super, so any base onStart behaviour does not run.
     */
    @Override
    public void onStart() {

    }
    /**
     * There is nothing to start here, so the layout appears exactly as inflated.
     */
    @Override
    public void init() {

    }

}

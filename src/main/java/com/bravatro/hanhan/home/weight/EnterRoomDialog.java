/*
 * A full-screen dialog with a transparent background and no dimming. The annotation names its
 * layout, and a frame animation starts when the base class calls init. Touching outside the dialog
 * does not close it.
 */
package com.bravatro.hanhan.home.weight;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog;
import com.bravatro.hanhan.databinding.DialogEnterRoomBinding;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

@ActLayoutRes(R.layout.dialog_enter_room)
public class EnterRoomDialog extends BaseBindingDialog<DialogEnterRoomBinding> {
    /**
     * This is set once in the constructor and is not read anywhere else in this class.
     */
    public final String avatar;
    public EnterRoomDialog(Context context, String avatar) {
        super(context);
        this.avatar = avatar;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        // If there is no window, the styling is skipped rather than failing.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // A dim of zero leaves the screen behind the transparent background fully visible.
            getWindow().setDimAmount(0);
        }
    }

    /**
     * This is empty and does not call super, so any base onStart behaviour does not run.
     */
    @Override
    public void onStart() {

    }
    @Override
    public void init() {
        animShow();
    }
    /**
     * The root and the image are made visible first. Only an AnimationDrawable can be started; any
     * other drawable stays still.
     */
    public final void animShow(){
        mBinding.getRoot().setVisibility(View.VISIBLE);
        mBinding.ivAnim.setVisibility(View.VISIBLE);
        if (mBinding.ivAnim != null
                && mBinding.ivAnim.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) mBinding.ivAnim.getDrawable()).start();
        }
    }
}

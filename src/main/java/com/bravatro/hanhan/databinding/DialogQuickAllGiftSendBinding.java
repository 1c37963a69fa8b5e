/*
 * Gives typed access to the views of the dialog_quick_all_gift_send layout, and offers static
 * entry points that either inflate that layout or wrap a view already inflated from it. The
 * constructor only stores the views it is handed. The subclass DialogQuickAllGiftSendBindingImpl
 * pulls those views out of the inflated tree and passes them in. Every inflate and bind overload
 * ends in a ViewDataBinding helper keyed by the same layout id. The overloads that take no
 * component pass DataBindingUtil's default one.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.dialog.AvatarQueueLayout;

public abstract class DialogQuickAllGiftSendBinding extends ViewDataBinding {

    @NonNull
    public final AvatarQueueLayout avatarQueueLayout;

    @NonNull
    public final ImageView btnCancel;

    @NonNull
    public final ImageView btnOk;

    @NonNull
    public final ImageView btnSubmit;

    /**
     * Holds the layout's root: the Impl passes binding slot 0, which is the root view, into this
     * parameter.
     */
    @NonNull
    public final MotionLayout constraintLayout;

    @NonNull
    public final ImageView mIvQrCode;

    @NonNull
    public final ConstraintLayout top1;

    @NonNull
    public final TextView top2;

    @NonNull
    public final ConstraintLayout topCopy;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvGroup;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvQrCode;

    /**
     * The view arguments arrive in the order the Impl casts them from its binding array. Each is
     * assigned once to a final field, so these references stay fixed for the life of the binding.
     * _localFieldCount goes to the superclass unchanged.
     */
    public DialogQuickAllGiftSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AvatarQueueLayout avatarQueueLayout, ImageView btnCancel, ImageView btnOk, ImageView btnSubmit,
            MotionLayout constraintLayout, ImageView mIvQrCode, ConstraintLayout top1, TextView top2,
            ConstraintLayout topCopy, TextView tvContent, TextView tvCopy, TextView tvGroup, TextView tvMsg,
            TextView tvQrCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarQueueLayout = avatarQueueLayout;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.btnSubmit = btnSubmit;
        this.constraintLayout = constraintLayout;
        this.mIvQrCode = mIvQrCode;
        this.top1 = top1;
        this.top2 = top2;
        this.topCopy = topCopy;
        this.tvContent = tvContent;
        this.tvCopy = tvCopy;
        this.tvGroup = tvGroup;
        this.tvMsg = tvMsg;
        this.tvQrCode = tvQrCode;
    }

    @NonNull
    public static DialogQuickAllGiftSendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one; otherwise it behaves like
        // the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogQuickAllGiftSendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only lends layout parameters and the new view is not
        // added to it. When it is true, the inflated view is added as a child of root.
        return ViewDataBinding.<DialogQuickAllGiftSendBinding>inflateInternal(inflater, R.layout.dialog_quick_all_gift_send, root, attachToRoot, component);
    }

    @NonNull
    public static DialogQuickAllGiftSendBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument form, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogQuickAllGiftSendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false leaves the inflated view without a parent and
        // without layout parameters from one.
        return ViewDataBinding.<DialogQuickAllGiftSendBinding>inflateInternal(inflater, R.layout.dialog_quick_all_gift_send, null, false, component);
    }

    public static DialogQuickAllGiftSendBinding bind(@NonNull View view) {
        // Same default-component delegation as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogQuickAllGiftSendBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an existing view tree instead of inflating a new one, looking it up under the
        // same layout id as the inflate overloads.
        return (DialogQuickAllGiftSendBinding)bind(component, view, R.layout.dialog_quick_all_gift_send);
    }
}

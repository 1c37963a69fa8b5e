/*
 * Declares the typed data-binding holder for the dialog_the_one_up_mic layout. It keeps final
 * references to the avatar, close, invite, nickname, seven position and up-mic views, plus one
 * bindable SimpleUserInfo variable. The static inflate and bind factories resolve the layout
 * through ViewDataBinding, which returns an instance of a concrete subclass, since this class is
 * abstract. That subclass fills the fields through the constructor and implements setSimpleUser.
 * Callers get a binding from a factory and then set the user; the implementing subclass then
 * copies the avatar and nickname into the views on its next binding pass.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.VImageView;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;

public abstract class DialogTheOneUpMicBinding extends ViewDataBinding {
    @NonNull
    public final VImageView ivAvatar;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvInvite;
    @NonNull
    public final TextView tvNick;
    @NonNull
    public final TextView tvPos1;
    @NonNull
    public final TextView tvPos2;
    @NonNull
    public final TextView tvPos3;
    @NonNull
    public final TextView tvPos4;
    @NonNull
    public final TextView tvPos5;
    @NonNull
    public final TextView tvPos6;
    @NonNull
    public final TextView tvPos7;
    @NonNull
    public final TextView tvUpMic;
    /**
     * Current user of the dialog. Write it through setSimpleUser, because assigning the field
     * directly sets no dirty bit and schedules no rebind, so the views would keep showing the old
     * user.
     */
    @Bindable
    public SimpleUserInfo mSimpleUser;

    /**
     * Receives views that the subclass has already located in the inflated tree, in parameter
     * order. Two arguments of the same type passed in swapped order would bind the wrong view with
     * no error. _localFieldCount goes to ViewDataBinding as the number of observed local fields.
     */
    public DialogTheOneUpMicBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       VImageView ivAvatar, ImageView ivClose, TextView tvInvite, TextView tvNick, TextView tvPos1, TextView tvPos2,
                                       TextView tvPos3, TextView tvPos4, TextView tvPos5, TextView tvPos6, TextView tvPos7,
                                       TextView tvUpMic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
        this.tvInvite = tvInvite;
        this.tvNick = tvNick;
        this.tvPos1 = tvPos1;
        this.tvPos2 = tvPos2;
        this.tvPos3 = tvPos3;
        this.tvPos4 = tvPos4;
        this.tvPos5 = tvPos5;
        this.tvPos6 = tvPos6;
        this.tvPos7 = tvPos7;
        this.tvUpMic = tvUpMic;
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind. Null is accepted, and
     * the next pass then hands null avatar and nickname values to the view adapters.
     */
    public abstract void setSimpleUser(@Nullable SimpleUserInfo simpleUser);
    @Nullable
    public SimpleUserInfo getSimpleUser() { return mSimpleUser; }

    @NonNull
    public static DialogTheOneUpMicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil. root serves as the inflation
        // parent, and the view is attached to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTheOneUpMicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_the_one_up_mic and returns the binding typed as
        // this class.
        return ViewDataBinding.<DialogTheOneUpMicBinding>inflateInternal(inflater, R.layout.dialog_the_one_up_mic, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTheOneUpMicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTheOneUpMicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the root view to a
        // container itself.
        return ViewDataBinding.<DialogTheOneUpMicBinding>inflateInternal(inflater, R.layout.dialog_the_one_up_mic, null, false, component);
    }

    public static DialogTheOneUpMicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTheOneUpMicBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that already exists. The layout id selects which binding to build, so
        // the view should have been inflated from dialog_the_one_up_mic.
        return (DialogTheOneUpMicBinding) bind(component, view, R.layout.dialog_the_one_up_mic);
    }
}

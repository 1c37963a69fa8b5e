/*
 * Declares the typed data-binding holder for the dialog_top_line_success layout. It keeps final
 * references to its close, logo and headline images, its content group and four text views, plus
 * one bindable click listener. The inflate and bind factories go through ViewDataBinding, which
 * returns a concrete subclass, since this class is abstract. That subclass fills these fields and
 * implements setClick, then hands the single listener to the clickable views on its next binding
 * pass.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class DialogTopLineSuccessBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView tvKeyNum;
    @NonNull
    public final TextView tvPost;
    @NonNull
    public final TextView tvSelectedNum;
    @NonNull
    public final TextView tvUse;
    @NonNull
    public final ImageView vHeadLine;
    @NonNull
    public final ConstraintLayout vgContent;
    /**
     * One listener serves every clickable view in the dialog, so its onClick must tell the views
     * apart itself, for example by view id.
     */
    @Bindable
    public View.OnClickListener mClick;

    /**
     * Views arrive from the subclass in parameter order. Several parameters share a type, so a
     * swapped argument would bind the wrong view without any error.
     */
    public DialogTopLineSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView ivClose, ImageView ivLogo, TextView textView7, TextView tvKeyNum, TextView tvPost,
                                          TextView tvSelectedNum, TextView tvUse, ImageView vHeadLine, ConstraintLayout vgContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivLogo = ivLogo;
        this.textView7 = textView7;
        this.tvKeyNum = tvKeyNum;
        this.tvPost = tvPost;
        this.tvSelectedNum = tvSelectedNum;
        this.tvUse = tvUse;
        this.vHeadLine = vHeadLine;
        this.vgContent = vgContent;
    }

    /**
     * The subclass stores the listener, marks it dirty and requests a rebind. Passing null removes
     * the listener from the bound views on the next pass.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);
    @Nullable
    public View.OnClickListener getClick() { return mClick; }

    @NonNull
    public static DialogTopLineSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. root is the inflation parent, and the view is
        // attached only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTopLineSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogTopLineSuccessBinding>inflateInternal(inflater, R.layout.dialog_top_line_success, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTopLineSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTopLineSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the root view to a
        // container.
        return ViewDataBinding.<DialogTopLineSuccessBinding>inflateInternal(inflater, R.layout.dialog_top_line_success, null, false, component);
    }

    public static DialogTopLineSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTopLineSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that already exists; the view should come from
        // dialog_top_line_success, because the layout id selects the binding.
        return (DialogTopLineSuccessBinding) bind(component, view, R.layout.dialog_top_line_success);
    }
}

/*
 * Holds typed references to the ten views of the convene dialog layout and has no bindable
 * variables. Each static inflate overload and bind resolves to the dialog_convene layout through
 * the ViewDataBinding base, which returns the concrete subclass. Callers then reach the views
 * through its public final fields.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

public abstract class DialogConveneBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final ImageView ivQuestion;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvTotalPeople;

    @NonNull
    public final ImageView vClose;

    @NonNull
    public final TextView vTip;

    @NonNull
    public final LinearLayout vgTotalPeople;

    @NonNull
    public final View viewBottom;

    @NonNull
    public final View viewTop;

    /**
     * Each field is final and set once here from views the subclass has already located.
     */
    public DialogConveneBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView btnConfirm, ImageView ivQuestion, RecyclerView recyclerView,
                                TextView tvEmpty, TextView tvTotalPeople, ImageView vClose, TextView vTip,
                                LinearLayout vgTotalPeople, View viewBottom, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.ivQuestion = ivQuestion;
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
        this.tvTotalPeople = tvTotalPeople;
        this.vClose = vClose;
        this.vTip = vTip;
        this.vgTotalPeople = vgTotalPeople;
        this.viewBottom = viewBottom;
        this.viewTop = viewTop;
    }

    @NonNull
    public static DialogConveneBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogConveneBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
        // inflateInternal uses this layout ID to decide which concrete binding to build.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_convene, root, attachToRoot, component);
    }

    @NonNull
    public static DialogConveneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogConveneBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // No parent: the view gets no parent layout params and is not attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_convene, null, false, component);
    }

    public static DialogConveneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogConveneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of an inflated dialog_convene layout.
        return (DialogConveneBinding) bind(component, view, R.layout.dialog_convene);
    }
}

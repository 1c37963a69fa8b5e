/*
 * Holds references to the seven views of the fragment_edit_user_vx layout, among them an REditText
 * for text entry and a count label. Unlike the other edit screens, it has no bindable variable.
 * Instances come from the inflate overloads for R.layout.fragment_edit_user_vx, or from bind on an
 * existing view, all routed through ViewDataBinding helpers. The final view fields are set once by
 * the constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.R;

public abstract class FragmentEditUserVxBinding extends ViewDataBinding {
    @NonNull
    public final REditText etContent;
    @NonNull
    public final ImageView mIvClose;
    @NonNull
    public final RTextView mTvNext;
    @NonNull
    public final TextView mTvTitle;
    @NonNull
    public final ProgressBar progressBarInfo;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvJump;

    public FragmentEditUserVxBinding(Object _bindingComponent, View _root, int _localFieldCount,
        REditText etContent, ImageView mIvClose, RTextView mTvNext, TextView mTvTitle,
        ProgressBar progressBarInfo, TextView tvCount, TextView tvJump) {
        // The seven views follow the base arguments and are assigned in parameter order. With no
        // variable field, these views are the whole state of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.mIvClose = mIvClose;
        this.mTvNext = mTvNext;
        this.mTvTitle = mTvTitle;
        this.progressBarInfo = progressBarInfo;
        this.tvCount = tvCount;
        this.tvJump = tvJump;
    }

    @NonNull
    public static FragmentEditUserVxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingUtil component, keeping the caller's parent and
        // attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEditUserVxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Four-argument inflation ends here, with the fixed layout id.
        return ViewDataBinding.<FragmentEditUserVxBinding>inflateInternal(inflater, R.layout.fragment_edit_user_vx, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditUserVxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEditUserVxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false give a detached tree whose root gets no parent
        // layout params.
        return ViewDataBinding.<FragmentEditUserVxBinding>inflateInternal(inflater, R.layout.fragment_edit_user_vx, null, false, component);
    }

    public static FragmentEditUserVxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditUserVxBinding bind(@NonNull View view, @Nullable Object component) {
        // The base helper looks up a binding for the view and this layout id. The cast holds only
        // for a view inflated from fragment_edit_user_vx.
        return (FragmentEditUserVxBinding)bind(component, view, R.layout.fragment_edit_user_vx);
    }
}

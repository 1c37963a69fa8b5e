/*
 * Holds typed references to five views of the fragment_edit_user_birth layout and offers static
 * factories that build them. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass the
 * layout id to inflateInternal, and the bind overloads take the same route through bind. Each path
 * returns the concrete subclass for that layout, which supplies the views through the constructor.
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

import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.R;

public abstract class FragmentEditUserBirthBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mIvClose;

    @NonNull
    public final RTextView mTvNext;

    @NonNull
    public final TextView mTvTitle;

    @NonNull
    public final ProgressBar progressBarInfo;

    @NonNull
    public final TextView tvJump;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the views are
     * stored exactly as the subclass passes them, already cast to their types.
     */
    public FragmentEditUserBirthBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView mIvClose, RTextView mTvNext, TextView mTvTitle, ProgressBar progressBarInfo,
            TextView tvJump) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIvClose = mIvClose;
        this.mTvNext = mTvNext;
        this.mTvTitle = mTvTitle;
        this.progressBarInfo = progressBarInfo;
        this.tvJump = tvJump;
    }

    @NonNull
    public static FragmentEditUserBirthBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the path with no parent: the default component goes to the two-argument overload,
        // which inflates with a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEditUserBirthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the overload below, but with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditUserBirthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params and the caller must add the view itself.
        return ViewDataBinding.<FragmentEditUserBirthBinding>inflateInternal(inflater, R.layout.fragment_edit_user_birth, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentEditUserBirthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means the layout_ attributes on the layout's top view get no parent to
        // resolve against, so the caller sets params when attaching.
        return ViewDataBinding.<FragmentEditUserBirthBinding>inflateInternal(inflater, R.layout.fragment_edit_user_birth, null, false, component);
    }

    public static FragmentEditUserBirthBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditUserBirthBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from fragment_edit_user_birth, since that
        // layout id picks the binding class.
        return (FragmentEditUserBirthBinding)bind(component, view, R.layout.fragment_edit_user_birth);
    }
}

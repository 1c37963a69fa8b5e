/*
 * Holds typed references to seven views of the fragment_edit_user_nick layout, including an
 * editable text field with a clear icon beside it. Static factories inflate the layout or bind an
 * existing view. Overloads without a component add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones, which call inflateInternal or bind with the layout id. The
 * concrete subclass for that layout fills the fields through the constructor.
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

public abstract class FragmentEditUserNickBinding extends ViewDataBinding {
    /**
     * The editable input, from the same widget library as mTvNext.
     */
    @NonNull
    public final REditText etContent;

    /**
     * A separate image view next to the input; any clearing behaviour is wired up outside this
     * class.
     */
    @NonNull
    public final ImageView mIvClear;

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
     * The parameter order fixes how the subclass must pass views; _localFieldCount is the number
     * of observable fields it registers.
     */
    public FragmentEditUserNickBinding(Object _bindingComponent, View _root, int _localFieldCount,
            REditText etContent, ImageView mIvClear, ImageView mIvClose, RTextView mTvNext,
            TextView mTvTitle, ProgressBar progressBarInfo, TextView tvJump) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.mIvClear = mIvClear;
        this.mIvClose = mIvClose;
        this.mTvNext = mTvNext;
        this.mTvTitle = mTvTitle;
        this.progressBarInfo = progressBarInfo;
        this.tvJump = tvJump;
    }

    @NonNull
    public static FragmentEditUserNickBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the two-argument overload passes a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEditUserNickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; root and attachToRoot are passed through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditUserNickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root is used only to build layout params and the caller adds
        // the view.
        return ViewDataBinding.<FragmentEditUserNickBinding>inflateInternal(inflater, R.layout.fragment_edit_user_nick, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentEditUserNickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent the top view's XML layout params are not applied, so they must be set
        // when the view is attached.
        return ViewDataBinding.<FragmentEditUserNickBinding>inflateInternal(inflater, R.layout.fragment_edit_user_nick, null, false, component);
    }

    public static FragmentEditUserNickBinding bind(@NonNull View view) {
        // For a view tree that already exists instead of a fresh inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditUserNickBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from fragment_edit_user_nick, since that
        // layout id chooses the binding class.
        return (FragmentEditUserNickBinding)bind(component, view, R.layout.fragment_edit_user_nick);
    }
}

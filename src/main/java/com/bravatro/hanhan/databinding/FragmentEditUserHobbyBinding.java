/*
 * Holds typed references to six views of the fragment_edit_user_hobby layout, including a
 * RecyclerView for labels, and provides static factories to create them. Calls without a component
 * fill in DataBindingUtil.getDefaultComponent() and fall through to the deprecated overloads.
 * Those pass the layout id to inflateInternal or bind. The result is the concrete subclass, which
 * hands the cast views to the constructor here.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.R;

public abstract class FragmentEditUserHobbyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mIvClose;

    @NonNull
    public final RTextView mTvNext;

    @NonNull
    public final TextView mTvTitle;

    @NonNull
    public final ProgressBar progressBarInfo;

    /**
     * The only list in this layout; its adapter and layout manager are set outside this class.
     */
    @NonNull
    public final RecyclerView rvLabelsContainer;

    @NonNull
    public final TextView tvJump;

    /**
     * Stores each view as given; the subclass must pass them in exactly this parameter order, with
     * _localFieldCount being how many observable fields it watches.
     */
    public FragmentEditUserHobbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView mIvClose, RTextView mTvNext, TextView mTvTitle, ProgressBar progressBarInfo,
            RecyclerView rvLabelsContainer, TextView tvJump) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIvClose = mIvClose;
        this.mTvNext = mTvNext;
        this.mTvTitle = mTvTitle;
        this.progressBarInfo = progressBarInfo;
        this.rvLabelsContainer = rvLabelsContainer;
        this.tvJump = tvJump;
    }

    @NonNull
    public static FragmentEditUserHobbyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: the two-argument overload passes a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEditUserHobbyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Only supplies the default component; root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditUserHobbyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A true attachToRoot adds the inflated tree to root; false uses root only for layout
        // params.
        return ViewDataBinding.<FragmentEditUserHobbyBinding>inflateInternal(inflater, R.layout.fragment_edit_user_hobby, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentEditUserHobbyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent the XML layout params of the top view are not applied, so the caller
        // sets them when attaching the view.
        return ViewDataBinding.<FragmentEditUserHobbyBinding>inflateInternal(inflater, R.layout.fragment_edit_user_hobby, null, false, component);
    }

    public static FragmentEditUserHobbyBinding bind(@NonNull View view) {
        // Wraps a view that already exists rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditUserHobbyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view was inflated from fragment_edit_user_hobby, because
        // that id selects the binding class.
        return (FragmentEditUserHobbyBinding)bind(component, view, R.layout.fragment_edit_user_hobby);
    }
}

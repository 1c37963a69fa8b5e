/*
 * Holds typed references to nine views of the fragment_edit_user_college layout, among them a
 * search field, a cancel icon, a refresh container wrapping a list, and a progress bar. The static
 * factories inflate that layout or bind an existing view. The non-deprecated overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * inflateInternal or bind with the layout id. The concrete subclass returned from those calls
 * fills the fields through the constructor.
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

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;

public abstract class FragmentEditUserCollegeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mIvClose;

    @NonNull
    public final RTextView mTvNext;

    @NonNull
    public final TextView mTvTitle;

    @NonNull
    public final ProgressBar progressBarInfo;

    /**
     * Refresh container from the smartrefresh library; its child list is held separately in
     * rvList.
     */
    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView rvList;

    /**
     * Typed as an ImageView despite the tv prefix, so it cannot be handled as a TextView.
     */
    @NonNull
    public final ImageView tvCancel;

    @NonNull
    public final TextView tvJump;

    /**
     * An REditText from the same widget library as mTvNext, used as the editable search input.
     */
    @NonNull
    public final REditText tvSearch;

    /**
     * The parameter order here fixes the order the subclass must pass views in; _localFieldCount
     * tells ViewDataBinding how many observable fields to track.
     */
    public FragmentEditUserCollegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView mIvClose, RTextView mTvNext, TextView mTvTitle, ProgressBar progressBarInfo,
            SmartRefreshLayout refresh, RecyclerView rvList, ImageView tvCancel, TextView tvJump,
            REditText tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIvClose = mIvClose;
        this.mTvNext = mTvNext;
        this.mTvTitle = mTvTitle;
        this.progressBarInfo = progressBarInfo;
        this.refresh = refresh;
        this.rvList = rvList;
        this.tvCancel = tvCancel;
        this.tvJump = tvJump;
        this.tvSearch = tvSearch;
    }

    @NonNull
    public static FragmentEditUserCollegeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the default component goes to the two-argument overload, which
        // passes a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEditUserCollegeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds only the default component; parent and attach behaviour come from the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditUserCollegeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout params for the inflated view and
        // the caller must add it to a parent.
        return ViewDataBinding.<FragmentEditUserCollegeBinding>inflateInternal(inflater, R.layout.fragment_edit_user_college, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentEditUserCollegeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent, the layout's root view gets no layout params from its XML, so whoever
        // attaches it must set them.
        return ViewDataBinding.<FragmentEditUserCollegeBinding>inflateInternal(inflater, R.layout.fragment_edit_user_college, null, false, component);
    }

    public static FragmentEditUserCollegeBinding bind(@NonNull View view) {
        // Used when the view tree already exists, for example one inflated elsewhere from this
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditUserCollegeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from fragment_edit_user_college; the layout id passed
        // to bind selects the binding class.
        return (FragmentEditUserCollegeBinding)bind(component, view, R.layout.fragment_edit_user_college);
    }
}

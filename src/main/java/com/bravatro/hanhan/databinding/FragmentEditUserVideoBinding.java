/*
 * Holds direct references to the views of the fragment_edit_user_video layout, plus a bindable
 * click listener, so callers reach the views without lookups. Callers get an instance from an
 * inflate overload, which inflates R.layout.fragment_edit_user_video, or from bind, which attaches
 * to a view that is already inflated. Each path ends in a ViewDataBinding helper and returns a
 * binding for that layout. The view fields are final and are filled once by the constructor. Only
 * mClick changes later, through the subclass's setter, and the next binding pass pushes it to the
 * clickable views.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.RoundImageView;

public abstract class FragmentEditUserVideoBinding extends ViewDataBinding {
    @NonNull
    public final RTextView btnChange;
    @NonNull
    public final RTextView btnDel;
    @NonNull
    public final ImageView imgImPlayVideo;
    @NonNull
    public final ImageView imgPlayVideo;
    @NonNull
    public final ImageView imgVideoAdd;
    @NonNull
    public final RoundImageView imgVideoCover;
    @NonNull
    public final RConstraintLayout mClVideo;
    @NonNull
    public final ImageView mIvClose;
    @NonNull
    public final TextView mTvDes;
    @NonNull
    public final RTextView mTvNext;
    @NonNull
    public final TextView mTvTime;
    @NonNull
    public final TextView mTvTitle;
    @NonNull
    public final ProgressBar progressBarInfo;
    @NonNull
    public final ImageView rlNotVideo;
    @NonNull
    public final RelativeLayout rlVideo;
    @NonNull
    public final RRelativeLayout rlVideoAdd;
    @NonNull
    public final TextView tvJump;
    @NonNull
    public final RTextView tvVideoState;
    @Bindable
    public View.OnClickListener mClick;

    public FragmentEditUserVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RTextView btnChange, RTextView btnDel, ImageView imgImPlayVideo, ImageView imgPlayVideo,
        ImageView imgVideoAdd, RoundImageView imgVideoCover, RConstraintLayout mClVideo,
        ImageView mIvClose, TextView mTvDes, RTextView mTvNext, TextView mTvTime, TextView mTvTitle,
        ProgressBar progressBarInfo, ImageView rlNotVideo, RelativeLayout rlVideo,
        RRelativeLayout rlVideoAdd, TextView tvJump, RTextView tvVideoState) {
        // The base class receives the binding component, the root view and the count of observed
        // local fields. The view arguments then fill the final fields in parameter order, so
        // several ImageView and TextView parameters could be swapped without a type error.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChange = btnChange;
        this.btnDel = btnDel;
        this.imgImPlayVideo = imgImPlayVideo;
        this.imgPlayVideo = imgPlayVideo;
        this.imgVideoAdd = imgVideoAdd;
        this.imgVideoCover = imgVideoCover;
        this.mClVideo = mClVideo;
        this.mIvClose = mIvClose;
        this.mTvDes = mTvDes;
        this.mTvNext = mTvNext;
        this.mTvTime = mTvTime;
        this.mTvTitle = mTvTitle;
        this.progressBarInfo = progressBarInfo;
        this.rlNotVideo = rlNotVideo;
        this.rlVideo = rlVideo;
        this.rlVideoAdd = rlVideoAdd;
        this.tvJump = tvJump;
        this.tvVideoState = tvVideoState;
    }

    @NonNull
    public static FragmentEditUserVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set as default on DataBindingUtil. With attachToRoot true the
        // inflated tree is added to root; with a null root and false it stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEditUserVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both four-argument inflate forms end here, with the fixed layout id and the caller's
        // parent and attach flag. The generic argument fixes the returned type.
        return ViewDataBinding.<FragmentEditUserVideoBinding>inflateInternal(inflater, R.layout.fragment_edit_user_video, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditUserVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEditUserVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root has no parent and no
        // parent layout params are applied to it.
        return ViewDataBinding.<FragmentEditUserVideoBinding>inflateInternal(inflater, R.layout.fragment_edit_user_video, null, false, component);
    }

    public static FragmentEditUserVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditUserVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The base helper returns a general binding for the view and this layout id, and it is
        // cast here. The cast holds only for a view inflated from fragment_edit_user_video.
        return (FragmentEditUserVideoBinding)bind(component, view, R.layout.fragment_edit_user_video);
    }
}

/*
 * Holds typed references to the thirteen id-bearing views of the fragment_fm_headlines_third
 * layout, plus static ways to inflate or attach that layout. The inflate and bind overloads that
 * take no component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * ones that take it. Those pass the layout id to ViewDataBinding, so every path ends in the
 * library's inflateInternal or bind. The view fields are final and set once in the constructor; a
 * subclass such as FragmentFmHeadlinesThirdBindingImpl supplies the views from its mapped array.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.ui.widget.DMTextView;

public abstract class FragmentFmHeadlinesThirdBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageAnchor;

    @NonNull
    public final AppCompatImageView imagePlayer;

    @NonNull
    public final CircleImageView ivAnchor;

    @NonNull
    public final AppCompatImageView ivGrab;

    @NonNull
    public final AppCompatImageView ivGrabLarge;

    @NonNull
    public final AppCompatImageView ivLook;

    @NonNull
    public final CircleImageView ivPlayer;

    @NonNull
    public final AppCompatImageView ivTip;

    @NonNull
    public final LinearLayout layoutOther;

    @NonNull
    public final AppCompatTextView tvAnchor;

    @NonNull
    public final DMTextView tvGold;

    @NonNull
    public final AppCompatTextView tvPlayer;

    @NonNull
    public final AppCompatTextView tvTimer;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. The view arguments come in alphabetical
     * field order, not layout order, so a caller must match each position to the field it fills.
     */
    public FragmentFmHeadlinesThirdBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView imageAnchor, AppCompatImageView imagePlayer,
            CircleImageView ivAnchor, AppCompatImageView ivGrab, AppCompatImageView ivGrabLarge,
            AppCompatImageView ivLook, CircleImageView ivPlayer, AppCompatImageView ivTip,
            LinearLayout layoutOther, AppCompatTextView tvAnchor, DMTextView tvGold,
            AppCompatTextView tvPlayer, AppCompatTextView tvTimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageAnchor = imageAnchor;
        this.imagePlayer = imagePlayer;
        this.ivAnchor = ivAnchor;
        this.ivGrab = ivGrab;
        this.ivGrabLarge = ivGrabLarge;
        this.ivLook = ivLook;
        this.ivPlayer = ivPlayer;
        this.ivTip = ivTip;
        this.layoutOther = layoutOther;
        this.tvAnchor = tvAnchor;
        this.tvGold = tvGold;
        this.tvPlayer = tvPlayer;
        this.tvTimer = tvTimer;
    }

    @NonNull
    public static FragmentFmHeadlinesThirdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root, so root must then be
        // non-null; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFmHeadlinesThirdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFmHeadlinesThirdBinding>inflateInternal(inflater, R.layout.fragment_fm_headlines_third, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFmHeadlinesThirdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFmHeadlinesThirdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root's layout_* attributes are not
        // turned into LayoutParams until the caller adds the view somewhere.
        return ViewDataBinding.<FragmentFmHeadlinesThirdBinding>inflateInternal(inflater, R.layout.fragment_fm_headlines_third, null, false, component);
    }

    public static FragmentFmHeadlinesThirdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFmHeadlinesThirdBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library returns a general ViewDataBinding for the layout id; this cast throws
        // ClassCastException if that binding is not of this type.
        return (FragmentFmHeadlinesThirdBinding)bind(component, view, R.layout.fragment_fm_headlines_third);
    }
}

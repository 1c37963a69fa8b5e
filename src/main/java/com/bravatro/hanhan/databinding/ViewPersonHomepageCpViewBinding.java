/*
 * Declares the typed base for a data binding layout with two AvatarViews, a background image, a
 * ConstraintLayout and a centre Space. Callers use this type, while the instance comes from
 * ViewDataBinding and DataBindingUtil, which pick the concrete subclass registered for the layout
 * id. Each inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;

public abstract class ViewPersonHomepageCpViewBinding extends ViewDataBinding {
    @NonNull
    public final AvatarView avatarLeftView;

    @NonNull
    public final AvatarView avatarRightView;

    @NonNull
    public final ImageView mIvBg;

    @NonNull
    public final ConstraintLayout mRooView;

    @NonNull
    public final Space spaceCenter;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track. The views are
     * not checked here; the subclass supplies them from the mapped layout.
     */
    public ViewPersonHomepageCpViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AvatarView avatarLeftView, AvatarView avatarRightView, ImageView mIvBg, ConstraintLayout mRooView,
            Space spaceCenter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarLeftView = avatarLeftView;
        this.avatarRightView = avatarRightView;
        this.mIvBg = mIvBg;
        this.mRooView = mRooView;
        this.spaceCenter = spaceCenter;
    }

    @NonNull
    public static ViewPersonHomepageCpViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as Object.
     */
    @Deprecated
    @NonNull
    public static ViewPersonHomepageCpViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id and binds it through DataBindingUtil, which
        // yields the subclass mapped to this layout. root and attachToRoot follow the usual
        // LayoutInflater meaning.
        return ViewDataBinding.<ViewPersonHomepageCpViewBinding>inflateInternal(inflater, R.layout.view_person_homepage_cp_view, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPersonHomepageCpViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as Object.
     */
    @Deprecated
    @NonNull
    public static ViewPersonHomepageCpViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent with no attachment, so the caller must place getRoot() in a
        // container itself.
        return ViewDataBinding.<ViewPersonHomepageCpViewBinding>inflateInternal(inflater, R.layout.view_person_homepage_cp_view, null, false, component);
    }

    public static ViewPersonHomepageCpViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as Object.
     */
    @Deprecated
    public static ViewPersonHomepageCpViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view by layout id. The cast assumes the class mapped to this layout id
        // is this binding type.
        return (ViewPersonHomepageCpViewBinding) bind(component, view, R.layout.view_person_homepage_cp_view);
    }
}

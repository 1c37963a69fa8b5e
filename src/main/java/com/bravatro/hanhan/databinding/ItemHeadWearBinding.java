/*
 * Binds the head-wear item layout to one HeadWearInfo variable and exposes its five id'd views as
 * final fields. Every static inflate and bind overload ends in a ViewDataBinding helper with the
 * item_head_wear layout id. When no component is given, the default binding component is used. The
 * implementing class then fills these fields and writes the views from the variable.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;

public abstract class ItemHeadWearBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivHeadWear;

    @NonNull
    public final CircleImageView ivTagUrl;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final RelativeLayout llRoot;

    @NonNull
    public final View view;

    /**
     * Current item for binding. Assigning this field directly does not mark the binding dirty; the
     * setter in the implementing class does, and it also requests a rebind.
     */
    @Bindable
    public HeadWearInfo mHeadWearInfo;

    public ItemHeadWearBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHeadWear,
                                  CircleImageView ivTagUrl, LinearLayout llPrice, RelativeLayout llRoot, View view) {
        // _localFieldCount is the number of observable fields the binding tracks; the implementing
        // class passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeadWear = ivHeadWear;
        this.ivTagUrl = ivTagUrl;
        this.llPrice = llPrice;
        this.llRoot = llRoot;
        this.view = view;
    }

    @NonNull
    public static ItemHeadWearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component. With attachToRoot true and a non-null root, the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHeadWearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        // Inflates item_head_wear and returns the binding the library creates for that layout id.
        return ViewDataBinding.<ItemHeadWearBinding>inflateInternal(inflater, R.layout.item_head_wear, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHeadWearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHeadWearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false leaves the returned root detached, with no layout params
        // from a parent.
        return ViewDataBinding.<ItemHeadWearBinding>inflateInternal(inflater, R.layout.item_head_wear, null, false, component);
    }

    public static ItemHeadWearBinding bind(@NonNull View view) {
        // Uses the default component for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHeadWearBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_head_wear, so that the binding found for it
        // casts to this type.
        return (ItemHeadWearBinding) bind(component, view, R.layout.item_head_wear);
    }
}

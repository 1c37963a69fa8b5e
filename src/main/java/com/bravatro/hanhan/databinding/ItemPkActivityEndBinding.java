/*
 * Gives the item_pk_activity_end layout a typed holder whose fields expose its head image and its
 * name text. A caller gets an instance in one of two ways: it inflates the layout through an
 * inflate overload, or it wraps a view that is already inflated with bind. Both paths end in
 * ViewDataBinding, which builds the concrete subclass and passes the looked-up views to the
 * constructor. Each overload without a component argument fills one in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class ItemPkActivityEndBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mIvHead;

    @NonNull
    public final TextView mTvName;

    /**
     * Only the concrete subclass calls this, with views it has already found in the root.
     * _localFieldCount is the number of observed fields and goes straight to ViewDataBinding.
     */
    public ItemPkActivityEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView mIvHead, TextView mTvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIvHead = mIvHead;
        this.mTvName = mTvName;
    }

    @NonNull
    public static ItemPkActivityEndBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPkActivityEndBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixed here is what makes the result a binding of this type.
        return ViewDataBinding.<ItemPkActivityEndBinding>inflateInternal(inflater, R.layout.item_pk_activity_end, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPkActivityEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPkActivityEndBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the view is returned detached and takes
        // no layout params from a parent.
        return ViewDataBinding.<ItemPkActivityEndBinding>inflateInternal(inflater, R.layout.item_pk_activity_end, null, false, component);
    }

    public static ItemPkActivityEndBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPkActivityEndBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding registered for item_pk_activity_end on this view and casts it to
        // this type.
        return (ItemPkActivityEndBinding)bind(component, view, R.layout.item_pk_activity_end);
    }
}

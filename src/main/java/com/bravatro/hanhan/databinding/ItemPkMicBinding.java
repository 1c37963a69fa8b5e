/*
 * Holds the views of the item_pk_mic layout: an avatar, a nickname text and a selection view.
 * Callers get it from an inflate overload or from bind on an existing view. Either route goes
 * through ViewDataBinding, which picks the concrete subclass for the item_pk_mic layout id and
 * calls the constructor with the three views. The three fields are final and set once, so the
 * holder keeps pointing at the same views for its lifetime.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;

public abstract class ItemPkMicBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final TextView tvNick;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewSelect;

    /**
     * The view arguments must arrive in the order ivAvatar, tvNick, viewSelect. The subclass maps
     * them from its own slot numbers into this order.
     */
    public ItemPkMicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView ivAvatar, TextView tvNick, View viewSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvNick = tvNick;
        this.viewSelect = viewSelect;
    }

    @NonNull
    public static ItemPkMicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPkMicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the two-argument variant below, both of which fix the
        // layout id.
        return ViewDataBinding.<ItemPkMicBinding>inflateInternal(inflater, R.layout.item_pk_mic, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPkMicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPkMicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Returns a detached view, because there is no parent and attachToRoot is false.
        return ViewDataBinding.<ItemPkMicBinding>inflateInternal(inflater, R.layout.item_pk_mic, null, false, component);
    }

    public static ItemPkMicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPkMicBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the lookup for item_pk_mic producing this class.
        return (ItemPkMicBinding)bind(component, view, R.layout.item_pk_mic);
    }
}

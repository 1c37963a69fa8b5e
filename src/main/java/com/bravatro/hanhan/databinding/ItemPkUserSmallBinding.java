/*
 * Holder for the item_pk_user_small layout. It exposes an avatar, a rank image and three texts for
 * rank, rank number and score. Callers obtain it by inflating through an overload or by binding a
 * view that is already inflated. Every overload that accepts a component passes item_pk_user_small
 * to ViewDataBinding, and those without one fall back to DataBindingUtil.getDefaultComponent().
 * There is no bindable variable, so all view content is set through these fields.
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
import com.bravatro.hanhan.common.widget.CircleImageView;

public abstract class ItemPkUserSmallBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivRank;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvRankNum;

    @NonNull
    public final TextView tvScore;

    /**
     * The views arrive in field order: ivAvatar, ivRank, tvRank, tvRankNum, tvScore. Each one is
     * stored once in a final field.
     */
    public ItemPkUserSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView ivAvatar, ImageView ivRank, TextView tvRank, TextView tvRankNum,
            TextView tvScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivRank = ivRank;
        this.tvRank = tvRank;
        this.tvRankNum = tvRankNum;
        this.tvScore = tvScore;
    }

    @NonNull
    public static ItemPkUserSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and leaves the parent and attach choice to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPkUserSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed layout id decides which concrete binding ViewDataBinding builds.
        return ViewDataBinding.<ItemPkUserSmallBinding>inflateInternal(inflater, R.layout.item_pk_user_small, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPkUserSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPkUserSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the root is returned on its own.
        return ViewDataBinding.<ItemPkUserSmallBinding>inflateInternal(inflater, R.layout.item_pk_user_small, null, false, component);
    }

    public static ItemPkUserSmallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPkUserSmallBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding resolved for this view under item_pk_user_small.
        return (ItemPkUserSmallBinding)bind(component, view, R.layout.item_pk_user_small);
    }
}

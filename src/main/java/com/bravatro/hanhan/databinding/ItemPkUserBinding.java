/*
 * Holder for the item_pk_user layout. It exposes eleven views, among them an avatar, head-wear,
 * rank and win images, a score progress bar and several text fields; rlRoot is the layout's root.
 * The views are reached through an inflate overload or bind on an existing view, and both routes
 * end in ViewDataBinding with the item_pk_user layout id. There is no bindable variable, so
 * callers set every view's content through these fields themselves.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;

public abstract class ItemPkUserBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivHeadWear;

    @NonNull
    public final ImageView ivRank;

    @NonNull
    public final ImageView ivWin;

    /**
     * A plain ProgressBar; any range or scale is set by the caller.
     */
    @NonNull
    public final ProgressBar pbScore;

    /**
     * The same object as the binding's root view, exposed here with its RelativeLayout type.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final TextView tvCall;

    @NonNull
    public final TextView tvNick;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvRankNum;

    @NonNull
    public final TextView tvScore;

    /**
     * The eleven views must come in field order, from ivAvatar to tvScore. The subclass maps them
     * from slot numbers that follow a different order.
     */
    public ItemPkUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView ivAvatar, ImageView ivHeadWear, ImageView ivRank, ImageView ivWin,
            ProgressBar pbScore, RelativeLayout rlRoot, TextView tvCall, TextView tvNick,
            TextView tvRank, TextView tvRankNum, TextView tvScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivHeadWear = ivHeadWear;
        this.ivRank = ivRank;
        this.ivWin = ivWin;
        this.pbScore = pbScore;
        this.rlRoot = rlRoot;
        this.tvCall = tvCall;
        this.tvNick = tvNick;
        this.tvRank = tvRank;
        this.tvRankNum = tvRankNum;
        this.tvScore = tvScore;
    }

    @NonNull
    public static ItemPkUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPkUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end in this call or the detached variant below, and each fixes
        // item_pk_user as the layout.
        return ViewDataBinding.<ItemPkUserBinding>inflateInternal(inflater, R.layout.item_pk_user, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPkUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPkUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Returns the root unattached, since the parent is null and attachToRoot is false.
        return ViewDataBinding.<ItemPkUserBinding>inflateInternal(inflater, R.layout.item_pk_user, null, false, component);
    }

    public static ItemPkUserBinding bind(@NonNull View view) {
        // Uses the default component, as the parameterless inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPkUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type after the lookup keyed on item_pk_user.
        return (ItemPkUserBinding)bind(component, view, R.layout.item_pk_user);
    }
}

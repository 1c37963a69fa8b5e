/*
 * Declares the view fields of the item_pk_user_two layout and the static entry points that inflate
 * it or attach to an already inflated view. Each overload without a component forwards to the one
 * that takes DataBindingUtil.getDefaultComponent(). Those overloads hand R.layout.item_pk_user_two
 * to ViewDataBinding.inflateInternal or to the base bind, and the result is cast to this type. The
 * constructor only stores the views it is given, so the subclass decides which view lands in which
 * field. The fields are final, so each binding keeps the same views for its whole life.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.ui.widget.DMTextView;

public abstract class ItemPkUserTwoBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final ImageView ivHeadWear;
    @NonNull
    public final ImageView ivResult;
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final TextView tvCall;
    @NonNull
    public final TextView tvNick;
    @NonNull
    public final DMTextView tvRank;
    @NonNull
    public final TextView tvScore;
    /**
     * The view parameters follow the alphabetical order of the fields. _localFieldCount goes to
     * the base class as the number of observable fields it tracks for this binding.
     */
    public ItemPkUserTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView ivAvatar
        , ImageView ivHeadWear
        , ImageView ivResult
        , FrameLayout root
        , TextView tvCall
        , TextView tvNick
        , DMTextView tvRank
        , TextView tvScore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivHeadWear = ivHeadWear;
        this.ivResult = ivResult;
        this.root = root;
        this.tvCall = tvCall;
        this.tvNick = tvNick;
        this.tvRank = tvRank;
        this.tvScore = tvScore;
    }

    @NonNull
    public static ItemPkUserTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot works as in LayoutInflater.inflate: the view is added to root only when it
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPkUserTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPkUserTwoBinding>inflateInternal(inflater, R.layout.item_pk_user_two, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPkUserTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPkUserTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated with no parent layout params and
        // is not attached to anything.
        return ViewDataBinding.<ItemPkUserTwoBinding>inflateInternal(inflater, R.layout.item_pk_user_two, null, false, component);
    }

    public static ItemPkUserTwoBinding bind(@NonNull View view) {
        // Reuses a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPkUserTwoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPkUserTwoBinding)bind(component, view, R.layout.item_pk_user_two);
    }
}

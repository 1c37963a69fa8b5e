/*
 * Holds the avatar, rank and score views of the item_pk_user_two_small layout and offers static
 * ways to inflate it or to bind a view that is already inflated. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and delegate. The component overloads pass
 * R.layout.item_pk_user_two_small to ViewDataBinding.inflateInternal or to the base bind and cast
 * the result to this type. The views are final fields set once by the constructor.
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
import com.bravatro.hanhan.ui.widget.DMTextView;

public abstract class ItemPkUserTwoSmallBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final DMTextView tvRank;
    @NonNull
    public final TextView tvScore;
    /**
     * Views arrive already cast, and _localFieldCount is handed to the base class unchanged. The
     * root view is not among the parameters; the subclass keeps it itself.
     */
    public ItemPkUserTwoSmallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView ivAvatar
        , DMTextView tvRank
        , TextView tvScore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvRank = tvRank;
        this.tvScore = tvScore;
    }

    @NonNull
    public static ItemPkUserTwoSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is added to root only when attachToRoot is true, as with
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPkUserTwoSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPkUserTwoSmallBinding>inflateInternal(inflater, R.layout.item_pk_user_two_small, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPkUserTwoSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPkUserTwoSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the view is returned detached, with no layout params taken
        // from a parent.
        return ViewDataBinding.<ItemPkUserTwoSmallBinding>inflateInternal(inflater, R.layout.item_pk_user_two_small, null, false, component);
    }

    public static ItemPkUserTwoSmallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPkUserTwoSmallBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the base bind result is cast to this type.
        return (ItemPkUserTwoSmallBinding)bind(component, view, R.layout.item_pk_user_two_small);
    }
}

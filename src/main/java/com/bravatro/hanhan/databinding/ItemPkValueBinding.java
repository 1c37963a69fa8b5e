/*
 * Exposes the rank, score and avatar views of item_pk_value together with a bindable PkValueInfo.
 * The subclass copies that object's nickname, avatar and pkVal into views. The static inflate and
 * bind methods resolve R.layout.item_pk_value through ViewDataBinding, using the default component
 * unless one is given, and cast the result to this type. The constructor stores only the views, so
 * mPkValueInfo stays null until the subclass setter runs.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.DMTextView;
import com.bravatro.xchat_android_core.room.pk.PkValueInfo;

public abstract class ItemPkValueBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRank;
    @NonNull
    public final RelativeLayout rlRank;
    @NonNull
    public final TextView score;
    @NonNull
    public final DMTextView tvRank;
    @NonNull
    public final ShapeableImageView userAvatar;
    /**
     * Last value passed to the subclass setter. Null is allowed: the subclass then writes a null
     * nickname and avatar and a score of "0".
     */
    @Bindable
    public PkValueInfo mPkValueInfo;
    /**
     * The view parameters are in alphabetical order. The nickname TextView and the root are not
     * among them, and the subclass keeps those two itself.
     */
    public ItemPkValueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivRank
        , RelativeLayout rlRank
        , TextView score
        , DMTextView tvRank
        , ShapeableImageView userAvatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRank = ivRank;
        this.rlRank = rlRank;
        this.score = score;
        this.tvRank = tvRank;
        this.userAvatar = userAvatar;
    }

    @NonNull
    public static ItemPkValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is attached to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPkValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPkValueBinding>inflateInternal(inflater, R.layout.item_pk_value, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPkValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPkValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated without a parent and returned unattached.
        return ViewDataBinding.<ItemPkValueBinding>inflateInternal(inflater, R.layout.item_pk_value, null, false, component);
    }

    public static ItemPkValueBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPkValueBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPkValueBinding)bind(component, view, R.layout.item_pk_value);
    }
}

/*
 * Declares the views and the bindable game-room record for the match row layout, and offers ways
 * to inflate or bind it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_game_match, and bind resolves an already inflated view through the same layout id.
 * The overloads without a component argument pass DataBindingUtil's default component. The
 * concrete subclass fills the view fields through this constructor and turns mInfo into view
 * state.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.xchat_android_core.bean.RecreationSquareGameRoomInfo;

public abstract class ItemGameMatchBinding extends ViewDataBinding {

    @Bindable
    public RecreationSquareGameRoomInfo mInfo;
    @NonNull
    public final ShapeableImageView ivAvatar;
    @NonNull
    public final ShapeableImageView ivAvatarWork;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivGender;
    @NonNull
    public final ImageView ivGenderWork;
    @NonNull
    public final ImageView ivTag;
    @NonNull
    public final RvSVGAImageView rvSVGAImageView;

    public ItemGameMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView ivAvatar, ShapeableImageView ivAvatarWork, ImageView ivBackground,
            ImageView ivGender, ImageView ivGenderWork, ImageView ivTag,
            RvSVGAImageView rvSVGAImageView) {
        // The local field count is passed on unchanged; it sizes the base class's table of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivAvatarWork = ivAvatarWork;
        this.ivBackground = ivBackground;
        this.ivGender = ivGender;
        this.ivGenderWork = ivGenderWork;
        this.ivTag = ivTag;
        this.rvSVGAImageView = rvSVGAImageView;
    }

    @NonNull
    public static ItemGameMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGameMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGameMatchBinding>inflateInternal(inflater, R.layout.item_game_match, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGameMatchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row is inflated detached and without layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGameMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemGameMatchBinding>inflateInternal(inflater, R.layout.item_game_match, null, false, component);
    }

    public static ItemGameMatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGameMatchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_game_match, since the base call picks
        // the binding class by that layout id.
        return (ItemGameMatchBinding)bind(component, view, R.layout.item_game_match);
    }
}

/*
 * Declares the views and the bindable game-room record for the user-info row layout, and offers
 * ways to inflate or bind it. The constructor only stores the twelve view references that a
 * subclass passes in. Each inflate overload ends in inflateInternal with
 * R.layout.item_game_user_info, and bind reaches the same layout id through the base class.
 * Overloads without a component argument use DataBindingUtil's default component, while the
 * deprecated ones take a component directly.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.MarqueeTextView;
import com.bravatro.xchat_android_core.bean.RecreationSquareGameRoomInfo;

public abstract class ItemGameUserInfoBinding extends ViewDataBinding {

    @Bindable
    public RecreationSquareGameRoomInfo mInfo;
    @NonNull
    public final ShapeableImageView avatarIv;
    @NonNull
    public final AppCompatTextView idTv;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivTag;
    @NonNull
    public final ImageView ivVipBg;
    @NonNull
    public final FrameLayout mFlAvatar;
    @NonNull
    public final AppCompatTextView nameTv;
    @NonNull
    public final AppCompatTextView onlineTv;
    @NonNull
    public final AppCompatImageView signalIv;
    @NonNull
    public final AppCompatImageView sortIv;
    @NonNull
    public final MarqueeTextView tvTitle;
    @NonNull
    public final AppCompatImageView yy0Iv;

    public ItemGameUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView avatarIv, AppCompatTextView idTv, ImageView ivBackground,
            ImageView ivTag, ImageView ivVipBg, FrameLayout mFlAvatar, AppCompatTextView nameTv,
            AppCompatTextView onlineTv, AppCompatImageView signalIv, AppCompatImageView sortIv,
            MarqueeTextView tvTitle, AppCompatImageView yy0Iv) {
        // The base class keeps the root and the component; the local field count sizes its table
        // of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
        this.idTv = idTv;
        this.ivBackground = ivBackground;
        this.ivTag = ivTag;
        this.ivVipBg = ivVipBg;
        this.mFlAvatar = mFlAvatar;
        this.nameTv = nameTv;
        this.onlineTv = onlineTv;
        this.signalIv = signalIv;
        this.sortIv = sortIv;
        this.tvTitle = tvTitle;
        this.yy0Iv = yy0Iv;
    }

    @NonNull
    public static ItemGameUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent and the attach flag through, so the row takes layout params from the
        // parent and is added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGameUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGameUserInfoBinding>inflateInternal(inflater, R.layout.item_game_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGameUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGameUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached with no parent, so the caller must attach the root view itself.
        return ViewDataBinding.<ItemGameUserInfoBinding>inflateInternal(inflater, R.layout.item_game_user_info, null, false, component);
    }

    public static ItemGameUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGameUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_game_user_info, since the base call
        // picks the binding class by that layout id.
        return (ItemGameUserInfoBinding)bind(component, view, R.layout.item_game_user_info);
    }
}

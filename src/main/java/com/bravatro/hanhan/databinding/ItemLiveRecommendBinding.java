/*
 * Declares the binding for the item_live_recommend layout and holds final references to its
 * thirteen views. They are two ShapeableImageViews, two RvSVGAImageViews, four
 * AppCompatImageViews, a DMTextView, three AppCompatTextViews and a plain View. It also holds a
 * bindable FunRoomInfo. Callers obtain instances through the static inflate and bind methods. The
 * overloads without a component supply DataBindingUtil's default and delegate to those that pass
 * R.layout.item_live_recommend to ViewDataBinding and cast the returned binding.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.ui.widget.DMTextView;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;

public abstract class ItemLiveRecommendBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView ivAvatar;
    @NonNull
    public final RvSVGAImageView ivGiftRedpack;
    @NonNull
    public final ShapeableImageView ivImage;
    @NonNull
    public final RvSVGAImageView ivLivePk;
    @NonNull
    public final AppCompatImageView ivPkBg;
    @NonNull
    public final AppCompatImageView ivSex;
    @NonNull
    public final AppCompatImageView ivTag;
    @NonNull
    public final AppCompatImageView ivType;
    @NonNull
    public final DMTextView tvHot;
    @NonNull
    public final AppCompatTextView tvLivePk;
    @NonNull
    public final AppCompatTextView tvNick;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final View vLine;
    /**
     * Current room data for the item; it is null until assigned.
     */
    @Bindable
    public FunRoomInfo mRoomInfo;

    /**
     * The thirteen view arguments are assigned to final fields by name. Several share a type, so a
     * caller that swaps two of them still compiles but binds the wrong views.
     */
    public ItemLiveRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivAvatar, RvSVGAImageView ivGiftRedpack, ShapeableImageView ivImage, RvSVGAImageView ivLivePk, AppCompatImageView ivPkBg, AppCompatImageView ivSex, AppCompatImageView ivTag, AppCompatImageView ivType, DMTextView tvHot, AppCompatTextView tvLivePk, AppCompatTextView tvNick, AppCompatTextView tvTitle, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivGiftRedpack = ivGiftRedpack;
        this.ivImage = ivImage;
        this.ivLivePk = ivLivePk;
        this.ivPkBg = ivPkBg;
        this.ivSex = ivSex;
        this.ivTag = ivTag;
        this.ivType = ivType;
        this.tvHot = tvHot;
        this.tvLivePk = tvLivePk;
        this.tvNick = tvNick;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    @NonNull
    public static ItemLiveRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLiveRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root, attaching only if attachToRoot is true; the returned binding's
        // views belong to the new tree.
        return ((ItemLiveRecommendBinding) ViewDataBinding.<ItemLiveRecommendBinding>inflateInternal(inflater, R.layout.item_live_recommend, root, attachToRoot, component));
    }

    @NonNull
    public static ItemLiveRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLiveRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the tree comes back detached for the caller
        // to add.
        return ((ItemLiveRecommendBinding) ViewDataBinding.<ItemLiveRecommendBinding>inflateInternal(inflater, R.layout.item_live_recommend, null, false, component));
    }

    public static ItemLiveRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout rather than inflating a new one.
        return (ItemLiveRecommendBinding) bind(component, view, R.layout.item_live_recommend);
    }
}

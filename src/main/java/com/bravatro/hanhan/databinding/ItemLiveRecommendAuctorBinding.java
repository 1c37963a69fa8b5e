/*
 * Declares the binding for the item_live_recommend_auctor layout. It holds final references to an
 * avatar ShapeableImageView, a background AppCompatImageView, an RvSVGAImageView, a SuperTextView
 * and a title AppCompatTextView, plus a bindable FunRoomInfo. Callers obtain an instance through
 * the static inflate or bind methods. The overloads without a component fill in DataBindingUtil's
 * default and delegate to the ones that hand R.layout.item_live_recommend_auctor to
 * ViewDataBinding, casting the binding it returns.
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

import com.coorchice.library.SuperTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;

public abstract class ItemLiveRecommendAuctorBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView ivAvatar;
    @NonNull
    public final AppCompatImageView ivBg;
    @NonNull
    public final RvSVGAImageView svgaAnim;
    @NonNull
    public final SuperTextView tvFind;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * Room data for this item. ItemLiveRecommendAuctorBindingImpl writes it in setRoomInfo and
     * reads it in executeBindings.
     */
    @Bindable
    public FunRoomInfo mRoomInfo;

    /**
     * Each view parameter goes into a final field, so these references stay fixed for the life of
     * the binding.
     */
    public ItemLiveRecommendAuctorBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivAvatar, AppCompatImageView ivBg, RvSVGAImageView svgaAnim, SuperTextView tvFind, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivBg = ivBg;
        this.svgaAnim = svgaAnim;
        this.tvFind = tvFind;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemLiveRecommendAuctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLiveRecommendAuctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching it only when attachToRoot is true, and returns
        // the binding for the new view tree.
        return ((ItemLiveRecommendAuctorBinding) ViewDataBinding.<ItemLiveRecommendAuctorBinding>inflateInternal(inflater, R.layout.item_live_recommend_auctor, root, attachToRoot, component));
    }

    @NonNull
    public static ItemLiveRecommendAuctorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLiveRecommendAuctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new tree comes back detached for the caller to
        // add.
        return ((ItemLiveRecommendAuctorBinding) ViewDataBinding.<ItemLiveRecommendAuctorBinding>inflateInternal(inflater, R.layout.item_live_recommend_auctor, null, false, component));
    }

    public static ItemLiveRecommendAuctorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveRecommendAuctorBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates a binding for a view already inflated from this layout instead of inflating a
        // new one.
        return (ItemLiveRecommendAuctorBinding) bind(component, view, R.layout.item_live_recommend_auctor);
    }
}

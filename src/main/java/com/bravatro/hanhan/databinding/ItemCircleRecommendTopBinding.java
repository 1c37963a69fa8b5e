/*
 * Declares the typed view holder for item_circle_recommend_top: an RImageView image, an ImageView
 * tag and a TextView text, plus a bindable mData row from TopicListBean. Every static inflate and
 * bind overload resolves to ViewDataBinding.inflateInternal or bind with this layout id, using the
 * default component when none is passed.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RImageView;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.circle.bean.TopicListBean;

public abstract class ItemCircleRecommendTopBinding extends ViewDataBinding {
    @NonNull
    public final RImageView image;
    @NonNull
    public final ImageView tag;
    @NonNull
    public final TextView text;

    @Bindable
    public TopicListBean.RowsBean mData;

    /**
     * Receives views already located by the caller and stores them unchanged; _localFieldCount
     * tells the base class how many observable fields the binding tracks.
     */
    public ItemCircleRecommendTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RImageView image, ImageView tag, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.tag = tag;
        this.text = text;
    }

    /**
     * With attachToRoot true the view is added to root; with false, root only supplies layout
     * parameters and may be null.
     */
    @NonNull
    public static ItemCircleRecommendTopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCircleRecommendTopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCircleRecommendTopBinding>inflateInternal(inflater, R.layout.item_circle_recommend_top, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCircleRecommendTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and leaves the view unattached.
     */
    @NonNull
    @Deprecated
    public static ItemCircleRecommendTopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemCircleRecommendTopBinding>inflateInternal(inflater, R.layout.item_circle_recommend_top, null, false, component);
    }

    public static ItemCircleRecommendTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCircleRecommendTopBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view inflated from item_circle_recommend_top; the
        // cast assumes the view came from that layout.
        return (ItemCircleRecommendTopBinding)bind(component, view, R.layout.item_circle_recommend_top);
    }
}

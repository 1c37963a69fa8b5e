/*
 * Abstract data binding for the item_topic_image layout, exposing one ImageView and the bindable
 * mImageUrl, which holds a TopicSearchBean.MomentsBean. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and each bind overload ends in the base class
 * bind, with the default binding component filled in when the caller gives none.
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

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;

public abstract class ItemTopicImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;

    /**
     * Typed as a MomentsBean despite the field's name; ItemTopicImageBindingImpl stores it through
     * setImageUrl.
     */
    @Bindable
    public TopicSearchBean.MomentsBean mImageUrl;

    /**
     * ItemTopicImageBindingImpl passes 0 for _localFieldCount because it observes no fields.
     */
    public ItemTopicImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }

    @NonNull
    public static ItemTopicImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTopicImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; root may be null when
        // not attaching.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_topic_image, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTopicImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTopicImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller adds the returned root itself.
        return ViewDataBinding.<ItemTopicImageBinding>inflateInternal(inflater, R.layout.item_topic_image, null, false, component);
    }

    public static ItemTopicImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTopicImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view comes from item_topic_image; the layout ID lets the library choose
        // the binding class.
        return (ItemTopicImageBinding) bind(component, view, R.layout.item_topic_image);
    }
}

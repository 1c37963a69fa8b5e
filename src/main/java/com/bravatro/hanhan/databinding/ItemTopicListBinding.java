/*
 * Abstract data binding for the item_topic_list layout, exposing a check image, two TextViews, a
 * LinearLayout and the bindable mTopicInfo holding a TopicListBean.RowsBean. A concrete subclass
 * is expected to copy mTopicInfo into these views. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with item_topic_list, and every bind overload into the base
 * class bind, passing DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.circle.bean.TopicListBean;

public abstract class ItemTopicListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView tvTopic;

    @NonNull
    public final LinearLayout vgHot;

    /**
     * Holds the row last given to the binding; it stays null until a setter assigns it.
     */
    @Bindable
    public TopicListBean.RowsBean mTopicInfo;

    /**
     * The views are passed in already resolved, and the super call records the binding component,
     * root and observed-field count.
     */
    public ItemTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCheck, TextView text, TextView tvTopic, LinearLayout vgHot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.text = text;
        this.tvTopic = tvTopic;
        this.vgHot = vgHot;
    }

    @NonNull
    public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need only the inflater, the parent and the attach
        // flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root, which then must not be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_topic_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the root is neither attached nor given layout params
        // from a parent.
        return ViewDataBinding.<ItemTopicListBinding>inflateInternal(inflater, R.layout.item_topic_list, null, false, component);
    }

    public static ItemTopicListBinding bind(@NonNull View view) {
        // Binds a view that was inflated elsewhere and already has this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTopicListBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind builds the binding for item_topic_list, and the cast assumes view really
        // comes from that layout.
        return (ItemTopicListBinding) bind(component, view, R.layout.item_topic_list);
    }
}

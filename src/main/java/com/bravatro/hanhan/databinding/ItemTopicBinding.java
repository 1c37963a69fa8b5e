/*
 * Abstract data binding for the item_topic layout, exposing a TextView named ivAvatar, a
 * RecyclerView, and the bindable mTopicInfo whose value a concrete subclass copies into the views.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with this layout, and each bind
 * overload ends in the base class bind; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;

public abstract class ItemTopicBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivAvatar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds the last TopicSearchBean given to the binding; ItemTopicBindingImpl reads it in
     * executeBindings to fill the text.
     */
    @Bindable
    public TopicSearchBean mTopicInfo;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; ItemTopicBindingImpl
     * passes 0.
     */
    public ItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivAvatar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the binding component so callers only need the inflater, the parent and the
        // attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_topic, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attach, the result is an unattached binding whose root the caller
        // adds itself.
        return ViewDataBinding.<ItemTopicBinding>inflateInternal(inflater, R.layout.item_topic, null, false, component);
    }

    public static ItemTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTopicBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID tells the library which binding to build for view; the cast assumes view
        // was inflated from item_topic.
        return (ItemTopicBinding) bind(component, view, R.layout.item_topic);
    }
}
